/*
 * Returned for id 8 and memoized as processEditViewModelFactoryProvider; holds only its creating
 * provider.
 */
package com.evdanex.tools.veltavik

class `DaggerVeltaVikApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$3`(
  @JvmField val switchingProvider: `DaggerVeltaVikApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider`)
