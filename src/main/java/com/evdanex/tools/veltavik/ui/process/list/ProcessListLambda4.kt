/*
 * Re-invokes one of two screen composables, SQLite.ProcessList or SQLite.ProcessDetails. It passes
 * the arguments captured at construction and the composer supplied on each restart. Both screens
 * get the same callbacks; only the data and the back-navigation types differ per branch.
 */
package com.evdanex.tools.veltavik.ui.process.list

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Stack
import androidx.sqlite.SQLite
import com.evdanex.tools.veltavik.ui.process.details.ProcessDetailsUIState

/**
 * Restart lambda shared by the process list and the process details screen;
 * `$classId` selects which of the two is recomposed.
 */
class ProcessListLambda4(
    val `$data`: Any,
    val `$onAction`: () -> Unit,
    val `$onEdit`: (Long) -> Unit,
    val `$onSelect`: (Long) -> Unit,
    val `$onNavigateBack`: Function<*>,
    val `$changed`: Int,
    val `$classId`: Byte,
) : Function2<GapComposer, Int, Unit> {
    override fun invoke(
        composer: GapComposer,
        changed: Int,
    ) {
        when (`$classId`) {
            0.toByte() -> {
                // For classId 0 the data must be a List and the back callback a no-argument
                // function, or the casts throw.
                val list = `$data` as List<*>
                val function = `$onNavigateBack` as Function0<*>
                // OR-ing 1 sets the lowest bit of the captured flags before they are passed on, so
                // 6 becomes 7; the incoming changed value is not read.
                val updateChangedFlags = Stack.updateChangedFlags(`$changed` or 1)
                SQLite.ProcessList(list, `$onAction`, `$onEdit`, `$onSelect`, function, composer, updateChangedFlags)
            }
            else -> {
                val state = `$data` as ProcessDetailsUIState
                // The details screen takes a one-argument back callback instead.
                val function = `$onNavigateBack` as Function1<*, *>
                val updateChangedFlags = Stack.updateChangedFlags(`$changed` or 1)
                SQLite.ProcessDetails(state, `$onAction`, `$onEdit`, `$onSelect`, function, composer, updateChangedFlags)
            }
        }
    }
}
