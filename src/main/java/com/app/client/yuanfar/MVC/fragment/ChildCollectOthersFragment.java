/*
 * Lists one child's saved items for a given collect type. The items are loaded once in initData
 * into dataSource and shown by ChildCollectOthersAdapter, wrapped in EmptyAdapter with a divider
 * between rows. Tapping an item depends on the type. If the type string ends in "tk", the item's
 * practice URL is fetched and opened in StudyPaperWebActivity. Otherwise the course detail screen
 * opens for the item's target id.
 */
package com.app.client.yuanfar.MVC.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.client.yuanfar.Base.BaseFragment;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.General.utils.UtilManager;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.activity.bookcourse.BookCourseDetailActivity;
import com.app.client.yuanfar.MVC.activity.study.StudyPaperWebActivity;
import com.app.client.yuanfar.MVC.adapter.ChildCollectOthersAdapter;
import com.app.client.yuanfar.MVC.adapter.EmptyAdapter;
import com.app.client.yuanfar.MVC.model.PropertyModel;
import com.app.client.yuanfar.MVC.model.WebViewParams;
import com.app.client.yuanfar.MVC.model.mine.ChildCollectModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChildCollectOthersFragment extends BaseFragment {

    private String collectType = "";
    private String childId = "";
    private ChildCollectOthersAdapter othersAdapter;
    /**
     * This list is cleared and refilled in place, never reassigned, so the adapter built over it
     * sees each load.
     */
    private List<ChildCollectModel.ChildCollectListModel> dataSource = new ArrayList<>();
    private EmptyAdapter emptyAdapter;

    @BindView(R.id.childCollectOthersRv)
    RecyclerView childCollectOthersRv;

    public static ChildCollectOthersFragment getInstance(String collectType, String childID){
        ChildCollectOthersFragment fragment = new ChildCollectOthersFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",collectType);
        bundle.putString("childId",childID);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_child_collect_others;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both arguments come from getInstance. A missing "type" makes collectType null, and the
        // endsWith check on tap would then throw.
        collectType = getArguments().getString("type");
        childId = getArguments().getString("childId");

        childCollectOthersRv.setLayoutManager(new LinearLayoutManager(getContext()));
        othersAdapter = new ChildCollectOthersAdapter(getContext(),dataSource);
        othersAdapter.setCollectOtherClickListener(new ChildCollectOthersAdapter.OnCollectOtherClickListener() {
            @Override
            public void onClick(final ChildCollectModel.ChildCollectListModel model) {
                // The match is on the suffix only, so any collect type ending in "tk" takes the
                // web practice path.
                if (collectType.endsWith("tk")){
                    DialogTool.showLoading(getActivity(),"");

                    // The double-brace initializer creates an anonymous HashMap subclass whose
                    // only entry is the item's tk_id.
                    RequestWay.collectPagerInfo(new HashMap<String, String>() {{
                        put("tk_id",String.valueOf(model.getTi().getTk_id()));
                    }}, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                        @Override
                        public void requestGsonResult(boolean success, String json, String msg) {
                            // The loading dialog is dismissed in the callback whether or not the
                            // request succeeded. On failure nothing else happens.
                            DialogTool.dissmissLoading();
                            if (success){
                                PropertyModel propertyModel = new Gson().fromJson(json,PropertyModel.class);
                                WebViewParams params = new WebViewParams("收藏题目练习",propertyModel.url);
                                UtilManager.jumpWebViewActivity(getContext(),params, StudyPaperWebActivity.class);
                            }
                        }
                    },ChildCollectOthersFragment.this));
                } else {
                    Intent intent = new Intent(getContext(),BookCourseDetailActivity.class);
                    // The target id is sent unchecked, while a non-positive log id is sent as an
                    // empty string.
                    intent.putExtra("courseId",String.valueOf(model.getTarget_id()));
                    intent.putExtra("logId",model.getLog_id() > 0 ? String.valueOf(model.getLog_id()) : "");
                    intent.putExtra("scanUrl","");
                    startActivity(intent);
                }

            }
        });
        // The RecyclerView gets the wrapper, so refreshes go through emptyAdapter.notifyAdapter.
        emptyAdapter = new EmptyAdapter(getContext(),"暂无收藏",othersAdapter);
        childCollectOthersRv.setAdapter(emptyAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(),R.drawable.view_dividers));
        childCollectOthersRv.addItemDecoration(dividerItemDecoration);
        // The data loads only here, once per initData. Unlike the coupon page, it is not reloaded
        // when the page becomes visible.
        loadCollectData();
    }

    private void loadCollectData() {
        RequestWay.childCollect(childId, collectType, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean success, String json, String msg) {
                if (success){
                    ChildCollectModel model = new Gson().fromJson(json,ChildCollectModel.class);
                    // The list is cleared only on success, so a failed request keeps the previous
                    // items. A null list from getList would make addAll throw.
                    dataSource.clear();
                    dataSource.addAll(model.getList());
                    // This guards refreshes against a null wrapper, though initData creates it
                    // before starting this request.
                    if (emptyAdapter != null){
                        emptyAdapter.notifyAdapter();
                    }
                }
            }
        },ChildCollectOthersFragment.this));
    }
}
