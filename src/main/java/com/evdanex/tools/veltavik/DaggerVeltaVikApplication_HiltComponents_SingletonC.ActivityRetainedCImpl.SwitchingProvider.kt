/*
 * Creates the objects of the activity-retained scope on demand, choosing by id: 0 yields a new
 * RetainedLifecycleImpl and 1 a new Navigator that starts at HomeRoute.
 */
package com.evdanex.tools.veltavik

import com.evdanex.tools.veltavik.ui.HomeRoute
import com.evdanex.tools.veltavik.ui.Navigator

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.internal.Provider

class `DaggerVeltaVikApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider`(id: Int) : Provider<Any> {
  /**
   * Only zero versus nonzero is kept, so any id other than 0, such as 2, selects the Navigator
   * branch.
   */
  @JvmField val id: Boolean = id != 0

  public override fun `get`(): Any {
    val id = if (this.id) 1 else 0
    when (id) {
                0 -> {
                    return RetainedLifecycleImpl()
                }
                1 -> {
                    return Navigator(HomeRoute.INSTANCE)
                }
                else -> {
                    throw AssertionError(id)
                }
            }
  }
}
