/*
 * The public setters store flags that are read later by the touch handlers and the player
 * callbacks. Each state override calls the superclass first, so JzvdStd finishes its own state
 * change before the listener is told. The resume position is used once and then cleared, so only
 * the next prepare seeks unless it is set again.
 */
package com.app.client.yuanfar.General.IJKPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.jzvd.JzvdStd;

/**
 * 视频/音频播放器 (JzvdStd 扩展):
 * - my_poster: 音频播放时显示的封面, placed just above the standard poster;
 * - setAllowDrapProgress(false): 不允许拖动进度 (progress bar and fullscreen horizontal swipe
 *   do not seek);
 * - setPlaySeekTime(seconds): 续播, seeks there once the media is prepared;
 * - setPlayCompleteListener: 播放/暂停/播放完成 回调.
 */
public class JzvdStdSpeed extends JzvdStd {

    //音频封面
    public ImageView my_poster;
    //是否允许拖动进度
    private boolean allowDrapProgress = true;
    //续播位置(秒)
    private long playSeekTime = 0;
    /**
     * Optional: every callback checks it for null, so it can be left unset.
     */
    private PlayCompleteListener playCompleteListener;

    public JzvdStdSpeed(Context context) {
        super(context);
    }

    public JzvdStdSpeed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        // posterImageView and progressBar are read only after super.init has run.
        super.init(context);
        my_poster = new ImageView(context);
        my_poster.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The opaque black background hides whatever is underneath; the view starts invisible, and
        // nothing in this class makes it visible.
        my_poster.setBackgroundColor(0xFF000000);
        my_poster.setVisibility(View.INVISIBLE);
        // Above the standard poster, below the controls that follow it in the layout.
        ViewGroup posterParent = (ViewGroup) posterImageView.getParent();
        posterParent.addView(my_poster, posterParent.indexOfChild(posterImageView) + 1,
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        // 不允许拖动时进度条不响应触摸
        progressBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch before the bar handles it, so neither a drag
                // nor a tap seeks; returning false lets the bar handle it as normal.
                return !allowDrapProgress;
            }
        });
    }

    public void setAllowDrapProgress(boolean allowDrapProgress) {
        // Read live by the touch handlers, so it can be changed at any point during playback.
        this.allowDrapProgress = allowDrapProgress;
    }

    /**
     * @param seekTime 续播位置(秒), 0 从头播放
     */
    public void setPlaySeekTime(long seekTime) {
        this.playSeekTime = seekTime;
    }

    public void setPlayCompleteListener(PlayCompleteListener playCompleteListener) {
        this.playCompleteListener = playCompleteListener;
    }

    @Override
    protected void touchActionMove(float x, float y) {
        // 全屏横向滑动调整进度: 不允许拖动时忽略 (volume / brightness gestures stay)
        if (!allowDrapProgress && !mChangeVolume && !mChangeBrightness
                && Math.abs(x - mDownX) >= THRESHOLD) {
            // Only a horizontal move of at least THRESHOLD that is not already a volume or
            // brightness gesture is dropped; smaller moves still reach super.
            return;
        }
        super.touchActionMove(x, y);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Skipped when no position is set or mediaInterface is null; in the null case the value is
        // kept for a later prepare.
        if (playSeekTime > 0 && mediaInterface != null) {
            // Seconds are converted to milliseconds, so 90 becomes 90000, and the field is reset
            // to 0 so only this prepare seeks.
            mediaInterface.seekTo(playSeekTime * 1000);
            playSeekTime = 0;
        }
    }

    @Override
    public void onStatePlaying() {
        // super runs first, so the player's own state change is complete before the listener hears
        // of it.
        super.onStatePlaying();
        if (playCompleteListener != null) {
            playCompleteListener.play();
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (playCompleteListener != null) {
            playCompleteListener.pause();
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (playCompleteListener != null) {
            playCompleteListener.playComplete();
        }
    }

    public interface PlayCompleteListener {
        //播放完成
        void playComplete();

        //暂停
        void pause();

        //播放中
        void play();
    }
}
