package app.timer.ui;

import b0.c_2;

/**
 * Same holder pattern. addLabel is id 20, and addIcon is id 19, whose icon is built once and
 * cached.
 */
public abstract class ProcessTimingLambdas {
    public static final c_2 timerItemContent;
    public static final c_2 bottomAppBarThirdContent;
    public static final c_2 addLabelContent;
    public static final c_2 addIconContent;

    static {
        ScreenContentFunction timerItem = ScreenContentFunction.timerItem;
        timerItemContent = new c_2(timerItem, false, 838450898);
        ScreenContentFunction bottomAppBarThird = ScreenContentFunction.bottomAppBarThird;
        bottomAppBarThirdContent = new c_2(bottomAppBarThird, false, -369518298);
        ProcessEditorLambdas addLabel = ProcessEditorLambdas.addLabel;
        addLabelContent = new c_2(addLabel, false, 1382693524);
        ProcessEditorLambdas addIcon = ProcessEditorLambdas.addIcon;
        addIconContent = new c_2(addIcon, false, -1748692587);
    }
}
