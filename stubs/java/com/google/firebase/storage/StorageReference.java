/* Stand-in for com.google.firebase.storage.StorageReference (see FirebaseStorage). */
package com.google.firebase.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class StorageReference {

    private final String url;

    StorageReference(String url) {
        this.url = url;
    }

    /** Copies the object into destinationFile off the main thread. */
    public FileDownloadTask getFile(File destinationFile) {
        return new FileDownloadTask(this, destinationFile);
    }

    /** Opens the object; sets total to its size. */
    FileDownloadTask.Source open() throws IOException {
        if (url.toLowerCase().startsWith("gs://")) {
            String dir = System.getProperty("firebase.storage.dir", "");
            // The bucket name is dropped, so objects from every bucket are read from the one
            // folder that firebase.storage.dir names.
            File file = new File(dir, url.replaceFirst("(?i)^gs://[^/]*/?", ""));
            if (!file.isFile()) throw new FileNotFoundException("Object does not exist at location: " + url);
            return new FileDownloadTask.Source(new FileInputStream(file), file.length());
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (connection.getResponseCode() >= 400) {
            throw new IOException("HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage() + ": " + url);
        }
        return new FileDownloadTask.Source(connection.getInputStream(), connection.getContentLengthLong());
    }
}
