/*
 * Shows a point total fetched from the server and lets the user open the points detail screen.
 * getContentViewResId and initData are BaseActivity overrides that supply the layout and the
 * title. Each onResume starts a request. Its callback parses the JSON into ScoreTaskModel and
 * writes the point value into the bound TextView, or shows the error as a toast.
 */
package com.app.client.yuanfar.MVC.activity.mine.scoreshop;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.model.mine.ScoreTaskModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.hjq.gson.factory.GsonFactory;

/**
 * 积分任务：显示当前积分，可进入积分明细
 */
public class ScoreTaskActivity extends BaseActivity {

    /**
     * Filled by ScoreTaskActivity_ViewBinding, which also sets it back to null on unbind.
     */
    @BindView(R.id.scoreTaskPointTv)
    TextView scoreTaskPointTv;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_score_task;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleTextViewText("积分任务");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 每次回到本界面都重新获取，积分变动后显示最新的
        loadScoreTaskData();
    }

    //获取我的积分
    private void loadScoreTaskData() {
        RequestWay.scoreTask(new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean success, String gsonString, String errorMsg) {
                if (success) {
                    ScoreTaskModel model = GsonFactory.getSingletonGson().fromJson(gsonString, ScoreTaskModel.class);
                    // The response can arrive after the bindings are cleared, when this field is
                    // already null. In that case the write is skipped instead of throwing.
                    if (scoreTaskPointTv != null) {
                        // String.valueOf turns the parsed point value into text, so a value of 120
                        // is shown as "120".
                        scoreTaskPointTv.setText(String.valueOf(model.getPoint()));
                    }
                } else {
                    // On failure the TextView keeps whatever value it last showed, and only the
                    // error message from the request layer appears.
                    DialogTool.showMyToast(ScoreTaskActivity.this, errorMsg);
                }
            }
        }, this));
    }

    /**
     * Only one id is bound here, so the view argument does not need to be inspected.
     */
    @OnClick({R.id.scoreTaskDetailLayout})
    public void onViewClicked(View view) {
        //积分明细
        jumpViewAction(this, ScoreDetailActivity.class);
    }
}
