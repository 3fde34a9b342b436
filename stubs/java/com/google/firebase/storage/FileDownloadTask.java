/* Stand-in for com.google.firebase.storage.FileDownloadTask (see FirebaseStorage). */
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FileDownloadTask {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<OnProgressListener<? super TaskSnapshot>> progressListeners = new CopyOnWriteArrayList<>();
    private final List<OnSuccessListener<? super TaskSnapshot>> successListeners = new CopyOnWriteArrayList<>();
    private final List<OnFailureListener> failureListeners = new CopyOnWriteArrayList<>();

    /**
     * The copy starts at construction on its own thread. Each event is posted once to the main
     * looper and goes only to the listeners registered when it runs, so a listener added later
     * never hears of it, unlike the real task, which calls late success and failure listeners at
     * once.
     */
    FileDownloadTask(StorageReference reference, File destination) {
        new Thread(() -> {
            try {
                Source source = reference.open();
                File parent = destination.getAbsoluteFile().getParentFile();
                if (parent != null) parent.mkdirs();
                long transferred = 0;
                try (InputStream in = source.in; OutputStream out = new FileOutputStream(destination)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        transferred += n;
                        TaskSnapshot snapshot = new TaskSnapshot(transferred, source.total);
                        main.post(() -> {
                            for (OnProgressListener<? super TaskSnapshot> l : progressListeners) l.onProgress(snapshot);
                        });
                    }
                }
                TaskSnapshot done = new TaskSnapshot(transferred, source.total < 0 ? transferred : source.total);
                main.post(() -> {
                    for (OnSuccessListener<? super TaskSnapshot> l : successListeners) l.onSuccess(done);
                });
            } catch (Exception e) {
                main.post(() -> {
                    for (OnFailureListener l : failureListeners) l.onFailure(e);
                });
            }
        }, "FileDownloadTask").start();
    }

    public FileDownloadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        progressListeners.add(listener);
        return this;
    }

    public FileDownloadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        successListeners.add(listener);
        return this;
    }

    public FileDownloadTask addOnFailureListener(OnFailureListener listener) {
        failureListeners.add(listener);
        return this;
    }

    static class Source {
        final InputStream in;
        final long total;

        Source(InputStream in, long total) {
            this.in = in;
            this.total = total;
        }
    }

    public class TaskSnapshot {
        private final long bytesTransferred;
        private final long totalByteCount;

        TaskSnapshot(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }
}
