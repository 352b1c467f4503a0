/*
 * Resumes a waiting coroutine with the result of a single-Uri request. It delivers a one-element
 * list holding a PlatformFile built from the Uri and the stored Context, or null when no Uri came
 * back.
 */
package app.platform.file;

import android.content.Context;
import android.net.Uri;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.SafeContinuation;

import java.util.List;

public final class UriListCallback {
    public final int mode;
    public final SafeContinuation listener;
    public final Context context;

    public UriListCallback(SafeContinuation listener, Context context, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.context = context;
    }

    public final void onUriResult(Object value) {
        // Each mode value takes the same path, so mode does not change what the listener receives.
        switch(mode) {
            case 0: {
                // A null Uri resumes the continuation with null rather than an empty list.
                List result = (Uri)value != null ? CollectionsKt.listOf(new PlatformFile(context, (Uri)value)) : null;
                this.listener.resumeWith(result);
                break;
            }
            default: {
                List result = (Uri)value != null ? CollectionsKt.listOf(new PlatformFile(context, (Uri)value)) : null;
                listener.resumeWith(result);
                break;
            }
        }

    }
}
