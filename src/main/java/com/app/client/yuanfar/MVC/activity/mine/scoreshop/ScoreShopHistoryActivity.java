/*
 * Shows a paged list of score shop exchange records with pull-to-refresh and load-more. A refresh
 * resets page to 1, while load-more keeps the current page. Each response is parsed into
 * PropertyModel, and its orders either replace the list on page 1 or are appended to it. page
 * advances only when a non-empty batch arrives. dataSource is the list shared with
 * ScoreShopHistoryAdapter, which the view shows through an EmptyAdapter wrapper. Tapping a record
 * opens ScoreShopHistoryDetailActivity with that record's order id.
 */
package com.app.client.yuanfar.MVC.activity.mine.scoreshop;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.adapter.EmptyAdapter;
import com.app.client.yuanfar.MVC.adapter.ScoreShopHistoryAdapter;
import com.app.client.yuanfar.MVC.model.PropertyModel;
import com.app.client.yuanfar.MVC.model.mine.ScoreShopHistoryModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.hjq.gson.factory.GsonFactory;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ScoreShopHistoryActivity extends BaseActivity {
    @BindView(R.id.scoreHistoryRefresh)
    SmartRefreshLayout scoreHistoryRefresh;
    @BindView(R.id.scoreHistoryRv)
    RecyclerView scoreHistoryRv;

    /**
     * Next page to request, starting at 1. After pages 1 and 2 return records it holds 3.
     */
    private int page = 1;
    /**
     * Same instance handed to the adapter, so it is changed in place and never replaced.
     */
    private List<ScoreShopHistoryModel> dataSource = new ArrayList<>();
    private EmptyAdapter emptyAdapter;
    private ScoreShopHistoryAdapter historyAdapter;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_score_shop_history;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleTextViewText("兑换记录");
        scoreHistoryRv.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new ScoreShopHistoryAdapter(this, dataSource);
        historyAdapter.setScoreHistoryListener(new ScoreShopHistoryAdapter.OnScoreHistoryListener() {
            @Override
            public void onClick(ScoreShopHistoryModel model) {
                Intent intent = new Intent(ScoreShopHistoryActivity.this, ScoreShopHistoryDetailActivity.class);
                // The detail screen must read the id as a String under the key "orderId".
                intent.putExtra("orderId", String.valueOf(model.getOrder_id()));
                startActivity(intent);
            }
        });
        // The recycler view gets the wrapper, not historyAdapter, so updates go through
        // emptyAdapter.notifyAdapter.
        emptyAdapter = new EmptyAdapter(this, "暂无兑换记录", historyAdapter);
        scoreHistoryRv.setAdapter(emptyAdapter);

        scoreHistoryRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Does not change page and relies on the last non-empty response having advanced
                // it.
                loadHistoryData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page makes the next response clear the list, and resetNoMoreData
                // re-enables load-more after an empty page turned it off.
                page = 1;
                refreshLayout.resetNoMoreData();
                loadHistoryData();
            }
        });
        // autoRefresh fires onRefresh, which performs the first load with page 1.
        scoreHistoryRefresh.autoRefresh();
    }

    private void loadHistoryData() {
        RequestWay.scoreShopHistroy(String.valueOf(page), new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean isOk, String json, String msg) {
                // The field can be nulled by unbinding. Both finish calls run on success and on
                // failure, so the refresh indicators stop either way.
                if (scoreHistoryRefresh != null) {
                    scoreHistoryRefresh.finishRefresh();
                    scoreHistoryRefresh.finishLoadMore();
                }
                // On failure the list and page stay as they were.
                if (isOk) {
                    PropertyModel model = GsonFactory.getSingletonGson().fromJson(json, PropertyModel.class);
                    // page is read when the response arrives, so a value of 1 marks a refresh
                    // result and the old records are dropped first.
                    if (page == 1) {
                        dataSource.clear();
                    }
                    // An empty batch ends paging: if page 3 returns no orders, page stays 3 and
                    // the footer is switched to no more data.
                    if (model.orders.size() > 0) {
                        page++;
                        dataSource.addAll(model.orders);
                    } else {
                        scoreHistoryRefresh.finishLoadMoreWithNoMoreData();
                    }
                    emptyAdapter.notifyAdapter();
                }
            }
        }, this));
    }
}
