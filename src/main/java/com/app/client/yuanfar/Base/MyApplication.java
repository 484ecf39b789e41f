/*
 * Sets up process-wide state for the app. The static block gives every SmartRefreshLayout the same
 * default header and footer. onCreate stores the instance, sets up FileDownloader, tracks the
 * foreground activity through lifecycle callbacks and starts push setup. Static getters give code
 * without a Context the application and the tracked activity, and they return null until onCreate
 * has run. The download task list is one mutable list that callers read and change directly.
 */
package com.app.client.yuanfar.Base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.app.client.yuanfar.General.umengPush.helper.PushHelper;
import com.app.client.yuanfar.General.utils.SharedDataToos;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {

    /**
     * Assigned in onCreate, so getContext and getInstance return null before that.
     */
    private static MyApplication instance;
    /**
     * Set on create and on resume, and cleared only when that same activity is destroyed, so it is
     * null whenever no tracked activity is alive.
     */
    private static Activity currentActivity;
    //正在下载的任务(各下载界面共用)
    private final List<BaseDownloadTask> downloadTaskList = new ArrayList<>();

    static {
        //下拉刷新、上拉加载的默认头部和底部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new MaterialHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first in onCreate, so any later step that reaches getContext already sees this
        // instance.
        instance = this;
        FileDownloader.setup(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Set on create as well as on resume, so a new activity is tracked before it first
                // resumes.
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Cleared only when the destroyed activity is the tracked one; an older activity
                // finishing must not erase a newer one set by a later create or resume.
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
        // preInit runs on every start, while full init runs below only when the stored first-use
        // status is already true.
        PushHelper.preInit(this);
        //已同意用户协议的才初始化友盟
        if (SharedDataToos.getFirstUseStatus()) {
            initUmengPush();
        }
    }

    public static Context getContext() {
        return instance;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Activity getActivity() {
        return currentActivity;
    }

    public List<BaseDownloadTask> getDownloadTaskList() {
        return downloadTaskList;
    }

    /**
     * Can be called after startup, because onCreate runs it only when getFirstUseStatus was true
     * at launch.
     */
    public void initUmengPush() {
        PushHelper.init(this);
    }
}
