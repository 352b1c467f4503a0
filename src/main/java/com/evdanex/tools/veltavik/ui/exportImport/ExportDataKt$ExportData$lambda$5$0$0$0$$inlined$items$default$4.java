/*
 * Draws one lazy-list row. invoke receives the item scope, the row index, the composer and a flags
 * integer, and fills in the change bits the caller left open. It then either draws the process at
 * that index or lets the composer skip. Id 0 draws the row with Trace.ProcessCard, while id 1 and
 * any other value draw it with SQLite.ProcessLine, passing true. Each id wraps its row in a
 * replace group with its own key.
 */
package com.evdanex.tools.veltavik.ui.exportImport;

import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.runtime.GapComposer;
import androidx.sqlite.SQLite;
import androidx.tracing.Trace;

import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ExportDataKt$ExportData$lambda$5$0$0$0$$inlined$items$default$4 implements Function4 {
    public final byte $r8$classId;
    public final List $items;

    public ExportDataKt$ExportData$lambda$5$0$0$0$$inlined$items$default$4(List list, byte b) {
        this.$r8$classId = b;
        this.$items = list;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.$r8$classId) {
            case 0:
                LazyItemScopeImpl item = (LazyItemScopeImpl) obj;
                int index = ((Number) obj2).intValue();
                GapComposer composer = (GapComposer) obj3;
                int flags = ((Number) obj4).intValue();
                // Mask 6 covers the item's change bits; if the caller left both clear, the
                // composer is asked, and 4 means changed while 2 means the same.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(item) ? 4 : 2;
                }
                // Mask 48 does the same for the index: 32 if it changed since the last pass, 16 if
                // not.
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // 147 keeps bits 1, 2, 16 and 128; skipping is possible only when the result is
                // 146, meaning item and index are unchanged (2 and 16), bit 128 is set and bit 0
                // is clear. Caller flags 0 with nothing changed give 18, so the body still runs.
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    // $items must hold VeltaVikProcess elements or this cast fails; the index
                    // comes from an interval sized to the same list.
                    VeltaVikProcess veltaVikProcess = (VeltaVikProcess) this.$items.get(index);
                    composer.startReplaceGroup(-598979353);
                    Trace.ProcessCard(veltaVikProcess, null, composer, 0);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScopeImpl item2 = (LazyItemScopeImpl) obj;
                int index2 = ((Number) obj2).intValue();
                GapComposer composer2 = (GapComposer) obj3;
                int flags2 = ((Number) obj4).intValue();
                if ((flags2 & 6) == 0) {
                    flags2 |= composer2.changed(item2) ? 4 : 2;
                }
                if ((flags2 & 48) == 0) {
                    flags2 |= composer2.changed(index2) ? 32 : 16;
                }
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 147) != 146)) {
                    VeltaVikProcess veltaVikProcess2 = (VeltaVikProcess) this.$items.get(index2);
                    composer2.startReplaceGroup(1186922748);
                    SQLite.ProcessLine(veltaVikProcess2, null, true, composer2, 384, 10);
                    composer2.end(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScopeImpl item3 = (LazyItemScopeImpl) obj;
                int index3 = ((Number) obj2).intValue();
                GapComposer composer3 = (GapComposer) obj3;
                int flags3 = ((Number) obj4).intValue();
                if ((flags3 & 6) == 0) {
                    flags3 |= composer3.changed(item3) ? 4 : 2;
                }
                if ((flags3 & 48) == 0) {
                    flags3 |= composer3.changed(index3) ? 32 : 16;
                }
                if (composer3.shouldExecute(flags3 & 1, (flags3 & 147) != 146)) {
                    VeltaVikProcess veltaVikProcess3 = (VeltaVikProcess) this.$items.get(index3);
                    composer3.startReplaceGroup(-106725086);
                    SQLite.ProcessLine(veltaVikProcess3, null, true, composer3, 384, 10);
                    composer3.end(false);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
