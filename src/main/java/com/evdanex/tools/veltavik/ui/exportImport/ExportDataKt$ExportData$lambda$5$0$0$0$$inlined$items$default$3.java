/*
 * Index function for the lazy-list interval: it reads the element at the given index from $items
 * and returns null. All five ids run the same steps, so the id only mirrors the one used by the
 * matching row helper.
 */
package com.evdanex.tools.veltavik.ui.exportImport;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ExportDataKt$ExportData$lambda$5$0$0$0$$inlined$items$default$3 implements Function1 {
    public final byte $r8$classId;
    public final List $items;

    public ExportDataKt$ExportData$lambda$5$0$0$0$$inlined$items$default$3(List list, byte b) {
        this.$r8$classId = b;
        this.$items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                int index = ((Number) obj).intValue();
                // An index outside 0 to size minus 1 makes this get fail.
                this.$items.get(index);
                break;
            case 1:
                int index2 = ((Number) obj).intValue();
                this.$items.get(index2);
                break;
            case 2:
                int index3 = ((Number) obj).intValue();
                this.$items.get(index3);
                break;
            case 3:
                int index4 = ((Number) obj).intValue();
                this.$items.get(index4);
                break;
            default:
                int index5 = ((Number) obj).intValue();
                this.$items.get(index5);
                break;
        }
        return null;
    }
}
