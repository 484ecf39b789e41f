/*
 * Start-up screen that fires the system-config request and then routes straight on. It opens the
 * main screen when a login status is saved and the login screen otherwise. It then finishes
 * itself, so back does not return here.
 */
package com.app.client.yuanfar.MVC.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.client.yuanfar.General.utils.SharedDataToos;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.activity.tabbar.MainActivity;
import com.app.client.yuanfar.MVC.model.PropertyModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.R;
import com.hjq.gson.factory.GsonFactory;

public class LaunchActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        // Routing below does not wait for this reply. The config is stored only when the request
        // succeeds and carries a non-null config.
        RequestWay.systemConfig(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean isSuccess, String response, String errorMsg) {
                if(isSuccess){
                    PropertyModel model = GsonFactory.getSingletonGson().fromJson(response,PropertyModel.class);
                    if(model.config != null){
                        SharedDataToos.saveSystemConfigInfo(model.config);
                    }
                }
            }
        });
        if (SharedDataToos.getLoginStatus()) {
            startActivity(new Intent(LaunchActivity.this, MainActivity.class));
        } else {
            startActivity(new Intent(LaunchActivity.this, LoginActivity.class));
        }
        finish();
    }
}
