/*
 * Keeps the screen back stack as a Compose snapshot list that starts with the given home route.
 * goBack pops the top entry only when more than one entry remains, so it never empties the list.
 */
package com.evdanex.tools.veltavik.ui;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import timber.log.Timber;

public final class Navigator {
    public final SnapshotStateList<Object> backStack;

    public Navigator(HomeRoute startRoute) {
        Object[] routes = {startRoute};
        SnapshotStateList list = new SnapshotStateList();
        list.addAll(ArraysKt.toList(routes));
        this.backStack = list;
    }

    public final boolean canGoBack() {
        Timber.Forest forest = Timber.Forest;
        this.backStack.size();
        this.backStack.toString();
        Object[] args = new Object[0];
        forest.getClass();
        forest.d("backStack: " + this.backStack, args);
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
