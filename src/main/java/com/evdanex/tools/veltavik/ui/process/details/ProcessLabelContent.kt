/*
 * Composable function object that shows one text with a modifier in a style chosen by classId.
 */
package com.evdanex.tools.veltavik.ui.process.details

import androidx.compose.runtime.Composable
import com.evdanex.tools.veltavik.ui.customComponents.SectionHeaderText
import com.evdanex.tools.veltavik.ui.customComponents.SmallBodyText
import androidx.compose.ui.Modifier

internal class ProcessLabelContent(
    private val classId: Int,
    val text: String,
    val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // 0 gives ProcessName, 1 gives SmallBodyText, and every other value, such as 2 or -1,
        // gives SectionHeaderText.
        when (classId) {
            0 -> {
                ProcessName(text, modifier)
            }
            1 -> {
                SmallBodyText(text, modifier)
            }
            else -> {
                SectionHeaderText(text, modifier)
            }
        }
    }
}
