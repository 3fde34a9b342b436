/*
 * Downloads a project through Firebase Storage when the regular download fails; all work starts in
 * the constructor. It shows a spinning, non-cancellable progress HUD, resolves swb as a storage
 * URL and writes the file as title + extension in the public Downloads folder. Progress updates
 * the HUD, success relabels it and shows a completion dialog whose button opens a chooser on the
 * Downloads folder, and failure shows the message in a toast and closes the HUD.
 */
package com.ia.developers.Download;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.ia.developers.MyAds.InterstitialAdmob;
import com.ia.developers.MyMediaPlayer;
import com.ia.developers.R;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.File;

@SuppressWarnings({"unused","RedundantSuppression"})
public class onDownloadError {

    public onDownloadError(Context context, String swb, String title, String extension)
    {

        this.context = context;
        this.swb = swb;
        this.title = title;
        this.extension = extension;

        hud = KProgressHUD.create(context)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("TITLE")
            .setDetailsLabel("START DOWNLOAD")
            .setCancellable(false)
            .setAnimationSpeed(5)
            .setMaxProgress((int) totalBytes)
            .setDimAmount(0.5f)
            .show();

        // swb must be a storage URL that getReferenceFromUrl accepts, and the target folder is the
        // public Downloads folder, not DirectoryPathString's.
        firebaseStorage
            .getReferenceFromUrl(this.swb)
            .getFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), title + extension))
            .addOnProgressListener(new OnProgressListener<FileDownloadTask.TaskSnapshot>()
            {
                @Override
                public void onProgress(FileDownloadTask.TaskSnapshot snapshot)
                {
                    // For 300 of 1200 bytes this gives 25.0, so the HUD shows 25; updates at or
                    // below 1% leave the HUD as it is.
                    double percent = 100.0 * snapshot.getBytesTransferred() / snapshot.getTotalByteCount();
                    if (percent > 1)
                    {
                        hud.setDetailsLabel("START DOWNLOAD");
                        hud.setProgress((int) percent);
                    }
                }
            })
            .addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>()
            {
                @Override
                public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot)
                {
                    totalBytes = taskSnapshot.getTotalByteCount();
                    hud.setLabel("DOWNLOAD COMPLETE");
                    // The HUD becomes cancellable only after success, so the user can dismiss it
                    // then; on failure it is dismissed directly.
                    hud.setCancellable(true);
                    hud.setDetailsLabel(title + extension);
                    onDownloadCompleted();
                }
            })
            .addOnFailureListener(new OnFailureListener()
            {
                @Override
                public void onFailure(Exception e)
                {
                    Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
                    hud.dismiss();
                }
            });

    }

    Context context;
    // Field initializers run before the constructor body, so this is set when the constructor uses it.
    FirebaseStorage firebaseStorage = FirebaseStorage.getInstance();
    String swb;
    KProgressHUD hud;
    String title;
    String extension;
    long totalBytes;

    // Creates the interstitial and media player objects, shows a toast, then opens a
    // non-cancelable dialog naming the saved file in gray.
    public void onDownloadCompleted()
    {

        new InterstitialAdmob(context);
        new MyMediaPlayer(context);
        Toast.makeText(context, "DOWNLOAD COMPLETE...!", Toast.LENGTH_SHORT).show();
        AlertDialog.Builder _Dialog = new AlertDialog.Builder(context, 5);

        // The public Downloads folder's Title.swb, where the constructor saved it.
        String rPath = "Want to see a project that was just downloaded = " + new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), title + ".swb");

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.GRAY);
        SpannableStringBuilder titleM = new SpannableStringBuilder("DOWNLOAD COMPLETE");
        // 17 is the length of "DOWNLOAD COMPLETE", so the span covers the whole title.
        titleM.setSpan(foregroundColorSpan, 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder messageM = new SpannableStringBuilder(rPath);
        messageM.setSpan(foregroundColorSpan, 0, rPath.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        _Dialog.setTitle(titleM);
        _Dialog.setMessage(messageM);
        _Dialog.setIcon(R.drawable.ic_folder);
        _Dialog.setCancelable(false);

        _Dialog.setPositiveButton("VIEW PROJECTS", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                // The intent targets the Downloads folder itself, not the saved file; the file's
                // path appears only as the chooser title.
                File sourceFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                Intent intent = new Intent();

                // Both branches build the same folder URI and intent, so the result does not
                // depend on the SDK level.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R)
                {
                    // getUriForFile throws IllegalArgumentException when the folder is outside the
                    // provider's declared paths, and nothing in this click handler catches it.
                    Uri uri = FileProvider.getUriForFile(context.getApplicationContext(),
                    context.getApplicationContext().getPackageName()
                    .concat(".provider"),
                    sourceFolder);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                    intent.setData(uri);
                    dialogInterface.dismiss();
                }
                else
                {
                    Uri uri = FileProvider.getUriForFile(context.getApplicationContext(),
                    context.getApplicationContext().getPackageName()
                    .concat(".provider"),
                    sourceFolder);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                    intent.setData(uri);
                    dialogInterface.dismiss();
                }
                // The chooser lets the user pick which app views the folder.
                context.startActivity(Intent.createChooser(intent, sourceFolder + "/" + title + ".swb"));
            }
        });

        _Dialog.setNegativeButton("NO", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                dialogInterface.dismiss();
            }
        });

        _Dialog.create().show();

    }

}
