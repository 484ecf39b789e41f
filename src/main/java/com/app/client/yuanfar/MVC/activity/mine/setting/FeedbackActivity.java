/*
 * Feedback form screen. On start it shows the member's mobile number, requests the feedback types
 * and client platforms, and fills two single-choice tag groups with them, selecting the first
 * entry of each. Tag clicks, the loaded data and an optional uploaded photo all write into one
 * FeedbackParams object, and the submit button sends it along with the typed content. The photo
 * comes from a permission check, then the picture selector with cropping, then onActivityResult
 * with request code 188, then an image upload whose returned path is stored and displayed. The tag
 * click listeners read typesModel, so they rely on the types request having succeeded.
 */
package com.app.client.yuanfar.MVC.activity.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.Inherit.GlideEngine;
import com.app.client.yuanfar.General.utils.AppUpdate.PermissionUtil;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.General.utils.SharedDataToos;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.model.MultipartImageInfo;
import com.app.client.yuanfar.MVC.model.PropertyModel;
import com.app.client.yuanfar.MVC.model.mine.DeviceManageModel;
import com.app.client.yuanfar.MVC.model.mine.FeedbackParams;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.feedbackQuestionTypeLayout)
    TagFlowLayout feedbackQuestionTypeLayout;
    @BindView(R.id.feedbackPlatformTypeLayout)
    TagFlowLayout feedbackPlatformTypeLayout;
    @BindView(R.id.feedbackContentET)
    EditText feedbackContentET;
    @BindView(R.id.feedbackPictureIcon)
    ImageView feedbackPictureIcon;
    @BindView(R.id.feedbackPhoneTv)
    TextView feedbackPhoneTv;

    /**
     * Stays null until the types request succeeds; the tag listeners index into its lists by the
     * clicked position.
     */
    private DeviceManageModel typesModel;
    /**
     * Position of the last clicked tag in each group; both start at 0 to match the first entry,
     * which is selected when the data loads.
     */
    private int lastFeedbackTypeIndex = 0, lastClientIndex = 0;
    /**
     * The TagView clicked last in each group; it stays null until the first click in that group.
     */
    private TagView lastFeedbackTypeView, lastClientView;
    /**
     * Collects every value for the submit request: the mobile from initData, default ids from the
     * types response, ids from tag clicks and the photo path from the upload.
     */
    private FeedbackParams feedbackParams = new FeedbackParams();

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleTextViewText("意见反馈");
        // The same mobile is shown on screen and sent with the submission.
        String mobile = SharedDataToos.getMemberInfo().getMobile();
        feedbackPhoneTv.setText(mobile);
        feedbackParams.setMobile(mobile);
        // The request is asynchronous, so both tag groups stay empty until its result arrives.
        loadTypesData();
        feedbackQuestionTypeLayout     .setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent){
                TagView tagView = (TagView) view;
                // Clicking the tag that is already recorded forces it back to checked, and
                // clicking any other tag unchecks the view clicked before. For example, with
                // position 2 recorded, clicking 2 keeps it checked, while clicking 4 unchecks tag
                // 2 and takes the f_type from item 4.
                if (lastFeedbackTypeIndex == position){
                    tagView.setChecked(true);
                }
                else if(lastFeedbackTypeView != null){
                    lastFeedbackTypeView.setChecked(false);
                }
                // The numeric f_type of the clicked item is stored as a string, because the
                // request map carries only strings.
                feedbackParams.setF_type(String.valueOf(typesModel.getFeedback_types().get(position).getF_type()));
                lastFeedbackTypeIndex = position;
                lastFeedbackTypeView = tagView;
                return false;
            }

        });
        feedbackPlatformTypeLayout     .setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent){
                TagView tagView = (TagView) view;
                // Same selection handling as the question group, applied to the client platforms.
                if (lastClientIndex == position){
                    tagView.setChecked(true);
                }
                else if(lastClientView != null){
                    lastClientView.setChecked(false);
                }
                // Stores the client_id of the clicked platform as a string for the request.
                feedbackParams.setClient_id(String.valueOf(typesModel.getClients().get(position).getClient_id()));
                lastClientIndex = position;
                lastClientView = tagView;
                return false;
            }

        });

    }

    private void loadTypesData() {
        // On failure nothing is done: both groups stay empty and neither default id is set.
        RequestWay.deviceManager(new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean isSuccess, String resultData, String msg) {
                if (isSuccess){
                    // Parsed with the shared Gson singleton into the model that holds both lists.
                    typesModel = GsonFactory.getSingletonGson().fromJson(resultData, DeviceManageModel.class);
                    // A group is filled only when its list is non-empty. Its first item's id is
                    // stored up front, so a submit without any tag click still sends a type.
                    if (typesModel.getFeedback_types() != null && typesModel.getFeedback_types().size() > 0){
                        feedbackParams.setF_type(String.valueOf(typesModel.getFeedback_types().get(0).getF_type()));
                        TagAdapter<DeviceManageModel.FeedBackTypesModel> questionTypeAdapter = new TagAdapter<DeviceManageModel.FeedBackTypesModel>(typesModel.getFeedback_types()) {
                            @Override
                            public View getView(FlowLayout parent, int position, DeviceManageModel.FeedBackTypesModel feedBackTypesModel) {
                                TextView inflateDate = (TextView) LayoutInflater.from(FeedbackActivity.this).inflate(R.layout.item_feedback_tag, feedbackQuestionTypeLayout, false);
                                inflateDate.setText(feedBackTypesModel.getName());
                                return inflateDate;
                            }
                        };
                        // Marks position 0 as selected, matching the default id stored above and
                        // the initial index of 0.
                        questionTypeAdapter.setSelectedList(0);
                        feedbackQuestionTypeLayout.setAdapter(questionTypeAdapter);
                    }
                    if (typesModel.getClients() != null && typesModel.getClients().size() > 0){
                        feedbackParams.setClient_id(String.valueOf(typesModel.getClients().get(0).getClient_id()));
                        // The client list uses the same item class and tag layout as the question
                        // types; only the target group differs.
                        TagAdapter<DeviceManageModel.FeedBackTypesModel> clientTypeAdapter = new TagAdapter<DeviceManageModel.FeedBackTypesModel>(typesModel.getClients()) {
                            @Override
                            public View getView(FlowLayout parent, int position, DeviceManageModel.FeedBackTypesModel feedBackTypesModel) {
                                TextView inflateDate = (TextView) LayoutInflater.from(FeedbackActivity.this).inflate(R.layout.item_feedback_tag, feedbackPlatformTypeLayout, false);
                                inflateDate.setText(feedBackTypesModel.getName());
                                return inflateDate;
                            }
                        };
                        clientTypeAdapter.setSelectedList(0);
                        feedbackPlatformTypeLayout.setAdapter(clientTypeAdapter);
                    }
                }

            }
        }, this));
    }

    @OnClick({R.id.feedbackSubmitTv, R.id.feedbackPictureIcon})
    public void onClick(View v) {
        // Both buttons share this handler, and the branch is chosen by the clicked view's id.
        switch (v.getId()){
            case R.id.feedbackSubmitTv:
                // Only the content is checked: empty text shows a toast and sends nothing, while
                // the type, client and photo are not checked here.
                if (TextUtils.isEmpty(feedbackContentET.getText().toString())) {
                    DialogTool.showMyToast(this, "请输入问题意见");
                }
                else {
                    DialogTool.showLoading(this, "");
                    // The map is an anonymous HashMap subclass whose instance initializer puts the
                    // five request fields.
                    RequestWay.feedbackSubmit(new HashMap<String , String>(){
                        {
                            put("f_type",           feedbackParams.getF_type());
                            put("client_id",        feedbackParams.getClient_id());
                            put("content",          feedbackContentET.getText().toString());
                            // When no photo has been uploaded, the photo field is sent as an empty
                            // string instead of being left out.
                            put("photo",            TextUtils.isEmpty(feedbackParams.getPhoto()) ? "" : feedbackParams.getPhoto());
                            put("mobile",           feedbackParams.getMobile());
                        }},
                            new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                        @Override
                        public void requestGsonResult(boolean isSuccess, String resultData, String msg) {
                            // The loading dialog closes in both outcomes. On success the screen
                            // closes; on failure the server message is shown and the form keeps
                            // its input.
                            DialogTool.dissmissLoading();
                            if (isSuccess){
                                DialogTool.showMyToast(FeedbackActivity.this, "提交成功");
                                finish();
                            }else DialogTool.showMyToast(FeedbackActivity.this, msg);
                        }
                    },FeedbackActivity.this));

                }
                break;

            case R.id.feedbackPictureIcon:
                // The gallery opens only after the permissions are granted, and both denial
                // callbacks show the same toast.
                PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // SINGLE selection mode returns one image per pick. Cropping starts at a
                        // 1:1 ratio that free-style cropping lets the user change, and 188 is the
                        // request code handled in onActivityResult.
                        PictureSelector.create(FeedbackActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(9)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.SINGLE)
                                .isCamera(true)
                                .isZoomAnim(true)
                                .enableCrop(true)
                                .withAspectRatio(1, 1)
                                .freeStyleCropEnabled(true)
                                .showCropFrame(true)
                                .showCropGrid(true)
                                .rotateEnabled(true)
                                .scaleEnabled(true)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .forResult(188);

                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        DialogTool.showMyToast(FeedbackActivity.this, "拒绝相册、相机权限请求，将无法使用该功能");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        DialogTool.showMyToast(FeedbackActivity.this, "拒绝相册、相机权限请求，将无法使用该功能");
                    }
                }, new RxPermissions(FeedbackActivity.this));
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK, such as a cancelled pick, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode){
                // image picked from the gallery
                case 188:
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    if (localMedia.size() > 0) {
                        LocalMedia media = localMedia.get(0);
                        // The cropped file's path is uploaded, not the original image's, because
                        // cropping is enabled for this pick.
                        String filePath = media.getCutPath();
                        MultipartImageInfo imageInfo = new MultipartImageInfo();
                        // The upload is sent with "file" as the image key.
                        imageInfo.setImageKey("file");
                        imageInfo.setImageFilePath(filePath);
                        DialogTool.showLoading(this, "上传中...");
                        RequestWay.uploadImage("feedback", new ArrayList<MultipartImageInfo>() {
                            {
                                this.add(imageInfo);
                            }
                        }, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                            @Override
                            public void requestGsonResult(boolean isSuccess, String resultData, String msg) {
                                DialogTool.dissmissLoading();
                                if (isSuccess){
                                    DialogTool.showMyToast(FeedbackActivity.this, "上传成功");
                                    // The response is read with a fresh Gson, and only its path
                                    // field is used.
                                    PropertyModel propertyModel = new Gson().fromJson(resultData, PropertyModel.class);
                                    // A later upload overwrites this path, so only the most recent
                                    // photo is sent with the feedback.
                                    feedbackParams.setPhoto(propertyModel.path);
                                    // The uploaded image replaces the picker icon, which shows the
                                    // user which photo will be attached.
                                    Glide.with(FeedbackActivity.this).load(propertyModel.path)
                                            .into(feedbackPictureIcon);
                                }else DialogTool.showMyToast(FeedbackActivity.this, msg);
                            }
                        },FeedbackActivity.this));
                    }
                    break;

            }
        }


    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_feedback;
    }
}
