/*
 * Shows the account's logged-in devices. The constructor inflates the layout and at once requests
 * device data through RequestWay.deviceManager, so the request starts before the popup is shown.
 * On success, the JSON is parsed with Gson into DeviceManageModel and three texts are filled: the
 * login limit, the device count, and one line per device. A failed request leaves the layout's
 * default texts.
 */
package com.app.client.yuanfar.MVC.popwindow;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.model.mine.DeviceManageModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.Lifeful;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.google.gson.Gson;

import razerdp.basepopup.BasePopupWindow;

public class DeviceManagePopWindow extends BasePopupWindow implements View.OnClickListener, Lifeful {

    private TextView deviceManageLoginTv;
    private TextView deviceManagePhoneTypeTv;
    private TextView deviceManageMaxNumTv;

    public DeviceManagePopWindow(Context context) {
        super(context);
        setContentView(R.layout.pop_device_manage);

        deviceManageLoginTv = findViewById(R.id.deviceManageLoginTv);
        deviceManagePhoneTypeTv = findViewById(R.id.deviceManagePhoneTypeTv);
        deviceManageMaxNumTv = findViewById(R.id.deviceManageMaxNumTv);

        findViewById(R.id.deviceManagePopCloseImg).setOnClickListener(this);
        // The callback is wrapped in OnLoadLifefulResultListener, with this popup passed as its
        // Lifeful.
        RequestWay.deviceManager(new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean ok, String jsonStr, String msg) {
                if (ok) {
                    DeviceManageModel manageModel = new Gson().fromJson(jsonStr, DeviceManageModel.class);
                    deviceManageMaxNumTv.setText(String.format("(同一个账号最多可以登录%d台设备）", manageModel.getLogin_limit()));
                    // The count is the size of the devices list, set inside HTML font tags so the
                    // label and the number get different colors; fromHtml turns this into styled
                    // text.
                    deviceManageLoginTv.setText(Html.fromHtml("<font color='#808080'>当前已登录 </font>  <font color='#F9A03B'>" + manageModel.getDevices().size() + "台设备</font>"));
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < manageModel.getDevices().size(); i++) {
                        String content = String.format("%s  %s",
                                manageModel.getDevices().get(i).getDevice_name(), manageModel.getDevices().get(i).getUpdate_time());
                        // A blank-line separator follows every entry except the last, so devices A
                        // and B give "A  t1\n\nB  t2" with nothing after it; an empty list leaves
                        // the text empty.
                        if (i < manageModel.getDevices().size() - 1) {
                            stringBuilder.append(content + "\n\n");
                        } else {
                            stringBuilder.append(content);
                        }
                    }
                    deviceManagePhoneTypeTv.setText(stringBuilder.toString());
                }
            }
        }, this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.deviceManagePopCloseImg) {
            dismiss();
        }
    }

    @Override
    public boolean isAlive() {
        return true;
    }
}
