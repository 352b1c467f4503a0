/*
 * Stand-in for FileKit's dialogs artifact, which no registry here serves. FileKit.init keeps the
 * activity's result registry, and openFileSaver asks the system through it for a new document.
 */
package io.github.vinceglb.filekit.dialogs

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import io.github.vinceglb.filekit.FileKit
import io.github.vinceglb.filekit.manualFileKitCoreInitialization
import io.github.vinceglb.filekit.PlatformFile
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

private var registry: ActivityResultRegistry? = null

fun FileKit.init(activity: ComponentActivity) {
    manualFileKitCoreInitialization(activity)
    registry = activity.activityResultRegistry
}

/** The kind of file a picker offers; File with extensions offers those, without offers any. */
sealed interface FileKitType {
    data class File(val extensions: Set<String>? = null) : FileKitType

    val mimeTypes: Array<String>
        get() = (this as File).extensions?.map { "application/$it" }?.toTypedArray() ?: arrayOf("*/*")
}

/** Returns the document the user created, or null when the dialog was cancelled. */
suspend fun FileKit.openFileSaver(suggestedName: String, extension: String): PlatformFile? =
    suspendCancellableCoroutine { continuation ->
        var launcher: ActivityResultLauncher<String>? = null
        launcher = registry!!.register("FileKitSaver", ActivityResultContracts.CreateDocument("application/$extension")) { uri ->
            launcher?.unregister()
            continuation.resume(uri?.let { PlatformFile(it) })
        }
        launcher.launch("$suggestedName.$extension")
    }
