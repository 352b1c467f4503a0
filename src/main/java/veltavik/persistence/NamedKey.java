package veltavik.persistence;

import checks.Intrinsics;

public final class NamedKey {

    public final long id;

    public final String name;

    public NamedKey(long id, String str) {
        // Rejects a null name; id has no check.
        Intrinsics.checkNotNullParameter(str, "name");
        this.id = id;
        this.name = str;
    }
}
