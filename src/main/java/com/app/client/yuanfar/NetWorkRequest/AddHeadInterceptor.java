/*
 * Adds the stored login token as a "token" header to every OkHttp request that passes through;
 * requests go on unchanged when no token is stored.
 */
package com.app.client.yuanfar.NetWorkRequest;

import android.text.TextUtils;

import com.app.client.yuanfar.General.utils.SharedDataToos;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AddHeadInterceptor implements Interceptor {

    private final String TAG = "AddHeadInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(addCustomerHeaders(chain));
    }
    private Request addCustomerHeaders(Chain chain){
        //每个请求都在请求头中加入存储的token
        String token = SharedDataToos.getLoginToken();
        if (!TextUtils.isEmpty(token)) {
            // addHeader appends, so a token header already on the request is kept alongside this
            // one.
            Request request = chain.request()
                    .newBuilder()
                    .addHeader("token",token)
                    .build();
            return request;
        }
        return chain.request();
    }
}
