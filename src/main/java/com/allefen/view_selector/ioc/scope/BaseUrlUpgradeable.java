package com.allefen.view_selector.ioc.scope;

/** Takes the endpoints that the selector chooses. */
public interface BaseUrlUpgradeable {
    /**
     * The app's test passes empty and null values here and expects fallbacks.
     */
    void updateBaseUrl(String url, String socket, String spManiacs, String urlPrivacyPolicy, boolean privateMode);
}
