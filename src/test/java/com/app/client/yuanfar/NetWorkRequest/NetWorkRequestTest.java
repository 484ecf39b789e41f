/*
 * Checks two request paths against the configured server: the GETString helper delivering its
 * reply to a callback, and a direct Retrofit call to the ApiService upload method with a JSON
 * body.
 */
package com.app.client.yuanfar.NetWorkRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.client.yuanfar.InterFace.ApiService;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(AppTestRunner.class)
public class NetWorkRequestTest {

    @Test
    public void aStringGetHandsOnTheReplysData() throws Exception {
        // A one-slot array lets the lambda store the reply, since a local captured by a lambda
        // must be effectively final.
        String[] reply = new String[1];
        NetResultUse.GETString("index/config", new HashMap<>(), false, (success, data, msg) -> reply[0] = success + " " + data);
        Screens.idleUntil("the reply", () -> reply[0] != null);
        // The reply is joined as success flag, a space and the data, so a passing call starts with
        // true followed by the config JSON.
        assertTrue(reply[0], reply[0].startsWith("true {\"config\":"));
    }

    @Test
    public void theJsonUploadIsACallToTheServer() throws Exception {
        // Builds its own Retrofit with HostName plus UrlPath as base URL, then expects the parsed
        // status field of the reply to be 1.
        ApiService service = new Retrofit.Builder().baseUrl(UrlMacro.HostName + UrlMacro.UrlPath)
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), "{}");
        assertEquals(1, service.uploadFilesJsonWay("index/config", body).execute().body().getStatus());
    }
}
