/*
 * Composable function object showing a process's run time and interval, with the presentation
 * picked by classId.
 */
package com.evdanex.tools.veltavik.ui.process.details

import androidx.compose.runtime.Composable
import com.evdanex.tools.veltavik.ui.customComponents.BodyText

import kotlin.time.Duration

internal class ProcessDurationContent (private val classId: Int, val runTime: Duration, val interval: Duration) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (classId) {
            0 -> {
                // inWholeSeconds truncates, so 90.5 s shows as 90.
                BodyText("The process runs for ${runTime.inWholeSeconds} seconds, with an interval every ${interval.inWholeSeconds} seconds")
            }
            else -> {
                // Any classId other than 0 passes the raw durations to ProcessTimerData.
                ProcessTimerData(runTime, interval)
            }
        }

    }

}
