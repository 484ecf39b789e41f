/*
 * Lists courses with finished audio and video downloads for the logged-in member, one row per
 * course, and lets the user select and delete them. Each time the fragment becomes visible,
 * loadDownCompleteData rebuilds dataSource from DownCacheDataTools. showDeleteView and
 * hidenDeleteView toggle the delete bar along with each row's showDelete and delete flags, which
 * the adapter also reads. While the bar is visible, row taps toggle selection and keep the
 * select-all box in step; otherwise they open the course's cached media list. Deleting needs a
 * confirmation, then removes the cache records, the course folder on external storage and the
 * matching rows.
 */
package com.app.client.yuanfar.MVC.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseFragment;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.General.utils.DownCacheDataTools;
import com.app.client.yuanfar.General.utils.FileUtil;
import com.app.client.yuanfar.General.utils.SharedDataToos;
import com.app.client.yuanfar.MVC.activity.mine.CourseDownMediaListActivity;
import com.app.client.yuanfar.MVC.adapter.DownLoadCompleteAdapter;
import com.app.client.yuanfar.MVC.adapter.EmptyAdapter;
import com.app.client.yuanfar.MVC.model.downloadcache.DownCacheCompleteModel;
import com.app.client.yuanfar.MVC.model.downloadcache.DownDataInfo;
import com.app.client.yuanfar.MVC.model.login.LoginUserInfoModel;
import com.app.client.yuanfar.MVC.popwindow.AppAlertPopWindow;
import com.app.client.yuanfar.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

//已缓存
public class DownLoadedFragment extends BaseFragment {

    /**
     * Holds one entry per course; the adapter, the click callbacks and the delete bar all read and
     * change the delete flags on these same objects.
     */
    private List<DownCacheCompleteModel> dataSource = new ArrayList<>();
    private DownLoadCompleteAdapter completeAdapter;
    private EmptyAdapter emptyAdapter;
    @BindView(R.id.downloadedRv)
    RecyclerView downloadedRv;

    @BindView(R.id.downLoadedDeleteLayout)
    LinearLayout downLoadedDeleteLayout;
    @BindView(R.id.downLoadedAllSelectedTv)
    CheckBox downLoadedAllSelectedTv;

    @Override
    public void initData(Bundle savedInstanceState) {
        completeAdapter = new DownLoadCompleteAdapter(getContext(), dataSource);
        completeAdapter.setDownLoadedListener(new DownLoadCompleteAdapter.OnDownLoadedListener() {
            @Override
            public void onChooseDeleteClick(DownCacheCompleteModel model) {
                // Recounts the selected rows so the select-all box is checked only when every row
                // is selected; for example, 2 of 3 selected gives 2 != 3 and unchecks it.
                int delete = 0;
                for (int i = 0; i < dataSource.size(); i++) {
                    if (dataSource.get(i).isDelete()) {
                        delete += 1;
                    }
                }
                if (delete == dataSource.size()) {
                    downLoadedAllSelectedTv.setChecked(true);
                } else {
                    downLoadedAllSelectedTv.setChecked(false);
                }
            }

            @Override
            public void onItemClick(DownCacheCompleteModel model) {
                // The delete bar's visibility acts as the mode switch: when it is visible a tap
                // toggles selection, and when it is gone the tap opens the course.
                if (downLoadedDeleteLayout.getVisibility() == View.VISIBLE) {
                    // Toggles this row, repeats the same count as onChooseDeleteClick, then
                    // refreshes so the row's selection mark updates.
                    model.setDelete(!model.isDelete());
                    int delete = 0;
                    for (int i = 0; i < dataSource.size(); i++) {
                        if (dataSource.get(i).isDelete()) {
                            delete += 1;
                        }
                    }
                    if (delete == dataSource.size()) {
                        downLoadedAllSelectedTv.setChecked(true);
                    } else {
                        downLoadedAllSelectedTv.setChecked(false);
                    }
                    if (emptyAdapter != null) {
                        emptyAdapter.notifyAdapter();
                    }
                } else {
                    //查看已缓存该课的音视频
                    Intent intent = new Intent(getContext(), CourseDownMediaListActivity.class);
                    intent.putExtra("courseId", model.getCourse_id());
                    getContext().startActivity(intent);
                }

            }
        });
        emptyAdapter = new EmptyAdapter(getContext(), "暂无缓存数据", completeAdapter);
        downloadedRv.setLayoutManager(new LinearLayoutManager(getContext()));
        downloadedRv.setAdapter(emptyAdapter);
        downLoadedAllSelectedTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The CheckBox has already flipped its checked state when onClick runs, so every
                // row takes that new state, selecting all rows or clearing them in one tap.
                if (dataSource.size() > 0) {
                    for (int i = 0; i < dataSource.size(); i++) {
                        dataSource.get(i).setShowDelete(true);
                        dataSource.get(i).setDelete(downLoadedAllSelectedTv.isChecked());
                    }
                    if (emptyAdapter != null) {
                        emptyAdapter.notifyAdapter();
                    }
                }
            }
        });
    }


    public void showDeleteView() {
        // Does nothing when the bar is already visible, so a repeated call does not clear a
        // selection in progress.
        if (downLoadedDeleteLayout.getVisibility() == View.GONE) {
            downLoadedDeleteLayout.setVisibility(View.VISIBLE);
            if (dataSource.size() > 0) {
                for (int i = 0; i < dataSource.size(); i++) {
                    dataSource.get(i).setShowDelete(true);
                    dataSource.get(i).setDelete(false);
                }
                if (emptyAdapter != null) {
                    emptyAdapter.notifyAdapter();
                }
            }
        }
    }

    /**
     * Leaving delete mode unchecks the select-all box and clears every row's flags, so re-entering
     * starts with nothing selected.
     */
    public void hidenDeleteView() {
        if (downLoadedDeleteLayout.getVisibility() == View.VISIBLE) {
            downLoadedDeleteLayout.setVisibility(View.GONE);
            downLoadedAllSelectedTv.setChecked(false);
            if (dataSource.size() > 0) {
                for (int i = 0; i < dataSource.size(); i++) {
                    dataSource.get(i).setShowDelete(false);
                    dataSource.get(i).setDelete(false);
                }
                if (emptyAdapter != null) {
                    emptyAdapter.notifyAdapter();
                }
            }
        }
    }


    private void loadDownCompleteData() {
        // The list is cleared first, so when the member has no downloads it ends up empty and the
        // refresh below shows the empty state.
        dataSource.clear();
        LoginUserInfoModel userModel = SharedDataToos.getUserInfo();
        List<DownDataInfo> completeDate = DownCacheDataTools.getInstance().getAllDownloadedData(userModel.getMember_id());
        if (completeDate != null && completeDate.size() > 0) {
            List<Integer> courseIdList = new ArrayList<>();
            for (int i = 0; i < completeDate.size(); i++) {
                int courseId = completeDate.get(i).getCourseId();
                courseIdList.add(courseId);
            }
            // Set.add returns false for an id already seen, so newCouserIdList holds each course
            // id once, in the order first met; records with ids 5, 7, 5 give 5 then 7.
            Set<Integer> mSet = new HashSet();
            List<Integer> newCouserIdList = new ArrayList<>();
            for (int courseId : courseIdList) {
                if (mSet.add(courseId)) {
                    // 返回 true，表示 mSet 中之前不包含该 courseId
                    newCouserIdList.add(courseId);
                }
            }
            // For each unique id, every matching record is collected; in the example above, course
            // 5 gets two records and course 7 gets one.
            for (int i = 0; i < newCouserIdList.size(); i++) {
                List<DownDataInfo> list = new ArrayList<>();
                int courseId = newCouserIdList.get(i);
                for (DownDataInfo model : completeDate) {
                    if (model.getCourseId() == courseId) {
                        list.add(model);
                    }
                }
                if (list.size() > 0) {
                    DownCacheCompleteModel model = new DownCacheCompleteModel();
                    // Rows rebuilt while the delete bar is open show their selection box
                    // unselected; the null check covers a call made before the views are bound.
                    if (downLoadedDeleteLayout != null && downLoadedDeleteLayout.getVisibility() == View.VISIBLE) {
                        model.setShowDelete(true);
                        model.setDelete(false);
                    }
                    // The course id, photo, name and intro come from the group's first record,
                    // while all the records stay in courseAllList.
                    DownDataInfo info = list.get(0);
                    model.setCourse_id(info.getCourseId());
                    model.setCourse_photo(info.getCoursePhoto());
                    model.setCourse_name(info.getCourseName());
                    model.setCourse_intro(info.getCourseIntro());
                    model.setCourseAllList(list);
                    dataSource.add(model);
                }
            }
        }
        // The null check lets this run before initData has created the wrapper.
        if (emptyAdapter != null) {
            emptyAdapter.notifyAdapter();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Data is reloaded every time the fragment turns visible, not just once; this hint can
        // arrive before the views exist, and the null checks in loadDownCompleteData allow for
        // that.
        if (isVisibleToUser) {
            loadDownCompleteData();
        }
    }

    @OnClick({R.id.downLoadedCompleteTv, R.id.downLoadedDeleteTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.downLoadedCompleteTv:
                //清空选中状态
                downLoadedAllSelectedTv.setChecked(false);
                // Shows selection boxes on every row with none selected; with no rows it only
                // shows a toast.
                if (dataSource.size() > 0) {
                    for (int i = 0; i < dataSource.size(); i++) {
                        dataSource.get(i).setShowDelete(true);
                        dataSource.get(i).setDelete(false);
                    }
                    if (emptyAdapter != null) {
                        emptyAdapter.notifyDataSetChanged();
                    }
                }else{
                    DialogTool.showMyToast(getContext(), "暂无可选中的文件");
                }
                break;
            case R.id.downLoadedDeleteTv:
                //删除选中的已缓存课程
                if (dataSource.size() == 0) {
                    DialogTool.showMyToast(getContext(), "暂无可删除的缓存");
                    return;
                }
                // The selected rows are copied into deleteList now, so the confirm callback acts
                // on the selection as it stood when delete was tapped.
                List<Map<String, Integer>> deleteList = new ArrayList<>();
                for (int i = 0; i < dataSource.size(); i++) {
                    if (dataSource.get(i).isDelete()) {
                        Map<String, Integer> map = new HashMap<>();
                        map.put("index", i);
                        map.put("courseId", dataSource.get(i).getCourse_id());
                        deleteList.add(map);
                    }
                }
                if (deleteList.size() == 0) {
                    DialogTool.showMyToast(getContext(), "请选择要删除的缓存");
                    return;
                }
                AppAlertPopWindow alertPopWindow = new AppAlertPopWindow(getContext(), "确定删除缓存？（注意：会删除书课下的全部音视频缓存）");
                alertPopWindow.setConfirmClickListener(new AppAlertPopWindow.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick() {
                        for (int i = 0; i < deleteList.size(); i++) {
                            int courseId = deleteList.get(i).get("courseId");
                            DownCacheDataTools.getInstance().deleteDownData(courseId);
                            //删除已完成的音视频
                            LoginUserInfoModel userInfo = SharedDataToos.getUserInfo();
                            // Cached files for a course sit under external storage in
                            // yuanyuandownload/<member id>/<course id>, so this path is the whole
                            // folder for the course.
                            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/yuanyuandownload/" + userInfo.getMember_id() + "/" + courseId;
                            FileUtil.delFile(new File(path));
                            // Rows are removed through the Iterator because removing from
                            // dataSource inside a for-each over it would throw
                            // ConcurrentModificationException.
                            for (Iterator<DownCacheCompleteModel> itrs = dataSource.iterator(); itrs.hasNext(); ) {
                                DownCacheCompleteModel model = itrs.next();
                                if (model.getCourse_id() == courseId) {
                                    itrs.remove();
                                }
                            }
                        }
                        if (emptyAdapter != null) {
                            emptyAdapter.notifyAdapter();
                        }

                    }
                });
                alertPopWindow.showPopupWindow();
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_down_loaded;
    }
}
