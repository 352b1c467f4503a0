/*
 * Holds small Context-bound actions selected by id: ids 0 and 2 open two web pages through an
 * ACTION_VIEW intent, id 1 returns the File where the preferences DataStore lives, and any other
 * id shows a long toast reporting a finished export. Only id 1 returns something other than Unit.
 */
package com.evdanex.tools.veltavik.ui.destinations;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AboutActionLambda implements Function0 {
    public final byte id;
    public final Context context;

    /**
     * The data-store delegate is ignored; this constructor always builds the id-1 file lookup.
     */
    public AboutActionLambda(Context context, PreferenceDataStoreSingletonDelegate preferenceDataStoreSingletonDelegate) {
        this.id = 1;
        this.context = context;
    }

    public AboutActionLambda(Context context, byte id) {
        this.id = id;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://developer.example/software/android/veltavik/")));
                return Unit.INSTANCE;
            case 1:
                // Resolves under the application context's files directory, giving
                // filesDir/datastore/preferences.preferences_pb whichever Context was captured.
                return new File(this.context.getApplicationContext().getFilesDir(), "datastore/" + "preferences.preferences_pb");
            case 2:
                this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://developer.example/software/android/veltavik/manual/")));
                return Unit.INSTANCE;
            default:
                Toast.makeText(this.context, "Data exported successfully", Toast.LENGTH_LONG).show();
                return Unit.INSTANCE;
        }
    }
}
