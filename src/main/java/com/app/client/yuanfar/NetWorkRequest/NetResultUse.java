/*
 * Wraps the base class's asynchronous requests with one shared reading of the server's status
 * field. Each public method builds a RequestResultListener and hands it, with the URL and
 * parameters, to an inherited request method. The reply later becomes one callback on the caller's
 * listener: status 1 is success, status 0 sends the user to login without calling the listener,
 * and any other status or a null body is a failure with a message. Model variants pass the parsed
 * RequestResult, while String variants parse raw text with Gson and pass JSON.
 */
package com.app.client.yuanfar.NetWorkRequest;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.app.client.yuanfar.Base.MyApplication;
import com.app.client.yuanfar.General.utils.ActivityCollector;
import com.app.client.yuanfar.General.utils.SharedDataToos;
import com.app.client.yuanfar.InterFace.RequestFinishListener;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.activity.LoginActivity;
import com.app.client.yuanfar.MVC.model.MultipartImageInfo;
import com.app.client.yuanfar.MVC.model.RequestResult;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class NetResultUse extends NetWorkRequest{

    /**
     * Sends a GET whose reply Retrofit parses into RequestResult, then reports it through
     * requestModelResult. Callers get exactly one callback, except on status 0.
     */
    public static void GET(String url, Map<String,String> maps, final boolean WhetherShowDialog, final RequestFinishListener finishListener){
        RequestResultListener resultListener = new RequestResultListener() {
            @Override
            public void onSuccessModel(Response<RequestResult> response) {
                // Retrofit leaves body() null for non-2xx replies, so an HTTP 500 lands here and
                // is reported as a failure with the fixed request-error text.
                if (response.body() != null) {
                    RequestResult result = response.body();
                    // Status 0 means the token is invalid: the login screen is shown and
                    // finishListener is never called, so callers get no result for this request.
                    if (result.getStatus() == 0) {
                        tokenInvalidRelogin();
                    } else if (result.getStatus() == 1) {
                        finishListener.requestModelResult(true, result, "");
                    } else {
                        // Worked case: status 2 with an empty msg reports false, the full result
                        // and the fallback data-error text. A non-empty msg is passed through as
                        // it is.
                        String msg = "";
                        if (!TextUtils.isEmpty(result.getMsg())) {
                            msg = result.getMsg();
                        } else {
                            msg = "数据异常";
                        }
                        finishListener.requestModelResult(false, result, msg);
                    }
                } else {
                    finishListener.requestModelResult(false, null, "请求异常");
                }
            }

            @Override
            public void onFail(Throwable t) {
                // Network and conversion errors arrive here; the throwable's message, which may be
                // null, becomes the message.
                finishListener.requestModelResult(false, null, t.getMessage());
            }
        };
        // The request and its log lines work on a copy of the parameters, not on the caller's map.
        // A null map throws NullPointerException here, before any request is made.
        getResultModelRequest(url, new HashMap<>(maps),resultListener);
    }

    /**
     * Same flow as GET, but the reply arrives as raw text and is parsed here with Gson, so the
     * listener receives JSON strings rather than objects.
     */
    public static void GETString(String url,Map<String,String> maps,final boolean WhetherShowDialog, final RequestGsonFinishListener finishListener){
        RequestResultListener resultListener = new RequestResultListener() {
            @Override
            public void onSuccessString(Response<String> response) {
                if (response.body() != null) {
                    Gson gson = new Gson();
                    RequestResult result = gson.fromJson(response.body(), RequestResult.class);
                    if (result.getStatus() == 0) {
                        tokenInvalidRelogin();
                    } else if (result.getStatus() == 1) {
                        // On success only the data field is serialised again, so the caller gets
                        // the JSON of that data alone, not the enclosing reply.
                        finishListener.requestGsonResult(true, gson.toJson(result.getData()), "");
                    } else {
                        String msg = "";
                        if (!TextUtils.isEmpty(result.getMsg())) {
                            msg = result.getMsg();
                        } else {
                            msg = "数据异常";
                        }
                        // On failure the whole RequestResult is serialised instead, so the caller
                        // can still read the status and any data the server sent.
                        finishListener.requestGsonResult(false, gson.toJson(result), msg);
                    }
                }else{
                    finishListener.requestGsonResult(false,"","请求异常");
                }
            }
            @Override
            public void onFail(Throwable t) {
                finishListener.requestGsonResult(false,"",t.getMessage());
            }
        };
        getResultStringRequest(url,new HashMap<>(maps),resultListener);
    }

    /**
     * POST counterpart of GET, using postResultModelRequest; the reply handling is the same.
     */
    public static void POST(String url,Map<String,String> maps,final boolean WhetherShowDialog, final RequestFinishListener finishListener){
        RequestResultListener resultListener = new RequestResultListener() {
            @Override
            public void onSuccessModel(Response<RequestResult> response) {
                if (response.body() != null) {
                    RequestResult result = response.body();
                    if (result.getStatus() == 0) {
                        tokenInvalidRelogin();
                    } else if (result.getStatus() == 1) {
                        finishListener.requestModelResult(true, result, "");
                    } else {
                        String msg = "";
                        if (!TextUtils.isEmpty(result.getMsg())) {
                            msg = result.getMsg();
                        } else {
                            msg = "数据异常";
                        }
                        finishListener.requestModelResult(false, result, msg);
                    }
                } else {
                    finishListener.requestModelResult(false, null, "请求异常");
                }
            }

            @Override
            public void onFail(Throwable t) {
                finishListener.requestModelResult(false, null, t.getMessage());
            }
        };
        postResultModelRequest(url,new HashMap<>(maps),resultListener);
    }

    /**
     * POST counterpart of GETString: raw text reply, Gson parsing here, and JSON strings to the
     * listener.
     */
    public static void POSTString(String url,Map<String,String> maps,final boolean WhetherShowDialog,final RequestGsonFinishListener finishListener){
        RequestResultListener resultListener = new RequestResultListener() {
            @Override
            public void onSuccessString(Response<String> response) {
                if (response.body() != null) {
                    Gson gson = new Gson();
                    RequestResult result = gson.fromJson(response.body(), RequestResult.class);
                    if (result.getStatus() == 0) {
                        tokenInvalidRelogin();
                    } else if (result.getStatus() == 1) {
                        finishListener.requestGsonResult(true, gson.toJson(result.getData()), "");
                    } else {
                        String msg = "";
                        if (!TextUtils.isEmpty(result.getMsg())) {
                            msg = result.getMsg();
                        } else {
                            msg = "数据异常";
                        }
                        finishListener.requestGsonResult(false, gson.toJson(result), msg);
                    }
                }else{
                    finishListener.requestGsonResult(false,"","请求异常");
                }
            }
            @Override
            public void onFail(Throwable t) {
                finishListener.requestGsonResult(false,"",t.getMessage());
            }
        };
        postResultStringRequest(url,new HashMap<>(maps),resultListener);
    }

    /**
     * Uploads form fields and image files in one multipart request, then reads the text reply
     * exactly as POSTString does.
     */
    public static void POST_UPLOAD_IMAGES(String url, Map<String,String> maps,ArrayList<MultipartImageInfo> files,final RequestGsonFinishListener finishListener) {
        RequestResultListener resultListener = new RequestResultListener() {
            @Override
            public void onSuccessString(Response<String> response) {
                if (response.body() != null) {
                    Gson gson = new Gson();
                    RequestResult result = gson.fromJson(response.body(), RequestResult.class);
                    if (result.getStatus() == 0) {
                        tokenInvalidRelogin();
                    } else if (result.getStatus() == 1) {
                        finishListener.requestGsonResult(true, gson.toJson(result.getData()), "");
                    } else {
                        String msg = "";
                        if (!TextUtils.isEmpty(result.getMsg())) {
                            msg = result.getMsg();
                        } else {
                            msg = "数据异常";
                        }
                        finishListener.requestGsonResult(false, gson.toJson(result), msg);
                    }
                }else{
                    finishListener.requestGsonResult(false,"","请求异常");
                }
            }
            @Override
            public void onFail(Throwable t) {
                // Unlike the other String methods, the data argument on failure is null here, so a
                // listener shared with them must handle both null and empty.
                finishListener.requestGsonResult(false,null,t.getMessage());
            }
        };
        uploadImages(url,maps,files,resultListener);
    }

    //状态0表示token失效：清除登录状态并跳转到登录页
    private static void tokenInvalidRelogin() {
        // Marks the user as logged out in shared storage before any UI work, so the stored state
        // is already reset when LoginActivity starts.
        SharedDataToos.saveLoginStatus(false);
        Toast.makeText(MyApplication.getContext(), "身份验证过期", Toast.LENGTH_LONG).show();
        Intent intent = new Intent(MyApplication.getContext(), LoginActivity.class);
        // NEW_TASK is required because the activity is started from the application context, not
        // from an activity; CLEAR_TOP closes anything above an existing login screen.
        intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_NEW_TASK);
        // The collected activities are finished before login is started, so the new login screen
        // is not among those closed.
        ActivityCollector.finishAllActivity();
        MyApplication.getContext().startActivity(intent);
    }
}
