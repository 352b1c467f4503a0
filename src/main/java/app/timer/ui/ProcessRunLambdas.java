/*
 * Holds ten shared c_2 wrappers, built once when the class initializes. Nine wrap
 * ProcessEditorLambdas constants (ids 16, 12, 14, 15, 11, 17, 18, 10 and 13) and one wraps
 * ScreenContentFunction.bottomAppBarSecond. Each wrapper has its own fixed integer key and false.
 */
package app.timer.ui;

import b0.c_2;

public abstract class ProcessRunLambdas {
    public static final c_2 processNameLabelContent;
    public static final c_2 totalTimeLabelContent;
    public static final c_2 intervalTimeLabelContent;
    public static final c_2 leadInLabelContent;
    public static final c_2 nextProcessLabelContent;
    public static final c_2 selectNextLabelContent;
    public static final c_2 pauseLabelContent;
    public static final c_2 bottomAppBarSecondContent;
    public static final c_2 saveLabelContent;
    public static final c_2 saveIconContent;

    static {
        // Reading any of these fields first runs this block, which in turn initializes
        // ProcessEditorLambdas and ScreenContentFunction if that has not happened yet.
        processNameLabelContent = new c_2(ProcessEditorLambdas.processNameLabel, false, 1335904112);
        totalTimeLabelContent = new c_2(ProcessEditorLambdas.totalTimeLabel, false, -87567280);
        intervalTimeLabelContent = new c_2(ProcessEditorLambdas.intervalTimeLabel, false, 1218444153);
        leadInLabelContent = new c_2(ProcessEditorLambdas.leadInLabel, false, 1234141930);
        nextProcessLabelContent = new c_2(ProcessEditorLambdas.nextProcessLabel, false, -839249129);
        selectNextLabelContent = new c_2(ProcessEditorLambdas.selectNextLabel, false, 1461407896);
        pauseLabelContent = new c_2(ProcessEditorLambdas.pauseLabel, false, 70675347);
        bottomAppBarSecondContent = new c_2(ScreenContentFunction.bottomAppBarSecond, false, 1436086874);
        saveLabelContent = new c_2(ProcessEditorLambdas.saveLabel, false, -1061608888);
        saveIconContent = new c_2(ProcessEditorLambdas.saveIcon, false, 1150807049);
    }
}
