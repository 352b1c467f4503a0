/*
 * Argument-free navigation key, usually used through INSTANCE. Any object of this type counts as
 * equal to any other, and every instance returns the same constant hash, which keeps equals and
 * hashCode in agreement.
 */
package com.evdanex.tools.veltavik.ui;

import androidx.navigation3.runtime.NavKey;
import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class ExportDataRoute implements NavKey {
    public static final Lazy cachedSerializer;
    public static final ExportDataRoute INSTANCE = new ExportDataRoute();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ExportDataRoute);
    }

    @Override
    public final int hashCode() {
        return 46809828;
    }

    public final KSerializer serializer() {
        return (KSerializer) cachedSerializer.getValue();
    }

    @Override
    public final String toString() {
        return "ExportDataRoute";
    }

    static {
        // The serializer is created lazily and then reused. Concurrent first calls may both build
        // it, but every caller receives the one published value.
        cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("com.evdanex.tools.veltavik.ui.ExportDataRoute", INSTANCE, new Annotation[0]));
    }
}
