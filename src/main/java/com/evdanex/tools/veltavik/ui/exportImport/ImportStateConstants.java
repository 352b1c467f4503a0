/*
 * Names the five states an ImportState can hold.
 */
package com.evdanex.tools.veltavik.ui.exportImport;

public enum ImportStateConstants {
    IDLE,
    FILE_SELECTED,
    FILE_ANALYSED,
    IMPORT_FINISHED,
    ERROR
}
