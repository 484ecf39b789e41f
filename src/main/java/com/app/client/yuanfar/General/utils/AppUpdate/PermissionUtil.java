/*
 * Asks for Android runtime permissions through RxPermissions and reports the outcome through the
 * RequestPermission callbacks. requestPermission does the work. It drops permissions that are
 * already granted and reports success at once if none remain. Otherwise it requests the rest and
 * sorts each refusal into a plain denial or a 'never ask again' refusal. The other public methods
 * only pass fixed permission sets to it. The class keeps no state, and the caller supplies the
 * RxPermissions instance.
 */
package com.app.client.yuanfar.General.utils.AppUpdate;

import android.Manifest;

import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态权限工具类
 */

public class PermissionUtil {
    /**
     * Static-only holder: the throwing constructor stops instances, even when it is reached
     * through reflection.
     */
    private PermissionUtil() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    public static final String TAG = "Permission";

    /**
     * @param requestPermission  权限请求接口
     * @param mRxPermissions:
     * @param permissions:       请求的权限
     */
    public static void requestPermission(final RequestPermission requestPermission,
                                         RxPermissions mRxPermissions, String... permissions) {
        // A null or empty permission list returns without calling any callback, so the caller
        // hears nothing back.
        if (permissions == null || permissions.length == 0) return;
        List<String> mPerList = new ArrayList<>();
        // Only permissions not yet granted are requested. For example, asking for storage and
        // camera with storage already granted requests camera alone.
        for (String permission : permissions) {
            if (!mRxPermissions.isGranted(permission)) {
                mPerList.add(permission);
            }
        }
        // Success in this branch is reported before requestPermission returns, and no system
        // dialog is shown.
        if (mPerList.isEmpty()) {//全部权限都已经申请过，直接执行操作
            requestPermission.onRequestPermissionSuccess();
        } else {//没有申请过,则申请
            // requestEach yields one Permission result per requested name, and buffer gathers them
            // into a list so onNext can judge the whole batch at once.
            mRxPermissions.requestEach(mPerList.toArray(new String[mPerList.size()]))
                    .buffer(permissions.length)
                    .subscribe(new Observer<List<Permission>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        // This parameter hides the outer varargs of the same name, so inside this
                        // method it means the list of results.
                        @Override
                        public void onNext(List<Permission> permissions) {
                            List<String> reasonList = new ArrayList<>();//拒绝请求的权限列表
                            List<String> neverAskAgainList = new ArrayList<>();//选择了'不再询问'的权限列表
                            for (Permission permission : permissions) {
                                // A refused permission with the rationale flag set counts as a
                                // plain denial, and one without it counts as 'never ask again'.
                                // Granted results are ignored.
                                if (!permission.granted) {//权限请求失败
                                    if (permission.shouldShowRequestPermissionRationale) {//用户拒绝了该权限
                                        reasonList.add(permission.name);
                                    } else {//用户选择了'不在提示'选项
                                        neverAskAgainList.add(permission.name);
                                    }
                                }
                            }
                            // Both failure callbacks can fire for one batch. For example, with
                            // camera denied and storage set to never ask, the first gets [camera]
                            // and the second gets [storage].
                            if (reasonList.size() > 0) {//请求失败为原因用户拒绝权限请求
                                requestPermission.onRequestPermissionFailure(reasonList);
                            }
                            if (neverAskAgainList.size() > 0) {//请求失败为原因用户勾选了'不再提示'
                                requestPermission.onRequestPermissionFailureWithAskNeverAgain(neverAskAgainList);
                            }
                            // Success fires only when no result was refused, so it never follows a
                            // failure callback for the same batch.
                            if (reasonList.size() == 0 && neverAskAgainList.size() == 0) {//请求成功
                                requestPermission.onRequestPermissionSuccess();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * 申请应用全部权限 一次性申请多个权限
     *
     * @param requestPermission
     * @param mRxPermissions
     */
    public static void appUsePermission(RequestPermission requestPermission, RxPermissions mRxPermissions) {
        // Requests all six permissions together; any that are already granted are skipped by
        // requestPermission.
        requestPermission(requestPermission, mRxPermissions, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
    }

    /**
     * 启动相机权限
     */
    public static void launchCamera(RequestPermission requestPermission, RxPermissions mRxPermissions) {
        // Success needs both write storage and camera.
        requestPermission(requestPermission, mRxPermissions, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * 写入外部存储
     */
    public static void externalStorage(RequestPermission requestPermission, RxPermissions mRxPermissions) {
        // Single write-storage request; UpdateAndDownloadUtils calls this before downloading an
        // update.
        requestPermission(requestPermission, mRxPermissions, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * 发信息
     */
    public static void sendSms(RequestPermission requestPermission, RxPermissions mRxPermissions) {
        // Single SEND_SMS request.
        requestPermission(requestPermission, mRxPermissions, Manifest.permission.SEND_SMS);
    }

    /**
     * 拨打电话
     */
    public static void callPhone(RequestPermission requestPermission, RxPermissions mRxPermissions) {
        // Single CALL_PHONE request.
        requestPermission(requestPermission, mRxPermissions, Manifest.permission.CALL_PHONE);
    }

    /**
     * 读取手机的状态 IMEI
     */
    public static void readPhonestate(RequestPermission requestPermission, RxPermissions mRxPermissions) {
        // Single READ_PHONE_STATE request.
        requestPermission(requestPermission, mRxPermissions, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * 读写日历
     */
    public static void readWriteCalander(RequestPermission requestPermission, RxPermissions mRxPermissions) {
        // Read and write calendar are asked for together, so success needs both.
        requestPermission(requestPermission, mRxPermissions, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
    }
    /**
     * 保存图片到相册
     */
    public static void savePictureToAlbum(RequestPermission requestPermission, RxPermissions mRxPermissions) {
        // Success needs both read and write access to external storage.
        requestPermission(requestPermission, mRxPermissions, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * 权限请求接口
     */
    public interface RequestPermission {
        /**
         * 请求权限成功
         */
        void onRequestPermissionSuccess();

        /**
         * 用户拒绝了该权限
         *
         * @param reason
         */
        void onRequestPermissionFailure(List<String> reason);

        /**
         * 用户勾选 '不再询问' 拒绝了该权限
         *
         * @param neverAskAgain
         */
        void onRequestPermissionFailureWithAskNeverAgain(List<String> neverAskAgain);
    }

}
