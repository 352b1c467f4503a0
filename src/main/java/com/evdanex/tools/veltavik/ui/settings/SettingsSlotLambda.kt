/*
 * Renders parts of the settings screen's Compose chrome when the composer invokes this object as a
 * two-argument composable lambda, picking the part by classId. Ids 0 to 2 draw the top bar with
 * different flags and menus, id 3 draws a bottom app bar in the theme's surface colour, and any
 * other id draws an extended floating action button. The bottom bar nests a new instance with id 4
 * as its content, so the button appears inside it and shares the same two callbacks.
 */
package com.evdanex.tools.veltavik.ui.settings

import androidx.compose.material3.AppBarKt
import androidx.compose.material3.`AppBarKt$$ExternalSyntheticLambda2`
import androidx.compose.material3.CardKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.tracing.Trace

import com.evdanex.tools.veltavik.ui.ExportDataRoute
import com.evdanex.tools.veltavik.ui.ImportDataRoute
import com.evdanex.tools.veltavik.ui.customComponents.VeltaVikMenuItem

import kotlin.coroutines.`CombinedContext$$ExternalSyntheticLambda0`
import kotlin.jvm.functions.Function2

import kotlinx.serialization.internal.`ObjectSerializer$$ExternalSyntheticLambda0`

/** Composable slot lambdas of the settings screen, selected by [classId]. */
class SettingsSlotLambda(
  val onItem: (Any) -> Unit,
  val onAction: () -> Unit,
  val classId: Byte,
) : Function2<Composer, Int, Unit> {

  /**
   * Takes the two callbacks in the opposite order; their types differ, so each call picks one
   * constructor unambiguously.
   */
  constructor(
    onAction: () -> Unit,
    onItem: (Any) -> Unit,
    classId: Byte,
  ) : this(onItem, onAction, classId)

  /**
   * Every branch asks shouldExecute whether its body must run and otherwise calls skipToGroupEnd,
   * which lets the composer pass over the group unchanged.
   */
  override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
    val onAction = onAction
    val onItem = onItem
    when (classId) {
      // Both flags are true, with a menu of two items pointing at the import and export routes.
      0.toByte() ->
        if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
          Trace.VeltaVikTopBar(
            true,
            true,
            listOf(
              VeltaVikMenuItem("Import data", ImportDataRoute),
              VeltaVikMenuItem("Export Data", ExportDataRoute),
            ),
            onAction,
            onItem,
            composer,
            0x236,
          )
        } else {
          composer.skipToGroupEnd()
        }
      1.toByte() ->
        if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
          Trace.VeltaVikTopBar(
            true,
            false,
            emptyList<VeltaVikMenuItem>(),
            onAction,
            onItem,
            composer,
            0x1b6,
          )
        } else {
          composer.skipToGroupEnd()
        }
      // The first flag is false and the second true, with the same two menu routes as id 0.
      2.toByte() ->
        if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
          Trace.VeltaVikTopBar(
            false,
            true,
            listOf(
              VeltaVikMenuItem("Import data", ImportDataRoute),
              VeltaVikMenuItem("Export data", ExportDataRoute),
            ),
            onAction,
            onItem,
            composer,
            0x236,
          )
        } else {
          composer.skipToGroupEnd()
        }
      3.toByte() ->
        if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
          // Read from the current MaterialTheme composition local, so the bar follows the active
          // colour scheme.
          val surface =
            (composer.consume(MaterialThemeKt._localMaterialTheme) as MaterialTheme.Values).colorScheme.surface
          // Cached composable singleton for the bottom bar actions
          var actions = Trace.`lambda$647584460`
          // Null only on first use in the process; afterwards every instance passes this identical
          // actions lambda.
          if (actions == null) {
            actions = ComposableLambdaImpl(647584460, false, `AppBarKt$$ExternalSyntheticLambda2`(20.toByte()))
            Trace.`lambda$647584460` = actions
          }
          // The content slot wraps a new instance with id 4, so the else branch draws its button
          // inside this bar.
          AppBarKt.BottomAppBar_qhFBPw4(
            actions,
            null,
            Expect_jvmKt.rememberComposableLambda(
              1056733094,
              SettingsSlotLambda(onItem, onAction, 4.toByte()),
              composer,
            ),
            surface,
            0L,
            1.0f,
            null,
            null,
            composer,
            0x30186,
            0x1d2,
          )
        } else {
          composer.skipToGroupEnd()
        }
      else ->
        if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
          // Cached composable singletons for the button's slots
          var text = Trace.`lambda$846204730`
          // Text and icon are built on first use and kept in static fields, so every later button
          // shares them.
          if (text == null) {
            text = ComposableLambdaImpl(846204730, false, `CombinedContext$$ExternalSyntheticLambda0`(1.toByte()))
            Trace.`lambda$846204730` = text
          }
          var icon = Trace.`_lambda$_154851141`
          if (icon == null) {
            icon = ComposableLambdaImpl(-154851141, false, `CombinedContext$$ExternalSyntheticLambda0`(2.toByte()))
            Trace.`_lambda$_154851141` = icon
          }
          // Remembered click handler, recreated when a callback changes
          val invalid = composer.changed(onItem) or composer.changed(onAction)
          var onClick = composer.rememberedValue()
          // Composer.Empty means nothing has been remembered yet, as on the first composition.
          if (invalid || onClick == Composer.Empty) {
            onClick = `ObjectSerializer$$ExternalSyntheticLambda0`(onItem, onAction, 7.toByte())
            composer.updateRememberedValue(onClick)
          }
          @Suppress("UNCHECKED_CAST")
          CardKt.ExtendedFloatingActionButton_ElI5_7k(
            text,
            icon,
            onClick as () -> Unit,
            null,
            false,
            null,
            0L,
            0L,
            null,
            composer,
            0x36,
          )
        } else {
          composer.skipToGroupEnd()
        }
    }
  }
}
