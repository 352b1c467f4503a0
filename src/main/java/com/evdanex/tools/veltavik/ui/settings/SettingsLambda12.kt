/*
 * Provides one of six composable or layout bodies, chosen by classId, each driven by the single
 * function property. Cases 0, 2, 3, 4 and the default are composed content: each wraps function in
 * a remembered click handler and passes it to CardKt.IconButton, together with a content lambda
 * that is built once and kept in a static field. These IconButton cases differ only in the byte
 * given to the click wrapper and in which cached content lambda they use. Case 1 is a measure
 * block, where function yields a Dp that sets the child's minimum height. Only case 1 returns a
 * layout result; every other case returns Unit.
 */
package com.evdanex.tools.veltavik.ui.settings

import androidx.compose.material3.`AppBarKt$$ExternalSyntheticLambda5`
import androidx.compose.material3.CardKt
import androidx.compose.material3.`ProgressIndicatorKt$$ExternalSyntheticLambda1`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.ConstraintsKt
import androidx.compose.ui.unit.Dp
import androidx.datastore.core.`DataStoreImpl$$ExternalSyntheticLambda3`
import androidx.sqlite.SQLite
import androidx.tracing.Trace
import com.evdanex.tools.veltavik.ui.process.edit.`ComposableSingletons$ProcessEditKt$$ExternalSyntheticLambda1`
import kotlin.coroutines.`CombinedContext$$ExternalSyntheticLambda0`

/**
 * Settings screen lambdas taking three arguments; [classId] selects which one runs.
 * Most variants draw an icon button, variant 1 measures a node with a minimum height.
 */
class SettingsLambda12(val function: Function0<Any?>, val classId: Byte) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val unit = Unit
        // Composer.Empty is what rememberedValue returns while nothing has been stored in this
        // slot yet, so comparing against it detects the first composition.
        val policy = Composer.Companion.Empty
        when (classId.toInt()) {
            0 -> {
                val composer = o1 as GapComposer
                val flags = o2 as Int
                // The body runs only if shouldExecute agrees, given bit 1 of the flags and whether
                // the bits under mask 0x11 differ from 16; for example flags 17 give 17 and 0x11 =
                // 17, so true is passed, while flags 16 pass false.
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val changed = composer.changed(function)
                    var remembered: Any? = composer.rememberedValue()
                    // A new click wrapper is built only on first composition or when function has
                    // changed, so recompositions with the same function reuse the stored instance
                    // and IconButton sees an identical onClick.
                    if (changed || remembered === policy) {
                        remembered = `ProgressIndicatorKt$$ExternalSyntheticLambda1`(function, 10.toByte())
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    // The button content is created on the first call that finds the Trace field
                    // null, stored there, and reused by every later call, including calls from
                    // other instances of this class.
                    var content = Trace.`lambda$1486629531`
                    if (content == null) {
                        val lambda = `CombinedContext$$ExternalSyntheticLambda0`(7.toByte())
                        content = ComposableLambdaImpl(1486629531, false, lambda)
                        Trace.`lambda$1486629531` = content
                    }
                    // Every IconButton case passes the same leading number, null slots and
                    // trailing false, so only onClick and content vary between them.
                    CardKt.IconButton(1572864, null, composer, null, null, onClick, content, false)
                } else {
                    // When execution is not needed, skipToGroupEnd keeps the previously emitted
                    // output of this group in place instead of recomposing it.
                    composer.skipToGroupEnd()
                }
                return unit
            }
            1 -> {
                val scope = o as MeasureScope
                val measurable = o1 as Measurable
                val constraints = o2 as Constraints
                // function must return a Dp here; anything else makes the cast throw before
                // measuring.
                val value = (function.invoke() as Dp).value
                val packedConstraints = constraints.value
                // An unspecified (NaN) height falls back to 0
                val minHeight = ConstraintsKt.constrainHeight_K40F9xA(
                    if (!Dp.equals_impl0(value, Float.NaN)) scope.roundToPx_0680j_4(value) else 0,
                    packedConstraints
                )
                // Worked example: 48 dp at a density of 2 rounds to 96 px, and constrainHeight
                // then clamps that into the incoming height range, so a maximum of 80 yields 80.
                // The copy puts this value in the minimum-height position and keeps the other
                // limits from constraints.
                val placeable = measurable.measure_BRTryo0(
                    Constraints.`copy_Zbe2FdA$default`(constraints.value, 0, 0, minHeight, 0, 11)
                )
                val width = placeable.width
                val height = placeable.height
                val lambda = `AppBarKt$$ExternalSyntheticLambda5`(placeable, 15.toByte())
                // The layout is exactly the child's measured width and height, with no alignment
                // lines, and its placement block holds placeable.
                return scope.layout(width, height, emptyMap<Any?, Any?>(), lambda)
            }
            2 -> {
                val composer = o1 as GapComposer
                val flags = o2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val changed = composer.changed(function)
                    var remembered: Any? = composer.rememberedValue()
                    if (changed || remembered === policy) {
                        // Same flow as case 0, but the click wrapper gets byte 2 and the content
                        // is cached in its own Trace field under a different key.
                        remembered = `ProgressIndicatorKt$$ExternalSyntheticLambda1`(function, 2.toByte())
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    var content = Trace.`lambda$1934067622`
                    if (content == null) {
                        val lambda = `DataStoreImpl$$ExternalSyntheticLambda3`(17.toByte())
                        content = ComposableLambdaImpl(1934067622, false, lambda)
                        Trace.`lambda$1934067622` = content
                    }
                    CardKt.IconButton(1572864, null, composer, null, null, onClick, content, false)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            3 -> {
                val composer = o1 as GapComposer
                val flags = o2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val changed = composer.changed(function)
                    var remembered: Any? = composer.rememberedValue()
                    if (changed || remembered === policy) {
                        remembered = `ProgressIndicatorKt$$ExternalSyntheticLambda1`(function, 3.toByte())
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    // Unlike the other IconButton cases, this content lambda is cached in a static
                    // field on SQLite rather than on Trace.
                    var content = SQLite.`lambda$1610366380`
                    if (content == null) {
                        val lambda = `DataStoreImpl$$ExternalSyntheticLambda3`(22.toByte())
                        content = ComposableLambdaImpl(1610366380, false, lambda)
                        SQLite.`lambda$1610366380` = content
                    }
                    CardKt.IconButton(1572864, null, composer, null, null, onClick, content, false)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            4 -> {
                val composer = o1 as GapComposer
                val flags = o2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val changed = composer.changed(function)
                    var remembered: Any? = composer.rememberedValue()
                    if (changed || remembered === policy) {
                        remembered = `ProgressIndicatorKt$$ExternalSyntheticLambda1`(function, 5.toByte())
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    // The content key here is negative and is stored both in the
                    // ComposableLambdaImpl and in a matching Trace field, so the cache and the
                    // lambda stay paired.
                    var content = Trace.`_lambda$_1264358896`
                    if (content == null) {
                        val lambda = `DataStoreImpl$$ExternalSyntheticLambda3`(27.toByte())
                        content = ComposableLambdaImpl(-1264358896, false, lambda)
                        Trace.`_lambda$_1264358896` = content
                    }
                    CardKt.IconButton(1572864, null, composer, null, null, onClick, content, false)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                // The default case covers every classId other than 0 to 4, giving byte 7 to the
                // click wrapper and caching its content under its own Trace field.
                val composer = o1 as GapComposer
                val flags = o2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val changed = composer.changed(function)
                    var remembered: Any? = composer.rememberedValue()
                    if (changed || remembered === policy) {
                        remembered = `ProgressIndicatorKt$$ExternalSyntheticLambda1`(function, 7.toByte())
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    var content = Trace.`_lambda$_1877756115`
                    if (content == null) {
                        val lambda = `ComposableSingletons$ProcessEditKt$$ExternalSyntheticLambda1`(25.toByte())
                        content = ComposableLambdaImpl(-1877756115, false, lambda)
                        Trace.`_lambda$_1877756115` = content
                    }
                    CardKt.IconButton(1572864, null, composer, null, null, onClick, content, false)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
