/*
 * Data-free navigation key used as one shared instance. Every SettingsRoute equals every other one
 * and returns the same fixed hash. Its serializer is created lazily on first request.
 */
package com.evdanex.tools.veltavik.ui;

import androidx.navigation3.runtime.NavKey;
import androidx.room.InvalidationTracker$$ExternalSyntheticLambda0;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.UnsignedKt;

import kotlinx.serialization.KSerializer;

public final class SettingsRoute implements NavKey {
    public static final SettingsRoute INSTANCE = new SettingsRoute();
    /**
     * PUBLICATION mode may run the initializer on several threads at once but publishes only the
     * first result, so serializer() returns one instance.
     */
    public static final Lazy $cachedSerializer$delegate = UnsignedKt.lazy(LazyThreadSafetyMode.PUBLICATION, new InvalidationTracker$$ExternalSyntheticLambda0((byte) 23));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -448139873;
    }

    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "SettingsRoute";
    }
}
