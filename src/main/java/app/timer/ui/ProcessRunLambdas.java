package app.timer.ui;

import b0.c_2;

/**
 * Same pattern as ProcessSettingsLambdas: wrappers built once in static initialization around
 * ProcessEditorLambdas instances, plus one around ScreenContentFunction.bottomAppBarSecond.
 */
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
        ProcessEditorLambdas processNameLabel = ProcessEditorLambdas.processNameLabel;
        processNameLabelContent = new c_2(processNameLabel, false, 1335904112);
        ProcessEditorLambdas totalTimeLabel = ProcessEditorLambdas.totalTimeLabel;
        totalTimeLabelContent = new c_2(totalTimeLabel, false, -87567280);
        ProcessEditorLambdas intervalTimeLabel = ProcessEditorLambdas.intervalTimeLabel;
        intervalTimeLabelContent = new c_2(intervalTimeLabel, false, 1218444153);
        ProcessEditorLambdas leadInLabel = ProcessEditorLambdas.leadInLabel;
        leadInLabelContent = new c_2(leadInLabel, false, 1234141930);
        ProcessEditorLambdas nextProcessLabel = ProcessEditorLambdas.nextProcessLabel;
        nextProcessLabelContent = new c_2(nextProcessLabel, false, -839249129);
        ProcessEditorLambdas selectNextLabel = ProcessEditorLambdas.selectNextLabel;
        selectNextLabelContent = new c_2(selectNextLabel, false, 1461407896);
        ProcessEditorLambdas pauseLabel = ProcessEditorLambdas.pauseLabel;
        pauseLabelContent = new c_2(pauseLabel, false, 70675347);
        ScreenContentFunction bottomAppBarSecond = ScreenContentFunction.bottomAppBarSecond;
        bottomAppBarSecondContent = new c_2(bottomAppBarSecond, false, 1436086874);
        // Ids 10 and 13 are wrapped separately: the text case and the icon case with its cached
        // build.
        ProcessEditorLambdas saveLabel = ProcessEditorLambdas.saveLabel;
        saveLabelContent = new c_2(saveLabel, false, -1061608888);
        ProcessEditorLambdas saveIcon = ProcessEditorLambdas.saveIcon;
        saveIconContent = new c_2(saveIcon, false, 1150807049);
    }
}
