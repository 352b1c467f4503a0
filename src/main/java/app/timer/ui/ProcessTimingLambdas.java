/*
 * Holds four shared c_2 wrappers built once in the static block: two wrap ScreenContentFunction
 * members, and two wrap the Add label and icon, ProcessEditorLambdas ids 20 and 19, each with a
 * fixed key and false.
 */
package app.timer.ui;

import b0.c_2;

public abstract class ProcessTimingLambdas {
    public static final c_2 timerItemContent;
    public static final c_2 bottomAppBarThirdContent;
    public static final c_2 addLabelContent;
    public static final c_2 addIconContent;

    static {
        timerItemContent = new c_2(ScreenContentFunction.timerItem, false, 838450898);
        bottomAppBarThirdContent = new c_2(ScreenContentFunction.bottomAppBarThird, false, -369518298);
        addLabelContent = new c_2(ProcessEditorLambdas.addLabel, false, 1382693524);
        addIconContent = new c_2(ProcessEditorLambdas.addIcon, false, -1748692587);
    }
}
