// Stand-in for EasyPopup (com.zyyoona7.popup, not served by any registry here): only what the app calls.
package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow built from a layout id, shown next to an anchor view.
 */
public class EasyPopup {

    private Context context;
    private int layoutId;
    private int animationStyle;
    private boolean focusAndOutsideEnable = true;
    private OnViewListener onViewListener;
    private PopupWindow popupWindow;
    private View contentView;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContext(Context context) {
        this.context = context;
        return this;
    }

    public EasyPopup setContentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public EasyPopup setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        return this;
    }

    public EasyPopup setOnViewListener(OnViewListener listener) {
        this.onViewListener = listener;
        return this;
    }

    /** true: the popup takes focus, and a touch outside it closes it. */
    public EasyPopup setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        this.focusAndOutsideEnable = focusAndOutsideEnable;
        return this;
    }

    /** Inflates the content, builds the window and lets the listener set up the views. */
    public EasyPopup apply() {
        contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (animationStyle != 0) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (onViewListener != null) {
            onViewListener.initViews(contentView, this);
        }
        return this;
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Shows the popup relative to the anchor, then moved by x / y px.
     *
     * @param yGravity 0 centre, 1 above, 2 below, 3 top edges aligned, 4 bottom edges aligned
     * @param xGravity 0 centre, 1 left of it, 2 right of it, 3 left edges aligned, 4 right edges aligned
     */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        if (popupWindow == null) {
            apply();
        }
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popW = contentView.getMeasuredWidth();
        int popH = contentView.getMeasuredHeight();
        int anchorW = anchor.getWidth();
        int anchorH = anchor.getHeight();
        // offsets from the anchor's bottom-left corner, where showAsDropDown puts the popup
        int yOff;
        switch (yGravity) {
            case 0: yOff = -(anchorH + popH) / 2; break;
            case 1: yOff = -(anchorH + popH); break;
            case 3: yOff = -anchorH; break;
            case 4: yOff = -popH; break;
            default: yOff = 0; break;
        }
        int xOff;
        switch (xGravity) {
            case 0: xOff = (anchorW - popW) / 2; break;
            case 1: xOff = -popW; break;
            case 2: xOff = anchorW; break;
            case 4: xOff = anchorW - popW; break;
            default: xOff = 0; break;
        }
        popupWindow.showAsDropDown(anchor, xOff + x, yOff + y, Gravity.NO_GRAVITY);
    }

    public interface OnViewListener {
        void initViews(View view, EasyPopup popup);
    }
}
