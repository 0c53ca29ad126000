// Stand-in for Tencent MMKV (com.tencent:mmkv), whose native library does not load on this host.
// Only the members the app calls; values go to Android SharedPreferences, so they survive a restart.
package com.tencent.mmkv;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static MMKV defaultInstance;
    private final Application application;
    private final SharedPreferences prefs;

    private MMKV(Application application) {
        this.application = application;
        this.prefs = application.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE);
    }

    /** Called once at app start (user.UserSetup), as the library requires; returns the store's folder. */
    public static String initialize(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    /** The store of the running application (looked up, so each test's new application gets its own). */
    public static synchronized MMKV defaultMMKV() {
        Application application = currentApplication();
        if (defaultInstance == null || defaultInstance.application != application) {
            defaultInstance = new MMKV(application);
        }
        return defaultInstance;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public String decodeString(String key) {
        return prefs.getString(key, null);
    }

    public void removeValueForKey(String key) {
        prefs.edit().remove(key).commit();
    }
}
