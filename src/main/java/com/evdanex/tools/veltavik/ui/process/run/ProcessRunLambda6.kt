/*
 * Provides two callbacks behind one three-argument function. Branch 0 composes a full-width row
 * holding a large pause icon. The icon's tint cycles endlessly between the theme's tertiary color
 * and a faded secondary color, and clicking it invokes a handler built from the captured function.
 * Branch 1 takes a pointer change as its second argument and passes its position to the same
 * function, wrapped in an Offset; the first argument is ignored there.
 */
package com.evdanex.tools.veltavik.ui.process.run

import androidx.compose.animation.`ColorVectorConverterKt$ColorToVector$1$1`
import androidx.compose.animation.`VeilModifierNode$draw$veilColor$2`
import androidx.compose.animation.core.ArcSplineKt
import androidx.compose.animation.core.EasingKt
import androidx.compose.animation.core.TwoWayConverterImpl
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.`ExposedDropdownMenuKt$$ExternalSyntheticLambda9`
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme.Values
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Stack
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.core.os.BundleKt
import com.evdanex.tools.veltavik.R

/**
 * `$classId` 0 renders the pulsing "Paused" icon; any other value forwards
 * the pointer position of a drag to the captured callback.
 */
public class ProcessRunLambda6(
    public final val `$onNavigateBack`: Function1<Any?, Any?>,
    public final val `$classId`: Byte,
) : Function3<Any?, Any?, Any?, Unit> {
    public override operator fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
    ) {
        val function = this.`$onNavigateBack`
        when (this.`$classId`) {
            0.toByte() -> {
                val composer = second as GapComposer
                val changed = third as Int
                // Here changed arrives as the third argument and is masked with 0x11. A value of
                // 16 makes the second argument false, while 17 or 0 leaves it true.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)
                    val rowMeasurePolicy = RowKt.rowMeasurePolicy(
                        ColumnKt.Center,
                        Alignment.Companion.Top,
                        composer,
                        6,
                    )
                    // The key hash, the local scope and the materialized modifier are read before
                    // the node is opened so they can be written into it below.
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val currentProvider = composer.currentCompositionLocalScope()
                    val materialized = AbsoluteAlignment.materializeModifier(composer, modifier)
                    composer.startReusableNode()
                    // A new LayoutNode is created only while inserting; on recomposition the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    // These writes target the node opened above, so they come after
                    // startReusableNode and before the row's children are composed; reconcile_impl
                    // runs between the key hash and the modifier.
                    Stack.set_impl(composer, rowMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                    Stack.set_impl(composer, currentProvider, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    Stack.set_impl(composer, compositeKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
                    Stack.reconcile_impl(composer)
                    Stack.set_impl(composer, materialized, ComposeUiNode.Companion.SetModifier)
                    val transition = ArcSplineKt.rememberInfiniteTransition(0, composer)
                    val localMaterialTheme = MaterialThemeKt._localMaterialTheme
                    val tertiary = (composer.consume(localMaterialTheme) as Values).colorScheme.tertiary
                    // The animation endpoints are the tertiary color at full strength and the
                    // secondary color copied with alpha 0.2.
                    val fadedSecondary = Color.`copy_wmQWz5c$default`(
                        0.2f,
                        (composer.consume(localMaterialTheme) as Values).colorScheme.secondary,
                    )
                    // Each cycle is a 1000 ms linear tween, repeated without end.
                    val animSpec = ArcSplineKt.`infiniteRepeatable_9IiC70o$default`(
                        ArcSplineKt.`tween$default`(1000, EasingKt.LinearEasing, 2),
                        4,
                    )
                    // The color converter is built only when the remembered slot is Empty, using
                    // the faded secondary's color space; later recompositions reuse the stored
                    // converter.
                    var converter = composer.rememberedValue()
                    val empty = Composer.Companion.Empty
                    if (converter === empty) {
                        val colorSpace = Color.getColorSpace_impl(fadedSecondary)
                        val vectorToColor = `VeilModifierNode$draw$veilColor$2`(colorSpace, 1)
                        converter = TwoWayConverterImpl(`ColorVectorConverterKt$ColorToVector$1$1`.INSTANCE, vectorToColor)
                        composer.updateRememberedValue(converter)
                    }
                    // animateValue returns a state that the infinite transition keeps updating;
                    // reading its value below makes the icon's tint follow the current color.
                    val colorState = ArcSplineKt.animateValue(
                        transition,
                        Color(tertiary),
                        Color(fadedSecondary),
                        converter as TwoWayConverterImpl,
                        animSpec,
                        "color",
                        composer,
                        229384,
                    )
                    val painter = BundleKt.painterResource(R.drawable.pause_filled_24px, composer)
                    val tint = (colorState.`value$delegate`.value as Color).value
                    val iconModifier = SizeKt.size_3ABfNKs(220.0f)
                    // The click handler is rebuilt only when the captured function differs from
                    // the last one seen or no handler is stored yet. Otherwise recompositions keep
                    // the same handler object.
                    val functionChanged = composer.changed(function)
                    var onClick = composer.rememberedValue()
                    if (functionChanged || onClick === empty) {
                        onClick = `ExposedDropdownMenuKt$$ExternalSyntheticLambda9`(function, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    IconKt.Icon_ww6aTOc(
                        painter,
                        "Paused",
                        ScrollKt.`clickable_oSLSa3U$default`(iconModifier, true, null, onClick as Function0<*>, 14),
                        tint,
                        composer,
                        56,
                        0,
                    )
                    // Closes the row node opened by startReusableNode.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Only the pointer change's position is forwarded; its other fields are not read.
                val change = second as PointerInputChange
                val position = change.position
                function.invoke(Offset(position))
            }
        }
    }
}
