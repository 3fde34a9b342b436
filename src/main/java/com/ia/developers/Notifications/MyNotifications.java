package com.ia.developers.Notifications;

import android.app.AlertDialog;

import com.ia.developers.R;

/** Genuine-copy check on the signing certificate that StationActivity hands in. */
public class MyNotifications {

    /**
     * Dismisses the blocking dialog only when sha1 is the genuine release certificate's SHA-1
     * (R.string.release_sha1). An empty hash never matches.
     */
    public static void Notif(String sha1, AlertDialog dialog) {
        String genuine = dialog.getContext().getString(R.string.release_sha1);
        if (!genuine.isEmpty() && genuine.equals(sha1)) {
            dialog.dismiss();
        }
    }
}
