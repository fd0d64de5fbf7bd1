/*
 * Ranking views configured through a Builder that the app keeps as its config, so
 * getUrlSportmaniacs returns the Builder's current value. Autologin goes through an AutologinStore
 * on the "view_rankings" preferences file. enableAutologin and disableAutologin write at once, and
 * getAutologinUser reads on each call, so an app built earlier still sees a later change. This
 * account is stored apart from the live and virtual views' accounts, which use other preference
 * names.
 */
package com.allefen.view_rankings;

import android.content.Context;

import com.allefen.core_commons.base.analytics.Analytics;
import com.allefen.core_commons.base.utils.AutologinStore;
import com.allefen.core_copernico.ioc.CCServiceFactory;
import com.allefen.core_sportmaniacs.ioc.CSServiceFactory;

/** The ranking views, set up by its Builder. */
public class ViewRankingsApp {
    private final Builder config;

    private ViewRankingsApp(Builder config) {
        this.config = config;
    }

    /**
     * Null if urlSportmaniacs was never set on the Builder.
     */
    public String getUrlSportmaniacs() {
        return config.urlSportmaniacs;
    }

    public String getAutologinUser() {
        // Null when autologin is off or was never enabled.
        return config.autologin.getUser();
    }

    public static class Builder {
        private final AutologinStore autologin;
        private String urlSportmaniacs;
        private Analytics analyticsService;
        private CSServiceFactory coreSportmaniacsFactory;
        private CCServiceFactory coreCopernicoFactory;

        public Builder(Context context) {
            autologin = new AutologinStore(context, "view_rankings");
        }

        public Builder urlSportmaniacs(String urlSportmaniacs) {
            this.urlSportmaniacs = urlSportmaniacs;
            return this;
        }

        public Builder analyticsService(Analytics analyticsService) {
            this.analyticsService = analyticsService;
            return this;
        }

        public Builder coreSportmaniacsFactory(CSServiceFactory coreSportmaniacsFactory) {
            this.coreSportmaniacsFactory = coreSportmaniacsFactory;
            return this;
        }

        public Builder coreCopernicoFactory(CCServiceFactory coreCopernicoFactory) {
            this.coreCopernicoFactory = coreCopernicoFactory;
            return this;
        }

        public Builder enableAutologin(String user, String password) {
            autologin.enable(user, password);
            return this;
        }

        /**
         * Removes both user and password, after which getAutologinUser returns null for every
         * rankings app on this Context.
         */
        public Builder disableAutologin() {
            autologin.disable();
            return this;
        }

        public ViewRankingsApp build() {
            return new ViewRankingsApp(this);
        }
    }
}
