/*
 * Holds twenty-three shared c_2 wrappers for process settings content, all assigned once in the
 * static block. Thirteen wrap ActionComposable members and ten wrap ProcessEditorLambdas
 * constants, each with its own fixed integer key and false. Because the fields are static and
 * final, each wrapper is a single instance shared by every reader.
 */
package app.timer.ui;

import b0.c_2;

public abstract class ProcessSettingsLambdas {
    public static final c_2 editIconContent;
    public static final c_2 deleteDialogButtonContent;
    public static final c_2 startButtonContent;
    public static final c_2 startLabelContent;
    public static final c_2 soundsButtonContent;
    public static final c_2 processSoundsButtonContent;
    public static final c_2 soundsItemContent;
    public static final c_2 soundOnLabelContent;
    public static final c_2 processSoundsLabelContent;
    public static final c_2 timesLabelContent;
    public static final c_2 processTimesButtonContent;
    public static final c_2 beforeButtonContent;
    public static final c_2 processStartIconContent;
    public static final c_2 afterItemContent;
    public static final c_2 processEndLabelContent;
    public static final c_2 afterDialogButtonContent;
    public static final c_2 chainErrorLabelContent;
    public static final c_2 problemLabelContent;
    public static final c_2 afterButtonContent;
    public static final c_2 processEndButtonContent;
    public static final c_2 afterLabelContent;
    public static final c_2 chainErrorLabel2Content;
    public static final c_2 problemButtonContent;

    static {
        // The ActionComposable and ProcessEditorLambdas members read here are static fields, so
        // the first use of this class also initializes those classes as each one is reached.
        editIconContent = new c_2(ActionComposable.editIcon, false, -68781899);
        deleteDialogButtonContent = new c_2(ActionComposable.deleteDialogButton, false, -1611967956);
        startButtonContent = new c_2(ActionComposable.startButton, false, 1062508842);
        // Wraps id 8, the Start branch that takes its first argument from c_2.G() rather than
        // c_2.V.
        startLabelContent = new c_2(ProcessEditorLambdas.startLabel, false, 927926153);
        soundsButtonContent = new c_2(ActionComposable.soundsButton, false, -46977172);
        processSoundsButtonContent = new c_2(ActionComposable.processSoundsButton, false, -542913560);
        soundsItemContent = new c_2(ActionComposable.soundsItem, false, -1056864765);
        soundOnLabelContent = new c_2(ProcessEditorLambdas.soundOnLabel, false, 1228779168);
        processSoundsLabelContent = new c_2(ProcessEditorLambdas.processSoundsLabel, false, 1990660479);
        timesLabelContent = new c_2(ProcessEditorLambdas.timesLabel, false, 1515037613);
        processTimesButtonContent = new c_2(ActionComposable.processTimesButton, false, -885853911);
        beforeButtonContent = new c_2(ActionComposable.beforeButton, false, 1107221756);
        processStartIconContent = new c_2(ProcessEditorLambdas.processStartIcon, false, 1952504576);
        afterItemContent = new c_2(ActionComposable.afterItem, false, -1371882546);
        processEndLabelContent = new c_2(ProcessEditorLambdas.processEndLabel, false, 295424978);
        afterDialogButtonContent = new c_2(ActionComposable.afterDialogButton, false, -1920796329);
        // This and chainErrorLabel2Content wrap ids 2 and 3, whose branches emit the same notice
        // text, under different keys.
        chainErrorLabelContent = new c_2(ProcessEditorLambdas.chainErrorLabel, false, 1292791834);
        problemLabelContent = new c_2(ProcessEditorLambdas.problemLabel, false, 932332123);
        afterButtonContent = new c_2(ActionComposable.afterButton, false, -2072356960);
        processEndButtonContent = new c_2(ActionComposable.processEndButton, false, -49278556);
        // afterLabel is id 0, which uses labelText rather than the noticeText used by the chain
        // error ids.
        afterLabelContent = new c_2(ProcessEditorLambdas.afterLabel, false, 1149813161);
        chainErrorLabel2Content = new c_2(ProcessEditorLambdas.chainErrorLabel2, false, 1384911340);
        problemButtonContent = new c_2(ActionComposable.problemButton, false, -1400034131);
    }
}
