/*
 * Performs the app's HTTP calls with Retrofit on top of an OkHttp client that adds the login token
 * header. Each request method builds a fresh client and Retrofit instance for the fixed host and
 * path, creates an ApiService proxy and enqueues one call. The outcome goes to a
 * RequestResultListener: onSuccessModel or onSuccessString for any HTTP response, and onFail for
 * network or conversion errors. Model methods let Gson turn the reply into RequestResult, while
 * String methods and the multipart upload receive the body as plain text for the caller to parse.
 */
package com.app.client.yuanfar.NetWorkRequest;

import android.util.Log;

import com.app.client.yuanfar.Base.MyApplication;
import com.app.client.yuanfar.General.utils.UtilManager;
import com.app.client.yuanfar.InterFace.ApiService;
import com.app.client.yuanfar.MVC.model.MultipartImageInfo;
import com.app.client.yuanfar.MVC.model.RequestResult;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class NetWorkRequest {

    private static final String TAG = "NetWorkRequest";

    /**
     * Callback contract between these request methods and subclasses. Both success methods have
     * empty defaults, so a caller overrides only the one its request type calls, while onFail must
     * be implemented.
     */
    protected interface RequestResultListener{
        default void onSuccessModel(Response<RequestResult> response){}
        default void onSuccessString(Response<String> response){}
        void onFail(Throwable t);
    }
    /**
     * Builds a new client on every call. It carries the token interceptor and is limited to
     * HTTP/1.1, so HTTP/2 is not negotiated even when the server offers it.
     */
    private static OkHttpClient myHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new AddHeadInterceptor());
        builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
        return builder.build();
    }

    protected static void getResultModelRequest(String url,Map<String,String> maps,final RequestResultListener resultListener){
        // Only the Gson converter is registered, so ApiService's return type here must be
        // something Gson can map, namely RequestResult.
        Retrofit retrofit = new Retrofit.Builder()
                .client(myHttpClient())
                .baseUrl(UrlMacro.HostName + UrlMacro.UrlPath) //基础网址
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiService requestService = retrofit.create(ApiService.class);
        Call<RequestResult> ResultCall = requestService.executeGet(url, maps);
        // enqueue returns at once. On Android, Retrofit delivers onResponse and onFailure on the
        // main thread, so listeners may touch views and show toasts.
        ResultCall.enqueue(new Callback<RequestResult>() {
            @Override
            public void onResponse(Call<RequestResult> call, Response<RequestResult> response) {
                // The parsed body is serialised back to JSON only for the log; a null body logs as
                // null.
                Log.d(TAG,"GET请求成功："+retrofit.baseUrl()+url+"\n"+"请求参数："+maps.toString()+"\n"+"请求结果："+new Gson().toJson(response.body()));
                // Called for any HTTP status; a non-2xx reply arrives with a null body, which the
                // listener must check.
                resultListener.onSuccessModel(response);
                call.cancel();
            }

            @Override
            public void onFailure(Call<RequestResult> call, Throwable t) {
                Log.d(TAG,"GET请求失败："+retrofit.baseUrl()+url+"\n"+"请求参数："+maps.toString()+"\n"+"请求异常："+t.getMessage());
                // Reached for connection failures, timeouts and converter errors, such as a reply
                // that is not valid JSON for RequestResult.
                resultListener.onFail(t);
                call.cancel();
            }
        });
    }

    protected static void getResultStringRequest(String url,Map<String,String> maps,final RequestResultListener resultListener){
        // Scalars is registered before Gson because Retrofit uses the first factory that accepts a
        // type, and Gson accepts every type. In the reverse order, a String reply would be run
        // through Gson.
        Retrofit retrofit = new Retrofit.Builder()
                .client(myHttpClient())
                .baseUrl(UrlMacro.HostName + UrlMacro.UrlPath) //基础网址
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiService requestService = retrofit.create(ApiService.class);
        Call<String> ResultCall = requestService.executeStringGet(url, maps);
        ResultCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The raw text is logged as received, without serialising it again.
                Log.d(TAG,"GET请求成功："+retrofit.baseUrl()+url+"\n"+"请求参数："+maps.toString()+"\n"+"请求结果："+response.body());
                resultListener.onSuccessString(response);
                call.cancel();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d(TAG,"GET请求失败："+retrofit.baseUrl()+url+"\n"+"请求参数："+maps.toString()+"\n"+"请求异常："+t.getMessage());
                resultListener.onFail(t);
                call.cancel();
            }
        });
    }

    /**
     * Same as getResultModelRequest but through executePost, so the parameter map goes to
     * ApiService's POST method.
     */
    protected static void postResultModelRequest(String url,Map<String,String> maps,final RequestResultListener resultListener){
        Retrofit retrofit = new Retrofit.Builder()
                .client(myHttpClient())
                .baseUrl(UrlMacro.HostName + UrlMacro.UrlPath) //基础网址
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiService requestService = retrofit.create(ApiService.class);
        Call<RequestResult> ResultCall = requestService.executePost(url, maps);
        ResultCall.enqueue(new Callback<RequestResult>() {
            @Override
            public void onResponse(Call<RequestResult> call, Response<RequestResult> response) {
                Log.d(TAG,"POST请求成功："+retrofit.baseUrl()+url+"\n"+"请求参数："+maps.toString()+"\n"+"请求结果："+new Gson().toJson(response.body()));
                resultListener.onSuccessModel(response);
                call.cancel();
            }

            @Override
            public void onFailure(Call<RequestResult> call, Throwable t) {
                Log.d(TAG,"POST请求失败："+retrofit.baseUrl()+url+"\n"+"请求参数："+maps.toString()+"\n"+"请求异常："+t.getMessage());
                resultListener.onFail(t);
                call.cancel();
            }
        });
    }

    /**
     * POST form of getResultStringRequest, with the same converter order.
     */
    protected static void postResultStringRequest(String url,Map<String,String> maps,final RequestResultListener resultListener){
        Retrofit retrofit = new Retrofit.Builder()
                .client(myHttpClient())
                .baseUrl(UrlMacro.HostName + UrlMacro.UrlPath) //基础网址
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiService requestService = retrofit.create(ApiService.class);
        Call<String> ResultCall = requestService.executeStringPost(url, maps);
        ResultCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.d(TAG,"POST请求成功："+retrofit.baseUrl()+url+"\n"+"请求参数："+maps.toString()+"\n"+"请求结果："+response.body());
                resultListener.onSuccessString(response);
                call.cancel();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d(TAG,"POST请求失败："+retrofit.baseUrl()+url+"\n"+"请求参数："+maps.toString()+"\n"+"请求异常："+t.getMessage());
                resultListener.onFail(t);
                call.cancel();
            }
        });
    }

    /**
     * @param url url路径
     * @param maps 表单参数
     * @param files 需要上传的文件
     * @param finishListener 回调接口
     */
    protected static void uploadImages(String url,Map<String,String> maps,ArrayList<MultipartImageInfo> files, final RequestResultListener finishListener) {
        // Only the scalars converter is added, so the upload call can return only String or
        // primitive types.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(UrlMacro.HostName + UrlMacro.UrlPath) //基础网址
                .client(myHttpClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);//表单类型

        // Each map entry becomes a text part named by its key.
        if (maps.size()>0) {
            for (String key:maps.keySet()) {
                builder.addFormDataPart(key, maps.get(key));
            }
        }
        if (files.size()>0) {
            for (MultipartImageInfo image:files){
                File imgFile;
                //没有文件路径时从Uri转换得到文件
                if (image.getImageFilePath() == null){
                    // Images without a file path are turned into a File from their Uri using the
                    // current activity, which must be available at this point.
                    imgFile = UtilManager.uriToFile(image.getImageUri(),MyApplication.getActivity());
                }else{
                    imgFile = new File(image.getImageFilePath());
                }
                // Every file part is labelled multipart/form-data whatever the image type. It is
                // sent under its image key and the file's own name, for example key avatar with
                // file a.jpg.
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile);
                builder.addPart(MultipartBody.Part.createFormData(image.getImageKey(), imgFile.getName(), requestBody));
            }
        }
        // Only the parts are passed on, not the built body. With no fields and no files, build()
        // throws, because OkHttp requires at least one part.
        List<MultipartBody.Part> parts = builder.build().parts();
        ApiService requestService = retrofit.create(ApiService.class);
        Call<String> ResultCall = requestService.uploadFilesMultipartWay(url, parts);
        ResultCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // No logging here, unlike the other request methods; the reply goes straight to
                // the listener.
                finishListener.onSuccessString(response);
                call.cancel();
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                finishListener.onFail(t);
                call.cancel();
            }
        });
    }

}
