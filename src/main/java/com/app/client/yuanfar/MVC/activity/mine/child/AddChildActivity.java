/*
 * Shows a form for one child's profile and sends it to the server, either as a new child or as an
 * update to an existing one, depending on the isUpdate extra. initData fills the form from the
 * passed model when updating. onClick handles avatar picking, birthday selection and submission.
 * onActivityResult uploads the cropped avatar and keeps the returned address in childAvatarStr.
 * The avatar must be uploaded before submitting, because the submit step only reads
 * childAvatarStr. The update flag decides which upload call, multipart key and reply field are
 * used.
 */
package com.app.client.yuanfar.MVC.activity.mine.child;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.Inherit.DesigbableTextView;
import com.app.client.yuanfar.General.Inherit.GlideEngine;
import com.app.client.yuanfar.General.utils.AppUpdate.PermissionUtil;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.General.utils.PhoneUtil;
import com.app.client.yuanfar.General.utils.UtilManager;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.model.MultipartImageInfo;
import com.app.client.yuanfar.MVC.model.PropertyModel;
import com.app.client.yuanfar.MVC.model.mine.ChildInfoModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kproduce.roundcorners.CircleImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Layout views are bound to these fields by AddChildActivity_ViewBinding, which also routes the
 * four clickable views to onClick.
 */
public class AddChildActivity extends BaseActivity {
    @BindView(R.id.addchildHeaderImg)
    CircleImageView addchildHeaderImg;
    @BindView(R.id.addChildNickET)
    EditText addChildNickET;
    @BindView(R.id.addChildMaleRB)
    RadioButton addChildMaleRB;
    @BindView(R.id.addChildFemaleRB)
    RadioButton addChildFemaleRB;
    @BindView(R.id.addChildAgeET)
    EditText addChildAgeET;
    @BindView(R.id.addChildBirtyET)
    EditText addChildBirtyET;
    @BindView(R.id.addChildSchoolET)
    EditText addChildSchoolET;
    @BindView(R.id.addChildSubmitTv)
    DesigbableTextView addChildSubmitTv;
    @BindView(R.id.addChildStudyBeforeRB)
    RadioButton addChildStudyBeforeRB;
    @BindView(R.id.addChildSmallStudyRB)
    RadioButton addChildSmallStudyRB;

    /**
     * Server address of the avatar. It stays empty until an upload succeeds or the update model
     * supplies one, and it is left out of the submit map while empty.
     */
    private String childAvatarStr="";
    //  自定义变量
    private ChildInfoModel.ChildrenInfoModel childrenInfo;
    /**
     * Set once in initData from the intent extras. When true, childrenInfo is read from the same
     * extras and is dereferenced by the update paths for child_id, the upload call and the saved
     * avatar.
     */
    private boolean isUpdate=false;


    @Override
    public int getContentViewResId() {
        return R.layout.activity_add_child;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Extras are read without a null check, so the launching intent has to carry them;
        // isUpdate falls back to false when its key is absent.
        Bundle bundle = getIntent().getExtras();
        isUpdate = bundle.getBoolean("isUpdate",false);
        if (isUpdate){
            childrenInfo = (ChildInfoModel.ChildrenInfoModel) bundle.getSerializable("infoModel");
            // Seeding childAvatarStr with the existing avatar means a later submit resends it even
            // if no new image is picked.
            childAvatarStr= childrenInfo.getAvatar();
            Glide.with(this)
                    .load(childrenInfo.getAvatar()).placeholder(R.mipmap.default_header).into(addchildHeaderImg);
            addChildNickET.setText(childrenInfo.getName());
            // Sex 1 checks the male button and any other value checks female; stage 1 checks
            // addChildStudyBeforeRB and any other value the other button, matching the 1/2 codes
            // written on submit.
            addChildMaleRB.setChecked(childrenInfo.getSex()==1);
            addChildFemaleRB.setChecked(childrenInfo.getSex()!=1);
            addChildStudyBeforeRB.setChecked(childrenInfo.getStage()==1);
            addChildSmallStudyRB.setChecked(childrenInfo.getStage()!=1);
            // Age is stored as a number in the model, so it is converted to text for the field.
            addChildAgeET.setText(String.valueOf(childrenInfo.getAge()));
            addChildBirtyET.setText(childrenInfo.getBirthday());
            addChildSchoolET.setText(childrenInfo.getSchool());
            setTitleTextViewText(String.format("更新%s信息",childrenInfo.getName()));
        }else {
            setTitleTextViewText("添加孩子");
        }

    }

    /**
     * Shared handler for the header image, header text, birthday field and submit button; the
     * binder attaches it to each of these views and it switches on the view id.
     */
    @OnClick({R.id.addchildHeaderTV, R.id.addChildBirtyET, R.id.addChildSubmitTv,R.id.addchildHeaderImg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addchildHeaderImg:
            case R.id.addchildHeaderTV:
                //  更换头像
                PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                    // Opens a single-selection gallery with a camera option and forces a square
                    // crop, so the chosen item has a cut path; the result returns through
                    // onActivityResult with request code 188.
                    @Override
                    public void onRequestPermissionSuccess() {
                        // 上传头像
                        PictureSelector.create(AddChildActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(9)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.SINGLE)
                                .isCamera(true)
                                .isZoomAnim(true)
                                .enableCrop(true)// 是否裁剪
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
                        DialogTool.showMyToast(AddChildActivity.this,
                                "拒绝相册、相机权限请求，将无法使用更换头像功能");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        DialogTool.showMyToast(AddChildActivity.this,
                                "拒绝相册、相机权限请求，将无法使用更换头像功能");
                    }
                }, new RxPermissions(this));
                break;
            case R.id.addChildBirtyET:
                // Hides the soft keyboard so it does not cover the picker opened from this field.
                PhoneUtil.hintKeyBoard(this);
                Calendar startDate = Calendar.getInstance();
                // Calendar months are zero-based, so (1970, 1, 1) is 1 February 1970, the earliest
                // day offered; the latest day is today, and the picker starts on today.
                startDate.set(1970, 1, 1);
                Calendar endDate = Calendar.getInstance();
                endDate.setTime(new Date());

                Calendar selectDate = Calendar.getInstance();
                selectDate.setTime(new Date());
                // Only the year, month and day columns are shown. The chosen date is written as
                // yyyy-MM-dd, for example 2015-03-08, and the same string is passed to
                // UtilManager.getAgeByBirth to fill the age field.
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @SuppressLint("SimpleDateFormat")
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd");
                        addChildBirtyET.setText(simpleDate.format(date));
                        addChildAgeET.setText(UtilManager.getAgeByBirth(simpleDate.format(date)));
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setDate(selectDate)
                        .setRangDate(startDate, endDate)
                        .setOutSideCancelable(false)
                        .build().show();
                break;
            // Checks nickname, then birthday, and reports only the first empty one; age and school
            // may be sent empty.
            case R.id.addChildSubmitTv:
                //  提交保存
                if (TextUtils.isEmpty(addChildNickET.getText().toString())){
                    DialogTool.showMyToast(AddChildActivity.this,
                            "请输入昵称");
                }else if (TextUtils.isEmpty(addChildBirtyET.getText().toString())){
                    DialogTool.showMyToast(AddChildActivity.this,
                            "请选择生日");
                }else {
                    // Builds the form fields. For example, a male child with addChildStudyBeforeRB
                    // unchecked sends sex=1 and stage=2.
                    Map<String,String> map = new HashMap<>();
                    // Avatar is omitted while no address is known, so a new child can be submitted
                    // without an image.
                    if (!TextUtils.isEmpty(childAvatarStr)){
                        map.put("avatar",childAvatarStr);
                    }
                    map.put("name",addChildNickET.getText().toString());
                    map.put("sex", addChildMaleRB.isChecked()?"1":"2");
                    map.put("age",addChildAgeET.getText().toString());
                    map.put("birthday",addChildBirtyET.getText().toString());
                    map.put("school",addChildSchoolET.getText().toString());
                    map.put("stage",addChildStudyBeforeRB.isChecked()?"1":"2");
                    // The same addChild request serves both modes; only update mode adds child_id.
                    if (isUpdate){
                        map.put("child_id",String.valueOf(childrenInfo.getChild_id()));
                    }
                    // The loading dialog is dismissed first in the callback, on success and on
                    // failure alike.
                    DialogTool.showLoading(AddChildActivity.this,"提交中...");
                    RequestWay.addChild(map, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                        @Override
                        public void requestGsonResult(boolean is_success, String result, String info) {
                            DialogTool.dissmissLoading();
                            if (is_success){
                                DialogTool.showMyToast(AddChildActivity.this,isUpdate
                                        ?"修改成功":"添加成功");
                                if (isUpdate){
                                    // Posts an event through mRxManager so subscribers to
                                    // CHILDINFOUPDATESUCCESS can react; adding a child posts
                                    // nothing.
                                    mRxManager.post("CHILDINFOUPDATESUCCESS","");
                                }
                                finish();
                            }else {
                                // On failure the screen stays open with the entered values and
                                // shows the server's info text.
                                DialogTool.showMyToast(AddChildActivity.this,info);
                            }
                        }
                    },this));
                }
                break;
                default:
                    break;
        }
    }

    /**
     * Acts only on RESULT_OK with request code 188, the code passed to the picker; cancelled picks
     * and other codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case 188:
                    // 选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used, and its cropped path is uploaded,
                    // which relies on the crop enabled when the picker was opened.
                    if (selectList.size()>0){
                        String filePath = selectList.get(0).getCutPath();
                        MultipartImageInfo imageInfo = new MultipartImageInfo();
                        // Multipart key is avatar in update mode and file otherwise, matching the
                        // two different upload calls below.
                        if (isUpdate) {
                            imageInfo.setImageKey("avatar");
                        }else {
                            imageInfo.setImageKey("file");
                        }
                        imageInfo.setImageFilePath(filePath);
                        DialogTool.showLoading(AddChildActivity.this, "上传中...");
                        // Update mode uploads against the child's id and reads the avatar field of
                        // the reply. Add mode has no id yet, so it uploads a plain image and reads
                        // the path field instead.
                        if (isUpdate){
                            //  更新上传头像
                            RequestWay.updateUploadHeader("child",
                                    String.valueOf(childrenInfo.getChild_id()),
                                    new ArrayList<MultipartImageInfo>(){{add(imageInfo);}}, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                                        @Override
                                        public void requestGsonResult(boolean is_success, String result, String info) {
                                            DialogTool.dissmissLoading();
                                            if (is_success){
                                                // 成功
                                                PropertyModel model = new Gson().fromJson(result,PropertyModel.class);
                                                // Keeps the address for the next submit and also
                                                // writes it into childrenInfo so the in-memory model
                                                // carries the new avatar.
                                                childAvatarStr = model.avatar;
                                                Glide.with(AddChildActivity.this).load(childAvatarStr).placeholder(R.mipmap.default_header)
                                                        .into(addchildHeaderImg);
                                                childrenInfo.setAvatar(childAvatarStr);
                                            }else {
                                                // 失败
                                                DialogTool.showMyToast(AddChildActivity.this, info);
                                            }
                                        }
                                    },this));
                        }else {
                            //  首次添加上传头像
                            RequestWay.uploadImage("avatar", new ArrayList<MultipartImageInfo>() {
                                {add(imageInfo);}
                            }, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                                @Override
                                public void requestGsonResult(boolean is_success, String result, String info) {
                                    DialogTool.dissmissLoading();
                                    if (is_success){
                                        // 成功
                                        PropertyModel model = new Gson().fromJson(result,PropertyModel.class);
                                        // Only the address is kept here; it reaches the server
                                        // when the form is submitted.
                                        childAvatarStr = model.path;
                                        Glide.with(AddChildActivity.this).load(model.path).placeholder(R.mipmap.default_header)
                                                .into(addchildHeaderImg);
                                    }else {
                                        // 失败
                                        DialogTool.showMyToast(AddChildActivity.this, info);
                                    }
                                }
                            },this));
                        }
                    }
                    break;
            }
        }
    }

}
