/*
 * Returned for id 9 and memoized as factoryProvider; holds only its creating provider.
 */
package com.evdanex.tools.veltavik

class `DaggerVeltaVikApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$4`(
  @JvmField val switchingProvider: `DaggerVeltaVikApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider`)
