/*
 * Shows the user's point records as a paged list with pull-to-refresh and load-more. initData
 * connects the RecyclerView to the shared dataSource list and registers both listeners, then
 * starts a refresh. Refresh and load-more both call loadScoreDetailData, which asks for the
 * current page and, on success, adds the returned records to dataSource. The page field is the
 * only paging cursor: a refresh resets it to 1, each page that returns records moves it forward,
 * and a page with no records ends load-more.
 */
package com.app.client.yuanfar.MVC.activity.mine.scoreshop;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.adapter.EmptyAdapter;
import com.app.client.yuanfar.MVC.adapter.ScoreDetailAdapter;
import com.app.client.yuanfar.MVC.model.PropertyModel;
import com.app.client.yuanfar.MVC.model.mine.ScoreDetailModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ScoreDetailActivity extends BaseActivity {

    @BindView(R.id.scoreDetailRV)
    RecyclerView scoreDetailRV;
    @BindView(R.id.scoreDetailRefresh)
    SmartRefreshLayout scoreDetailRefresh;

    private ScoreDetailAdapter detailAdapter;
    private EmptyAdapter emptyAdapter;
    private List<ScoreDetailModel> dataSource = new ArrayList<>();
    /**
     * Number of the next page to request. It starts at 1, goes back to 1 on refresh, and only
     * grows after a response that returned records.
     */
    private int page = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        //初始化标题
        setTitleTextViewText("积分明细");
        //初始化recyclerView
            //设置布局类型
        scoreDetailRV.setLayoutManager(new LinearLayoutManager(this));
        //初始化适配器
        detailAdapter = new ScoreDetailAdapter(this,dataSource);
        // The RecyclerView gets emptyAdapter, not detailAdapter, so changes to dataSource are
        // announced through emptyAdapter.notifyAdapter in the load callback.
        emptyAdapter = new EmptyAdapter(this,"暂无积分明细",detailAdapter);
        scoreDetailRV.setAdapter(emptyAdapter);
        //设置分割线
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.view_dividers));
        scoreDetailRV.addItemDecoration(decoration);
        //初始化刷新
        scoreDetailRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With page back at 1, the next response clears dataSource before adding to it.
                // resetNoMoreData lifts an earlier end-of-list state so load-more works again.
                page = 1;
                refreshLayout.resetNoMoreData();
                loadScoreDetailData();
            }
        });
        // The refresh listener is registered before this call, so this first refresh reaches
        // loadScoreDetailData and fetches page 1.
        scoreDetailRefresh.autoRefresh();
        scoreDetailRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadScoreDetailData();
            }
        });

    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_score_detail;
    }

    //请求数据
    private void loadScoreDetailData(){
        OnLoadLifefulResultListener lifefulResultListener = new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean code, String json, String message) {
                // Both finish calls run whichever gesture started the request, and before the
                // success check, so the indicator also stops on failure. unbind sets this field to
                // null, which is why it is checked.
                if (scoreDetailRefresh != null) {
                    scoreDetailRefresh.finishRefresh();
                    scoreDetailRefresh.finishLoadMore();
                }
                if (code){
                    PropertyModel model = new Gson().fromJson(json, PropertyModel.class);
                    if (page == 1){
                        dataSource.clear();
                    }
                    // Example: after pages 1 and 2 return records, page is 3. If page 3 comes back
                    // empty, page stays at 3 and load-more is switched off. If a refresh returns
                    // an empty page 1, the cleared list stays empty.
                    if (model.point_log.size() > 0){
                        page++;
                        dataSource.addAll(model.point_log);
                    }else if (scoreDetailRefresh != null) {
                        scoreDetailRefresh.finishLoadMoreWithNoMoreData();
                    }
                    emptyAdapter.notifyAdapter();
                }
            }
        },this);
        RequestWay.scoreDetail(String.valueOf(page),lifefulResultListener);
    }
}
