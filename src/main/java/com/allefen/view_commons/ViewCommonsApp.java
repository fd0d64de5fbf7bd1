/*
 * Configures the shared views through a fluent Builder: each setter stores one dependency and
 * returns the same Builder so calls chain, and build() wraps that Builder in a ViewCommonsApp. The
 * app keeps the Builder itself as its config, not a copy. A setter called after build() therefore
 * changes what that app sees, and two builds from one Builder share one config.
 */
package com.allefen.view_commons;

import android.content.Context;

import com.allefen.core_commons.base.analytics.Analytics;
import com.allefen.core_copernico.ioc.CCServiceFactory;
import com.allefen.core_proxy.ioc.CPServiceFactory;
import com.allefen.core_sportmaniacs.ioc.CSServiceFactory;

/** The views shared by every module, set up by its Builder. */
public class ViewCommonsApp {
    private final Builder config;

    /**
     * Private, so instances come from Builder.build(), which passes itself as the config.
     */
    private ViewCommonsApp(Builder config) {
        this.config = config;
    }

    public static class Builder {
        private final Context context;
        private CCServiceFactory coreCopernicoFactory;
        private CSServiceFactory coreSportmaniacsFactory;
        private CPServiceFactory coreProxyFactory;
        private Analytics analyticsService;
        private String baseProfileUrl;
        private String copernicoUrl;

        /**
         * The Context is the one value required up front; every other field stays null until its
         * setter is called.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public Builder coreCopernicoFactory(CCServiceFactory coreCopernicoFactory) {
            this.coreCopernicoFactory = coreCopernicoFactory;
            return this;
        }

        public Builder coreSportmaniacsFactory(CSServiceFactory coreSportmaniacsFactory) {
            this.coreSportmaniacsFactory = coreSportmaniacsFactory;
            return this;
        }

        public Builder coreProxyFactory(CPServiceFactory coreProxyFactory) {
            this.coreProxyFactory = coreProxyFactory;
            return this;
        }

        public Builder analyticsService(Analytics analyticsService) {
            this.analyticsService = analyticsService;
            return this;
        }

        public Builder baseProfileUrl(String baseProfileUrl) {
            this.baseProfileUrl = baseProfileUrl;
            return this;
        }

        public Builder copernicoUrl(String copernicoUrl) {
            this.copernicoUrl = copernicoUrl;
            return this;
        }

        public ViewCommonsApp build() {
            return new ViewCommonsApp(this);
        }
    }
}
