// Stand-in for zxing-lite (com.king.zxing, not usable here: built on CameraX 1.0): only what the app calls.
package com.king.zxing;

import com.google.zxing.Result;

/**
 * 扫码：启动相机、识别到内容时回调
 */
public abstract class CameraScan {

    /**
     * 识别结果回调，返回 true 表示自行处理、不再继续扫码
     */
    public interface OnScanResultCallback {
        boolean onScanResultCallback(Result result);
    }

    public abstract CameraScan setOnScanResultCallback(OnScanResultCallback callback);

    public abstract CameraScan setVibrate(boolean vibrate);

    public abstract void startCamera();

    public abstract void release();
}
