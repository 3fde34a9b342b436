/*
 * Shows a download dialog for one project file and saves it as the title plus ".swb". showDialog
 * inflates the layout, loads the preview, title and message, and wires the start, pause, resume
 * and cancel buttons. Start reveals the arc progress controls and calls _download, whose returned
 * id the other three buttons act on. Progress events drive the arc and its percentage text. On
 * success the dialog closes, a second dialog offers to open the file in the editor, and the
 * caller's listener runs; on error the dialog closes and onDownloadError fetches the file through
 * Firebase Storage instead.
 */
package com.ia.developers.Download;

import android.app.Dialog;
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.gcssloop.widget.ArcSeekBar;
import com.ia.developers.MyAds.BannerAdView;
import com.ia.developers.MyAds.InterstitialAdmob;
import com.ia.developers.MyMediaPlayer;
import com.ia.developers.R;

import java.io.File;

public class DownloadMainActivity {

	/**
	 * context must be an AppCompatActivity, because showDialog casts it to get a layout inflater.
	 * linkResult is loaded as the preview image.
	 */
	public DownloadMainActivity(Context context, String title, String swb, String linkResult, String message) {
		this.context = context;
		this.title = title;
		this.swb = swb;
		this.linkResult = linkResult;
		this.message = message;
	}
	
	private final String swb;
	private final String title;
	private final String linkResult;
	private final String message;
	/**
	 * Assigned only when the start button is pressed; the pause, resume and cancel buttons that
	 * read it stay hidden until then.
	 */
	private int downloadId;
	private final Context context;
	/**
	 * Joined to title for the saved file name, and passed to openInEditor so it opens the same
	 * name.
	 */
	private final String extension = ".swb";

	public interface OnCompleteListener { void onComplete(); }
	/**
	 * Set by showDialog and called only from the success callback, so a failed or cancelled
	 * download never reaches it.
	 */
	OnCompleteListener listener;

	public void showDialog(OnCompleteListener listener) {
		// Stored first because the completion callback of a download started from this dialog
		// reads this field.
		this.listener = listener;
		AlertDialog.Builder _Dialog = new AlertDialog.Builder(context);
		LayoutInflater _inflater = ((AppCompatActivity)context).getLayoutInflater();
		View _view = _inflater.inflate(R.layout.download_project, null);

		ImageView image = _view.findViewById(R.id.Satu);
		Glide.with(image.getContext()).load(linkResult).into(image);
		TextView titleText = _view.findViewById(R.id.Dua);
		titleText.setText(title);
		TextView messageText = _view.findViewById(R.id.Tiga);
		messageText.setText(message);
		LinearLayout linear19 = _view.findViewById(R.id.linear19);
		linear19.setVisibility(View.GONE);
		Button Download = _view.findViewById(R.id.STARTER);
		LinearLayout jeroArcSeekBarWrap = _view.findViewById(R.id.jero_arc_seek_bar_wrap);
		FrameLayout arcSeekBarWrap = _view.findViewById(R.id.arc_seek_bar_wrap);
		TextView arcbarbartext = _view.findViewById(R.id.arcbarbartext);
		ArcSeekBar arcbarbar = _view.findViewById(R.id.arcbarbar);
		arcbarbartext.setTextSize(11);
		LinearLayout linear2 = _view.findViewById(R.id.linear2);
		Button cancel = _view.findViewById(R.id.cancel);
		Button pause = _view.findViewById(R.id.pause);
		Button resume = _view.findViewById(R.id.resume);
		HorizontalScrollView hscroll1 = _view.findViewById(R.id.hscroll1);
		hscroll1.setVisibility(View.GONE);
		LinearLayout AdView = _view.findViewById(R.id.AdViewDownload);
		LinearLayout BannerBackground = _view.findViewById(R.id.backgroundAdViewDownload);

		_Dialog.setView(_view);

		// show() returns the dialog instance, which the cancel button and the download callbacks
		// need in order to close it.
		final AlertDialog dialog = _Dialog.show();

		new BannerAdView(
				context,
				AdView,
				BannerBackground,
				false,
				true);

		Download.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The start button hides itself, so one dialog starts at most one download from
				// it.
				Download.setVisibility(View.GONE);
				jeroArcSeekBarWrap.setVisibility(View.VISIBLE);
				linear2.setVisibility(View.VISIBLE);
				pause.setVisibility(View.VISIBLE);
				resume.setVisibility(View.VISIBLE);
				cancel.setVisibility(View.VISIBLE);
				// The id returned by the listener chain in _download is the one pause, resume and
				// cancel pass back to DownloadActivity.
				downloadId = _download(arcbarbar, arcbarbartext, dialog, context, swb, title, extension);
			}
		});

		pause.setVisibility(View.GONE);
		pause.setOnClickListener(new View.OnClickListener() {

		  @Override
			public void onClick(View view) {
				// Pause acts only while the download is RUNNING and resume only while it is
				// PAUSED, so a press in the wrong state does nothing.
				if (DownloadActivity.getStatus(downloadId) == DownloadActivity.Status.RUNNING){
					DownloadActivity.pause(downloadId);
				}
			}

		});

		resume.setVisibility(View.GONE);
		resume.setOnClickListener(new View.OnClickListener() {

		  @Override
			public void onClick(View view)
			{
				if (DownloadActivity.getStatus(downloadId) == DownloadActivity.Status.PAUSED){
					DownloadActivity.resume(downloadId);
				}
			}
			
		});

		cancel.setVisibility(View.GONE);
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Cancel checks no status; it closes the dialog right after, and the caller's
				// listener is not called.
				DownloadActivity.cancel(downloadId);
				dialog.dismiss();
			}

		});

	}

	/**
	 * Android 9 and lower use a subfolder of the public Downloads directory, and 10 and later use
	 * the app's own OBB directory.
	 */
	public static String DirectoryPathString(Context context) {
		// The four branches cover every SDK level (up to P, Q, R, and S onward), so the empty
		// start value is always replaced; Q, R and S onward all return the same OBB path.
		String DIRECTORY_PATH_STRING = "";
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
			// Yields "Download/Sketchware Projects/", which is resolved under the public external
			// storage root.
			String destFileName = Environment.DIRECTORY_DOWNLOADS.concat("/").concat("Sketchware Projects").concat("/");
			DIRECTORY_PATH_STRING = Environment.getExternalStoragePublicDirectory(destFileName).getAbsolutePath();
		} else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
			DIRECTORY_PATH_STRING = context.getObbDir().getAbsolutePath();
		} else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
			DIRECTORY_PATH_STRING = context.getObbDir().getAbsolutePath();
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			DIRECTORY_PATH_STRING = context.getObbDir().getAbsolutePath();
		}
		return DIRECTORY_PATH_STRING;
	}
	
	/**
	 * Builds and starts the request for swb, saving it as title + end in DirectoryPathString's
	 * folder; the start, pause and cancel listeners do nothing, so only progress and the final
	 * result change the UI.
	 */
	private int _download(ArcSeekBar arcbarbar, TextView arcbarbartext, Dialog dialog, Context context, String swb, String title, String end)
	{
		
			return DownloadActivity.download(swb, DirectoryPathString(context), title.concat(end)).build()
						.setOnStartOrResumeListener(new DownloadActivity.OnStartOrResumeListener() {
						@Override
						public void onStartOrResume() {}})
						.setOnPauseListener(new DownloadActivity.OnPauseListener() {
							@Override
							public void onPause() { }})
						.setOnCancelListener(new DownloadActivity.OnCancelListener() {
								@Override
								public void onCancel() { }})
						.setOnProgressListener(new DownloadActivity.OnProgressListener() {
								@Override
								public void onProgress(DownloadActivity.Progress progress) {
											// Multiplying before dividing keeps whole-number
											// precision: 512000 of 2048000 bytes gives 51200000 /
											// 2048000 = 25, shown as "CURRENT 25%".
											int percent = (int)((progress.currentBytes*100) / progress.totalBytes);
											arcbarbar.setProgress(percent);
											arcbarbartext.setText("CURRENT ".concat(String.valueOf(percent)).concat("%"));
								}})
						.DownloadCompleted(new DownloadActivity.OnDownloadListener(){
						@Override
            public void onDownloadComplete()
            {
									// The progress dialog closes first, then the completion dialog
									// opens, then the caller is told.
									dialog.dismiss();
									onDownloadCompleted();
									listener.onComplete();
            }
						@Override
            public void onError(DownloadActivity.Error error)
            {
									dialog.dismiss();
									Toast.makeText(context, error.toString(), Toast.LENGTH_LONG).show();
									// A link HTTP cannot fetch (gs://) goes through Firebase Storage.
									new onDownloadError(context, swb, title, end);
            }});
			
	}

	public void onDownloadCompleted()
	{

		AdShower();
		new MyMediaPlayer(context);
		Toast.makeText(context, "DOWNLOAD COMPLETE...!", Toast.LENGTH_SHORT).show();
		AlertDialog.Builder _Dialog = new AlertDialog.Builder(context, 5);

		// Built from the same folder and ".swb" name that _download saved to, e.g.
		// "<folder>/Title.swb".
		String rPath = "Stored in Directory: " + DirectoryPathString(context) + "/" + title + ".swb";

		ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.GRAY);
		SpannableStringBuilder titleM = new SpannableStringBuilder("DOWNLOAD COMPLETE");
		// 17 is the length of "DOWNLOAD COMPLETE", so the gray span covers the whole title.
		titleM.setSpan(foregroundColorSpan, 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		SpannableStringBuilder messageM = new SpannableStringBuilder(rPath);
		messageM.setSpan(foregroundColorSpan, 0, rPath.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		_Dialog.setTitle(titleM);
		_Dialog.setMessage(messageM);
		_Dialog.setIcon(R.drawable.ic_folder);
		// Not cancelable, so only the two buttons close it.
		_Dialog.setCancelable(false);
		_Dialog.setPositiveButton("AUTO OPEN INTO SKETCHWARE", new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface _dialog, int _which)
				{
						_dialog.dismiss();
						openInEditor(context, title, extension);
				}
		});
		_Dialog.setNegativeButton("NO", new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface _dialog, int _which)
				{
						_dialog.dismiss();
				}
		});
		
		_Dialog.create().show();
		
	}

	/**
	 * Builds a content URI for folder/title + ext through the FileProvider whose authority is the
	 * package name plus ".provider", grants read and write on it, and sends an ACTION_VIEW with
	 * type "application/x-swb" to the one target package. Any exception, such as a path outside
	 * the provider's declared roots or the target app not being installed, is caught and shown as
	 * two toasts.
	 */
	public static void openInEditor(Context context, String title, String ext)
	{

		Intent intent = new Intent();

		try
		{
			
			String path = DirectoryPathString(context) + "/" + title + ext;
			final Uri uri = 
			FileProvider.getUriForFile(
				context,
				
				context.getPackageName()
				.concat(".provider"), 
				
				new File(path));
			
			intent.setAction(Intent.ACTION_VIEW);
			intent.addFlags( Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
			intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
			intent.setDataAndType(uri, "application/x-swb");
			// Setting the package means only that app can receive the intent; no chooser is shown.
			intent.setPackage("com.sketchware.remod");
			context.startActivity(intent);
			
		} catch (Exception e) {
			Toast.makeText(context, "Try to open manual, (.swb) file on obb directory", Toast.LENGTH_LONG).show();
			Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
		}
	
	}

	public void AdShower()
	{
		new InterstitialAdmob(context);
	}
}
