/*
 * Navigation key for the create-process screen, which takes no arguments. Any two instances are
 * equal by type and share a constant hash. The serializer is resolved on first request and cached.
 */
package com.evdanex.tools.veltavik.ui;

import androidx.navigation3.runtime.NavKey;
import androidx.room.InvalidationTracker$$ExternalSyntheticLambda0;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.UnsignedKt;

import kotlinx.serialization.KSerializer;

public final class ProcessCreateRoute implements NavKey {
    public static final Lazy $cachedSerializer$delegate;
    public static final ProcessCreateRoute INSTANCE = new ProcessCreateRoute();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ProcessCreateRoute);
    }

    @Override
    public final int hashCode() {
        return 534789797;
    }

    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "ProcessCreateRoute";
    }

    static {
        Lazy lazy;
        // Lazy initialization in PUBLICATION mode: concurrent first calls may each run the
        // initializer, but only one serializer is kept and returned afterwards.
        lazy = UnsignedKt.lazy(LazyThreadSafetyMode.PUBLICATION, new InvalidationTracker$$ExternalSyntheticLambda0((byte) 22));
        $cachedSerializer$delegate = lazy;
    }
}
