/*
 * Holds a process's lead-in and chain settings as a composable function object, so the values are
 * captured now and rendered later when invoked.
 */
package com.evdanex.tools.veltavik.ui.process.details

import androidx.compose.runtime.Composable

import kotlin.time.Duration

internal class ProcessLeadInAndChainContent(
    val leadIn: Boolean?,
    val leadInDuration: Duration,
    val chainEnabled: Boolean?,
    val repeat: Boolean?,
    val chainDuration: Duration,
    val chainId: Long?,
    val name: String,
    val expertMode: Boolean?
):  @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // Every field is forwarded unchanged, including null flags.
        ProcessLeadInAndChainData(leadIn, leadInDuration, chainEnabled, repeat, chainDuration, chainId, name, expertMode)
    }
}
