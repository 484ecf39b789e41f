/*
 * Settings screen with no logic of its own: it sets its title text in initData and supplies its
 * layout resource.
 */
package com.app.client.yuanfar.MVC.activity.mine.setting;

import android.os.Bundle;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.R;

public class DownloadPlayActivity extends BaseActivity {

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleTextViewText("下载与播放");
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_download_play;
    }
}
