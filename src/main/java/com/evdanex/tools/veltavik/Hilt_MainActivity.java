/*
 * Hilt base of MainActivity: holds the activity's component manager, injects the activity once its
 * context is available (Hilt_MainActivityContextListener), keeps the saved-state holder of the retained
 * component and hands out Hilt's view model factory.
 */
package com.evdanex.tools.veltavik;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The constructor registers the context listener before any context exists, so injection happens
 * during super.onCreate, before this class reads the saved-state holder. The component manager is
 * created lazily on the first call to componentManager(), and onCreate, generatedComponent and the
 * context listener all share that one instance. The holder taken in onCreate is cleared again in
 * onDestroy. Every instance is cast to MainActivity in the constructor, so any other subclass
 * fails with a ClassCastException when it is created.
 */
public abstract class Hilt_MainActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    private ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    public boolean injected = false;

    Hilt_MainActivity() {
        addOnContextAvailableListener(new Hilt_MainActivityContextListener((MainActivity) this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ComponentActivity dispatches the context-available listeners inside super.onCreate, so
        // by this line the activity is already injected.
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Only an invalid holder is given the activity's default creation extras; a valid one
        // keeps the extras it has.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is still null if onCreate did not get past the holder assignment.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The manager is built on the first call and reused after that, so every caller gets the
        // same instance.
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform factory is passed as the fallback and wrapped by Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
