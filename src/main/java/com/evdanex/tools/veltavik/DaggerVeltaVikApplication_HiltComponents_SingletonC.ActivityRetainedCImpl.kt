/*
 * Holds the activity-retained scope under the application component and builds its two scoped
 * providers at construction. Each provider wraps a switching provider in DoubleCheck, so the
 * retained lifecycle and the Navigator are each created on first request. After that, the same
 * instance is returned for as long as this component lives.
 */
package com.evdanex.tools.veltavik

import android.app.Activity
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.Provider

class `DaggerVeltaVikApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`(
  @JvmField val componentImpl: `DaggerVeltaVikApplication_HiltComponents_SingletonC$ComponentImpl`) : ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityRetainedComponent, GeneratedComponent {
  @JvmField val activityRetainedCImpl: `DaggerVeltaVikApplication_HiltComponents_SingletonC$ActivityRetainedCImpl` =
      this

  @JvmField val provideActivityRetainedLifecycleProvider: Provider<Any>

  @JvmField val provideNavigatorProvider: Provider<Any>

  init {
    this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider<Any>(`DaggerVeltaVikApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider`(0))
    // Id 1 selects the Navigator branch of the switching provider; id 0 on the line above selects
    // the retained lifecycle.
    this.provideNavigatorProvider = DoubleCheck.provider<Any>(`DaggerVeltaVikApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider`(1))
  }

  override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
    override fun activity(activity: Activity) = this

    override fun build() = `DaggerVeltaVikApplication_HiltComponents_SingletonC$ActivityCImpl`(componentImpl, activityRetainedCImpl)
  }

  override fun getActivityRetainedLifecycle() = provideActivityRetainedLifecycleProvider.get() as ActivityRetainedLifecycle
}
