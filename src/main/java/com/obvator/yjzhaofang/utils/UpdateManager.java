/*
 * Compares the installed version code with the server's version index and, when the server's is
 * higher, shows a prompt whose confirm button starts the download. The apk is streamed on a pooled
 * worker thread into the app's external downloads folder. The result is then posted back to the
 * main thread, which tells the listener and either opens the installer through the FileProvider or
 * shows a toast. checkUpdate shows a dialog, so it needs the main thread and a context that can
 * host one.
 */
package com.obvator.yjzhaofang.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.hjq.toast.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Offers a newer build: when the server's version index is above the installed version code it
 * asks the user, downloads the apk into the app's download folder and opens the installer. A
 * required update (isUpdate 1) can't be put off. The listener hears the download start and end
 * (1 done, 0 failed).
 */
public class UpdateManager {
    /**
     * Used for the dialog, the download folder, the FileProvider URI and starting the installer.
     */
    private final Context context;
    private final NotifyListener listener;
    private final String apkName;
    private final int versionIndex;
    private final String url;
    private final String describe;
    /**
     * A value of 1 makes the update required: there is no "later" button, and back or an outside
     * touch does not dismiss the dialog.
     */
    private final int isUpdate;

    /**
     * @param checkType how the check was started ("1": at start-up); the prompt is the same
     */
    public UpdateManager(Context context, NotifyListener listener, String apkName, int versionIndex, String url,
                         String describe, String checkType, int isUpdate) {
        this.context = context;
        this.listener = listener;
        this.apkName = apkName;
        this.versionIndex = versionIndex;
        this.url = url;
        this.describe = describe;
        this.isUpdate = isUpdate;
    }

    public static int getVersionCode(Context context) {
        String versionCode = UpdataMangerUtil.getVersionCode(context);
        // An empty version code counts as 0, so any positive versionIndex then offers the update.
        return TextUtils.isEmpty(versionCode) ? 0 : Integer.parseInt(versionCode);
    }

    public void checkUpdate() {
        // An installed code equal to or above the index means no prompt. For example, installed 12
        // with server 13 shows the dialog, while server 12 does not.
        if (getVersionCode(context) >= versionIndex) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage(describe)
                .setCancelable(isUpdate != 1)
                .setPositiveButton("立即更新", (dialog, which) -> download());
        if (isUpdate != 1) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }

    private void download() {
        // start fires on the calling thread before the worker begins, so the caller can show
        // progress at once.
        listener.start();
        // An existing file with the same name is overwritten by the FileOutputStream below.
        File apk = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), apkName);
        Handler main = new Handler(Looper.getMainLooper());
        ThreadPoolManager.getInstance().execute(() -> {
            boolean done = false;
            // try-with-resources closes the response on every path. A non-2xx status or a missing
            // body leaves done false without throwing.
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    // If copying throws partway, done stays false and the partly written file
                    // stays on disk.
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                    }
                    done = true;
                }
            } catch (Exception e) {
                LogUtil.e("apk download failed: " + e);
            }
            // The posted lambda needs an effectively final copy of done.
            boolean finalDone = done;
            // The listener, the installer and the toast all run on the main thread through the
            // main-looper Handler.
            main.post(() -> {
                // end receives 1 for a complete download and 0 for any failure.
                listener.end(finalDone ? 1 : 0);
                if (finalDone) {
                    install(apk);
                } else {
                    ToastUtils.show("下载失败，请稍后重试");
                }
            });
        });
    }

    private void install(File apk) {
        // The authority is the package name plus ".fileprovider". If no FileProvider for this app
        // is declared under that authority, getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI, and NEW_TASK lets a non-activity
        // context start it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
