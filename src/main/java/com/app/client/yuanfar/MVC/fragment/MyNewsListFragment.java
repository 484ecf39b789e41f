/*
 * Shows one type of user message as a paged list with pull-to-refresh and load-more. initData
 * reads the type and a JSON list of message types from the arguments set by getInstance, builds
 * the adapters and listeners, then loads the first page. page and newsList are shared by every
 * load: refresh resets page to 1, each non-empty reply appends and advances page, and an empty
 * reply ends paging. reloadData lets a holder start the same refresh from outside.
 */
package com.app.client.yuanfar.MVC.fragment;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.client.yuanfar.Base.BaseFragment;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.adapter.EmptyAdapter;
import com.app.client.yuanfar.MVC.adapter.NewsListAdapter;
import com.app.client.yuanfar.MVC.model.PropertyModel;
import com.app.client.yuanfar.MVC.model.mine.MessagesInfoModel;
import com.app.client.yuanfar.MVC.model.mine.MessagesTypeModel;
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

public class MyNewsListFragment extends BaseFragment {

    @BindView(R.id.newsRv)
    RecyclerView newsRv;
    @BindView(R.id.newsRefreshLayout)
    SmartRefreshLayout newsRefreshLayout;

    private EmptyAdapter emptyAdapter;
    private NewsListAdapter newsListAdapter;

    /**
     * Sent with every request to choose which messages are listed.
     */
    private String type = "";
    private List<MessagesTypeModel> typeModelList = new ArrayList<>();
    /**
     * newsList is owned here and shared with NewsListAdapter, so loads change it in place and then
     * notify through the wrapper.
     */
    private List<MessagesInfoModel> newsList = new ArrayList<>();

    //第几页
    private int page = 1;

    /**
     * 封装的构造方法，传递过来的数据在initData方法中被接收
     */
    public static MyNewsListFragment getInstance(String type,String typeJson) {
        MyNewsListFragment fragment = new MyNewsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        bundle.putString("typeJson",typeJson);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * 重新加载页面，刷新
     */
    public void reloadData() {
        // autoRefresh runs the refresh listener set in initData, so an outside reload also
        // restarts from page 1; before binding or after unbind it does nothing.
        if(null != newsRefreshLayout) {
            newsRefreshLayout.autoRefresh();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_news_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        Bundle bundle = getArguments();

        type = bundle.getString("type");

        String typeJson = bundle.getString("typeJson");
        Gson gson = new Gson();
        // typeJson must hold a JSON array of message types; the parsed list is passed to the
        // adapter along with the messages.
        typeModelList = gson.fromJson(typeJson,new TypeToken<List<MessagesTypeModel>>(){}.getType());

        newsRv.setLayoutManager(new LinearLayoutManager(getContext()));

        newsListAdapter = new NewsListAdapter(getContext(),newsList,typeModelList);

        //无数据时显示提示文字
        emptyAdapter = new EmptyAdapter(getContext(),"暂无消息", newsListAdapter);

        // The RecyclerView gets the empty-state wrapper, not the news adapter, so later updates go
        // through emptyAdapter.notifyAdapter.
        newsRv.setAdapter(emptyAdapter);

        //添加分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(),R.drawable.view_dividers));
        newsRv.addItemDecoration(dividerItemDecoration);



        newsRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts over: page goes back to 1 so the next successful reply clears
                // newsList, and the no-more flag from an earlier empty page is reset so load-more
                // works again.
                page = 1;
                refreshLayout.resetNoMoreData();
                loadNewsData();
            }
        });

        newsRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses the current page value, which the last non-empty reply already
                // advanced.
                loadNewsData();
            }
        });

        loadNewsData();
    }

    //加载新闻消息
    private void loadNewsData() {
        RequestWay.myMeesages(page,type,new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean isSuccess, String Json, String msg) {

                if(newsRefreshLayout != null) {
                    // Both spinners stop on every reply. On failure, page and newsList stay as
                    // they were, so the same page is requested next time.
                    newsRefreshLayout.finishRefresh();
                    newsRefreshLayout.finishLoadMore();
                }

                if(isSuccess) {
                    Gson gson = new Gson();
                    PropertyModel propertyModel = gson.fromJson(Json,PropertyModel.class);
                    // Clearing happens only after a successful page-1 reply, so a failed refresh
                    // keeps the old messages on screen.
                    if(page == 1) {
                        newsList.clear();
                    }
                    //判断加载的页数，并且加载新的数据
                    if(propertyModel.messages.size() > 0) {
                        // Example: the first load asks for page 1 and gets 10 messages, so page
                        // becomes 2; load-more then asks for page 2, gets 0, and paging is marked
                        // finished with page left at 2.
                        page +=1;
                        newsList.addAll(propertyModel.messages);
                    }
                    else {
                        if(newsRefreshLayout != null) {
                            newsRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    if(emptyAdapter != null) {
                        emptyAdapter.notifyAdapter();
                    }
                }

            }
        },this));
    }

}
