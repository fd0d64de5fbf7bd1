package com.allefen.core_commons.base.analytics;

/** The analytics of one module, handed to it by the app's analytics service. */
public final class Analytics {
    private final String module;

    /**
     * The module name is fixed for the life of the instance.
     */
    public Analytics(String module) {
        this.module = module;
    }
}
