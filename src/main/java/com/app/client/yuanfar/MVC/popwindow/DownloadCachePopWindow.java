/*
 * Shows a popup that lists a course's video or audio sections, grouped by media item, and starts
 * file downloads for them one at a time or all at once. The constructor copies the chosen media
 * list into dataSource, overlays cache states already stored for this course and member, and binds
 * the grouped adapter. startDown builds a stored record and a FileDownloader task for each
 * section. The task's listener later moves the section to cached (2) or failed (3), updates the
 * stored record and drops the task from the application-wide task list. The badge shows the count
 * of the member's records returned by getAllDowningData, refreshed after each start and each
 * completion.
 */
package com.app.client.yuanfar.MVC.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.Base.MyApplication;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.General.utils.DownCacheDataTools;
import com.app.client.yuanfar.General.utils.SharedDataToos;
import com.app.client.yuanfar.MVC.adapter.DownloadCacheListAdapter;
import com.app.client.yuanfar.MVC.model.downloadcache.DownDataInfo;
import com.app.client.yuanfar.MVC.model.login.LoginUserInfoModel;
import com.app.client.yuanfar.MVC.model.study.StudyCourseDetailModel;
import com.app.client.yuanfar.R;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.kproduce.roundcorners.RoundTextView;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Section cache_status values used here: 1 downloading, 2 cached, 3 failed; any other value counts
 * as not yet downloaded and can be started.
 */
public class DownloadCachePopWindow extends BasePopupWindow implements View.OnClickListener {

    private Context mContext;
    private TextView downloadCacheTitleTv;
    private RecyclerView downloadCacheRv;
    private StudyCourseDetailModel mCourseDetailModel;
    /**
     * Holds the same media objects as the course model, because addAll copies references, so
     * status changes made here also appear on the caller's model.
     */
    private List<StudyCourseDetailModel.StudyCourseDetailMediaModel> dataSource;
    private DownloadCacheListAdapter cacheListAdapter;
    private RoundTextView downloadCacheCountTv;
    /**
     * 0 selects video; the title, toasts, file type and extension treat any other value as audio,
     * while audio length is stored only when the value is exactly 1.
     */
    private int mCacheType = 0; //================0:视频缓存           1:音频缓存
    /**
     * Shared list taken from MyApplication; tasks are added after they start and removed by id
     * when they complete or fail.
     */
    private List<BaseDownloadTask> taskList;
    private LoginUserInfoModel loginUserInfoModel;

    /**
     * courseDetailModel must have a non-null course, and a logged-in user must be stored, since
     * the course id and member id are read here and in every download.
     */
    public DownloadCachePopWindow(Context context, FragmentActivity activity, StudyCourseDetailModel courseDetailModel, int cache_type) {
        super(context);
        dataSource = new ArrayList<>();
        loginUserInfoModel = SharedDataToos.getUserInfo();
        setContentView(R.layout.pop_download_cache);
        this.mContext = context;
        mCourseDetailModel = courseDetailModel;
        mCacheType = cache_type;
        taskList = MyApplication.getInstance().getDownloadTaskList();
        TextView downloadCacheCancelTv = findViewById(R.id.downloadCacheCancelTv);
        downloadCacheCancelTv.setOnClickListener(this);
        downloadCacheTitleTv = findViewById(R.id.downloadCacheTitleTv);
        downloadCacheRv = findViewById(R.id.downloadCacheRv);
        TextView downloadCacheAllDownTv = findViewById(R.id.downloadCacheAllDownTv);
        downloadCacheAllDownTv.setOnClickListener(this);

        LinearLayout downloadCacheLookAllLayout = findViewById(R.id.downloadCacheLookAllLayout);
        downloadCacheLookAllLayout.setOnClickListener(this);
        downloadCacheCountTv = findViewById(R.id.downloadCacheCountTv);
        downloadCacheTitleTv.setText(cache_type == 0 ? "视频缓存" : "音频缓存");

        LinearLayout downloadCacheParentLayout = findViewById(R.id.downloadCacheParentLayout);
        // Tapping the outer layout closes the popup.
        downloadCacheParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // A null or empty list for the chosen type leaves dataSource empty, so the list shows no
        // groups and both the tap and download-all paths do nothing.
        dataSource.clear();
        if (cache_type == 0) {
            if (mCourseDetailModel.getVideo() != null && mCourseDetailModel.getVideo().size() > 0) {
                dataSource.addAll(mCourseDetailModel.getVideo());
            }
        } else {
            if (mCourseDetailModel.getAudio() != null && mCourseDetailModel.getAudio().size() > 0) {
                dataSource.addAll(mCourseDetailModel.getAudio());
            }
        }

        // Runs before the adapter is created, so the first draw already shows stored cache states.
        changeDownStatus(mCourseDetailModel.getCourse().getCourse_id(), cache_type);


        cacheListAdapter = new DownloadCacheListAdapter(mContext, dataSource);
        // Header taps toggle the tapped group between expanded and collapsed.
        cacheListAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                DownloadCacheListAdapter normalAdapter = (DownloadCacheListAdapter) adapter;
                if (normalAdapter.isExpand(groupPosition)) {
                    normalAdapter.collapseGroup(groupPosition, false);
                } else {
                    normalAdapter.expandGroup(groupPosition, false);
                }
            }
        });
        cacheListAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                // groupPosition indexes dataSource and childPosition indexes that group's
                // sections, so the adapter's group order must match dataSource.
                if (dataSource.size() > 0) {
                    StudyCourseDetailModel.StudyCourseDetailMediaModel mediaModel = dataSource.get(groupPosition);
                    StudyCourseDetailModel.StudyCourseDetailSectionsModel sectionsModel = mediaModel.getSections().get(childPosition);
                    // Sections already downloading (1) or cached (2) only get a toast; failed (3)
                    // and unstarted ones fall through and may be started.
                    if (sectionsModel.getCache_status() == 1) {
                        DialogTool.showMyToast(context, cache_type == 0 ? "该视频正在缓存中" : "该音频正在缓存中");
                        return;
                    } else if (sectionsModel.getCache_status() == 2) {
                        DialogTool.showMyToast(context, cache_type == 0 ? "该视频已缓存" : "该音频已缓存");
                        return;
                    } else {
                        if (TextUtils.isEmpty(sectionsModel.getDownload_url())) {
                            DialogTool.showMyToast(context, cache_type == 0 ? "视频地址异常" : "音频地址异常");
                            return;
                        }
                        // Only URLs beginning with "http" pass, which admits both http and https.
                        if (!sectionsModel.getDownload_url().startsWith("http")) {
                            DialogTool.showMyToast(context, cache_type == 0 ? "视频地址异常" : "音频地址异常");
                            return;
                        }


                        startDown(sectionsModel, mediaModel.getTitle(), groupPosition, childPosition);
                    }
                }
            }
        });
        downloadCacheRv.setLayoutManager(new LinearLayoutManager(context));
        downloadCacheRv.setAdapter(cacheListAdapter);

        // Counts the records getAllDowningData returns for this member across all courses; the
        // badge is hidden when the count is zero or the list is null.
        List<DownDataInfo> downDataList = DownCacheDataTools.getInstance().getAllDowningData(loginUserInfoModel.getMember_id());
        if (downDataList != null) {
            downloadCacheCountTv.setVisibility(downDataList.size() > 0 ? View.VISIBLE : View.GONE);
            downloadCacheCountTv.setText(String.valueOf(downDataList.size()));
        } else {
            downloadCacheCountTv.setVisibility(View.GONE);
            downloadCacheCountTv.setText("0");
        }
    }

    //=====================点击查看全部时的监听============
    private OnDownCacheClickListener downCacheClickListener;

    public void setDownCacheClickListener(OnDownCacheClickListener downCacheClickListener) {
        this.downCacheClickListener = downCacheClickListener;
    }

    /**
     * onLookAll has an empty default body, so a listener may leave it out.
     */
    public interface OnDownCacheClickListener {
        default void onLookAll() {
        }
    }


    /**
     * 刷新下载缓存状态
     */
    private void changeDownStatus(int courseId, int cacheType) {
        // Copies the stored status of each record for this course and member onto every section in
        // dataSource with the same section id, but only when the record's cache type equals
        // cacheType; a video record therefore never marks the audio row of the same section.
        List<DownDataInfo> downingData = DownCacheDataTools.getInstance().getCourseAllData(courseId, loginUserInfoModel.getMember_id());
        if (downingData != null && downingData.size() > 0) {
            for (DownDataInfo downDataInfo : downingData) {
                int cache_type = downDataInfo.getCacheType();
                int cache_status = downDataInfo.getCacheStatus();

                //========更改本地缓存状态=====
                for (StudyCourseDetailModel.StudyCourseDetailMediaModel mediaModel : dataSource) {
                    for (StudyCourseDetailModel.StudyCourseDetailSectionsModel sectionModel : mediaModel.getSections()) {
                        if (downDataInfo.getSectionId() == sectionModel.getSection_id() && cache_type == cacheType) {
                            sectionModel.setCache_status(cache_status);
                        }
                    }
                }
            }
        }
    }


    //=========开启下载任务=========
    private void startDown(StudyCourseDetailModel.StudyCourseDetailSectionsModel sectionsModel, String mediaTitle, int groupIndex, int itemIndex) {
        // Builds the record stored locally for this download; the group and item indexes are the
        // list positions at the time of the tap.
        DownDataInfo downDataInfo = new DownDataInfo();
        downDataInfo.setCacheType(mCacheType);
        downDataInfo.setCourseId(mCourseDetailModel.getCourse().getCourse_id());   //============每个课程的唯一id
        downDataInfo.setDownloadUrl(sectionsModel.getDownload_url());   //=========下载链接=======
        downDataInfo.setCourseIntro(mCourseDetailModel.getCourse().getIntro() != null ? mCourseDetailModel.getCourse().getIntro() : "");   //=======课程简介
        downDataInfo.setCoursePhoto(mCourseDetailModel.getCourse().getPhoto());    //===============封面图
        downDataInfo.setCourseName(mCourseDetailModel.getCourse().getTitle()); //==========课程title==========
        downDataInfo.setDownFileTypeDes(mCacheType == 0 ? "video" : "audio");
        downDataInfo.setGroupIndex(groupIndex);   //=============组索引
        downDataInfo.setItemIndex(itemIndex);  //=============项索引
        downDataInfo.setCacheStatus(1);    //================状态
        downDataInfo.setSectionId(sectionsModel.getSection_id());     //===============章节id
        // The task id joins section id and type; for example, section 42 as video gives
        // "42_video". The listener updates the stored record by this id.
        downDataInfo.setTaskId(String.format("%d_%s", sectionsModel.getSection_id(), downDataInfo.getDownFileTypeDes()));            //===========任务id
        downDataInfo.setVideoLength(mCacheType == 0 ? sectionsModel.getVideo_length() : "");
        downDataInfo.setAudioLength(mCacheType == 1 ? sectionsModel.getAudio_length() : "");
        downDataInfo.setSectionTitle(sectionsModel.getTitle());
        downDataInfo.setGroupTitle(mediaTitle);
        downDataInfo.setMemberId(loginUserInfoModel.getMember_id());
        // For section 42 as audio the name is "42_audio.mp3", so each section keeps one file per
        // media type.
        String fileName = String.format("%d_%s.%s", sectionsModel.getSection_id(), mCacheType == 0 ? "video" : "audio", mCacheType == 0 ? "mp4" : "mp3");         //=============文件名=====
        // Files are grouped under external storage by member id and then by course id.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/yuanyuandownload/" + loginUserInfoModel.getMember_id() + "/" + downDataInfo.getCourseId() + "/" + fileName;   //======文件存储路径
        downDataInfo.setSavePath(path);
        File file = new File(path);
        // The row is marked downloading and redrawn before the task starts, so a second tap on it
        // meanwhile only gets the in-progress toast.
        sectionsModel.setCache_status(1);
        if (cacheListAdapter != null) {
            cacheListAdapter.notifyDataChanged();
        }
        final BaseDownloadTask task = FileDownloader.getImpl().create(downDataInfo.getDownloadUrl());
        task.setPath(file.getAbsolutePath());
        // Allows up to ten automatic retries before the listener's error callback runs.
        task.setAutoRetryTimes(10);
        // The record rides on the task as its tag, so the callbacks can read its task id back.
        task.setTag(downDataInfo);
        task.setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                //=======准备中
                Log.d("DownCache", "pending");
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Log.d("DownCache", "progress");

                //==========下载中
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                //========完成
                if (sectionsModel != null) {
                    // sectionsModel is the same object the adapter draws, so setting it to 2 marks
                    // the row as cached.
                    sectionsModel.setCache_status(2);
                }
                if (cacheListAdapter != null) {
                    cacheListAdapter.notifyDataChanged();
                }
                // The stored record is moved to status 2 by its task id.
                DownDataInfo dataInfo = (DownDataInfo) task.getTag();
                DownCacheDataTools.getInstance().updateCacheStatus(dataInfo.getTaskId(), 2);
                if (downloadCacheCountTv != null) {
                    // The badge is recounted from storage rather than decremented, so it stays in
                    // step with whatever getAllDowningData returns.
                    List<DownDataInfo> downDataList = DownCacheDataTools.getInstance().getAllDowningData(loginUserInfoModel.getMember_id());
                    if (downDataList != null) {
                        downloadCacheCountTv.setText(String.valueOf(downDataList.size()));
                        downloadCacheCountTv.setVisibility(downDataList.size() > 0 ? View.VISIBLE : View.GONE);
                    } else {
                        downloadCacheCountTv.setText("0");
                        downloadCacheCountTv.setVisibility(View.GONE);
                    }
                }
                // Removes the finished task from the shared list by its download id.
                deleTasksList(task.getId());
                Log.d("DownCache", "completed");
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                //=======暂停
                Log.d("DownCache", "paused");
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                //=======错误
                if (sectionsModel != null) {
                    // A failed section goes to 3, which the tap and download-all checks treat like
                    // an unstarted one, so it can be downloaded again.
                    sectionsModel.setCache_status(3);
                }
                if (cacheListAdapter != null) {
                    cacheListAdapter.notifyDataChanged();
                }
                DownDataInfo dataInfo = (DownDataInfo) task.getTag();
                DownCacheDataTools.getInstance().updateCacheStatus(dataInfo.getTaskId(), 3);
                deleTasksList(task.getId());
                // Asks FileDownloader to clear this task's stored data and the file at its target
                // path.
                FileDownloader.getImpl().clear(task.getId(), task.getTargetFilePath());
                Log.d("DownCache", "error");
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                Log.d("DownCache", "warn");
            }
        });

        //==========存储到数据库==========
        DownCacheDataTools.getInstance().insertData(downDataInfo);

        // The record is inserted before the task starts, so the listener's later updates by task
        // id refer to a stored row.
        task.start();
        // The task joins the shared list only after it has started.
        taskList.add(task);

        // Recounted after the insert so the badge takes the new record into account.
        List<DownDataInfo> downDataList = DownCacheDataTools.getInstance().getAllDowningData(loginUserInfoModel.getMember_id());
        if (downDataList != null) {
            downloadCacheCountTv.setVisibility(downDataList.size() > 0 ? View.VISIBLE : View.GONE);
            downloadCacheCountTv.setText(String.valueOf(downDataList.size()));
        } else {
            downloadCacheCountTv.setVisibility(View.GONE);
            downloadCacheCountTv.setText("0");
        }
    }

    /**
     * Removes every task in the shared list whose id matches; the iterator allows removal while
     * looping.
     */
    private void deleTasksList(int id) {
        if (taskList != null) {
            if (taskList.size() > 0) {
                Iterator<BaseDownloadTask> iterator = taskList.iterator();
                while (iterator.hasNext()) {
                    BaseDownloadTask downloadTask = iterator.next();
                    if (downloadTask.getId() == id) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.downloadCacheCancelTv:
                dismiss();
                break;
            // Asks for confirmation first; downloads start only in the confirm callback.
            case R.id.downloadCacheAllDownTv:
                AppAlertPopWindow appAlertPopWindow = new AppAlertPopWindow(mContext, "确定全部下载吗？");
                appAlertPopWindow.setBackgroundColor(Color.parseColor("#80000000"));
                appAlertPopWindow.setConfirmClickListener(new AppAlertPopWindow.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick() {
                        if (dataSource.size() > 0) {
                            for (int i = 0; i < dataSource.size(); i++) {
                                StudyCourseDetailModel.StudyCourseDetailMediaModel mediaModel = dataSource.get(i);
                                for (int j = 0; j < mediaModel.getSections().size(); j++) {
                                    StudyCourseDetailModel.StudyCourseDetailSectionsModel sectionsModel = mediaModel.getSections().get(j);
                                    // Applies the same checks as a single tap, but silently: rows
                                    // that are downloading or cached, and rows with an empty or
                                    // non-http URL, are passed over. All others, including failed
                                    // ones, are started with their group and section indexes.
                                    if (sectionsModel.getCache_status() == 1) {
                                        continue;
                                    }
                                    if (sectionsModel.getCache_status() == 2) {
                                        continue;
                                    }
                                    if (TextUtils.isEmpty(sectionsModel.getDownload_url())) {
                                        continue;
                                    }
                                    if (!sectionsModel.getDownload_url().startsWith("http")) {
                                        continue;
                                    }

                                    startDown(sectionsModel, mediaModel.getTitle(), i, j);
                                }
                            }
                        }
                    }
                });
                appAlertPopWindow.showPopupWindow();
                break;
            // Closes the popup before notifying the listener.
            case R.id.downloadCacheLookAllLayout:
                dismiss();
                if (this.downCacheClickListener != null) {
                    downCacheClickListener.onLookAll();
                }
                break;
        }
    }
}
