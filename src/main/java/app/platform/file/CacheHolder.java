/*
 * Holds a single shared instance plus two static slots: a registry reference and a weak reference
 * that starts out empty.
 */
package app.platform.file;

import activityresult.ResultRegistry;

import java.lang.ref.WeakReference;

public final class CacheHolder {
    public static final CacheHolder INSTANCE;
    public static ResultRegistry cachedInstance;
    public static WeakReference cache;

    static {
        INSTANCE = new CacheHolder();
        CacheHolder.cache = new WeakReference(null);
    }
}
