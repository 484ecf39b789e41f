/*
 * Shows the downloads still in progress and lets the user select and delete them. On setup it
 * builds one DowningModel row per download task. It wraps the tasks already in the application's
 * task list, or, when that list is empty, rebuilds and starts tasks from the stored in-progress
 * records of the logged-in member. The row list is shared by the adapter callbacks, the select-all
 * checkbox and the delete bar, and each change to it is followed by a refresh of the wrapping
 * empty-state adapter. A confirmed delete removes the stored record, the row and the task, and
 * clears the task through FileDownloader.
 */
package com.app.client.yuanfar.MVC.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseFragment;
import com.app.client.yuanfar.Base.MyApplication;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.General.utils.DownCacheDataTools;
import com.app.client.yuanfar.General.utils.SharedDataToos;
import com.app.client.yuanfar.MVC.adapter.DownLoadingAdapter;
import com.app.client.yuanfar.MVC.adapter.EmptyAdapter;
import com.app.client.yuanfar.MVC.model.downloadcache.DownDataInfo;
import com.app.client.yuanfar.MVC.model.downloadcache.DowningModel;
import com.app.client.yuanfar.MVC.model.login.LoginUserInfoModel;
import com.app.client.yuanfar.MVC.popwindow.AppAlertPopWindow;
import com.app.client.yuanfar.R;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

//正在缓存
public class DownLoadingFragment extends BaseFragment {
    @BindView(R.id.downLoadingRv)
    RecyclerView downLoadingRv;
    @BindView(R.id.downingAllSelectedTv)
    CheckBox downingAllSelectedTv;
    @BindView(R.id.downingDeleteLayout)
    LinearLayout downingDeleteLayout;

    /**
     * This adapter wraps downLoadingAdapter and is what the RecyclerView shows, so every refresh
     * in this class goes through it; the null checks cover calls made before initData has created
     * it.
     */
    private EmptyAdapter emptyAdapter;
    /**
     * Holds the list returned by MyApplication.getDownloadTaskList(). Tasks rebuilt here are
     * appended to it, and tasks are removed from it on the refresh callback or on delete.
     */
    private List<BaseDownloadTask> taskList;
    private DownLoadingAdapter downLoadingAdapter;

    /**
     * Row models passed to the adapter. Their isDelete flags are the selection state that the
     * select-all checkbox and the delete button read, and isShowDelete controls whether a row
     * shows its checkbox.
     */
    private List<DowningModel> dataSource = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_down_loading;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // When the task list already holds tasks, they are wrapped as they are and not started
        // again. Only an empty list triggers rebuilding from the stored records.
        taskList = MyApplication.getInstance().getDownloadTaskList();
        if (taskList.size() > 0) {
            for (BaseDownloadTask task : taskList) {
                // The tag must be a DownDataInfo, as the rebuild branch sets it; any other tag
                // type would throw ClassCastException here.
                DownDataInfo downDataInfo = (DownDataInfo) task.getTag();
                DowningModel downingModel = new DowningModel();
                downingModel.setDelete(false);
                downingModel.setShowDelete(false);
                downingModel.setTask(task);
                downingModel.setTaskId(task.getId());
                // The record key is the section id plus the type description; for example, section
                // 12 with description "video" gives "12_video". The delete path uses this key to
                // drop the stored record and the matching rows.
                downingModel.setmTaskTd(String.format("%d_%s", downDataInfo.getSectionId(), downDataInfo.getDownFileTypeDes()));
                downingModel.setCourseId(downDataInfo.getCourseId());
                dataSource.add(downingModel);
            }
        } else {
            LoginUserInfoModel userInfo = SharedDataToos.getUserInfo();
            List<DownDataInfo> downingList = DownCacheDataTools.getInstance().getAllDowningData(userInfo.getMember_id());
            if (downingList != null && downingList.size() > 0) {
                for (DownDataInfo downDataInfo : downingList) {
                    // A cacheType of 0 selects video and mp4, and any other value selects audio
                    // and mp3. For example, section 7 with cacheType 1 gives the file name
                    // "7_audio.mp3".
                    String type = downDataInfo.getCacheType() == 0 ? "video" : "audio";
                    String endType = downDataInfo.getCacheType() == 0 ? "mp4" : "mp3";
                    String fileName = String.format("%d_%s.%s", downDataInfo.getSectionId(), type, endType);
                    // Files go under <external storage>/yuanyuandownload/<member id>/<course id>,
                    // so each member and course gets its own folder.
                    String parentPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/yuanyuandownload/" + userInfo.getMember_id()
                            + "/" + downDataInfo.getCourseId();
                    File mTaskFile = new File(parentPath + "/" + fileName);
                    BaseDownloadTask task = FileDownloader.getImpl().create(downDataInfo.getDownloadUrl());
                    task.setPath(mTaskFile.getAbsolutePath());
                    // Lets a failing transfer retry by itself up to 10 times before it is reported
                    // as failed.
                    task.setAutoRetryTimes(10);
                    task.setTag(downDataInfo);

                    DowningModel downingModel = new DowningModel();
                    downingModel.setDelete(false);
                    downingModel.setShowDelete(false);
                    downingModel.setTask(task);
                    downingModel.setmTaskTd(String.format("%d_%s", downDataInfo.getSectionId(), downDataInfo.getDownFileTypeDes()));
                    downingModel.setCourseId(downDataInfo.getCourseId());
                    task.start();
                    //放入共用任务列表, 删除时才能停止它
                    taskList.add(task);
                    // The id is stored on the row so that the refresh callback and the delete path
                    // can match rows and tasks by id.
                    downingModel.setTaskId(task.getId());
                    dataSource.add(downingModel);
                }
            }
        }
        downLoadingAdapter = new DownLoadingAdapter(getContext(), dataSource);
        downLoadingAdapter.setListener(new DownLoadingAdapter.RefreshListener() {
            @Override
            public void refresh(int taskId, int size, int position) {
                if (taskList.size() > 0) {
                    Iterator iterator = taskList.iterator();
                    while (iterator.hasNext()) {
                        BaseDownloadTask task = (BaseDownloadTask) iterator.next();
                        if (task.getId() == taskId) {
                            iterator.remove();
                        }
                    }
                }

                if (dataSource.size() > 0) {
                    Iterator iterator = dataSource.iterator();
                    while (iterator.hasNext()) {
                        DowningModel downingModel = (DowningModel) iterator.next();
                        if (downingModel.getTaskId() == taskId) {
                            iterator.remove();
                        }
                    }
                }
                if (emptyAdapter != null) {
                    emptyAdapter.notifyAdapter();
                }
            }

            @Override
            public void onCheckboxClick(DowningModel downingModel) {
                int nomalSize = 0;
                for (int i = 0; i < dataSource.size(); i++) {
                    if (dataSource.get(i).isDelete()) {
                        nomalSize += 1;
                    }
                }
                if (nomalSize == dataSource.size()) {
                    downingAllSelectedTv.setChecked(true);
                } else {
                    downingAllSelectedTv.setChecked(false);
                }
            }
        });

        emptyAdapter = new EmptyAdapter(getContext(), "暂无缓存中数据", downLoadingAdapter);
        downLoadingRv.setLayoutManager(new LinearLayoutManager(getContext()));
        downLoadingRv.setAdapter(emptyAdapter);

        downingAllSelectedTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the checkbox on every row and copies the checkbox's new checked state into
                // each row's delete flag, so one click selects or clears all rows.
                if (dataSource.size() > 0) {
                    for (int i = 0; i < dataSource.size(); i++) {
                        dataSource.get(i).setShowDelete(true);
                        dataSource.get(i).setDelete(downingAllSelectedTv.isChecked());
                    }
                    if (emptyAdapter != null) {
                        emptyAdapter.notifyAdapter();
                    }
                }
            }
        });

    }

    /**
     * Enters selection mode only while the delete bar is hidden: every row shows its checkbox with
     * nothing selected. A second call while the bar is visible does nothing.
     */
    public void showDeleteView() {
        if (downingDeleteLayout.getVisibility() == View.GONE) {
            downingDeleteLayout.setVisibility(View.VISIBLE);
            if (dataSource.size() > 0) {
                for (int i = 0; i < dataSource.size(); i++) {
                    dataSource.get(i).setShowDelete(true);
                    dataSource.get(i).setDelete(false);
                }
                if (emptyAdapter!=null){
                    this.emptyAdapter.notifyAdapter();
                }
            }
        }
    }

    /**
     * Leaves selection mode only while the bar is visible, clearing select-all and every row's
     * checkbox and selection flag.
     */
    public void hidenDeleteView() {
        if (downingDeleteLayout.getVisibility() == View.VISIBLE) {
            downingDeleteLayout.setVisibility(View.GONE);
            downingAllSelectedTv.setChecked(false);
            if (dataSource.size() > 0) {
                for (int i = 0; i < dataSource.size(); i++) {
                    dataSource.get(i).setShowDelete(false);
                    dataSource.get(i).setDelete(false);
                }
                if (emptyAdapter!=null){
                    this.emptyAdapter.notifyAdapter();
                }
            }
        }
    }

    @OnClick({R.id.downingDeleteTv, R.id.downingCompleteTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.downingDeleteTv:
                if (dataSource.size() == 0) {
                    DialogTool.showMyToast(getContext(), "暂无可删除的缓存");
                    return;
                }
                // Records the index, course id, task id and record key of each selected row as
                // strings. The confirm handler matches rows by key and tasks by id, not by the
                // stored index, because the row list changes while entries are removed.
                final List<Map<String, String>> deleteList = new ArrayList<>();
                for (int i = 0; i < dataSource.size(); i++) {
                    if (dataSource.get(i).isDelete()) {
                        Map<String, String> mset = new HashMap<>();
                        mset.put("index", String.valueOf(i));
                        mset.put("courseId", String.valueOf(dataSource.get(i).getCourseId()));
                        mset.put("taskId", String.valueOf(dataSource.get(i).getTaskId()));
                        mset.put("mTask", dataSource.get(i).getmTaskTd());
                        deleteList.add(mset);
                    }
                }
                if (deleteList.size() == 0) {
                    DialogTool.showMyToast(getContext(), "请选择要删除的缓存");
                    return;
                }

                AppAlertPopWindow popWindow = new AppAlertPopWindow(getContext(), "确定删除？");
                popWindow.setConfirmClickListener(new AppAlertPopWindow.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick() {
                        // For each selected entry, it deletes the stored record and every row with
                        // that key, then clears every task with that id through FileDownloader and
                        // removes it from the task list. An empty key skips the record and row
                        // removal but still clears the task.
                        for (int j = 0; j < deleteList.size(); j++) {

                            String mTaskTd = deleteList.get(j).get("mTask");
                            if (!TextUtils.isEmpty(mTaskTd)) {
                                DownCacheDataTools.getInstance().deleteTaskIdDownData(mTaskTd);
                                Iterator iterator = dataSource.iterator();
                                while (iterator.hasNext()) {
                                    DowningModel downingModel = (DowningModel) iterator.next();
                                    if (downingModel.getmTaskTd().equals(mTaskTd)) {
                                        iterator.remove();
                                    }
                                }
                            }

                            if (taskList.size() > 0) {
                                Iterator iterator = taskList.iterator();
                                while (iterator.hasNext()) {
                                    BaseDownloadTask task = (BaseDownloadTask) iterator.next();
                                    // The stored id string is parsed back into an Integer and
                                    // unboxed for the comparison with the task's int id.
                                    if (task.getId() == Integer.valueOf(deleteList.get(j).get("taskId"))) {
                                        FileDownloader.getImpl().clear(task.getId(), task.getTargetFilePath());
                                        iterator.remove();
                                    }
                                }
                            }
                        }
                        if (emptyAdapter!=null){
                            emptyAdapter.notifyAdapter();
                        }
                    }
                });
                popWindow.showPopupWindow();

                break;
            case R.id.downingCompleteTv:

                // Clears select-all and every selection while keeping the row checkboxes shown.
                // This branch refreshes with notifyDataSetChanged rather than notifyAdapter, and
                // with no rows it only shows a toast.
                downingAllSelectedTv.setChecked(false);
                if (dataSource.size() > 0) {
                    for (int i = 0; i < dataSource.size(); i++) {
                        dataSource.get(i).setShowDelete(true);
                        dataSource.get(i).setDelete(false);
                    }
                    if (emptyAdapter != null) {
                        emptyAdapter.notifyDataSetChanged();
                    }
                } else {
                    DialogTool.showMyToast(getContext(), "暂无可选中的文件");
                }

                break;
        }
    }
}
