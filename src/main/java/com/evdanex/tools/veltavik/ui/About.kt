/*
 * About screen: a top bar with a back button and two buttons that open the home page and the
 * manual in the browser.
 */
package com.evdanex.tools.veltavik.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.evdanex.tools.veltavik.ui.customComponents.DefaultSpacer
import com.evdanex.tools.veltavik.ui.customComponents.HeaderText
import com.evdanex.tools.veltavik.ui.customComponents.VeltaVikTopBar
import com.evdanex.tools.veltavik.ui.destinations.AboutActionLambda

/**
 * The context is read from LocalContext during composition. Each button gets its click handler
 * from an AboutActionLambda built from that context and a byte, and the bound invoke becomes the
 * handler.
 */
@Composable
fun About(onBack: () -> Unit) {
    val context = LocalContext.current
    // showBack is true and showMenu is false, so the top bar shows the back button, and its empty
    // item list and no-op onSelect are never used.
    Scaffold(topBar = { VeltaVikTopBar(true, false, emptyList(), onBack, {}) }) { padding ->
        Column(modifier = Modifier.padding(padding).padding(16.dp)) {
            HeaderText("About VeltaVik")
            DefaultSpacer()
            // A new AboutActionLambda is built on every recomposition. The onClick receives a
            // reference to that instance's invoke, not a call to it.
            Button(onClick = AboutActionLambda(context, 0.toByte())::invoke) { Text("Visit the VeltaVik web site") }
            Button(onClick = AboutActionLambda(context, 2.toByte())::invoke) { Text("Peruse the VeltaVik manual") }
        }
    }
}
