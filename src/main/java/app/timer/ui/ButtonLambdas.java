/*
 * Holds two static b0.c_2 wrappers, built once, around the website and manual button content of
 * ScreenContentFunction.
 */
package app.timer.ui;

public abstract class ButtonLambdas {
    public static final b0.c_2 websiteButtonLambda = new b0.c_2(ScreenContentFunction.websiteButton, false, -1134836616);
    public static final b0.c_2 manualButtonLambda = new b0.c_2(ScreenContentFunction.manualButton, false, -1478771935);
}
