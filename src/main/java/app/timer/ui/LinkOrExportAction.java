/*
 * Runs one of three fixed actions chosen by kind. Kind 0 opens the app's home web page and kind 1
 * its manual, each through a VIEW intent started from the stored Context. Any other kind shows a
 * long toast saying the data was exported.
 */
package app.timer.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public final class LinkOrExportAction implements M3.a_2 {
    public final int kind;
    public final Context value;

    public LinkOrExportAction(Context context, int kind) {
        this.kind = kind;
        this.value = context;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                Uri parse = Uri.parse("https://homepage.example/software/android/veltavik/");
                N3.k_2.e(parse, "parse(...)");
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                this.value.startActivity(intent);
                return z3.q_2.a;
            case 1:
                Uri parse2 = Uri.parse("https://homepage.example/software/android/veltavik/manual/");
                N3.k_2.e(parse2, "parse(...)");
                Intent intent2 = new Intent("android.intent.action.VIEW", parse2);
                this.value.startActivity(intent2);
                return z3.q_2.a;
            // Every kind other than 0 and 1, negatives included, reaches the toast.
            default:
                Toast.makeText(this.value, "Data exported successfully", Toast.LENGTH_LONG).show();
                return z3.q_2.a;
        }
    }
}
