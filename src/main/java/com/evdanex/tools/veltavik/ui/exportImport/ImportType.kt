/*
 * How an analysed file is imported: ADD_NEW inserts only the processes whose uid is not stored yet,
 * REPLACE empties the table and inserts every process in the file.
 */
package com.evdanex.tools.veltavik.ui.exportImport

enum class ImportType {
    ADD_NEW,
    REPLACE
}
