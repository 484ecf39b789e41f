/*
 * Shows a bottom sheet for sharing a study report, with four platform targets and a cancel button.
 * A platform click builds a web link to the app's host address with a fixed title, the app icon as
 * thumbnail and a description made from the report. It then hands the link to the share SDK for
 * that platform and closes the sheet without waiting. The SDK's callbacks later report success,
 * failure or cancellation as toasts through the stored context.
 */
package com.app.client.yuanfar.MVC.popwindow;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.MVC.model.study.StudyReportModel;
import com.app.client.yuanfar.NetWorkRequest.UrlMacro;
import com.app.client.yuanfar.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import razerdp.basepopup.BasePopupWindow;

/**
 * 学习报告分享弹框：选择平台后分享报告内容，分享结果以toast提示
 */
public class StudyReportSharePopWindow extends BasePopupWindow implements View.OnClickListener {

    /**
     * mContext is used only for the callback toasts; mActivity is what the share SDK and the
     * thumbnail image receive.
     */
    private Context mContext;
    private Activity mActivity;
    /**
     * 报告未加载成功时为null，此时描述只有标题
     */
    private StudyReportModel reportModel;

    public StudyReportSharePopWindow(Context context, Activity activity, StudyReportModel model) {
        super(context);
        // Must run before the findViewById lookups below, which search this layout for the five
        // text views that get this popup as their click listener.
        setContentView(R.layout.pop_study_report_share);
        setPopupGravity(Gravity.BOTTOM);
        this.mContext = context;
        this.mActivity = activity;
        this.reportModel = model;
        ((TextView) findViewById(R.id.studyReportShareWechatTv)).setOnClickListener(this);
        ((TextView) findViewById(R.id.studyReportShareQQTv)).setOnClickListener(this);
        ((TextView) findViewById(R.id.studyReportShareQzoneTv)).setOnClickListener(this);
        ((TextView) findViewById(R.id.studyReportShareSinaTv)).setOnClickListener(this);
        ((TextView) findViewById(R.id.studyReportShareCancelTv)).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Unmatched ids fall through and do nothing; cancel is the only case that closes without
        // sharing.
        switch (v.getId()) {
            case R.id.studyReportShareWechatTv:
                shareReport(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.studyReportShareQQTv:
                shareReport(SHARE_MEDIA.QQ);
                break;
            case R.id.studyReportShareQzoneTv:
                shareReport(SHARE_MEDIA.QZONE);
                break;
            case R.id.studyReportShareSinaTv:
                shareReport(SHARE_MEDIA.SINA);
                break;
            case R.id.studyReportShareCancelTv:
                dismiss();
                break;
        }
    }

    /**
     * 分享的描述：课程名、学习时长和超过的用户比例
     */
    private String getShareText() {
        // A null report and a null log both give just the title text, so sharing still works when
        // the report failed to load.
        if (reportModel == null || reportModel.getCourse_log() == null) {
            return "学习报告";
        }
        StudyReportModel.StudyReportCourseLogModel courseLog = reportModel.getCourse_log();
        // A missing course leaves an empty title, giving "《》" in the text rather than "null".
        String title = courseLog.getCourse() != null ? courseLog.getCourse().getTitle() : "";
        // e.g. title A, 3 hours, 20 minutes and rank 85 give "我在学习《A》，已累计学习3小时20分钟，行动力超过了85%的用户~";
        // "%%" prints a single percent sign.
        return String.format("我在学习《%s》，已累计学习%d小时%d分钟，行动力超过了%d%%的用户~",
                title, courseLog.getHours(), courseLog.getMinutes(), courseLog.getRank());
    }

    private void shareReport(SHARE_MEDIA platform) {
        // 报告本身没有网址，分享应用的网址，报告内容作为描述
        UMWeb web = new UMWeb(UrlMacro.HostName);
        web.setTitle("学习报告");//标题
        web.setThumb(new UMImage(mActivity, R.mipmap.share_icon));  //缩略图
        web.setDescription(getShareText());//描述

        // The outcome comes only through the callbacks below, since this method dismisses the
        // popup right after share() returns.
        new ShareAction(mActivity)
                .withMedia(web)
                .setPlatform(platform)
                .setCallback(new UMShareListener() {
                    /**
                     * @descrption 分享开始的回调
                     */
                    @Override
                    public void onStart(SHARE_MEDIA platform) {

                    }

                    /**
                     * @descrption 分享成功的回调
                     */
                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        DialogTool.showMyToast(mContext, "分享成功");
                    }

                    /**
                     * @descrption 分享失败的回调
                     */
                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        // getLocalizedMessage can be null, and String.format then prints the word
                        // "null" in the toast.
                        DialogTool.showMyToast(mContext, String.format("分享异常：%s", t.getLocalizedMessage()));
                    }

                    /**
                     * @descrption 分享取消的回调
                     */
                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        DialogTool.showMyToast(mContext, "取消分享");
                    }
                }).share();
        // Closes right after handing the share off, so the result is seen only as a toast from the
        // callbacks.
        dismiss();
    }
}
