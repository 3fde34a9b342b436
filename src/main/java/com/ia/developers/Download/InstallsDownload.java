/*
 * Initializes DownloadActivity once with its database enabled; constructing this object is the
 * whole call.
 */
package com.ia.developers.Download;

import android.content.Context;

@SuppressWarnings({"unused","RedundantSuppression","deprecation"})
public class InstallsDownload {

    Context context;

    public InstallsDownload(Context context)
    {
        this.context = context;
        DownloadActivity.initialize(context, DownloadActivity.DownloadActivityConfig
        .newBuilder()
        .setDatabaseEnabled(true)
        .build());
    }

}
