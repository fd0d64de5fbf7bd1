package com.allefen.app_full;

/** The health of the running app. */
public class AppHealth {
    /**
     * Tied to one app for its whole life; the field is never reassigned.
     */
    private final App app;

    public AppHealth(App app) {
        this.app = app;
    }
}
