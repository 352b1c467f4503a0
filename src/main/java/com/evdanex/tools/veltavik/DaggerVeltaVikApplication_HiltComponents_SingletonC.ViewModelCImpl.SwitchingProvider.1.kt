/*
 * Returned for id 6 and memoized as processDeleteViewModelFactoryProvider; holds only its creating
 * provider.
 */
package com.evdanex.tools.veltavik

class `DaggerVeltaVikApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$1`(
  @JvmField val switchingProvider: `DaggerVeltaVikApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider`)
