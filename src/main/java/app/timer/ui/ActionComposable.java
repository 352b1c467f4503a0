/*
 * Supplies thirty reusable pieces of UI content for the timer screens. Each piece is a static
 * instance of one Function2 class, and an integer index tells the instances apart. When the UI
 * runtime invokes an instance with a Composer and an int of flags, invoke switches on the index.
 * It then either skips the group or emits one element: an icon from a vector or a drawable, a
 * labelled Button, or a Provide call with a label. Three vector icons are built lazily on first
 * use and stored in static fields on ActionRunner, Launcher and ProvideKt, so later invocations
 * reuse the stored ImageVector. Apart from its index, an instance holds no state, so one object
 * can be handed to many call sites.
 */
package app.timer.ui;

import material.ButtonKt;
import material.IconKt;
import material.AppColors;
import material.LocalAppColors;
import provide.ProvideKt;
import kotlin.jvm.functions.Function2;
import launcher.Launcher;
import runtime.Composer;
import actions.ActionRunner;
import graphics.Color;
import graphics.SolidColor;
import path.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode.CurveTo;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;
import androidx.compose.ui.graphics.vector.PathNode.VerticalTo;
import icons.Dispatcher;
import kotlin.Unit;

import java.util.ArrayList;

/**
 * Each instance is a function object: the runtime calls invoke with a Composer first and an int of
 * flags second, and the stored index decides which element is emitted.
 */
public final class ActionComposable implements Function2 {
    /**
     * Indices 0 to 29 each reach one branch of the switch in invoke. Index 29 reaches the default
     * branch, as does any index outside 0 to 28 passed to the public constructor.
     */
    public static final ActionComposable cancelButton = new ActionComposable(0);
    public static final ActionComposable exportButton = new ActionComposable(1);
    public static final ActionComposable exportMenuItem = new ActionComposable(2);
    public static final ActionComposable veltaVikItem = new ActionComposable(3);
    public static final ActionComposable menuIcon = new ActionComposable(4);
    public static final ActionComposable exportDataItem = new ActionComposable(5);
    public static final ActionComposable aboutItem = new ActionComposable(6);
    public static final ActionComposable backButton = new ActionComposable(7);
    public static final ActionComposable importDataItem = new ActionComposable(8);
    public static final ActionComposable settingsItem = new ActionComposable(9);
    public static final ActionComposable importItem = new ActionComposable(10);
    /**
     * cancelDialogButton (11) runs the same code as cancelButton (0), the close vector with
     * "Cancel". backButton (7) uses that same vector with "Back".
     */
    public static final ActionComposable cancelDialogButton = new ActionComposable(11);
    public static final ActionComposable importButton = new ActionComposable(12);
    public static final ActionComposable selectFileIcon = new ActionComposable(13);
    public static final ActionComposable selectFileItem = new ActionComposable(14);
    public static final ActionComposable deleteItem = new ActionComposable(15);
    public static final ActionComposable deleteProcessButton = new ActionComposable(16);
    /**
     * soundsItem and soundsButton (17, 23) run identical code, as do afterItem, afterDialogButton
     * and afterButton (18, 21, 22). If those entries should stay alike, a label change must be
     * made in each of them.
     */
    public static final ActionComposable soundsItem = new ActionComposable(17);
    public static final ActionComposable afterItem = new ActionComposable(18);
    public static final ActionComposable problemButton = new ActionComposable(19);
    public static final ActionComposable deleteDialogButton = new ActionComposable(20);
    public static final ActionComposable afterDialogButton = new ActionComposable(21);
    public static final ActionComposable afterButton = new ActionComposable(22);
    public static final ActionComposable soundsButton = new ActionComposable(23);
    public static final ActionComposable processEndButton = new ActionComposable(24);
    public static final ActionComposable processSoundsButton = new ActionComposable(25);
    public static final ActionComposable editIcon = new ActionComposable(26);
    public static final ActionComposable processTimesButton = new ActionComposable(27);
    public static final ActionComposable startButton = new ActionComposable(28);
    public static final ActionComposable beforeButton = new ActionComposable(29);
    /**
     * Picks the branch in invoke. It is set once in the constructor and is the only per-instance
     * data.
     */
    public final int actionIndex;

    /**
     * There is no range check here: any value other than 0 to 28 ends up in the default branch and
     * emits the "Before" Provide call.
     */
    public ActionComposable(int actionIndex) {
        this.actionIndex = actionIndex;
    }

    /**
     * Casts obj to Composer and obj2 to Number without checks, so other argument types throw
     * ClassCastException and a null obj2 throws NullPointerException. Every branch returns
     * Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Each case follows the same shape: skip when the flags and the composer allow it,
        // otherwise emit one element. A new case needs the same guard, or its element is emitted
        // even while the composer reports skipping.
        switch (this.actionIndex) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips only when the low two bits of the flags equal 2 and isSkipping is true.
                // For example, flags 2 gives 2 & 3 = 2 and may skip, while flags 3 gives 3 and
                // flags 0 gives 0, so both of those emit the icon whatever isSkipping returns.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    // Hands control back to the composer so it moves past the rest of this group
                    // and emits nothing new on this pass.
                    composer.skipToGroupEnd();
                } else {
                    // The close vector is fetched from Dispatcher on each non-skipped call. Every
                    // Icon and IconPainter call in this class passes the same trailing 48 and 12.
                    IconKt.Icon(Dispatcher.close(), "Cancel", null, 0L, composer, 48, 12);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // This is the plain Button form, also used by cases 3, 10, 14, 15 and 28: only
                    // the label changes, the color argument is null and the last value is 131070.
                    ButtonKt.Button("Export", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    IconKt.Icon(Dispatcher.file(), "Export", null, 0L, composer3, 48, 12);
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    ButtonKt.Button("Foto Timer", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // The menu vector is stored in a static field on ActionRunner, so the path
                    // below is built only while that field is null. After the first build, each
                    // call reads the stored ImageVector.
                    ImageVector imageVector = ActionRunner.cachedMenuIcon;
                    if (imageVector == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = VectorDefaults.defaultTint;
                        SolidColor solidColor = new SolidColor(Color.Black);
                        PathBuilder pathBuilder = new PathBuilder(3, false);
                        // Three closed subpaths follow, each starting with a moveTo at x = 12 (y =
                        // 8, 10 and 16). Each subpath is one curveTo plus three reflectiveCurveTo
                        // calls, and each ends with close so the next moveTo begins a separate
                        // shape.
                        pathBuilder.moveTo(12.0f, 8.0f);
                        pathBuilder.curveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.reflectiveCurveTo(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.reflectiveCurveTo(-2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.reflectiveCurveTo(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0f, 10.0f);
                        pathBuilder.curveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.reflectiveCurveTo(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.reflectiveCurveTo(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.reflectiveCurveTo(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0f, 16.0f);
                        pathBuilder.curveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.reflectiveCurveTo(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.reflectiveCurveTo(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.reflectiveCurveTo(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        // The node list gathered by the builder becomes a single path filled with
                        // a solid black color.
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);
                        imageVector = imageVectorBuilder.build();
                        // The vector is stored before it is drawn, so every later call takes the
                        // cached branch and skips the build.
                        ActionRunner.cachedMenuIcon = imageVector;
                    }
                    IconKt.Icon(imageVector, "Menu", null, 0L, composer5, 48, 12);
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.isSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Cases 5, 6, 8 and 9 read onSurface from the AppColors that the composer
                    // returns for LocalAppColors.defaultValue and pass it as the color argument.
                    // With that color set, the last value is 65534 instead of the 131070 used by
                    // the plain Button form.
                    ButtonKt.Button("Export data", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((AppColors) composer6.consume(LocalAppColors.defaultValue)).onSurface, composer6, 6, 0, 65534);
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.isSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    ButtonKt.Button("About Foto Timer", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((AppColors) composer7.consume(LocalAppColors.defaultValue)).onSurface, composer7, 6, 0, 65534);
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.isSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    IconKt.Icon(Dispatcher.close(), "Back", null, 0L, composer8, 48, 12);
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.isSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    ButtonKt.Button("Import data", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((AppColors) composer9.consume(LocalAppColors.defaultValue)).onSurface, composer9, 6, 0, 65534);
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.isSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    ButtonKt.Button("Settings", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((AppColors) composer10.consume(LocalAppColors.defaultValue)).onSurface, composer10, 6, 0, 65534);
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.isSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    ButtonKt.Button("Import", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.isSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    IconKt.Icon(Dispatcher.close(), "Cancel", null, 0L, composer12, 48, 12);
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.isSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    IconKt.Icon(Dispatcher.file(), "Import", null, 0L, composer13, 48, 12);
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.isSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    // Uses the same lazy caching as the menu icon, but the cache field is on
                    // Launcher.
                    ImageVector imageVector2 = Launcher.cachedSearchIcon;
                    if (imageVector2 == null) {
                        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i2 = VectorDefaults.defaultTint;
                        SolidColor solidColor2 = new SolidColor(Color.Black);
                        PathBuilder pathBuilder2 = new PathBuilder(3, false);
                        pathBuilder2.moveTo(15.5f, 14.0f);
                        pathBuilder2.horizontalLineTo(-0.79f);
                        pathBuilder2.lineToRelative(-0.28f, -0.27f);
                        // This is the builder's own node list, so the CurveTo nodes added straight
                        // to it fall between the builder calls in source order. Moving an add or a
                        // builder call changes the outline.
                        ArrayList arrayList = pathBuilder2.nodes;
                        arrayList.add(new CurveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f));
                        arrayList.add(new CurveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f));
                        pathBuilder2.quadTo(3.0f, 5.91f, 3.0f, 9.5f);
                        pathBuilder2.quadTo(5.91f, 16.0f, 9.5f, 16.0f);
                        pathBuilder2.curveTo(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                        pathBuilder2.lineToRelative(0.27f, 0.28f);
                        pathBuilder2.verticalLineTo(0.79f);
                        pathBuilder2.lineToRelative(5.0f, 4.99f);
                        pathBuilder2.lineTo(20.49f, 19.0f);
                        pathBuilder2.lineToRelative(-4.99f, -5.0f);
                        pathBuilder2.close();
                        // A second closed subpath begins at (9.5, 14). It is one directly added
                        // CurveTo followed by three quadTo calls.
                        pathBuilder2.moveTo(9.5f, 14.0f);
                        arrayList.add(new CurveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f));
                        pathBuilder2.quadTo(7.01f, 5.0f, 9.5f, 5.0f);
                        pathBuilder2.quadTo(14.0f, 7.01f, 14.0f, 9.5f);
                        pathBuilder2.quadTo(11.99f, 14.0f, 9.5f, 14.0f);
                        pathBuilder2.close();
                        // arrayList is pathBuilder2.nodes, so this passes every node from both
                        // subpaths, the builder calls and the direct adds alike.
                        ImageVectorBuilder.addPath(imageVectorBuilder2, arrayList, solidColor2);
                        imageVector2 = imageVectorBuilder2.build();
                        Launcher.cachedSearchIcon = imageVector2;
                    }
                    // The string "Select file" matches the Button label in case 14.
                    IconKt.Icon(imageVector2, "Select file", null, 0L, composer14, 48, 12);
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.isSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    ButtonKt.Button("Select file", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer15, 6, 0, 131070);
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer16.isSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    ButtonKt.Button("Delete", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer17.isSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    // Cases 16 and 20 draw the same delete vector and differ only in the string:
                    // "Delete the process" here and "Delete" there.
                    IconKt.Icon(Dispatcher.delete(), "Delete the process", null, 0L, composer17, 48, 12);
                }
                return unit;
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer18.isSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    // Provide takes the label, null and the value 6. Cases 17, 18 and 21 to 23 and
                    // the default branch all use this form, with "Sounds", "After" or "Before".
                    ProvideKt.Provide("Sounds", null, composer18, 6);
                }
                return unit;
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer19.isSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    ProvideKt.Provide("After", null, composer19, 6);
                }
                return unit;
            case 19:
                Composer composer20 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer20.isSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    // The drawable-backed icons (19, 24, 25, 27) are loaded through
                    // painterResource with the composer on each non-skipped call. Unlike the three
                    // vector icons, they are not cached in this class.
                    IconKt.IconPainter(Dispatcher.painterResource(R.drawable.error_24px, composer20), "Problem", null, 0L, composer20, 48, 12);
                }
                return unit;
            case 20:
                Composer composer21 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer21.isSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    IconKt.Icon(Dispatcher.delete(), "Delete", null, 0L, composer21, 48, 12);
                }
                return unit;
            case 21:
                Composer composer22 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer22.isSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    ProvideKt.Provide("After", null, composer22, 6);
                }
                return unit;
            case 22:
                Composer composer23 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer23.isSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    ProvideKt.Provide("After", null, composer23, 6);
                }
                return unit;
            case 23:
                Composer composer24 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer24.isSkipping()) {
                    composer24.skipToGroupEnd();
                } else {
                    ProvideKt.Provide("Sounds", null, composer24, 6);
                }
                return unit;
            case 24:
                Composer composer25 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer25.isSkipping()) {
                    composer25.skipToGroupEnd();
                } else {
                    IconKt.IconPainter(Dispatcher.painterResource(R.drawable.flag_2_24px, composer25), "Process End", null, 0L, composer25, 48, 12);
                }
                return unit;
            case 25:
                Composer composer26 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer26.isSkipping()) {
                    composer26.skipToGroupEnd();
                } else {
                    IconKt.IconPainter(Dispatcher.painterResource(R.drawable.music_note_24px, composer26), "Process Sounds", null, 0L, composer26, 48, 12);
                }
                return unit;
            case 26:
                Composer composer27 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer27.isSkipping()) {
                    composer27.skipToGroupEnd();
                } else {
                    // The edit vector follows the same null-check-then-store pattern, with its
                    // cache field on ProvideKt.
                    ImageVector imageVector3 = ProvideKt.cachedEditIcon;
                    if (imageVector3 == null) {
                        ImageVectorBuilder imageVectorBuilder3 = new ImageVectorBuilder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i3 = VectorDefaults.defaultTint;
                        SolidColor solidColor3 = new SolidColor(Color.Black);
                        PathBuilder pathBuilder3 = new PathBuilder(3, false);
                        // The first subpath starts at (3, 17.25) and returns to that point with
                        // lineTo before close.
                        pathBuilder3.moveTo(3.0f, 17.25f);
                        // Shared with pathBuilder3, so the VerticalTo added here sits between
                        // the moveTo and the horizontalLineTo call. The order of these lines
                        // defines the outline.
                        ArrayList arrayList2 = pathBuilder3.nodes;
                        arrayList2.add(new VerticalTo(21.0f));
                        pathBuilder3.horizontalLineTo(3.75f);
                        pathBuilder3.lineTo(17.81f, 9.94f);
                        pathBuilder3.lineToRelative(-3.75f, -3.75f);
                        pathBuilder3.lineTo(3.0f, 17.25f);
                        pathBuilder3.close();
                        // The second closed subpath starts at (20.71, 7.04). It is two curveTo
                        // calls and four lineToRelative steps, in the order written.
                        pathBuilder3.moveTo(20.71f, 7.04f);
                        pathBuilder3.curveTo(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        pathBuilder3.lineToRelative(-2.34f, -2.34f);
                        pathBuilder3.curveTo(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        pathBuilder3.lineToRelative(-1.83f, 1.83f);
                        pathBuilder3.lineToRelative(3.75f, 3.75f);
                        pathBuilder3.lineToRelative(1.83f, -1.83f);
                        pathBuilder3.close();
                        // arrayList2 is pathBuilder3.nodes, so the path gets both the directly
                        // added VerticalTo and every builder step.
                        ImageVectorBuilder.addPath(imageVectorBuilder3, arrayList2, solidColor3);
                        imageVector3 = imageVectorBuilder3.build();
                        ProvideKt.cachedEditIcon = imageVector3;
                    }
                    IconKt.Icon(imageVector3, "Edit", null, 0L, composer27, 48, 12);
                }
                return unit;
            case 27:
                Composer composer28 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer28.isSkipping()) {
                    composer28.skipToGroupEnd();
                } else {
                    IconKt.IconPainter(Dispatcher.painterResource(R.drawable.nest_timed_finish_tag_24px, composer28), "Process Times", null, 0L, composer28, 48, 12);
                }
                return unit;
            case 28:
                Composer composer29 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer29.isSkipping()) {
                    composer29.skipToGroupEnd();
                } else {
                    // startButton uses the plain Button form, with a null color and 131070 as the
                    // last value.
                    ButtonKt.Button("Start", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer29, 6, 0, 131070);
                }
                return unit;
            // Reached by index 29 (beforeButton) and by any other index without its own case. An
            // instance built with 30 or -1, for example, also emits "Before".
            default:
                Composer composer30 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer30.isSkipping()) {
                    composer30.skipToGroupEnd();
                } else {
                    // Same Provide form as the "Sounds" and "After" cases, here with the label
                    // "Before".
                    ProvideKt.Provide("Before", null, composer30, 6);
                }
                return unit;
        }
    }
}
