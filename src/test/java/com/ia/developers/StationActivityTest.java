/*
 * Robolectric tests of the launcher StationActivity, each launched through AppHost with entries
 * under the UploaderLaunching node. They cover window and permission setup, the signature check
 * dialog, how unfilled ad banners are laid out, the carousel's binding, zoom, live updates,
 * snapping and tap dialog, and the connection bar's three states. Database writes go through
 * FirebaseDatabase.getInstance() and are followed by AppHost.idle() before the views are read. The
 * carousel test pauses and stops the controller to show that listening ends with the activity's
 * stop.
 */
package com.ia.developers;

import static com.ia.developers.AppHost.entry;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.ia.developers.Holding.myadapter;
import com.ia.developers.Notifications.MyNotifications;
import com.ia.developers.recycstyle.normal.CarouselLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StationActivityTest {

    /**
     * Returns a new map on each call, keyed like database push ids, with each entry built by
     * AppHost.entry from a title, a name and a link.
     */
    private static Map<String, Object> twoEntries() {
        Map<String, Object> entries = new HashMap<>();
        entries.put("-A", entry("Calculator", "Ayu", "http://localhost:1/Calculator.swb"));
        entries.put("-B", entry("Notes", "Budi", "http://localhost:1/Notes.swb"));
        return entries;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsTheScreenBehindTheSignatureGateWithAdsHidden() {
        StationActivity activity = AppHost.launch(twoEntries()).get();

        // Launch must hide the action bar and paint both system bars with the same colour.
        assertFalse(activity.getSupportActionBar().isShowing());
        assertEquals(0xFF424242, activity.getWindow().getStatusBarColor());
        assertEquals(0xFF424242, activity.getWindow().getNavigationBarColor());
        // Both storage permissions are requested together in one call, in this order.
        assertArrayEquals(new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"},
            shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // SHA-1 of the certificate "abc", upper-case hex: not the release one, so the dialog stays.
        assertEquals("A9993E364706816ABA3E25717850C26C9CD0D89D", activity.fight(activity));
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate.isShowing());
        // Notif receives the gate dialog itself, so whether it dismisses the dialog can be seen
        // directly.
        MyNotifications.Notif("", (AlertDialog) gate);
        assertTrue("an empty hash never matches", gate.isShowing());

        // The ad stand-ins serve no ad: the centre banner keeps its place, the Unity banner closes up.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.backgroundAdViewCenter).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.background_UnityBannerTop).getVisibility());
    }

    @Test
    public void screenIsSetUpOnceWhetherPermissionsAreHeldOrAnswered() {
        // Granted before launch, so the activity takes its already-held path; the callback fired
        // by hand below then covers the answered path on the same instance.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        StationActivity activity = AppHost.launch(twoEntries()).get();
        myadapter adapter = activity.adapter;
        activity.onRequestPermissionsResult(activity.REQUEST_CODE, new String[0], new int[0]);
        // The same adapter object shows that the callback did not build the screen a second time.
        assertSame(adapter, activity.adapter);
        // Counting AlertDialogs over every dialog shown checks that the signature gate appeared
        // once, not once per path.
        int gates = 0;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog) gates++;
        }
        assertEquals(1, gates);
    }

    @Test
    public void carouselFollowsTheNodeUntilStopped() {
        // The controller is kept so that the activity can later be paused and stopped.
        ActivityController<StationActivity> controller = AppHost.launch(twoEntries());
        RecyclerView carousel = controller.get().findViewById(R.id.recyc);
        assertTrue(carousel.getLayoutManager() instanceof CarouselLayoutManager);
        assertEquals(2, carousel.getAdapter().getItemCount());
        View first = carousel.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Calculator", text(first, R.id.Dua));
        assertEquals("Ayu", text(first, R.id.Tiga));
        // Zoom: the middle item at full size, its neighbour smaller.
        assertEquals(1f, first.getScaleX(), 0.001f);
        assertTrue(carousel.findViewHolderForAdapterPosition(1).itemView.getScaleX() < 1f);

        // Writing a new key adds a row, taking the count from 2 to 3; writing one field of an
        // existing key changes that row's title in place.
        FirebaseDatabase.getInstance().getReference("UploaderLaunching").child("-C").setValue(entry("Weather", "Citra", "x"));
        FirebaseDatabase.getInstance().getReference("UploaderLaunching/-A/Title").setValue("Calculator Pro");
        AppHost.idle();
        assertEquals(3, carousel.getAdapter().getItemCount());
        assertEquals("Calculator Pro", text(carousel.findViewHolderForAdapterPosition(0).itemView, R.id.Dua));

        // After stop, the carousel drops its rows and the write of -D does not reach it, so the
        // count is 0 rather than 3 or 4.
        controller.pause().stop();
        FirebaseDatabase.getInstance().getReference("UploaderLaunching/-D").setValue(entry("Maps", "Dewi", "x"));
        AppHost.idle();
        assertEquals("no longer listening: emptied and not refilled", 0, carousel.getAdapter().getItemCount());
    }

    @Test
    public void carouselSettlesOnTheNearestItem() {
        RecyclerView carousel = AppHost.launch(twoEntries()).get().findViewById(R.id.recyc);
        int itemWidth = carousel.findViewHolderForAdapterPosition(0).itemView.getWidth();
        // Moves item 0 two thirds of a width off centre; with a width of 300 that is 200 px,
        // leaving 100 px, which the assertion computes with the same integer division.
        carousel.scrollBy(itemWidth * 2 / 3, 0);
        CarouselLayoutManager layout = (CarouselLayoutManager) carousel.getLayoutManager();
        assertEquals(itemWidth - itemWidth * 2 / 3, layout.getOffsetToCenter());

        // A one-pixel smooth scroll starts the settle; two seconds of looper time let it end on
        // item 1, the nearer item, at offset 0 and full scale.
        carousel.smoothScrollBy(1, 0);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, layout.getOffsetToCenter());
        assertEquals(1f, carousel.findViewHolderForAdapterPosition(1).itemView.getScaleX(), 0.001f);
    }

    @Test
    public void tappingAnItemOpensItsDownloadDialog() {
        RecyclerView carousel = AppHost.launch(twoEntries()).get().findViewById(R.id.recyc);
        // Tapping item 1 opens the dialog for Notes, which is found through the STARTER view's
        // root as in the search test.
        carousel.findViewHolderForAdapterPosition(1).itemView.performClick();
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.STARTER).getRootView();
        assertEquals("Notes", text(dialog, R.id.Dua));
        assertEquals("Budi", text(dialog, R.id.Tiga));
    }

    @Test
    @SuppressWarnings("deprecation")
    public void connectionBarTellsWifiMobileDataAndNoneApart() {
        ConnectivityManager manager = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Wi-Fi is set before launch, so the activity's own check fills the bar during startup.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        StationActivity activity = AppHost.launch(twoEntries()).get();
        TextView text = activity.findViewById(R.id.textInternet);
        ImageView image = activity.findViewById(R.id.imageInternet);
        assertEquals("Connected via Wi-Fi", text.getText().toString());
        assertEquals(R.drawable.ic_wifi, shadowOf(image.getDrawable()).getCreatedFromResId());

        // A second checker bound to the same views lets the test rerun the check after each change
        // of network.
        ConnectivityManagerActivitys bar = new ConnectivityManagerActivitys(activity,
            activity.findViewById(R.id.linearInternet), image, text);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        bar._Check_Connection_DataMobile_or_Wifi();
        assertEquals("Connected via mobile data", text.getText().toString());
        assertEquals(R.drawable.ic_mobile_data, shadowOf(image.getDrawable()).getCreatedFromResId());

        // With no active network the text changes and the mobile-data icon is replaced; which icon
        // follows is not asserted.
        shadowOf(manager).setActiveNetworkInfo(null);
        bar._Check_Connection_DataMobile_or_Wifi();
        assertEquals("No internet connection", text.getText().toString());
        assertNotEquals(R.drawable.ic_mobile_data, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
