/*
 * Shows the detail page for one shop item and leads either to the confirm step or to a help page.
 * initData reads goodsId, sets a right-hand title action that opens the exchange history, and
 * requests the item's detail from the server. A successful reply fills the banner image, title and
 * points, and loads the item's HTML content into the WebView. The buy button passes the same
 * goodsId on to ScoreShopConfirmOrderActivity.
 */
package com.app.client.yuanfar.MVC.activity.mine.scoreshop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.activity.mine.CommonProblemActivity;
import com.app.client.yuanfar.MVC.model.PropertyModel;
import com.app.client.yuanfar.MVC.model.mine.ScoreShopDetailModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

public class ScoreShopDetailActivity extends BaseActivity {

    @Override
    public int getContentViewResId() {
        return R.layout.activity_score_shop_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleTextViewText("换购详情");
        // goodsId must be read before the request below, because that request sends it.
        goodsId = getIntent().getStringExtra("goodsId");
        setRightTextViewText("兑换记录");
        // The right-hand title text opens the exchange history screen, not this item's data.
        addRightLayoutClickEvent(new OnRightLayoutEvent() {
            @Override
            public void onClickEvent() {
                jumpViewAction(ScoreShopDetailActivity.this,ScoreShopHistoryActivity.class);
            }
        });
        // No loading dialog is shown here, and a failed reply is ignored, so the page keeps its
        // layout defaults.
        RequestWay.scoreShopDetail(goodsId, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean isSuccess, String dataJson, String message) {
                if (isSuccess) {
                    // The reply is parsed into a PropertyModel wrapper, and the item itself is
                    // taken from its goods field.
                    PropertyModel data = new Gson().fromJson(dataJson,PropertyModel.class);
                    detailModel = data.goods;
                    Glide.with(ScoreShopDetailActivity.this).load(detailModel.getPhoto())
                            .into(scoreShopDetailBanner);
                    scoreShopDetailNameTv.setText(detailModel.getTitle());
                    // %d needs an integer point value, so a value of 50 is shown as "50积分".
                    scoreShopDetailPointTv.setText(String.format("%d积分",detailModel.getPoint()));
                    // Every "<img" gets a style that caps the width at the container, so <img
                    // src="a.png"> becomes <img style='max-width:100%;height:auto' src="a.png">
                    // and images scale down without distortion.
                    String contentData = detailModel.getContent().replace("<img", "<img style='max-width:100%;height:auto'");
                    // The content is loaded as UTF-8 HTML with a null base URL, so relative links
                    // inside it have no base to resolve against.
                    scoreShopDetailWebView.loadDataWithBaseURL(null, contentData, "text/html", "utf-8", null);
                }
            }
        },this));
    }

    @OnClick(value = {R.id.scoreShopDetailOnlineTv,R.id.scoreShopDetailNowBuyTv})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.scoreShopDetailOnlineTv:
                Intent intent = new Intent(this, CommonProblemActivity.class);
                // The type value "2" is passed unchanged to CommonProblemActivity, which decides
                // what it means.
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.scoreShopDetailNowBuyTv:
                Intent confirmOrderIntent = new Intent(this,ScoreShopConfirmOrderActivity.class);
                // The confirm screen reads this same "goodsId" extra to load its order data.
                confirmOrderIntent.putExtra("goodsId",goodsId);
                startActivity(confirmOrderIntent);
                break;
        }
    }

    @BindView(R.id.scoreShopDetailBanner)
    ImageView scoreShopDetailBanner;
    @BindView(R.id.scoreShopDetailNameTv)
    TextView scoreShopDetailNameTv;
    @BindView(R.id.scoreShopDetailPointTv)
    TextView scoreShopDetailPointTv;
    @BindView(R.id.scoreShopDetailWebView)
    WebView scoreShopDetailWebView;

    /**
     * Replaced in initData by the intent extra.
     */
    private String goodsId = "";
    /**
     * Set only in a successful load callback, and read only inside that callback.
     */
    private ScoreShopDetailModel detailModel;
}
