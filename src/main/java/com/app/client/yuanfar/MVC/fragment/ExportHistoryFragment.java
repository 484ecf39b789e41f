/*
 * Shows a paged list of exported wrong-question records with course and sort filters, multi-select
 * deletion, and tapping a record to open its page in a web view. initData reads type and childId
 * from the arguments and builds the filter state if initFilterView was called earlier. It then
 * wires the adapter and refresh listeners and loads the first page. loadWrongHistoryData is the
 * single fetch path. Pull-to-refresh, filter changes, reloadData, a successful delete and the
 * "WRONGEXPORTSUCCESS" event all go through autoRefresh, whose onRefresh handler resets page to 1.
 * dataSource is shared with the adapter, so each change to it is followed by notifyDataSetChanged.
 */
package com.app.client.yuanfar.MVC.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseFragment;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.General.utils.UtilManager;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.activity.study.StudyPaperWebActivity;
import com.app.client.yuanfar.MVC.adapter.ExportHistoryAdapter;
import com.app.client.yuanfar.MVC.model.WebViewParams;
import com.app.client.yuanfar.MVC.model.questionbook.WrongHomeModel;
import com.app.client.yuanfar.MVC.model.wrong.WrongFilterParams;
import com.app.client.yuanfar.MVC.popwindow.WrongFilterPartPopWindow;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.hjq.gson.factory.GsonFactory;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExportHistoryFragment extends BaseFragment {

    @BindView(R.id.exportHistoryRv)
    RecyclerView exportHistoryRv;
    @BindView(R.id.exportHistoryRefresh)
    SmartRefreshLayout exportHistoryRefresh;
    @BindView(R.id.exportHistoryDeleteLayout)
    RoundLinearLayout exportHistoryDeleteLayout;
    @BindView(R.id.exportHistoryDeleteAllSelectedTv)
    CheckBox exportHistoryDeleteAllSelectedTv;
    @BindView(R.id.exportHistoryFilterNameTv)
    TextView exportHistoryFilterNameTv;
    @BindView(R.id.exportHistoryFilterNameIcon)
    ImageView exportHistoryFilterNameIcon;
    @BindView(R.id.exportHistoryFilterSortTv)
    TextView exportHistoryFilterSortTv;
    @BindView(R.id.exportHistoryFilterSortIcon)
    ImageView exportHistoryFilterSortIcon;

    //筛选
    private WrongHomeModel oldWrongModel;//传入之前的model

    /**
     * Next page number to request; 1 means the response replaces the list instead of appending,
     * and it only advances when a page returns at least one record.
     */
    private int page = 1;
    /**
     * Filled from the arguments in initData and sent unchanged with every list request.
     */
    private String type = "";
    /**
     * Filled from the arguments in initData; reloadData can replace it later.
     */
    private String childId = "";
    /**
     * "0" matches the "all books" entry that addFilterView puts first with course_id 0, so by
     * default the request covers every course.
     */
    private String courseId = "0";
    /**
     * Stays "1" unless addFilterView or the sort filter replaces it with a sort value from the
     * model.
     */
    private String sortId = "1";
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place and
     * never reassigned.
     */
    private List<WrongHomeModel.WrongInfoModel> dataSource = new ArrayList<>();
    private ExportHistoryAdapter exportHistoryAdapter;

    /**
     * Holds the course list, sort list, current choices and which filter is open; the popup
     * receives it each time it opens.
     */
    private WrongFilterParams filterParams = new WrongFilterParams();

    /**
     * 获取一个实例
     */
    public static ExportHistoryFragment getInstance(String type, String childId){
        // Arguments are read back in initData, so the fragment is expected to be created here
        // rather than with the bare constructor.
        ExportHistoryFragment exportHistoryFragment = new ExportHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        bundle.putString("childId",childId);
        exportHistoryFragment.setArguments(bundle);
        return exportHistoryFragment;
    }

    /**
     * 根据孩子ID，重新获取数据
     * @param childId
     */
    public void reloadData(String childId){
        // If the views are not bound yet, exportHistoryRefresh is null and only the field is
        // updated, with no request made.
        this.childId = childId;
        if(exportHistoryRefresh != null){
            exportHistoryRefresh.autoRefresh();
        }
    }

    /**
     * 显示删除的选择框
     */
    public void showDeleteView(){
        // The visibility of this bar is also what loadWrongHistoryData checks to decide whether
        // newly loaded items show their checkbox.
        exportHistoryDeleteLayout.setVisibility(View.VISIBLE);
        // With an empty list only the bar appears; items loaded later pick up the checkbox through
        // that visibility check.
        if(dataSource.size() > 0){
            for(int i = 0; i < dataSource.size(); i++){
                dataSource.get(i).setShowCheck(true);
            }
            if(exportHistoryAdapter != null){
                exportHistoryAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_export_history;
    }

    private void addFilterView(){
        // The list starts with a made-up "all books" entry with ids 0, so index 0 is always that
        // entry and the label starts with its title.
        List<WrongHomeModel.WrongCourseModel> courseList = new ArrayList<>();
        courseList.clear();
        WrongHomeModel.WrongCourseModel wrongCourseModel = new WrongHomeModel.WrongCourseModel();
        wrongCourseModel.setCourse_id(0);
        wrongCourseModel.setId(0);
        wrongCourseModel.setTitle("全部书籍");
        courseList.add(wrongCourseModel);
        courseList.addAll(oldWrongModel.getCourses());
        //添加子科目筛选
        exportHistoryFilterNameTv.setText(courseList.get(0).getTitle());
        filterParams.setChoosedCourseId(0);
        filterParams.setCourseList(courseList);
        // The first sort from the model becomes the default; with an empty sorts list, sortId
        // keeps "1" and filterParams gets no sort list.
        if(oldWrongModel.getSorts().size() > 0){
            exportHistoryFilterSortTv.setText(oldWrongModel.getSorts().get(0).getName());
            sortId = String.valueOf(oldWrongModel.getSorts().get(0).getSort());
            filterParams.setChoosedSortId(oldWrongModel.getSorts().get(0).getSort());
            filterParams.setSortsList(oldWrongModel.getSorts());
        }
    }

    /**
     * 传入原来的model
     * @param oldWrongModel
     */
    public void initFilterView(WrongHomeModel oldWrongModel){
        // Only stores the model. It takes effect in initData, so it must be called before initData
        // runs.
        this.oldWrongModel = oldWrongModel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        type = bundle.getString("type");
        childId = bundle.getString("childId");
        // Without a model from initFilterView, the labels keep their layout text and courseId and
        // sortId keep their defaults.
        if(oldWrongModel != null){
            addFilterView();
        }
        //添加Rv
        exportHistoryRv.setLayoutManager(new LinearLayoutManager(getContext()));
        exportHistoryAdapter = new ExportHistoryAdapter(getContext(), dataSource);
        exportHistoryAdapter.setItemClickListener(new ExportHistoryAdapter.OnItemClickListener() {
            @Override
            public void onChange(WrongHomeModel.WrongInfoModel wrongInfoModel) {
                // Recounts checked items over the whole list after each toggle. For example, 3 of
                // 3 checked ticks the select-all box, and 2 of 3 clears it.
                int selectCount = 0;
                for(int i = 0; i < dataSource.size(); i++){
                    if(dataSource.get(i).isChecked()){
                        selectCount++;
                    }
                }
                if(selectCount == dataSource.size()){
                    exportHistoryDeleteAllSelectedTv.setChecked(true);
                }else {
                    exportHistoryDeleteAllSelectedTv.setChecked(false);
                }
            }
            @Override
            public void onItemClick(WrongHomeModel.WrongInfoModel wrongInfoModel) {
                //跳转导出记录
                WebViewParams webViewParams = new WebViewParams(wrongInfoModel.getTitle(),wrongInfoModel.getUrl());
                // Opens the record's URL, with its title, in StudyPaperWebActivity.
                UtilManager.jumpWebViewActivity(getContext(),webViewParams,StudyPaperWebActivity.class);
            }
        });
        exportHistoryRv.setAdapter(exportHistoryAdapter);
        //设置按钮
        exportHistoryDeleteAllSelectedTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //全部选择和全部不选择
                for(int i = 0; i <dataSource.size(); i ++){
                    dataSource.get(i).setShowCheck(true);
                    dataSource.get(i).setChecked(exportHistoryDeleteAllSelectedTv.isChecked());
                }
                if(exportHistoryAdapter != null){
                    exportHistoryAdapter.notifyDataSetChanged();
                }
            }
        });
        //刷新
        exportHistoryRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the current page, which the last non-empty response already advanced.
                loadWrongHistoryData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the list, and resetNoMoreData clears
                // the end-of-data state left by an earlier empty page.
                page = 1;
                refreshLayout.resetNoMoreData();
                loadWrongHistoryData();
            }
        });
        // The first load calls the fetch directly while page is still 1.
        loadWrongHistoryData();
        //导出成功后刷新列表
        mRxManager.on("WRONGEXPORTSUCCESS", new Consumer<String>() {
            @Override
            public void accept(String s) throws Throwable {
                if(exportHistoryRefresh != null){
                    exportHistoryRefresh.autoRefresh();
                }
            }
        });
    }

    /**
     * 请求错题历史记录
     */
    private void loadWrongHistoryData(){
        // Parameters are read from the fields at call time, so any filter or child change made
        // just before is included.
        RequestWay.wrongList(new HashMap<String, String>(){{
            put("child_id",childId);
            put("type",type);
            put("course_id",courseId);
            put("sort",sortId);
            put("page",String.valueOf(page));
        }}, new RequestGsonFinishListener(){
            @Override
            public void requestGsonResult(boolean isSuccess, String responseContent, String errorMsg) {
                // Both finish calls run whatever the outcome, so neither spinner stays active; on
                // failure the list is left as it was.
                if(exportHistoryRefresh != null){
                    exportHistoryRefresh.finishRefresh();
                    exportHistoryRefresh.finishLoadMore();
                }
                if(isSuccess){
                    WrongHomeModel wrongHomeModel = GsonFactory.getSingletonGson()
                            .fromJson(responseContent,WrongHomeModel.class);
                    // For example, page 1 returning 10 records gives a list of 10 and page 2. A
                    // load-more returning 5 gives 15 and page 3. A following empty page ends
                    // loading with page still 3.
                    if(page == 1){
                        dataSource.clear();
                    }
                    if(wrongHomeModel.getWrong().size() > 0){
                        page++;
                        dataSource.addAll(wrongHomeModel.getWrong());
                        //判断是否是显示删除，如果是显示删除，那么进行check
                        if(exportHistoryDeleteLayout != null && exportHistoryDeleteLayout.getVisibility() == View.VISIBLE){
                            for(int i = 0; i < dataSource.size(); i++){
                                dataSource.get(i).setShowCheck(true);
                            }
                            exportHistoryDeleteAllSelectedTv.setChecked(false);
                        }
                    }else {
                        // An empty page marks the end of data; on page 1 the list has just been
                        // cleared, so it stays empty.
                        if(exportHistoryRefresh != null){
                            exportHistoryRefresh.finishLoadMoreWithNoMoreData();
                        }
                    }
                    if(exportHistoryAdapter != null){
                        exportHistoryAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @OnClick({R.id.exportHistoryFilterNameTv, R.id.exportHistoryFilterSortTv,
            R.id.exportHistoryDeleteCancelTv, R.id.exportHistoryDeleteConformTv})
    public void onViewClicked(View view) {
        // Filter type 0 opens the course list and 1 opens the sort list.
        switch (view.getId()) {
            case R.id.exportHistoryFilterNameTv:
                showFilterPopWindow(0,view);
                break;
            case R.id.exportHistoryFilterSortTv:
                showFilterPopWindow(1,view);
                break;
            case R.id.exportHistoryDeleteCancelTv:
                //删除取消
                exportHistoryDeleteLayout.setVisibility(View.GONE);
                exportHistoryDeleteAllSelectedTv.setChecked(false);
                if(dataSource.size() > 0){
                    for(int i = 0; i < dataSource.size(); i++){
                        dataSource.get(i).setShowCheck(false);
                        dataSource.get(i).setChecked(false);
                    }
                    if(exportHistoryAdapter != null){
                        exportHistoryAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.exportHistoryDeleteConformTv:
                //删除确定
                if(dataSource.size() == 0){
                    DialogTool.showMyToast(getContext(),"暂无可删除的记录");
                    return;
                }
                // Checked items' wrong_id values are joined with commas; ids 12 and 15 become
                // "12,15".
                List<String> deleteStringList = new ArrayList<>();
                for(int i = 0; i < dataSource.size(); i++){
                    if(dataSource.get(i).isChecked()){
                        deleteStringList.add(String.valueOf(dataSource.get(i).getWrong_id()));
                    }
                }
                if(deleteStringList.size() == 0){
                    DialogTool.showMyToast(getContext(),"请选择要删除的记录");
                    return;
                }
                String deleteString = TextUtils.join(",", deleteStringList);
                DialogTool.showLoading(getActivity(), "");
                RequestWay.deleteExportHistory(deleteString, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                    @Override
                    public void requestGsonResult(boolean isSuccess, String responseContent, String errorMsg) {
                        // The loading dialog closes on any result. On success, delete mode stays
                        // open, so the reloaded items show their checkboxes again.
                        DialogTool.dissmissLoading();
                        if(isSuccess){
                            //进行刷新
                            mRxManager.post("WRONGDELETESUCCESS","");
                            if(exportHistoryRefresh != null){
                                exportHistoryRefresh.autoRefresh();
                            }
                        }
                    }
                },this));
                break;
        }
    }

    /**
     * 筛选框popWindow
     */
    private void showFilterPopWindow(int filterType,View anchorView){
        // filterType tells the popup which list to show. The matching arrow points up while it is
        // open, and dismissWith turns it back down.
        filterParams.setFilterType(filterType);
        if(filterType == 0){
            exportHistoryFilterNameIcon.setImageResource(R.mipmap.up_arrow_fill);
        }else {
            exportHistoryFilterSortIcon.setImageResource(R.mipmap.up_arrow_fill);
        }
        WrongFilterPartPopWindow wrongFilterPartPopWindow = new WrongFilterPartPopWindow(getContext(),filterParams);
        wrongFilterPartPopWindow.setChooseCompleteListener(new WrongFilterPartPopWindow.OnChooseCompleteListener() {
            @Override
            public void onChoosed(WrongFilterParams backParams) {
                // Only the filter that was used changes its id and label; the reload then sends
                // both current filters, starting from page 1.
                if(backParams.getFilterType() == 0){
                    courseId = String.valueOf(backParams.getChoosedCourseId());
                    exportHistoryFilterNameTv.setText(backParams.getChoosedCourseModel().getTitle());
                }else {
                    sortId = String.valueOf(backParams.getChoosedSortId());
                    exportHistoryFilterSortTv.setText(backParams.getChoosedSortsModel().getName());
                }
                if(exportHistoryRefresh != null){
                    exportHistoryRefresh.autoRefresh();
                }
            }
        });
        wrongFilterPartPopWindow.dismissWith(new Runnable() {
            @Override
            public void run() {
                if(filterType == 0){
                    exportHistoryFilterNameIcon.setImageResource(R.mipmap.down_arrow_fill);
                }else {
                    exportHistoryFilterSortIcon.setImageResource(R.mipmap.down_arrow_fill);
                }
            }
        });
        // The popup is anchored below the label that was tapped.
        new XPopup.Builder(getContext()).atView(anchorView).popupPosition(PopupPosition.Bottom).asCustom(wrongFilterPartPopWindow).show();
    }
}
