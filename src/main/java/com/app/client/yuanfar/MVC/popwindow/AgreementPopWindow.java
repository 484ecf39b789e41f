/*
 * Shows the user agreement prompt and keeps the user there until they answer. Back press is
 * disabled, Cancel ends the process, and Confirm stores the first-use flag and starts push setup
 * on the application instance. The agreement link opens the service description URL in
 * MyWebViewActivity.
 */
package com.app.client.yuanfar.MVC.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.client.yuanfar.Base.MyApplication;
import com.app.client.yuanfar.General.utils.SharedDataToos;
import com.app.client.yuanfar.General.utils.UtilManager;
import com.app.client.yuanfar.MVC.activity.MyWebViewActivity;
import com.app.client.yuanfar.MVC.model.WebViewParams;
import com.app.client.yuanfar.NetWorkRequest.UrlMacro;
import com.app.client.yuanfar.R;

import razerdp.basepopup.BasePopupWindow;

public class AgreementPopWindow extends BasePopupWindow implements View.OnClickListener {
    /**
     * These are annotated for AgreementPopWindow_ViewBinding, but the constructor also assigns the
     * same views itself with findViewById.
     */
    @BindView(R.id.tv_useragree)
    TextView tvUseragree;
    @BindView(R.id.tv_Cancel)
    TextView tv_Cancel;
    @BindView(R.id.tv_Confirm)
    TextView tv_Confirm;
    private Context mContext;

    public AgreementPopWindow(Context context) {
        super(context);
        setContentView(R.layout.pop_agreement);
        // With back press disabled, the popup can only be left through Cancel or Confirm.
        setBackPressEnable(false);
        mContext=context;
        tvUseragree = findViewById(R.id.tv_useragree);
        tvUseragree.setOnClickListener(this);
        tv_Cancel = findViewById(R.id.tv_Cancel);
        tv_Cancel.setOnClickListener(this);
        tv_Confirm = findViewById(R.id.tv_Confirm);
        tv_Confirm.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_Cancel:
                System.exit(0);
                break;
            case R.id.tv_Confirm:
                // The first-use flag is saved and push is started only on this path, and only
                // after the popup is dismissed.
                dismiss();
                SharedDataToos.saveFirstUseStatus(true);
                MyApplication.getInstance().initUmengPush();
                break;
            case R.id.tv_useragree:
                // The title and URL are wrapped in WebViewParams for the web view activity; this
                // popup is not dismissed here.
                String url =  UrlMacro.kUserServiceDesUrl;
                String title = "用户协议与隐私政策";
                WebViewParams params=new WebViewParams(title,url);
                UtilManager.jumpWebViewActivity(mContext,params, MyWebViewActivity.class);
                break;
        }
    }

}
