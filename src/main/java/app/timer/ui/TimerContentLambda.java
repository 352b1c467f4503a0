/*
 * Composable lambda that forwards four stored settings, each an int paired with its Function1,
 * together with the composer to Dispatcher.defaultTimes and then returns Unit. The pairs are
 * passed on in the order pre-beeps, lead-in, pause, process, the same order the constructor takes
 * them.
 */
package app.timer.ui;

import T.b_2;
import T.o_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import settings.Dispatcher;

public final class TimerContentLambda implements Function2 {

    public final int preBeeps;
    public final Function1 preBeepsState;
    public final int leadIn;
    public final Function1 leadInState;
    public final int pause;
    public final Function1 pauseState;
    public final int process;
    public final Function1 processState;

    public TimerContentLambda(int preBeeps, Function1 preBeepsState, int leadIn, Function1 leadInState, int pause,
                       Function1 pauseState, int process, Function1 processState, int changedFlags) {
        this.preBeeps = preBeeps;
        this.preBeepsState = preBeepsState;
        this.leadIn = leadIn;
        this.leadInState = leadInState;
        this.pause = pause;
        this.pauseState = pauseState;
        this.process = process;
        this.processState = processState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        ((Number) changedArg).intValue();
        // The flags handed to defaultTimes are computed from the constant 1 through b_2.z.
        int flags = b_2.z(1);

        Dispatcher.defaultTimes(preBeeps, preBeepsState, leadIn, leadInState, pause, pauseState, process, processState, composer, flags);
        return Unit.INSTANCE;
    }
}
