/*
 * Shows a two-column grid of courses that can be added for free, and handles adding one. initData
 * reads majorId and childId from the arguments set by getInstance, wires the adapter and click
 * handling, then calls loadFreeAddData. updateSearchData and updateChildId change the shared query
 * state and call it again. Tapping a course already added posts "1" on the TABHOSTINDEX channel.
 * Otherwise a popup offers the detail page or an add request, and a successful add marks the item
 * and posts the same tab switch.
 */
package com.app.client.yuanfar.MVC.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.client.yuanfar.Base.BaseFragment;
import com.app.client.yuanfar.General.Inherit.GridItemDecoration;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.activity.shop.ShopBookDetailActivity;
import com.app.client.yuanfar.MVC.adapter.FreeAddCourseAdapter;
import com.app.client.yuanfar.MVC.model.bookcourse.FreeAddCoursesModel;
import com.app.client.yuanfar.MVC.model.bookcourse.FreeAddDataModel;
import com.app.client.yuanfar.MVC.popwindow.FreeAddCoursePopWindow;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.R;
import com.hjq.gson.factory.GsonFactory;

import java.util.ArrayList;
import java.util.List;

public class FreeAddCourseFragment extends BaseFragment {

    @BindView(R.id.freeAddRv)
    RecyclerView freeAddRv;
    @BindView(R.id.noneDataTipTv)
    TextView noneDataTipTv;
    @BindView(R.id.noneDataBgLayout)
    LinearLayout noneDataBgLayout;

    private FreeAddCourseAdapter freeAddCourseAdapter;
    /**
     * majorId, childId and searchKeyword together form the query sent by loadFreeAddData, and
     * childId is also sent with each add request.
     */
    private String majorId = "";
    private String childId = "";
    //免费加书列表
    private List<FreeAddCoursesModel> dataSource = new ArrayList<>();
    //搜索的关键字
    private String searchKeyword = "";

    @Override
    public void initData(Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        // Expects the arguments set by getInstance; the values go straight into the query fields.
        majorId = bundle.getString("majorId");
        childId = bundle.getString("childId");

        noneDataTipTv.setText("暂无书籍");

        // The adapter is built over the same dataSource list, so each load changes that list in
        // place and then notifies, rather than handing over a new list.
        freeAddCourseAdapter = new FreeAddCourseAdapter(getContext(),dataSource);

        freeAddRv.setLayoutManager(new GridLayoutManager(getContext(),2));

        freeAddCourseAdapter.setOnItemClickListener(new FreeAddCourseAdapter.OnItemClickListener() {
            @Override
            public void onClick(FreeAddCoursesModel freeAddCoursesModel, int postion) {

                //如果已加读，则切换到Tab 1
                if(freeAddCoursesModel.getHas_add() == 1) {
                    mRxManager.post("TABHOSTINDEX","1");
                    return;
                }


                // A new popup is built for each tap, bound to the tapped course.
                FreeAddCoursePopWindow freeAddCoursePopWindow = new FreeAddCoursePopWindow(getContext(),freeAddCoursesModel);

                freeAddCoursePopWindow.setOnBtnsClickListner(new FreeAddCoursePopWindow.OnBtnsClickListner() {
                    @Override
                    public void onClick(int position) {

                        // Button 0 opens the detail page for this course by its id; any other
                        // button tries to add it.
                        if(position == 0) {
                            Intent intent = new Intent(getContext(), ShopBookDetailActivity.class);
                            intent.putExtra("courseId",freeAddCoursesModel.getCourse_id());
                            startActivity(intent);
                        }
                        else {
                            //加入书架
                            if(freeAddCoursesModel.getHas_add() == 0) {
                                // Only items with has_add 0 send a request; for any other value
                                // the add button does nothing here.
                                DialogTool.showLoading(getContext(),"加入中");
                                RequestWay.bookCourseFreeAdd(childId, String.valueOf(freeAddCoursesModel.getCourse_id()), new RequestGsonFinishListener() {
                                    @Override
                                    public void requestGsonResult(boolean isSuccess, String Json, String msg) {

                                        // The loading dialog is closed before either outcome is
                                        // handled, so it never stays open after a reply.
                                        DialogTool.dissmissLoading();

                                        if(isSuccess) {
                                            DialogTool.showMyToast(getContext(),"加入成功");
                                            // Marks the tapped course added and refreshes its row
                                            // if it is still in the list, so the grid updates
                                            // without a reload and a second tap goes straight to tab 1.
                                            freeAddCoursesModel.setHas_add(1);
                                            int index = dataSource.indexOf(freeAddCoursesModel);
                                            if(index >= 0) {
                                                freeAddCourseAdapter.notifyItemChanged(index);
                                            }

                                            // After a successful add the user is switched to tab
                                            // 1, the same place a tap on an already added course
                                            // leads.
                                            mRxManager.post("TABHOSTINDEX","1");
                                        }
                                        else{
                                            // On failure the server's message is shown and has_add
                                            // stays 0, so the same item can be tried again.
                                            DialogTool.showMyToast(getContext(),msg);
                                        }
                                    }
                                });
                            }
                        }
                    }
                });
                freeAddCoursePopWindow.showPopupWindow();
            }
        });

        freeAddRv.setAdapter(freeAddCourseAdapter);


        //两列宫格，只需设置item之间的间距
        GridItemDecoration itemDecoration = new GridItemDecoration(30);
        freeAddRv.addItemDecoration(itemDecoration);

        // The first load runs only after the adapter exists, so its reply can notify it.
        loadFreeAddData();

    }

    /**
     * 封装的构造方法，传递过来的数据在initData方法中被接收
     */
    public static FreeAddCourseFragment getInstance(String majorId,String childId) {
        FreeAddCourseFragment fragment = new FreeAddCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("majorId",majorId);
        bundle.putString("childId",childId);
        fragment.setArguments(bundle);

        return fragment;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    /**
     * Stores the keyword and reloads. Because loadFreeAddData clears the list only on a successful
     * reply, a failed search leaves the previous results showing.
     */
    public void updateSearchData(String searchData) {
        this.searchKeyword = searchData;
        loadFreeAddData();
    }

    /**
     * Switches the child used for both the list query and later add requests, then reloads the
     * list for it.
     */
    public void updateChildId(String id) {
        childId = id;
        loadFreeAddData();
    }

    private void loadFreeAddData() {
        // Replies arrive asynchronously and each one clears and refills dataSource, so when
        // requests overlap, the reply that arrives last decides what is shown.
        RequestWay.bookCourseFreeAddList(majorId, searchKeyword, childId,new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean isSuccess, String Json, String msg) {

                if(isSuccess) {
                    FreeAddDataModel freeAddDataModel = GsonFactory.getSingletonGson().fromJson(Json,FreeAddDataModel.class);
                    // A failed request or a null course list leaves dataSource and the empty-state
                    // view as they were.
                    if(freeAddDataModel.getCourses() != null) {
                        dataSource.clear();

                        // View fields are null once unbind has cleared them, and a reply can
                        // arrive after that; the check keeps that case from crashing.
                        if(noneDataBgLayout != null) {

                            // Example: 0 courses shows the empty layout with the tip text set in
                            // initData, while 3 courses hide it.
                            noneDataBgLayout.setVisibility(freeAddDataModel.getCourses().size() > 0 ? View.GONE : View.VISIBLE);
                        }

                        if (freeAddDataModel.getCourses().size() > 0) {
                            dataSource.addAll(freeAddDataModel.getCourses());
                        }

                        // The adapter is null if a load finishes before initData has built it; the
                        // filled dataSource is then picked up when the adapter is created over it.
                        if(freeAddCourseAdapter != null) {
                            freeAddCourseAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_book_course_free_add;
    }
}
