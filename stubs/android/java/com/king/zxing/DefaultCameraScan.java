// Stand-in for zxing-lite (com.king.zxing, not usable here: built on CameraX 1.0): only what the app calls.
package com.king.zxing;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;

/**
 * 相机是设备：此替身不打开相机，预览保持空白，也不会回调识别结果
 */
public class DefaultCameraScan extends CameraScan {
    private OnScanResultCallback callback;
    private boolean vibrate;

    /**
     * Both arguments are ignored here, while the library binds the camera to this activity's
     * lifecycle and to this preview.
     */
    public DefaultCameraScan(FragmentActivity activity, PreviewView previewView) {
    }

    @Override
    public CameraScan setOnScanResultCallback(OnScanResultCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public CameraScan setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    @Override
    public void startCamera() {
    }

    @Override
    public void release() {
        callback = null;
    }
}
