/*
 * Wraps a result listener so that a request's outcome reaches it only while its screen reports
 * being alive.
 */
package com.app.client.yuanfar.NetWorkRequest.lifeful;

import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;

/**
 * 请求结果只在Lifeful存活时交给listener，界面关闭后到达的结果被丢弃
 */
public class OnLoadLifefulResultListener implements RequestGsonFinishListener {

    private final RequestGsonFinishListener listener;
    private final Lifeful lifeful;

    public OnLoadLifefulResultListener(RequestGsonFinishListener listener, Lifeful lifeful) {
        this.listener = listener;
        this.lifeful = lifeful;
    }

    @Override
    public void requestGsonResult(boolean isSuccess, String response, String errorMsg) {
        // A null listener, a null lifeful or a lifeful that is not alive drops the result
        // silently; nothing is queued for later.
        if (lifeful != null && lifeful.isAlive() && listener != null) {
            listener.requestGsonResult(isSuccess, response, errorMsg);
        }
    }
}
