/*
 * A Compose lambda object that calls ProvideKt.intSettingRow with values captured at construction.
 * On invoke it casts the composer and checks that the changed argument is an Integer, but
 * otherwise ignores that argument. It sets the lowest bit of the stored flags before passing them
 * through updateFlags, so flags 6 becomes 7 before that call. The stored default value is passed
 * on unchanged.
 */
package app.importdata;

import androidx.compose.runtime.Composer;
import composables.ProvideKt;
import composition.ThemeResolverKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final Function2 content;
    public final Function2 modifier;
    public final int flags;
    public final int defaultValue;
    public final Function1 text;
    public final int id;

    public ComposableInvoker(int id, Function2 content, Function1 text, Function2 modifier, int flags, int defaultValue) {
        this.id = id;
        this.content = content;
        this.text = text;
        this.modifier = modifier;
        this.flags = flags;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        int updatedFlags = ThemeResolverKt.updateFlags(this.flags | 1);
        ProvideKt.intSettingRow(this.id, this.content, this.text, this.modifier, composer, updatedFlags, this.defaultValue);
        return Unit.INSTANCE;
    }
}
