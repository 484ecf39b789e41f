/*
 * Scans a QR code, either from the live camera or from a photo picked in the gallery, and routes
 * it. The camera only starts once permissions are granted, so mCameraScan may stay null. Both
 * sources feed delScanResult, which accepts only links whose host is qr.example or a subdomain of
 * it. An active_course.html link opens QrCodeResultActivity with the code after code=, and a
 * study.html link posts an event with the course_id parameter; either one ends this screen. Any
 * other input shows a toast.
 */
package com.app.client.yuanfar.MVC.activity.bookcourse;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;

import butterknife.BindView;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.R;
import com.google.zxing.Result;
import com.king.zxing.CameraScan;
import com.king.zxing.DefaultCameraScan;
import com.king.zxing.ViewfinderView;
import com.king.zxing.util.CodeUtils;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.io.IOException;
import java.util.HashMap;

/**
 * 扫一扫
 */
public class QrCodeScanActivity extends BaseActivity implements CameraScan.OnScanResultCallback {

    @BindView(R.id.previewView)
    PreviewView previewView;
    @BindView(R.id.viewfinderView)
    ViewfinderView viewfinderView;
    @BindView(R.id.ivFlash)
    View ivFlash;
    private CameraScan mCameraScan;
    /**
     * Request code that ties the gallery pick to onActivityResult.
     */
    public static final int REQUEST_CODE_PHOTO = 0x02;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_qr_code_scan;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleTextViewText("扫一扫");
        RxPermissions permissions = new RxPermissions(this);
        // RxPermissions emits one boolean, which is true only when all three permissions are
        // granted; the camera is created only then.
        permissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                mCameraScan = new DefaultCameraScan(this, previewView);
                mCameraScan.setOnScanResultCallback(this).setVibrate(true).startCamera();
            } else {
                DialogTool.showMyToast(this, "拒绝相册、相机权限请求，将无法使用扫一扫功能");
            }
        });
        getRightTextView().setText("相册");
        addRightLayoutClickEvent(new OnRightLayoutEvent() {
            @Override
            public void onClickEvent() {
                // The same three permissions are requested again before the gallery picker opens.
                permissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                    if (aBoolean) {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(intent, REQUEST_CODE_PHOTO);
                    } else {
                        DialogTool.showMyToast(QrCodeScanActivity.this, "拒绝相册、相机权限请求，将无法使用扫一扫功能");
                    }
                });
            }
        });
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        // Camera results go through the same checks as gallery results.
        delScanResult(result.getText());
        return false;
    }

    /**
     * 返回的扫描结果
     */
    private void delScanResult(String contentStr) {
        // TextUtils.isEmpty also treats null as empty, which covers a decoding attempt that yields
        // no text.
        if (!TextUtils.isEmpty(contentStr)) {
            if (!contentStr.startsWith("http") && !contentStr.startsWith("https")) {
                DialogTool.showMyToast(this, "无效的二维码");
            } else {
                String host = Uri.parse(contentStr).getHost();
                // The host must be qr.example itself or end in .qr.example; a host such as
                // xqr.example fails both tests.
                if (host != null && (host.equals("qr.example") || host.endsWith(".qr.example"))) {
                    if (contentStr.contains("active_course.html") || contentStr.contains("study.html")) {
                        // active_course.html is tested first, so a link containing both page names
                        // takes this branch.
                        if (contentStr.contains("active_course.html")) {
                            String[] StrArr = contentStr.split("code=");
                            if (StrArr.length < 2) {
                                DialogTool.showMyToast(this, "无效的二维码");
                                return;
                            }
                            Intent intent = new Intent(QrCodeScanActivity.this, QrCodeResultActivity.class);
                            intent.putExtra("codeStr", StrArr[1]);
                            startActivity(intent);
                            finish();
                        } else {
                            // specialId is null when the link has no course_id parameter; the
                            // event carries it, with the full link, under the keys ID and Str.
                            String specialId = Uri.parse(contentStr).getQueryParameter("course_id");
                            mRxManager.post("SCABJUMPSTUDY", new HashMap<String, String>() {
                                {
                                    put("ID", specialId);
                                    put("Str", contentStr);
                                }
                            });
                            finish();
                        }
                    } else {
                        DialogTool.showMyToast(this, "无效的二维码");
                    }
                } else {
                    DialogTool.showMyToast(this, "无效的二维码");
                }
            }
        } else {
            DialogTool.showMyToast(this, "暂无识别到内容");
        }
    }

    @Override
    protected void onDestroy() {
        // Null when permissions were refused, since the camera is only built after a grant.
        if (mCameraScan != null) {
            mCameraScan.release();
        }
        super.onDestroy();
    }

    //解析相册图片内容
    private void asyncThread(Runnable runnable) {
        new Thread(runnable).start();
    }

    private void parsePhoto(Intent data) {
        try {
            DialogTool.showLoading(this, "识别中");
            // The bitmap is loaded here on the UI thread and only the decoding runs on the new
            // thread. The result comes back through runOnUiThread because delScanResult shows
            // toasts and starts activities.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
            asyncThread(() -> {
                String code = CodeUtils.parseCode(bitmap);
                runOnUiThread(() -> {
                    DialogTool.dissmissLoading();
                    delScanResult(code);
                });
            });
        } catch (IOException e) {
            e.printStackTrace();
            // Only a failed load reaches here, so the spinner shown above must be hidden.
            DialogTool.dissmissLoading();
            DialogTool.showMyToast(this, "暂无识别到内容");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data is ignored, which leaves the camera screen as it was.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_PHOTO) {
                parsePhoto(data);
            }
        }
    }
}
