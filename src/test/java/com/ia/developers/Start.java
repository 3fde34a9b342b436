package com.ia.developers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.Signature;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: runs the app in its host, Robolectric, as Android would (the Application, then the
 * launcher StationActivity through its lifecycle), with the database stand-in filled from
 * stubs/sample-data.json, and prints what the screen shows. Run: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        System.setProperty("firebase.database.file", "stubs/sample-data.json");
        // As an installer does: the installed package has a signing certificate.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
            .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
            .signatures = new Signature[] {new Signature("30820122".getBytes())};

        StationActivity activity = Robolectric.buildActivity(StationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView carousel = activity.findViewById(R.id.recyc);
        for (int i = 0; i < carousel.getAdapter().getItemCount(); i++) {
            carousel.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder item = carousel.findViewHolderForAdapterPosition(i);
            System.out.println("Carousel item " + (i + 1) + ": "
                + ((TextView) item.itemView.findViewById(R.id.Dua)).getText() + " by "
                + ((TextView) item.itemView.findViewById(R.id.Tiga)).getText());
        }
        System.out.println("Connection bar: " + ((TextView) activity.findViewById(R.id.textInternet)).getText());
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("Progress dialog up: " + (dialog != null && dialog.isShowing()));
    }
}
