/*
 * Receives WeChat SDK callbacks in a short-lived screen. It registers with the configured app id,
 * lets the SDK dispatch the incoming intent, posts a pay response's error code as text on the
 * WXPAYRESULT event, and then finishes.
 */
package com.app.client.yuanfar.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.client.yuanfar.General.broadcast.RxManager;
import com.app.client.yuanfar.NetWorkRequest.UrlMacro;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调界面：微信SDK支付完成后打开本界面，结果通过"WXPAYRESULT"事件交给支付界面(ShopPayingActivity)
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, UrlMacro.kWeChatAppId);
        // handleIntent calls onReq/onResp when the intent comes from WeChat; otherwise there is
        // nothing to wait for and the screen closes at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent when this screen is reused
        // while still alive.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Other response types post nothing, but they still close the screen below.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // 支付结果码以文本发送：0成功，-2取消，其他为失败
            new RxManager().post("WXPAYRESULT", String.valueOf(resp.errCode));
        }
        // Runs for every response type, so the screen does not stay open after a callback.
        finish();
    }
}
