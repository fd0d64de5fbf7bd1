package com.allefen.core_commons.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The autologin account of one view module, kept in that module's SharedPreferences, so every
 * builder and view app made from the same Context sees the latest change.
 */
public final class AutologinStore {
    private static final String USER = "autologin_user";
    private static final String PASSWORD = "autologin_password";

    private final SharedPreferences preferences;

    public AutologinStore(Context context, String module) {
        // One preferences file per module name, so stores made with the same name share one
        // account.
        preferences = context.getSharedPreferences(module, Context.MODE_PRIVATE);
    }

    public void enable(String user, String password) {
        // apply() updates memory at once and writes to disk later, so a getUser right after sees
        // the new value.
        preferences.edit().putString(USER, user).putString(PASSWORD, password).apply();
    }

    public void disable() {
        preferences.edit().remove(USER).remove(PASSWORD).apply();
    }

    /** The autologin user, or null when autologin is off. */
    public String getUser() {
        return preferences.getString(USER, null);
    }
}
