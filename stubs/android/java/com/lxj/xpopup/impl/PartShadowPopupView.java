// Stand-in for XPopup (com.lxj.xpopup, not served by any registry here): only what the app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Drops down right below the Builder's atView: the content sits at the top of a layer that
 * shades only the part of the screen below the anchor.
 */
public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.TOP;
    }

    @Override
    protected void placeLayer(ViewGroup decor, FrameLayout.LayoutParams params) {
        if (popupInfo.atView == null) {
            return;
        }
        int[] anchor = new int[2];
        int[] origin = new int[2];
        popupInfo.atView.getLocationInWindow(anchor);
        decor.getLocationInWindow(origin);
        params.topMargin = anchor[1] - origin[1] + popupInfo.atView.getHeight();
    }
}
