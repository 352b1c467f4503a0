/*
 * One holder serves two text contents, chosen by classId. A nonzero classId passes a notice that
 * the named item will be started next to SQLite.BodyText. Zero passes the name itself to Text in
 * the theme's bodyLarge style. Each branch draws only when shouldExecute agrees, and otherwise
 * skips to the end of the current group.
 */
package com.evdanex.tools.veltavik.ui.customComponents;

import androidx.compose.material3.MaterialTheme$Values;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.text.TextStyle;
import androidx.sqlite.SQLite;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextAndSwitchContent implements Function2 {
    // selects which of the two merged lambda bodies runs
    public final byte classId;
    public final String name;

    public TextAndSwitchContent(String name, byte classId) {
        this.classId = classId;
        this.name = name;
    }

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        if (this.classId != 0) {
            GapComposer composer = (GapComposer) composerObject;
            int changed = (Integer) flags;
            // Only the low two bits of the flags matter here. With flags 2 the first argument is 0
            // and the second false; with 3 they are 1 and true.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                SQLite.BodyText("'" + this.name + "' will be started next", null, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        GapComposer composer2 = (GapComposer) composerObject;
        int changed = (Integer) flags;
        if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The text style is read from the current MaterialTheme values each time this branch
            // runs.
            TextStyle bodyLarge = ((MaterialTheme$Values) composer2.consume(MaterialThemeKt._localMaterialTheme)).typography.bodyLarge;
            TextKt.Text_Nvy7gAk(this.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 3, 0, bodyLarge,
                    composer2, 0, 24576, 114686);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
