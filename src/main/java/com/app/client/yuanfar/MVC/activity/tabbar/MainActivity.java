/*
 * Hosts the app's five main screens as embedded activities inside a TabHost driven by a
 * LocalActivityManager. tabHostShowIntent builds one tab per index from four parallel arrays:
 * tags, titles, images and intents. The centre ImageView sits outside the tab bar. It mirrors and
 * selects the shop tab at index 2. Other screens can switch tabs by sending an index string under
 * the "TABHOSTINDEX" key, and a payment flag on MySingleton can send the user back to the first
 * tab. Each lifecycle override forwards its event to the manager so the embedded activities follow
 * the host.
 */
package com.app.client.yuanfar.MVC.activity.tabbar;

import android.app.LocalActivityManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.utils.MySingleton;
import com.app.client.yuanfar.MVC.activity.bookcourse.BookCourseFreeAddActivity;
import com.app.client.yuanfar.R;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * 负责程序主界面的跳转及显示
 * 包括五个主要界面
 */

public class MainActivity extends BaseActivity {


    //主界面五项菜单
    private TabHost tabHost;

    /**
     * Stays null until tabHostShowIntent creates it, which is why every lifecycle override checks
     * it before forwarding.
     */
    private LocalActivityManager manager;

    /**
     * The tags are numeric strings because onTabChanged parses them and compares the result with
     * 102, the tag at index 2, so all four arrays must keep the same order.
     */
    private String[] tags = {"100", "101", "102", "103", "104"}; // 各个tag
    // 各个菜单项对应的名字资源
    private int[] titles = {R.string.main_tabbar_book_course,
            R.string.main_tabbar_study,
            R.string.main_tabbar_shop,
            R.string.main_tabbar_question_book,
            R.string.main_tabbar_mine};


    // 各个菜单项对应的图片资源
    private int[] images = {R.drawable.tabbar_bookcourse_selector,
            R.drawable.tabbar_study_selector,
            0,
            R.drawable.tabbar_questionstxt_selector,
            R.drawable.tabbar_mine_selector};


    /**
     * Filled in tabHostShowIntent; its length of 5 drives the tab-building loop, so titles, images
     * and tags need at least as many entries.
     */
    private Intent[] intents = new Intent[5];

    //中间商城页面按钮
    @BindView(R.id.main_image_center)
    ImageView mainCenterImgView;


    @Override
    protected void onNewIntent(Intent intent) {
        // The parent call must run first so the activity's intent state is updated before the tab
        // switch below.
        super.onNewIntent(intent);

        // Both flags are cleared before switching, so a later new intent does not jump to the
        // first tab again until the switch flag is set once more.
        if (MySingleton.getInstance().Pay_Success_Switch){
            MySingleton.getInstance().Pay_Success_Switch = false;
            MySingleton.getInstance().Pay_Success = false;
            tabHost.setCurrentTab(0);
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setJudgeExit(true);
        hideActionBar();
        tabHostShowIntent(savedInstanceState);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_main;
    }

    private void tabHostShowIntent(Bundle savedInstanceState) {
        tabHost = (TabHost) findViewById(R.id.tabhost);

        TabWidget tabWidget = (TabWidget) findViewById(android.R.id.tabs);

        tabWidget.setBackgroundColor(Color.WHITE);


        // The true argument puts the manager in single mode, so only the current tab's activity is
        // kept resumed.
        manager = new LocalActivityManager(this, true);
        // Restores the embedded activities' saved state when the host is being recreated.
        manager.dispatchCreate(savedInstanceState);

        tabHost.setup(manager); // 关联，没有这句什么都不干
        // 为intent注入新的内容去启动另一个activity

        intents[0] = new Intent(this, BookCourseActivity.class);
        intents[1] = new Intent(this, StudyActivity.class);
        intents[2] = new Intent(this, ShopActivity.class);
        intents[3] = new Intent(this, QuestionBookActivity.class);
        intents[4] = new Intent(this, MineActivity.class);
        // Each index i yields one tab. Index 2, for example, gets tag "102", the shop title, image
        // 0 and ShopActivity.
        for (int i = 0; i < intents.length; i++) {

            View view = getLayoutInflater().inflate(R.layout.custom_tabbar_item, null); // 关联布局文件
            TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(getResources().getString(titles[i]));
            ImageView imageIconView = (ImageView) view.findViewById(R.id.image_item);
            // For the shop slot images[2] is 0, so its indicator shows no icon and the centre
            // ImageView acts as its visible button.
            imageIconView.setImageResource(images[i]);


            // 设置选项卡的属性（属于xml范畴），返回TabSpec
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(tags[i]);
            tabSpec.setIndicator(view); // 设置菜单项的外观
            tabSpec.setContent(intents[i]); // 设置每个内容对应的activity
            // 通过key值标识属性
            tabHost.addTab(tabSpec); // 为tab绑定tabSpec

        }

        // 设置默认布局
        tabHost.setCurrentTab(0);

        // Fires on every tab change, including taps on the bar. The centre image is highlighted
        // only while tag "102" is current.
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {

                //选中商城页时中间按钮显示为选中状态
                mainCenterImgView.setSelected(Integer.parseInt(tabId) == 102);
            }
        });

        // Another screen can post an index here; the mine screen, for example, posts "3" to open
        // the question-book tab.
        mRxManager.on("TABHOSTINDEX", new Consumer<String>() {
            @Override
            public void accept(String s) throws Throwable {
                // A non-numeric string throws NumberFormatException here, and TabHost ignores an
                // index outside 0 to 4.
                int n = Integer.valueOf(s);
                tabHost.setCurrentTab(n);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tabHostShowIntent also dispatches create right after building the manager, so this guard
        // skips the call while no manager exists.
        if (manager != null) {
            manager.dispatchCreate(savedInstanceState);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (manager != null) {
            // Passing isFinishing() tells the embedded activities whether the pause comes from the
            // host finishing.
            manager.dispatchPause(isFinishing());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (manager != null) {
            manager.dispatchResume();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (manager != null) {
            manager.dispatchStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (manager != null) {
            // Destroys the embedded activities along with the host, and marks them as finishing
            // when the host is.
            manager.dispatchDestroy(isFinishing());
        }
    }

    @OnClick(R.id.main_image_center)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.main_image_center) {
            // Selecting tab 2 also fires onTabChanged, but TabHost reports nothing when that tab
            // is already current.
            tabHost.setCurrentTab(2);
            // Set directly so the centre image is highlighted even when no tab-change callback
            // occurs.
            mainCenterImgView.setSelected(true);
        }
    }
}
