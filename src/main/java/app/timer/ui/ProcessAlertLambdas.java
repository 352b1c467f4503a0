/*
 * Holds four shared c_2 wrappers, each built once in the static block from a ScreenContentFunction
 * member or ProcessEditorLambdas constant with a fixed integer key and false; the stop pair wraps
 * ProcessEditorLambdas ids 21 and 22.
 */
package app.timer.ui;

import b0.c_2;

public abstract class ProcessAlertLambdas {
    public static final c_2 nextButtonContent;
    public static final c_2 bottomAppBarFourthContent;
    public static final c_2 stopLabelContent;
    public static final c_2 stopIconContent;

    static {
        nextButtonContent = new c_2(ScreenContentFunction.nextButton, false, 1826990004);
        bottomAppBarFourthContent = new c_2(ScreenContentFunction.bottomAppBarFourth, false, -683071160);
        stopLabelContent = new c_2(ProcessEditorLambdas.stopLabel, false, -1896842058);
        stopIconContent = new c_2(ProcessEditorLambdas.stopIcon, false, -406273353);
    }
}
