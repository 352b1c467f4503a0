/*
 * Serves as the activity-level injector: it holds the application component and the retained
 * component it belongs to, and reports which view model classes the activity may request.
 * getViewModelKeys fills a builder with the fully qualified names of ten view model classes, then
 * hands a read-only map of the builder's contributions to LazyClassKeyMap.
 */
package com.evdanex.tools.veltavik

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.LazyClassKeyMap
import dagger.internal.MapBuilder

import java.util.Collections

class `DaggerVeltaVikApplication_HiltComponents_SingletonC$ActivityCImpl`(
  @JvmField val componentImpl: `DaggerVeltaVikApplication_HiltComponents_SingletonC$ComponentImpl`,

  @JvmField val activityRetainedCImpl: `DaggerVeltaVikApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`) : MainActivity_GeneratedInjector,
    DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    GeneratedComponent {
  fun getViewModelKeys(): LazyClassKeyMap<*> {
    // The capacity of 10 matches the ten put calls below, so the builder is sized for all of them
    // up front.
    val builder = MapBuilder<Any, Any>(10)
            val b = true
            builder.put(b, "com.evdanex.tools.veltavik.ui.exportImport.ExportDataViewModel")
            builder.put(b, "com.evdanex.tools.veltavik.ui.exportImport.ImportDataViewModel")
            builder.put(b, "com.evdanex.tools.veltavik.ui.MainViewModel")
            builder.put(b, "com.evdanex.tools.veltavik.ui.process.create.ProcessCreateViewModel")
            builder.put(b, "com.evdanex.tools.veltavik.ui.process.edit.ProcessDeleteViewModel")
            builder.put(b, "com.evdanex.tools.veltavik.ui.process.details.ProcessDetailsViewModel")
            builder.put(b, "com.evdanex.tools.veltavik.ui.process.edit.ProcessEditViewModel")
            builder.put(b, "com.evdanex.tools.veltavik.ui.process.list.ProcessListViewModel")
            builder.put(b, "com.evdanex.tools.veltavik.ui.process.run.ProcessRunViewModel")
            builder.put(b, "com.evdanex.tools.veltavik.ui.settings.SettingsViewModel")
            val contributions = builder.contributions
            // An empty builder yields the shared empty map; otherwise the contributions are
            // wrapped read-only, so holders of the key map cannot add or remove entries.
            val map = if (contributions.isEmpty()) Collections.EMPTY_MAP else Collections.unmodifiableMap(contributions)
            return LazyClassKeyMap(map)
  }
}
