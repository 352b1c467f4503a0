/*
 * Click callback holding a fixed int and a d0_2 target; each invoke calls setter.g with that int
 * and returns Unit.
 */
package app.timer.ui;

import T.d0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetValueCallback implements Function0 {
    public final int value;
    public final d0_2 setter;

    public SetValueCallback(int value, d0_2 setter) {
        this.value = value;
        this.setter = setter;
    }

    @Override
    public final Object invoke() {
        this.setter.g(this.value);
        return Unit.INSTANCE;
    }
}
