/*
 * Creates six Analytics once, when the service is constructed, each tagged with a fixed module
 * name. Each getter returns its field, so a module that asks twice gets the same instance rather
 * than a new one.
 */
package com.allefen.app_full.service;

import android.content.Context;

import com.allefen.core_commons.base.analytics.Analytics;

/** Gives every module its own analytics. */
public class AnalyticsService {
    private final Context context;
    private final Analytics virtualAnalytics = new Analytics("view_virtual");
    /**
     * The virtual core has its own Analytics under a separate name, apart from the virtual views'
     * one above.
     */
    private final Analytics coreVirtualAnalytics = new Analytics("core_virtual");
    private final Analytics liveAnalytics = new Analytics("view_live");
    private final Analytics rankingAnalytics = new Analytics("view_rankings");
    private final Analytics selectorAnalytics = new Analytics("view_selector");
    private final Analytics commonsAnalytics = new Analytics("view_commons");

    public AnalyticsService(Context context) {
        this.context = context;
    }

    public Analytics getVirtualAnalytics() {
        return virtualAnalytics;
    }

    public Analytics getCoreVirtualAnalytics() {
        return coreVirtualAnalytics;
    }

    public Analytics getLiveAnalytics() {
        return liveAnalytics;
    }

    public Analytics getRankingAnalytics() {
        return rankingAnalytics;
    }

    public Analytics getSelectorAnalytics() {
        return selectorAnalytics;
    }

    public Analytics getCommonsAnalytics() {
        return commonsAnalytics;
    }
}
