/*
 * Robolectric tests that drive downloads end to end against a local HttpServer serving a fixed 64
 * KiB byte pattern. They go through the carousel and the download dialog, through
 * DownloadMainActivity's helpers, and directly through DownloadActivity. The server records each
 * request's Range header and can stall halfway, so a test can pause or cancel mid-file and then
 * release it. serve starts a fresh server on a free loopback port for each test, and stop releases
 * any held response before shutting it down. AppHost.waitFor runs the main looper while workers
 * finish, which is how posted listener calls reach the assertions.
 */
package com.ia.developers;

import static com.ia.developers.AppHost.entry;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ia.developers.Download.DownloadActivity;
import com.ia.developers.Download.DownloadMainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    private static final byte[] PROJECT = new byte[64 * 1024];

    static {
        // The bytes depend on their position, so a byte written at the wrong offset or twice
        // changes the content and fails the array comparisons.
        for (int i = 0; i < PROJECT.length; i++) PROJECT[i] = (byte) (i * 31 + i / 256);
    }

    private HttpServer server;
    /** While not null, a request from byte 0 sends half the file, then waits for it. */
    private volatile CountDownLatch hold;
    /**
     * Holds one entry per .swb request in arrival order, with "null" when no Range was sent. Tests
     * read it by index: 0 is the first request, 1 the resume.
     */
    private final List<String> ranges = new CopyOnWriteArrayList<>();
    private StationActivity activity;
    private View dialog;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system choose a free port, which url reads back.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A cached pool lets a held response block one thread while a later request is served on
        // another.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            if (!exchange.getRequestURI().getPath().endsWith(".swb")) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            String range = exchange.getRequestHeaders().getFirst("Range");
            ranges.add(String.valueOf(range));
            // Stripping non-digits turns "bytes=32768-" into 32768. This handles only the
            // open-ended form DownloadActivity sends.
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
            // 200 for a full body and 206 for a ranged one is what DownloadActivity uses to decide
            // between appending and starting over. The length is the remaining count, for example
            // 32768 after resuming at 32768.
            exchange.sendResponseHeaders(from == 0 ? 200 : 206, PROJECT.length - from);
            try (OutputStream out = exchange.getResponseBody()) {
                CountDownLatch wait = hold;
                // Only a request from byte 0 stalls, and only while hold is set. After the flush
                // the client holds exactly half the file until the latch opens.
                if (from == 0 && wait != null) {
                    out.write(PROJECT, 0, PROJECT.length / 2);
                    out.flush();
                    wait.await();
                    // After release the rest of the file follows. If the client has gone, the
                    // write fails and the exception is swallowed below.
                    from = PROJECT.length / 2;
                }
                out.write(PROJECT, from, PROJECT.length - from);
            } catch (Exception ignored) {
                // the client went away
            }
        });
        server.start();
    }

    @After
    public void stop() {
        // Releasing a held handler lets its thread finish instead of waiting forever.
        if (hold != null) hold.countDown();
        server.stop(0);
    }

    private String url(String path) {
        return "http://localhost:" + server.getAddress().getPort() + path;
    }

    /** Starts the app with one entry, taps it and taps STARTER in its dialog. */
    private void startDownload(String title, String swb) {
        activity = AppHost.launch(Collections.singletonMap("-A", entry(title, "Ayu", swb))).get();
        // Removing the permission request from the started-activity queue leaves the editor intent
        // as the next one for later assertions.
        shadowOf(activity).getNextStartedActivity(); // the storage permission request
        RecyclerView carousel = activity.findViewById(R.id.recyc);
        carousel.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The root view is kept so that later lookups of progress text and buttons reach the
        // download dialog even after other dialogs open.
        dialog = ShadowDialog.getLatestDialog().findViewById(R.id.STARTER).getRootView();
        dialog.findViewById(R.id.STARTER).performClick();
    }

    private String arcText() {
        return ((TextView) dialog.findViewById(R.id.arcbarbartext)).getText().toString();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void downloadStoresTheWholeFileAndOpensItInTheEditor() throws Exception {
        startDownload("Demo", url("/Demo.swb"));
        Dialog download = ShadowDialog.getLatestDialog();
        // The adapter shows "Complete" when the dialog reports completion, so waiting for it means
        // the worker is done and its callbacks have run.
        AppHost.waitFor(() -> ShadowToast.showedToast("Complete"));
        assertFalse(download.isShowing());

        File stored = new File(DownloadMainActivity.DirectoryPathString(activity), "Demo.swb");
        assertArrayEquals(PROJECT, Files.readAllBytes(stored.toPath()));
        assertEquals("CURRENT 100%", arcText());
        assertTrue(ShadowToast.showedToast("DOWNLOAD COMPLETE...!"));
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Stored in Directory: " + stored, message(done));

        // The positive button should open the stored file in the editor app through the app's
        // content provider, granting both read and write.
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/x-swb", open.getType());
        assertEquals("com.sketchware.remod", open.getPackage());
        assertEquals("content", open.getData().getScheme());
        assertEquals("com.ia.developers.provider", open.getData().getAuthority());
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
    }

    @Test
    public void editorAppMissingShowsTwoToasts() {
        activity = AppHost.launch(Collections.emptyMap()).get();
        // With activity checking on, starting an intent that no installed activity handles throws
        // ActivityNotFoundException, which openInEditor turns into two toasts.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        DownloadMainActivity.openInEditor(activity, "Demo", ".swb");
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.showedToast("Try to open manual, (.swb) file on obb directory"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("android.content.ActivityNotFoundException"));
    }

    @Test
    public void pauseKeepsTheBytesAndResumeFetchesTheRest() throws Exception {
        hold = new CountDownLatch(1);
        startDownload("Demo", url("/Demo.swb"));
        // hold stalls the server after half the file, so the dialog settles at 50% with pause,
        // resume and cancel shown.
        AppHost.waitFor(() -> arcText().equals("CURRENT 50%"));
        for (int button : new int[] {R.id.pause, R.id.resume, R.id.cancel}) {
            assertTrue(dialog.findViewById(button).isShown());
        }

        dialog.findViewById(R.id.pause).performClick();
        // Pause comes before the release, so the remaining bytes reach a stale worker that
        // discards them. The sleep gives it time, and the file must stay at exactly half.
        hold.countDown();
        File stored = new File(DownloadMainActivity.DirectoryPathString(activity), "Demo.swb");
        Thread.sleep(200);
        AppHost.idle();
        assertEquals(PROJECT.length / 2, stored.length());

        dialog.findViewById(R.id.resume).performClick();
        AppHost.waitFor(() -> ShadowToast.showedToast("Complete"));
        // The second request is the resume: it starts at the halfway mark, proving the kept bytes
        // were not fetched again.
        assertEquals("bytes=" + PROJECT.length / 2 + "-", ranges.get(1));
        assertArrayEquals(PROJECT, Files.readAllBytes(stored.toPath()));
    }

    @Test
    public void cancelStopsTheDownloadRemovesItAndClosesTheDialog() throws Exception {
        hold = new CountDownLatch(1);
        startDownload("Demo", url("/Demo.swb"));
        AppHost.waitFor(() -> arcText().equals("CURRENT 50%"));
        Dialog download = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.cancel).performClick();
        // The release lets the worker's blocked read return so its thread ends. The file was
        // already deleted by cancel.
        hold.countDown();
        AppHost.idle();
        assertFalse(download.isShowing());
        assertFalse(new File(DownloadMainActivity.DirectoryPathString(activity), "Demo.swb").exists());
    }

    @Test
    public void httpErrorShowsTheError() throws Exception {
        startDownload("Demo", url("/missing"));
        // The server answers 404 for any path not ending in .swb; DownloadActivity turns that into
        // this IOException text, shown as a toast.
        AppHost.waitFor(() -> ShadowToast.showedToast("Download failed: java.io.IOException: HTTP 404 Not Found"));
    }

    @Test
    public void gsLinkIsFetchedThroughStorageIntoDownloads() throws Exception {
        File bucket = Files.createTempDirectory("bucket").toFile();
        new File(bucket, "projects").mkdirs();
        Files.write(new File(bucket, "projects/Demo.swb").toPath(), PROJECT);
        System.setProperty("firebase.storage.dir", bucket.getPath());

        startDownload("Demo", "gs://bucket/projects/Demo.swb");
        AppHost.waitFor(() -> ShadowToast.showedToast("DOWNLOAD COMPLETE...!"));
        File stored = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Demo.swb");
        assertArrayEquals(PROJECT, Files.readAllBytes(stored.toPath()));
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Want to see a project that was just downloaded = " + stored, message(done));

        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.ia.developers.provider", view.getData().getAuthority());
    }

    @Test
    public void storageFailureShowsItsMessageAndClosesTheHud() throws Exception {
        System.setProperty("firebase.storage.dir", Files.createTempDirectory("empty").toString());
        startDownload("Gone", "gs://bucket/projects/Gone.swb");
        AppHost.waitFor(() -> ShadowToast.showedToast("Object does not exist at location: gs://bucket/projects/Gone.swb"));
        // Only plain Dialog instances are checked, so the AlertDialogs shown around the error do
        // not count.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.getClass() == Dialog.class) assertFalse(shown.isShowing());
        }
    }

    @Test
    public void laterRequestResumesOnlyWithTheDatabaseEnabled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = app.getCacheDir();
        // The database has no entry for this id yet, so the first request deletes this 1000-byte
        // leftover and asks for the whole file.
        Files.write(new File(dir, "Part.swb").toPath(), java.util.Arrays.copyOf(PROJECT, 1000));
        DownloadActivity.initialize(app, DownloadActivity.DownloadActivityConfig.newBuilder().setDatabaseEnabled(true).build());
        String[] failure = new String[1];
        DownloadActivity.OnDownloadListener listener = new DownloadActivity.OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
            }

            @Override
            public void onError(DownloadActivity.Error error) {
                failure[0] = error.toString();
            }
        };

        // Paused by hand, then asked for again: the database remembers the partial file.
        hold = new CountDownLatch(1);
        int id = DownloadActivity.download(url("/Part.swb"), dir.getPath(), "Part.swb").build().DownloadCompleted(listener);
        // The status is already RUNNING when DownloadCompleted returns, before the worker has
        // fetched anything.
        assertEquals(DownloadActivity.Status.RUNNING, DownloadActivity.getStatus(id));
        AppHost.waitFor(() -> new File(dir, "Part.swb").length() == PROJECT.length / 2);
        // The pause lands while the server holds the response at half, so the file keeps exactly
        // 32768 bytes and its database entry remains.
        DownloadActivity.pause(id);
        assertEquals(DownloadActivity.Status.PAUSED, DownloadActivity.getStatus(id));
        hold.countDown();
        hold = null;
        // The same URL and path give the same id and a matching entry, so the file is kept and
        // this worker asks only for the rest. That is the second recorded request.
        int again = DownloadActivity.download(url("/Part.swb"), dir.getPath(), "Part.swb").build().DownloadCompleted(listener);
        AppHost.waitFor(() -> DownloadActivity.getStatus(again) == DownloadActivity.Status.COMPLETED);
        assertEquals("bytes=" + PROJECT.length / 2 + "-", ranges.get(1));
        assertArrayEquals(PROJECT, Files.readAllBytes(new File(dir, "Part.swb").toPath()));

        // Without it, a left-over file is not trusted: the download starts over.
        Files.write(new File(dir, "Part.swb").toPath(), new byte[10]);
        // With the database off, the 10 bytes written over the finished file are deleted first, so
        // the third request carries no Range header.
        DownloadActivity.initialize(app, DownloadActivity.DownloadActivityConfig.newBuilder().setDatabaseEnabled(false).build());
        int fresh = DownloadActivity.download(url("/Part.swb"), dir.getPath(), "Part.swb").build().DownloadCompleted(listener);
        AppHost.waitFor(() -> DownloadActivity.getStatus(fresh) == DownloadActivity.Status.COMPLETED);
        assertEquals("null", ranges.get(2));
        assertArrayEquals(PROJECT, Files.readAllBytes(new File(dir, "Part.swb").toPath()));

        // An unreachable host fails with the cause.
        server.stop(0);
        // With the server stopped, the connection to its port is refused, so the worker reports a
        // ConnectException through onError and ends FAILED.
        int lost = DownloadActivity.download(url("/Part.swb"), dir.getPath(), "Lost.swb").build().DownloadCompleted(listener);
        AppHost.waitFor(() -> failure[0] != null);
        assertEquals(DownloadActivity.Status.FAILED, DownloadActivity.getStatus(lost));
        assertTrue(failure[0], failure[0].contains("ConnectException"));
    }
}
