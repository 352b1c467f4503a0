package app.timer.ui;

import b0.c_2;

/**
 * Same holder pattern. stopLabel (id 21) and stopIcon (id 22) both carry the string Stop, one
 * through the text call and one beside the cached Filled.Close icon.
 */
public abstract class ProcessAlertLambdas {
    public static final c_2 nextButtonContent;
    public static final c_2 bottomAppBarFourthContent;
    public static final c_2 stopLabelContent;
    public static final c_2 stopIconContent;

    static {
        ScreenContentFunction nextButton = ScreenContentFunction.nextButton;
        nextButtonContent = new c_2(nextButton, false, 1826990004);
        ScreenContentFunction bottomAppBarFourth = ScreenContentFunction.bottomAppBarFourth;
        bottomAppBarFourthContent = new c_2(bottomAppBarFourth, false, -683071160);
        ProcessEditorLambdas stopLabel = ProcessEditorLambdas.stopLabel;
        stopLabelContent = new c_2(stopLabel, false, -1896842058);
        ProcessEditorLambdas stopIcon = ProcessEditorLambdas.stopIcon;
        stopIconContent = new c_2(stopIcon, false, -406273353);
    }
}
