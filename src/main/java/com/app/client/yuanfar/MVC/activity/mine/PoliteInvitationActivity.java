/*
 * Shows an invite poster fetched from the server and lets the user save it to the device's image
 * store. initData sets up the title bar with a history entry that opens PoliteHistoryActivity,
 * shows a loading dialog and requests the poster. When the request succeeds with a non-empty
 * poster URL, it loads the poster into inviteImgView with Glide. Tapping the save button first
 * asks for storage permission through PermissionUtil. Only after that does savePictureAlbum read
 * the bitmap back out of inviteImgView, so saving depends on the poster having loaded.
 */
package com.app.client.yuanfar.MVC.activity.mine;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.utils.AppUpdate.PermissionUtil;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.model.PropertyModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.util.List;

/**
 * 说明: 邀请有礼
 */
public class PoliteInvitationActivity extends BaseActivity {

    /**
     * Bound by PoliteInvitationActivity_ViewBinding; Glide puts the poster here and
     * savePictureAlbum reads it back from here.
     */
    @BindView(R.id.inviteImgView)
    ImageView inviteImgView;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleTextViewText("邀请有礼");
        TextView rightTextView = getRightTextView();
        rightTextView.setText("邀请记录");
        Drawable drawable = getResources().getDrawable(R.mipmap.invite_histroy);
        rightTextView.setTextSize(14f);
        rightTextView.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
        addRightLayoutClickEvent(new OnRightLayoutEvent() {
            @Override
            public void onClickEvent() {
                jumpViewAction(PoliteInvitationActivity.this,PoliteHistoryActivity.class);
            }
        });
        // The callback dismisses the loading dialog as its first step, so the dialog closes
        // whether or not the request succeeded.
        DialogTool.showLoading(this,"");
        RequestWay.invitePoster(new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean flag, String result, String msg) {
                DialogTool.dissmissLoading();
                // When flag is false nothing more happens: the image view stays empty, and a later
                // save reports that the image could not be got.
                if(flag){
                    Gson gson = new Gson();
                    PropertyModel propertyModel = gson.fromJson(result, PropertyModel.class);
                    if(!TextUtils.isEmpty(propertyModel.poster)){
                        Glide.with(PoliteInvitationActivity.this).load(propertyModel.poster).into(inviteImgView);
                    }
                }
            }
        },this));
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_polite_invitation;
    }

    @OnClick({
            R.id.inviteSaveTv
    })
    public void onViewClicked(View view) {
        if (view.getId() == R.id.inviteSaveTv) {
            // Both failure callbacks show the same toast, so a plain denial and a permanent denial
            // look alike to the user; saving runs only after permission is granted.
            PermissionUtil.savePictureToAlbum(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    savePictureAlbum();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    DialogTool.showMyToast(PoliteInvitationActivity.this,"请授予相册权限，否则会将无法保存图片");
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    DialogTool.showMyToast(PoliteInvitationActivity.this,"请授予相册权限，否则会将无法保存图片");
                }
            }, new RxPermissions(this));
        }
    }

    private void savePictureAlbum() {
        Drawable drawable = inviteImgView.getDrawable();
        // The poster may not be loaded yet, or may not be a plain bitmap
        Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        if(bitmap != null){
            try {
                // From Android Q the image is written through a newly inserted MediaStore row and
                // an output stream; older versions use insertImage, which reports success as a
                // non-empty URI string.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentValues values = new ContentValues();
                    Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    try (OutputStream outputStream = getContentResolver().openOutputStream(uri,"rw")) {
                        // Encodes as JPEG at quality 90; compress returns false if the bitmap
                        // could not be written to the stream, which is shown as a failed save.
                        boolean result = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                        if(result){
                            DialogTool.showMyToast(this,"图片保存成功");
                        }else{
                            DialogTool.showMyToast(this,"图片保存失败");
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        DialogTool.showMyToast(this,"图片保存失败");
                    }
                } else {
                    // Passes empty title and description; the returned URI string is null or empty
                    // when the insert fails.
                    String result = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "", "");
                    if (!TextUtils.isEmpty(result)) {
                        DialogTool.showMyToast(this,"图片保存成功");
                    } else {
                        DialogTool.showMyToast(this,"图片保存失败");
                    }
                }
            }catch (Exception ex){
                ex.printStackTrace();
                DialogTool.showMyToast(this,"图片保存失败");
            }
        }else{
            DialogTool.showMyToast(this,"图片获取失败,请稍后再试");
        }
    }
}
