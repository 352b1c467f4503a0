/*
 * Builds the body of one settings tab from a SettingsUIState.SUCCESS snapshot, with classId
 * choosing which tab: a dynamic-colours switch, a Sounds column with a pre-beep count field and,
 * on API 31 and up, a vibrate switch, or a Times column that edits four default durations. User
 * changes go to the captured function callback, wrapped in remembered lambdas so the same instance
 * survives recompositions until the callback itself changes. Each branch checks the incoming
 * change flags before doing work and skips to its group end when nothing needs recomposing. Each
 * layout node it opens with startReusableNode is closed with end(true). The Times branch keeps
 * three remembered text field states per duration and runs one LaunchedEffect per duration, keyed
 * on their texts.
 */
package com.evdanex.tools.veltavik.ui.settings

import android.os.Build
import androidx.collection.`ObjectListKt$$ExternalSyntheticOutline0`
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldStateKt
import androidx.compose.material3.CardKt
import androidx.compose.material3.`MaterialTheme$Values`
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Stack
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import androidx.compose.ui.node.LayoutNode
import androidx.room.`RoomRawQuery$$ExternalSyntheticLambda1`
import androidx.sqlite.SQLite
import androidx.tracing.Trace
import kotlin.coroutines.`CombinedContext$$ExternalSyntheticLambda0`
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.time.DurationUnit

// Content of the settings tabs: 0 = UI tab, 1 = Sounds tab, anything else = Times tab
class SettingsUiLambda(
    val success: SettingsUIState.SUCCESS,
    val function: Function1<Any?, Unit>,
    val classId: Byte
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The node setters and the LayoutNode constructor are fetched once and shared by both
        // node-emitting branches. empty is the sentinel that rememberedValue returns for a slot
        // that has never been written, which marks a first composition.
        val setModifier = `ComposeUiNode$Companion`.SetModifier
        val setCompositeKeyHash = `ComposeUiNode$Companion`.SetCompositeKeyHash
        val setResolvedCompositionLocals = `ComposeUiNode$Companion`.SetResolvedCompositionLocals
        val setMeasurePolicy = `ComposeUiNode$Companion`.SetMeasurePolicy
        val layoutNodeConstructor = LayoutNode.Constructor
        val companion = `Modifier$Companion`.`$$INSTANCE`
        val empty = `Composer$Companion`.Empty
        // Any classId other than 0 or 1, including a negative byte, falls into the Times branch.
        return when(this.classId.toInt()) {
         0 -> {
             @Suppress("NAME_SHADOWING") val p1 = p1 as AnimatedVisibilityScope
             @Suppress("NAME_SHADOWING") val p2 = p2 as GapComposer
             @Suppress("NAME_SHADOWING") val p3 = p3 as Int

             // The second argument is (p3 and 0x11) != 0x10. With p3 = 0x10 it is false, while p3
             // = 0x11 or 0 gives true. When shouldExecute returns false, the branch keeps what it
             // composed last time by skipping to its group end.
             if (p2.shouldExecute(p3 and 0x1, p3 and 0x11 != 0x10)) {
                 val useDynamicColours = success.userEditableSettings.useDynamicColours

                 // changed(function) is checked before the slot is read, so a new callback forces
                 // a fresh wrapper. Otherwise the wrapper stored on first composition is reused,
                 // and the switch sees the same lambda instance.
                 val result = p2.changed(function)
                 var rememberedValue = p2.rememberedValue()
                 if (result || rememberedValue === empty) {
                     rememberedValue = `RoomRawQuery$$ExternalSyntheticLambda1`(
                         (function), 11
                     )
                     p2.updateRememberedValue(rememberedValue)
                 }
                 // The switch shows the current setting and reports toggles through the remembered
                 // wrapper rather than through function directly.
                 Trace.TextAndSwitch("Use dynamic colours", useDynamicColours, (rememberedValue as Function1<Any?, Unit>), p2, 0x6)
             } else {
                 p2.skipToGroupEnd()
             }
             Unit
         }
         1 -> {
             @Suppress("NAME_SHADOWING") val p1 = p1 as AnimatedVisibilityScope
             @Suppress("NAME_SHADOWING") val p2 = p2 as GapComposer
             @Suppress("NAME_SHADOWING") val p3 = p3 as Int

             // Same flag test as the UI branch, so an unchanged call skips the whole Sounds
             // column.
             if (p2.shouldExecute(p3 and 0x1, p3 and 0x11 != 0x10)) {
                 // outer column of the tab
                 val columnModifier = SizeKt.fillMaxWidth(companion, 1.0f)
                 val columnPolicy = ColumnKt.columnMeasurePolicy(0, p2)
                 val compositeKeyHash = p2.compositeKeyHashCode.hashCode()
                 val localMap = p2.currentCompositionLocalScope()
                 val materializedModifier = AbsoluteAlignment.materializeModifier(p2, columnModifier)
                 // Emits the outer column node. A new LayoutNode is created while the composer is
                 // inserting; otherwise the existing node is reused. In both cases the measure
                 // policy, composition locals, key hash and modifier are then written to it in
                 // this order.
                 p2.startReusableNode()
                 if (p2.inserting) {
                     p2.createNode(layoutNodeConstructor)
                 } else {
                     p2.useNode()
                 }
                 Stack.set_impl(p2, columnPolicy, setMeasurePolicy)
                 Stack.set_impl(p2, localMap, setResolvedCompositionLocals)
                 Stack.set_impl(p2, compositeKeyHash, setCompositeKeyHash)
                 Stack.reconcile_impl(p2)
                 Stack.set_impl(p2, materializedModifier, setModifier)
                 // The header and spacer become children of the outer column because they are
                 // emitted after its node opens and before the inner column starts.
                 SQLite.HeaderText("Sounds", null, p2, 6, 2)
                 SQLite.DefaultSpacer(0.0f, p2, 0)

                 // inner column that moves above the soft keyboard
                 val innerModifier = ColumnKt.imePadding(SizeKt.fillMaxWidth(companion, 1.0f))
                 val innerPolicy = ColumnKt.columnMeasurePolicy(0, p2)
                 val innerKeyHash = p2.compositeKeyHashCode.hashCode()
                 val innerLocalMap = p2.currentCompositionLocalScope()
                 val innerMaterializedModifier = AbsoluteAlignment.materializeModifier(p2, innerModifier)
                 // The inner column opens inside the outer one, so the two end(true) calls at the
                 // close of this branch must stay paired with these two startReusableNode calls.
                 p2.startReusableNode()
                 if (p2.inserting) {
                     p2.createNode(layoutNodeConstructor)
                 } else {
                     p2.useNode()
                 }
                 Stack.set_impl(p2, innerPolicy, setMeasurePolicy)
                 Stack.set_impl(p2, innerLocalMap, setResolvedCompositionLocals)
                 `ObjectListKt$$ExternalSyntheticOutline0`.m(innerKeyHash, p2, setCompositeKeyHash, p2)
                 Stack.set_impl(p2, innerMaterializedModifier, setModifier)

                 // The pre-beep count is shown as its decimal string, for example 3 becomes "3".
                 // Edits to the field reach onPreBeepsChange.
                 val numberOfPreBeeps = success.userEditableSettings.numberOfPreBeeps.toString()
                 val textFieldModifier = ColumnKt.padding_qDBjuR0(SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, 0.0f, 0.0f, 8.0f)
                 val keyboardOptions = KeyboardOptions(123)
                 // The text style comes from the MaterialTheme composition local, so a theme
                 // change recomposes this field.
                 val bodyLarge = (p2.consume(MaterialThemeKt._localMaterialTheme) as `MaterialTheme$Values`).typography.bodyLarge

                 val result = p2.changed(function)
                 var rememberedValue = p2.rememberedValue()
                 if (result || rememberedValue === empty) {
                     rememberedValue = `RoomRawQuery$$ExternalSyntheticLambda1`(
                         (function), 7
                     )
                     p2.updateRememberedValue(rememberedValue)
                 }
                 val onPreBeepsChange = rememberedValue as Function1<Any?, Unit>

                 // composable singletons are created lazily and cached
                 var labelContent = Trace.`_lambda$_929923852`
                 // The cached label and placeholder live in static fields, so every composition
                 // passes the same instances and the text field does not see them as new inputs.
                 if (labelContent == null) {
                     labelContent = ComposableLambdaImpl(-929923852, false, `CombinedContext$$ExternalSyntheticLambda0`(3))
                     Trace.`_lambda$_929923852` = labelContent
                 }
                 var placeholderContent = Trace.`_lambda$_216725933`
                 if (placeholderContent == null) {
                     placeholderContent = ComposableLambdaImpl(-216725933, false, `CombinedContext$$ExternalSyntheticLambda0`(4))
                     Trace.`_lambda$_216725933` = placeholderContent
                 }
                 // Receives the pre-beep text, the remembered change wrapper, the theme's
                 // bodyLarge style, the cached label and placeholder, and the keyboard options.
                 // The remaining arguments are fixed constants.
                 CardKt.OutlinedTextField(
                     numberOfPreBeeps,
                     onPreBeepsChange,
                     textFieldModifier,
                     false,
                     bodyLarge,
                     labelContent,
                     placeholderContent,
                     null,
                     keyboardOptions,
                     null,
                     true,
                     0,
                     0,
                     null,
                     null,
                     p2,
                     14156160
                 )

                 // The vibrate switch is composed only on API level 31 and above. Both branches
                 // open a replace group with its own key and close it with end(false), so the
                 // group structure stays balanced on either path.
                 if (Build.VERSION.SDK_INT >= 31) {
                     p2.startReplaceGroup(1021037483)
                     val vibrateEnabled = success.userEditableSettings.vibrateEnabled
                     // Remembered like the pre-beep wrapper, but in its own slot inside the
                     // replace group.
                     val vibrateChanged = p2.changed(function)
                     var vibrateRememberedValue = p2.rememberedValue()
                     if (vibrateChanged || vibrateRememberedValue === empty) {
                         vibrateRememberedValue = `RoomRawQuery$$ExternalSyntheticLambda1`(
                             (function), 8
                         )
                         p2.updateRememberedValue(vibrateRememberedValue)
                     }

                     Trace.TextAndSwitch(
                         "Vibrate when playing sounds",
                         vibrateEnabled,
                         (vibrateRememberedValue as Function1<Any?, Unit>),
                         p2,
                         0x6
                     )
                     // end(false) closes the replace group, not a layout node.
                     p2.end(false)
                 } else {
                     p2.startReplaceGroup(1021342120)
                     p2.end(false)
                 }
                 // Closes the inner column node, then the outer one, in reverse order of opening.
                 p2.end(true)
                 p2.end(true)
             } else {
                 p2.skipToGroupEnd()
             }
             Unit
         }
         else -> {

             @Suppress("NAME_SHADOWING") val p1 = p1 as AnimatedVisibilityScope
             @Suppress("NAME_SHADOWING") val p2 = p2 as GapComposer
             @Suppress("NAME_SHADOWING") val p3 = p3 as Int

             if (p2.shouldExecute(p3 and 0x1, p3 and 0x11 != 0x10)) {
                 // outer column of the tab
                 val columnModifier = SizeKt.fillMaxWidth(companion, 1.0f)
                 val columnPolicy = ColumnKt.columnMeasurePolicy(0, p2)
                 val compositeKeyHash = p2.compositeKeyHashCode.hashCode()
                 val localMap = p2.currentCompositionLocalScope()
                 val materializedModifier = AbsoluteAlignment.materializeModifier(p2, columnModifier)
                 p2.startReusableNode()
                 if (p2.inserting) {
                     p2.createNode(layoutNodeConstructor)
                 } else {
                     p2.useNode()
                 }
                 Stack.set_impl(p2, columnPolicy, setMeasurePolicy)
                 Stack.set_impl(p2, localMap, setResolvedCompositionLocals)
                 Stack.set_impl(p2, compositeKeyHash, setCompositeKeyHash)
                 Stack.reconcile_impl(p2)
                 Stack.set_impl(p2, materializedModifier, setModifier)
                 // Same outer column setup as the Sounds tab, but with a Times header. Only this
                 // one node is opened here, and it is closed by the single end(true) at the end of
                 // the branch.
                 SQLite.HeaderText("Times", null, p2, 6, 2)
                 SQLite.DefaultSpacer(0.0f, p2, 0)

                 val userEditableSettings = success.userEditableSettings
                 // The same useMinutes value is passed to each of the four effects and to the
                 // editor, so all of them follow one setting.
                 val useMinutes = userEditableSettings.useMinutesWhenEditingDurations
                 val defaultProcessTime = userEditableSettings.defaultProcessTime

                 // Each duration is split three ways: whole minutes, the leftover seconds (0 to 59
                 // for a positive duration) and the total seconds. For 95 seconds that gives "1",
                 // "35" and "95".
                 val processTimeAsMinutes = defaultProcessTime.toLong(DurationUnit.MINUTES)
                 val processTimeAsSeconds = defaultProcessTime.toComponents { _, seconds, _ -> seconds }
                 // rememberTextFieldState uses the given text only when the state is first
                 // created. A later change to the stored default therefore does not overwrite what
                 // is already in the field.
                 val processTimeMinutes =
                     TextFieldStateKt.rememberTextFieldState_Le_punE(
                         processTimeAsMinutes.toString(), p2, 0x2
                     )
                 val processTimeSeconds =
                     TextFieldStateKt.rememberTextFieldState_Le_punE(
                         processTimeAsSeconds.toString(), p2, 0x2
                     )
                 val defaultPauseTime = userEditableSettings.defaultPauseTime
                 val defaultLeadInTime = userEditableSettings.defaultLeadInTime
                 val defaultIntervalTime = userEditableSettings.defaultIntervalTime
                 // Starts from the whole duration in seconds, for example "125" for two minutes
                 // and five seconds.
                 val processTimeMinutesAsSeconds =
                     TextFieldStateKt.rememberTextFieldState_Le_punE(
                         defaultProcessTime.toLong(DurationUnit.SECONDS).toString(),
                         p2,
                         0x2
                     )

                 // one effect per default duration, restarted whenever one of its fields changes
                 val processTimeMinutesText = processTimeMinutes.value.text
                 val processTimeSecondsText = processTimeSeconds.value.text
                 val processTimeMinutesAsSecondsText = processTimeMinutesAsSeconds.value.text
                 // All five changed() calls are joined with the non-short-circuit or, so each one
                 // runs on every composition. Each changed() call consumes a slot, and skipping
                 // one would misalign the slots read after it.
                 val processChanged = p2.changed(useMinutes) or p2.changed(processTimeMinutes) or
                     p2.changed(processTimeSeconds) or p2.changed(processTimeMinutesAsSeconds) or
                     p2.changed(function)
                 var processEffect = p2.rememberedValue()
                 if (processChanged || processEffect === empty) {
                     // The effect body receives useMinutes, the three states and function. The
                     // final argument is 0 here, and 1, 2 and 3 in the interval, lead-in and pause
                     // effects.
                     processEffect = TimesTabDurationEffect(
                         useMinutes, processTimeMinutes, processTimeSeconds, processTimeMinutesAsSeconds,
                         function, null, 0
                     )
                     p2.updateRememberedValue(processEffect)
                 }
                 // Identical texts across recompositions keep the running effect. The remembered
                 // block is only used when the effect relaunches, so a block rebuilt for a new
                 // function alone does not restart it.
                 Stack.LaunchedEffect(
                     processTimeMinutesText,
                     processTimeSecondsText,
                     processTimeMinutesAsSecondsText,
                     processEffect as Function2<Any?, Any?, Any?>,
                     p2
                 )

                 // Interval, lead-in and pause repeat the process-time pattern. Each trio takes
                 // its own remember slots, so the order of these four sections must stay the same
                 // between compositions.
                 val intervalTimeAsMinutes = defaultIntervalTime.toLong(DurationUnit.MINUTES)
                 val intervalTimeAsSeconds = defaultIntervalTime.toComponents { _, seconds, _ -> seconds }
                 val intervalTimeMinutes =
                     TextFieldStateKt.rememberTextFieldState_Le_punE(
                         intervalTimeAsMinutes.toString(), p2, 0x2
                     )
                 val intervalTimeSeconds =
                     TextFieldStateKt.rememberTextFieldState_Le_punE(
                         intervalTimeAsSeconds.toString(), p2, 0x2
                     )
                 val intervalTimeMinutesAsSeconds =
                     TextFieldStateKt.rememberTextFieldState_Le_punE(
                         defaultIntervalTime.toLong(DurationUnit.SECONDS).toString(),
                         p2,
                         0x2
                     )
                 val intervalTimeMinutesText = intervalTimeMinutes.value.text
                 val intervalTimeSecondsText = intervalTimeSeconds.value.text
                 val intervalTimeMinutesAsSecondsText = intervalTimeMinutesAsSeconds.value.text
                 val intervalChanged = p2.changed(useMinutes) or p2.changed(intervalTimeMinutes) or
                     p2.changed(intervalTimeSeconds) or p2.changed(intervalTimeMinutesAsSeconds) or
                     p2.changed(function)
                 var intervalEffect = p2.rememberedValue()
                 if (intervalChanged || intervalEffect === empty) {
                     intervalEffect = TimesTabDurationEffect(
                         useMinutes, intervalTimeMinutes, intervalTimeSeconds, intervalTimeMinutesAsSeconds,
                         function, null, 1
                     )
                     p2.updateRememberedValue(intervalEffect)
                 }
                 Stack.LaunchedEffect(
                     intervalTimeMinutesText,
                     intervalTimeSecondsText,
                     intervalTimeMinutesAsSecondsText,
                     intervalEffect as Function2<Any?, Any?, Any?>,
                     p2
                 )

                 val leadInTimeAsMinutes = defaultLeadInTime.toLong(DurationUnit.MINUTES)
                 val leadInTimeAsSeconds = defaultLeadInTime.toComponents { _, seconds, _ -> seconds }
                 val leadInTimeMinutes =
                     TextFieldStateKt.rememberTextFieldState_Le_punE(
                         leadInTimeAsMinutes.toString(), p2, 0x2
                     )
                 val leadInTimeSeconds =
                     TextFieldStateKt.rememberTextFieldState_Le_punE(
                         leadInTimeAsSeconds.toString(), p2, 0x2
                     )
                 val leadInTimeMinutesAsSeconds =
                     TextFieldStateKt.rememberTextFieldState_Le_punE(
                         defaultLeadInTime.toLong(DurationUnit.SECONDS).toString(), p2, 0x2
                     )
                 val leadInTimeMinutesText = leadInTimeMinutes.value.text
                 val leadInTimeSecondsText = leadInTimeSeconds.value.text
                 val leadInTimeMinutesAsSecondsText = leadInTimeMinutesAsSeconds.value.text
                 val leadInChanged = p2.changed(useMinutes) or p2.changed(leadInTimeMinutes) or
                     p2.changed(leadInTimeSeconds) or p2.changed(leadInTimeMinutesAsSeconds) or
                     p2.changed(function)
                 var leadInEffect = p2.rememberedValue()
                 if (leadInChanged || leadInEffect === empty) {
                     leadInEffect = TimesTabDurationEffect(
                         useMinutes, leadInTimeMinutes, leadInTimeSeconds, leadInTimeMinutesAsSeconds,
                         function, null, 2
                     )
                     p2.updateRememberedValue(leadInEffect)
                 }
                 Stack.LaunchedEffect(
                     leadInTimeMinutesText,
                     leadInTimeSecondsText,
                     leadInTimeMinutesAsSecondsText,
                     leadInEffect as Function2<Any?, Any?, Any?>,
                     p2
                 )

                 val pauseTimeAsMinutes = defaultPauseTime.toLong(DurationUnit.MINUTES)
                 val pauseTimeAsSeconds = defaultPauseTime.toComponents { _, seconds, _ -> seconds }
                 val pauseTimeMinutes =
                     TextFieldStateKt.rememberTextFieldState_Le_punE(
                         pauseTimeAsMinutes.toString(), p2, 0x2
                     )
                 val pauseTimeSeconds =
                     TextFieldStateKt.rememberTextFieldState_Le_punE(
                         pauseTimeAsSeconds.toString(), p2, 0x2
                     )
                 val pauseTimeMinutesAsSeconds =
                     TextFieldStateKt.rememberTextFieldState_Le_punE(
                         defaultPauseTime.toLong(DurationUnit.SECONDS).toString(),
                         p2,
                         0x2
                     )
                 val pauseTimeMinutesText = pauseTimeMinutes.value.text
                 val pauseTimeSecondsText = pauseTimeSeconds.value.text
                 val pauseTimeMinutesAsSecondsText = pauseTimeMinutesAsSeconds.value.text
                 val pauseChanged = p2.changed(useMinutes) or p2.changed(pauseTimeMinutes) or
                     p2.changed(pauseTimeSeconds) or p2.changed(pauseTimeMinutesAsSeconds) or
                     p2.changed(function)
                 var pauseEffect = p2.rememberedValue()
                 if (pauseChanged || pauseEffect === empty) {
                     pauseEffect = TimesTabDurationEffect(
                         useMinutes,
                         pauseTimeMinutes,
                         pauseTimeSeconds,
                         pauseTimeMinutesAsSeconds,
                         function,
                         null,
                         3
                     )
                     p2.updateRememberedValue(pauseEffect)
                 }
                 Stack.LaunchedEffect(
                     pauseTimeMinutesText,
                     pauseTimeSecondsText,
                     pauseTimeMinutesAsSecondsText,
                     pauseEffect as Function2<Any?, Any?, Any?>,
                     p2
                 )

                 // The editor gets the state objects themselves rather than their texts, so the
                 // editor and the effects share the same field states.
                 SQLite.ExpertSettingsDefaultTimes(
                     useMinutes,
                     function,
                     processTimeMinutes,
                     processTimeSeconds,
                     processTimeMinutesAsSeconds,
                     intervalTimeMinutes,
                     intervalTimeSeconds,
                     intervalTimeMinutesAsSeconds,
                     leadInTimeMinutes,
                     leadInTimeSeconds,
                     leadInTimeMinutesAsSeconds,
                     pauseTimeMinutes,
                     pauseTimeSeconds,
                     pauseTimeMinutesAsSeconds,
                     p2,
                     0x0
                 )
                 // Closes the single outer column node opened for this tab.
                 p2.end(true)
             } else {
                 p2.skipToGroupEnd()
             }
             Unit
         }
        }
    }
}
