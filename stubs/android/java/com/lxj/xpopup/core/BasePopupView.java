// Stand-in for XPopup (com.lxj.xpopup, not served by any registry here): only what the app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A popup shown as a full-size layer over the activity's decor view: a dim shadow with the
 * content in the middle. A touch on the shadow or the back key closes it, unless the Builder
 * said otherwise. The content (getImplLayoutId()) is inflated on the first show, then
 * initPopupContent() runs.
 */
public class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    private boolean contentCreated;
    private Runnable dismissWithRunnable;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#7F000000"));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupInfo.dismissOnTouchOutside) {
                    dismiss();
                }
            }
        });
        setFocusableInTouchMode(true);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) {
                    dismiss();
                }
                return true;
            }
        });
    }

    /** Layout of the popup's content; 0 when a subclass builds it in initPopupContent(). */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, on the first show, after the content layout is inflated. */
    protected void initPopupContent() {
    }

    /** Gravity of the content inside the layer. */
    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    /** Sets where the layer goes inside the decor view (by default it covers all of it). */
    protected void placeLayer(ViewGroup decor, FrameLayout.LayoutParams params) {
    }

    /** Adds a content view; it takes its own touches so they don't close the popup. */
    protected void addContent(View content) {
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        FrameLayout.LayoutParams params;
        if (lp instanceof MarginLayoutParams) {
            params = new FrameLayout.LayoutParams((MarginLayoutParams) lp);
        } else if (lp != null) {
            params = new FrameLayout.LayoutParams(lp);
        } else {
            params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }
        params.gravity = getContentGravity();
        content.setClickable(true);
        addView(content, params);
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (activity == null || getParent() != null) {
            return this;
        }
        if (!contentCreated) {
            contentCreated = true;
            if (getImplLayoutId() != 0) {
                addContent(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false));
            }
            initPopupContent();
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        placeLayer(decor, params);
        decor.addView(this, params);
        requestFocus();
        return this;
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
            if (dismissWithRunnable != null) {
                dismissWithRunnable.run();
            }
        }
    }

    /**
     * Dismisses the popup if it is showing; the runnable runs after this and every later
     * dismissal, so it may be given before show().
     */
    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
