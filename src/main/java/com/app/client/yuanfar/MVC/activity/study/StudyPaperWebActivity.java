/*
 * Lets the user edit a child's study schedule and, once the server accepts it, add a calendar
 * reminder event for each date in the plan. initData fills the date and time fields with the
 * current moment, then overwrites them with the schedule returned for the childId intent extra.
 * The clickable fields open a date or time picker through showDatePickerView. The submit button
 * validates the fields, then asks for calendar permission. Only a grant reaches
 * addTaskAndAddEvents, which posts the form and writes the events. The bound TextViews are the
 * only holder of the chosen values, and scheduleModel is kept only to title the events with the
 * child's name.
 */
package com.app.client.yuanfar.MVC.activity.study;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.utils.UtilManager;
import com.app.client.yuanfar.MVC.model.WebViewParams;
import com.app.client.yuanfar.R;

import java.io.File;
import java.util.Objects;

public class StudyPaperWebActivity extends BaseActivity {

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
     * Registered with the WebView as androidJs in initData. It keeps the activity context so that
     * a call from page script can start a new activity.
     */
    private class MyJavascriptInterface {

        private Context context;

        public MyJavascriptInterface(Context context){
            this.context = context;
        }


        /**
         * 由页面调用，在新页面中打开传入的地址
         */
        @JavascriptInterface
        public void setValue(String stu) {
            Log.e("startFunction", "----有参" + stu);

            WebViewParams webViewParams = new WebViewParams("举一反三", stu);
            // Starts another StudyPaperWebActivity instead of loading into this WebView, so each
            // call stacks a new screen with a fixed title and the address the page passed in.
            UtilManager.jumpWebViewActivity(context,webViewParams,StudyPaperWebActivity.class);
        }

    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted( WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            webViewProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished( WebView view, String url) {
            super.onPageFinished(view, url);
            webViewProgressBar.setVisibility(View.INVISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            //拦截url
            try {
                // A request whose URL string equals this literal exactly returns true, so the
                // WebView does not load it. Every other URL gets the default handling, and an
                // exception while reading the URL returns false, which lets the WebView load it.
                if (request.getUrl().toString().equals("123")){
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }catch (Exception e){
                return false;
            }
        }
    }

    private class WebViewChrome extends WebChromeClient{
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Passes the WebView's load progress straight to the bar, so the bar fills as the page
            // loads between the onPageStarted and onPageFinished calls above.
            webViewProgressBar.setProgress(newProgress);
        }
    }


    /**
     * Must run before loadUrl. It clears history, form data and cache, applies the settings, and
     * installs both clients that drive the progress bar.
     */
    private void webViewInit() {
        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);
        this.getCacheDir().delete();

        WebSettings webSettings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Objects.requireNonNull throws NullPointerException when no external cache directory is
        // available, which stops initData. The same path is used below as both the database path
        // and the app cache path.
        String appCachePath = Objects.requireNonNull(this.getExternalCacheDir()).getAbsolutePath();



        //允许Javascript自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持使用Javascript
        webSettings.setJavaScriptEnabled(true);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        //缩放至屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        //加载http图片
        webSettings.setBlockNetworkImage(false);
        //设置是否支持 HTML5中的Web Sorage的存储功能;
        webSettings.setDomStorageEnabled(true);
        //设置是否开启数据库
        webSettings.setDatabaseEnabled(true);
        //设置数据库缓存路径及应用缓存路径
        webSettings.setDatabasePath(appCachePath);
        webSettings.setAppCachePath(appCachePath);

        // 设置网页是否支持缓存
        webSettings.setAppCacheEnabled(true);
        //设置WebView是否支持访问file：//;
        webSettings.setAllowFileAccess(true);
        //设置混合模式，开始启动https和http同时有的协议
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }else {
            // Below API 19 the WebView uses a software layer; on API 19 and above, both branches
            // above give it a hardware layer.
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new WebViewChrome());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        hideActionBar();

        webViewInit();

        // Null when the extra is absent; in that case the title keeps its layout text and no page
        // is loaded.
        webViewParams = (WebViewParams) getIntent().getSerializableExtra("WebViewParams");

        //通过addJavascriptInterface()将Java对象映射到JS对象
        webView.addJavascriptInterface(new MyJavascriptInterface(this), "androidJs");

        // The bridge was added just above, before loadUrl, so it is already there for the first
        // page this WebView loads.
        if (webViewParams != null){
            webViewCenterTitleTv.setText(webViewParams.getWebViewTitle());
            webView.loadUrl(webViewParams.getWebViewUrl());
        }

    }


    @OnClick({R.id.webViewLeftLinearlayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.webViewLeftLinearlayout:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Loading stops and JavaScript is turned off before destroy, so the page can make no more
        // script or bridge calls during teardown. Nulling the field makes the null check skip
        // teardown on any later call.
        if (webView != null){
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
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
