/*
 * Shows a popup with a WebView that loads the user-service agreement page and asks the user either
 * to accept it or to quit the app. The constructor wires both buttons, sets up the WebView through
 * webViewInit and then starts the page load. MyWebViewClient loads links tapped inside the page
 * back into the same WebView. Accepting stores consent in SharedDataToos under one of two flags,
 * chosen by the bind-phone flag, and then dismisses the popup. Exiting finishes the tracked
 * activities and ends the process, and onDestroy tears the WebView down.
 */
package com.app.client.yuanfar.MVC.popwindow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.client.yuanfar.Base.MyApplication;
import com.app.client.yuanfar.General.utils.ActivityCollector;
import com.app.client.yuanfar.General.utils.SharedDataToos;
import com.app.client.yuanfar.NetWorkRequest.UrlMacro;
import com.app.client.yuanfar.R;
import com.kproduce.roundcorners.RoundTextView;

import java.io.File;
import java.util.Objects;

import razerdp.basepopup.BasePopupWindow;

public class PrivacyAgreementPopWindow extends BasePopupWindow implements View.OnClickListener{

    private WebView agreementWebView;
    /**
     * Chooses which consent flag onClick saves: true saves the bind-phone privacy status, false
     * saves the first-use status and also runs the application's push initialisation.
     */
    private boolean bindPhoneView;

    public PrivacyAgreementPopWindow(Context context,boolean isBindPhone) {
        super(context);
        setContentView(R.layout.pop_privacy_agreement);
        // Together with onBackPressed returning false, this keeps the back key from closing the
        // popup, so the user has to press one of the two buttons.
        setBackPressEnable(false);
        this.bindPhoneView = isBindPhone;
        agreementWebView = findViewById(R.id.agreementWebView);
        agreementWebView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        agreementWebView.setBackgroundResource(0);
        ((RoundTextView)findViewById(R.id.agreementCloseTv)).setOnClickListener(this);
        ((RoundTextView)findViewById(R.id.agreementExitAppTv)).setOnClickListener(this);
        // Settings and both clients must be in place before loadUrl, so they already apply to the
        // first page load.
        webViewInit(context);
        agreementWebView.loadUrl(UrlMacro.kUserServiceDesUrl);

    }

    /**
     * Clears history, form data and the WebView cache, picks a rendering layer by API level, and
     * then enables JavaScript, DOM storage, the database and the app cache, all stored under the
     * external cache directory.
     */
    private void webViewInit(Context context){
        agreementWebView.clearHistory();
        agreementWebView.clearFormData();
        agreementWebView.clearCache(true);
        context.getCacheDir().delete();
        WebSettings webSettings = agreementWebView.getSettings();
        // Uses a hardware layer from KitKat upward and a software layer below it; only Lollipop
        // and later also get the mixed-content setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            agreementWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            agreementWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            agreementWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // If getExternalCacheDir returns null, requireNonNull throws a NullPointerException here,
        // and the constructor fails before the page loads.
        String dir = Objects.requireNonNull(context.getExternalCacheDir()).getAbsolutePath();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDatabasePath(dir);
        webSettings.setAppCachePath(dir);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        agreementWebView.setWebViewClient(new MyWebViewClient());
        agreementWebView.setWebChromeClient(new WebViewChrome());

    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        /**
         * Loads each requested link in this same WebView and returns true to say the request has
         * been handled. If reading or loading the URL throws, it returns false and leaves the
         * request to the WebView's default handling.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            try {
                view.loadUrl(request.getUrl().toString());
                return true;
            }catch (Exception ex){
                return false;
            }
        }

        /**
         * Older overload taking a plain URL string; it does the same in-place load but without the
         * try/catch.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    private class WebViewChrome extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.agreementCloseTv){
            if (bindPhoneView){
                SharedDataToos.saveBindPhonePrivacyStatus(true);
            }else {
                SharedDataToos.saveFirstUseStatus(true);
                // Push initialisation runs only on the first-use path, after that consent has been
                // saved.
                MyApplication.getInstance().initUmengPush();
            }
            dismiss();
        }else if (v.getId() == R.id.agreementExitAppTv){
            // Finishes every activity tracked by ActivityCollector, then System.exit(0) ends the
            // process, so the popup is never dismissed on this path.
            ActivityCollector.finishAllActivity();
            System.exit(0);

        }
    }

    @Override
    public void onDestroy() {
        // The null check also makes a second onDestroy call do nothing, because the field is set
        // to null once the WebView is destroyed.
        if(agreementWebView !=null){
            // Stops loading and turns off JavaScript before destroy(), so no page script runs
            // while the view is torn down.
            agreementWebView.stopLoading();
            agreementWebView.getSettings().setJavaScriptEnabled(false);
            agreementWebView.clearHistory();
            agreementWebView.clearView();
            agreementWebView.removeAllViews();
            agreementWebView.destroy();
            agreementWebView=null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
