/*
 * Renders one of several pieces of UI content, chosen by kind, from a single captured value. Kinds
 * 0 to 3 cast the captured value to one specific type and hand it to one rendering call. Any other
 * kind treats the captured value as the activity: it resolves the theme, measures the window in
 * dp, picks width and height size classes, and renders themed content. That content is itself a
 * ContentLambda of kind 3 carrying the computed ScreenSizeClass, so the default branch is what
 * creates kind 3 instances.
 */
package app.timer.ui

import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.util.Log
import androidx.compose.ui.platform.LocalConfiguration
import breakpoints.DpConverter
import com.evdanex.tools.veltavik.MainActivity
import com.evdanex.tools.veltavik.ui.ThemeMode
import components.ProvideKt
import composition.ThemeResolverKt
import composition.ThemeState
import composition.UiComposer
import composition.ValueHolder
import core.Done
import dimens.DbUtils
import geometry.RectConverter
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import lambdas.LambdaCache
import locals.DensityLocal
import veltavik.persistence.NamedKey
import screens.Launcher
import sizing.HeightSizeClass
import sizing.ScreenSizeClass
import sizing.WidthSizeClass
import theme.ThemeKt
import units.DpWidthConverter
import units.ScreenDensity
import widgets.LabelKt
import widgets.ToggleKt
import windows.WindowBoundsHelper

/**
 * The captured value must match the type its kind casts to, otherwise invoke throws
 * ClassCastException.
 */
class ContentLambda(val kind: Int, val captured: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as UiComposer
        // Nothing is emitted when the composer may skip this group.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.isSkipping()) {
            composer.skipGroup()
            return Done.VALUE
        }
        when (this.kind) {
            0 -> ToggleKt.DEFAULT.show((captured as ValueHolder).value, null, composer, 0)
            1 -> LabelKt.label((captured as NamedKey).name, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            2 -> ProvideKt.provide((captured as ThemeHolder).state, null, composer, 0)
            3 -> Launcher.content(captured as ScreenSizeClass, composer, 0)
            else -> {
                val activity: MainActivity = captured as MainActivity
                // The resolved theme state is only used later, when choosing between dark and
                // light.
                val themeState: ThemeState = ThemeResolverKt.collect(activity.settings.value.theme, composer)
                // The configuration is read here but its value is not used.
                composer.read(LocalConfiguration)
                // The density is what converts the pixel bounds measured below into dp.
                val density: ScreenDensity = composer.read(DensityLocal.DENSITY)
                var metrics: Rect
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // From API R onward, the current window metrics supply the bounds directly.
                    metrics = activity.getWindowManager().getCurrentWindowMetrics().getBounds()
                } else {
                    // Older releases keep the bounds in the hidden windowConfiguration field.
                    val config: Configuration = activity.getResources().getConfiguration()
                    try {
                        val windowConfigField: Field = Configuration::class.java.getDeclaredField("windowConfiguration")
                        windowConfigField.setAccessible(true)
                        val windowConfig: Any = windowConfigField.get(config)
                        val getBoundsMethod: Method = windowConfig.javaClass.getDeclaredMethod("getBounds")
                        // The returned Rect is copied into a new Rect before it is used.
                        metrics = Rect(getBoundsMethod.invoke(windowConfig) as Rect)
                    } catch (e: NoSuchFieldException) {
                        // Each listed reflection failure logs a warning and falls back to
                        // WindowBoundsHelper. Exceptions of any other type propagate out of
                        // invoke.
                        Log.w("d", e)
                        metrics = WindowBoundsHelper.boundsOf(activity)
                    } catch (e: NoSuchMethodException) {
                        Log.w("d", e)
                        metrics = WindowBoundsHelper.boundsOf(activity)
                    } catch (e: IllegalAccessException) {
                        Log.w("d", e)
                        metrics = WindowBoundsHelper.boundsOf(activity)
                    } catch (e: InvocationTargetException) {
                        Log.w("d", e)
                        metrics = WindowBoundsHelper.boundsOf(activity)
                    }
                }
                // The bounds are copied again, turned into a size, and converted to dp as one
                // Long. DpWidthConverter then reads the width and height parts out of that Long.
                val dpSize: Long = density.pixelsToDp(
                    RectConverter.toBounds(Rect(metrics.left, metrics.top, metrics.right, metrics.bottom)).size()
                )

                // Width class: the first supported class whose breakpoint fits, else the last supported one seen.
                val supportedWidths = WidthSizeClass.SUPPORTED
                val supportedHeights = HeightSizeClass.SUPPORTED
                val width: Float = DpWidthConverter.width(dpSize)
                if (width < 0f) {
                    throw IllegalArgumentException("Width must not be negative")
                }
                if (supportedWidths.isEmpty()) {
                    throw IllegalArgumentException("Must support at least one size class")
                }
                val widths = WidthSizeClass.ORDERED
                val widthCount = widths.size
                // The index walks ORDERED, and lastWidthClass remembers the last supported entry
                // that was too wide. It stays 0 if ORDERED contains no supported entry.
                var index = 0
                var lastWidthClass = 0
                var widthClass: Int
                while (true) {
                    if (index >= widthCount) {
                        widthClass = lastWidthClass
                        break
                    }
                    widthClass = widths[index].value
                    if (supportedWidths.contains(WidthSizeClass(widthClass))) {
                        // A supported entry wins as soon as the width reaches its minimum. For
                        // example, if only the second and third entries are supported and the
                        // width fits neither, the loop ends with the third entry's value.
                        if (width >= DpConverter.minWidth(widthClass)) {
                            break
                        }
                        lastWidthClass = widthClass
                    }
                    index++
                }

                // Height class: chosen the same way, starting from 2.
                val height: Float = DpWidthConverter.height(dpSize)
                if (height < 0f) {
                    throw IllegalArgumentException("Width must not be negative")
                }
                if (supportedHeights.isEmpty()) {
                    throw IllegalArgumentException("Must support at least one size class")
                }
                val heights = HeightSizeClass.ORDERED
                val heightCount = heights.size
                // The value 2 survives only when no ordered entry is supported.
                var heightClass = 2
                for (i in 0 until heightCount) {
                    val candidate = heights[i].value
                    if (supportedHeights.contains(HeightSizeClass(candidate))) {
                        // The candidate is assigned before the fit test. A supported entry that is
                        // too tall is therefore still kept as the fallback, matching the width
                        // loop.
                        heightClass = candidate
                        if (height >= DbUtils.minHeight(candidate)) {
                            break
                        }
                    }
                }
                val windowSizeClass = ScreenSizeClass(widthClass, heightClass)

                // This group brackets the configuration read for the dark check, and it must be
                // closed by the endGroup call below.
                composer.startGroup(-293199530)
                // Dark mode applies for Dark, or for Auto when the night bits of uiMode equal
                // UI_MODE_NIGHT_YES. Every other case is light.
                val darkTheme: Boolean = (themeState.value == ThemeMode.Dark) || (themeState.value == ThemeMode.Auto && (composer.read(LocalConfiguration).uiMode.and(
                        Configuration.UI_MODE_NIGHT_MASK
                ) == Configuration.UI_MODE_NIGHT_YES))
                composer.endGroup(false)
                // The size class reaches Launcher.content only through this wrapped kind 3 lambda.
                ThemeKt.themed(darkTheme, LambdaCache.wrap(1241904423, ContentLambda(3, windowSizeClass), composer), composer, 48)
            }
        }
        // Every branch that is not skipped ends by returning Done.VALUE.
        return Done.VALUE
    }
}
