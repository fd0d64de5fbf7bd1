/*
 * Holds what the virtual core's services are built from: the Context, a storage and a virtual base
 * address, the Copernico factory and the module's Analytics, all fixed at construction.
 */
package com.allefen.core_virtual.ioc;

import android.content.Context;

import com.allefen.core_commons.base.analytics.Analytics;
import com.allefen.core_copernico.ioc.CCServiceFactory;

/** Builds the services of the virtual core. */
public class CVServiceFactory {
    private final Context context;
    private final String baseStorageUrl;
    private final String baseVirtualUrl;
    /**
     * Typed as the CCServiceFactory interface, so any implementation, such as the Copernico
     * DefaultServiceFactory, can be passed in.
     */
    private final CCServiceFactory coreCopernicoFactory;
    private final Analytics analytics;

    public CVServiceFactory(Context context, String baseStorageUrl, String baseVirtualUrl,
                            CCServiceFactory coreCopernicoFactory, Analytics analytics) {
        this.context = context;
        this.baseStorageUrl = baseStorageUrl;
        this.baseVirtualUrl = baseVirtualUrl;
        this.coreCopernicoFactory = coreCopernicoFactory;
        this.analytics = analytics;
    }
}
