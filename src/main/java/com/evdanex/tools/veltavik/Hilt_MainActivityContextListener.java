/*
 * Injects MainActivity once its context becomes available. On the first call it reads the
 * Navigator from the activity-retained component and stores it on the activity.
 */
package com.evdanex.tools.veltavik;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.evdanex.tools.veltavik.ui.Navigator;

public final class Hilt_MainActivityContextListener implements OnContextAvailableListener {
    public final MainActivity mainActivity;

    public Hilt_MainActivityContextListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        // The activity's own injected flag makes later calls no-ops, so the Navigator is assigned
        // once per activity instance.
        if (!mainActivity.injected) {
            mainActivity.injected = true;
            // The Navigator is fetched through the provider held by the activity-retained
            // component.
            mainActivity.navigator = (Navigator) ((DaggerVeltaVikApplication_HiltComponents_SingletonC$ActivityCImpl) mainActivity.generatedComponent()).activityRetainedCImpl.provideNavigatorProvider.get();
        }
    }
}
