/*
 * Live views for one race group, configured through a Builder that becomes the app's config. The
 * race group is copied out of the Builder into a mutable field at build time, while the Copernico
 * URL and the tab setting are read from the Builder on each call. Autologin is not held in a
 * Builder field. Its AutologinStore writes straight to the "view_live" SharedPreferences, so
 * enable and disable take effect as soon as they are called, even before build(). getAutologinUser
 * then reads the latest stored value.
 */
package com.allefen.view_live;

import android.content.Context;

import com.allefen.core_commons.base.analytics.Analytics;
import com.allefen.core_commons.base.utils.AutologinStore;
import com.allefen.core_copernico.ioc.CCServiceFactory;
import com.allefen.core_sportmaniacs.ioc.CSServiceFactory;

/** The live views of one race group, set up by its Builder. */
public class ViewLiveApp {
    private final Builder config;
    private String racesGroup;

    private ViewLiveApp(Builder config) {
        this.config = config;
        // Copied once here: updateRaceGroup changes this app without touching the Builder, and a
        // racesGroup call on the Builder after build() no longer reaches this app.
        racesGroup = config.racesGroup;
    }

    public void updateRaceGroup(String raceGroup) {
        racesGroup = raceGroup;
    }

    public String getRacesGroup() {
        return racesGroup;
    }

    public String getUrlCopernico() {
        return config.urlCopernico;
    }

    public boolean isTabProfileVisible() {
        return config.tabProfileVisible;
    }

    /**
     * Reads SharedPreferences on each call, so a change written through any AutologinStore on
     * "view_live" shows here; null when autologin is off.
     */
    public String getAutologinUser() {
        return config.autologin.getUser();
    }

    public static class Builder {
        private final AutologinStore autologin;
        private String racesGroup;
        private String urlCopernico;
        private CCServiceFactory coreCopernicoFactory;
        private CSServiceFactory coreSportmaniacsFactory;
        private Analytics analyticsService;
        private String privacyUrl;
        /**
         * Stays true unless tabProfileVisible(false) is called.
         */
        private boolean tabProfileVisible = true;

        public Builder(Context context) {
            autologin = new AutologinStore(context, "view_live");
        }

        public Builder racesGroup(String racesGroup) {
            this.racesGroup = racesGroup;
            return this;
        }

        public Builder urlCopernico(String urlCopernico) {
            this.urlCopernico = urlCopernico;
            return this;
        }

        public Builder coreCopernicoFactory(CCServiceFactory coreCopernicoFactory) {
            this.coreCopernicoFactory = coreCopernicoFactory;
            return this;
        }

        public Builder coreSportmaniacsFactory(CSServiceFactory coreSportmaniacsFactory) {
            this.coreSportmaniacsFactory = coreSportmaniacsFactory;
            return this;
        }

        public Builder analyticsService(Analytics analyticsService) {
            this.analyticsService = analyticsService;
            return this;
        }

        public Builder setPrivacyUrl(String privacyUrl) {
            this.privacyUrl = privacyUrl;
            return this;
        }

        /**
         * Persists immediately rather than at build(), so the account outlives this Builder and is
         * seen by other live view apps made from the same Context.
         */
        public Builder enableAutologin(String user, String password) {
            autologin.enable(user, password);
            return this;
        }

        public Builder disableAutologin() {
            autologin.disable();
            return this;
        }

        public Builder tabProfileVisible(boolean tabProfileVisible) {
            this.tabProfileVisible = tabProfileVisible;
            return this;
        }

        public ViewLiveApp build() {
            return new ViewLiveApp(this);
        }
    }
}
