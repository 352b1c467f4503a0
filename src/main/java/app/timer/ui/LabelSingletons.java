/*
 * Composable text labels, one per static instance, each drawing a fixed string through e2_2.b. The
 * instance's index picks the case in invoke; all cases share one shape and differ only in the
 * string passed as the first argument. Indexes 0 to 11 have their own cases, while 12, like any
 * index the public constructor may receive outside 0 to 11, falls to the default case. Several
 * labels show the same text, so distinct instances can render identically.
 */
package app.timer.ui;

import P.e2_2;
import T.o_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelSingletons implements Function2 {
    /**
     * The thirteen shared instances use indexes 0 to 12 in declaration order; LambdaConstants
     * refers to them by these field names.
     */
    public static final LabelSingletons fourText = new LabelSingletons(0);
    public static final LabelSingletons preBeepsText = new LabelSingletons(1);
    public static final LabelSingletons leadInText = new LabelSingletons(2);
    public static final LabelSingletons pauseText = new LabelSingletons(3);
    public static final LabelSingletons otherPauseText = new LabelSingletons(4);
    public static final LabelSingletons tenText = new LabelSingletons(5);
    public static final LabelSingletons processText = new LabelSingletons(6);
    public static final LabelSingletons fiveText = new LabelSingletons(7);
    public static final LabelSingletons zeroText = new LabelSingletons(8);
    public static final LabelSingletons otherProcessText = new LabelSingletons(9);
    public static final LabelSingletons thirtyText = new LabelSingletons(10);
    public static final LabelSingletons otherThirtyText = new LabelSingletons(11);
    public static final LabelSingletons otherLeadInText = new LabelSingletons(12);

    /**
     * Chosen once at construction and only read by the switch in invoke.
     */
    public final int index;

    /**
     * Public and without a range check, so any int can be stored here.
     */
    public LabelSingletons(int idx) {
        index = idx;
    }

    // Each case draws a fixed text label, skipping when the composer reports nothing changed.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case casts composerArg to o_2 and changedArg to Number, so an argument of another
        // type fails with ClassCastException before anything is drawn.
        switch (index) {
            // Indexes 0, 5, 7, 8, 10 and 11 show bare numbers: 4, 10, 5, 0, 30 and 30.
            case 0:
            {
                o_2 composer = (o_2) composerArg;
                // Only the low two bits of the changed value are kept: for 6, 6 & 3 = 2, so when
                // x() also returns true the case calls N() and draws nothing; for 5, 5 & 3 = 1, so
                // the text is drawn whatever x() returns.
                int changed = ((Number) changedArg).intValue() & 3;
                if (changed == 2 && composer.x()) {
                    composer.N();
                } else {
                    // Apart from the string, all thirteen calls pass the same nulls, zeros, false
                    // and trailing 6, 0 and 131070, so changing the argument list means editing
                    // each case the same way.
                    e2_2.b("4", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }

                return Unit.INSTANCE;
            }
            case 1:
            {
                o_2 composer = (o_2) composerArg;
                int changed = ((Number) changedArg).intValue() & 3;
                if (changed == 2 && composer.x()) {
                    composer.N();
                } else {
                    // The only label that is a full sentence; the others are bare numbers or
                    // "Default ... time" captions.
                    e2_2.b("Pre-beeps (small beeps before the interval)", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2:
            {
                o_2 composer = (o_2) composerArg;
                int changed = ((Number) changedArg).intValue() & 3;
                if (changed == 2 && composer.x()) {
                    composer.N();
                } else {
                    e2_2.b("Default Lead-in time", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3:
            {
                o_2 composer = (o_2) composerArg;
                int changed = ((Number) changedArg).intValue() & 3;
                if (changed == 2 && composer.x()) {
                    composer.N();
                } else {
                    e2_2.b("Default Pause time", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }

            // Index 4 shows the same text as index 3.
            case 4:
            {
                o_2 composer = (o_2) composerArg;
                int changed = ((Number) changedArg).intValue() & 3;
                if (changed == 2 && composer.x()) {
                    composer.N();
                } else {
                    e2_2.b("Default Pause time", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 5:
            {
                o_2 composer = (o_2) composerArg;
                int changed = ((Number) changedArg).intValue() & 3;
                if (changed == 2 && composer.x()) {
                    composer.N();
                } else {
                    e2_2.b("10", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 6:
            {
                o_2 composer = (o_2) composerArg;
                int changed = ((Number) changedArg).intValue() & 3;
                if (changed == 2 && composer.x()) {
                    composer.N();
                } else {
                    e2_2.b("Default Process time", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 7:
            {
                o_2 composer = (o_2) composerArg;
                int changed = ((Number) changedArg).intValue() & 3;
                if (changed == 2 && composer.x()) {
                    composer.N();
                } else {
                    e2_2.b("5", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 8:
            {
                o_2 composer = (o_2) composerArg;
                int changed = ((Number) changedArg).intValue() & 3;
                if (changed == 2 && composer.x()) {
                    composer.N();
                } else {
                    e2_2.b("0", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Index 9 shows the same text as index 6.
            case 9:
            {
                o_2 composer = (o_2) composerArg;
                int changed = ((Number) changedArg).intValue() & 3;
                if (changed == 2 && composer.x()) {
                    composer.N();
                } else {
                    e2_2.b("Default Process time", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 10:
            {
                o_2 composer = (o_2) composerArg;
                int changed = ((Number) changedArg).intValue() & 3;
                if (changed == 2 && composer.x()) {
                    composer.N();
                } else {
                    e2_2.b("30", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Index 11 shows the same text as index 10.
            case 11:
            {
                o_2 composer = (o_2) composerArg;
                int changed = ((Number) changedArg).intValue() & 3;
                if (changed == 2 && composer.x()) {
                    composer.N();
                } else {
                    e2_2.b("30", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Reached by index 12 (otherLeadInText) and by any index above 11 or below 0, showing
            // the same text as index 2.
            default:
            {
                o_2 composer = (o_2) composerArg;
                int changed = ((Number) changedArg).intValue() & 3;
                if (changed == 2 && composer.x()) {
                    composer.N();
                } else {
                    e2_2.b("Default Lead-in time", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
