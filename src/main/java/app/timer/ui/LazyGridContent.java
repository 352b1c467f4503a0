/*
 * Fills a lazy vertical grid by registering twelve entries on the grid scope through l_2.n, one
 * call after another in a fixed order. Apart from the first, which uses LambdaConstants.slot01,
 * each entry is a new c_2 with the flag true and a fixed int, wrapped around a content object
 * built from the view model and the Y_2 values given at construction. thirdItem is shared: it
 * feeds both section headers, every DependentGridItem and the closing SettingsGridItem, while each
 * other Y_2 is used by exactly one entry. Four entries also get a ProcessQueryFunction as the
 * second argument.
 */
package app.timer.ui;

import B.l_2;
import T.Y_2;
import app.importdata.ProcessQueryFunction;
import app.importdata.SettingsViewModel;
import b0.c_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LazyGridContent implements Function1 {
    public final SettingsViewModel viewModel;
    public final Y_2 firstItem;
    public final Y_2 secondItem;
    public final Y_2 thirdItem;
    public final Y_2 fourthItem;
    public final Y_2 fifthItem;
    public final Y_2 sixthItem;
    public final Y_2 seventhItem;
    public final Y_2 eighthItem;
    public final Y_2 ninthItem;

    public LazyGridContent(SettingsViewModel viewModel, Y_2 firstItem, Y_2 secondItem, Y_2 thirdItem, Y_2 fourthItem, Y_2 fifthItem, Y_2 sixthItem, Y_2 seventhItem, Y_2 eighthItem, Y_2 ninthItem) {
        this.viewModel = viewModel;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.sixthItem = sixthItem;
        this.seventhItem = seventhItem;
        this.eighthItem = eighthItem;
        this.ninthItem = ninthItem;
    }

    @Override
    public final Object invoke(Object obj) {
        l_2 scope = (l_2) obj;
        // Throws NullPointerException when invoked with a null scope, before any entry is
        // registered.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyVerticalGrid");

        // The last argument is 5 in every call that passes a ProcessQueryFunction and 7 in every
        // call that passes null in its place.
        l_2.n(scope, new ProcessQueryFunction(5), LambdaConstants.slot01, 5);
        SettingsGridItem firstContent = new SettingsGridItem(this.viewModel, firstItem, 3);
        l_2.n(scope, null, new c_2(firstContent, true, 440188094), 7);
        SettingsGridItem secondContent = new SettingsGridItem(this.viewModel, secondItem, 4);
        l_2.n(scope, null, new c_2(secondContent, true, 1694970111), 7);
        ProcessQueryFunction headerSpan = new ProcessQueryFunction(6);
        SectionHeaderItem header = new SectionHeaderItem(this.thirdItem, 3);
        l_2.n(scope, headerSpan, new c_2(header, true, -1345215168), 5);
        // The four DependentGridItem entries after the first header use kinds 3 to 6 with
        // fourthItem to seventhItem; the two after the second header use kinds 1 and 2 with
        // eighthItem and ninthItem.
        DependentGridItem rowItem = new DependentGridItem(this.thirdItem, this.viewModel, this.fourthItem, 3);
        l_2.n(scope, null, new c_2(rowItem, true, -90433151), 7);
        rowItem = new DependentGridItem(this.thirdItem, this.viewModel, this.fifthItem, 4);
        l_2.n(scope, null, new c_2(rowItem, true, 1164348866), 7);
        rowItem = new DependentGridItem(this.thirdItem, this.viewModel, this.sixthItem, 5);
        l_2.n(scope, null, new c_2(rowItem, true, -1875836413), 7);
        rowItem = new DependentGridItem(this.thirdItem, this.viewModel, this.seventhItem, 6);
        l_2.n(scope, null, new c_2(rowItem, true, -621054396), 7);
        ProcessQueryFunction secondHeaderSpan = new ProcessQueryFunction(3);
        header = new SectionHeaderItem(this.thirdItem, 2);
        l_2.n(scope, secondHeaderSpan, new c_2(header, true, 633727621), 5);
        rowItem = new DependentGridItem(this.thirdItem, this.viewModel, this.eighthItem, 1);
        l_2.n(scope, null, new c_2(rowItem, true, 1888509638), 7);
        rowItem = new DependentGridItem(this.thirdItem, this.viewModel, this.ninthItem, 2);
        l_2.n(scope, null, new c_2(rowItem, true, -152195926), 7);
        ProcessQueryFunction lastItemSpan = new ProcessQueryFunction(4);
        SettingsGridItem lastItem = new SettingsGridItem(this.viewModel, thirdItem, 2);
        l_2.n(scope, lastItemSpan, new c_2(lastItem, true, 1102586091), 5);

        return Unit.INSTANCE;
    }
}
