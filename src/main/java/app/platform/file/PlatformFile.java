/*
 * Wraps a content Uri with the Context used to resolve it. Equality and hashing cover both fields.
 * A value derived from the file is built lazily.
 */
package app.platform.file;

import collections.DispatchingLambda;

import android.content.Context;
import android.net.Uri;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

public final class PlatformFile {
    public final Uri uri;
    public final Context context;
    public final Lazy lazyValue;

    public PlatformFile(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
        this.context = context;
        // The initializer receives this instance, so it can read uri and context, but it runs only
        // when lazyValue is first read.
        this.lazyValue = LazyKt.lazy(new DispatchingLambda(8, this));
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PlatformFile)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.uri, ((PlatformFile)other).uri)) {
            return false;
        }
        return Intrinsics.areEqual(this.context, ((PlatformFile)other).context);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields that equals compares (uri times 31, plus the context hash), so
        // equal files hash alike.
        return this.context.hashCode() + this.uri.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return "PlatformFile(uri=" + this.uri + ", context=" + this.context + ')';
    }
}
