/*
 * Shows the user's invite history in a list. initData sets up the RecyclerView with an
 * EmptyAdapter wrapped around an InviteHistoryAdapter, and both share historyModelList. It then
 * requests the history. On success it replaces the list contents and refreshes through the
 * wrapper. EmptyAdapter also receives the placeholder text "暂无邀请记录".
 */
package com.app.client.yuanfar.MVC.activity.mine;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.adapter.EmptyAdapter;
import com.app.client.yuanfar.MVC.adapter.InviteHistoryAdapter;
import com.app.client.yuanfar.MVC.model.mine.InviteHistoryModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.hjq.gson.factory.GsonFactory;

import java.util.ArrayList;
import java.util.List;

//邀请记录
public class PoliteHistoryActivity extends BaseActivity {


    @BindView(R.id.inviteHistoryRv)
    RecyclerView inviteHistoryRv;

    /**
     * The adapter holds this same list object, so the list is cleared and refilled in place rather
     * than reassigned.
     */
    private List<InviteHistoryModel.InviteHistoryInfo> historyModelList = new ArrayList<>();
    private InviteHistoryAdapter historyAdapter;
    private EmptyAdapter emptyAdapter;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_polite_history;
    }

    @Override
    public void initData(Bundle bundle) {
        setTitleTextViewText("邀请记录");

        historyAdapter = new InviteHistoryAdapter(this,historyModelList);
        // The wrapper is what the RecyclerView shows; it takes the placeholder text and the real
        // adapter.
        emptyAdapter = new EmptyAdapter(this,"暂无邀请记录",historyAdapter);

        inviteHistoryRv.setLayoutManager(new LinearLayoutManager(this));
        inviteHistoryRv.setAdapter(emptyAdapter);

        // Draws the view_dividers drawable between rows of the vertical list.
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.view_dividers));
        inviteHistoryRv.addItemDecoration(mDividerItemDecoration);

        DialogTool.showLoading(this,"");
        RequestWay.politeHistory(new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean isSuccess, String result, String desc) {
                DialogTool.dissmissLoading();
                if (isSuccess){
                    InviteHistoryModel inviteHistoryModel = GsonFactory.getSingletonGson().fromJson(result,InviteHistoryModel.class);
                    // A null invite_log keeps the old rows; an empty one clears them.
                    if (inviteHistoryModel.getInvite_log() != null){
                        historyModelList.clear();
                        historyModelList.addAll(inviteHistoryModel.getInvite_log());
                        if (emptyAdapter != null){
                            // The refresh goes through the wrapper, the adapter attached to the
                            // RecyclerView, not through historyAdapter directly.
                            emptyAdapter.notifyAdapter();
                        }
                    }
                }
            }
        },this));
    }
}
