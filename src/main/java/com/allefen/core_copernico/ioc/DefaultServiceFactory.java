/*
 * Default CCServiceFactory for the Copernico core. The constructor captures the Context, three
 * base addresses and an endpoint-apps switch in final fields, so each value is fixed for the
 * factory's lifetime.
 */
package com.allefen.core_copernico.ioc;

import android.content.Context;

public class DefaultServiceFactory implements CCServiceFactory {
    private final Context context;
    private final String baseUrl;
    private final String basePing;
    private final String baseEndpoints;
    private final boolean isEndpointAppsEnable;

    public DefaultServiceFactory(Context context, String baseUrl, String basePing, String baseEndpoints,
                                 boolean isEndpointAppsEnable) {
        this.context = context;
        this.baseUrl = baseUrl;
        this.basePing = basePing;
        this.baseEndpoints = baseEndpoints;
        this.isEndpointAppsEnable = isEndpointAppsEnable;
    }
}
