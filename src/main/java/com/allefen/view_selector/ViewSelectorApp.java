/*
 * Race selector configured by a Builder that requires a Context and an OnUpdateListener and takes
 * the core factories and analytics through chained setters; build() keeps the Builder itself as
 * the app's config. Selector results go back through the listener. Endpoint changes arrive through
 * updateBaseUrl, inherited from BaseUrlUpgradeable, account changes through onUpdateAppUser and
 * race group changes through onRaceGroupUpdate.
 */
package com.allefen.view_selector;

import android.content.Context;

import com.allefen.core_commons.base.analytics.Analytics;
import com.allefen.core_copernico.ioc.CCServiceFactory;
import com.allefen.core_proxy.ioc.CPServiceFactory;
import com.allefen.core_sportmaniacs.ioc.CSServiceFactory;
import com.allefen.core_virtual.ioc.CVServiceFactory;
import com.allefen.view_selector.ioc.scope.BaseUrlUpgradeable;

/** The race selector; what it selects goes back to its OnUpdateListener. */
public class ViewSelectorApp {
    private final Builder config;

    private ViewSelectorApp(Builder config) {
        this.config = config;
    }

    /**
     * Returns the very proxy factory given to the Builder, so updating its race group elsewhere
     * changes what the selector holds; null if never set.
     */
    public CPServiceFactory getCoreProxyModule() {
        return config.coreProxyModule;
    }

    /** Called back by the selector with the endpoints, the user and the race group chosen. */
    public interface OnUpdateListener extends BaseUrlUpgradeable {
        /**
         * Receives the credentials chosen in the selector.
         */
        void onUpdateAppUser(String user, String password);

        /**
         * Receives the newly chosen race group.
         */
        void onRaceGroupUpdate(String raceGroup);
    }

    public static class Builder {
        private final Context context;
        private final OnUpdateListener listener;
        private CCServiceFactory coreCopernicoModule;
        private CSServiceFactory coreSportmaniacsModule;
        private CPServiceFactory coreProxyModule;
        private Analytics analyticsService;
        private CVServiceFactory virtualServiceModule;

        /**
         * The listener is fixed at construction, unlike the factories, which their setters may
         * replace any number of times.
         */
        public Builder(Context context, OnUpdateListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder coreCopernicoModule(CCServiceFactory coreCopernicoModule) {
            this.coreCopernicoModule = coreCopernicoModule;
            return this;
        }

        public Builder coreSportmaniacsModule(CSServiceFactory coreSportmaniacsModule) {
            this.coreSportmaniacsModule = coreSportmaniacsModule;
            return this;
        }

        public Builder coreProxyModule(CPServiceFactory coreProxyModule) {
            this.coreProxyModule = coreProxyModule;
            return this;
        }

        public Builder analyticsService(Analytics analyticsService) {
            this.analyticsService = analyticsService;
            return this;
        }

        public Builder virtualServiceModule(CVServiceFactory virtualServiceModule) {
            this.virtualServiceModule = virtualServiceModule;
            return this;
        }

        public ViewSelectorApp build() {
            return new ViewSelectorApp(this);
        }
    }
}
