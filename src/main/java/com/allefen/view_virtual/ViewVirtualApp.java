/*
 * Virtual race views configured by a Builder that the app keeps as its config. Its setters take
 * the virtual, Copernico, Sportmaniacs and proxy factories, the analytics and the privacy URL;
 * each stores one field and returns the Builder for chaining. Autologin lives in an AutologinStore
 * on the "view_virtual" preferences file instead of a Builder field. So enable and disable persist
 * at once, and getAutologinUser reads the latest stored user on each call, whether the change came
 * before or after build().
 */
package com.allefen.view_virtual;

import android.content.Context;

import com.allefen.core_commons.base.analytics.Analytics;
import com.allefen.core_commons.base.utils.AutologinStore;
import com.allefen.core_copernico.ioc.CCServiceFactory;
import com.allefen.core_proxy.ioc.CPServiceFactory;
import com.allefen.core_sportmaniacs.ioc.CSServiceFactory;
import com.allefen.core_virtual.ioc.CVServiceFactory;

/** The virtual race views, set up by its Builder. */
public class ViewVirtualApp {
    private final Builder config;

    private ViewVirtualApp(Builder config) {
        this.config = config;
    }

    public String getAutologinUser() {
        // Read through the Builder's store on each call, never cached, so an app built before an
        // autologin change still reports it.
        return config.autologin.getUser();
    }

    public static class Builder {
        /**
         * Created from the Context in the constructor, so autologin can be switched before any
         * other setter runs.
         */
        private final AutologinStore autologin;
        private CVServiceFactory cvServiceFactory;
        private CCServiceFactory coreCopernicoFactory;
        private CSServiceFactory coreSMFactory;
        private CPServiceFactory coreProxyFactory;
        private Analytics analyticsService;
        private String privacyUrl;

        public Builder(Context context) {
            autologin = new AutologinStore(context, "view_virtual");
        }

        public Builder setCvServiceFactory(CVServiceFactory cvServiceFactory) {
            this.cvServiceFactory = cvServiceFactory;
            return this;
        }

        public Builder setCoreCopernicoFactory(CCServiceFactory coreCopernicoFactory) {
            this.coreCopernicoFactory = coreCopernicoFactory;
            return this;
        }

        public Builder setCoreSMFactory(CSServiceFactory coreSMFactory) {
            this.coreSMFactory = coreSMFactory;
            return this;
        }

        public Builder setCoreProxyFactory(CPServiceFactory coreProxyFactory) {
            this.coreProxyFactory = coreProxyFactory;
            return this;
        }

        public Builder setAnalyticsService(Analytics analyticsService) {
            this.analyticsService = analyticsService;
            return this;
        }

        public Builder setPrivacyUrl(String privacyUrl) {
            this.privacyUrl = privacyUrl;
            return this;
        }

        /**
         * Writes user and password to preferences now, not at build(), so the account persists
         * even if build() is never called.
         */
        public Builder enableAutologin(String user, String password) {
            autologin.enable(user, password);
            return this;
        }

        /**
         * Clears both stored values, after which getAutologinUser returns null.
         */
        public Builder disableAutologin() {
            autologin.disable();
            return this;
        }

        public ViewVirtualApp build() {
            return new ViewVirtualApp(this);
        }
    }
}
