/*
 * Downloads a file in one of two ways. download streams the body itself with OkHttp on an io
 * thread and reports whole-percent progress to an Observer on the main thread. downloadByManager
 * hands the URL to the system DownloadManager and returns at once. The first way owns the target
 * file and deletes it on failure; the second leaves the file and its notification to the system.
 */
package com.talnetra.fx.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.talnetra.fx.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载
 */
public class DownloadUtil {

    /**
     * One shared client for every call, so its connection pool and threads are reused between
     * downloads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * 下载到 path（已存在的文件被覆盖），在主线程回调进度百分比（0-100，长度未知时为 0）后完成；
     * 失败时删除未下完的文件并回调 onError。
     */
    public static void download(String url, String path, Observer<Integer> observer) {
        Observable.<Integer>create(emitter -> {
            File file = new File(path);
            // execute blocks, which works because subscribeOn moves this body onto an io thread;
            // try-with-resources closes the response on every path.
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body goes to the same catch as a read failure, so
                // the observer gets onError.
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " " + url);
                }
                // This is -1 when the server sends no length, and then every emitted progress is
                // 0.
                long total = body.contentLength();
                FileUtils.createFileByDeleteOldFile(file);
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int last = -1;
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        done += len;
                        // Multiplying before dividing keeps small steps, e.g. done 4096 of total
                        // 8192 gives 4096*100/8192 = 50.
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        // Only changed values are emitted, so a 10 MB body read in at least 1280
                        // chunks sends at most 101 values (0 to 100).
                        if (progress != last) {
                            last = progress;
                            emitter.onNext(progress);
                        }
                    }
                }
                emitter.onComplete();
            } catch (IOException e) {
                // Removes whatever is at path so a half-written file is not left behind.
                file.delete();
                // tryOnError drops the error quietly when the observer has already disposed,
                // instead of passing it to the global RxJava error handler.
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 交给系统 DownloadManager 下载到应用的外部下载目录，通知栏显示进度；
     * 下载完成由 UpdateReceiver 接收并安装。
     */
    public static void downloadByManager(String url, String fileName) {
        Context context = App.getContext();
        // The file goes to the app's external Downloads folder under fileName, and the
        // notification stays after completion.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
