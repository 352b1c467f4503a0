/*
 * Navigation key for the start screen, which takes no arguments. It is compared by type alone and
 * hashed to a constant, so all instances behave as one key.
 */
package com.evdanex.tools.veltavik.ui;

import androidx.navigation3.runtime.NavKey;
import androidx.room.InvalidationTracker$$ExternalSyntheticLambda0;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.UnsignedKt;

import kotlinx.serialization.KSerializer;

public final class HomeRoute implements NavKey {
    public static final Lazy $cachedSerializer$delegate;
    public static final HomeRoute INSTANCE = new HomeRoute();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof HomeRoute);
    }

    @Override
    public final int hashCode() {
        return -2015260957;
    }

    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "HomeRoute";
    }

    static {
        Lazy lazy;
        // The serializer is made on first use and cached. In PUBLICATION mode, racing threads may
        // each run the initializer, but only one value is ever stored and returned.
        lazy = UnsignedKt.lazy(LazyThreadSafetyMode.PUBLICATION, new InvalidationTracker$$ExternalSyntheticLambda0((byte) 20));
        $cachedSerializer$delegate = lazy;
    }
}
