/*
 * Serves as the activity-level injector: it holds the application component and the retained
 * component it belongs to, and reports which view model classes the activity may request.
 * getViewModelKeys fills a builder with the fully qualified names of ten view model classes, then
 * hands a read-only map of the builder's contributions to LazyClassKeyMap.
 */
package com.evdanex.tools.veltavik

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.LazyClassKeyMap
import dagger.internal.MapBuilder

class `DaggerVeltaVikApplication_HiltComponents_SingletonC$ActivityCImpl`(
  @JvmField val componentImpl: `DaggerVeltaVikApplication_HiltComponents_SingletonC$ComponentImpl`,

  @JvmField val activityRetainedCImpl: `DaggerVeltaVikApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`) : MainActivity_GeneratedInjector,
    DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    ActivityComponent, GeneratedComponent {
  override fun getViewModelKeys(): Map<Class<*>, Boolean> {
    // The capacity of 10 matches the ten put calls below, so the builder is sized for all of them
    // up front.
    val builder = MapBuilder.newMapBuilder<String, Boolean>(10)
            builder.put("com.evdanex.tools.veltavik.ui.exportImport.ExportDataViewModel", true)
            builder.put("com.evdanex.tools.veltavik.ui.exportImport.ImportDataViewModel", true)
            builder.put("com.evdanex.tools.veltavik.ui.MainViewModel", true)
            builder.put("com.evdanex.tools.veltavik.ui.process.create.ProcessCreateViewModel", true)
            builder.put("com.evdanex.tools.veltavik.ui.process.edit.ProcessDeleteViewModel", true)
            builder.put("com.evdanex.tools.veltavik.ui.process.details.ProcessDetailsViewModel", true)
            builder.put("com.evdanex.tools.veltavik.ui.process.edit.ProcessEditViewModel", true)
            builder.put("com.evdanex.tools.veltavik.ui.process.list.ProcessListViewModel", true)
            builder.put("com.evdanex.tools.veltavik.ui.process.run.ProcessRunViewModel", true)
            builder.put("com.evdanex.tools.veltavik.ui.settings.SettingsViewModel", true)
            // The map is read-only, so holders of the key map cannot add or remove entries.
            return LazyClassKeyMap.of(builder.build())
  }

  override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
      DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder())

  override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = object : ViewModelComponentBuilder {
    override fun savedStateHandle(handle: SavedStateHandle) = this

    override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this

    override fun build() = `DaggerVeltaVikApplication_HiltComponents_SingletonC$ViewModelCImpl`(componentImpl, activityRetainedCImpl)
  }
}
