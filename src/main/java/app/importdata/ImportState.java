/*
 * Five states for an import; ImportStateHolder starts at IDLE by default.
 */
package app.importdata;

public enum ImportState {
    IDLE,
    FILE_SELECTED,
    FILE_ANALYSED,
    IMPORT_FINISHED,
    ERROR
}
