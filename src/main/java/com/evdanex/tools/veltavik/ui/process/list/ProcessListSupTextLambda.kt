/*
 * Serves two callbacks behind one two-argument function. Branch 0 composes a list item's
 * supporting text, read from a shared Ref cell at call time, so the text assigned before
 * composition is shown. The other branch turns a Compose focus direction into an Android
 * sound-effect constant and plays it on the captured view.
 */
package com.evdanex.tools.veltavik.ui.process.list

import android.os.Build
import android.os.DeadObjectException
import android.view.SoundEffectConstants
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusInteropUtils_androidKt
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.Api31Impl
import androidx.sqlite.SQLite
import kotlin.jvm.internal.Ref

/**
 * `$classId` 0 renders the supporting text of a list item; any other value plays
 * the focus sound effect on the captured view.
 */
public class ProcessListSupTextLambda(
    public final val `$supText`: Any,
    public final val `$classId`: Byte,
) : Function2<Any?, Any?, Unit> {
    public override operator fun invoke(first: Any?, second: Any?) {
        when (this.`$classId`) {
            0.toByte() -> {
                val composer = first as GapComposer
                val changed = (second as Number).toInt()
                // The low bits of changed feed shouldExecute; when it returns false, the group's
                // earlier text is kept by skipping to its end.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    SQLite.BodyText((this.`$supText` as Ref.ObjectRef<*>).element as String?, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val value = (first as FocusDirection).value
                val force = second as Boolean
                val direction: Int? = FocusInteropUtils_androidKt.toAndroidFocusDirection_3ESFkO8(value)
                // Directions with no Android equivalent map to null and play no sound.
                if (direction != null) {
                    // From API 31 the constant also depends on the force flag; older releases use
                    // the direction alone.
                    val soundEffect = if (Build.VERSION.SDK_INT >= 31) {
                        Api31Impl.getConstantForFocusDirection(direction, force)
                    } else {
                        SoundEffectConstants.getContantForFocusDirection(direction)
                    }
                    // A DeadObjectException while playing the sound is dropped, so it never
                    // escapes the focus callback.
                    try {
                        (this.`$supText` as AndroidComposeView).playSoundEffect(soundEffect)
                    } catch (e: DeadObjectException) {
                        // Ignored.
                    }
                }
            }
        }
    }
}
