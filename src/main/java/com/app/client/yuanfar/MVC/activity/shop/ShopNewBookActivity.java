/*
 * Shows the new-book list in a RecyclerView. initData sets the title, connects an adapter to a
 * list owned by the activity, and sends one request. The callback fills that list and refreshes
 * the adapter.
 */
package com.app.client.yuanfar.MVC.activity.shop;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.adapter.ShopNewBookAdapter;
import com.app.client.yuanfar.MVC.model.shop.ShopNewBookCoursesModel;
import com.app.client.yuanfar.MVC.model.shop.ShopNewBookDataModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.hjq.gson.factory.GsonFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 用途：新书榜 界面
 */
public class ShopNewBookActivity extends BaseActivity {
    @BindView(R.id.shopNewBookRv)
    RecyclerView shopNewBookRv;

    private ShopNewBookAdapter newBookAdapter;
    /**
     * The adapter is built on this same list, so changing it in place and calling
     * notifyDataSetChanged is enough to update the screen.
     */
    private List<ShopNewBookCoursesModel> dataSource = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleTextViewText("新书榜");

        newBookAdapter = new ShopNewBookAdapter(this, dataSource);
        shopNewBookRv.setLayoutManager(new LinearLayoutManager(this));
        shopNewBookRv.setAdapter(newBookAdapter);

        loadNewBookData();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_shop_new_book;
    }

    /**
     * 用途：加载新书榜数据
     */
    private void loadNewBookData(){
        RequestWay.shopNewBookList(new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean isSuccess, String gsonResult, String errorMsg) {
                if (isSuccess){
                    // A failed request is ignored, so the list stays empty.
                    ShopNewBookDataModel dataModel = GsonFactory.getSingletonGson().fromJson(gsonResult,ShopNewBookDataModel.class);
                    // A null course list leaves the current rows as they are; otherwise the rows
                    // are replaced in place, not appended.
                    if (dataModel.getCourses() != null){
                        dataSource.clear();
                        dataSource.addAll(dataModel.getCourses());
                        newBookAdapter.notifyDataSetChanged();
                    }
                }
            }
        },this));
    }

}
