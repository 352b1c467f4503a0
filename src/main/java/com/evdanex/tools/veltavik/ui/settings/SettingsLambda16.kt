/*
 * Handles a click with no arguments by passing an event or a route to function. Case 0 sends
 * SetExpertMode with the inverse of the current state. Case 1 and the default first set the state
 * to false and then send AboutRoute or SettingsRoute.
 */
package com.evdanex.tools.veltavik.ui.settings

import androidx.compose.runtime.MutableState
import com.evdanex.tools.veltavik.ui.AboutRoute
import com.evdanex.tools.veltavik.ui.SettingsRoute

/**
 * Settings screen click handlers; [classId] 0 toggles expert mode,
 * 1 and others close the menu and navigate to About or Settings.
 */
class SettingsLambda16(
    val function: Function1<Any?, Any?>,
    val state: MutableState<Boolean>,
    val classId: Byte
) : Function0<Any?> {

    override fun invoke(): Any? {
        val unit = Unit
        when (classId.toInt()) {
            0 -> {
                function.invoke(SettingsEvent.SetExpertMode(!state.value))
                return unit
            }
            1 -> {
                // The state is cleared before function runs, so it already reads false while the
                // route is being handled.
                state.value = false
                function.invoke(AboutRoute.INSTANCE)
                return unit
            }
            else -> {
                state.value = false
                function.invoke(SettingsRoute.INSTANCE)
                return unit
            }
        }
    }
}
