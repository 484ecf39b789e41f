/*
 * Receives a request outcome as a success flag, a parsed RequestResult and an error message.
 */
package com.app.client.yuanfar.InterFace;

import com.app.client.yuanfar.MVC.model.RequestResult;

/**
 * Description：数据处理监听
 */
public interface RequestFinishListener {

    void requestModelResult(boolean isSuccess, RequestResult response, String errorMsg);

}
