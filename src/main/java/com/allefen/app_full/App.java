/*
 * Builds and wires the application's core service factories and view modules at startup, and
 * rebuilds all of them when the selector module reports new base URLs. Startup creates the health
 * object and the analytics service, then calls initViewAndCoreModules with no URLs so that the
 * build defaults apply. That method creates the core factories first and the view modules second,
 * because each view builder reads the factory fields, which are null until their init method has
 * run. The view modules are exposed through getters, and race group changes reported by the
 * selector reach the live view and the proxy factory.
 */
package com.allefen.app_full;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.allefen.app_full.service.AnalyticsService;
import com.allefen.core_chipvirtual.ioc.CCVServiceFactory;
import com.allefen.core_commons.base.config.FeatureFlags;
import com.allefen.core_commons.base.utils.StringUtils;
import com.allefen.core_copernico.ioc.CCServiceFactory;
import com.allefen.core_proxy.ioc.CPServiceFactory;
import com.allefen.core_sportmaniacs.ioc.CSServiceFactory;
import com.allefen.core_sportmaniacs.ioc.DefaultServiceFactory;
import com.allefen.core_virtual.ioc.CVServiceFactory;
import com.allefen.view_chipvirtual.ViewChipVirtualApp;
import com.allefen.view_commons.ViewCommonsApp;
import com.allefen.view_live.ViewLiveApp;
import com.allefen.view_rankings.ViewRankingsApp;
import com.allefen.view_selector.ViewSelectorApp;
import com.allefen.view_selector.ioc.scope.BaseUrlUpgradeable;
import com.allefen.view_virtual.ViewVirtualApp;

/**
 * Main application. Will initialize all the apps
 */
public class App extends MultiDexApplication implements BaseUrlUpgradeable, ViewSelectorApp.OnUpdateListener {
    /**
     * Core factories start as null and are replaced by a new instance on every call to
     * initViewAndCoreModules.
     */
    private CVServiceFactory coreVirtualServiceModule = null;
    private CCServiceFactory coreCopernicoFactory = null;
    private CSServiceFactory coreSportmaniacsFactory = null;
    private CCVServiceFactory coreChipVirtualServiceModule = null;
    private CPServiceFactory coreProxyFactory = null;

    /**
     * View modules are rebuilt together with the core factories, so a caller that kept an older
     * instance still holds the one built from the previous URLs.
     */
    private ViewCommonsApp viewCommonsApp;
    private ViewLiveApp viewLiveApp;
    private ViewRankingsApp viewRankingsApp;
    private ViewSelectorApp viewSelectorApp;
    private ViewVirtualApp viewVirtualApp;
    private ViewChipVirtualApp viewChipVirtualApp;

    private AnalyticsService analyticsService;
    private AppHealth appHealth;

    @Override
    public void onCreate() {
        super.onCreate();
        // Created before any module, so getAppHealth returns non-null as soon as onCreate has run.
        appHealth = new AppHealth(this);

        // Must run before initViewAndCoreModules, because every init method calls analyticsService
        // to get its module-specific analytics.
        initAnalytics();

        // Passing null URLs makes every endpoint fall back to its BuildConfig default, and false
        // keeps endpoint apps disabled until the selector supplies settings.
        initViewAndCoreModules(null, null,
                null, null, false);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    private void initViewVirtualApp(String urlPrivacyPolicy) {
        ViewVirtualApp.Builder builder = new ViewVirtualApp.Builder(this)
                .setCvServiceFactory(coreVirtualServiceModule)
                .setCoreCopernicoFactory(coreCopernicoFactory)
                .setCoreSMFactory(coreSportmaniacsFactory)
                .setCoreProxyFactory(coreProxyFactory)
                .setAnalyticsService(analyticsService.getVirtualAnalytics())
                .setPrivacyUrl(urlPrivacyPolicy);

        // Autologin is enabled only when both the build login and the build password are
        // non-empty; if either is empty, the module is built without it.
        if (!StringUtils.isEmpty(BuildConfig.COPERNICO_USER_LOGIN)
                && !StringUtils.isEmpty(BuildConfig.COPERNICO_USER_PASSWORD)) {

            builder.enableAutologin(BuildConfig.COPERNICO_USER_LOGIN,
                    BuildConfig.COPERNICO_USER_PASSWORD);
        }

        viewVirtualApp = builder.build();
    }

    private void initViewChipVirtualApp() {
        viewChipVirtualApp = new ViewChipVirtualApp(this, coreChipVirtualServiceModule);
    }

    private void initCoreVirtual(String baseStorageUrl, String baseVirtualUrl) {
        // Needs coreCopernicoFactory and analyticsService to be set first, because both are passed
        // into the constructor.
        coreVirtualServiceModule = new CVServiceFactory(this,
                baseStorageUrl, baseVirtualUrl, coreCopernicoFactory,
                analyticsService.getCoreVirtualAnalytics());
    }

    private void initCoreChipVirtual() {
        coreChipVirtualServiceModule = new CCVServiceFactory(this);
    }

    private void initAnalytics() {
        analyticsService = new AnalyticsService(this);
    }

    private void initViewLiveApp(String baseCopernicoUrl, String urlPrivacyPolicy) {
        ViewLiveApp.Builder builder = new ViewLiveApp.Builder(this)
                .racesGroup(BuildConfig.RACES_GROUP)
                .urlCopernico(baseCopernicoUrl)
                .coreCopernicoFactory(coreCopernicoFactory)
                .coreSportmaniacsFactory(coreSportmaniacsFactory)
                .analyticsService(analyticsService.getLiveAnalytics())
                .setPrivacyUrl(urlPrivacyPolicy);

        if (!StringUtils.isEmpty(BuildConfig.COPERNICO_USER_LOGIN)
                && !StringUtils.isEmpty(BuildConfig.COPERNICO_USER_PASSWORD)) {

            builder.enableAutologin(BuildConfig.COPERNICO_USER_LOGIN,
                    BuildConfig.COPERNICO_USER_PASSWORD);
            // With a build-time autologin account, the live module also hides its profile tab.
            builder.tabProfileVisible(false);
        }

        viewLiveApp = builder.build();
    }

    private void initViewRankingsApp(String baseSportmaniacsUrl) {
        ViewRankingsApp.Builder builder = new ViewRankingsApp.Builder(this)
                .urlSportmaniacs(baseSportmaniacsUrl)
                .analyticsService(analyticsService.getRankingAnalytics())
                .coreSportmaniacsFactory(coreSportmaniacsFactory)
                .coreCopernicoFactory(coreCopernicoFactory);

        if (!StringUtils.isEmpty(BuildConfig.COPERNICO_USER_LOGIN)
                && !StringUtils.isEmpty(BuildConfig.COPERNICO_USER_PASSWORD)) {

            builder.enableAutologin(BuildConfig.COPERNICO_USER_LOGIN,
                    BuildConfig.COPERNICO_USER_PASSWORD);
        }

        viewRankingsApp = builder.build();
    }

    private void initViewSelectorApp() {
        // Passes this twice, as context and as the update listener, which is how onUpdateAppUser
        // and onRaceGroupUpdate get called; coreVirtualServiceModule must already be built.
        viewSelectorApp = new ViewSelectorApp.Builder(this, this)
                .coreCopernicoModule(coreCopernicoFactory)
                .coreSportmaniacsModule(coreSportmaniacsFactory)
                .coreProxyModule(coreProxyFactory)
                .analyticsService(analyticsService.getSelectorAnalytics())
                .virtualServiceModule(coreVirtualServiceModule)
                .build();
    }

    private void initViewCommonsApp(String baseCopernicoUrl) {
        // The profile URL always comes from the build config, while the Copernico URL follows any
        // value supplied through updateBaseUrl.
        viewCommonsApp = new ViewCommonsApp.Builder(this)
                .coreCopernicoFactory(coreCopernicoFactory)
                .coreSportmaniacsFactory(coreSportmaniacsFactory)
                .coreProxyFactory(coreProxyFactory)
                .analyticsService(analyticsService.getCommonsAnalytics())
                .baseProfileUrl(BuildConfig.BASE_APP_PROFILE)
                .copernicoUrl(baseCopernicoUrl)
                .build();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate and installs multidex support, so classes in secondary dex files
        // can be loaded by the module initialisation that follows.
        MultiDex.install(this);
    }

    public ViewLiveApp getViewLiveApp() {
        return viewLiveApp;
    }

    public ViewRankingsApp getViewRankingsApp() {
        return viewRankingsApp;
    }

    public ViewSelectorApp getViewSelectorApp() {
        return viewSelectorApp;
    }

    public ViewVirtualApp getViewVirtualApp() {
        return viewVirtualApp;
    }

    public ViewCommonsApp getViewCommonsApp() {
        return viewCommonsApp;
    }

    public ViewChipVirtualApp getViewChipVirtualApp() {
        return viewChipVirtualApp;
    }

    @Override
    public void updateBaseUrl(String url, String socket, String spManiacs, String urlPrivacyPolicy, boolean privateMode) {
        // The selector's privateMode value fills the isEndpointAppsEnable parameter, so for
        // example privateMode true rebuilds every module with endpoint apps enabled.
        initViewAndCoreModules(url, socket, spManiacs, urlPrivacyPolicy, privateMode);
    }

    public CVServiceFactory getCoreVirtualServiceModule() {
        return coreVirtualServiceModule;
    }

    /**
     * Will initialize all the view and core Modules
     * @param url Copernico url
     * @param socket Socket URL
     * @param spManiacs SpManiac's URL
     * @param isEndpointAppsEnable enable the endpointApps
     * @param urlPrivacyPolicy url of the privacy policy
     */
    private void initViewAndCoreModules(String url, String socket, String spManiacs,
                                        String urlPrivacyPolicy, boolean isEndpointAppsEnable) {
        // Fall back to the build defaults for any missing URL
        if (StringUtils.isEmpty(url)) {
            // Each URL is checked on its own: with url null and socket set, only url takes
            // BASE_API and the given socket is kept.
            url = BuildConfig.BASE_API;
        }

        if (StringUtils.isEmpty(socket)) {
            socket = BuildConfig.BASE_SOCKET;
        }

        if (StringUtils.isEmpty(spManiacs)) {
            spManiacs = BuildConfig.BASE_SPORTMANIACS;
        }


        // Only ever sets the flag to true; a rebuild does not reset it to false.
        if (BuildConfig.USES_BACKGROUND_LOCATION) {
            FeatureFlags.LOCATION_PERMISSION = true;
        }

        // Initializing core module
        initCoreCopernico(url, socket, BuildConfig.BASE_VIRTUAL_API, isEndpointAppsEnable);
        // Order matters: Copernico comes first because the virtual factory built below takes
        // coreCopernicoFactory.
        initCoreSportmaniacs(url, spManiacs);
        initCoreProxy(BuildConfig.BASE_VIRTUAL_API, BuildConfig.RACES_GROUP);
        // Storage and virtual URLs always come from the build config and are not changed by
        // updateBaseUrl.
        initCoreVirtual(BuildConfig.BASE_STORAGE_API, BuildConfig.BASE_VIRTUAL_API);
        initCoreChipVirtual();

        // Initializing Views
        initViewCommonsApp(url);
        // Every rebuild passes BuildConfig.RACES_GROUP to the live module and the proxy factory,
        // which replaces any group set earlier through onRaceGroupUpdate.
        initViewLiveApp(url, urlPrivacyPolicy);
        initViewRankingsApp(spManiacs);
        initViewSelectorApp();
        initViewVirtualApp(urlPrivacyPolicy);
        initViewChipVirtualApp();
    }

    private void initCoreProxy(String baseUrlVirtuals, String raceGroup) {
        coreProxyFactory = new CPServiceFactory(baseUrlVirtuals, raceGroup);
    }

    private void initCoreSportmaniacs(String baseCopernicoUrl, String baseSportmaniacsUrl) {
        // Gets both the Copernico URL and the Sportmaniacs URL, so a change to either one reaches
        // this factory.
        coreSportmaniacsFactory = new DefaultServiceFactory(this,
                baseCopernicoUrl, baseSportmaniacsUrl);
    }

    private void initCoreCopernico(String baseUrl, String basePing, String baseEndpoints, boolean isEndpointAppsEnable) {
        // The fully qualified name is needed because the Sportmaniacs DefaultServiceFactory is the
        // one imported.
        coreCopernicoFactory = new com.allefen.core_copernico.ioc.DefaultServiceFactory(this,
                baseUrl, basePing, baseEndpoints, isEndpointAppsEnable);
    }

    public AppHealth getAppHealth() {
        return appHealth;
    }

    @Override
    public void onUpdateAppUser(String user, String password) {
        // An empty or null user goes to the disable branch; any other value goes to the enable
        // branch with the given password.
        if (StringUtils.isEmpty(user)) {
            new ViewVirtualApp.Builder(this).disableAutologin();
            new ViewLiveApp.Builder(this).disableAutologin();
            new ViewRankingsApp.Builder(this).disableAutologin();
        } else {
            new ViewVirtualApp.Builder(this).enableAutologin(user, password);
            new ViewLiveApp.Builder(this).enableAutologin(user, password);
            new ViewRankingsApp.Builder(this).enableAutologin(user, password);
        }
    }

    @Override
    public void onRaceGroupUpdate(String raceGroup) {
        // Relies on onCreate having built both objects; otherwise these calls would hit null
        // fields.
        viewLiveApp.updateRaceGroup(raceGroup);
        coreProxyFactory.updateRaceGroup(raceGroup);
    }
}
