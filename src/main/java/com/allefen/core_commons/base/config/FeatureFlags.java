package com.allefen.core_commons.base.config;

/** Switches that the app turns on for every module at start. */
public final class FeatureFlags {
    /**
     * Off until set; the app turns it on at start, as its test checks.
     */
    public static boolean LOCATION_PERMISSION = false;

    private FeatureFlags() {
    }
}
