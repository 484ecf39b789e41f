/*
 * Shows a list of common questions as expandable groups, loaded once when the screen is set up.
 * The intent's "type" extra is passed unchanged to RequestWay.commonProblem. The reply's questions
 * fill modelList, which is the list handed to CommonProblemAdapter. Tapping a group header toggles
 * that group between expanded and collapsed.
 */
package com.app.client.yuanfar.MVC.activity.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.adapter.CommonProblemAdapter;
import com.app.client.yuanfar.MVC.model.PropertyModel;
import com.app.client.yuanfar.MVC.model.mine.ProblemInfoModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.hjq.gson.factory.GsonFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 常见问题列表
 */
public class CommonProblemActivity extends BaseActivity {

    @BindView(R.id.commonProblemRV)
    RecyclerView commonProblemRV;

    private List<ProblemInfoModel> modelList = new ArrayList<>();

    private CommonProblemAdapter commonProblemAdapter;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_common_problem;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleTextViewText("常见问题");
        String type = getIntent().getStringExtra("type");

        commonProblemRV.setLayoutManager(new LinearLayoutManager(this));
        commonProblemAdapter = new CommonProblemAdapter(this, modelList);
        commonProblemAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                // The listener receives the base adapter type, so it is cast back to
                // CommonProblemAdapter to reach the expand state. Each tap flips only the tapped
                // group.
                CommonProblemAdapter adapter1 = (CommonProblemAdapter) adapter;
                if (adapter1.isExpand(groupPosition)){
                    adapter1.collapseGroup(groupPosition,false);
                }else {
                    adapter1.expandGroup(groupPosition,false);
                }
            }
        });
        commonProblemRV.setAdapter(commonProblemAdapter);

        // The callback dismisses the loading dialog first, whatever the outcome. On failure the
        // list is not touched and no message is shown.
        DialogTool.showLoading(this,"");
        RequestWay.commonProblem(type, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean success, String josn, String errorMsg) {
                DialogTool.dissmissLoading();
                if (success){
                    PropertyModel propertyModel = GsonFactory.getSingletonGson().fromJson(josn, PropertyModel.class);
                    modelList.clear();
                    // modelList is cleared before the null check, so a reply without questions
                    // leaves an empty list rather than stale items.
                    if (propertyModel.questions!=null){
                        modelList.addAll(propertyModel.questions);
                    }

                    commonProblemAdapter.notifyDataSetChanged();
                }
            }
        },this));

    }
}
