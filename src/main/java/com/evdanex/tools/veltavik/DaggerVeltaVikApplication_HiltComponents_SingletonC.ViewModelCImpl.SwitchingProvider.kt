/*
 * Builds the objects requested by the view model component, chosen by the id fixed at
 * construction. Ids 0 to 5 construct a new view model on every call, taking the shared preferences
 * manager from the application component and a fresh repository from veltaVikProcessRepository,
 * as each constructor needs. Ids 6 to 9 return the assisted factories of the delete, details,
 * edit and run view models, which build the view model for the process id they get.
 * Caching, where there is any, is done by the view model component, which wraps only ids 6 to 9 in
 * SingleCheck.
 */
package com.evdanex.tools.veltavik

import com.evdanex.tools.veltavik.data.preferences.VeltaVikPreferencesManager
import com.evdanex.tools.veltavik.ui.MainViewModel
import com.evdanex.tools.veltavik.ui.exportImport.ExportDataViewModel
import com.evdanex.tools.veltavik.ui.exportImport.ImportDataViewModel
import com.evdanex.tools.veltavik.ui.process.create.ProcessCreateViewModel
import com.evdanex.tools.veltavik.ui.process.list.ProcessListViewModel
import com.evdanex.tools.veltavik.ui.settings.SettingsViewModel

import com.evdanex.tools.veltavik.ui.process.details.ProcessDetailsViewModel
import com.evdanex.tools.veltavik.ui.process.edit.ProcessDeleteViewModel
import com.evdanex.tools.veltavik.ui.process.edit.ProcessEditViewModel
import com.evdanex.tools.veltavik.ui.process.run.ProcessRunViewModel

import dagger.internal.Provider

class `DaggerVeltaVikApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider`(
  @JvmField val componentImpl: `DaggerVeltaVikApplication_HiltComponents_SingletonC$ComponentImpl`,
  @JvmField val viewModelCImpl: `DaggerVeltaVikApplication_HiltComponents_SingletonC$ViewModelCImpl`,
  id: Int) : Provider<Any> {
  /**
   * Kept as a byte; the view model component passes only ids 0 to 9.
   */
  @JvmField val id: Byte = id.toByte()

  public override fun `get`(): Any {
    when (id.toInt()) {
                0 -> {
                    return ExportDataViewModel(viewModelCImpl.veltaVikProcessRepository())
                }
                1 -> {
                    return ImportDataViewModel(viewModelCImpl.veltaVikProcessRepository())
                }
                2 -> {
                    return MainViewModel(componentImpl.veltaVikPreferencesManagerProvider.get() as VeltaVikPreferencesManager)
                }
                3 -> {
                    // ProcessCreateViewModel is the only case here needing both the preferences
                    // manager and a repository; the manager comes first in its constructor.
                    return ProcessCreateViewModel(componentImpl.veltaVikPreferencesManagerProvider.get() as VeltaVikPreferencesManager, viewModelCImpl.veltaVikProcessRepository())
                }
                4 -> {
                    return ProcessListViewModel(viewModelCImpl.veltaVikProcessRepository())
                }
                5 -> {
                    return SettingsViewModel(componentImpl.veltaVikPreferencesManagerProvider.get() as VeltaVikPreferencesManager)
                }
                6 -> {
                    // Ids 6 to 9 pass this provider to the holder, giving it access to the same
                    // componentImpl and viewModelCImpl.
                    return object : ProcessDeleteViewModel.Factory {
                        override fun create(processId: Long) = ProcessDeleteViewModel(processId, viewModelCImpl.veltaVikProcessRepository())
                    }
                }
                7 -> {
                    return object : ProcessDetailsViewModel.Factory {
                        override fun create(processId: Long) = ProcessDetailsViewModel(processId, preferences(), viewModelCImpl.veltaVikProcessRepository())
                    }
                }
                8 -> {
                    return object : ProcessEditViewModel.Factory {
                        override fun create(processId: Long) = ProcessEditViewModel(processId, preferences(), viewModelCImpl.veltaVikProcessRepository())
                    }
                }
                9 -> {
                    return object : ProcessRunViewModel.Factory {
                        override fun create(processId: Long) = ProcessRunViewModel(processId, viewModelCImpl.veltaVikProcessRepository(), preferences())
                    }
                }
                else -> {
                    throw AssertionError(id)
                }
            }
  }

  private fun preferences() = componentImpl.veltaVikPreferencesManagerProvider.get() as VeltaVikPreferencesManager
}
