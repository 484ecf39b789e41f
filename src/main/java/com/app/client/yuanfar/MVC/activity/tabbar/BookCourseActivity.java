/*
 * Shows a book-course home screen. Each resume requests home data for a child, parses the response
 * with Gson into BookCourseHomeModel and refreshes the child header, the ad banner, the
 * owned-course list and a paged strip of recommended books. The click callbacks set up once in
 * initData route to the detail, shop, web and add-to-study flows, and a successful add reloads the
 * data. Header clicks open a child picker whose choice is kept in childId for later reloads. Two
 * RxManager events show an inactive-book alert and handle scan results, the latter only when this
 * screen opened the scanner.
 */
package com.app.client.yuanfar.MVC.activity.tabbar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.Inherit.Pagerlayoutmanager.PagerGridLayoutManager;
import com.app.client.yuanfar.General.Inherit.Pagerlayoutmanager.PagerGridSnapHelper;
import com.app.client.yuanfar.General.Inherit.SpaceItemDecoration;
import com.app.client.yuanfar.General.utils.ActivityUtil;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.General.utils.MySingleton;
import com.app.client.yuanfar.General.utils.PopChildTool;
import com.app.client.yuanfar.General.utils.UtilManager;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.activity.MyWebViewActivity;
import com.app.client.yuanfar.MVC.activity.bookcourse.BookCourseDetailActivity;
import com.app.client.yuanfar.MVC.activity.bookcourse.BookCourseFreeAddActivity;
import com.app.client.yuanfar.MVC.activity.bookcourse.QrCodeScanActivity;
import com.app.client.yuanfar.MVC.activity.shop.ShopBookDetailActivity;
import com.app.client.yuanfar.MVC.activity.shop.ShopListActivity;
import com.app.client.yuanfar.MVC.adapter.BookCourseAdapter;
import com.app.client.yuanfar.MVC.adapter.BookCourseGoodAdapter;
import com.app.client.yuanfar.MVC.model.WebViewParams;
import com.app.client.yuanfar.MVC.model.bookcourse.BookCourseHomeModel;
import com.app.client.yuanfar.MVC.popwindow.AddStudyPopWindow;
import com.app.client.yuanfar.MVC.popwindow.AppAlertPopWindow;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.gson.factory.GsonFactory;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zhpan.indicator.IndicatorView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Views are injected into the annotated fields before initData reads them. loadBookCourseData
 * null-checks each view before touching it, which covers fields that unbind has set back to null.
 */
public class BookCourseActivity extends BaseActivity {

    @BindView(R.id.bookcourseChildHeader)
    RoundImageView bookcourseChildHeader;
    @BindView(R.id.bookcourseChildNameTv)
    TextView bookcourseChildNameTv;
    @BindView(R.id.bookCourseRv)
    RecyclerView bookCourseRv;
    @BindView(R.id.bookCourseRemmendRv)
    RecyclerView bookCourseRemmendRv;
    @BindView(R.id.bookcourseNoneLayout)
    RoundLinearLayout bookcourseNoneLayout;
    @BindView(R.id.bookcourseBanner)
    Banner bookcourseBanner;
    @BindView(R.id.bookcourseChildOneHeader)
    RoundImageView bookcourseChildOneHeader;
    @BindView(R.id.bookcourseChildOneName)
    TextView bookcourseChildOneNameTv;
    @BindView(R.id.bookCourseIndicatorView)
    IndicatorView bookCourseIndicatorView;
    @BindView(R.id.bookcourseChildSwitchIcon)
    ImageView bookcourseChildSwitchIcon;
    @BindView(R.id.bookCourseNoneDataTv)
    TextView bookCourseNoneDataTv;
    @BindView(R.id.bookcourseFreeAddIcon)
    ImageView bookcourseFreeAddIcon;
    private BookCourseAdapter bookCourseAdapter;//图书展示
    private BookCourseGoodAdapter recommendAdapter;//推荐图书
    /**
     * Starts as an empty model and is replaced whole by each successful load. The add-to-study
     * confirm and the child picker read whatever the latest response held at click time.
     */
    private BookCourseHomeModel courseHomeModel = new BookCourseHomeModel();
    /**
     * Both lists are handed to their adapters once, so loads clear and refill them in place rather
     * than assigning new lists the adapters would never see.
     */
    private List<BookCourseHomeModel.BookCourseInfoModel> courseList = new ArrayList<>();
    private List<BookCourseHomeModel.BookCourseInfoModel> recommendList = new ArrayList<>();
    /**
     * Set only by the child picker. addCourseToStudy reloads with the current child's id but
     * leaves this field alone, so the next resume loads with childId again.
     */
    private String childId = "";//弹窗中选的孩子，未选时为空

    @Override
    public void initData(Bundle savedInstanceState) {
        hideActionBar();
        setJudgeExit(true);
        bookCourseNoneDataTv.setText("暂无图书\n请点击右上角扫一扫\n扫码添加更多图书资源");
        //指示视图初始
        bookCourseIndicatorView.setSliderWidth(12);
        bookCourseIndicatorView.setSliderHeight(12);
        // The layout manager reports it cannot scroll vertically, so this RecyclerView never
        // scrolls its own rows.
        bookCourseRv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bookCourseAdapter = new BookCourseAdapter(this, courseList);
        bookCourseAdapter.setBookCourseClickListener(new BookCourseAdapter.OnBookCourseClickListener() {
            @Override
            public void onClick(int btnType, BookCourseHomeModel.BookCourseInfoModel item) {
                // btnType 0 is a row's join-study button, which fires only for a course not yet
                // added: it asks to add the course to the current child's study list. 1 is the row
                // itself, which opens the course detail page.
                if (btnType == 0) {
                    AddStudyPopWindow pop = new AddStudyPopWindow(BookCourseActivity.this,item.getTitle());
                    pop.setConfirmClickListener(new AddStudyPopWindow.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick() {
                            if (courseHomeModel.getCurr_child() != null) {
                                addCourseToStudy(String.valueOf(courseHomeModel.getCurr_child().getChild_id()), String.valueOf(item.getCourse_id()));
                            } else {
                                DialogTool.showMyToast(BookCourseActivity.this, "请先添加孩子");
                            }
                        }
                    });
                    pop.showPopupWindow();
                } else {
                    Intent intent = new Intent(BookCourseActivity.this, BookCourseDetailActivity.class);
                    // A course id of 0 or less is sent as an empty string; for example 0 gives ""
                    // and 42 gives "42". logId and scanUrl go empty because this path starts from
                    // the list, not from a scan.
                    intent.putExtra("courseId", item.getCourse_id() > 0 ? String.valueOf(item.getCourse_id()) : "");
                    intent.putExtra("logId", "");
                    intent.putExtra("scanUrl", "");
                    startActivity(intent);
                }
            }
        });
        bookCourseRv.setAdapter(bookCourseAdapter);
        PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(
                1, 3, 1);
        // Only the selected page is forwarded to the indicator. The page-size callback is ignored,
        // because the indicator's page count is set in loadBookCourseData.
        layoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
            @Override
            public void onPageSizeChanged(int pageSize) {
            }

            @Override
            public void onPageSelect(int pageIndex) {
                bookCourseIndicatorView.onPageSelected(pageIndex);
            }
        });
        PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
        // Clears any fling listener already on the view, so that the snap helper attached next is
        // the one handling flings.
        bookCourseRemmendRv.setOnFlingListener(null);
        pageSnapHelper.attachToRecyclerView(bookCourseRemmendRv);

        bookCourseRemmendRv.setLayoutManager(layoutManager);
        recommendAdapter = new BookCourseGoodAdapter(this, recommendList);
        recommendAdapter.setRecommendClickListener(new BookCourseGoodAdapter.OnRecommendClickListener() {
            @Override
            public void onItemClick(BookCourseHomeModel.BookCourseInfoModel item) {
                Intent intent = new Intent(BookCourseActivity.this, ShopBookDetailActivity.class);
                // courseId goes as the raw number here, not as the string form used on the detail
                // path.
                intent.putExtra("courseId", item.getCourse_id());
                startActivity(intent);
            }
        });
        bookCourseRemmendRv.setAdapter(recommendAdapter);
        bookCourseRemmendRv.addItemDecoration(new SpaceItemDecoration(3, 10, 0));

        // Whenever WARKEEPLIFEBOOK is posted, shows the not-activated alert. The string payload is
        // ignored.
        mRxManager.on("WARKEEPLIFEBOOK", new Consumer<String>() {
            @Override
            public void accept(String s) throws Throwable {
                new AppAlertPopWindow(BookCourseActivity.this,
                        "尚未激活该图书\n请先扫码激活解锁更多内容")
                        .showPopupWindow();
            }
        });
        // Captured once, then compared with the singleton field that onViewClicked sets before
        // opening the scanner. This screen acts on SCABJUMPSTUDY only when it was the last to set
        // that field.
        String clsName = getClass().getSimpleName();
        mRxManager.on("SCABJUMPSTUDY", new Consumer<Map<String, String>>() {
            @Override
            public void accept(Map<String, String> lstData) throws Throwable {
                if (MySingleton.getInstance().Show_Scan_Result_Activity.equals(clsName)) {
                    // Passes the map's ID and Str entries; a missing key arrives as null.
                    ActivityUtil.qrScanResultDel(BookCourseActivity.this,
                            lstData.get("ID"), lstData.get("Str"));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Data reloads on every resume, so changes made on the scan, detail or free-add screens
        // show on return. This path passes the child picked in the popup, or an empty child id
        // until one is picked, while adding to study passes an explicit one.
        loadBookCourseData(childId);
    }

    private void addCourseToStudy(String childid, String courseid) {
        // The loading dialog is dismissed in the callback on both success and failure. A failure
        // shows the server's reason.
        DialogTool.showLoading(this, "加入中");
        RequestWay.addStudyCourse(childid, courseid, "", new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean isSuc, String resultData, String reason) {
                DialogTool.dissmissLoading();
                if (isSuc) {
                    DialogTool.showMyToast(BookCourseActivity.this, "加入成功");
                    // Reloads with the child the course was just added to, so that row's state
                    // updates.
                    loadBookCourseData(childid);
                } else {
                    DialogTool.showMyToast(BookCourseActivity.this, reason);
                }
            }
        });
    }

    /**
     * Replaces the model and redraws every section from it. When the request fails the callback
     * does nothing, so the screen keeps its previous content with no message.
     */
    private void loadBookCourseData(String childid) {
        RequestWay.bookCourseHome(childid, new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean isSuc, String resultData, String reason) {
                if (isSuc) {
                    courseHomeModel = GsonFactory.getSingletonGson()
                            .fromJson(resultData, BookCourseHomeModel.class);
                    if (bookcourseChildSwitchIcon != null) {
                        // The switch icon becomes INVISIBLE, which keeps its space, when there is
                        // no current child. The free-add icon is removed with GONE unless free_add
                        // equals exactly 1.
                        bookcourseChildSwitchIcon.setVisibility(courseHomeModel.getCurr_child() != null ?
                                View.VISIBLE : View.INVISIBLE);
                    }
                    if (bookcourseFreeAddIcon != null) {
                        bookcourseFreeAddIcon.setVisibility(courseHomeModel.getFree_add() == 1 ?
                                View.VISIBLE : View.GONE);
                    }
                    // Avatar and name are only written when a current child exists. Without one,
                    // the header keeps whatever the previous load showed.
                    if (courseHomeModel.getCurr_child() != null) {
                        if (bookcourseChildHeader != null) {
                            Glide.with(BookCourseActivity.this)
                                    .load(courseHomeModel.getCurr_child().getAvatar())
                                    .into(bookcourseChildHeader);
                        }
                        if (bookcourseChildOneHeader != null) {
                            Glide.with(BookCourseActivity.this)
                                    .load(courseHomeModel.getCurr_child().getAvatar())
                                    .into(bookcourseChildOneHeader);
                        }
                        if (bookcourseChildNameTv != null) {
                            bookcourseChildNameTv.setText(courseHomeModel.getCurr_child().getName());
                        }
                        if (bookcourseChildOneNameTv != null) {
                            bookcourseChildOneNameTv.setText(String.format("%s的书课", courseHomeModel.getCurr_child().getName()));
                        }
                    }//banner展示
                    // The banner always holds exactly one item, the response's single ad. A new
                    // adapter is built and set on every load.
                    List<BookCourseHomeModel.BookCourseAdModel> lstBanner = new ArrayList<>();
                    lstBanner.add(courseHomeModel.getAd());
                    BannerImageAdapter<BookCourseHomeModel.BookCourseAdModel> bannerAdapter = new BannerImageAdapter<BookCourseHomeModel.BookCourseAdModel>(lstBanner) {
                        @Override
                        public void onBindView(BannerImageHolder holder, BookCourseHomeModel.BookCourseAdModel data, int position, int size) {
                            Glide.with(BookCourseActivity.this)
                                    .load(data.getPhoto())
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                                    .into(holder.imageView);
                        }
                    };
                    bannerAdapter.setOnBannerListener(new OnBannerListener<BookCourseHomeModel.BookCourseAdModel>() {
                        @Override
                        public void OnBannerClick(BookCourseHomeModel.BookCourseAdModel data, int position) {
                            // Jump types: 1 opens the shop detail, 2 opens a web view with the
                            // ad's name and url, and 3 to 5 open the shop list. Any other value
                            // makes the click do nothing.
                            if (data.getJump_type() == 1) {
                                Intent intent = new Intent(BookCourseActivity.this, ShopBookDetailActivity.class);
                                intent.putExtra("courseId", data.getCourse_id());
                                startActivity(intent);
                            } else if (data.getJump_type() == 2) {
                                UtilManager.jumpWebViewActivity(BookCourseActivity.this,
                                        new WebViewParams(data.getName(), data.getUrl()), MyWebViewActivity.class);
                            } else if (data.getJump_type() == 3 ||
                                    data.getJump_type() == 4 || data.getJump_type() == 5) {
                                Intent intent = new Intent(BookCourseActivity.this, ShopListActivity.class);
                                // Type 3 passes the ad's major id with isHotNew false. Types 4 and
                                // 5 pass 0 with isHotNew true; for example type 4 gives majorsId 0
                                // and isHotNew true. hotNewType is always the ad's type.
                                intent.putExtra("majorsId", data.getJump_type() == 3 ? data.getMajor_id() : 0);
                                intent.putExtra("isHotNew", data.getJump_type() == 3 ? false : true);
                                intent.putExtra("hotNewType", data.getType());
                                startActivity(intent);
                            }
                        }
                    });
                    if (bookcourseBanner != null) {
                        bookcourseBanner.setAdapter(bannerAdapter)
                                .setIndicator(new CircleIndicator(BookCourseActivity.this));
                    }
                    // The placeholder and the course list toggle in opposite ways on the course
                    // count. With 0 courses the placeholder is VISIBLE and the list GONE; with 1
                    // or more it is the reverse.
                    if (bookcourseNoneLayout != null) {
                        bookcourseNoneLayout.setVisibility(courseHomeModel.getCourses().size() > 0 ?
                                View.GONE : View.VISIBLE);
                    }
                    if (bookCourseRv != null) {
                        bookCourseRv.setVisibility(courseHomeModel.getCourses().size() > 0 ?
                                View.VISIBLE : View.GONE);
                    }
                    //学院课程
                    courseList.clear();
                    courseList.addAll(courseHomeModel.getCourses());
                    if (bookCourseAdapter != null) {
                        bookCourseAdapter.notifyDataSetChanged();
                    }
                    //推荐图书
                    recommendList.clear();
                    recommendList.addAll(courseHomeModel.getRecommend());
                    if (recommendAdapter != null) {
                        recommendAdapter.notifyDataSetChanged();
                    }
                    // three recommended books per indicator page, rounded up
                    if (courseHomeModel.getRecommend().size() > 0) {
                        // Ceiling division by 3: 7 books give 7/3 = 2 plus 1 for the remainder, so
                        // 3 pages; 6 books give exactly 2.
                        int pageSize = courseHomeModel.getRecommend().size() / 3 + (
                                (courseHomeModel.getRecommend().size() % 3) == 0 ? 0 : 1);
                        if (bookCourseIndicatorView != null) {
                            bookCourseIndicatorView.setPageSize(pageSize);
                            bookCourseIndicatorView.notifyDataChanged();
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_book_course;
    }

    @OnClick({R.id.bookcourseChildSwitchIcon, R.id.bookcourseChildHeader,
            R.id.bookcourseChildNameTv, R.id.bookCourseScanTv,
            R.id.bookcourseLookMoreTv, R.id.bookcourseFreeAddIcon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bookcourseChildSwitchIcon:
            case R.id.bookcourseChildHeader:
            case R.id.bookcourseChildNameTv:
                // The picker only opens when the last response listed at least one child. Each
                // label is the child's name padded with four spaces on each side.
                if (courseHomeModel != null && courseHomeModel.getChildren().size() > 0) {
                    List<String> lstData = new ArrayList<>();
                    for (int i = 0; i < courseHomeModel.getChildren().size(); i++) {
                        lstData.add(String.format("    %s    ", courseHomeModel.getChildren()
                                .get(i).getName()));
                    }
                    PopChildTool.showChildSwitchPop(this, bookcourseChildHeader,
                            getSupportActionBar().getHeight() + 25, lstData, new PopChildTool.PopChildClick() {
                                @Override
                                public void onChildClick(int posi) {
                                    // posi indexes the children of the model current at click
                                    // time, the same list the labels were built from.
                                    childId = String.valueOf(courseHomeModel.getChildren()
                                            .get(posi).getChild_id());
                                    loadBookCourseData(childId);
                                }
                            });
                }
                break;
            case R.id.bookCourseScanTv:
                // Records this screen's simple name before scanning, so the SCABJUMPSTUDY handler
                // in initData accepts the result.
                MySingleton.getInstance().Show_Scan_Result_Activity = getClass().getSimpleName();
                jumpViewAction(this, QrCodeScanActivity.class);
                break;
            case R.id.bookcourseFreeAddIcon://免费领取课程
                jumpViewAction(this, BookCourseFreeAddActivity.class);
                break;
            case R.id.bookcourseLookMoreTv:
                // Posts TABHOSTINDEX with the string "2"; this screen does not act on that event
                // itself.
                mRxManager.post("TABHOSTINDEX", "2");
                break;
        }
    }
}
