/*
 * Builds a book course screen with a cover banner, a title, a resources tab holding grouped video,
 * audio, quiz and document lists, and an introduction tab rendered in a WebView. initData
 * registers the tab, player and adapter listeners, then loadStudyCourseDetail fetches the course,
 * fills dataSource with the first non-empty kind and, for a scanned link, jumps to the scanned
 * chapter and section. Picking a video or audio row goes through playMediaOrJumpUrl, which fetches
 * a play URL, prefers a downloaded local file and starts the player. Player callbacks drive a
 * repeating timer that reports study time, and tempMideaTv, compared by reference, decides which
 * kind every handler acts on.
 */
package com.app.client.yuanfar.MVC.activity.bookcourse;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.app.client.yuanfar.General.utils.ActivityCollector;
import com.app.client.yuanfar.General.utils.AppUpdate.PermissionUtil;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.General.utils.DownCacheDataTools;
import com.app.client.yuanfar.General.utils.SharedDataToos;
import com.app.client.yuanfar.General.utils.UtilManager;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.activity.MyWebViewActivity;
import com.app.client.yuanfar.MVC.activity.mine.setting.DownCacheLoadActivity;
import com.app.client.yuanfar.MVC.activity.study.StudyPaperWebActivity;
import com.app.client.yuanfar.MVC.adapter.StudyCourseDetailAdapter;
import com.app.client.yuanfar.MVC.model.PropertyModel;
import com.app.client.yuanfar.MVC.model.WebViewParams;
import com.app.client.yuanfar.MVC.model.bookcourse.CourseMideaModel;
import com.app.client.yuanfar.MVC.model.bookcourse.MediaChooseIndexModel;
import com.app.client.yuanfar.MVC.model.downloadcache.DownDataInfo;
import com.app.client.yuanfar.MVC.model.login.LoginUserInfoModel;
import com.app.client.yuanfar.MVC.model.study.ScanBookParamsModel;
import com.app.client.yuanfar.MVC.model.study.StudyCourseDetailModel;
import com.app.client.yuanfar.MVC.popwindow.AdviceBackPopWindow;
import com.app.client.yuanfar.MVC.popwindow.DownloadCachePopWindow;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.hjq.gson.factory.GsonFactory;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 图书课程详情
 */

public class BookCourseDetailActivity extends BaseActivity {
    /**
     * Renders the course introduction HTML. It is visible only while the introduction tab is
     * selected, or from the start when the course has no resources. onDestroy destroys it and sets
     * this field to null.
     */
    @BindView(R.id.studyCourseDetailWebView)
    WebView studyCourseDetailWebView;
    /**
     * Fed a one-item list holding the course model, so it shows only the course cover, fit to
     * center with rounded corners.
     */
    @BindView(R.id.studyCourseDetailBanner)
    Banner studyCourseDetailBanner;
    @BindView(R.id.studyCourseDetailNameTv)
    TextView studyCourseDetailNameTv;
    /**
     * Holds custom tab views built by addTabs. When both tabs exist, position 1 is the
     * introduction tab and position 0 the resource list.
     */
    @BindView(R.id.studyCourseDetailTabLayout)
    TabLayout studyCourseDetailTabLayout;
    /**
     * The four kind selectors (video, audio, quiz, document). The chosen one is kept in
     * tempMideaTv, and every identity check against these fields decides list type, collect and
     * cache visibility.
     */
    @BindView(R.id.studyCourseDetailVideoTv)
    TextView studyCourseDetailVideoTv;
    @BindView(R.id.studyCourseDetailAudioTv)
    TextView studyCourseDetailAudioTv;
    @BindView(R.id.studyCourseDetailPaperTv)
    TextView studyCourseDetailPaperTv;
    @BindView(R.id.studyCourseDetailDocumentTv)
    TextView studyCourseDetailDocumentTv;
    /**
     * Player used for both video and audio. playMediaOrJumpUrl sets it up and starts it, and its
     * PlayCompleteListener updates playStatus and the study-time timer.
     */
    @BindView(R.id.studyCourseDetailJzPlayer)
    JzvdStdSpeed studyCourseDetailJzPlayer;
    /**
     * The collect icon and its text always show the collect flag of chooseShowModel for the
     * current kind. Both are hidden for quiz and document lists.
     */
    @BindView(R.id.studyCourseDetailCollectIcon)
    ImageView studyCourseDetailCollectIcon;
    @BindView(R.id.studyCourseDetailCollectTv)
    TextView studyCourseDetailCollectTv;
    /**
     * Lists dataSource through the grouped StudyCourseDetailAdapter. Each group is a chapter, and
     * its children are sections.
     */
    @BindView(R.id.studyCourseDetailMediaRv)
    RecyclerView studyCourseDetailMediaRv;
    /**
     * Hidden when the course has no video, audio, quiz or document data, leaving only the
     * introduction.
     */
    @BindView(R.id.studyCourseDetailCacheLayout)
    RelativeLayout studyCourseDetailCacheLayout;
    /**
     * Row holding the four kind selectors. The tab listener hides it on the introduction tab and
     * shows it on the resource tab.
     */
    @BindView(R.id.studyCourseDetailMediaTypeLayout)
    LinearLayout studyCourseDetailMediaTypeLayout;
    @BindView(R.id.studyCourseDetailAdviceBackTv)
    TextView studyCourseDetailAdviceBackTv;
    /**
     * Opens the download popup after storage permission is granted. It is visible only while video
     * or audio is the chosen kind.
     */
    @BindView(R.id.studyCourseDetailCacheTv)
    TextView studyCourseDetailCacheTv;


    /**
     * Filled from the "courseId" intent extra, so it becomes null if the extra is absent. It is
     * sent with every detail request and passed on to the discussion screen.
     */
    private String courseId = "";
    /**
     * Sent with courseId on the first detail load and on the quiz refresh in onResume.
     */
    private String logId = "";//日志记录ID
    /**
     * Parsed detail response, set only by loadStudyCourseDetail. The onResume refresh copies
     * single quiz statuses into it instead of replacing it.
     */
    private StudyCourseDetailModel detailModel;
    /**
     * Created in initData before the first request, so later callbacks only change dataSource and
     * notify it.
     */
    private StudyCourseDetailAdapter studyCourseDetailAdapter;
    //视频、音频、测验、课件四种列表资料(音视频/测验为分组布局的资料列表),
    private List<StudyCourseDetailModel.StudyCourseDetailMediaModel> dataSource = new ArrayList<>();
    //当前选中播放的索引位置
    private MediaChooseIndexModel mIndexModel = new MediaChooseIndexModel();
    /**
     * Section, item and play type (0 video, 1 audio, 2 quiz) of the row last sent to
     * playMediaOrJumpUrl or found by a scan. switchMideaData reads it to restore the highlight
     * when the user returns to the kind that was playing.
     */
    private MediaChooseIndexModel playIndexModel = new MediaChooseIndexModel();
    //选择播放的视频
    private StudyCourseDetailModel.StudyCourseDetailSectionsModel chooseShowModel = null;
    //临时记录Tv
    private TextView tempMideaTv;
    //是否是从扫码页进入
    private ScanBookParamsModel scanParamsModel;
    /**
     * Study-time timer. It is created on the first play with a positive interval, restarts itself
     * from onFinish so it repeats, and is cancelled on pause, on completion and in onDestroy.
     */
    private CountDownTimer countDownTimer;
    //播放状态(-1首次加载   0暂停  1播放  2完成)
    private int playStatus = -1;
    /**
     * Play info from the last successful play URL request. It supplies study_log_id for uploads,
     * and is_finish and last_seek for the seek and resume rules.
     */
    private CourseMideaModel mideaModel;
    //自动消息推送提示框相关
    private SVProgressHUD svProgressHUD;
    /**
     * Two-second countdown that shows the next auto message each time it finishes, then starts
     * itself again until none are left.
     */
    private CountDownTimer autoMsgTimer;
    /**
     * Index of the next auto message to show. It is 1 once the first message has appeared and is
     * reset to 0 after the last one.
     */
    private int autoMsgIndex = 0;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_book_course_detail;
    }

    /**
     * Reads intent extras, then registers the tab, player and adapter listeners, attaches the
     * adapter and only then requests the detail. This order puts every listener in place before
     * the response fills the views.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        hideActionBar();
        courseId = getIntent().getStringExtra("courseId");
        logId = getIntent().getStringExtra("logId");
        //是否从扫码页跳转过来的
        String url = getIntent().getStringExtra("scanUrl");
        // A scanned URL carries chapter_id, section_id and type as query parameters. For example,
        // "?chapter_id=3&section_id=12&type=video" yields "3", "12" and "video", and any missing
        // one is null. scanParamsModel stays null without a scanUrl, and that null is what
        // disables the scan jump after loading.
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            String sectionId = uri.getQueryParameter("section_id");
            String chapterId = uri.getQueryParameter("chapter_id");
            String type = uri.getQueryParameter("type");

            scanParamsModel = new ScanBookParamsModel();
            scanParamsModel.setCourse_id(courseId);
            scanParamsModel.setChapter_id(chapterId);
            scanParamsModel.setSection_id(sectionId);
            scanParamsModel.setType(type);
        }
        // Video is the default choice until the response picks a kind. The tab listener, adapter
        // callbacks and onResume all compare against tempMideaTv, so it must not be null before
        // they run.
        tempMideaTv = studyCourseDetailVideoTv;

        //添加Tab切换监听
        studyCourseDetailTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab uses the custom view built in addTabs, so the title and line icon are
                // looked up inside it. A selected tab gets the highlight color, fake bold text and
                // a visible line.
                View view = tab.getCustomView();
                ImageView lineIcon = view.findViewById(R.id.tabBookLineIcon);
                TextView titleTv = view.findViewById(R.id.tabBookTitleTv);
                titleTv.setTextColor(Color.parseColor("#FF7F00"));
                titleTv.getPaint().setFakeBoldText(true);
                lineIcon.setVisibility(View.VISIBLE);
                // Position 1 is the introduction tab, which exists only when two tabs were added.
                // It shows the WebView and hides the selectors, collect and cache controls. Back
                // on the resource tab, collect and cache return only if video or audio is the
                // chosen kind.
                if (tab.getPosition() == 1) {
                    studyCourseDetailWebView.setVisibility(View.VISIBLE);
                    studyCourseDetailMediaTypeLayout.setVisibility(View.GONE);
                    studyCourseDetailCollectIcon.setVisibility(View.GONE);
                    studyCourseDetailCollectTv.setVisibility(View.GONE);
                    studyCourseDetailCacheTv.setVisibility(View.GONE);
                } else {
                    studyCourseDetailWebView.setVisibility(View.GONE);
                    studyCourseDetailMediaTypeLayout.setVisibility(View.VISIBLE);
                    studyCourseDetailCollectIcon.setVisibility(tempMideaTv == studyCourseDetailVideoTv || tempMideaTv == studyCourseDetailAudioTv ? View.VISIBLE : View.GONE);
                    studyCourseDetailCollectTv.setVisibility(tempMideaTv == studyCourseDetailVideoTv || tempMideaTv == studyCourseDetailAudioTv ? View.VISIBLE : View.GONE);
                    studyCourseDetailCacheTv.setVisibility(tempMideaTv == studyCourseDetailVideoTv || tempMideaTv == studyCourseDetailAudioTv ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Reverses the selected styling. The line becomes INVISIBLE rather than GONE, so
                // it still takes space and the tab height does not change between states.
                View view = tab.getCustomView();
                ImageView lineIcon = view.findViewById(R.id.tabBookLineIcon);
                TextView titleTv = view.findViewById(R.id.tabBookTitleTv);
                titleTv.setTextColor(Color.parseColor("#333333"));
                titleTv.getPaint().setFakeBoldText(false);
                lineIcon.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //4.播放器播放监听
        studyCourseDetailJzPlayer.setPlayCompleteListener(new JzvdStdSpeed.PlayCompleteListener() {
            @Override
            public void playComplete() {
                // Completion sets status 2, stops the periodic timer and sends a final report.
                // isfinished true skips the zero duration and position check in
                // uploadStudyMediaTime.
                playStatus = 2;//播放完成
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                uploadStudyMediaTime(true);
                if (mIndexModel == null) {
                    return;
                }
                // Marks the played row finished in the video or audio list, using mIndexModel's
                // section and item indexes into detailModel. The row's status is set to 2, then
                // the adapter is refreshed. A section index of -1 means nothing is highlighted, so
                // nothing is marked. Quiz and document lists are left as they are.
                if (tempMideaTv == studyCourseDetailVideoTv) {
                    if (detailModel.getVideo().size() > 0) {
                        if (mIndexModel.getSectionIndex() >= 0) {
                            StudyCourseDetailModel.StudyCourseDetailMediaModel mediaModel = detailModel.getVideo().get(mIndexModel.getSectionIndex());
                            if (mediaModel != null) {
                                StudyCourseDetailModel.StudyCourseDetailSectionsModel sectionsModel = mediaModel.getSections().get(mIndexModel.getItemIndex());
                                if (sectionsModel != null) {
                                    sectionsModel.setVideo_status(2);
                                    if (studyCourseDetailAdapter != null) {
                                        studyCourseDetailAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }
                } else if (tempMideaTv == studyCourseDetailAudioTv) {
                    if (detailModel.getAudio().size() > 0) {
                        if (mIndexModel.getSectionIndex() >= 0) {
                            StudyCourseDetailModel.StudyCourseDetailMediaModel mediaModel = detailModel.getAudio().get(mIndexModel.getSectionIndex());
                            if (mediaModel != null) {
                                StudyCourseDetailModel.StudyCourseDetailSectionsModel sectionsModel = mediaModel.getSections().get(mIndexModel.getItemIndex());
                                if (sectionsModel != null) {
                                    sectionsModel.setAudio_status(2);
                                    if (studyCourseDetailAdapter != null) {
                                        studyCourseDetailAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void pause() {
                // Status 0 means paused. The timer is cancelled but kept, so the next play call
                // restarts the same instance.
                playStatus = 0;//播放暂停

                //5.计时上传模块
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }

            @Override
            public void play() {
                //播放中
                playStatus = 1;//播放中
                // No timer runs when the update interval is zero or negative, or when the item is
                // already finished (is_finish not 0). In that case only periodic reports are
                // skipped, and completion still reports.
                if (detailModel.getStudy_update_frequency() <= 0 || mideaModel.getIs_finish() != 0) {
                    return;
                }
                // An existing timer is restarted rather than rebuilt. CountDownTimer.start begins
                // a full new countdown, so pausing and playing again starts the interval over and
                // any partly elapsed time is not counted.
                if (countDownTimer != null) {
                    countDownTimer.start();
                } else {
                    //5.计时上传模块
                    countDownTimer = new CountDownTimer(detailModel.getStudy_update_frequency() * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            //上传计时时间
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            // Each expiry sends a non-final report and starts the countdown again,
                            // which makes the timer repeat for as long as playback continues.
                            uploadStudyMediaTime(false);
                            countDownTimer.start();
                        }
                    };
                    // The countdown length is study_update_frequency seconds turned into
                    // milliseconds, with one-second ticks that do nothing. For example, a
                    // frequency of 30 gives 30000 ms and a report every 30 seconds of
                    // uninterrupted play.
                    countDownTimer.start();
                }
            }
        });

        //1.音视频/测验列表
        studyCourseDetailAdapter = new StudyCourseDetailAdapter(this, dataSource);
        //顶部头布局点击(点击展开收起)
        studyCourseDetailAdapter.setOnHeaderClickListener((adapter, holder, groupPosition) -> {
            // A header click toggles its group between expanded and collapsed without animation.
            // In the document list header clicks do nothing, so those groups keep their state.
            if (tempMideaTv != studyCourseDetailDocumentTv) {
                StudyCourseDetailAdapter ada = (StudyCourseDetailAdapter) adapter;
                if (ada.isExpand(groupPosition)) {
                    ada.collapseGroup(groupPosition, false);
                } else {
                    ada.expandGroup(groupPosition, false);
                }
            }
        });
        // Child clicks look up the section in dataSource by group and child position. The play
        // type follows the chosen kind (video 0, audio 1, quiz 2), and the row goes through the
        // same playMediaOrJumpUrl path as the adapter's buttons.
        studyCourseDetailAdapter.setOnChildClickListener((adapter, holder, groupPosition, childPosition) -> {
            //点击跳转播放界面
            StudyCourseDetailModel.StudyCourseDetailMediaModel mediaModel = dataSource.get(groupPosition);
            StudyCourseDetailModel.StudyCourseDetailSectionsModel sectionsModel = mediaModel.getSections().get(childPosition);
            int playType = 0;//0.视频  1音频普通  2测验
            if (tempMideaTv == studyCourseDetailVideoTv) {
                playType = 0;
            } else if (tempMideaTv == studyCourseDetailAudioTv) {
                playType = 1;
            } else if (tempMideaTv == studyCourseDetailPaperTv) {
                playType = 2;
            }
            playMediaOrJumpUrl(playType, groupPosition, childPosition, sectionsModel);
        });
        // Adapter buttons. onClick passes the type straight through, and onLookClick opens a
        // document row by its document_id.
        studyCourseDetailAdapter.setStudyBtnsClickListener(new StudyCourseDetailAdapter.OnStudyBtnsClickListener() {
            @Override
            public void onClick(int showType, int sectionIndex, int itemIndex, StudyCourseDetailModel.StudyCourseDetailSectionsModel sectionsModel) {
                //0.视频  1音频普通  2测验
                playMediaOrJumpUrl(showType, sectionIndex, itemIndex, sectionsModel);
            }

            @Override
            public void onLookClick(StudyCourseDetailModel.StudyCourseDetailMediaModel infoModel) {
                //3.课件界面
                //课件 (PDF与非PDF 弹出形式不一样)

                DialogTool.showLoading(BookCourseDetailActivity.this, "");
                // The document request returns a url and a type. A type of "pdf" in any letter
                // case opens BookDocumentPdfActivity, and any other or missing type opens the
                // generic web view with the row title. An empty url only dismisses the loading
                // dialog. A failure shows the server's error text.
                RequestWay.courseLookDocument(String.valueOf(infoModel.getDocument_id()), new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                    @Override
                    public void requestGsonResult(boolean isSuccess, String postResult, String errorMsg) {
                        DialogTool.dissmissLoading();
                        if (isSuccess) {
                            PropertyModel propertyModel = GsonFactory.getSingletonGson().fromJson(postResult, PropertyModel.class);
                            if (!TextUtils.isEmpty(propertyModel.url)) {
                                if (TextUtils.isEmpty(propertyModel.type) || !propertyModel.type.toLowerCase().equals("pdf")) {
                                    //非PDF
                                    WebViewParams params = new WebViewParams(infoModel.getTitle(), propertyModel.url);
                                    UtilManager.jumpWebViewActivity(BookCourseDetailActivity.this, params, MyWebViewActivity.class);
                                    return;
                                }
                                Intent intent = new Intent(BookCourseDetailActivity.this, BookDocumentPdfActivity.class);
                                intent.putExtra("url", propertyModel.url);
                                intent.putExtra("title", infoModel.getTitle());
                                startActivity(intent);
                            }
                        } else {
                            DialogTool.showMyToast(BookCourseDetailActivity.this, errorMsg);
                        }
                    }
                }, BookCourseDetailActivity.this));
            }
        });
        // The adapter is attached before the request, so the response only has to fill dataSource
        // and call notifyDataSetChanged.
        studyCourseDetailMediaRv.setLayoutManager(new LinearLayoutManager(this));
        studyCourseDetailMediaRv.setAdapter(studyCourseDetailAdapter);
        loadStudyCourseDetail();
    }

    //type:  0.视频  1音频普通  2测验
    private void playMediaOrJumpUrl(int type, int sectionIndex, int itemIndex, StudyCourseDetailModel.StudyCourseDetailSectionsModel sectionsModel) {
        // Records the chosen row in both mIndexModel and playIndexModel and hands the highlight to
        // the adapter, so both models hold the same indexes after this call. It then sets the
        // collect views for video or audio, and either opens the quiz page (type 2) or fetches a
        // play URL and starts the player.
        chooseShowModel = sectionsModel;
        mIndexModel.setSectionIndex(sectionIndex);
        mIndexModel.setItemIndex(itemIndex);
        studyCourseDetailAdapter.setIndexModel(mIndexModel, true);
        playIndexModel.setSectionIndex(sectionIndex);
        playIndexModel.setItemIndex(itemIndex);
        playIndexModel.setPlayType(type);

        //收藏按钮的状态，切换是显示播放视频还是音频的  0.视频  1音频
        if (type == 0) {
            int videoCollect = sectionsModel.getVideo_collect();
            studyCourseDetailCollectIcon.setImageResource(videoCollect == 1 ? R.mipmap.collected_selected : R.mipmap.collected_normal);
            studyCourseDetailCollectTv.setText(videoCollect == 1 ? "已收藏" : "收藏");
        } else if (type == 1) {
            int audioCollect = sectionsModel.getAudio_collect();
            studyCourseDetailCollectIcon.setImageResource(audioCollect == 1 ? R.mipmap.collected_selected : R.mipmap.collected_normal);
            studyCourseDetailCollectTv.setText(audioCollect == 1 ? "已收藏" : "收藏");
        }
        //0.视频  1音频普通  2测验
        if (type == 2) {
            //测验
            UtilManager.jumpWebViewActivity(BookCourseDetailActivity.this, new WebViewParams(sectionsModel.getTitle(), sectionsModel.getUrl()), StudyPaperWebActivity.class);
        } else {
            //0.视频  1音频普通  2测验
            DialogTool.showLoading(BookCourseDetailActivity.this, "");
            // The play URL request takes "video" or "audio" and the section id. A successful
            // result replaces mideaModel, which the timer, the uploads and the seek rules below
            // all read.
            RequestWay.getAudioVideoPlayUrl(type == 0 ? "video" : "audio", String.valueOf(sectionsModel.getSection_id()), new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                @Override
                public void requestGsonResult(boolean isSuccess, String postResult, String errorMsg) {
                    DialogTool.dissmissLoading();
                    if (isSuccess) {
                        mideaModel = GsonFactory.getSingletonGson().fromJson(postResult, CourseMideaModel.class);
                        String playUrl = mideaModel.getUrl();

                        //检测当前资料是否已下载过，有下载的本地存在则优先播放本地而不用线上的
                        //先通过Key获取下载数据，本地文件存在则播放本地文件，否则播放返回的URL
                        LoginUserInfoModel userModel = SharedDataToos.getUserInfo();
                        // The download cache key joins the section id and kind. For example,
                        // section 42 as video gives "42_video". Records are looked up per member
                        // id, and only the first returned record is used.
                        String key = String.format("%d_%s", sectionsModel.getSection_id(), type == 0 ? "video" : "audio");
                        DownCacheDataTools dataTools = DownCacheDataTools.getInstance();
                        List<DownDataInfo> dataInfos = dataTools.getTaskInfo(key, userModel.getMember_id());
                        if (dataInfos != null && dataInfos.size() > 0) {
                            DownDataInfo downDataInfo = dataInfos.get(0);
                            //本地文件路径
                            String videoPlayType = type == 0 ? "video" : "audio";
                            String videoPlayTypeStr = type == 0 ? "mp4" : "mp3";
                            // The local path is built from the external storage root, the download
                            // folder, the member id, the record's course id and a file name such
                            // as "42_video.mp4" or "42_audio.mp3". Only when that file exists does
                            // it replace the online URL. Otherwise the server URL plays.
                            String fileName = String.format("%d_%s.%s", downDataInfo.getSectionId(), videoPlayType, videoPlayTypeStr);
                            String localPlayUrl = Environment.getExternalStorageDirectory().getAbsolutePath() + "/yuanyuandownload/" + userModel.getMember_id() + "/" + downDataInfo.getCourseId() + "/" + fileName;
                            boolean isLocalExit = new File(localPlayUrl).exists();
                            if (isLocalExit) {
                                playUrl = localPlayUrl;
                            }
                        }

                        // The player is reset before setUp, and any saved progress for this URL is
                        // cleared. That leaves setPlaySeekTime below as the resume position set
                        // here. The IJK media interface is chosen after setUp.
                        studyCourseDetailJzPlayer.setVisibility(View.VISIBLE);
                        studyCourseDetailJzPlayer.reset();
                        JZUtils.clearSavedProgress(BookCourseDetailActivity.this, playUrl);
                        studyCourseDetailJzPlayer.setUp(playUrl, "");
                        studyCourseDetailJzPlayer.setMediaInterface(JZMediaIjk.class);
                        // When allow_seek is 0, dragging is allowed only once is_finish is 1, and
                        // any other allow_seek allows it always. Resume uses last_seek only when
                        // it is positive and the item is unfinished. For example, last_seek 120
                        // with is_finish 0 resumes at 120, while is_finish 1 starts from 0.
                        if (detailModel.getAllow_seek() == 0) {//0.不可拖动 1.可以拖动
                            //已学完时才可以拖动
                            studyCourseDetailJzPlayer.setAllowDrapProgress(mideaModel.getIs_finish() == 1);
                        } else {
                            //设置可以拖动
                            studyCourseDetailJzPlayer.setAllowDrapProgress(true);
                        }
                        //是否支持续播
                        studyCourseDetailJzPlayer.setPlaySeekTime((mideaModel.getLast_seek() > 0 && mideaModel.getIs_finish() == 0 ? mideaModel.getLast_seek() : 0));
                        // Audio has no picture, so the course photo is loaded into my_poster and
                        // the default poster is hidden. Video does the reverse.
                        if (type == 1) {
                            //音频类型时，显示封面
                            studyCourseDetailJzPlayer.posterImageView.setVisibility(View.INVISIBLE);
                            studyCourseDetailJzPlayer.my_poster.setVisibility(View.VISIBLE);
                            Glide.with(BookCourseDetailActivity.this).load(detailModel.getCourse().getPhoto()).into(studyCourseDetailJzPlayer.my_poster);
                        } else {
                            studyCourseDetailJzPlayer.posterImageView.setVisibility(View.VISIBLE);
                            studyCourseDetailJzPlayer.my_poster.setVisibility(View.INVISIBLE);
                        }
                        studyCourseDetailJzPlayer.startVideo();
                        studyCourseDetailJzPlayer.seekToInAdvance = 100;
                    } else {
                        DialogTool.showMyToast(BookCourseDetailActivity.this, errorMsg);
                    }
                }
            }, BookCourseDetailActivity.this));
        }
    }

    //顶部Tab部分
    private void addTabs(String[] tabtitles) {
        // Builds one custom tab per title. Index 0 is styled as selected because TabLayout selects
        // the first tab added, and the rest get the normal style. After this, styles change only
        // through the tab listener.
        for (int index = 0; index < tabtitles.length; index++) {
            TabLayout.Tab tab = studyCourseDetailTabLayout.newTab();
            View view = LayoutInflater.from(this).inflate(R.layout.view_tab_book_change, null, false);
            TextView titleTv = view.findViewById(R.id.tabBookTitleTv);
            titleTv.setText(tabtitles[index]);
            ImageView lineIcon = view.findViewById(R.id.tabBookLineIcon);
            if (index == 0) {
                titleTv.setTextColor(Color.parseColor("#FF7F00"));
                titleTv.getPaint().setFakeBoldText(true);
                lineIcon.setVisibility(View.VISIBLE);
            } else {
                titleTv.setTextColor(Color.parseColor("#333333"));
                titleTv.getPaint().setFakeBoldText(false);
                lineIcon.setVisibility(View.INVISIBLE);
            }
            tab.setCustomView(view);
            studyCourseDetailTabLayout.addTab(tab);
        }
    }

    //网络请求模块
    private void loadStudyCourseDetail() {
        //详情接口
        RequestWay.studyCourseDetail(logId, courseId, new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean isSuccess, String postResult, String errorMsg) {
                // Builds the whole screen from the detail response. A failure or a literal "[]"
                // body leaves it empty. The model is parsed before checking whether the activity
                // is destroyed, so views are never touched after destruction.
                if (!isSuccess) {
                    return;
                }
                if (postResult.equals("[]")) {
                    return;
                }
                detailModel = GsonFactory.getSingletonGson().fromJson(postResult, StudyCourseDetailModel.class);
                if (ActivityCollector.isDestroy(BookCourseDetailActivity.this)) {
                    return;
                }
                List<StudyCourseDetailModel.StudyCourseDetailCourseModel> courseModels = new ArrayList<>();
                courseModels.add(detailModel.getCourse());
                // The banner receives a single-element list holding the course, so it shows one
                // image. The null checks cover a response arriving when the bound views are not
                // available.
                if (studyCourseDetailBanner != null) {
                    studyCourseDetailBanner.setAdapter(new BannerImageAdapter<StudyCourseDetailModel.StudyCourseDetailCourseModel>(courseModels) {
                        @Override
                        public void onBindView(BannerImageHolder holder, StudyCourseDetailModel.StudyCourseDetailCourseModel data, int position, int size) {
                            holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            // RoundedCorners takes its radius in pixels, so the cover corners are
                            // rounded by 15 pixels regardless of screen density.
                            Glide.with(BookCourseDetailActivity.this).load(data.getPhoto()).apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).into(holder.imageView);
                        }
                    });
                }
                if (studyCourseDetailNameTv != null) {
                    studyCourseDetailNameTv.setText(detailModel.getCourse().getTitle());
                }
                //自动消息推动 - 自动播放第一个弹框，然后展示剩余信息
                if (detailModel.getAuto_msg() != null && detailModel.getAuto_msg().size() > 0) {
                    // The first message shows at once and the index moves to 1. The timer then
                    // shows one message per 2 seconds until the index reaches the list size. For
                    // example, three messages appear at 0, 2 and 4 seconds, and at 6 seconds the
                    // timer is cancelled.
                    svProgressHUD = new SVProgressHUD(BookCourseDetailActivity.this);
                    svProgressHUD.showInfoWithStatus(detailModel.getAuto_msg().get(0));
                    autoMsgIndex++;
                    autoMsgTimer = new CountDownTimer(2000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            if (detailModel.getAuto_msg() != null && detailModel.getAuto_msg().size() > 0) {
                                // The size check is repeated on every expiry because the list is
                                // replaced with an empty one after the last message, so any later
                                // expiry shows nothing.
                                if (autoMsgIndex < detailModel.getAuto_msg().size()) {
                                    svProgressHUD = new SVProgressHUD(BookCourseDetailActivity.this);
                                    svProgressHUD.showInfoWithStatus(detailModel.getAuto_msg().get(autoMsgIndex));
                                    autoMsgIndex++;
                                    autoMsgTimer.start();
                                } else {
                                    // After the last message the timer is dropped, the index is
                                    // reset and auto_msg is emptied, so this model never shows the
                                    // messages again.
                                    if (autoMsgTimer != null) {
                                        autoMsgTimer.cancel();
                                        autoMsgTimer = null;
                                    }
                                    autoMsgIndex = 0;
                                    detailModel.setAuto_msg(new ArrayList<String>());
                                }
                            }
                        }
                    };
                    autoMsgTimer.start();
                }

                //视频、音频、测验、课件都没有数据时只展示图书介绍
                if (detailModel.getVideo().size() == 0 && detailModel.getAudio().size() == 0 && detailModel.getTk().size() == 0 && detailModel.getDocument().size() == 0) {
                    //展示图书介绍
                    addTabs(new String[]{"图书介绍"});
                    // With only the introduction tab there is no tab to switch to, so the WebView
                    // is shown directly and every media control, including the cache layout, is
                    // hidden.
                    if (studyCourseDetailCacheLayout != null) {
                        studyCourseDetailCacheLayout.setVisibility(View.GONE);
                        studyCourseDetailWebView.setVisibility(View.VISIBLE);
                        studyCourseDetailCollectIcon.setVisibility(View.GONE);
                        studyCourseDetailCollectTv.setVisibility(View.GONE);
                        studyCourseDetailCacheTv.setVisibility(View.GONE);
                        studyCourseDetailMediaTypeLayout.setVisibility(View.GONE);
                    }
                } else {
                    //否则都展示
                    addTabs(new String[]{"图书资源", "图书介绍"});
                    // The document selector's label is replaced by the course's tab_name when it
                    // is not empty. Otherwise the layout's own label stays.
                    if (detailModel.getCourse() != null) {
                        if (!TextUtils.isEmpty(detailModel.getCourse().getTab_name())) {
                            studyCourseDetailDocumentTv.setText(detailModel.getCourse().getTab_name());
                        }
                    }
                    // Each selector is shown only when its list is non-empty, so a kind without
                    // data cannot be chosen from the row.
                    if (detailModel.getVideo() != null) {
                        studyCourseDetailVideoTv.setVisibility(detailModel.getVideo().size() > 0 ? View.VISIBLE : View.GONE);
                    }
                    if (detailModel.getAudio() != null) {
                        studyCourseDetailAudioTv.setVisibility(detailModel.getAudio().size() > 0 ? View.VISIBLE : View.GONE);
                    }
                    if (detailModel.getTk() != null) {
                        studyCourseDetailPaperTv.setVisibility(detailModel.getTk().size() > 0 ? View.VISIBLE : View.GONE);
                    }
                    if (detailModel.getDocument() != null) {
                        studyCourseDetailDocumentTv.setVisibility(detailModel.getDocument().size() > 0 ? View.VISIBLE : View.GONE);
                    }

                    // The default list follows the priority video, audio, quiz, document, and the
                    // first non-empty kind fills dataSource. Video, audio and quiz open their
                    // first group, document opens none, and the adapter show type is set to 0
                    // through 3 to match.
                    dataSource.clear();
                    //1.有视频时默认展示视频
                    if (detailModel.getVideo().size() > 0) {
                        dataSource.addAll(detailModel.getVideo());
                        dataSource.get(0).setOpen(true);
                        studyCourseDetailAdapter.setShowType(0);
                        defaultChooseTextView(studyCourseDetailVideoTv);
                        studyCourseDetailCollectIcon.setVisibility(View.VISIBLE);
                        studyCourseDetailCollectTv.setVisibility(View.VISIBLE);
                        studyCourseDetailCacheTv.setVisibility(View.VISIBLE);

                        //默认初始化chooseShowModels
                        if (detailModel.getVideo().get(0).getSections().size() > 0) {
                            // chooseShowModel defaults to the first section of the first group, so
                            // the collect button has a target and shows its flag before anything
                            // is played.
                            chooseShowModel = detailModel.getVideo().get(0).getSections().get(0);
                            int videoCollect = detailModel.getVideo().get(0).getSections().get(0).getVideo_collect();
                            studyCourseDetailCollectIcon.setImageResource(videoCollect == 1 ? R.mipmap.collected_selected : R.mipmap.collected_normal);
                            studyCourseDetailCollectTv.setText(videoCollect == 1 ? "已收藏" : "收藏");
                        }
                    } else if (detailModel.getAudio().size() > 0 && detailModel.getVideo().size() == 0) {
                        //默认展示音频
                        dataSource.addAll(detailModel.getAudio());
                        dataSource.get(0).setOpen(true);
                        studyCourseDetailAdapter.setShowType(1);
                        defaultChooseTextView(studyCourseDetailAudioTv);
                        studyCourseDetailCollectIcon.setVisibility(View.VISIBLE);
                        studyCourseDetailCollectTv.setVisibility(View.VISIBLE);
                        studyCourseDetailCacheTv.setVisibility(View.VISIBLE);

                        //默认初始化chooseShowModels
                        if (detailModel.getAudio().get(0).getSections().size() > 0) {
                            chooseShowModel = detailModel.getAudio().get(0).getSections().get(0);
                            int audioCollect = detailModel.getAudio().get(0).getSections().get(0).getAudio_collect();
                            studyCourseDetailCollectIcon.setImageResource(audioCollect == 1 ? R.mipmap.collected_selected : R.mipmap.collected_normal);
                            studyCourseDetailCollectTv.setText(audioCollect == 1 ? "已收藏" : "收藏");
                        }
                    } else if (detailModel.getTk().size() > 0 && detailModel.getAudio().size() == 0 && detailModel.getVideo().size() == 0) {
                        //无视频音频时，展示 测试
                        dataSource.addAll(detailModel.getTk());
                        dataSource.get(0).setOpen(true);
                        studyCourseDetailAdapter.setShowType(2);
                        defaultChooseTextView(studyCourseDetailPaperTv);
                        studyCourseDetailCollectIcon.setVisibility(View.GONE);
                        studyCourseDetailCollectTv.setVisibility(View.GONE);
                        studyCourseDetailCacheTv.setVisibility(View.GONE);
                    } else if (detailModel.getDocument().size() > 0 && detailModel.getTk().size() == 0 && detailModel.getAudio().size() == 0 && detailModel.getVideo().size() == 0) {//只有课件 展示课件
                        //课件时 展示课件
                        dataSource.addAll(detailModel.getDocument());
                        studyCourseDetailAdapter.setShowType(3);
                        defaultChooseTextView(studyCourseDetailDocumentTv);
                        studyCourseDetailCollectIcon.setVisibility(View.GONE);
                        studyCourseDetailCollectTv.setVisibility(View.GONE);
                        studyCourseDetailCacheTv.setVisibility(View.GONE);
                    }

                    // Scan jump: when the scanned type's list is non-empty, dataSource is replaced
                    // by that kind and the matching chapter is opened and highlighted. For video
                    // and audio the matched section is played straight away. For quiz it is only
                    // highlighted and not opened.
                    if (scanParamsModel != null) {
                        if ("video".equals(scanParamsModel.getType())) {
                            if (detailModel.getVideo().size() > 0) {
                                dataSource.clear();
                                dataSource.addAll(detailModel.getVideo());
                                studyCourseDetailAdapter.setShowType(0);
                                changeScanChooseOpenStatus();
                                studyCourseDetailAdapter.setIndexModel(mIndexModel, false);
                                playIndexModel.setPlayType(0);
                                if (tempMideaTv != studyCourseDetailVideoTv) {
                                    // tempMideaTv still holds the default selector here, so it is
                                    // reset to the normal style unless it already is the target.
                                    // defaultChooseTextView then highlights the target and makes
                                    // it current.
                                    tempMideaTv.setTextColor(Color.parseColor("#B9B9B9"));
                                    tempMideaTv.setTextSize(12);
                                    tempMideaTv.setBackgroundResource(R.mipmap.media_bg_normal);
                                }
                                defaultChooseTextView(studyCourseDetailVideoTv);
                                tempMideaTv = studyCourseDetailVideoTv;
                                studyCourseDetailCollectIcon.setVisibility(View.VISIBLE);
                                studyCourseDetailCollectTv.setVisibility(View.VISIBLE);
                                studyCourseDetailCacheTv.setVisibility(View.VISIBLE);
                                playMediaOrJumpUrl(0, mIndexModel.getSectionIndex(), mIndexModel.getItemIndex(), chooseShowModel);
                            }
                        } else if ("audio".equals(scanParamsModel.getType())) {
                            if (detailModel.getAudio().size() > 0) {
                                dataSource.clear();
                                dataSource.addAll(detailModel.getAudio());
                                studyCourseDetailAdapter.setShowType(1);
                                playIndexModel.setPlayType(1);
                                changeScanChooseOpenStatus();
                                studyCourseDetailAdapter.setIndexModel(mIndexModel, false);
                                if (tempMideaTv != studyCourseDetailAudioTv) {
                                    tempMideaTv.setTextColor(Color.parseColor("#B9B9B9"));
                                    tempMideaTv.setTextSize(12);
                                    tempMideaTv.setBackgroundResource(R.mipmap.media_bg_normal);
                                }
                                defaultChooseTextView(studyCourseDetailAudioTv);
                                tempMideaTv = studyCourseDetailAudioTv;
                                studyCourseDetailCollectIcon.setVisibility(View.VISIBLE);
                                studyCourseDetailCollectTv.setVisibility(View.VISIBLE);
                                studyCourseDetailCacheTv.setVisibility(View.VISIBLE);
                                playMediaOrJumpUrl(1, mIndexModel.getSectionIndex(), mIndexModel.getItemIndex(), chooseShowModel);
                            }
                        } else if ("tk".equals(scanParamsModel.getType())) {
                            if (detailModel.getTk().size() > 0) {
                                dataSource.clear();
                                dataSource.addAll(detailModel.getTk());
                                studyCourseDetailAdapter.setShowType(2);
                                studyCourseDetailCollectIcon.setVisibility(View.GONE);
                                studyCourseDetailCollectTv.setVisibility(View.GONE);
                                studyCourseDetailCacheTv.setVisibility(View.GONE);
                                changeScanChooseOpenStatus();
                                studyCourseDetailAdapter.setIndexModel(mIndexModel, false);
                                if (tempMideaTv != studyCourseDetailPaperTv) {
                                    tempMideaTv.setTextColor(Color.parseColor("#B9B9B9"));
                                    tempMideaTv.setTextSize(12);
                                    tempMideaTv.setBackgroundResource(R.mipmap.media_bg_normal);
                                }
                                defaultChooseTextView(studyCourseDetailPaperTv);
                                tempMideaTv = studyCourseDetailPaperTv;
                            }
                        }
                    }

                    // Runs once after the list, show type and indexes are final: the adapter is
                    // marked as bought and refreshed, whichever branch above ran.
                    studyCourseDetailAdapter.setBuy(true);
                    studyCourseDetailAdapter.notifyDataSetChanged();
                }
                //图书介绍
                String content = detailModel.getCourse().getContent().replace("<img", "<img style='max-width:100%;height:auto'");
                // Each img tag in the introduction HTML gets a style limiting it to the full width
                // with auto height, so images scale to fit the WebView. The HTML is loaded as
                // UTF-8 with a null base URL.
                studyCourseDetailWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            }
        });
    }

    /**
     * Matches the scanned chapter and section against the list shown now. The first group, opened
     * by default, is closed first. Then the first group whose chapter_id matches is opened and
     * highlighted, along with its first section whose section_id matches. If no chapter matches,
     * no group stays open and the indexes are left unchanged. A missing or non-numeric id matches
     * nothing.
     */
    private void changeScanChooseOpenStatus() {
        //1.默认不展开
        StudyCourseDetailModel.StudyCourseDetailMediaModel openModel = dataSource.get(0);
        // The default load opens group 0, so it is closed first. That leaves at most the matched
        // chapter open.
        openModel.setOpen(false);
        for (int index = 0; index < dataSource.size(); index++) {
            StudyCourseDetailModel.StudyCourseDetailMediaModel mediaModel = dataSource.get(index);
            // String.valueOf turns the model's chapter id into text before comparing. For example,
            // "7" matches a query value "7" but not "07", and a null query value matches nothing.
            if (String.valueOf(mediaModel.getChapter_id()).equals(scanParamsModel.getChapter_id())) {
                mIndexModel.setSectionIndex(index);
                playIndexModel.setSectionIndex(index);
                openModel = dataSource.get(index);
                openModel.setOpen(true);
                // Only the first matching section is recorded. chooseShowModel becomes that
                // section, and the scan caller then plays it with the indexes set here.
                for (int childIndex = 0; childIndex < mediaModel.getSections().size(); childIndex++) {
                    if (String.valueOf(mediaModel.getSections().get(childIndex).getSection_id()).equals(scanParamsModel.getSection_id())) {
                        mIndexModel.setItemIndex(childIndex);
                        playIndexModel.setItemIndex(childIndex);
                        chooseShowModel = mediaModel.getSections().get(childIndex);
                        return;
                    }
                }
                return;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lets the player library resume playback it paused in onPause.
        Jzvd.goOnPlayOnResume();

        //测验列表时重新获取课程详情，刷新当前测验的状态
        if (tempMideaTv == studyCourseDetailPaperTv) {
            // While the quiz list is shown, the detail is fetched again, so a quiz finished in the
            // web page shows its new tk_status on return. Only the highlighted row's status is
            // copied.
            RequestWay.studyCourseDetail(logId, courseId, new RequestGsonFinishListener() {
                @Override
                public void requestGsonResult(boolean isSuccess, String postResult, String errorMsg) {
                    if (!isSuccess) {
                        return;
                    }
                    if (postResult.equals("[]")) {
                        return;
                    }
                    StudyCourseDetailModel studyCourseDetailModel = GsonFactory.getSingletonGson().fromJson(postResult, StudyCourseDetailModel.class);
                    if (studyCourseDetailModel.getTk() == null) {
                        return;
                    }
                    if (mIndexModel == null) {
                        return;
                    }
                    // The row status is read from the fresh model and written into detailModel at
                    // the same section and item indexes. A -1 in either index, meaning no
                    // highlight, skips the copy.
                    if (studyCourseDetailModel.getTk().size() > 0 && mIndexModel.getSectionIndex() != -1 && mIndexModel.getItemIndex() != -1) {
                        int tkStatus = studyCourseDetailModel.getTk().get(mIndexModel.getSectionIndex()).getSections().get(mIndexModel.getItemIndex()).getTk_status();
                        detailModel.getTk().get(mIndexModel.getSectionIndex()).getSections().get(mIndexModel.getItemIndex()).setTk_status(tkStatus);
                        if (studyCourseDetailAdapter != null) {
                            studyCourseDetailAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hands pausing to the player library while the screen is in the background.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player used the press, for example to leave full
        // screen, and then the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @OnClick({R.id.studyCourseDetailBackLayout, R.id.studyCourseDetailVideoTv, R.id.studyCourseDetailAudioTv, R.id.studyCourseDetailPaperTv,
            R.id.studyCourseDetailDocumentTv, R.id.studyCourseDetailScanLayout, R.id.studyCourseDetailCollectIcon, R.id.studyCourseDetailCollectTv,
            R.id.studyCourseDetailAdviceBackTv, R.id.studyCourseDetailCacheTv})
    public void onClick(View view) {
        // ButterKnife binds this handler to every listed id. Selector clicks go to
        // switchMideaData, which ignores a click on the kind already chosen.
        switch (view.getId()) {
            case R.id.studyCourseDetailBackLayout://返回
                finish();
                break;
            case R.id.studyCourseDetailVideoTv://视频
                switchMideaData(studyCourseDetailVideoTv);
                break;
            case R.id.studyCourseDetailAudioTv://音频
                switchMideaData(studyCourseDetailAudioTv);
                break;
            case R.id.studyCourseDetailPaperTv://测验
                switchMideaData(studyCourseDetailPaperTv);
                break;
            case R.id.studyCourseDetailDocumentTv://课件
                switchMideaData(studyCourseDetailDocumentTv);
                break;
            case R.id.studyCourseDetailScanLayout://讨论
                Intent intent = new Intent(this, BookCourseDiscussActivity.class);
                intent.putExtra("courseId", courseId);
                startActivity(intent);
                break;
            case R.id.studyCourseDetailCollectTv://收藏
            case R.id.studyCourseDetailCollectIcon://收藏
                // Toggles the favorite of chooseShowModel. The request sends the kind, derived
                // from tempMideaTv, together with the child, target and log ids. Nothing is sent
                // when no section has been chosen yet.
                if (chooseShowModel == null) {
                    return;
                }
                DialogTool.showLoading(BookCourseDetailActivity.this, "");
                RequestWay.courseStudyCollect(new HashMap<String, String>() {
                    {
                        put("type", tempMideaTv == studyCourseDetailVideoTv ? "video" : "audio");
                        put("child_id", String.valueOf(detailModel.getChild_id()));
                        put("target_id", String.valueOf(chooseShowModel.getSection_id()));
                        put("log_id", String.valueOf(detailModel.getLog_id()));
                    }
                }, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                    @Override
                    public void requestGsonResult(boolean isSuccess, String postResult, String errorMsg) {
                        DialogTool.dissmissLoading();
                        if (!isSuccess) {
                            return;
                        }
                        // The new flag is derived from the value held before the request: 1
                        // becomes 0 with a cancel toast, and anything else becomes 1 with a
                        // success toast. A failed request changes nothing and shows no message.
                        int collectStatus = tempMideaTv == studyCourseDetailVideoTv ? chooseShowModel.getVideo_collect() : chooseShowModel.getAudio_collect();
                        if (collectStatus == 1) {
                            //成功后  取消收藏
                            DialogTool.showMyToast(BookCourseDetailActivity.this, "已取消收藏");
                            if (tempMideaTv == studyCourseDetailVideoTv) {
                                chooseShowModel.setVideo_collect(0);
                            } else {
                                chooseShowModel.setAudio_collect(0);
                            }
                            studyCourseDetailCollectTv.setText("收藏");
                            studyCourseDetailCollectIcon.setImageResource(R.mipmap.collected_normal);
                        } else {
                            //未收藏
                            DialogTool.showMyToast(BookCourseDetailActivity.this, "收藏成功");
                            if (tempMideaTv == studyCourseDetailVideoTv) {
                                chooseShowModel.setVideo_collect(1);
                            } else {
                                chooseShowModel.setAudio_collect(1);
                            }
                            studyCourseDetailCollectTv.setText("已收藏");
                            studyCourseDetailCollectIcon.setImageResource(R.mipmap.collected_selected);
                        }
                    }
                }, BookCourseDetailActivity.this));
                break;
            case R.id.studyCourseDetailAdviceBackTv://反馈
                // The feedback popup's confirm callback sends the entered account as "mobile", the
                // message and the kind (video, audio, otherwise "tk"). The section id comes from
                // detailModel's own section field, not from the chosen row.
                AdviceBackPopWindow adviceBackPopWindow = new AdviceBackPopWindow(this);
                adviceBackPopWindow.setAdviceBackSubmitListener(new AdviceBackPopWindow.OnAdviceBackSubmitListener() {
                    @Override
                    public void onConfirm(String account, String message) {
                        DialogTool.showLoading(BookCourseDetailActivity.this, "");

                        // The kind string is fixed when confirm is pressed, so it follows
                        // whichever selector is current at that moment.
                        String type = tempMideaTv == studyCourseDetailVideoTv ? "video" : (tempMideaTv == studyCourseDetailAudioTv ? "audio" : "tk");
                        RequestWay.studyQuestionAdviceBack(new HashMap<String, String>() {
                            {
                                put("mobile", account);
                                put("content", message);
                                put("type", type);
                                put("section_id", String.valueOf(detailModel.getSection().getSection_id()));
                            }
                        }, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                            @Override
                            public void requestGsonResult(boolean isSuccess, String postResult, String errorMsg) {
                                DialogTool.dissmissLoading();
                                if (isSuccess) {
                                    DialogTool.showMyToast(BookCourseDetailActivity.this, "反馈成功");
                                } else {
                                    DialogTool.showMyToast(BookCourseDetailActivity.this, errorMsg);
                                }
                            }
                        }, BookCourseDetailActivity.this));
                    }
                });
                adviceBackPopWindow.showPopupWindow();
                break;
            case R.id.studyCourseDetailCacheTv://缓存
                // Caching needs external storage permission, requested through RxPermissions. Both
                // refusal callbacks show the same toast, and only a grant opens the popup.
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        //获取到权限则弹框
                        int downType = tempMideaTv == studyCourseDetailVideoTv ? 0 : 1;
                        // The popup receives the whole detail model, with downType 0 for video and
                        // 1 for any other current kind. "Look all" opens DownCacheLoadActivity.
                        StudyCourseDetailModel infoModel = detailModel;
                        DownloadCachePopWindow downloadCachePopWindow = new DownloadCachePopWindow(BookCourseDetailActivity.this, BookCourseDetailActivity.this, infoModel, downType);
                        downloadCachePopWindow.setDownCacheClickListener(new DownloadCachePopWindow.OnDownCacheClickListener() {
                            @Override
                            public void onLookAll() {
                                //查看全部
                                jumpViewAction(BookCourseDetailActivity.this, DownCacheLoadActivity.class);
                            }
                        });
                        downloadCachePopWindow.showPopupWindow();
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        DialogTool.showMyToast(BookCourseDetailActivity.this, "拒绝该权限，将无法缓存音视频");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        DialogTool.showMyToast(BookCourseDetailActivity.this, "拒绝该权限，将无法缓存音视频");
                    }
                }, new RxPermissions(this));
                break;
            default:
                break;
        }
    }

    /**
     * Applies the selected style and records tempTv as the current kind. It does not restyle the
     * previous selector, so callers that may have another selector highlighted reset it first.
     */
    private void defaultChooseTextView(TextView tempTv) {
        tempTv.setTextColor(Color.parseColor("#FF7F00"));
        tempTv.setTextSize(14);
        tempTv.setBackgroundResource(R.mipmap.media_bg_selected);
        tempMideaTv = tempTv;
    }

    /**
     * Switches the list to another kind: restyle both selectors, set collect visibility, clear the
     * list and indexes, refill from detailModel, set the show type, then mark as bought and
     * refresh. A click on the current kind returns at once.
     */
    private void switchMideaData(TextView tv) {
        if (tv == tempMideaTv) {
            return;
        }
        tv.setTextColor(Color.parseColor("#FF7F00"));
        tv.setTextSize(14);
        tv.setBackgroundResource(R.mipmap.media_bg_selected);
        tempMideaTv.setTextColor(Color.parseColor("#B9B9B9"));
        tempMideaTv.setTextSize(12);
        tempMideaTv.setBackgroundResource(R.mipmap.media_bg_normal);

        tempMideaTv = tv;
        // Collect applies only to video and audio rows, so it is hidden for quiz and document
        // lists.
        studyCourseDetailCollectIcon.setVisibility(tv == studyCourseDetailPaperTv || tv == studyCourseDetailDocumentTv ? View.GONE : View.VISIBLE);
        studyCourseDetailCollectTv.setVisibility(tv == studyCourseDetailPaperTv || tv == studyCourseDetailDocumentTv ? View.GONE : View.VISIBLE);

        dataSource.clear();
        // -1 in both indexes means no row is highlighted, until a restore below or the next play
        // sets them again.
        mIndexModel.setItemIndex(-1);
        mIndexModel.setSectionIndex(-1);
        if (tv == studyCourseDetailVideoTv) {
            studyCourseDetailAdapter.setShowType(0);
            dataSource.addAll(detailModel.getVideo());
            studyCourseDetailCacheTv.setVisibility(View.VISIBLE);

            if (dataSource.size() > 0) {
                // Returning to the kind last played restores its highlight and opens only the
                // playing group. This needs playType to match and playStatus to no longer be -1.
                // For example, after playing video group 2 item 1, switching audio to video opens
                // group 2 and highlights item 1. Otherwise only group 0 is open.
                if (playIndexModel.getPlayType() == 0 && playStatus != -1) {
                    mIndexModel.setSectionIndex(playIndexModel.getSectionIndex());
                    mIndexModel.setItemIndex(playIndexModel.getItemIndex());
                    studyCourseDetailAdapter.setIndexModel(mIndexModel, false);
                    for (int index = 0; index < dataSource.size(); index++) {
                        dataSource.get(index).setOpen(index == playIndexModel.getSectionIndex());
                    }
                } else {
                    for (int index = 0; index < dataSource.size(); index++) {
                        dataSource.get(index).setOpen(index == 0);
                    }
                }

                // chooseShowModel and the collect views are set from the first section of the
                // first video group, whether or not a highlight was restored above.
                if (detailModel.getVideo().get(0).getSections().size() > 0) {
                    chooseShowModel = detailModel.getVideo().get(0).getSections().get(0);
                    int videoCollect = detailModel.getVideo().get(0).getSections().get(0).getVideo_collect();
                    studyCourseDetailCollectIcon.setImageResource(videoCollect == 1 ? R.mipmap.collected_selected : R.mipmap.collected_normal);
                    studyCourseDetailCollectTv.setText(videoCollect == 1 ? "已收藏" : "收藏");
                }
            }
        } else if (tv == studyCourseDetailAudioTv) {
            studyCourseDetailAdapter.setShowType(1);
            dataSource.addAll(detailModel.getAudio());
            studyCourseDetailCacheTv.setVisibility(View.VISIBLE);

            if (detailModel.getAudio().size() > 0) {
                if (playIndexModel.getPlayType() == 1 && playStatus != -1) {
                    mIndexModel.setSectionIndex(playIndexModel.getSectionIndex());
                    mIndexModel.setItemIndex(playIndexModel.getItemIndex());
                    studyCourseDetailAdapter.setIndexModel(mIndexModel, false);
                    for (int index = 0; index < dataSource.size(); index++) {
                        dataSource.get(index).setOpen(index == playIndexModel.getSectionIndex());
                    }
                } else {
                    for (int index = 0; index < dataSource.size(); index++) {
                        dataSource.get(index).setOpen(index == 0);
                    }
                }

                if (detailModel.getAudio().get(0).getSections().size() > 0) {
                    chooseShowModel = detailModel.getAudio().get(0).getSections().get(0);
                    int audioCollect = detailModel.getAudio().get(0).getSections().get(0).getAudio_collect();
                    studyCourseDetailCollectIcon.setImageResource(audioCollect == 1 ? R.mipmap.collected_selected : R.mipmap.collected_normal);
                    studyCourseDetailCollectTv.setText(audioCollect == 1 ? "已收藏" : "收藏");
                }
            }
        } else if (tv == studyCourseDetailPaperTv) {
            // The quiz list hides cache and opens only the first group. mIndexModel stays at -1,
            // so the onResume refresh copies nothing until a quiz row is chosen.
            studyCourseDetailCacheTv.setVisibility(View.GONE);
            studyCourseDetailAdapter.setShowType(2);
            dataSource.addAll(detailModel.getTk());
            for (int index = 0; index < dataSource.size(); index++) {
                dataSource.get(index).setOpen(index == 0);
            }
        } else {
            // Any other selector is treated as the document list: no group is opened, cache is
            // hidden and the adapter uses show type 3.
            studyCourseDetailCacheTv.setVisibility(View.GONE);
            studyCourseDetailAdapter.setShowType(3);
            dataSource.addAll(detailModel.getDocument());
        }
        // Always called last, after dataSource holds the new kind, so the adapter redraws once
        // with the final state.
        studyCourseDetailAdapter.setBuy(true);
        studyCourseDetailAdapter.notifyDataSetChanged();
    }

    //上传学习时间
    private void uploadStudyMediaTime(boolean isfinished) {
        //5.提交计时模块
        long duration = studyCourseDetailJzPlayer.mediaInterface.getDuration();
        // Duration and position come from the player's media interface in milliseconds and are
        // sent as whole seconds. For example, 125400 ms becomes 125.
        long position = studyCourseDetailJzPlayer.mediaInterface.getCurrentPosition();

        //(1)如果总时长为0/播放中时长为0，则不用上传
        if (!isfinished) {
            // A periodic report is skipped when either value is 0, as before the media is ready.
            // The completion report is always sent.
            if (duration == 0 || position == 0) {
                return;
            }
        }

        // time_count is the configured interval, not a measured span. is_finish is "1" only for
        // the completion report, and study_log_id comes from the last play response. The response
        // is ignored.
        RequestWay.uploadStudyTime(new HashMap<String, String>() {
                                       {
                                           put("study_log_id", String.valueOf(mideaModel.getStudy_log_id()));
                                           put("time_count", String.valueOf(detailModel.getStudy_update_frequency()));
                                           put("is_finish", (isfinished ? "1" : "0"));
                                           put("duration", String.valueOf((duration / 1000)));//播放器播放总时长
                                           put("position", String.valueOf((position / 1000)));//播放器当前播放时长
                                       }
                                   },
                new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                    @Override
                    public void requestGsonResult(boolean isSuccess, String postResult, String errorMsg) {

                    }
                }, BookCourseDetailActivity.this));
    }

    /**
     * Stops and destroys the WebView, disabling JavaScript first, then nulls the field. It also
     * releases every player and cancels both timers before super, so no timer callback runs on a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (studyCourseDetailWebView != null) {
            studyCourseDetailWebView.stopLoading();
            studyCourseDetailWebView.getSettings().setJavaScriptEnabled(false);
            studyCourseDetailWebView.clearHistory();
            studyCourseDetailWebView.clearView();
            studyCourseDetailWebView.removeAllViews();
            studyCourseDetailWebView.destroy();
            studyCourseDetailWebView = null;
        }
        Jzvd.releaseAllVideos();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (autoMsgTimer != null) {
            autoMsgTimer.cancel();
            autoMsgTimer = null;
        }
        super.onDestroy();
    }
}
