package com.ia.developers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;
import android.os.Looper;

import com.google.firebase.database.FirebaseDatabase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Test host: the device state the app meets, the node's entries, and StationActivity started from the launcher. */
final class AppHost {

    /** The signing certificate given to the installed package; its SHA-1 is "abc"'s. */
    static final byte[] CERTIFICATE = "abc".getBytes();

    private AppHost() {
    }

    static Map<String, Object> entry(String title, String author, String swb) {
        Map<String, Object> entry = new HashMap<>();
        entry.put("Title", title);
        entry.put("ByYourName", author);
        entry.put("LinkResult", "http://localhost:1/" + title + ".png");
        entry.put("Swb", swb);
        return entry;
    }

    static ActivityController<StationActivity> launch(Map<String, Object> entries) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
            new Signature[] {new Signature(CERTIFICATE)};
        // A device's external storage volume, which holds the app's OBB folder.
        ShadowEnvironment.addExternalDir("storage");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        FirebaseDatabase.getInstance().getReference("UploaderLaunching").setValue(entries);
        ActivityController<StationActivity> controller = Robolectric.buildActivity(StationActivity.class).setup();
        idle();
        return controller;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until condition holds, for at most ten seconds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            idle();
            if (condition.getAsBoolean()) return;
        }
        throw new AssertionError("timed out");
    }
}
