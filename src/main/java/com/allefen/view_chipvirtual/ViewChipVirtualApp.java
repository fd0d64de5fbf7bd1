/*
 * Entry point of the chip virtual views; it receives its Context and the CCVServiceFactory at
 * construction and keeps both in final fields.
 */
package com.allefen.view_chipvirtual;

import android.content.Context;

import com.allefen.core_chipvirtual.ioc.CCVServiceFactory;

/** The chip virtual views. */
public class ViewChipVirtualApp {
    private final Context context;
    private final CCVServiceFactory coreChipVirtualServiceModule;

    public ViewChipVirtualApp(Context context, CCVServiceFactory coreChipVirtualServiceModule) {
        this.context = context;
        this.coreChipVirtualServiceModule = coreChipVirtualServiceModule;
    }
}
