/*
 * Composes one process row in two steps. Branch 0 builds a ListItem whose supporting-text and
 * headline slots are each filled by a remembered lambda. Branch 1 is that headline lambda and
 * draws the process name. The supporting text lives in a Ref cell handed to
 * ProcessListSupTextLambda, which reads it when composed.
 */
package com.evdanex.tools.veltavik.ui.process.list

import androidx.compose.material3.ListItemKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.sqlite.SQLite
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess
import kotlin.jvm.internal.Ref

/**
 * `$classId` 0 renders the list item of a process; any other value renders its headline.
 */
public class ProcessListItemLambda(
    public final val `$veltaVikProcess`: VeltaVikProcess,
    public final val `$classId`: Byte,
) : Function2<GapComposer, Int, Unit> {
    public override operator fun invoke(composer: GapComposer, changed: Int) {
        val process = this.`$veltaVikProcess`
        when (this.`$classId`) {
            0.toByte() -> {
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val supText = Ref.ObjectRef<String>()
                    val gotoId = process.gotoId
                    // The text starts as processDuration/intervalDuration, for example "30/5".
                    supText.element = "${process.processDuration}/${process.intervalDuration}"
                    // The next-process suffix is added only for auto-chained processes with a
                    // non-null, non-negative gotoId. A gotoId of 3 gives "30/5. Next: 3", while
                    // null or -1 leaves "30/5".
                    if (process.hasAutoChain && gotoId != null && gotoId >= 0L) {
                        supText.element = "${supText.element}. Next: $gotoId"
                    }
                    // The integer keys identify each remembered lambda in the composition; the
                    // second lambda reuses this class with selector 1 to draw the headline.
                    ListItemKt.ListItem(
                        null,
                        false,
                        null,
                        null,
                        Expect_jvmKt.rememberComposableLambda(
                            -1200203868,
                            ProcessListSupTextLambda(supText, 0),
                            composer,
                        ),
                        null,
                        null,
                        null,
                        null,
                        null,
                        Expect_jvmKt.rememberComposableLambda(
                            1597007479,
                            ProcessListItemLambda(process, 1),
                            composer,
                        ),
                        composer,
                        196608,
                        2015,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // The headline branch runs the same shouldExecute test and skips its group when
                // that returns false.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    SQLite.HeaderText(process.name, null, composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
