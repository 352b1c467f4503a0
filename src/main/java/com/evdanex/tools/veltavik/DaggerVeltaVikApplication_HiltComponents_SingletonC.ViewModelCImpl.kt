/*
 * Holds the providers for the view models of one view model component, each backed by a switching
 * provider with a fixed id. The six view model providers, ids 0 to 5, are plain switching
 * providers, so each get builds a new view model. The four factory providers, ids 6 to 9, are
 * wrapped in SingleCheck, so each returns the same object after its first get.
 * veltaVikProcessRepository supplies the repository those view models need, built around the
 * application component's single DAO.
 */
package com.evdanex.tools.veltavik

import androidx.lifecycle.ViewModel
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcessDAO_Impl
import com.evdanex.tools.veltavik.data.persistence.VeltaVikRepository
import dagger.hilt.android.components.ViewModelComponent

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.LazyClassKeyMap
import dagger.internal.MapBuilder
import dagger.internal.Provider
import dagger.internal.SingleCheck

class `DaggerVeltaVikApplication_HiltComponents_SingletonC$ViewModelCImpl`(
  @JvmField val componentImpl: `DaggerVeltaVikApplication_HiltComponents_SingletonC$ComponentImpl`,
  activityRetainedCImpl: `DaggerVeltaVikApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`) : HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    ViewModelComponent, GeneratedComponent {
  /**
   * These six providers are created by field initializers, so they exist before init runs; each
   * receives this component, which the provider only reads when get is called.
   */
  @JvmField val exportDataViewModelProvider: `DaggerVeltaVikApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider` = `DaggerVeltaVikApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider`(componentImpl,
      this, 0)

  @JvmField val importDataViewModelProvider: `DaggerVeltaVikApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider` = `DaggerVeltaVikApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider`(componentImpl,
      this, 1)

  @JvmField val mainViewModelProvider: `DaggerVeltaVikApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider` = `DaggerVeltaVikApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider`(componentImpl,
      this, 2)

  @JvmField val processCreateViewModelProvider: `DaggerVeltaVikApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider` =
      `DaggerVeltaVikApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider`(componentImpl, this, 3)

  @JvmField val processListViewModelProvider: `DaggerVeltaVikApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider` = `DaggerVeltaVikApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider`(componentImpl,
      this, 4)

  @JvmField val settingsViewModelProvider: `DaggerVeltaVikApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider` = `DaggerVeltaVikApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider`(componentImpl,
      this, 5)

  @JvmField val processDeleteViewModelFactoryProvider: Provider<Any>

  @JvmField val processDetailsViewModelFactoryProvider: Provider<Any>

  @JvmField val processEditViewModelFactoryProvider: Provider<Any>

  @JvmField val processRunViewModelFactoryProvider: Provider<Any>

  init {
    // SingleCheck memoizes without locking, so concurrent first calls may each build a holder;
    // after that, the one stored instance is returned.
    this.processDeleteViewModelFactoryProvider = SingleCheck.provider<Any>(`DaggerVeltaVikApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider`(componentImpl,
        this, 6))
    this.processDetailsViewModelFactoryProvider = SingleCheck.provider<Any>(`DaggerVeltaVikApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider`(componentImpl,
        this, 7))
    this.processEditViewModelFactoryProvider = SingleCheck.provider<Any>(`DaggerVeltaVikApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider`(componentImpl,
        this, 8))
    this.processRunViewModelFactoryProvider = SingleCheck.provider<Any>(`DaggerVeltaVikApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider`(componentImpl, this,
        9))
  }

  /**
   * Builds a new repository on each call, so view models do not share one; the DAO inside is
   * the application-wide instance, and the cast fails with ClassCastException if that DAO is not a
   * VeltaVikProcessDAO_Impl.
   */
  fun veltaVikProcessRepository(): VeltaVikRepository =
      VeltaVikRepository(componentImpl.provideDaoProvider.get() as VeltaVikProcessDAO_Impl)

  override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> =
      LazyClassKeyMap.of(MapBuilder.newMapBuilder<String, javax.inject.Provider<ViewModel>>(6)
          .put("com.evdanex.tools.veltavik.ui.exportImport.ExportDataViewModel", exportDataViewModelProvider.typed())
          .put("com.evdanex.tools.veltavik.ui.exportImport.ImportDataViewModel", importDataViewModelProvider.typed())
          .put("com.evdanex.tools.veltavik.ui.MainViewModel", mainViewModelProvider.typed())
          .put("com.evdanex.tools.veltavik.ui.process.create.ProcessCreateViewModel", processCreateViewModelProvider.typed())
          .put("com.evdanex.tools.veltavik.ui.process.list.ProcessListViewModel", processListViewModelProvider.typed())
          .put("com.evdanex.tools.veltavik.ui.settings.SettingsViewModel", settingsViewModelProvider.typed())
          .build())

  override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> =
      LazyClassKeyMap.of(MapBuilder.newMapBuilder<String, Any>(4)
          .put("com.evdanex.tools.veltavik.ui.process.edit.ProcessDeleteViewModel", processDeleteViewModelFactoryProvider.get())
          .put("com.evdanex.tools.veltavik.ui.process.details.ProcessDetailsViewModel", processDetailsViewModelFactoryProvider.get())
          .put("com.evdanex.tools.veltavik.ui.process.edit.ProcessEditViewModel", processEditViewModelFactoryProvider.get())
          .put("com.evdanex.tools.veltavik.ui.process.run.ProcessRunViewModel", processRunViewModelFactoryProvider.get())
          .build())

  @Suppress("UNCHECKED_CAST")
  private fun Provider<Any>.typed() = this as javax.inject.Provider<ViewModel>
}
