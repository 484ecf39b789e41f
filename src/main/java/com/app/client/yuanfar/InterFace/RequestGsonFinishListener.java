/*
 * Receives a request outcome with the response body kept as a String.
 */
package com.app.client.yuanfar.InterFace;

/**
 * Description：数据处理监听
 */
public interface RequestGsonFinishListener {

    void requestGsonResult(boolean isSuccess, String response, String errorMsg);

}
