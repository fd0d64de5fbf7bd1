/*
 * Robolectric tests of the App's start-up and listener callbacks, run against the App instance
 * that RuntimeEnvironment provides. They check that start-up builds each module and sets the
 * location flag. They check that updateBaseUrl replaces the live view and falls back to
 * BuildConfig addresses for empty endpoints. They check that onUpdateAppUser reaches view apps
 * obtained before the call, and that onRaceGroupUpdate reaches both the live view and the
 * selector's proxy factory.
 */
package com.allefen.app_full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.allefen.core_commons.base.config.FeatureFlags;
import com.allefen.view_live.ViewLiveApp;
import com.allefen.view_rankings.ViewRankingsApp;
import com.allefen.view_virtual.ViewVirtualApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The cast holds only when Robolectric starts App as the application, so a ClassCastException
     * here means the test ran under another application class.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();

    @Test
    public void startBuildsEveryModule() {
        assertNotNull(app.getViewCommonsApp());
        assertNotNull(app.getViewRankingsApp());
        assertNotNull(app.getViewSelectorApp());
        assertNotNull(app.getViewVirtualApp());
        assertNotNull(app.getViewChipVirtualApp());
        assertNotNull(app.getCoreVirtualServiceModule());
        assertNotNull(app.getAppHealth());
        // LOCATION_PERMISSION starts false, so this passes only if App's start-up sets it.
        assertTrue(FeatureFlags.LOCATION_PERMISSION);

        ViewLiveApp live = app.getViewLiveApp();
        assertEquals(BuildConfig.RACES_GROUP, live.getRacesGroup());
        assertEquals(BuildConfig.BASE_API, live.getUrlCopernico());
        // App enables autologin at start with the BuildConfig account.
        assertEquals(BuildConfig.COPERNICO_USER_LOGIN, live.getAutologinUser());
        // The Builder defaults to true, so this expects App to call tabProfileVisible(false).
        assertFalse(live.isTabProfileVisible());
    }

    @Test
    public void updateBaseUrlRebuildsModulesAndFallsBackToBuildConfig() {
        ViewLiveApp live = app.getViewLiveApp();
        app.updateBaseUrl("https://copernico.test", "http://socket.test", "https://sm.test", "https://privacy.test", true);

        // The live view is rebuilt, not mutated, so a reference taken before updateBaseUrl is
        // stale afterwards.
        assertNotSame(live, app.getViewLiveApp());
        assertEquals("https://copernico.test", app.getViewLiveApp().getUrlCopernico());
        assertEquals("https://sm.test", app.getViewRankingsApp().getUrlSportmaniacs());

        // The first and third arguments are empty, so the next assertions expect App to substitute
        // BASE_API and BASE_SPORTMANIACS.
        app.updateBaseUrl("", null, "", null, false);
        assertEquals(BuildConfig.BASE_API, app.getViewLiveApp().getUrlCopernico());
        assertEquals(BuildConfig.BASE_SPORTMANIACS, app.getViewRankingsApp().getUrlSportmaniacs());
    }

    @Test
    public void onUpdateAppUserReachesViewsAlreadyBuilt() {
        ViewVirtualApp virtual = app.getViewVirtualApp();
        ViewLiveApp live = app.getViewLiveApp();
        ViewRankingsApp rankings = app.getViewRankingsApp();

        app.onUpdateAppUser("runner@test", "secret");
        // Passes because each view reads autologin from SharedPreferences on every call, not from
        // a copy taken when it was built.
        assertEquals("runner@test", virtual.getAutologinUser());
        assertEquals("runner@test", live.getAutologinUser());
        assertEquals("runner@test", rankings.getAutologinUser());

        // An empty user turns autologin off in all three views, so each getAutologinUser returns
        // null.
        app.onUpdateAppUser("", "secret");
        assertNull(virtual.getAutologinUser());
        assertNull(live.getAutologinUser());
        assertNull(rankings.getAutologinUser());
    }

    @Test
    public void onRaceGroupUpdateReachesLiveViewAndProxy() {
        app.onRaceGroupUpdate("new-group");

        assertEquals("new-group", app.getViewLiveApp().getRacesGroup());
        // Reached through the selector, so App must update the shared CPServiceFactory itself
        // rather than a copy.
        assertEquals("new-group", app.getViewSelectorApp().getCoreProxyModule().getRaceGroup());
    }
}
