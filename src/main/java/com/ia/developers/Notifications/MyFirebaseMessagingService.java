/*
 * Receives Firebase Cloud Messaging pushes and turns each one that carries a notification payload
 * into a local system notification that opens StationActivity. onMessageReceived logs the sender
 * and body, then passes the body to the one-argument sendNotification. That method builds the
 * notification on channel "iA", creates the channel on Android O and later, and posts the
 * notification under a fixed id.
 */
package com.ia.developers.Notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ia.developers.MyMediaPlayer;
import com.ia.developers.R;
import com.ia.developers.StationActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

	@Override
	public void onMessageReceived(RemoteMessage message) {
	        System.out.println("From: " + message.getFrom());
	        
	        // Data-only messages have no notification part, so they are only logged by sender and
	        // nothing is shown.
	        if (message.getNotification() != null) {
	            System.out.println("Message Notification Body: " + message.getNotification().getBody());
	            
	            sendNotification(message.getFrom(), message.getNotification().getBody());
	            sendNotification(message.getNotification().getBody());
	        }
	}
	
	private void sendNotification(String from, String body){
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
	       
				}
            });
	}
	
	private void sendNotification(String msg) {
        Intent intent = new Intent(this, StationActivity.class);
        // CLEAR_TOP brings an existing StationActivity in the task to the front and closes the
        // activities above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // ONE_SHOT lets this PendingIntent be sent only once, so tapping opens the activity a
        // single time.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        // The body fills both title and text; the channel id "iA" must match the channel created
        // below, or Android O and later will not show the notification.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(this, "iA")
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(msg)
                .setContentText(msg)
                .setAutoCancel(true)
                .setSound(Uri.parse(String.valueOf(new MyMediaPlayer(this))))
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager=(NotificationManager)getSystemService(NOTIFICATION_SERVICE);
	    // Both branches cover API 26 and newer, where channels exist; re-creating a channel with
	    // an existing id does not add a second one, so doing this per message is fine.
	    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
	        notificationManager.createNotificationChannel(new NotificationChannel("iA","Channel human readable title",NotificationManager.IMPORTANCE_DEFAULT));
	    }else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
	        notificationManager.createNotificationChannel(new NotificationChannel("iA","Channel human readable title",NotificationManager.IMPORTANCE_DEFAULT));
	    }
        // The fixed id 0 makes each new message replace the previous notification rather than
        // stack beside it.
        notificationManager.notify(0, notification.build());
	}
}
