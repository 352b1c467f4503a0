/*
 * Holds twenty-three shared c_2 wrappers, each built once when the class is initialised from a
 * static field of LabelSingletons, ScreenContentFunction or ProcessEditorLambdas, the flag false
 * and a fixed int. Because the fields are static and final, every use of a slot refers to the same
 * c_2 object rather than a new one. The class is abstract and has only static fields, so it is
 * used without instances.
 */
package app.timer.ui;

import b0.c_2;

public abstract class LambdaConstants {
    /**
     * LazyGridContent passes slot01 as its first grid entry; unlike the wrappers it builds itself,
     * which use true and a new content object on each call, these use false and shared objects.
     */
    public static final c_2 slot01 =
            new c_2(ScreenContentFunction.uiLabel, false, 1796854407);
    public static final c_2 slot02 =
            new c_2(ScreenContentFunction.timesLabel, false, -676268008);
    public static final c_2 slot03 =
            new c_2(LabelSingletons.processText, false, 1914987255);
    public static final c_2 slot04 =
            new c_2(LabelSingletons.thirtyText, false, 505266613);
    public static final c_2 slot05 =
            new c_2(ProcessEditorLambdas.defaultIntervalLabel, false, -1125198024);
    public static final c_2 slot06 =
            new c_2(LabelSingletons.tenText, false, 1760048630);
    public static final c_2 slot07 =
            new c_2(LabelSingletons.leadInText, false, 129583993);
    public static final c_2 slot08 =
            new c_2(ProcessEditorLambdas.zeroLabel, false, -1280136649);
    /**
     * slot09 and slot22 both wrap labels showing "Default Pause time", and slot04 and slot17 both
     * wrap labels showing "30".
     */
    public static final c_2 slot09 =
            new c_2(LabelSingletons.pauseText, false, 1384366010);
    public static final c_2 slot10 =
            new c_2(ProcessEditorLambdas.fiveLabel, false, -25354632);
    public static final c_2 slot11 =
            new c_2(ScreenContentFunction.soundsLabel, false, 1302674781);
    public static final c_2 slot12 =
            new c_2(ProcessEditorLambdas.preBeepsLabel, false, -722781384);
    public static final c_2 slot13 =
            new c_2(ProcessEditorLambdas.fourLabel, false, -1427641705);
    public static final c_2 slot14 =
            new c_2(LabelSingletons.preBeepsText, false, 1054052074);
    public static final c_2 slot15 =
            new c_2(LabelSingletons.fourText, false, -986623031);
    public static final c_2 slot16 =
            new c_2(LabelSingletons.otherProcessText, false, 491203129);
    public static final c_2 slot17 =
            new c_2(LabelSingletons.otherThirtyText, false, 522840251);
    public static final c_2 slot18 =
            new c_2(ProcessEditorLambdas.defaultIntervalLabel2, false, -1703004830);
    public static final c_2 slot19 =
            new c_2(ProcessEditorLambdas.tenLabel, false, -1364501660);
    public static final c_2 slot20 =
            new c_2(LabelSingletons.otherLeadInText, false, 7646017);
    public static final c_2 slot21 =
            new c_2(LabelSingletons.zeroText, false, 346149187);
    public static final c_2 slot22 =
            new c_2(LabelSingletons.otherPauseText, false, 1718296864);
    public static final c_2 slot23 =
            new c_2(LabelSingletons.fiveText, false, 2056800034);
}
