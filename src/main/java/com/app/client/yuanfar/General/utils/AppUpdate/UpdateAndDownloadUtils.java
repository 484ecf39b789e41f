/*
 * Downloads and installs an app update. externalStoragePermissionChecking asks for write storage,
 * then either shows a confirm popup through showDownload or starts downLoadApp at once, as
 * UpdateParams says. downLoadApp streams the APK to a file under the Download folder on a worker
 * thread, shows a percentage in a modal progress dialog, and posts the result back to the UI
 * thread. A finished file goes to getUninatllApkInfo, which launches the installer only if the
 * archive parses and carries the same signatures as the running app. Otherwise downLoadFail offers
 * the URL in a browser.
 */
package com.app.client.yuanfar.General.utils.AppUpdate;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.MVC.popwindow.AppAlertPopWindow;
import com.app.client.yuanfar.R;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

public class UpdateAndDownloadUtils {

    public static void externalStoragePermissionChecking(UpdateParams updateParams) {

        PermissionUtil.RequestPermission checkPermissionSuccess = new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                if (updateParams.isShowDialog()) {
                    showDownload(updateParams);
                } else {
                    downLoadApp(updateParams);
                }
            }

            // Both kinds of refusal show the same toast and end the flow; no retry is made.
            @Override
            public void onRequestPermissionFailure(List<String> reason) {
                DialogTool.showMyToast(updateParams.getContext(), "拒绝该权限请求，app无法升级到最新版本");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> neverAskAgain) {
                DialogTool.showMyToast(updateParams.getContext(), "拒绝该权限请求，app无法升级到最新版本");
            }
        };

        // A new RxPermissions is built on the activity from UpdateParams for this one request.
        PermissionUtil.externalStorage(checkPermissionSuccess, new RxPermissions(updateParams.getActivity()));
    }

    public static void showDownload(UpdateParams updateParams) {

        AppAlertPopWindow popWindow = new AppAlertPopWindow(updateParams.getContext(), "发现新版本，是否现在更新？");
        popWindow.setConfirmClickListener(new AppAlertPopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                // Only the confirm listener starts the download; no other popup outcome is wired
                // here.
                downLoadApp(updateParams);
            }
        });
        popWindow.showPopupWindow();
    }

    private static void downLoadApp(UpdateParams updateParams) {

        final ProgressDialog progressDialog = new ProgressDialog(updateParams.getContext());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(updateParams.getContext().getResources().getString(R.string.msg_download_new));
        // Not cancelable, so the dialog stays until the download thread's result dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        final String updateUrl = updateParams.getUpdateUrl();
        final String version = updateParams.getVersion();
        final String appName = updateParams.getAppName();

        // The path is computed once on the UI thread and reused both for writing the file and for
        // the install check.
        final String fileSavePath = getSaveFilePath(version, appName);
        Log.e("loge", "Download: " + fileSavePath);

        // Network I/O runs on a plain thread because Android forbids it on the main thread; dialog
        // dismissal and toasts are posted back with runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection urlConnection = null;
                try {
                    URL url = new URL(updateUrl);
                    urlConnection = (HttpURLConnection) url.openConnection();
                    // Allows 5 s to connect and 10 s per read. A timeout throws and ends in the
                    // catch as a failed download.
                    urlConnection.setConnectTimeout(5000);
                    urlConnection.setReadTimeout(10000);
                    urlConnection.connect();
                    boolean downComplete = false;
                    int httpCode = urlConnection.getResponseCode();
                    // Any status other than 200 leaves downComplete false, and the user sees the
                    // failure toast.
                    if (httpCode == 200) {
                        // getContentLength gives -1 when the server sends no length, which is why
                        // progress is only set when sum is positive.
                        int sum = urlConnection.getContentLength();
                        progressDialog.setMax(100);

                        // try-with-resources closes both streams before downComplete is set, so
                        // the file is fully written before the install check reads it.
                        try (InputStream xml = urlConnection.getInputStream();
                             FileOutputStream fos = new FileOutputStream(fileSavePath)) {
                            int len = -1;
                            byte[] buffer = new byte[1024];

                            int count = 0;
                            while ((len = xml.read(buffer)) != -1) {
                                fos.write(buffer, 0, len);
                                count += len;
                                // 服务器未返回长度时不更新进度
                                if (sum > 0) {
                                    // count is widened to long before multiplying: at 30,000,000
                                    // bytes, count*100 in int would pass 2,147,483,647. For
                                    // example, 512,000 of 1,024,000 bytes gives 50.
                                    progressDialog.setProgress((int) ((long) count * 100 / sum));
                                }
                            }
                        }

                        downComplete = true;
                    }

                    // Copied into a final local so the anonymous Runnable can read it.
                    final boolean finalDownComplete = downComplete;
                    updateParams.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (finalDownComplete) {
                                progressDialog.dismiss();
                                Toast.makeText(updateParams.getContext(), updateParams.getContext().getResources().getString(R.string.msg_download_completed), Toast.LENGTH_LONG).show();
                                // The return value is ignored; on failure the method shows its own
                                // dialog.
                                getUninatllApkInfo(updateParams.getContext(), fileSavePath, updateUrl);

                            }else{
                                progressDialog.dismiss();
                                Toast.makeText(updateParams.getContext(), "下载失败，请稍后再试", Toast.LENGTH_LONG).show();
                            }
                        }
                    });

                } catch (Exception e) {
                    // Any exception, such as a malformed URL, a timeout or a write error,
                    // dismisses the dialog and shows the same failure toast.
                    updateParams.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            Toast.makeText(updateParams.getContext(), "下载失败，请稍后再试", Toast.LENGTH_LONG).show();
                        }
                    });
                } finally {
                    // 断开
                    if (urlConnection != null) {
                        // Disconnect runs on the success, non-200 and exception paths alike.
                        urlConnection.disconnect();
                    }
                }
            }
        }).start();

    }

    /**
     * Returns true only when the archive parses and its signatures match the installed app, and in
     * that case it launches the installer. Every other case, including a thrown exception, shows
     * downLoadFail and returns false.
     */
    public static boolean getUninatllApkInfo(Context context, String filePath, String updateUrl) {
        boolean result = false;
        try {
            PackageManager pm = context.getPackageManager();
            String archiveFilePath = filePath;
            Log.e("archiveFilePath", archiveFilePath);
            // GET_SIGNATURES fills in the signatures so they can be compared; a null info means
            // the file is not a readable APK.
            PackageInfo info = pm.getPackageArchiveInfo(archiveFilePath,
                    PackageManager.GET_ACTIVITIES | PackageManager.GET_SIGNATURES);
            Log.e("TAG", "1");
            if (info != null && hasInstalledAppSignatures(context, info)) {
                Log.e("TAG", "完整");
                openAPK(context, archiveFilePath);
                result = true;
            } else {
                Log.e("TAG", "不完整");
                downLoadFail(context, updateUrl);
            }
        } catch (Exception e) {
            Log.e("TAG", "不完整");
            downLoadFail(context, updateUrl);
        }
        return result;
    }

    /**
     * Compares the archive's signatures with this app's installed ones. Arrays.equals needs the
     * same length, the same order and equal elements, and an archive with no signatures fails.
     */
    private static boolean hasInstalledAppSignatures(Context context, PackageInfo archiveInfo) throws PackageManager.NameNotFoundException {
        Signature[] archiveSignatures = archiveInfo.signatures;
        if (archiveSignatures == null || archiveSignatures.length == 0) {
            return false;
        }
        PackageInfo installedInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        return Arrays.equals(archiveSignatures, installedInfo.signatures);
    }

    private static void openAPK(Context context,String fileSavePath) {
        File file = new File(fileSavePath);
        // If the file is missing nothing happens, yet getUninatllApkInfo still returns true.
        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT < 24) {
                Uri uri = Uri.fromFile(file);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {//在AndroidManifest中的android:authorities值
                //添加这一句表示对目标应用临时授权该Uri所代表的文件
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                Uri apkUri = FileProvider.getUriForFile(context, "com.app.client.yuanfar.dc.fileprovider", file);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            }
            context.startActivity(intent);

            // Right after starting the installer the app kills its own process, so no code after
            // this call runs in it.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * For example, appName "Yuan" and version "2.1" give <external storage>/Download/Yuan2.1.apk.
     * A later download of the same name and version overwrites that file.
     */
    public static String getSaveFilePath(String version, String appName) {
        String fileName = appName + version + ".apk";
        return Environment.getExternalStorageDirectory() + "/Download/" + fileName;
    }

    /**
     * Fallback dialog: '取消' only closes it, and '立即前往' opens the download URL with ACTION_VIEW.
     * With no app to handle the URL, the only result is a logged stack trace.
     */
    public static void downLoadFail(final Context context, final String downUrl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("系统提示").setMessage("自动更新失败,请浏览器下载").setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).setNeutralButton("立即前往", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(downUrl);
                    intent.setData(content_url);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        AlertDialog dialog2 = builder.create();
        dialog2.show();
    }

}
