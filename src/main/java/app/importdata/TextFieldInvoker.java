/*
 * A Compose lambda object that calls ProvideKt.labelText with a String and a ModifierChain
 * captured at construction. invoke checks that the changed argument is an Integer but otherwise
 * ignores it. It sets the lowest bit of the stored flags before updateFlags, so flags 0 becomes 1,
 * and passes the default value on unchanged.
 */
package app.importdata;

import androidx.compose.runtime.Composer;
import composables.ProvideKt;
import composition.ThemeResolverKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import modifiers.ModifierChain;

public final class TextFieldInvoker implements Function2 {
    public final String text;
    public final ModifierChain modifier;
    public final int flags;
    public final int defaultValue;

    public TextFieldInvoker(String text, ModifierChain modifier, int flags, int defaultValue) {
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
        ProvideKt.labelText(this.text, this.modifier, composer, updatedFlags, this.defaultValue);
        return Unit.INSTANCE;
    }
}
