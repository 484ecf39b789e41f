/*
 * Base screen for the app's activities. onCreate locks portrait, sets the subclass layout, binds
 * views with ButterKnife, registers the screen with ActivityCollector, installs a custom action
 * bar layout and looks up its views, and only then calls the subclass's initData. The public
 * helpers change that bar's text, icons, visibility and click handling, open other screens and
 * close this one with slide animations, and can turn on a press-back-twice exit. onDestroy
 * releases the ButterKnife binding, RxManager, the collector entry and the shared static
 * reference. Implementing Lifeful lets a lifecycle-aware listener, as in uploadBrowserTimer, ask
 * whether this screen is still alive.
 */
package com.app.client.yuanfar.Base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.client.yuanfar.General.broadcast.RxManager;
import com.app.client.yuanfar.General.utils.ActivityCollector;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.UrlMacro;
import com.app.client.yuanfar.NetWorkRequest.lifeful.Lifeful;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;

public abstract class BaseActivity extends AppCompatActivity implements Lifeful {
    /**
     * Shared by all instances and overwritten by each onCreate: the most recently created
     * activity.
     */
    public static BaseActivity currentActivty;
    /**
     * Uses the class literal, so the tag is always "BaseActivity" even in subclasses; the subclass
     * name is logged as the message instead.
     */
    public final String TAG = BaseActivity.class.getSimpleName();
    public RxManager mRxManager;
    private Unbinder mUnbinder;
    //Actionbar
    private ActionBar actionBar;
    private ImageView leftBackImgView;//返回上一个界面的图标(左边的)
    private TextView leftTextView;//返回上一个的文字按钮标题(左边的)
    private TextView titleTextView;//显示本界面标题
    private TextView rightTextView;//本界面右边的文字按钮标题
    private ImageView rightImgView;//本界面右边的图标(右边的)

    private LinearLayout rightRelativeLayout;//右边整个视图
    private LinearLayout leftLinearLayout;//左边整个视图
    private LinearLayout titleCenterLinearLayout;


    /**
     * When true, onBackPressed takes the two-press path instead of closing at once.
     */
    private boolean isJudgeExit = false;//是否需要再按一次返回键才退出
    /**
     * Set by the first back press and reset by the delayed runnable on handler.
     */
    private boolean isExit = false;
    /**
     * Created with the activity, so it posts to the looper of the creating thread, normally the
     * main thread.
     */
    private Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//禁止横竖屏转换
        // Must precede ButterKnife.bind, which looks up the subclass's views in this content view.
        setContentView(getContentViewResId());
        currentActivty = this;
        mUnbinder = ButterKnife.bind(this);
        mRxManager = new RxManager();
        Log.d(TAG,getClass().getSimpleName());
        ActivityCollector.addActivity(this);

        //actionbar
        actionBar = getSupportActionBar();
        // setDisplayOptions replaces every display flag, so only the custom view stays shown.
        // getSupportActionBar must not be null here, so the theme has to provide an action bar.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setDisplayShowCustomEnabled(true);
        // The bar's views come from this layout, so it has to be installed before initView looks
        // them up.
        actionBar.setCustomView(R.layout.custom_actionbar);

        // Bar views are looked up before initData, so subclasses can call the bar setters from
        // initData.
        initView();


        initData(savedInstanceState);

    }

    @Override
    public boolean isAlive() {
        // Checks this screen itself, as BaseFragment checks its host, so replies to a screen one
        // returns to are still delivered.
        BaseActivity currentActivty = this;
        if(currentActivty==null)
            return false;
        // Android versions older than 17 (Build.VERSION_CODES.JELLY_BEAN_MR1) can't do this check.
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return !currentActivty.isDestroyed() && !currentActivty.isFinishing();
        } else {
            return !currentActivty.isFinishing();
        }
    }

    /**
     * Layout resource passed to setContentView in onCreate.
     */
    abstract public int getContentViewResId();

    /**
     * Runs last in onCreate, after binding and bar setup; savedInstanceState is null on a first
     * launch.
     */
    abstract public void initData(Bundle savedInstanceState);

    /**
     * Turns the double-press exit in onBackPressed on or off.
     */
    public void setJudgeExit(boolean is){
        isJudgeExit = is;
    }

    /**
     * @description: 创建BaseActionbar一些View
     */
    private void initView(){
        leftLinearLayout = (LinearLayout)findViewById(R.id.base_left_linearlayout);

        // Tapping anywhere in the left area closes this screen with the slide-back animation.
        leftLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG,"Back LastView");
                exitFinishViewAction(true);
            }
        });
        leftBackImgView = (ImageView)findViewById(R.id.base_left_back_icon_imgView);
        leftTextView = (TextView)findViewById(R.id.base_left_back_textview);

        titleTextView = (TextView)findViewById(R.id.base_title_textview);

        rightTextView = (TextView)findViewById(R.id.base_right_textview);
        rightImgView = (ImageView)findViewById(R.id.base_right_imgView);

        rightRelativeLayout = (LinearLayout)findViewById(R.id.base_right_relativeLayout);
        titleCenterLinearLayout = (LinearLayout)findViewById(R.id.base_title_linearlayout);
    }

    /**
     * @description: 隐藏actionbar
     */
    public void hideActionBar(){
        // Only hides the bar; the setters below still update its now hidden views.
        actionBar.hide();
    }
    /**
     * @description: 改变actionbar左边文字
     * @param text: 左边显示的文字
     */
    public void setLeftTextViewText(String text){
        // Each setter is skipped when the view was not found in custom_actionbar.
        if(leftTextView !=null){
            leftTextView.setText(text);
        }
    }

    /**
     * @description: 改变actionbar左边图标
     */
    public void setLeftBackImgViewIcon(Bitmap bitmap){
        if(leftBackImgView !=null){
            leftBackImgView.setImageBitmap(bitmap);
        }
    }

    /**
     * @description: 改变actionbar 标题文字
     */
    public void setTitleTextViewText(String text){
        if(titleTextView !=null){
            titleTextView.setText(text);
        }
    }

    /**
     * @description:改变actionbar右边文字
     */
    public void setRightTextViewText(String text){
        if(rightTextView !=null){
            rightTextView.setText(text);
        }
    }

    public TextView getRightTextView(){
        return rightTextView;
    }

    /**
     * @description:改变actionbar右边图标
    */
    public void setRightImageViewIcon(Bitmap bitmap){
        if(rightImgView !=null){
            rightImgView.setImageBitmap(bitmap);
        }
    }

    /**
     * @description:是否显示left_back图标或者文字
     */
    public void isShowLeftLinearLayout(boolean isShow){
        if(leftLinearLayout !=null){
            if(isShow){
                leftLinearLayout.setVisibility(View.VISIBLE);
            }else {
                // INVISIBLE rather than GONE keeps the space reserved, so the other bar parts
                // don't shift.
                leftLinearLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * @description: 是否显示右边整个视图
     */
    public void isShowRightRelativeLayout(boolean isShow){
        if(rightRelativeLayout != null){
            if(isShow){
                rightRelativeLayout.setVisibility(View.VISIBLE);
            }else {
                rightRelativeLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * @description: 右边整个视图可见时，为其设置点击事件，通过接口OnRightLayoutEvent回调
     */
    public void addRightLayoutClickEvent(final OnRightLayoutEvent onRightLayoutEvent){
        if(onRightLayoutEvent != null){
            // The listener is attached only if the right area is visible at call time; call
            // isShowRightRelativeLayout(true) first, or nothing is attached.
            if(rightRelativeLayout.getVisibility() == View.VISIBLE){
                rightRelativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onRightLayoutEvent.onClickEvent();
                    }
                });
            }
        }
    }

    public interface OnRightLayoutEvent{
        void onClickEvent();
    }

    /**
     * @description: 界面跳转
     */
    public void jumpViewAction(Context context, Class<?> cls){
        // Delegates with animation off.
        jumpViewAction(context,cls,false);
    }

    /**
     * @description: 界面跳转
     */
    public void jumpViewAction(Context context, Class<?> cls,boolean animation){
        Intent intent = new Intent(context,cls);
        startActivity(intent);
        if(animation){
            // Called right after startActivity so the new screen slides in from the right while
            // this one leaves to the left.
            overridePendingTransition(R.animator.right_in, R.animator.left_out);
        }
    }

    /**
     * @description: 界面跳转 (带参数)
     */
    public void jumpViewAction(Context context, Class<?> cls,boolean animation,Bundle bundle){
        Intent intent = new Intent(context,cls);
        intent.putExtras(bundle);
        startActivity(intent);
        if(animation){
            overridePendingTransition(R.animator.right_in, R.animator.left_out);
        }
    }

    /**
     * @description: 关闭本界面
     */
    public void exitFinishViewAction(boolean animation){
        // Reverse of the opening transition: the previous screen comes in from the left and this
        // one leaves to the right.
        finish();
        if(animation){
            overridePendingTransition(R.animator.left_in, R.animator.right_out);
        }
    }

    public LinearLayout getLeftLinearLayout(){
        return leftLinearLayout;
    }

    public LinearLayout getTitleCenterLinearLayout(){
        return titleCenterLinearLayout;
    }

    public LinearLayout getRightRelativeLayout(){
        return rightRelativeLayout;
    }

    /**
     * @description: 开启isJudgeExit时，需在5秒内再按一次返回键才退出
     */
    @Override
    public void onBackPressed()
    {
        // Example: first press at 0 s shows the toast and arms isExit; a second press at 3 s
        // returns RESULT_OK and finishes. If the second press comes at 6 s, the runnable has
        // already reset isExit, so the toast shows again.
        if(isJudgeExit){
            if(isExit){
                setResult(Activity.RESULT_OK);
                finish();
            }else {
                DialogTool.showMyToast(this,"再按一次退出");
                isExit = true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isExit = false;
                    }
                },5000);
            }
        }else {
            // Default back handling, followed by exitFinishViewAction for the closing animation.
            super.onBackPressed();
            exitFinishViewAction(true);
        }
    }


    /**
     * Sends kShopBrowserTime as a string; the listener is given this screen as its Lifeful, and
     * the result is not used.
     */
    public void uploadBrowserTimer(){
        //要执行网络请求
        RequestWay.uploadShopBrowserTime(
                String.valueOf(UrlMacro.kShopBrowserTime),
                new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                    @Override
                    public void requestGsonResult(boolean isGetSuccess, String error, String json) {

                    }
                },this));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY is what ButterKnife returns when there is nothing to bind, so only a real
        // binding is unbound.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if(mRxManager!=null)
            mRxManager.clear();
        ActivityCollector.finishActivity(this);
        // A newer activity may already have replaced the static reference in its onCreate, so it
        // is cleared only if it still points here.
        if (currentActivty == this) {
            currentActivty = null;
        }
        Log.d(TAG,getClass().getSimpleName()+"被释放了");
    }
}
