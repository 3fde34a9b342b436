/*
 * Main screen: onCreate hides the action bar, builds the content through InstallActivity, adds
 * banner ads, darkens the system bars and requests storage read and write permissions.
 * InstallActivity sets up a horizontal zooming carousel fed by a Firebase list of Key entries
 * under "UploaderLaunching", plus search, download setup, a connectivity check and a progress
 * dialog. That dialog is handed to MyNotifications.Notif together with the uppercase hex SHA-1 of
 * the app's first signing signature, which fight, getSHA1_ and To compute. The adapter's listening
 * follows the lifecycle: started on start and resume, stopped on stop and back press.
 */
package com.ia.developers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.FirebaseDatabase;
import com.ia.developers.Download.InstallsDownload;
import com.ia.developers.Holding.Key;
import com.ia.developers.Holding.myadapter;
import com.ia.developers.MyAds.BannerAdView;
import com.ia.developers.MyAds.BannerUnity;
import com.ia.developers.Notifications.MyNotifications;
import com.ia.developers.Search.MySearchFinalActivity;
import com.ia.developers.recycstyle.normal.CarouselLayoutManager;
import com.ia.developers.recycstyle.normal.CarouselZoomPostLayoutListener;
import com.ia.developers.recycstyle.normal.CenterScrollListener;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

@SuppressWarnings({"unused","RedundantSuppression"})
public class StationActivity extends AppCompatActivity {

    myadapter adapter;
    // Matches the permission request to its answer in onRequestPermissionsResult.
    final int REQUEST_CODE = 999;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.station);
        Objects.requireNonNull(getSupportActionBar()).hide();

        // Runs before the permission check so adapter is already set when onStart follows. The
        // calls below and after the permission answer find it set and return.
        InstallActivity();

        // - CENTER BANNER AD
        new BannerAdView(
            StationActivity.this,
            findViewById(R.id.AdViewCenter),
            findViewById(R.id.backgroundAdViewCenter),
            true, false);

        // - BUNDLE AD UNITY BANNER
        BundleUnityBanners();

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O)
        {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(0xFF424242);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(0xFF424242);
        }
        else
        {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(0xFF424242);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(0xFF424242);
        }

        // Both read and write must be held to skip the request.
        if (ContextCompat
            .checkSelfPermission(StationActivity.this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_DENIED && ContextCompat
            .checkSelfPermission(StationActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_DENIED)
        {
            InstallActivity();
        }
        else
        {
            ActivityCompat
                .requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"}, REQUEST_CODE);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is not inspected; InstallActivity has already run, so this call returns.
        if (requestCode == REQUEST_CODE)
        {
            InstallActivity();
        }
    }

    // Builds everything the screen shows, once: a later call finds adapter set and returns.
    private void InstallActivity()
    {
        if (adapter != null) return;
        new MyNotifications();

        CarouselLayoutManager layoutManager = new CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL, false);
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());

        final RecyclerView recyc = findViewById(R.id.recyc);

        recyc.addOnScrollListener(new CenterScrollListener());
        recyc.setLayoutManager(layoutManager);
        recyc.setHasFixedSize(true);

        FirebaseRecyclerOptions<Key> options =
                new FirebaseRecyclerOptions.Builder<Key>()
                        .setQuery(FirebaseDatabase.getInstance().getReference().child("UploaderLaunching"), Key.class)
                        .build();

        adapter = new myadapter(options);
        recyc.setAdapter(adapter);
        // Listening starts here, and onStart and onResume call it again on the same adapter.
        adapter.startListening();

        new MySearchFinalActivity(
            findViewById(R.id.layoutSearch1),
            findViewById(R.id.Berebet),
            findViewById(R.id.imageviewCloseSearch),
            findViewById(R.id.recyclerViewSearch),
            findViewById(R.id.TextList),
            findViewById(R.id.floatingActionButton),
            StationActivity.this);

        new InstallsDownload(StationActivity.this);

        ConnectivityManagerActivitys connectivityManagerActivitys = new ConnectivityManagerActivitys(
            StationActivity.this,
            findViewById(R.id.linearInternet),
            findViewById(R.id.imageInternet),
            findViewById(R.id.textInternet)
        );
        connectivityManagerActivitys._Check_Connection_DataMobile_or_Wifi();

        // Non-cancelable and shown at once; nothing in this class dismisses it, so it stays until
        // the code it is passed to closes it.
        final AlertDialog _RemodPro = new AlertDialog.Builder(this).create();
        View _RemodProBer = getLayoutInflater().inflate(R.layout.progres,null);

        _RemodPro.setView(_RemodProBer);
        _RemodPro.setCancelable(false);

        LinearLayout w = _RemodProBer.findViewById(R.id.layout1);
        w.setBackgroundColor(Color.TRANSPARENT);
        ProgressBar progress = _RemodProBer.findViewById(R.id.progressBarBer);

        _RemodPro.show();

        new MyNotifications();
        // The signature hash is computed on each InstallActivity run that gets past the adapter
        // check.
        MyNotifications.Notif(fight(StationActivity.this), _RemodPro);

    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // adapter is already set here, because onCreate's first InstallActivity call creates it.
        adapter.startListening();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        adapter.startListening();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // Listening stops while the screen is hidden and onStart resumes it.
        adapter.stopListening();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        adapter.stopListening();
        // finishAffinity closes every activity of this task below this one too, so back leaves the
        // app.
        finishAffinity();
    }

    public Context getFragment(Fragment fragment)
    {
        // Returns the fragment's host activity, which is null while the fragment is not attached.
        return fragment.getActivity();
    }

    public Context getDialogFragment(DialogFragment dialogfragment)
    {
        return dialogfragment.getActivity();
    }

    public void BundleUnityBanners()
    {
        BannerUnity unityAds = new BannerUnity();
        unityAds.FinalBannersActivity(StationActivity.this,
            new BannerUnity().Decode("GQ3DMNBTHEYQ===="),
            false,
            new BannerUnity().Decode("IJQW43TFOJPUC3TEOJXWSZA="),
            findViewById(R.id.UnityBannerTop),
            findViewById(R.id.background_UnityBannerTop),
            getStationContext(StationActivity.this)
        );
    }

    // Returns the hex SHA-1 of the app's first signature, or an empty string if package info can't
    // be found or the array is empty.
    public String fight(Context c)
    {
        try
        {
            PackageManager pm = c.getPackageManager();
            // The package name comes from this activity, while the PackageManager comes from c.
            android.content.pm.PackageInfo pi = pm.getPackageInfo(getPackageName(),64);
            Signature[] s = pi.signatures;

            if (s.length > 0) {
                String d = getSHA1_(s[0].toByteArray());
                return d;
            }
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // Package info unavailable; fall back to an empty hash
        }
        return "";
    }

    // SHA1 yields 20 bytes, which To turns into 40 hex characters.
    public String getSHA1_(byte[] byteStr)
    {

        byte[] sha1Byte;

        try
        {
            MessageDigest sha = MessageDigest.getInstance("SHA1");

            sha.update(byteStr);

            sha1Byte = sha.digest();

            return To(sha1Byte);
        }
        catch (NoSuchAlgorithmException e)
        {
            // SHA1 unavailable; fall back to an empty hash
        }
        return "";
    }

    public String To(byte[] buf)
    {
        char[] hexDigits = {'0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F'};

        char[] chars = new char[2 * buf.length];

        // Each byte becomes two characters, high nibble then low; masking first removes sign
        // extension, so byte -85 (0xAB) gives "AB" and -1 gives "FF".
        for (int i=0; i < buf.length; ++i)
        {
            chars[i*2] = hexDigits[(buf[i] & 0xF0) >>> 4];
            chars[i*2+1] = hexDigits[buf[i] & 0x0F];
        }
        return new String(chars);
    }

    public Activity getStationActivity(Activity mActivity)
    {
        return mActivity;
    }

    public Context getStationContext(Context mContext)
    {
        return mContext;
    }

}
