/*
 * Immutable pairing of a long id with a name; the constructor rejects a null name.
 */
package veltavik.persistence;

import kotlin.jvm.internal.Intrinsics;

public final class NamedKey {

    public final long id;

    public final String name;

    public NamedKey(long id, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }
}
