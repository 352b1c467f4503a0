/*
 * Defines three theme modes in this order: Auto, Dark and Light.
 */
package com.evdanex.tools.veltavik.ui;

public enum ThemeMode {
    Auto,
    Dark,
    Light;
}
