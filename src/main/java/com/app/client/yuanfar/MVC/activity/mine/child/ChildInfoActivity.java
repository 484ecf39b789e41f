/*
 * Lists the children returned by RequestWay.childList and lets the user add, edit, delete, expand
 * or open the weekly reports of each one. The list is fetched again on every resume, after a
 * successful delete, and whenever an RxManager event named CHILDINFOUPDATESUCCESS arrives. Every
 * fetch clears and refills the single dataSource list and then notifies the EmptyAdapter that
 * wraps ChildInfoAdapter, which shows placeholder text when there are no children. Row actions
 * come back through the adapter's listener. Adding and editing both open AddChildActivity, and the
 * isUpdate flag tells them apart.
 */
package com.app.client.yuanfar.MVC.activity.mine.child;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.Inherit.DesigbableTextView;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.adapter.ChildInfoAdapter;
import com.app.client.yuanfar.MVC.adapter.EmptyAdapter;
import com.app.client.yuanfar.MVC.model.mine.ChildInfoModel;
import com.app.client.yuanfar.MVC.popwindow.AppAlertPopWindow;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.google.gson.Gson;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ChildInfoActivity extends BaseActivity {
    @BindView(R.id.childInfoRV)
    RecyclerView childInfoRV;
    @BindView(R.id.childInfoAddTV)
    DesigbableTextView childInfoAddTV;

    private EmptyAdapter emptyAdapter;
    private ChildInfoAdapter adapter;
    /**
     * Built once and later cleared and refilled in place, so it stays the same list object that
     * was handed to ChildInfoAdapter's constructor.
     */
    private List<ChildInfoModel.ChildrenInfoModel> dataSource = new ArrayList<>();

    @Override
    public int getContentViewResId() {
        return R.layout.activity_child_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleTextViewText("孩子资料");
        childInfoRV.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChildInfoAdapter(this, dataSource);
        // Each callback gets the row position and that row's model; only the model is used below.
        adapter.setActionsListerner(new ChildInfoAdapter.OnActionsListerner() {
            @Override
            public void onEditChildInfo(int position, ChildInfoModel.ChildrenInfoModel infoModel) {
                // Editing sends the whole row model as a Serializable with isUpdate true, so
                // AddChildActivity receives the existing values to work on.
                Intent intent = new Intent(ChildInfoActivity.this, AddChildActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("infoModel", infoModel);
                bundle.putBoolean("isUpdate", true);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onOpenClose(int position, ChildInfoModel.ChildrenInfoModel infoModel) {
                // Only the local open flag changes, with no request made; notifying the wrapper
                // redraws the rows with the new expanded state.
                infoModel.setOpen(!infoModel.isOpen());
                emptyAdapter.notifyAdapter();
            }

            @Override
            public void onLookMore(int position, ChildInfoModel.ChildrenInfoModel infoModel) {
                {
                    Intent intent = new Intent(ChildInfoActivity.this, ChildWeeklyActivity.class);
                    // The numeric child id is passed as a String, and ChildWeeklyActivity reads it
                    // back with getStringExtra under the same key.
                    intent.putExtra("childId", String.valueOf(infoModel.getChild_id()));
                    startActivity(intent);
                }
            }

            @Override
            public void deleteChild(int position, ChildInfoModel.ChildrenInfoModel infoModel) {
                // Nothing is sent to the server until the user confirms in this popup.
                AppAlertPopWindow deleteAlertPopWindow = new AppAlertPopWindow(ChildInfoActivity.this, "确定删除？");
                deleteAlertPopWindow.setConfirmClickListener(new AppAlertPopWindow.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick() {
                        // The loading dialog stays up until the delete callback runs, and the
                        // callback dismisses it whether the result succeeds or fails.
                        DialogTool.showLoading(ChildInfoActivity.this, "");
                        RequestWay.deleteChild(String.valueOf(infoModel.getChild_id()), new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                            @Override
                            public void requestGsonResult(boolean result, String gsonResult, String message) {
                                DialogTool.dissmissLoading();
                                if (result) {
                                    DialogTool.showMyToast(ChildInfoActivity.this, "删除成功");
                                    //删除孩子成功
                                    mRxManager.post("DELETECHILDSUCCESS", "");
                                    // After the event is posted for other listeners, the list is
                                    // refetched here, so the removed row and the add button's
                                    // visibility both come from the server.
                                    loadChildListData();
                                } else {
                                    // On failure the server's message is shown and the current
                                    // list is left unchanged.
                                    DialogTool.showMyToast(ChildInfoActivity.this, message);
                                }
                            }
                        }, ChildInfoActivity.this));
                    }
                });
                deleteAlertPopWindow.showPopupWindow();
            }
        });
        // Notifications go through this wrapper and not straight to ChildInfoAdapter, so the empty
        // text and the rows stay in step.
        emptyAdapter = new EmptyAdapter(this, "暂无孩子", adapter);
        childInfoRV.setAdapter(emptyAdapter);

        // Any producer of this event triggers a full refetch; the string payload is ignored.
        mRxManager.on("CHILDINFOUPDATESUCCESS", new Consumer<String>() {
            @Override
            public void accept(String s) throws Throwable {
                //更新成功
                loadChildListData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first display and on every return from AddChildActivity or the weekly
        // screens, so the list is refreshed each time.
        loadChildListData();
    }

    private void loadChildListData() {
        RequestWay.childList(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean result, String gsonResult, String message) {
                // A failed fetch does nothing, so the previous rows and button state stay on
                // screen.
                if (result) {
                    ChildInfoModel infoModel = new Gson().fromJson(gsonResult, ChildInfoModel.class);
                    if (childInfoAddTV != null) {
                        // The add button shows only while the count is below the server's limit;
                        // for example, with a limit of 3, two children keep it visible and three
                        // hide it.
                        childInfoAddTV.setVisibility(infoModel.getChildren().size() < infoModel.getLimit_child() ? View.VISIBLE : View.GONE);
                    }
                    // Clearing before addAll replaces the contents instead of appending, so
                    // repeated loads never duplicate rows.
                    dataSource.clear();
                    dataSource.addAll(infoModel.getChildren());
                    if (emptyAdapter != null) {
                        emptyAdapter.notifyAdapter();
                    }
                }
            }
        });
    }

    @OnClick({R.id.childInfoAddTV})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.childInfoAddTV:
                //添加孩子
                Bundle bundle = new Bundle();
                // isUpdate false with no infoModel tells AddChildActivity to create a new child
                // rather than edit one.
                bundle.putBoolean("isUpdate", false);
                jumpViewAction(ChildInfoActivity.this, AddChildActivity.class, false, bundle);
                break;
        }
    }
}
