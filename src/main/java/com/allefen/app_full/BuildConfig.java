package com.allefen.app_full;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.allefen_live_app_android.triatlon_cl";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "triatlon_cl_YES_gps_";
  public static final int VERSION_CODE = 272;
  public static final String VERSION_NAME = "1.19.85";
  public static final String BASE_API = "https://public-api.service.example";
  public static final String BASE_APP_PROFILE = "https://profileapps.service.example/";
  public static final String BASE_SOCKET = "http://socket.rankings.example:4321/";
  public static final String BASE_SPORTMANIACS = "https://api-aws.rankings.example";
  public static final String BASE_STORAGE_API = "https://api.service.example/";
  public static final String BASE_VIRTUAL_API = "https://api.service.example/api/";
  public static final String COPERNICO_USER_LOGIN = "autologin@service.example";
  public static final String COPERNICO_USER_PASSWORD = "YOUR_PASSWORD";
  public static final String DEFAULT_RACE = "";
  public static final String FLAVOR_app_full = "triatlon_cl";
  public static final String FLAVOR_location = "_YES_gps_";
  public static final String RACES_GROUP = "triatln-castilla-y-len-live";
  public static final boolean USES_BACKGROUND_LOCATION = true;
  public static final Boolean API_MULTIEVENT = true;
}
