/*
 * Loads one course for the given courseId, shows it in a list where the user enters a star value
 * and review text, and posts that review. initData builds the adapter over dataSource and then
 * fills the list from the shop course detail response. onClick reads the star value and text back
 * from the items in dataSource, rejects the submission if any is missing, and sends them as JSON
 * with courseId and the fixed type "3". The screen closes only after the server accepts the
 * review.
 */
package com.app.client.yuanfar.MVC.activity.bookcourse;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.adapter.CourseDiscussAdapter;
import com.app.client.yuanfar.MVC.model.shop.ShopBookDetailModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookCourseDiscussActivity extends BaseActivity {

  @BindView(R.id.courseDiscussRv)
  RecyclerView courseDiscussRv;

  private CourseDiscussAdapter discussAdapter;
  /**
   * The adapter holds this same list, so changing it and then calling notifyDataSetChanged keeps
   * the rows in step.
   */
  private List<ShopBookDetailModel.ShopBookDetailCourseModel> dataSource = new ArrayList<>();
  /**
   * getStringExtra replaces this default with null when the intent carries no "courseId" extra.
   */
  private String courseId = "";

  @Override
  public int getContentViewResId() {
    return R.layout.activity_book_course_discuss;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    setTitleTextViewText("课程评价");
    courseId = getIntent().getStringExtra("courseId");
    // The adapter exists before the request starts, so the response handler only has to refresh
    // it.
    discussAdapter = new CourseDiscussAdapter(this, dataSource);
    courseDiscussRv.setLayoutManager(new LinearLayoutManager(this));
    courseDiscussRv.setAdapter(discussAdapter);
    RequestWay.shopCourseDetail(courseId, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
      @Override
      public void requestGsonResult(boolean success, String lifefulBaseModel, String failReason) {
        if (success) {
          ShopBookDetailModel bookDetailModel = GsonFactory.getSingletonGson().fromJson(lifefulBaseModel,
              ShopBookDetailModel.class);
          // If the model or its course is null, the list stays empty, and submit then shows a toast
          // and posts nothing.
          if (bookDetailModel != null && bookDetailModel.getCourse() != null) {
            // Clearing first means the list holds at most the one course, even if a response
            // arrives twice.
            dataSource.clear();
            dataSource.add(bookDetailModel.getCourse());
            discussAdapter.notifyDataSetChanged();
          }
        } else {
          DialogTool.showMyToast(BookCourseDiscussActivity.this, failReason);
        }
      }
    }, this));
  }

  @OnClick({R.id.courseDiscussSubmitTv})
  public void onClick(View v) {
    if (v.getId() == R.id.courseDiscussSubmitTv) {
      // An empty list means the course never loaded, and it gets the same toast as a missing star
      // value.
      if (dataSource.isEmpty()) {
        DialogTool.showMyToast(this, "请完善全部的评价分数");
        return;
      }
      // 0 means every item is valid, 1 means a star value is 0, and 2 means the review text is
      // empty; the first failing item stops the loop.
      int errorType = 0;
      List<Map<String, String>> discussList = new ArrayList<>();
      for (int i = 0; i < dataSource.size(); i++) {
        Map<String, String> discussItem = new HashMap<>();
        discussItem.put("course_id", String.valueOf(dataSource.get(i).getCourse_id()));
        discussItem.put("star", String.valueOf(dataSource.get(i).getStartValue()));
        discussItem.put("content", dataSource.get(i).getDiscussContet());
        // The map is added before its checks, but any error returns before the request, so a
        // partly checked list is never sent.
        discussList.add(discussItem);
        if (dataSource.get(i).getStartValue() == 0) {
          errorType = 1;
          break;
        }
        if (TextUtils.isEmpty(dataSource.get(i).getDiscussContet())) {
          errorType = 2;
          break;
        }
      }
      if (errorType == 1) {
        DialogTool.showMyToast(this, "请完善全部的评价分数");
        return;
      }
      if (errorType == 2) {
        DialogTool.showMyToast(this, "请填写评价内容");
        return;
      }
      // Both branches of the callback dismiss this loading dialog.
      DialogTool.showLoading(this, "");
      // For example, one item with id 12, star 4 and text "ok" gives
      // [{"course_id":"12","star":"4","content":"ok"}], where every value is a string and the key
      // order follows the HashMap.
      String discuss_data = new Gson().toJson(discussList);
      RequestWay.courseAddDiscuss(courseId, "3", discuss_data,
          new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean success, String lifefulBaseModel, String failReason) {
              DialogTool.dissmissLoading();
              if (success) {
                DialogTool.showMyToast(BookCourseDiscussActivity.this, "评价成功");
                // On failure the activity stays open, so the entered review can be sent again.
                finish();
              } else {
                DialogTool.showMyToast(BookCourseDiscussActivity.this, failReason);
              }
            }
          }, this));
    }
  }
}
