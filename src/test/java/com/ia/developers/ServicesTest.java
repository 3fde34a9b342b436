/*
 * Holds three unrelated Robolectric checks of app services: the Firebase messaging service posting
 * a notification, the default uncaught-exception handler scheduling the Bugging screen, and each
 * generated view binding inflating its layout. The first two read their results back through
 * Robolectric shadows of NotificationManager and AlarmManager rather than calling the app's code
 * again. The exception test installs a SecurityManager for one call and restores null in finally,
 * so the manager does not stay in place for later tests in the same JVM.
 */
package com.ia.developers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.ia.developers.Notifications.MyFirebaseMessagingService;
import com.ia.developers.databinding.DownloadProjectBinding;
import com.ia.developers.databinding.NotificationBinding;
import com.ia.developers.databinding.ProgresBinding;
import com.ia.developers.databinding.SearchBinding;
import com.ia.developers.databinding.StationBinding;
import com.ia.developers.databinding.ViewMainBinding;
import com.ia.developers.databinding.ViewStationBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a RemoteMessage straight from a Bundle; the gcm.n. keys give it a notification part
     * with a title and body, and without them the message carries data only.
     */
    private static RemoteMessage message(boolean withNotification) {
        Bundle data = new Bundle();
        data.putString("from", "sender");
        if (withNotification) {
            data.putString("gcm.n.e", "1");
            data.putString("gcm.n.title", "Ignored title");
            data.putString("gcm.n.body", "New project uploaded");
        }
        return new RemoteMessage(data);
    }

    @Test
    public void pushNotificationPostsTheBodyOnlyForANotificationMessage() {
        // Robolectric's MediaPlayer shadow needs media info for each data source it is given; this
        // provider answers any source with a 1000 ms duration and no preparation delay, so a sound
        // the service plays can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        // A data-only message must post nothing, so the manager's shadow still counts zero
        // notifications.
        service.onMessageReceived(message(false));
        assertEquals(0, shadowOf(manager).size());

        service.onMessageReceived(message(true));
        Notification posted = shadowOf(manager).getNotification(0);
        assertEquals("iA", posted.getChannelId());
        // Both the title and the text are expected to be the body; the title sent in the payload
        // does not appear.
        assertEquals("New project uploaded", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("New project uploaded", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.notification_icon, posted.getSmallIcon().getResId());
        assertEquals(StationActivity.class.getName(),
            shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void uncaughtExceptionSchedulesTheBugReportWithItsTrace() {
        // Turns System.exit into a SecurityException so the handler's exit does not end the test
        // JVM; checkPermission is left empty so every other check passes, including the later
        // reset to null.
        SecurityManager noExit = new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        };
        System.setSecurityManager(noExit);
        try {
            // Calls whichever default handler the app installed, as the runtime would for an
            // uncaught exception on this thread.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
            fail("the handler ends the process");
        } catch (SecurityException expected) {
            // System.exit, stopped here
        } finally {
            System.setSecurityManager(null);
        }

        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // Robolectric's clock does not advance on its own here, so the alarm time must equal the
        // current time plus exactly 1000 ms.
        assertEquals("one second from now", SystemClock.elapsedRealtime() + 1000, alarm.triggerAtTime);
        Intent report = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(Bugging.class.getName(), report.getComponent().getClassName());
        String trace = report.getStringExtra("error");
        assertTrue(trace, trace.startsWith("java.lang.IllegalStateException: boom"));

        // Starting Bugging with the very intent taken from the alarm checks that the trace travels
        // through the error extra onto the screen unchanged.
        Bugging screen = Robolectric.buildActivity(Bugging.class, report).setup().get();
        assertEquals(trace, ((TextView) screen.findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void everyViewBindingBindsItsLayout() {
        // Bindings inflate from an activity context; each asserted field is non-null only if its
        // layout holds a view with that id.
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(Bugging.class).setup().get());
        assertNotNull(DownloadProjectBinding.inflate(inflater).arcbarbar);
        assertNotNull(NotificationBinding.inflate(inflater).message);
        assertNotNull(ProgresBinding.inflate(inflater).progressBarBer);
        assertNotNull(SearchBinding.inflate(inflater).layoutGroup);
        assertNotNull(StationBinding.inflate(inflater).recyc);
        assertNotNull(ViewMainBinding.inflate(inflater).textInternet);
        assertNotNull(ViewStationBinding.inflate(inflater).Satu);
    }
}
