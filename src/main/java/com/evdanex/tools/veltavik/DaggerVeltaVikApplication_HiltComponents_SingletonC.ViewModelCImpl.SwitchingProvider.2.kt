/*
 * Returned for id 7 and memoized as processDetailsViewModelFactoryProvider; holds only its
 * creating provider.
 */
package com.evdanex.tools.veltavik

class `DaggerVeltaVikApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$2`(
  @JvmField val switchingProvider: `DaggerVeltaVikApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider`)
