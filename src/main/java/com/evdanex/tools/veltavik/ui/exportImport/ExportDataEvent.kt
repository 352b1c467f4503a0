/*
 * One export event, CommitExport, carrying a Context and a success callback.
 */
package com.evdanex.tools.veltavik.ui.exportImport

import android.content.Context

sealed interface ExportDataEvent {
    data class CommitExport(val context: Context, val onSuccessCallback: () -> Unit) : ExportDataEvent
}
