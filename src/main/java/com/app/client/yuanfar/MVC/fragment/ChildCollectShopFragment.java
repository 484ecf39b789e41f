/*
 * Shows a child's collected shop items in a two-column grid, loaded from the server once the
 * fragment has set up its views. getInstance stores the collect type and child id as arguments.
 * initData reads them back, builds the item adapter over the shared dataSource list, wraps it in
 * EmptyAdapter for the empty state, then calls loadCollectData. A successful response replaces the
 * list contents and refreshes through the wrapper, and tapping an item opens
 * ShopBookDetailActivity.
 */
package com.app.client.yuanfar.MVC.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.client.yuanfar.Base.BaseFragment;
import com.app.client.yuanfar.General.Inherit.GridItemDecoration;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.activity.shop.ShopBookDetailActivity;
import com.app.client.yuanfar.MVC.adapter.ChildCollectShopAdapter;
import com.app.client.yuanfar.MVC.adapter.EmptyAdapter;
import com.app.client.yuanfar.MVC.model.mine.ChildCollectModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ChildCollectShopFragment extends BaseFragment {

    @BindView(R.id.childCollectShopRv)
    RecyclerView childCollectShopRv;
    private EmptyAdapter emptyAdapter;

    private List<ChildCollectModel.ChildCollectListModel> dataSource = new ArrayList<>();
    private ChildCollectShopAdapter collectShopAdapter;
    private String collectType = "";
    private String childId = "";

    /**
     * The values go into the arguments Bundle rather than fields so Android restores them when it
     * recreates the fragment; initData reads them back under the same "type" and "childId" keys.
     */
    public static ChildCollectShopFragment getInstance(String type, String childId) {
        ChildCollectShopFragment fragment = new ChildCollectShopFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("childId", childId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Relies on the fragment having been created through getInstance, since that is where the
        // arguments Bundle is set.
        Bundle bundle = getArguments();
        collectType = bundle.getString("type");
        childId = bundle.getString("childId");
        collectShopAdapter = new ChildCollectShopAdapter(getContext(), dataSource);
        collectShopAdapter.setCollectShopClickListener(new ChildCollectShopAdapter.OnCollectShopClickListener() {
            @Override
            public void onClick(ChildCollectModel.ChildCollectListModel model) {
                Intent intent = new Intent(getContext(), ShopBookDetailActivity.class);
                // The collected item's target id is sent to the detail screen under the "courseId"
                // extra key.
                intent.putExtra("courseId", model.getTarget_id());
                startActivity(intent);
            }
        });
        emptyAdapter = new EmptyAdapter(getContext(), "暂无收藏", collectShopAdapter);
        // The RecyclerView gets the EmptyAdapter wrapper, not collectShopAdapter, so later
        // refreshes go through emptyAdapter.notifyAdapter.
        childCollectShopRv.setAdapter(emptyAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With a span count of 2, the empty-state cell returns 2 and fills the whole row,
                // while each real item returns 1, so items sit two per row.
                if (emptyAdapter.isEmptyPosition(position)) {
                    //空的占满整行
                    return gridLayoutManager.getSpanCount();
                }
                return 1;
            }
        });
        childCollectShopRv.setLayoutManager(gridLayoutManager);
        childCollectShopRv.addItemDecoration(new GridItemDecoration(16));
        loadCollectData();
    }

    private void loadCollectData() {
        RequestWay.childCollect(childId, collectType, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean isSuc, String string, String msg) {
                // Only a successful result changes the list; on failure the grid keeps whatever it
                // showed before.
                if (isSuc) {
                    ChildCollectModel result = new Gson().fromJson(string, ChildCollectModel.class);
                    // The list is cleared and refilled in place rather than replaced, so the
                    // object handed to the adapter in initData is the one that changes.
                    dataSource.clear();
                    dataSource.addAll(result.getList());
                    if (emptyAdapter != null) {
                        emptyAdapter.notifyAdapter();
                    }
                }
            }
        }, this));

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_child_collect_shop;
    }
}
