/*
 * Injects MainActivity once its context becomes available. On the first call it reads the
 * Navigator from the activity-retained component and stores it on the activity.
 */
package com.evdanex.tools.veltavik;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.evdanex.tools.veltavik.ui.Navigator;

public final class Hilt_MainActivity$1 implements OnContextAvailableListener {
    public final MainActivity mainActivity;

    public Hilt_MainActivity$1(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        MainActivity activity = this.mainActivity;
        // The activity's own injected flag makes later calls no-ops, so the Navigator is assigned
        // once per activity instance.
        if (!activity.injected) {
            activity.injected = true;
            // The Navigator is fetched through the provider held by the activity-retained
            // component.
            activity.navigator = (Navigator) ((DaggerVeltaVikApplication_HiltComponents_SingletonC$ActivityCImpl) ((MainActivity_GeneratedInjector) activity.generatedComponent())).activityRetainedCImpl.provideNavigatorProvider.get();
        }
    }
}
