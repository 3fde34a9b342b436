/* Stand-in for com.google.firebase.storage.OnProgressListener (see FirebaseStorage). */
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {

    void onProgress(ProgressT snapshot);
}
