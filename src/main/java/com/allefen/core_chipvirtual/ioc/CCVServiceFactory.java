package com.allefen.core_chipvirtual.ioc;

import android.content.Context;

/** Builds the services of the chip virtual core. */
public class CCVServiceFactory {
    private final Context context;

    /**
     * Keeps only the context it is given; it builds nothing at construction.
     */
    public CCVServiceFactory(Context context) {
        this.context = context;
    }
}
