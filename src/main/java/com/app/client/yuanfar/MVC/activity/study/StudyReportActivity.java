/*
 * Shows the study report for one course log. It reads "logId" from the launching intent, requests
 * the report while a loading dialog is shown, parses the JSON reply into StudyReportModel and
 * fills the bound views from its course log. The title bar's right button opens the course
 * discussion screen and the share view opens a share popup; both read the model, which stays null
 * until a request succeeds. Activity results go to the Umeng share SDK, which is released when the
 * activity is destroyed.
 */
package com.app.client.yuanfar.MVC.activity.study;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.activity.bookcourse.BookCourseDiscussActivity;
import com.app.client.yuanfar.MVC.model.study.StudyReportModel;
import com.app.client.yuanfar.MVC.popwindow.StudyReportSharePopWindow;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundTextView;
import com.umeng.socialize.UMShareAPI;

public class StudyReportActivity extends BaseActivity {
  @BindView(R.id.studyReportLogoImg)
  RoundImageView studyReportLogoImg;
  @BindView(R.id.studyReportNameTv)
  TextView studyReportNameTv;
  @BindView(R.id.studyReportContentTv)
  TextView studyReportContentTv;
  @BindView(R.id.studyReportPeopleNumTv)
  TextView studyReportPeopleNumTv;
  @BindView(R.id.studyReportCompleteTv)
  RoundTextView studyReportCompleteTv;
  @BindView(R.id.studyReportStartDateTv)
  TextView studyReportStartDateTv;
  @BindView(R.id.studyReportCompleteDateTv)
  TextView studyReportCompleteDateTv;
  @BindView(R.id.studyReportVideoCountTv)
  TextView studyReportVideoCountTv;
  @BindView(R.id.studyReportAudioCountTv)
  TextView studyReportAudioCountTv;
  @BindView(R.id.studyReportPaperCountTv)
  TextView studyReportPaperCountTv;
  @BindView(R.id.studyReportTotalHoursTimeTv)
  TextView studyReportTotalHoursTimeTv;
  @BindView(R.id.studyReportTotalMinutesTimeTv)
  TextView studyReportTotalMinutesTimeTv;
  @BindView(R.id.studyReportPassNumTv)
  TextView studyReportPassNumTv;

  /**
   * Null until a successful reply is parsed, and it stays null if the request fails.
   */
  private StudyReportModel studyReportModel;

  @Override
  public int getContentViewResId() {
    return R.layout.activity_study_report;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    setTitleTextViewText("学习报告");
    // logId is sent to the request as is, null included when the caller set no extra.
    String logId = getIntent().getStringExtra("logId");
    TextView rightTextView = getRightTextView();
    rightTextView.setText("评价");

    Drawable drawable = getResources().getDrawable(R.mipmap.xiaolian);
    rightTextView.setTextSize(11);
    rightTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    // A padding of -1 pixel draws the label one pixel closer to the icon than flush.
    rightTextView.setCompoundDrawablePadding(-1);

    addRightLayoutClickEvent(new OnRightLayoutEvent() {
      @Override
      public void onClickEvent() {
        // Clicks before the report arrives, or after a failed request, do nothing.
        if (null != studyReportModel) {
          Intent intent = new Intent(StudyReportActivity.this, BookCourseDiscussActivity.class);
          // String.valueOf makes the course id a String extra under the key "courseId", whatever
          // type the getter returns.
          intent.putExtra("courseId", String.valueOf(studyReportModel.getCourse_log().getCourse_id()));
          startActivity(intent);
        }
      }
    });

    DialogTool.showLoading(this, "");
    RequestWay.studyReport(logId, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
      @Override
      public void requestGsonResult(boolean success, String gsonString, String errorMsg) {
        // Dismissed before the success check, so a failed request also hides the loading dialog.
        DialogTool.dissmissLoading();
        // On failure errorMsg is ignored and the views keep their layout defaults.
        if (success) {
          Gson gson = new Gson();
          studyReportModel = gson.fromJson(gsonString, StudyReportModel.class);
          // Glide is tied to this activity, so the photo load follows the activity's lifecycle.
          Glide.with(StudyReportActivity.this).load(studyReportModel.getCourse_log().getCourse().getPhoto()).into(studyReportLogoImg);
          studyReportNameTv.setText(studyReportModel.getCourse_log().getCourse().getTitle());
          studyReportContentTv.setText(studyReportModel.getCourse_log().getCourse().getIntro());
          // %d needs an integral sales value; for example 120 renders as "120人在学", and a
          // non-integer would make String.format throw.
          studyReportPeopleNumTv.setText(String.format("%d人在学", studyReportModel.getCourse_log().getCourse().getSales()));
          studyReportStartDateTv.setText(studyReportModel.getCourse_log().getStart_time());
          studyReportCompleteDateTv.setText(studyReportModel.getCourse_log().getFinish_time());
          studyReportVideoCountTv.setText(String.valueOf(studyReportModel.getCourse_log().getVideo_count()));
          studyReportAudioCountTv.setText(String.valueOf(studyReportModel.getCourse_log().getAudio_count()));
          studyReportPaperCountTv.setText(String.valueOf(studyReportModel.getCourse_log().getTk_count()));
          studyReportTotalHoursTimeTv.setText(String.valueOf(studyReportModel.getCourse_log().getHours()));
          studyReportTotalMinutesTimeTv.setText(String.valueOf(studyReportModel.getCourse_log().getMinutes()));
          // %% prints a literal percent sign, so a rank of 85 renders as "行动力超过了85%的用户~".
          studyReportPassNumTv.setText(String.format("行动力超过了%d%%的用户~", studyReportModel.getCourse_log().getRank()));
        }
      }
    }, this));
  }

  @OnClick(R.id.studyReportShareTv)
  public void onViewClicked(View view) {
    if (view.getId() == R.id.studyReportShareTv) {
      // The popup gets the current model, which is null if the report has not loaded yet.
      new StudyReportSharePopWindow(this, this, studyReportModel).showPopupWindow();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results are handed on so the Umeng share SDK receives the results of activities it started
    // for sharing.
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Frees the share SDK's resources held for this activity once it is destroyed.
    UMShareAPI.get(this).release();
  }
}
