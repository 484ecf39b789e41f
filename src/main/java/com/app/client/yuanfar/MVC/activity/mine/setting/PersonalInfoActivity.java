/*
 * Shows and edits the signed-in member's profile: avatar, nickname, sex, area and referrer phone.
 * initData requests member info, caches it through SharedDataToos and fills the views; clicks then
 * open the image picker or the area picker, or send the save request. A picked image comes back
 * through onActivityResult with request code 188, which uploads it and keeps the returned URL in
 * avatarStr. The area is held in areaCodeStr as "province-city-district", written by the load
 * callback or the area picker and parsed again when the picker reopens and when saving. A
 * successful save copies the sent values into the cached member info and closes the screen.
 */
package com.app.client.yuanfar.MVC.activity.mine.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.Inherit.GlideEngine;
import com.app.client.yuanfar.General.utils.AppUpdate.PermissionUtil;
import com.app.client.yuanfar.General.utils.AreaTool;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.General.utils.SharedDataToos;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.model.AreaModel;
import com.app.client.yuanfar.MVC.model.MultipartImageInfo;
import com.app.client.yuanfar.MVC.model.PropertyModel;
import com.app.client.yuanfar.MVC.model.mine.MemberInfoModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.kproduce.roundcorners.RoundImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 更改个人信息界面
 */
public class PersonalInfoActivity extends BaseActivity {
    /**
     * The binding class assigns these fields and sets them back to null on unbind, which is why
     * the asynchronous callbacks test them before use.
     */
    @BindView(R.id.personalHeaderImg)
    RoundImageView personalHeaderImg;//头像
    /**
     * Referrer phone; editable only when the member's can_bind is 1, otherwise it shows bind_msg
     * in grey.
     */
    @BindView(R.id.personalRemendET)
    EditText personalRemendET;//推荐人
    @BindView(R.id.personalPhoneET)
    EditText personalPhoneET;//电话
    @BindView(R.id.personalNickNameET)
    EditText personalNickNameET;//昵称
    /**
     * Male option; it is also checked for sex 0, and on save its checked state alone decides
     * between sex 1 and 2.
     */
    @BindView(R.id.personalMealRB)
    RadioButton personalMealRB;
    @BindView(R.id.personalFamealRB)
    RadioButton personalFamealRB;
    /**
     * Shows the picked area names separated by spaces; tapping it opens the area picker, the same
     * as tapping its layout.
     */
    @BindView(R.id.personalAddressET)
    EditText personalAddressET;

    /**
     * URL returned by an avatar upload made on this screen; while it is empty the save request
     * leaves avatar out.
     */
    private String avatarStr = "";
    /**
     * Area codes such as "3-31-312"; the picker and save both split it on "-" and expect exactly
     * three integers.
     */
    private String areaCodeStr = "";

    @Override
    public int getContentViewResId() {
        return R.layout.activity_personal_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The form stays empty and areaCodeStr blank until the member info request answers.
        setTitleTextViewText("个人资料");
        loadMemberInfoData();
    }

    private void loadMemberInfoData() {
        // This callback is a plain listener, so it can arrive after the views were cleared; each
        // view is checked for null before use.
        RequestWay.memberInfo(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean success, String obj, String msg) {
                if (success) {
                    // The whole response is parsed, and nothing is filled when member_info is
                    // missing.
                    PropertyModel model = GsonFactory.getSingletonGson().fromJson(obj, PropertyModel.class);
                    if (model.member_info != null) {
                        // Cached before the views are filled, because save later reads can_bind
                        // from SharedDataToos.getMemberInfo.
                        SharedDataToos.saveMemberInfo(model.member_info);

                        if (personalHeaderImg != null)
                            Glide.with(PersonalInfoActivity.this).load(model.member_info.getAvatar()).placeholder(R.mipmap.default_header).into(personalHeaderImg);

                        if (personalPhoneET != null)
                            personalPhoneET.setText(model.member_info.getMobile());

                        if (personalNickNameET != null)
                            personalNickNameET.setText(model.member_info.getUsername());

                        // This text is overwritten below by the can_bind-dependent text, so only
                        // that later value remains.
                        if (personalRemendET != null)
                            personalRemendET.setText(model.member_info.getP_mobile());

                        // can_bind equal to 1 decides enabled, focusable, text (p_mobile or
                        // bind_msg) and colour (#333333 or #999999); any other value locks the
                        // field.
                        if (personalRemendET != null) {
                            personalRemendET.setEnabled(model.member_info.getCan_bind() == 1);
                        }

                        if (personalRemendET != null) {
                            personalRemendET.setFocusable(model.member_info.getCan_bind() == 1);
                        }

                        if (personalRemendET != null) {
                            personalRemendET.setText(model.member_info.getCan_bind() == 1 ? model.member_info.getP_mobile() : model.member_info.getBind_msg());
                        }

                        if (personalRemendET != null) {
                            personalRemendET.setTextColor(Color.parseColor(model.member_info.getCan_bind() == 1 ? "#333333" : "#999999"));
                        }

                        // Sex 0 and 1 select male and 2 selects female; any other value unchecks
                        // both, which save then sends as 2.
                        if (personalMealRB != null)
                            personalMealRB.setChecked(model.member_info.getSex() == 1 || model.member_info.getSex() == 0);

                        if (personalFamealRB != null)
                            personalFamealRB.setChecked(model.member_info.getSex() == 2);

                        if (personalAddressET != null)
                            personalAddressET.setText(model.member_info.getAddress());

                        // Same format the picker and save parse: province 3, city 31 and district
                        // 312 become "3-31-312".
                        areaCodeStr = String.format("%d-%d-%d", model.member_info.getProvince(), model.member_info.getCity(), model.member_info.getDistrict());
                    }
                }
            }
        });
    }

    /**
     * The image and the upload text share the avatar path, and the address text and its layout
     * share the area picker.
     */
    @OnClick({R.id.personalHeaderImg, R.id.personalUploadHeaderTV, R.id.personalAddressLayout, R.id.personalSaveTv, R.id.personalAddressET})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.personalHeaderImg:
            case R.id.personalUploadHeaderTV://上传头像
                // The picker opens only after PermissionUtil.launchCamera reports success; both
                // denial callbacks just show a toast.
                PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // Single selection with a fixed 1:1 crop, which onActivityResult relies on
                        // when it reads the first item's cut path; 188 must match the case there.
                        PictureSelector.create(PersonalInfoActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(9)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.SINGLE)
                                .isCamera(true)
                                .isZoomAnim(true)
                                .enableCrop(true)
                                .withAspectRatio(1, 1)
                                .freeStyleCropEnabled(false)
                                .showCropFrame(true)
                                .showCropGrid(true)
                                .rotateEnabled(true)
                                .scaleEnabled(true)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .forResult(188);
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        DialogTool.showMyToast(PersonalInfoActivity.this, "拒绝相册、相机权限请求，将无法使用更换头像功能");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        DialogTool.showMyToast(PersonalInfoActivity.this, "拒绝相册、相机权限请求，将无法使用更换头像功能");
                    }
                }, new RxPermissions(this));

                break;
            case R.id.personalAddressET://地址描述
            case R.id.personalAddressLayout://地区选择
                // Zero ids with isChecked false let the picker open without a preselected area.
                int provinceID = 0, cityID = 0, countyID = 0;

                boolean isChecked = false;
                if (!TextUtils.isEmpty(areaCodeStr)) {
                    String[] splitList = areaCodeStr.split("-");
                    // Integer.valueOf and the three indexes require areaCodeStr to keep the
                    // three-number format.
                    provinceID = Integer.valueOf(splitList[0]);
                    cityID = Integer.valueOf(splitList[1]);
                    countyID = Integer.valueOf(splitList[2]);
                    isChecked = true;
                }
                AreaTool.showAreaPickerView(this, provinceID, cityID, countyID, isChecked, new AreaTool.AreaConfirmListener() {
                    @Override
                    public void onConfirm(AreaModel firstAreaModel, AreaModel.CityListBean selectBigCity, AreaModel.CityListBean.AreaListBean selectArea) {
                        personalAddressET.setText(String.format("%s %s %s", firstAreaModel.getName(), selectBigCity.getName(), selectArea.getName()));
                        // Keeps names and codes in step: the field shows the names while
                        // areaCodeStr carries the codes that save sends.
                        areaCodeStr = String.format("%d-%d-%d", firstAreaModel.getCode(), selectBigCity.getCode(), selectArea.getCode());
                    }
                });
                break;
            case R.id.personalSaveTv://保存
                // Nickname is the only required input; an empty one stops before the loading
                // dialog or any request.
                if (TextUtils.isEmpty(personalNickNameET.getText().toString())) {
                    DialogTool.showMyToast(this, "请输入昵称");
                    return;
                }

                DialogTool.showLoading(this, "");
                Map<String, String> params = new HashMap<>();

                // The avatar key is added only after an upload on this screen.
                if (!TextUtils.isEmpty(avatarStr))
                    params.put("avatar", avatarStr);
                params.put("username", personalNickNameET.getText().toString());
                // An unchecked male button sends 2, including when neither button is checked.
                params.put("sex", personalMealRB.isChecked() ? "1" : "2");

                // area code is only known once member info has loaded or an area was picked
                if (!TextUtils.isEmpty(areaCodeStr)) {
                    String[] splitList = areaCodeStr.split("-");
                    params.put("province", splitList[0]);
                    params.put("city", splitList[1]);
                    params.put("district", splitList[2]);
                }

                // can_bind is taken from the cached member info, not from the screen; when it is
                // not 1, p_mobile is sent empty.
                params.put("p_mobile", SharedDataToos.getMemberInfo().getCan_bind() == 1 ? personalRemendET.getText().toString() : "");

                RequestWay.updateMemberInfo(params, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                    @Override
                    public void requestGsonResult(boolean success, String obj, String msg) {
                        // The loading dialog is dismissed first on both outcomes.
                        DialogTool.dissmissLoading();
                        if (success) {
                            DialogTool.dialogShowNoneCancelDefault(PersonalInfoActivity.this, "更新保存成功");
                            // Copies the sent values into the cached member info; the address
                            // stored is the displayed name text, and the area codes are not
                            // written to the cache.
                            MemberInfoModel managerModel = SharedDataToos.getMemberInfo();
                            if (!TextUtils.isEmpty(avatarStr)) {
                                managerModel.setAvatar(avatarStr);
                            }
                            managerModel.setAddress(personalAddressET.getText().toString());
                            managerModel.setUsername(personalNickNameET.getText().toString());
                            managerModel.setSex(personalMealRB.isChecked() ? 1 : 2);
                            // Keeps the old p_mobile when binding is not allowed, in line with the
                            // empty value that was sent.
                            managerModel.setP_mobile(managerModel.getCan_bind() == 1 ? personalRemendET.getText().toString() : managerModel.getP_mobile());
                            SharedDataToos.saveMemberInfo(managerModel);

                            finish();
                        } else {
                            DialogTool.showMyToast(PersonalInfoActivity.this, msg);
                        }
                    }
                }, this));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with request code 188 are handled; a cancelled pick does
        // nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    if (localMediaList.size() > 0) {
                        // getCutPath holds the cropped file because the picker was started with
                        // cropping on.
                        String uploadImgStr = localMediaList.get(0).getCutPath();

                        final MultipartImageInfo imageInfo = new MultipartImageInfo();
                        imageInfo.setImageKey("avatar");
                        imageInfo.setImageFilePath(uploadImgStr);

                        DialogTool.showLoading(this, "上传中...");

                        // Uploads one multipart part under key avatar, separately from and before
                        // any save request.
                        RequestWay.updateUploadHeader("user", "", new ArrayList<MultipartImageInfo>() {{
                            add(imageInfo);
                        }}, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                            @Override
                            public void requestGsonResult(boolean success, String obj, String msg) {
                                DialogTool.dissmissLoading();
                                if (success) {
                                    PropertyModel propertyModel = new Gson().fromJson(obj, PropertyModel.class);
                                    // The new avatar URL is read from the top-level avatar field
                                    // of the upload response.
                                    avatarStr = propertyModel.avatar;

                                    Glide.with(PersonalInfoActivity.this).load(avatarStr).into(personalHeaderImg);

                                    // Writes the avatar to the cache at once, so it stays there
                                    // even if the user leaves without saving; save sends avatarStr
                                    // again.
                                    MemberInfoModel managerModel = SharedDataToos.getMemberInfo();
                                    managerModel.setAvatar(avatarStr);
                                    SharedDataToos.saveMemberInfo(managerModel);
                                } else {
                                    DialogTool.showMyToast(PersonalInfoActivity.this, msg);
                                }
                            }
                        }, this));
                    }
                    break;
            }
        }
    }
}
