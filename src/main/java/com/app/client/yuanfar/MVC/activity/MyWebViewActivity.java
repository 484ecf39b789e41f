/*
 * Shows one page in a WebView, with a title bar and a progress bar. initData configures the
 * WebView and its two clients, then reads the serialized WebViewParams extra and either renders
 * its HTML string or loads its URL. Without that extra, the page stays blank and untitled. The
 * progress bar appears when a page starts, follows the loading percentage, and is hidden when the
 * page finishes. onDestroy tears the WebView down before the base class runs.
 */
package com.app.client.yuanfar.MVC.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.MVC.model.WebViewParams;
import com.app.client.yuanfar.R;

/**
 * 通用网页界面：显示WebViewParams里的标题和网址(协议、政策、广告页等)
 */
public class MyWebViewActivity extends BaseActivity {

    /**
     * Read from the intent extra "WebViewParams"; stays null if the caller did not supply it.
     */
    private WebViewParams webViewParams = null;

    @BindView(R.id.webViewLeftBackTv)
    TextView webViewLeftBackTv;
    @BindView(R.id.webViewCenterTitleTv)
    TextView webViewCenterTitleTv;
    @BindView(R.id.webViewProgressBar)
    ProgressBar webViewProgressBar;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Changes only the progress bar's visibility; everything else keeps WebViewClient's default
     * behaviour.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            webViewProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // INVISIBLE rather than GONE keeps the bar's space, so the page below does not shift
            // when loading ends.
            webViewProgressBar.setVisibility(View.INVISIBLE);
        }
    }

    private class WebViewChrome extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // newProgress runs from 0 to 100.
            webViewProgressBar.setProgress(newProgress);
        }
    }

    private void webViewInit() {
        WebSettings webSettings = webView.getSettings();
        //支持使用Javascript
        webSettings.setJavaScriptEnabled(true);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        //缩放至屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        //设置是否支持 HTML5中的Web Sorage的存储功能;
        webSettings.setDomStorageEnabled(true);
        //设置混合模式，开始启动https和http同时有的协议
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an https page load http sub-resources; the version check skips this on releases
            // before LOLLIPOP, where the setting is not available.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // With a WebViewClient installed, links load inside this WebView instead of being handed
        // to another app.
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new WebViewChrome());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        hideActionBar();

        // Settings and clients are applied before anything is loaded, so the first page already
        // uses them.
        webViewInit();

        webViewParams = (WebViewParams) getIntent().getSerializableExtra("WebViewParams");

        if (webViewParams != null) {
            webViewCenterTitleTv.setText(webViewParams.getWebViewTitle());
            // 显示HTML内容时需同时设置isShowHtml，否则加载网址
            if (webViewParams.isShowHtml()) {
                // With a null base URL the HTML is treated as coming from about:blank, so relative
                // links in it have no site to resolve against.
                webView.loadDataWithBaseURL(null, webViewParams.getWebViewHtml(), "text/html", "utf-8", null);
            } else {
                webView.loadUrl(webViewParams.getWebViewUrl());
            }
        }
    }

    @OnClick({R.id.webViewLeftLinearlayout})
    public void onViewClicked(View view) {
        // Only the back area is bound, and tapping it closes the screen.
        switch (view.getId()) {
            case R.id.webViewLeftLinearlayout:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Stops loading, detaches child views and destroys the WebView, then nulls the field
            // so nothing touches the destroyed instance; all of this happens before
            // super.onDestroy().
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_my_web_view;
    }

}
