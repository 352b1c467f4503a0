/*
 * Navigation key with no arguments, used through its shared INSTANCE. Equality checks only the
 * type and the hash is constant, so any two instances are interchangeable as map keys or back
 * stack entries.
 */
package com.evdanex.tools.veltavik.ui;

import androidx.navigation3.runtime.NavKey;
import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class ImportDataRoute implements NavKey {
    public static final Lazy cachedSerializer;
    public static final ImportDataRoute INSTANCE = new ImportDataRoute();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ImportDataRoute);
    }

    @Override
    public final int hashCode() {
        return -1246739949;
    }

    public final KSerializer serializer() {
        return (KSerializer) cachedSerializer.getValue();
    }

    @Override
    public final String toString() {
        return "ImportDataRoute";
    }

    static {
        // Builds the serializer lazily and caches it. Racing first calls may each construct one,
        // but all callers end up with the single value that was published.
        cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("com.evdanex.tools.veltavik.ui.ImportDataRoute", INSTANCE, new Annotation[0]));
    }
}
