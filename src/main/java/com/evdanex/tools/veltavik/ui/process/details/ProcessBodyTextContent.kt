/*
 * Composable function object that renders the String held in a mutable reference as body text.
 */
package com.evdanex.tools.veltavik.ui.process.details

import androidx.compose.runtime.Composable
import com.evdanex.tools.veltavik.ui.customComponents.BodyText

import kotlin.jvm.internal.Ref

class ProcessBodyTextContent(private val classId: Int, val ref: Ref.ObjectRef<String>): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (classId) {
            0 -> {
                // element is read at each composition, so later changes to the reference show on
                // recomposition.
                BodyText(ref.element)
            }
            else -> {
                BodyText(ref.element)
            }
        }
    }

}
