/*
 * Keeps the screen back stack as a Compose snapshot list that starts with the given home route.
 * goBack pops the top entry only when more than one entry remains, so it never empties the list.
 */
package com.evdanex.tools.veltavik.ui;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.collections.CollectionsKt;

import timber.log.Timber;

public final class Navigator {
    public final SnapshotStateList<Object> backStack;

    public Navigator(HomeRoute startRoute) {
        this.backStack = SnapshotStateKt.<Object>mutableStateListOf(startRoute);
    }

    public final boolean canGoBack() {
        Timber.Forest.d("backStack: " + this.backStack);
        // Returns true only with two or more entries. For example, [Home, About] gives true and
        // [Home] gives false.
        return this.backStack.size() > 1;
    }

    public final void goBack() {
        if (canGoBack()) {
            // Drops the top route. The guard above keeps at least one entry after this call.
            CollectionsKt.removeLastOrNull(this.backStack);
        }
    }
}
