/*
 * Shows the cached media of one course as two lists, video and audio, plays a chosen entry in the
 * embedded player, and lets the user select and delete cached entries. initData wires the
 * listeners and adapters, then loadAllDownloadedData reads the cache records for the course and
 * the current member and keeps only those whose file is still on disk. dataSource is the one list
 * on screen, shown by detailAdapter wrapped in emptyAdapter; a tab switch refills it from
 * courseInfoModel, and a delete writes the shortened list back into the matching list of
 * courseInfoModel. The file path of an entry is built the same way in three places from member id,
 * course id, section id and cache type, so these must stay in step.
 */
package com.app.client.yuanfar.MVC.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.IJKPlayer.JZMediaIjk;
import com.app.client.yuanfar.General.IJKPlayer.JzvdStdSpeed;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.General.utils.DownCacheDataTools;
import com.app.client.yuanfar.General.utils.SharedDataToos;
import com.app.client.yuanfar.MVC.adapter.CourseDownloadedDetailAdapter;
import com.app.client.yuanfar.MVC.adapter.EmptyAdapter;
import com.app.client.yuanfar.MVC.model.bookcourse.MediaChooseIndexModel;
import com.app.client.yuanfar.MVC.model.downloadcache.DownDataInfo;
import com.app.client.yuanfar.MVC.model.downloadcache.DownloadedCourseInfoModel;
import com.app.client.yuanfar.MVC.model.login.LoginUserInfoModel;
import com.app.client.yuanfar.MVC.popwindow.AppAlertPopWindow;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.kproduce.roundcorners.RoundLinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 课程缓存
 */
public class CourseDownMediaListActivity extends BaseActivity {
    /**
     * The views below are injected by ButterKnife from the layout returned by getContentViewResId.
     */
    @BindView(R.id.courseDownJzPlayer)
    JzvdStdSpeed courseDownJzPlayer;
    @BindView(R.id.courseDownMediaRv)
    RecyclerView courseDownMediaRv;
    @BindView(R.id.courseDownVideoTv)
    TextView courseDownVideoTv;
    @BindView(R.id.courseDownAudioTv)
    TextView courseDownAudioTv;
    @BindView(R.id.courseDownBannerImg)
    ImageView courseDownBannerImg;
    @BindView(R.id.courseDownTitleTv)
    TextView courseDownTitleTv;
    @BindView(R.id.courseDownAllSelectedTv)
    CheckBox courseDownAllSelectedTv;
    @BindView(R.id.courseDownDeleteTitleTv)
    TextView courseDownDeleteTitleTv;
    @BindView(R.id.courseDownDeleteLayout)
    RoundLinearLayout courseDownDeleteLayout;


    /**
     * Course whose cache is listed, read from the "courseId" intent extra; 0 when the extra is
     * absent.
     */
    private int courseId = 0;
    /**
     * Tab view that is currently selected, either courseDownVideoTv or courseDownAudioTv; it is
     * compared by reference to decide which list dataSource holds and which player poster is
     * shown.
     */
    private TextView tempMideaTv;
    /**
     * Holds the filtered video and audio lists; dataSource is refilled from these on each tab
     * switch.
     */
    private DownloadedCourseInfoModel courseInfoModel = new DownloadedCourseInfoModel();
    /**
     * Backing list shared with detailAdapter; it is changed in place with clear, addAll and
     * iterator removal, so the adapter sees the changes after notifyAdapter.
     */
    private List<DownloadedCourseInfoModel.DownloadedCourseItemModel> dataSource = new ArrayList<>();
    private EmptyAdapter emptyAdapter;
    private CourseDownloadedDetailAdapter detailAdapter;
    /**
     * When true, a tap on a row toggles its selection instead of playing it.
     */
    private boolean isEditDelete = false;//删除模式
    /**
     * Written only by the player callbacks, and never set back to 0 once playback has started; the
     * delete and tab-switch code test it against 0.
     */
    private int playStatus = 0;//0-未播放，1-播放中，2-暂停，3-播放结束
    /**
     * Highlight index passed to detailAdapter on a tab switch; an item index of -1 marks no row.
     */
    private MediaChooseIndexModel mIndexModel = new MediaChooseIndexModel();
    /**
     * Play type 0 is video and 1 is audio, taken from the cache type; the item index is set to -1
     * after a delete.
     */
    private MediaChooseIndexModel playIndexModel = new MediaChooseIndexModel();//记录正在播放的音视频


    @Override
    public void initData(Bundle savedInstanceState) {
        hideActionBar();

        courseId = getIntent().getIntExtra("courseId", 0);
        // The video tab is the first selection, matching loadAllDownloadedData, which puts the
        // video list on screen first.
        tempMideaTv = courseDownVideoTv;
        // By the time the click arrives the checkbox has already toggled, so its new checked value
        // is copied to every row.
        courseDownAllSelectedTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataSource.size() > 0) {
                    for (int i = 0; i < dataSource.size(); i++) {
                        dataSource.get(i).setChooseDelete(courseDownAllSelectedTv.isChecked());
                    }
                    if (emptyAdapter != null) {
                        emptyAdapter.notifyAdapter();
                    }
                }
            }
        });

        //课程分类列表
        detailAdapter = new CourseDownloadedDetailAdapter(this, dataSource);
        // A tap either toggles the row's selection in delete mode or plays the row's cached file.
        detailAdapter.setOnItemClickListener(new CourseDownloadedDetailAdapter.OnItemClickListener() {
            @Override
            public void onClick(DownloadedCourseInfoModel.DownloadedCourseItemModel model, int position) {
                if (isEditDelete) {
                    //修改选择状态
                    model.setChooseDelete(!model.isChooseDelete());
                    if (emptyAdapter != null) {
                        emptyAdapter.notifyAdapter();
                    }

                    // Recounts the selection so the select-all box follows it: with 3 rows all
                    // chosen it is checked, and unchoosing one leaves 2 of 3, which clears it.
                    int selectedCount = 0;
                    for (DownloadedCourseInfoModel.DownloadedCourseItemModel itemModel : dataSource) {
                        if (itemModel.isChooseDelete()) {
                            selectedCount++;
                        }
                    }
                    courseDownAllSelectedTv.setChecked(selectedCount == dataSource.size() ? true : false);
                } else {
                    //播放
                    mIndexModel.setSectionIndex(0);
                    // The cached list is flat, so the section index is always 0 and the item index
                    // is the row position in dataSource.
                    mIndexModel.setItemIndex(position);

                    playIndexModel.setSectionIndex(0);
                    playIndexModel.setItemIndex(position);
                    // A cache type of 0 maps to play type 0 (video); any other value maps to 1
                    // (audio).
                    playIndexModel.setPlayType(model.getDownDataInfo().getCacheType() == 0 ? 0 : 1);

                    detailAdapter.setIndexModel(playIndexModel, false);
                    emptyAdapter.notifyAdapter();

                    // Section id 12 with cache type 0 gives "12_video.mp4"; with cache type 1 it
                    // gives "12_audio.mp3".
                    String playFileName = String.format("%d_%s.%s", model.getDownDataInfo().getSectionId(), model.getDownDataInfo().getCacheType() == 0 ? "video" : "audio", model.getDownDataInfo().getCacheType() == 0 ? "mp4" : "mp3");

                    LoginUserInfoModel userInfo = SharedDataToos.getUserInfo();
                    // The path is the external storage root, then the fixed download folder, the
                    // member id, the course id and the file name; loading and deleting build it
                    // the same way.
                    String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/yuanyuandownload/"
                            + userInfo.getMember_id() + "/" + model.getDownDataInfo().getCourseId() + "/" + playFileName;

                    File targetFile = new File(filePath);
                    // A cache record can remain after its file is gone, so playback stops here
                    // with a toast instead of passing the player a missing path.
                    if (targetFile.exists() == false) {
                        DialogTool.showMyToast(CourseDownMediaListActivity.this, "缓存文件不存在");
                        return;
                    }

                    courseDownJzPlayer.setVisibility(View.VISIBLE);
                    courseDownJzPlayer.reset();
                    // Clearing the progress saved for this path makes the file start from the
                    // beginning.
                    JZUtils.clearSavedProgress(CourseDownMediaListActivity.this, filePath);
                    courseDownJzPlayer.setUp(filePath, "");
                    courseDownJzPlayer.setMediaInterface(JZMediaIjk.class);
                    courseDownJzPlayer.setAllowDrapProgress(true);
                    // The poster is chosen by the selected tab, not by the entry's cache type; on
                    // the audio tab the course photo is loaded into my_poster and the stock poster
                    // is hidden.
                    if (tempMideaTv == courseDownAudioTv) {
                        courseDownJzPlayer.posterImageView.setVisibility(View.INVISIBLE);
                        courseDownJzPlayer.my_poster.setVisibility(View.VISIBLE);
                        Glide.with(CourseDownMediaListActivity.this)
                                .load(model.getDownDataInfo().getCoursePhoto())
                                .into(courseDownJzPlayer.my_poster);
                    } else {
                        courseDownJzPlayer.posterImageView.setVisibility(View.VISIBLE);
                        courseDownJzPlayer.my_poster.setVisibility(View.INVISIBLE);
                    }
                    courseDownJzPlayer.startVideo();
                }
            }
        });
        // These callbacks only record the player state in playStatus, which the delete and
        // tab-switch code read later.
        courseDownJzPlayer.setPlayCompleteListener(new JzvdStdSpeed.PlayCompleteListener() {
            @Override
            public void playComplete() {
                playStatus = 3;
            }

            @Override
            public void pause() {
                playStatus = 2;

            }

            @Override
            public void play() {
                playStatus = 1;
            }
        });


        // EmptyAdapter wraps detailAdapter and shows the placeholder text when the list is empty;
        // every refresh in this class goes through its notifyAdapter.
        emptyAdapter = new EmptyAdapter(CourseDownMediaListActivity.this, "暂无缓存~", detailAdapter);
        emptyAdapter.setBgViewColort(Color.WHITE);
        courseDownMediaRv.setLayoutManager(new LinearLayoutManager(this));
        courseDownMediaRv.setAdapter(emptyAdapter);

        // Runs last, after emptyAdapter exists, so the refresh at the end of the load reaches the
        // list.
        loadAllDownloadedData();
    }

    /**
     * 加载该课程的所有已下载的数据
     */
    private void loadAllDownloadedData() {
        LoginUserInfoModel userInfo = SharedDataToos.getUserInfo();
        // Records are looked up by course and member; a null result leaves both lists empty and
        // sets no banner or title.
        List<DownDataInfo> localDownloadedList = DownCacheDataTools.getInstance().getCourseAllLoadedData(courseId, userInfo.getMember_id());
        if (localDownloadedList != null) {

            List<DownloadedCourseInfoModel.DownloadedCourseItemModel> videoList = new ArrayList<>();
            List<DownloadedCourseInfoModel.DownloadedCourseItemModel> audioList = new ArrayList<>();
            for (DownDataInfo downDataInfo : localDownloadedList) {
                String playFileName = String.format("%d_%s.%s", downDataInfo.getSectionId(), downDataInfo.getCacheType() == 0 ? "video" : "audio", downDataInfo.getCacheType() == 0 ? "mp4" : "mp3");
                String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/yuanyuandownload/"
                        + userInfo.getMember_id() + "/" + downDataInfo.getCourseId() + "/" + playFileName;

                // Only records whose file exists become rows; the others are hidden from the list
                // but stay in the database.
                File targetFile = new File(filePath);
                if (targetFile.exists()) {
                    DownloadedCourseInfoModel.DownloadedCourseItemModel downloadedCourseItemModel = new DownloadedCourseInfoModel.DownloadedCourseItemModel();
                    downloadedCourseItemModel.setDownDataInfo(downDataInfo);
                    if (downDataInfo.getCacheType() == 0) {
                        videoList.add(downloadedCourseItemModel);
                    } else {
                        audioList.add(downloadedCourseItemModel);
                    }
                }

            }

            courseInfoModel.setVideoList(videoList);
            courseInfoModel.setAudioList(audioList);

            // Only the video list goes into dataSource here, because the video tab is selected at
            // start; the audio list appears after a tab switch.
            if (videoList.size() > 0) {
                courseInfoModel.setCourseBanner(videoList.get(0).getDownDataInfo().getCoursePhoto());
                courseInfoModel.setCourseName(videoList.get(0).getDownDataInfo().getCourseName());

                //默认显示视频列表
                dataSource.clear();
                dataSource.addAll(videoList);
            } else {
                courseInfoModel.setVideoList(new ArrayList<>());
            }
            // When both lists have entries, the first audio entry's photo and name are applied
            // last and so replace the video ones.
            if (audioList.size() > 0) {
                courseInfoModel.setCourseBanner(audioList.get(0).getDownDataInfo().getCoursePhoto());
                courseInfoModel.setCourseName(audioList.get(0).getDownDataInfo().getCourseName());

            } else {
                courseInfoModel.setAudioList(new ArrayList<>());
            }

            Glide.with(this).load(courseInfoModel.getCourseBanner()).into(courseDownBannerImg);
            courseDownTitleTv.setText(courseInfoModel.getCourseName());
        } else {
            courseInfoModel.setVideoList(new ArrayList<>());
            courseInfoModel.setAudioList(new ArrayList<>());
        }
        if (emptyAdapter != null) {
            emptyAdapter.notifyAdapter();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases every player before the activity is torn down, so playback does not go on after
        // the screen closes.
        Jzvd.releaseAllVideos();//如果在播放则退出界面则销毁播放
        super.onDestroy();
    }

    @OnClick({R.id.courseDownBackLayout, R.id.courseDownVideoTv, R.id.courseDownAudioTv, R.id.courseDownTopRightDeleteLayout, R.id.courseDownCancelTv, R.id.courseDownDeleteTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.courseDownBackLayout:
                finish();
                break;
            case R.id.courseDownVideoTv:
                switchMideaData(courseDownVideoTv);
                break;
            case R.id.courseDownAudioTv:
                switchMideaData(courseDownAudioTv);
                break;
            // Toggles delete mode; either way each row's delete controls follow the mode and every
            // selection is cleared, so both entering and leaving start with nothing chosen.
            case R.id.courseDownTopRightDeleteLayout:
                if (isEditDelete == false) {
                    isEditDelete = true;
                    courseDownDeleteTitleTv.setText("完成");
                    courseDownDeleteLayout.setVisibility(View.VISIBLE);
                } else {
                    isEditDelete = false;
                    courseDownDeleteTitleTv.setText("删除");
                    courseDownDeleteLayout.setVisibility(View.GONE);
                }

                for (int i = 0; i < dataSource.size(); i++) {
                    dataSource.get(i).setShowDelete(isEditDelete);
                    dataSource.get(i).setChooseDelete(false);
                }
                courseDownAllSelectedTv.setChecked(false);
                if (emptyAdapter != null) {
                    emptyAdapter.notifyAdapter();
                }
                break;
            case R.id.courseDownDeleteTv:

                // An empty list and a list with no chosen row both end with the same toast and no
                // popup.
                if (dataSource.size() == 0) {
                    DialogTool.showMyToast(CourseDownMediaListActivity.this, "请选择删除的文件");
                    return;
                }
                int nums = 0;
                for (int i = 0; i < dataSource.size(); i++) {
                    if (dataSource.get(i).isChooseDelete()) {
                        nums++;
                    }
                }
                if (nums == 0) {
                    DialogTool.showMyToast(CourseDownMediaListActivity.this, "请选择删除的文件");
                    return;
                }

                // Nothing is deleted until the user confirms in the popup.
                AppAlertPopWindow alertPopWindow = new AppAlertPopWindow(CourseDownMediaListActivity.this, "确定删除?");
                alertPopWindow.setConfirmClickListener(new AppAlertPopWindow.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick() {


                        // A player that has started at any point is hidden and reset before files
                        // are removed, since its file may be one of those deleted.
                        if (playStatus != 0) {
                            courseDownJzPlayer.setVisibility(View.GONE);
                            courseDownJzPlayer.reset();
                        }

                        //删除操作
                        playIndexModel.setItemIndex(-1);
                        playIndexModel.setPlayType(0);

                        LoginUserInfoModel userInfo = SharedDataToos.getUserInfo();
                        // Removing through the iterator lets rows leave dataSource while it is
                        // walked; calling remove on the list inside a for-each loop would throw
                        // ConcurrentModificationException.
                        Iterator<DownloadedCourseInfoModel.DownloadedCourseItemModel> downloadedCourseItemModelIterator = dataSource.iterator();
                        while (downloadedCourseItemModelIterator.hasNext()) {
                            DownloadedCourseInfoModel.DownloadedCourseItemModel item = downloadedCourseItemModelIterator.next();
                            if (item.isChooseDelete()) {
                                //删除数据库数据
                                DownCacheDataTools.getInstance().deleteTaskIdDownData(item.getDownDataInfo().getTaskId());

                                //删除本地文件
                                String playFileName = String.format("%d_%s.%s", item.getDownDataInfo().getSectionId(), item.getDownDataInfo().getCacheType() == 0 ? "video" : "audio", item.getDownDataInfo().getCacheType() == 0 ? "mp4" : "mp3");
                                String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/yuanyuandownload/"
                                        + userInfo.getMember_id() + "/" + item.getDownDataInfo().getCourseId() + "/" + playFileName;

                                File targetFile = new File(filePath);
                                if (targetFile.exists() == true) {
                                    targetFile.delete();
                                }
                                downloadedCourseItemModelIterator.remove();
                            }
                        }
                        // A copy of the remaining rows replaces the current tab's list, so the
                        // next switch shows what is left; it has to be a copy because a switch
                        // clears dataSource.
                        if (tempMideaTv == courseDownVideoTv) {
                            courseInfoModel.setVideoList(new ArrayList<>(dataSource));
                        } else {
                            courseInfoModel.setAudioList(new ArrayList<>(dataSource));
                        }
                        if (emptyAdapter != null) {
                            emptyAdapter.notifyAdapter();
                        }
                    }
                });
                alertPopWindow.showPopupWindow();
                break;
            case R.id.courseDownCancelTv:
                // Cancel clears the selection but stays in delete mode; with nothing chosen it
                // only shows a toast.
                courseDownAllSelectedTv.setChecked(false);
                if (dataSource.size() > 0) {
                    int n = 0;
                    for (int i = 0; i < dataSource.size(); i++) {
                        if (dataSource.get(i).isChooseDelete()) {
                            n++;
                        }
                    }
                    if (n == 0) {
                        DialogTool.showMyToast(CourseDownMediaListActivity.this, "暂无选中文件");
                        return;
                    }
                    for (int i = 0; i < dataSource.size(); i++) {
                        dataSource.get(i).setChooseDelete(false);
                    }
                    if (emptyAdapter != null) {
                        emptyAdapter.notifyAdapter();
                    }
                } else {
                    DialogTool.showMyToast(CourseDownMediaListActivity.this, "暂无选中文件");
                }
                break;
        }
    }

    /**
     * 切换音视频
     */
    private void switchMideaData(TextView textView) {
        // A tap on the tab that is already selected changes nothing, so the list and its selection
        // stay as they are.
        if (textView == tempMideaTv) {
            return;
        }
        // The new tab gets the selected style (orange, 14) and the previous tab goes back to the
        // normal style (grey, 12) before tempMideaTv is moved.
        textView.setTextColor(Color.parseColor("#FF7F00"));
        textView.setTextSize(14.0f);
        textView.setBackgroundResource(R.mipmap.media_bg_selected);
        tempMideaTv.setTextColor(Color.parseColor("#B9B9B9"));
        tempMideaTv.setTextSize(12.0f);
        tempMideaTv.setBackgroundResource(R.mipmap.media_bg_normal);
        tempMideaTv = textView;

        //更新数据源
        dataSource.clear();

        // The highlight is cleared first, then restored only if the last played entry belongs to
        // this tab and the player has started; for example, after audio row 2 is played, switching
        // to video and back to audio gives item index 2 again.
        mIndexModel.setItemIndex(-1);
        if (tempMideaTv == courseDownVideoTv) {
            //视频分支
            dataSource.addAll(courseInfoModel.getVideoList());
            if (playIndexModel.getPlayType() == 0 && playStatus != 0 && playIndexModel.getItemIndex() >= 0) {
                mIndexModel.setItemIndex(playIndexModel.getItemIndex());
            }
        } else {
            //音频分支
            dataSource.addAll(courseInfoModel.getAudioList());
            if (playIndexModel.getPlayType() == 1 && playStatus != 0 && playIndexModel.getItemIndex() >= 0) {
                mIndexModel.setItemIndex(playIndexModel.getItemIndex());
            }
        }

        // A tab switch leaves delete mode, so every row on the new tab has its delete controls
        // hidden and its selection cleared.
        if (dataSource.size() > 0) {
            for (DownloadedCourseInfoModel.DownloadedCourseItemModel downloadedCourseItemModel : dataSource) {
                downloadedCourseItemModel.setShowDelete(false);
                downloadedCourseItemModel.setChooseDelete(false);
            }
        }
        courseDownAllSelectedTv.setChecked(false);
        isEditDelete = false;
        courseDownDeleteTitleTv.setText("删除");
        courseDownDeleteLayout.setVisibility(View.GONE);

        // The adapter gets mIndexModel here, while a row tap passes playIndexModel.
        detailAdapter.setIndexModel(mIndexModel, false);
        if (emptyAdapter != null) {
            emptyAdapter.notifyAdapter();
        }
    }

    @Override
    public int getContentViewResId() {
        // Layout for this screen; the ButterKnife bindings above refer to views inside it.
        return R.layout.activity_course_down_media_list;
    }
}
