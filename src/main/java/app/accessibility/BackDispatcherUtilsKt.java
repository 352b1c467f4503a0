/*
 * Static helpers that forward to Android platform calls for back-gesture dispatch, typed Bundle
 * reads and AccessibilityNodeInfo queries. Back callbacks come in two register/unregister pairs.
 * The View-based pair finds the dispatcher through the view hierarchy, does nothing when the
 * callback is null or no dispatcher is found, and registers at overlay priority. The Object-based
 * pair requires non-null arguments, casts them to the platform types and registers at default
 * priority. A callback should be unregistered through the same pair that registered it.
 */
package app.accessibility;

import activity.BackCallback;
import checks.NullChecks;
import results.StoredResult;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackDispatcherUtilsKt {
    /**
     * Reads the dispatcher from the activity and passes it through NullChecks.checkValue, labelled
     * with the call text, before returning it.
     */
    public static OnBackInvokedDispatcher getBackInvokedDispatcher(Activity activity) {
        OnBackInvokedDispatcher onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
        NullChecks.checkValue(onBackInvokedDispatcher, "activity.getOnBackInvokedDispatcher()");
        return onBackInvokedDispatcher;
    }

    /**
     * Takes the key first and the Bundle second, reads the entry only as a StoredResult
     * parcelable, and returns it untyped.
     */
    public static Object getParcelable(String key, Bundle bundle) {
        return bundle.getParcelable(key, StoredResult.class);
    }

    public static String getUniqueId(AccessibilityNodeInfo nodeInfo) {
        return nodeInfo.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    public static final void registerOnBackCallback(View hostView, BackCallback backCallback) {
        if (backCallback != null) {
            OnBackInvokedDispatcher dispatcher = hostView.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                // PRIORITY_OVERLAY runs this callback ahead of default-priority ones.
                dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, backCallback);
            }
        }
    }

    /**
     * Both arguments are typed Object and cast inside, so a dispatcher or callback of the wrong
     * runtime type fails here with ClassCastException.
     */
    public static void registerCallback(Object dispatcher, Object callback) {
        NullChecks.checkParameter(dispatcher, "dispatcher");
        NullChecks.checkParameter(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, (OnBackInvokedCallback) callback);
    }

    /**
     * Mirrors registerOnBackCallback: a null callback or no dispatcher found makes this a no-op.
     */
    public static final void unregisterOnBackCallback(View hostView, BackCallback backCallback) {
        if (backCallback != null) {
            OnBackInvokedDispatcher dispatcher = hostView.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback(backCallback);
            }
        }
    }

    public static void unregisterCallback(Object dispatcher, Object callback) {
        NullChecks.checkParameter(dispatcher, "dispatcher");
        NullChecks.checkParameter(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
