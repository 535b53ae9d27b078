/*
 * Reacts to the download-complete broadcast by looking up the finished download by its id. If the
 * download's status is successful, it starts the install intent for the downloaded file. It checks
 * the action, queries DownloadManager filtered to that single id, and reads only the first row's
 * status. The cursor is closed in finally on every path.
 */
package com.talnetra.fx.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;

/**
 * @describe app自动下载更新接收
 */
public class UpdateReceiver extends BroadcastReceiver {
    @Override public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (StringUtils.equals(action, DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
            // The value -1 is the fallback when the extra is missing, and it is passed to the
            // query unchanged.
            long completeDownloadId =
                    intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(completeDownloadId);
            Cursor c = manager.query(query);
            if (c != null) {
                try {
                    if (c.moveToFirst()) {
                        int status = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            // The URI is looked up only after the status check. IntentUtils may
                            // return null, which the next line guards against.
                            Intent install = IntentUtils.getInstallAppIntent(manager.getUriForDownloadedFile(completeDownloadId));
                            if (install != null) {
                                context.startActivity(install);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception is logged at debug level and swallowed, so a failed install
                    // start does not crash the receiver. Examples are a missing status column from
                    // getColumnIndexOrThrow or startActivity failing.
                    LogUtils.d(e);
                } finally {
                    c.close();
                }
            }
        }
    }
}
