// Replacement for CheckVersionLib's DownloadBuilder (v2): one update mission - optional version request and
// confirmation, then the APK download (OkHttp) with progress dialog/notification, then the installer.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadBuilder {
    private static final int NOTIFICATION_ID = 0x7e51;
    private static final String CHANNEL = "version_update";
    private final Handler main = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = AllenVersionChecker.getInstance().client;
    private UIData uiData;
    private String requestUrl;
    private RequestVersionListener requestListener;
    private CustomDownloadingDialogListener downloadingDialogListener;
    private NotificationBuilder notificationBuilder = NotificationBuilder.create();
    private boolean showNotification = true, showDownloadingDialog = true;
    private Dialog dialog;
    private ProgressBar bar;

    public DownloadBuilder(UIData uiData) { this.uiData = uiData; }

    public DownloadBuilder setRequestUrl(String url) { requestUrl = url; return this; }

    public DownloadBuilder request(RequestVersionListener listener) { requestListener = listener; return this; }

    public DownloadBuilder setCustomDownloadingDialogListener(CustomDownloadingDialogListener listener) {
        downloadingDialogListener = listener;
        return this;
    }

    public DownloadBuilder setNotificationBuilder(NotificationBuilder builder) { notificationBuilder = builder; return this; }

    public DownloadBuilder setShowNotification(boolean show) { showNotification = show; return this; }

    public DownloadBuilder setShowDownloadingDialog(boolean show) { showDownloadingDialog = show; return this; }

    /** downloadOnly: downloads at once; requestVersion: GETs the request URL, and if the listener answers UIData, asks the user first. */
    public void executeMission(Context context) {
        // With no request listener (downloadOnly), the download starts at once with no version
        // dialog, unlike CheckVersionLib, which by default shows its version dialog first.
        if (requestListener == null) {
            download(context);
            return;
        }
        // The version request is always a GET with no parameters, whereas CheckVersionLib lets the
        // method and the parameters be set.
        client.newCall(new Request.Builder().url(requestUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                main.post(() -> requestListener.onRequestVersionFailure(e.getMessage()));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String body;
                try (ResponseBody b = response.body()) {
                    body = b.string();
                }
                if (!response.isSuccessful()) {
                    main.post(() -> requestListener.onRequestVersionFailure(response.code() + " " + response.message()));
                    return;
                }
                main.post(() -> {
                    uiData = requestListener.onRequestVersionSuccess(DownloadBuilder.this, body);
                    // The confirmation is always a plain AlertDialog here; this builder cannot
                    // take a CustomVersionDialogListener, which CheckVersionLib would use instead.
                    if (uiData != null) new AlertDialog.Builder(context).setTitle(uiData.title).setMessage(uiData.content)
                            .setPositiveButton(android.R.string.ok, (d, w) -> download(context))
                            .setNegativeButton(android.R.string.cancel, null).show();
                });
            }
        });
    }

    private void download(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File apk = new File(dir != null ? dir : context.getCacheDir(), "update.apk");
        if (showDownloadingDialog) {
            if (downloadingDialogListener != null) {
                dialog = downloadingDialogListener.getCustomDownloadingDialog(context, 0, uiData);
            } else {
                bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                bar.setPadding(48, 24, 48, 24);
                dialog = new AlertDialog.Builder(context).setTitle(uiData.title).setView(bar).setCancelable(false)
                        .setNegativeButton(android.R.string.cancel, (d, w) -> AllenVersionChecker.getInstance().cancelAllMission())
                        .create();
            }
            dialog.show();
        }
        progress(context, 0);
        client.newCall(new Request.Builder().url(uiData.downloadUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                main.post(() -> done(context, null));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (ResponseBody body = response.body(); InputStream in = body.byteStream();
                     OutputStream out = new FileOutputStream(apk)) {
                    if (!response.isSuccessful()) throw new IOException(response.message());
                    long total = body.contentLength(), read = 0;
                    byte[] buf = new byte[8192];
                    int n, shown = 0;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        read += n;
                        int percent = total > 0 ? (int) (read * 100 / total) : 0;
                        if (percent != shown) {
                            shown = percent;
                            main.post(() -> progress(context, percent));
                        }
                    }
                } catch (IOException e) {
                    main.post(() -> done(context, null));
                    return;
                }
                main.post(() -> done(context, apk));
            }
        });
    }

    private void progress(Context context, int percent) {
        if (dialog != null && dialog.isShowing()) {
            if (downloadingDialogListener != null) downloadingDialogListener.updateUI(dialog, percent, uiData);
            else bar.setProgress(percent);
        }
        if (!showNotification) return;
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationBuilder n = notificationBuilder;
        CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
        if (Build.VERSION.SDK_INT >= 26) nm.createNotificationChannel(new NotificationChannel(CHANNEL, appName,
                n.ringtone ? NotificationManager.IMPORTANCE_DEFAULT : NotificationManager.IMPORTANCE_LOW));
        nm.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(n.icon != 0 ? n.icon : context.getApplicationInfo().icon)
                .setTicker(n.ticker).setContentTitle(n.contentTitle != null ? n.contentTitle : appName)
                .setContentText(n.contentText).setProgress(100, percent, false)
                .setDefaults(n.ringtone ? Notification.DEFAULT_SOUND : 0).setOnlyAlertOnce(true).setOngoing(true).build());
    }

    /** Ends the mission; apk is null when it failed or was cancelled. */
    private void done(Context context, File apk) {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        if (showNotification) ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
        if (apk == null) return;
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", apk);
        context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }
}
