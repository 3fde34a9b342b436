/*
 * Each call to _Check_Connection_DataMobile_or_Wifi reads the active network from the system
 * connectivity service and repaints the three views passed to the constructor. Nothing listens for
 * network changes, so the bar shows the state found by the most recent call. show sets the
 * background, icon and text together, so the three always describe the same case.
 */
package com.ia.developers;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The connection bar: tells Wi-Fi, mobile data and no connection apart by colour, icon and text. */
@SuppressWarnings("deprecation")
public class ConnectivityManagerActivitys {

    private final Activity activity;
    private final LinearLayout linearInternet;
    private final ImageView imageInternet;
    private final TextView textInternet;

    public ConnectivityManagerActivitys(Activity activity, LinearLayout linearInternet, ImageView imageInternet, TextView textInternet) {
        this.activity = activity;
        this.linearInternet = linearInternet;
        this.imageInternet = imageInternet;
        this.textInternet = textInternet;
    }

    public void _Check_Connection_DataMobile_or_Wifi() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // A null active network means there is no default network at all. A network that exists
        // but is not yet connected falls into the same no-connection case.
        if (network == null || !network.isConnected()) {
            show(0xFFFFEBEE, R.drawable.ic_no_internet, "No internet connection");
        } else if (network.getType() == ConnectivityManager.TYPE_WIFI) {
            show(0xFFE8F5E9, R.drawable.ic_wifi, "Connected via Wi-Fi");
        } else {
            // Any connected type other than Wi-Fi reaches this branch and is shown as mobile data.
            show(0xFFE3F2FD, R.drawable.ic_mobile_data, "Connected via mobile data");
        }
    }

    private void show(int color, int icon, String text) {
        linearInternet.setBackgroundColor(color);
        imageInternet.setImageResource(icon);
        textInternet.setText(text);
    }
}
