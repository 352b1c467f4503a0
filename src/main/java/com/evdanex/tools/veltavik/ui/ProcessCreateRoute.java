/*
 * Navigation key for the create-process screen, which takes no arguments. Any two instances are
 * equal by type and share a constant hash. The serializer is resolved on first request and cached.
 */
package com.evdanex.tools.veltavik.ui;

import androidx.navigation3.runtime.NavKey;
import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class ProcessCreateRoute implements NavKey {
    public static final Lazy cachedSerializer;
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
        return (KSerializer) cachedSerializer.getValue();
    }

    @Override
    public final String toString() {
        return "ProcessCreateRoute";
    }

    static {
        // Lazy initialization in PUBLICATION mode: concurrent first calls may each run the
        // initializer, but only one serializer is kept and returned afterwards.
        cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("com.evdanex.tools.veltavik.ui.ProcessCreateRoute", INSTANCE, new Annotation[0]));
    }
}
