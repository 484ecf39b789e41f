/*
 * Shows one message in full. It reads the message id from the launching intent and fetches the
 * detail from the server. It then fills the title and date views and renders the HTML body in a
 * WebView. onDestroy tears the WebView down before the activity's own teardown runs.
 */
package com.app.client.yuanfar.MVC.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.model.mine.MineMessageDetailModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.hjq.gson.factory.GsonFactory;

public class MineNewsDetailActivity extends BaseActivity{


    @BindView(R.id.messageDetailTitleTv)
    TextView messageDetailTitleTv;
    @BindView(R.id.messageDetailDateTv)
    TextView messageDetailDateTv;
    @BindView(R.id.messageDetailContentWebView)
    WebView messageDetailContentWebView;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_mine_news_detail;
    }

    @Override
    public void initData(Bundle bundle) {
        setTitleTextViewText("消息详情");
        // Callers must put the id under exactly this extra key; otherwise messageId is null.
        String messageId = getIntent().getStringExtra("messgaeId");

        messageDetailContentWebView.setBackgroundColor(Color.parseColor("#F2F2F2"));
        messageDetailContentWebView.setBackgroundResource(0);

        DialogTool.showLoading(this,"");
        RequestWay.myMessagesDetail(messageId,new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean isSuccess, String result, String desc) {
                DialogTool.dissmissLoading();
                if (isSuccess){
                    MineMessageDetailModel messageDetailModel = GsonFactory.getSingletonGson().fromJson(result,MineMessageDetailModel.class);
                    // Without a message object the views stay empty; the loading dialog has
                    // already been dismissed either way.
                    if (messageDetailModel.getMessage() != null){
                        messageDetailTitleTv.setText(messageDetailModel.getMessage().getTitle());
                        messageDetailDateTv.setText(messageDetailModel.getMessage().getCreate_time());
                        // keep images within the WebView width
                        String content = messageDetailModel.getMessage().getContent().replace("<img", "<img style='max-width:100%;height:auto'");
                        // With a null base URL, WebView loads the page as about:blank, so relative
                        // URLs in the content have no base to resolve against.
                        messageDetailContentWebView.loadDataWithBaseURL(null, content,
                                "text/html", "utf-8", null);
                    }
                }
            }
        },this));
    }

    @Override
    protected void onDestroy() {
        // Stops loading, turns off JavaScript, clears the WebView, removes its children and
        // destroys it. The field is then nulled, all before super.onDestroy. The null check covers
        // a field that is already cleared.
        if (messageDetailContentWebView != null){
            messageDetailContentWebView.stopLoading();
            messageDetailContentWebView.getSettings().setJavaScriptEnabled(false);
            messageDetailContentWebView.clearHistory();
            messageDetailContentWebView.clearView();
            messageDetailContentWebView.removeAllViews();
            messageDetailContentWebView.destroy();
            messageDetailContentWebView = null;
        }
        super.onDestroy();
    }
}
