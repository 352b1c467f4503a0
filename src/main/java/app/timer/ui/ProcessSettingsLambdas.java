package app.timer.ui;

import b0.c_2;

/**
 * Holds content wrappers built once, when the class is first initialized. Each pairs a shared
 * instance from ProcessEditorLambdas or ActionComposable with false and a fixed number. No two
 * fields in this class share a number, and being static final they are never reassigned.
 */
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
        // Reading a static field of another class initializes that class first. Each instance
        // fetched here is therefore already constructed when wrapped.
        ActionComposable editIcon = ActionComposable.editIcon;
        editIconContent = new c_2(editIcon, false, -68781899);
        ActionComposable deleteDialogButton = ActionComposable.deleteDialogButton;
        deleteDialogButtonContent = new c_2(deleteDialogButton, false, -1611967956);
        ActionComposable startButton = ActionComposable.startButton;
        startButtonContent = new c_2(startButton, false, 1062508842);
        ProcessEditorLambdas startLabel = ProcessEditorLambdas.startLabel;
        startLabelContent = new c_2(startLabel, false, 927926153);
        ActionComposable soundsButton = ActionComposable.soundsButton;
        soundsButtonContent = new c_2(soundsButton, false, -46977172);
        ActionComposable processSoundsButton = ActionComposable.processSoundsButton;
        processSoundsButtonContent = new c_2(processSoundsButton, false, -542913560);
        ActionComposable soundsItem = ActionComposable.soundsItem;
        soundsItemContent = new c_2(soundsItem, false, -1056864765);
        ProcessEditorLambdas soundOnLabel = ProcessEditorLambdas.soundOnLabel;
        soundOnLabelContent = new c_2(soundOnLabel, false, 1228779168);
        ProcessEditorLambdas processSoundsLabel = ProcessEditorLambdas.processSoundsLabel;
        processSoundsLabelContent = new c_2(processSoundsLabel, false, 1990660479);
        ProcessEditorLambdas timesLabel = ProcessEditorLambdas.timesLabel;
        timesLabelContent = new c_2(timesLabel, false, 1515037613);
        ActionComposable processTimesButton = ActionComposable.processTimesButton;
        processTimesButtonContent = new c_2(processTimesButton, false, -885853911);
        ActionComposable beforeButton = ActionComposable.beforeButton;
        beforeButtonContent = new c_2(beforeButton, false, 1107221756);
        ProcessEditorLambdas processStartIcon = ProcessEditorLambdas.processStartIcon;
        processStartIconContent = new c_2(processStartIcon, false, 1952504576);
        ActionComposable afterItem = ActionComposable.afterItem;
        afterItemContent = new c_2(afterItem, false, -1371882546);
        ProcessEditorLambdas processEndLabel = ProcessEditorLambdas.processEndLabel;
        processEndLabelContent = new c_2(processEndLabel, false, 295424978);
        ActionComposable afterDialogButton = ActionComposable.afterDialogButton;
        afterDialogButtonContent = new c_2(afterDialogButton, false, -1920796329);
        ProcessEditorLambdas chainErrorLabel = ProcessEditorLambdas.chainErrorLabel;
        chainErrorLabelContent = new c_2(chainErrorLabel, false, 1292791834);
        ProcessEditorLambdas problemLabel = ProcessEditorLambdas.problemLabel;
        problemLabelContent = new c_2(problemLabel, false, 932332123);
        ActionComposable afterButton = ActionComposable.afterButton;
        afterButtonContent = new c_2(afterButton, false, -2072356960);
        ActionComposable processEndButton = ActionComposable.processEndButton;
        processEndButtonContent = new c_2(processEndButton, false, -49278556);
        ProcessEditorLambdas afterLabel = ProcessEditorLambdas.afterLabel;
        // Assignment order here does not follow the ids: afterLabel, id 0, is wrapped near the
        // end.
        afterLabelContent = new c_2(afterLabel, false, 1149813161);
        ProcessEditorLambdas chainErrorLabel2 = ProcessEditorLambdas.chainErrorLabel2;
        chainErrorLabel2Content = new c_2(chainErrorLabel2, false, 1384911340);
        ActionComposable problemButton = ActionComposable.problemButton;
        problemButtonContent = new c_2(problemButton, false, -1400034131);
    }
}
