/*
 * Draws the content of a resume/pause button row: an icon, a spacer and a label. It shows "Resume"
 * with resume_24px when the captured flag says paused, and "Pause" with pause_24px otherwise. Each
 * variant sits in its own replace group with a distinct key, so flipping the flag swaps one group
 * for the other.
 */
package com.evdanex.tools.veltavik.ui.process.run

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.GapComposer
import androidx.core.os.BundleKt
import androidx.sqlite.SQLite
import com.evdanex.tools.veltavik.R

public class ProcessRunResumeOrPauseContent(
    public final val `$isPaused`: Boolean,
) : Function3<RowScope, GapComposer, Int, Unit> {
    public override operator fun invoke(
        scope: RowScope,
        composer: GapComposer,
        changed: Int,
    ) {
        // The changed mask is tested against 0x11; when shouldExecute returns false, the previous
        // button content is kept by skipping to the group end.
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            if (this.`$isPaused`) {
                composer.startReplaceGroup(1268532683)
                IconKt.Icon_ww6aTOc(
                    BundleKt.painterResource(R.drawable.resume_24px, composer),
                    "Resume",
                    null,
                    0L,
                    composer,
                    56,
                    12,
                )
                SQLite.IconSpacer(0, composer)
                TextKt.Text_Nvy7gAk(
                    "Resume", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 6, 0, 262142,
                )
                // end(false) closes the replace group started for this branch, keeping group
                // starts and ends balanced.
                composer.end(false)
            } else {
                composer.startReplaceGroup(1268918478)
                IconKt.Icon_ww6aTOc(
                    BundleKt.painterResource(R.drawable.pause_24px, composer),
                    "Pause",
                    null,
                    0L,
                    composer,
                    56,
                    12,
                )
                SQLite.IconSpacer(0, composer)
                TextKt.Text_Nvy7gAk(
                    "Pause", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 6, 0, 262142,
                )
                composer.end(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
