/*
 * Application entry point that sets up its Hilt component once. The component manager is created
 * with the application and hands out the component on request. onCreate routes through a helper
 * that first marks injection done and then runs the platform onCreate.
 */
package com.evdanex.tools.veltavik;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public final class VeltaVikApplication extends Application implements GeneratedComponentManager {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> new DaggerVeltaVikApplication_HiltComponents_SingletonC$ComponentImpl(new ApplicationContextModule(this)));
    /**
     * Set on the first pass of the helper, so later calls skip the injection step.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    public final void injectAndCreate() {
        if (!this.injected) {
            // Flipped before the component is fetched, so a repeat call does nothing here.
            this.injected = true;
            ((VeltaVikApplication_GeneratedInjector) this.componentManager.generatedComponent()).getClass();
        }
        // The platform onCreate runs on every call, after the injection check.
        super.onCreate();
    }

    @Override // android.app.Application
    public final void onCreate() {
        injectAndCreate();
    }
}
