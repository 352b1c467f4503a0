/*
 * Stand-in for FileKit's compose file picker (dialogs artifact, not served here): the launcher
 * opens a document through the composition's activity result registry and hands back the file.
 */
package io.github.vinceglb.filekit.dialogs.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import io.github.vinceglb.filekit.PlatformFile
import io.github.vinceglb.filekit.dialogs.FileKitType

class PickerResultLauncher(private val onLaunch: () -> Unit) {
    fun launch() = onLaunch()
}

/** onResult gets the picked file, or null when the picker was cancelled. */
@Composable
fun rememberFilePickerLauncher(type: FileKitType = FileKitType.File(), onResult: (PlatformFile?) -> Unit): PickerResultLauncher {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        onResult(uri?.let { PlatformFile(it) })
    }
    return remember(launcher, type) { PickerResultLauncher { launcher.launch(type.mimeTypes) } }
}
