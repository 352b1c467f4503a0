/*
 * Fills a LazyColumn with one row per process in f$0, choosing the row style by $r8$classId. Each
 * case adds a single interval sized to the list and passes its own id on to the index and row
 * helpers, which decide how a row is drawn. Only id 0 also appends one extra item after the rows,
 * using a lambda kept in a static field and shared across calls.
 */
package com.evdanex.tools.veltavik.ui.exportImport;

import androidx.compose.foundation.lazy.LazyListInterval;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.material3.AppBarKt$$ExternalSyntheticLambda2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.tracing.Trace;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExportDataKt$$ExternalSyntheticLambda8 implements Function1 {
    public final byte $r8$classId;
    public final List f$0;

    public ExportDataKt$$ExternalSyntheticLambda8(List list, byte b) {
        this.$r8$classId = b;
        this.f$0 = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit;
        // The id comes straight from the constructor byte; any value other than 0 or 1 falls to
        // default, which always hands id 2 to the helpers.
        switch (this.$r8$classId) {
            case 0:
                LazyListIntervalContent scope = (LazyListIntervalContent) obj;
                List list = this.f$0;
                // The interval count is list.size(): with three processes the helpers are called
                // for indices 0, 1 and 2, and an empty list yields no rows.
                scope.intervals.addInterval(list.size(), new LazyListInterval(null, new ExportDataKt$ExportData$lambda$5$0$0$0$$inlined$items$default$3(list, (byte) 0), new ComposableLambdaImpl(802480018, true, new ExportDataKt$ExportData$lambda$5$0$0$0$$inlined$items$default$4(list, (byte) 0))));
                // Shared trailing item, created on first use
                ComposableLambdaImpl composableLambdaImpl = Trace.lambda$162775021;
                if (composableLambdaImpl == null) {
                    composableLambdaImpl = Trace.lambda$162775021 = new ComposableLambdaImpl(162775021, false, new AppBarKt$$ExternalSyntheticLambda2((byte) 9));
                }
                // Appended after the interval, so with three processes this becomes the fourth
                // item, at index 3.
                LazyListIntervalContent.item$default(scope, composableLambdaImpl);
                unit = Unit.INSTANCE;
                break;
            case 1:
                LazyListIntervalContent scope2 = (LazyListIntervalContent) obj;
                List list2 = this.f$0;
                scope2.intervals.addInterval(list2.size(), new LazyListInterval(null, new ExportDataKt$ExportData$lambda$5$0$0$0$$inlined$items$default$3(list2, (byte) 1), new ComposableLambdaImpl(802480018, true, new ExportDataKt$ExportData$lambda$5$0$0$0$$inlined$items$default$4(list2, (byte) 1))));
                unit = Unit.INSTANCE;
                break;
            default:
                LazyListIntervalContent scope3 = (LazyListIntervalContent) obj;
                List list3 = this.f$0;
                scope3.intervals.addInterval(list3.size(), new LazyListInterval(null, new ExportDataKt$ExportData$lambda$5$0$0$0$$inlined$items$default$3(list3, (byte) 2), new ComposableLambdaImpl(802480018, true, new ExportDataKt$ExportData$lambda$5$0$0$0$$inlined$items$default$4(list3, (byte) 2))));
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
