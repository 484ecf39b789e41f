package com.app.client.yuanfar.MVC.activity.mine.scoreshop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.activity.mine.PoliteInvitationActivity;
import com.app.client.yuanfar.MVC.activity.mine.UserSignActivity;
import com.app.client.yuanfar.MVC.model.mine.ScoreTaskModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.hjq.gson.factory.GsonFactory;

/**
 * 积分任务：显示当前积分和等级，可进入积分明细，以及签到、邀请好友等赚积分的任务
 */
public class ScoreTaskActivity extends BaseActivity {

    @BindView(R.id.scoreTaskPointTv)
    TextView scoreTaskPointTv;
    @BindView(R.id.scoreTaskLevelTv)
    TextView scoreTaskLevelTv;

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
        // 每次回到本界面都重新获取，签到或兑换后积分是最新的
        loadScoreTaskData();
    }

    //获取我的积分
    private void loadScoreTaskData() {
        RequestWay.scoreTask(new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean success, String gsonString, String errorMsg) {
                if (success) {
                    ScoreTaskModel model = GsonFactory.getSingletonGson().fromJson(gsonString, ScoreTaskModel.class);
                    if (scoreTaskPointTv != null) {
                        scoreTaskPointTv.setText(String.valueOf(model.getPoint()));
                    }
                    if (scoreTaskLevelTv != null) {
                        scoreTaskLevelTv.setText(TextUtils.isEmpty(model.getLevel_name()) ? "" : String.format("等级：%s", model.getLevel_name()));
                    }
                } else {
                    DialogTool.showMyToast(ScoreTaskActivity.this, errorMsg);
                }
            }
        }, this));
    }

    @OnClick({R.id.scoreTaskDetailLayout, R.id.scoreTaskSignLayout, R.id.scoreTaskInviteLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.scoreTaskDetailLayout: //积分明细
                jumpViewAction(this, ScoreDetailActivity.class);
                break;
            case R.id.scoreTaskSignLayout: //每日签到
                jumpViewAction(this, UserSignActivity.class);
                break;
            case R.id.scoreTaskInviteLayout: //邀请好友
                jumpViewAction(this, PoliteInvitationActivity.class);
                break;
        }
    }
}
