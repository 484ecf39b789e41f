/*
 * Shows shop courses in a two-column grid, in one of two modes chosen by the isFromHotNew
 * argument. In hot/new mode the course list arrives as JSON in the arguments, is parsed once into
 * dataSource, and is shown with refresh and load-more turned off. Otherwise majorId and cateId
 * select the courses, and loadBookCourseData pages through the server results. In that mode, page
 * and dataSource are shared by the refresh listener, the load-more listener and the response
 * callback.
 */
package com.app.client.yuanfar.MVC.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.client.yuanfar.Base.BaseFragment;
import com.app.client.yuanfar.General.Inherit.GridItemDecoration;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.adapter.ShopListAdapter;
import com.app.client.yuanfar.MVC.model.shop.ShopListModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ShopListFragment extends BaseFragment {
    @BindView(R.id.shopListRv)
    RecyclerView shopListRv;
    @BindView(R.id.shopCourseListRefreshLayout)
    SmartRefreshLayout shopCourseListRefreshLayout;
    private ShopListAdapter shopListAdapter;
    /**
     * Backing list passed to ShopListAdapter and only changed in place, so each change is followed
     * by notifyDataSetChanged.
     */
    private List<ShopListModel.ShopListCourseModel> dataSource = new ArrayList<>();
    private String majorId = "";
    private String cateId = "";
    /**
     * Next page to request; it advances only after a response that contains courses.
     */
    private int page = 1;

    /**
     * The course list is carried as a JSON string because a Bundle cannot hold an arbitrary model
     * list; it is read back only when isFromHotNew is true.
     */
    public static ShopListFragment getInstance(String majorId, String cateId, boolean isFromHotNew, List<ShopListModel.ShopListCourseModel> shopListCourseModelList) {
        ShopListFragment shopListFragment = new ShopListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("majorId", majorId);
        bundle.putString("cateId", cateId);
        bundle.putBoolean("isFromHotNew", isFromHotNew);
        bundle.putString("hotNewList", new Gson().toJson(shopListCourseModelList));
        shopListFragment.setArguments(bundle);
        return shopListFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_shop_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        boolean isFromHotNew = bundle.getBoolean("isFromHotNew", false);
        shopListRv.addItemDecoration(new GridItemDecoration(16));
        shopListAdapter = new ShopListAdapter(getContext(), dataSource);
        shopListRv.setAdapter(shopListAdapter);
        // The grid has 2 columns; the item decoration and adapter are attached before the layout
        // manager.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        shopListRv.setLayoutManager(layoutManager);
        if (isFromHotNew) {
            //热销或新品：直接展示传入的列表，不刷新不加载
            shopCourseListRefreshLayout.setEnableRefresh(false);
            shopCourseListRefreshLayout.setEnableLoadMore(false);
            String jsonString = bundle.getString("hotNewList");
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // ShopListCourseModel objects rather than plain maps.
            List<ShopListModel.ShopListCourseModel> shopCourseList = new Gson().fromJson(jsonString, new TypeToken<List<ShopListModel.ShopListCourseModel>>() {
            }.getType());
            // clear followed by addAll keeps the same list instance that the adapter holds.
            dataSource.clear();
            dataSource.addAll(shopCourseList);
            if (null != shopListAdapter) {
                shopListAdapter.notifyDataSetChanged();
            }
        } else {
            // In this mode only majorId and cateId are read; the JSON list argument is ignored.
            majorId = bundle.getString("majorId");
            cateId = bundle.getString("cateId");
            shopCourseListRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    page = 1;
                    // Clears a no-more-data state so load-more can run again after the reset.
                    refreshLayout.resetNoMoreData();
                    loadBookCourseData();
                }
            });
            shopCourseListRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    loadBookCourseData();
                }
            });
            // Starts the first load with page as it stands, which is 1 on a new fragment.
            loadBookCourseData();
        }
    }

    private void loadBookCourseData() {
        RequestWay.shopCourseList(majorId, cateId, String.valueOf(page), new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean isTrue, String gsonString, String message) {
                // Both spinners stop whatever the outcome, and the null check covers a response
                // that arrives after the views were unbound.
                if (null != shopCourseListRefreshLayout) {
                    shopCourseListRefreshLayout.finishRefresh();
                    shopCourseListRefreshLayout.finishLoadMore();
                }

                // On failure nothing changes: the list and page stay as they were, so the next
                // load-more retries the same page.
                if (isTrue) {
                    ShopListModel shopListModel = new Gson().fromJson(gsonString, ShopListModel.class);
                    // Page 1 replaces the list and later pages append; for example, two pages of 6
                    // courses leave 12 items and page set to 3.
                    if (page == 1) {
                        dataSource.clear();
                    }
                    // An empty page leaves page unchanged and sets the no-more-data state, which
                    // only a refresh clears.
                    if (shopListModel.getCourses().size() > 0) {
                        page++;
                        dataSource.addAll(shopListModel.getCourses());
                    } else {
                        //没有数据了
                        if (shopCourseListRefreshLayout != null) {
                            shopCourseListRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                    if (null != shopListAdapter) {
                        shopListAdapter.notifyDataSetChanged();
                    }
                }
            }
        }, this));
    }
}
