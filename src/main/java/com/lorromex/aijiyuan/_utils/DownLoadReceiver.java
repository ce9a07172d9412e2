/*
 * Waits for the download manager's completion broadcast for one download id, then hands the
 * downloaded file to the system installer. The caller passes the id returned when it enqueued the
 * download and must register the receiver on the same context it passes in, because onReceive
 * unregisters through that stored context rather than the one it receives.
 */
package com.lorromex.aijiyuan._utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered for ACTION_DOWNLOAD_COMPLETE. When its own download completes, it unregisters itself
 * and opens the downloaded package with the system installer.
 */
public class DownLoadReceiver extends BroadcastReceiver {
    private final Context context;
    private final DownloadManager downloadManager;
    private final long downloadId;

    public DownLoadReceiver(Context context, DownloadManager downloadManager, long downloadId) {
        this.context = context;
        this.downloadManager = downloadManager;
        this.downloadId = downloadId;
    }

    @Override
    public void onReceive(Context c, Intent intent) {
        // Broadcasts for other downloads are ignored; a broadcast without the id extra reads as
        // -1.
        if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
            return;
        }
        // Unregistering first means a repeated broadcast for the same id cannot launch the
        // installer a second time.
        context.unregisterReceiver(this);
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(downloadManager.getUriForDownloadedFile(downloadId),
                "application/vnd.android.package-archive");
        // NEW_TASK is required when the stored context is not an Activity; the read grant lets the
        // installer open the content URI.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(install);
    }
}
