/*
 * Stand-in for Firebase Storage (com.google.firebase:firebase-storage), which the registry does not
 * serve. A gs://bucket/path reference reads path from the local folder that the system property
 * "firebase.storage.dir" names (the bucket's stand-in); an http(s) URL is fetched for real.
 */
package com.google.firebase.storage;

public class FirebaseStorage {

    private static FirebaseStorage instance;

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) instance = new FirebaseStorage();
        return instance;
    }

    public StorageReference getReferenceFromUrl(String fullUrl) {
        if (!fullUrl.matches("(?i)(gs|https?)://.+")) {
            throw new IllegalArgumentException("Firebase Storage URLs must point to an object in your Storage Bucket: " + fullUrl);
        }
        return new StorageReference(fullUrl);
    }
}
