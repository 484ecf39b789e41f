/*
 * Shows the weekly reports of the one child whose id arrives as the childId intent extra. The list
 * is fetched once, in initData, and the screen title is set to the child's name taken from the
 * response. Rows are shown through an EmptyAdapter wrapping ChildWeeklyAdapter. Tapping a row
 * opens ChildWeeklyDetailActivity with that report's id.
 */
package com.app.client.yuanfar.MVC.activity.mine.child;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.adapter.ChildWeeklyAdapter;
import com.app.client.yuanfar.MVC.adapter.EmptyAdapter;
import com.app.client.yuanfar.MVC.model.mine.ChildWeeklyModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ChildWeeklyActivity extends BaseActivity {
    @BindView(R.id.childWeeklyRv)
    RecyclerView childWeeklyRv;

    private ChildWeeklyAdapter weeklyAdapter;
    private List<ChildWeeklyModel.WeeklyLogsModel> modelList=new ArrayList<>();
    private EmptyAdapter emptyAdapter;

    /**
     * This default is replaced in initData by the intent extra, which is null if the caller did
     * not supply it.
     */
    private String childId="";

    @Override
    public int getContentViewResId() {
        return R.layout.activity_child_weekly;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        childWeeklyRv.setLayoutManager(new LinearLayoutManager(this));
        weeklyAdapter = new ChildWeeklyAdapter(this, modelList);
        weeklyAdapter.setDetailListerner(new ChildWeeklyAdapter.OnLookDetailListerner() {
            @Override
            public void onLookMore(ChildWeeklyModel.WeeklyLogsModel detailModel) {
                //查看详情
                Intent pushWeeklyDetailActivity=new Intent(ChildWeeklyActivity.this,ChildWeeklyDetailActivity.class);
                // The numeric report id is sent as a String under logsId, which is the key
                // ChildWeeklyDetailActivity reads.
                pushWeeklyDetailActivity.putExtra("logsId",String.valueOf(detailModel.getWeek_log_id()));
                startActivity(pushWeeklyDetailActivity);
            }
        });
        emptyAdapter=new EmptyAdapter(this,"暂无周报",weeklyAdapter);
        childWeeklyRv.setAdapter(emptyAdapter);


        //加载周报数据列表
        childId=getIntent().getStringExtra("childId");
        // Unlike the child list screen, this screen does not fetch again on resume, so the list
        // reflects only the state when the screen opened.
        RequestWay.weeklyReportList(childId, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean result, String gsonResult, String message) {
                if (result){
                    ChildWeeklyModel weeklyModel=new Gson().fromJson(gsonResult,ChildWeeklyModel.class);
                    // The title is set only after a successful response, because the child's name
                    // comes from the payload.
                    setTitleTextViewText(String.format("%s的周报",weeklyModel.getChild().getName()));

                    // The list is cleared and refilled in place to keep the same list object the
                    // adapter was built with.
                    modelList.clear();
                    modelList.addAll(weeklyModel.getLogs());

                    emptyAdapter.notifyAdapter();
                }
            }
        },this));
    }
}
