/*
 * Navigation key for a screen that takes no arguments, normally used through its single shared
 * instance. Equality is by type, so any two instances match. The hash is a fixed constant to stay
 * consistent with that.
 */
package com.evdanex.tools.veltavik.ui;

import androidx.navigation3.runtime.NavKey;
import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class AboutRoute implements NavKey {
    public static final Lazy cachedSerializer;
    public static final AboutRoute INSTANCE = new AboutRoute();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof AboutRoute);
    }

    @Override
    public final int hashCode() {
        return -1788606557;
    }

    public final KSerializer serializer() {
        return (KSerializer) cachedSerializer.getValue();
    }

    @Override
    public final String toString() {
        return "AboutRoute";
    }

    static {
        // The serializer is built on the first serializer() call and then cached. In PUBLICATION
        // mode, racing first calls may each run the initializer, but only one result is kept.
        cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("com.evdanex.tools.veltavik.ui.AboutRoute", INSTANCE, new Annotation[0]));
    }
}
