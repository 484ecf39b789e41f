/*
 * Shows the book course found for a scanned code and lets the user join it. initData reads the
 * code from the launching intent and requests the course. On success it fills the title, a
 * one-image banner and a parameter list. The join button then runs two more requests in order:
 * first a source check on the course id, and only when that reports a source, a confirmation popup
 * whose confirm sends the join request with the same course id and code. scanResultModel is the
 * state these steps share, and it stays null until the first request succeeds.
 */
package com.app.client.yuanfar.MVC.activity.bookcourse;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.adapter.QrCodeScanResultAdapter;
import com.app.client.yuanfar.MVC.model.PropertyModel;
import com.app.client.yuanfar.MVC.model.bookcourse.QrScanResultModel;
import com.app.client.yuanfar.MVC.popwindow.AppAlertPopWindow;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.gson.factory.GsonFactory;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

//扫码后的图书页面
public class QrCodeResultActivity extends BaseActivity {

    @BindView(R.id.qrCodeResultBanner)
    Banner qrCodeResultBanner;
    @BindView(R.id.qrCodeResultTitleTv)
    TextView qrCodeResultTitleTv;
    @BindView(R.id.qrCodeResultRv)
    RecyclerView qrCodeResultRv;

    /**
     * Code passed in by the scan screen under the key codeStr; it is used for the course lookup
     * and again in the join request.
     */
    private String codeStr = "";
    /**
     * Null until the course lookup succeeds; the click handler and alertJoinBook check it before
     * reading the course id.
     */
    private QrScanResultModel scanResultModel;
    private QrCodeScanResultAdapter resultAdapter;
    /**
     * The adapter keeps this same list, so results are copied into it with clear and addAll rather
     * than by assigning a new list.
     */
    private List<QrScanResultModel.QrScanResultCourseParams> dataSource = new ArrayList<>();

    @Override
    public int getContentViewResId() {
        return R.layout.activity_qr_code_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        codeStr = getIntent().getStringExtra("codeStr");
        setTitleTextViewText("图书参数");
        qrCodeResultRv.setLayoutManager(new LinearLayoutManager(this));
        resultAdapter = new QrCodeScanResultAdapter(this, dataSource);
        qrCodeResultRv.setAdapter(resultAdapter);
        // The value 1 is DividerItemDecoration.VERTICAL, matching the vertical LinearLayoutManager
        // above.
        DividerItemDecoration decoration = new DividerItemDecoration(this, 1);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.view_dividers));
        qrCodeResultRv.addItemDecoration(decoration);
        DialogTool.showLoading(this, "");
        RequestWay.scanCourseInfo(codeStr, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean isOk, String GsonString, String msg) {
                // The spinner is hidden on both outcomes. On failure nothing else happens, so the
                // screen stays empty and the join button does nothing.
                DialogTool.dissmissLoading();
                if (isOk) {
                    scanResultModel = GsonFactory.getSingletonGson().fromJson(GsonString, QrScanResultModel.class);
                    qrCodeResultTitleTv.setText(scanResultModel.getCourse().getTitle());
                    List<QrScanResultModel.QrScanResultCourseModel> list = new ArrayList<>();
                    // The banner gets a one-element list holding only the course, so it shows the
                    // single course photo.
                    list.add(scanResultModel.getCourse());
                    qrCodeResultBanner.setAdapter(new BannerImageAdapter<QrScanResultModel.QrScanResultCourseModel>(list) {
                        @Override
                        public void onBindView(BannerImageHolder holder, QrScanResultModel.QrScanResultCourseModel data, int position, int size) {
                            // Each banner image is drawn with corners rounded by 15 pixels.
                            Glide.with(QrCodeResultActivity.this).load(data.getPhoto()).apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).into(holder.imageView);
                        }
                    }).setIndicator(new CircleIndicator(QrCodeResultActivity.this));
                    dataSource.clear();
                    dataSource.addAll(scanResultModel.getCourse().getParams());
                    // Needed because the list was refilled in place and the adapter is not told
                    // which rows changed.
                    resultAdapter.notifyDataSetChanged();
                }
            }
        }, this));
    }

    @OnClick(R.id.qrCodeResultBtnTv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qrCodeResultBtnTv:
                // course info not loaded yet
                if (scanResultModel == null) {
                    break;
                }
                // The course id is sent as a string. A has_source of 0 blocks joining with an
                // alert, and any other value moves on to the confirmation popup.
                DialogTool.showLoading(QrCodeResultActivity.this, "");
                RequestWay.checkBookSource(String.valueOf(scanResultModel.getCourse().getCourse_id()), new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                    @Override
                    public void requestGsonResult(boolean isOk, String GsonString, String msg) {
                        DialogTool.dissmissLoading();
                        if (isOk) {
                            PropertyModel tool = GsonFactory.getSingletonGson().fromJson(GsonString, PropertyModel.class);
                            if (tool.has_source == 0) {
                                new AppAlertPopWindow(QrCodeResultActivity.this, "该书课不包含学习资源,不可加入！", 1).showPopupWindow();
                            } else {
                                alertJoinBook();
                            }
                        } else {
                            DialogTool.showMyToast(QrCodeResultActivity.this, msg);
                        }
                    }
                }, this));
                break;
        }
    }

    /**
     * 弹窗提示
     */
    private void alertJoinBook() {
        // Checked again so the popup is only built once the course is loaded.
        if (scanResultModel != null) {
            AppAlertPopWindow alertPopWindow = new AppAlertPopWindow(this, "确定加入书课？");
            alertPopWindow.setConfirmClickListener(new AppAlertPopWindow.OnConfirmClickListener() {
                @Override
                public void onConfirmClick() {
                    DialogTool.showLoading(QrCodeResultActivity.this, "");
                    // Sends the course id together with the scanned code. On success the screen
                    // closes; otherwise the server message is shown.
                    RequestWay.addMyBookCourse(String.valueOf(scanResultModel.getCourse().getCourse_id()), codeStr, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                        @Override
                        public void requestGsonResult(boolean isOk, String GsonString, String msg) {
                            DialogTool.dissmissLoading();
                            if (isOk) {
                                DialogTool.showMyToast(QrCodeResultActivity.this, "加入成功");
                                finish();
                            } else {
                                DialogTool.showMyToast(QrCodeResultActivity.this, msg);
                            }
                        }
                    }, QrCodeResultActivity.this));
                }
            });
            alertPopWindow.showPopupWindow();
        }
    }
}
