/*
 * Default CSServiceFactory that keeps the Context and the Copernico and Sportmaniacs base
 * addresses, given at construction, in final fields fixed for its lifetime.
 */
package com.allefen.core_sportmaniacs.ioc;

import android.content.Context;

public class DefaultServiceFactory implements CSServiceFactory {
    private final Context context;
    private final String baseCopernicoUrl;
    private final String baseSportmaniacsUrl;

    public DefaultServiceFactory(Context context, String baseCopernicoUrl, String baseSportmaniacsUrl) {
        this.context = context;
        this.baseCopernicoUrl = baseCopernicoUrl;
        this.baseSportmaniacsUrl = baseSportmaniacsUrl;
    }
}
