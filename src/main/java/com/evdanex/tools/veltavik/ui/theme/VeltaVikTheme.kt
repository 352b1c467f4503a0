/*
 * The app's material3 theme: light or dark colours, or the platform's dynamic colours where it has
 * them (Android 12 on) and the user wants them.
 */
package com.evdanex.tools.veltavik.ui.theme

import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/**
 * Chooses a colour scheme and hands it, with the content, to MaterialTheme. Dynamic colours win
 * when requested on Android 12 or later. Otherwise darkTheme picks one of the two fixed schemes.
 * These set only primary, secondary and tertiary and take every other colour from the material3
 * defaults.
 */
private val LightColors = lightColorScheme(
    primary = Color(0xFF00658F),
    secondary = Color(0xFF4F616E),
    tertiary = Color(0xFF7A5900),
)

private val DarkColors = darkColorScheme(
    primary = Color(0xFF82CFFF),
    secondary = Color(0xFFB6C9D8),
    tertiary = Color(0xFFF8BD2A),
)

@Composable
fun VeltaVikTheme(
    darkTheme: Boolean,
    dynamicColor: Boolean,
    content: @Composable () -> Unit
) {
    val colorScheme = when {
        // dynamicColor has no effect below Android 12, where the choice falls through to the fixed
        // schemes.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
            if (darkTheme) dynamicDarkColorScheme(LocalContext.current) else dynamicLightColorScheme(LocalContext.current)
        darkTheme -> DarkColors
        else -> LightColors
    }
    MaterialTheme(colorScheme = colorScheme, content = content)
}
