/*
 * Builds the application-wide providers for the process DAO, the Room database and the preferences
 * manager, each memoized by DoubleCheck so one instance serves the whole app. The DAO and the
 * database depend on each other: the database build hands the DAO provider to its seeding
 * callback, and the DAO comes from the database. For that reason, the DAO provider is created
 * empty first and filled in after the database provider exists.
 */
package com.evdanex.tools.veltavik

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DelegateFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider

class `DaggerVeltaVikApplication_HiltComponents_SingletonC$ComponentImpl`(
  @JvmField val applicationContextModule: ApplicationContextModule) : VeltaVikApplication_GeneratedInjector,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
  @JvmField val componentImpl: `DaggerVeltaVikApplication_HiltComponents_SingletonC$ComponentImpl` =
      this

  /**
   * Starts with no delegate; until init sets one, calling get on it fails with
   * IllegalStateException.
   */
  @JvmField val provideDaoProvider: DelegateFactory<Any>

  @JvmField val provideAppDatabaseProvider: Provider<Any>

  @JvmField val veltaVikPreferencesManagerProvider: Provider<Any>

  init {
    this.provideDaoProvider = DelegateFactory()
    this.provideAppDatabaseProvider = DoubleCheck.provider<Any>(`DaggerVeltaVikApplication_HiltComponents_SingletonC$ComponentImpl$SwitchingProvider`(this,
        1))
    // Setting the delegate only after the database provider exists lets both providers refer to
    // each other without either one being resolved during construction. It may only be set once.
    DelegateFactory.setDelegate(this.provideDaoProvider, DoubleCheck.provider<Any>(`DaggerVeltaVikApplication_HiltComponents_SingletonC$ComponentImpl$SwitchingProvider`(this,
        0)))
    this.veltaVikPreferencesManagerProvider = DoubleCheck.provider<Any>(`DaggerVeltaVikApplication_HiltComponents_SingletonC$ComponentImpl$SwitchingProvider`(this,
        2))
  }

  override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = object : ActivityRetainedComponentBuilder {
    override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this

    override fun build() = `DaggerVeltaVikApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`(componentImpl)
  }
}
