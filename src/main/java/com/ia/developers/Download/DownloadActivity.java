/*
 * Shared static state ties the parts together. requests maps each download id to its live Request,
 * main posts every listener call to the main thread, and database, set by initialize, maps ids to
 * URLs for downloads not yet finished. A caller builds a Request through download and
 * RequestBuilder, sets its listeners, then calls DownloadCompleted, which registers it and starts
 * a worker. pause, resume, cancel and getStatus look the request up by that id. Each Request
 * guards its status and file writes with its own lock and a generation number, so an older worker
 * stops at its next check instead of writing.
 */
package com.ia.developers.Download;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's HTTP downloader. A download streams its URL into dirPath/fileName on a worker thread
 * and reports to its listeners on the main thread. Pause keeps the bytes fetched and resume asks
 * the server for the rest (HTTP Range); cancel removes the partial file. With the database enabled,
 * a download that did not finish is remembered, so a later request for the same URL and file goes
 * on from its bytes; without it, every request starts over.
 */
public class DownloadActivity {

    /**
     * QUEUED only covers the time between construction and DownloadCompleted. UNKNOWN is never
     * stored; getStatus returns it for an id that is not in requests.
     */
    public enum Status { QUEUED, RUNNING, PAUSED, COMPLETED, CANCELLED, FAILED, UNKNOWN }

    public interface OnStartOrResumeListener { void onStartOrResume(); }

    public interface OnPauseListener { void onPause(); }

    public interface OnCancelListener { void onCancel(); }

    public interface OnProgressListener { void onProgress(Progress progress); }

    public interface OnDownloadListener {
        void onDownloadComplete();

        void onError(Error error);
    }

    /**
     * totalBytes is -1 when the server sends no Content-Length. Otherwise it adds the bytes
     * already on disk to the response length, so after a resume currentBytes/totalBytes is still
     * the share of the whole file.
     */
    public static class Progress {
        public final long currentBytes;
        public final long totalBytes;

        Progress(long currentBytes, long totalBytes) {
            this.currentBytes = currentBytes;
            this.totalBytes = totalBytes;
        }
    }

    /**
     * message is an exception's toString, so toString gives for example "Download failed:
     * java.io.IOException: HTTP 404 Not Found".
     */
    public static class Error {
        private final String message;

        Error(String message) {
            this.message = message;
        }

        @Override
        public String toString() {
            return "Download failed: " + message;
        }
    }

    public static class DownloadActivityConfig {
        final boolean databaseEnabled;

        DownloadActivityConfig(boolean databaseEnabled) {
            this.databaseEnabled = databaseEnabled;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static class Builder {
            private boolean databaseEnabled;

            public Builder setDatabaseEnabled(boolean databaseEnabled) {
                this.databaseEnabled = databaseEnabled;
                return this;
            }

            public DownloadActivityConfig build() {
                return new DownloadActivityConfig(databaseEnabled);
            }
        }
    }

    /**
     * run executes on a worker thread, but every listener call goes through this main-looper
     * handler, so callbacks run on the UI thread in the order they were posted.
     */
    private static final Handler main = new Handler(Looper.getMainLooper());
    /**
     * A later request with the same URL and path takes over that id's slot. Entries are never
     * removed, so getStatus still answers after a download completes, fails or is cancelled.
     */
    private static final Map<Integer, Request> requests = new ConcurrentHashMap<>();
    /**
     * This stays null until initialize is called with the database enabled. While it is null,
     * every new request deletes any file already at its path.
     */
    private static SharedPreferences database;

    /**
     * The application context keeps the preferences from holding an activity. Calling this again
     * with the database disabled drops the reference but leaves stored entries in the file.
     */
    public static void initialize(Context context, DownloadActivityConfig config) {
        database = config.databaseEnabled
            ? context.getApplicationContext().getSharedPreferences("DownloadActivity", Context.MODE_PRIVATE)
            : null;
    }

    public static RequestBuilder download(String url, String dirPath, String fileName) {
        return new RequestBuilder(url, dirPath, fileName);
    }

    public static Status getStatus(int downloadId) {
        Request request = requests.get(downloadId);
        return request == null ? Status.UNKNOWN : request.status;
    }

    /**
     * Only a RUNNING download can pause. moveTo also raises generation, so the worker returns at
     * its next locked check without writing more bytes or reporting completion. The partial file
     * and its database entry both stay, which lets a later request resume it.
     */
    public static void pause(int downloadId) {
        Request request = requests.get(downloadId);
        if (request != null && request.moveTo(Status.RUNNING, Status.PAUSED)) {
            main.post(() -> { if (request.onPause != null) request.onPause.onPause(); });
        }
    }

    /**
     * Only a PAUSED download can resume. start captures the already raised generation and launches
     * a new worker, which continues from the file's current length with a Range request.
     */
    public static void resume(int downloadId) {
        Request request = requests.get(downloadId);
        if (request != null && request.moveTo(Status.PAUSED, Status.RUNNING)) request.start();
    }

    public static void cancel(int downloadId) {
        Request request = requests.get(downloadId);
        if (request == null) return;
        // The status change, the generation bump and the delete happen under the lock the worker
        // holds while it opens and writes the file, so no chunk can land after the delete. A
        // request that is already COMPLETED, FAILED or CANCELLED is left unchanged.
        synchronized (request) {
            if (request.status != Status.QUEUED && request.status != Status.RUNNING && request.status != Status.PAUSED) return;
            request.status = Status.CANCELLED;
            request.generation++;
            request.file.delete();
        }
        // With the entry removed, a later request for the same URL and path deletes any leftover
        // file and starts from byte 0.
        request.forget();
        main.post(() -> { if (request.onCancel != null) request.onCancel.onCancel(); });
    }

    public static class RequestBuilder {
        private final String url;
        private final String dirPath;
        private final String fileName;

        RequestBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public Request build() {
            return new Request(url, dirPath, fileName);
        }
    }

    public static class Request {
        private final String url;
        private final File file;
        private final int id;
        private volatile Status status = Status.QUEUED;
        /** Raised by pause and cancel: a worker of an older generation stops without writing. */
        private int generation;
        private OnStartOrResumeListener onStartOrResume;
        private OnPauseListener onPause;
        private OnCancelListener onCancel;
        private OnProgressListener onProgress;
        private OnDownloadListener onDownload;

        Request(String url, String dirPath, String fileName) {
            this.url = url;
            this.file = new File(dirPath, fileName);
            // The id depends only on the URL and the absolute path, so two requests for the same
            // pair share an id and the newer one replaces the older in requests.
            this.id = (url + File.separator + file.getAbsolutePath()).hashCode();
        }

        public Request setOnStartOrResumeListener(OnStartOrResumeListener listener) {
            onStartOrResume = listener;
            return this;
        }

        public Request setOnPauseListener(OnPauseListener listener) {
            onPause = listener;
            return this;
        }

        public Request setOnCancelListener(OnCancelListener listener) {
            onCancel = listener;
            return this;
        }

        public Request setOnProgressListener(OnProgressListener listener) {
            onProgress = listener;
            return this;
        }

        /** Starts the download and returns its id, the one getStatus, pause, resume and cancel take. */
        public int DownloadCompleted(OnDownloadListener listener) {
            onDownload = listener;
            String key = String.valueOf(id);
            // The file is kept only when the database maps this id to the same URL, meaning an
            // earlier request for it did not finish. With no database, or a missing or different
            // entry, the download starts from byte 0.
            if (database == null || !url.equals(database.getString(key, null))) file.delete();
            // forget removes this entry on completion or cancel only. The entry therefore remains
            // after a pause or a failure, and a later request can resume.
            if (database != null) database.edit().putString(key, url).apply();
            Request previous = requests.put(id, this);
            // Raising the replaced request's generation stops its worker at the next check, so two
            // workers never write the same file.
            if (previous != null) synchronized (previous) { previous.generation++; }
            // status is set before start so that the new worker's first current check passes.
            status = Status.RUNNING;
            start();
            return id;
        }

        /**
         * This is a compare-and-set on status under the lock. The generation bump makes every
         * worker started earlier stale, so after resume only the newly started worker is live.
         */
        private synchronized boolean moveTo(Status from, Status to) {
            if (status != from) return false;
            status = to;
            generation++;
            return true;
        }

        private void forget() {
            if (database != null) database.edit().remove(String.valueOf(id)).apply();
        }

        private void start() {
            int worker;
            // The worker keeps the number read here. A later pause, cancel or replacement raises
            // generation and retires this worker without interrupting its thread, which stops only
            // at its next check.
            synchronized (this) { worker = generation; }
            main.post(() -> { if (onStartOrResume != null) onStartOrResume.onStartOrResume(); });
            new Thread(() -> run(worker), "DownloadActivity-" + id).start();
        }

        private synchronized boolean current(int worker) {
            return worker == generation && status == Status.RUNNING;
        }

        /**
         * Only the live worker may set a final status. A stale worker's end of stream or error
         * after a pause or cancel changes nothing and fires no listener.
         */
        private synchronized boolean finish(int worker, Status to) {
            if (!current(worker)) return false;
            status = to;
            return true;
        }

        private void run(int worker) {
            HttpURLConnection connection = null;
            try {
                File dir = file.getAbsoluteFile().getParentFile();
                if (dir != null) dir.mkdirs();
                // The bytes already on disk decide where the Range starts. After DownloadCompleted
                // has deleted the file this is 0, and no Range header is sent.
                long done = file.length();
                connection = (HttpURLConnection) new URL(url).openConnection();
                if (done > 0) connection.setRequestProperty("Range", "bytes=" + done + "-");
                int code = connection.getResponseCode();
                if (code >= 400) throw new IOException("HTTP " + code + " " + connection.getResponseMessage());
                // A server that ignores Range sends the whole file again.
                if (code != HttpURLConnection.HTTP_PARTIAL) done = 0;
                long length = connection.getContentLengthLong();
                // Example: resuming at 32768 with a 206 response whose Content-Length is 32768
                // gives a total of 65536. With no length the total is -1.
                long total = length < 0 ? -1 : done + length;
                FileOutputStream out;
                synchronized (this) {
                    // current is checked again after the connect, so a pause or cancel during it
                    // leaves the file untouched. The stream appends only when continuing a partial
                    // (206) response.
                    if (!current(worker)) return;
                    out = new FileOutputStream(file, done > 0);
                }
                try (InputStream in = connection.getInputStream(); FileOutputStream closing = out) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        synchronized (this) {
                            // The check and the write share one hold of the lock, so cancel's
                            // delete or pause's status change can never fall between them.
                            if (!current(worker)) return;
                            closing.write(buffer, 0, n);
                        }
                        done += n;
                        Progress progress = new Progress(done, total);
                        // done keeps growing before the main thread runs the post, so each chunk
                        // gets its own fixed Progress.
                        main.post(() -> { if (onProgress != null) onProgress.onProgress(progress); });
                    }
                }
                if (!finish(worker, Status.COMPLETED)) return;
                forget();
                main.post(() -> { if (onDownload != null) onDownload.onDownloadComplete(); });
            } catch (IOException | RuntimeException e) {
                // A URL whose connection is not an HttpURLConnection fails through the
                // RuntimeException branch. forget is not called here, so a database entry stays
                // for a later retry.
                if (!finish(worker, Status.FAILED)) return;
                main.post(() -> { if (onDownload != null) onDownload.onError(new Error(e.toString())); });
            } finally {
                if (connection != null) connection.disconnect();
            }
        }
    }
}
