/*
 * Retrofit endpoint declarations: each method puts a caller-supplied path into {url} and returns a
 * Call whose body is either parsed into RequestResult or kept as a String. GET requests send a
 * query map, and POST requests send a map, a prebuilt RequestBody or multipart parts.
 */
package com.app.client.yuanfar.InterFace;

import com.app.client.yuanfar.MVC.model.RequestResult;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * With encoded = true, path and query values are used as already encoded, so a path such as
     * a/b keeps its slash.
     */
    @GET("{url}")
    Call<RequestResult> executeGet(@Path(value = "url", encoded = true) String url, @QueryMap(encoded = true) Map<String, String> maps);

    @GET("{url}")
    Call<String> executeStringGet(@Path(value = "url", encoded = true) String url, @QueryMap(encoded = true) Map<String, String> maps);

    @GET
    @Streaming
    Call<ResponseBody> executeStreaming(@Url String bizUrl, @QueryMap Map<String, String> bizzMaps);

    @POST("{url}")
    Call<RequestResult> executePost(@Path(value = "url", encoded = true) String url, @Body Map<String, String> maps);

    @POST("{url}")
    Call<String> executeStringPost(@Path(value = "url", encoded = true) String url, @Body Map<String, String> maps);

    @POST("{url}")
    Call<RequestResult> uploadFilesJsonWay(@Path(value = "url") String url, @Body RequestBody body);

    @POST("{url}")
    Call<RequestResult> uploadFilesPartWay(@Path(value = "url") String url, @Body RequestBody body);

    @Multipart
    @POST("{url}")
    Call<String> uploadFilesMultipartWay(@Path(value = "url", encoded = true) String url, @Part List<MultipartBody.Part> params);

}
