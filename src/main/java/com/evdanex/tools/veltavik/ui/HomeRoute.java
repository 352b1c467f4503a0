/*
 * Navigation key for the start screen, which takes no arguments. It is compared by type alone and
 * hashed to a constant, so all instances behave as one key.
 */
package com.evdanex.tools.veltavik.ui;

import androidx.navigation3.runtime.NavKey;
import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class HomeRoute implements NavKey {
    public static final Lazy cachedSerializer;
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
        return (KSerializer) cachedSerializer.getValue();
    }

    @Override
    public final String toString() {
        return "HomeRoute";
    }

    static {
        // The serializer is made on first use and cached. In PUBLICATION mode, racing threads may
        // each run the initializer, but only one value is ever stored and returned.
        cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("com.evdanex.tools.veltavik.ui.HomeRoute", INSTANCE, new Annotation[0]));
    }
}
