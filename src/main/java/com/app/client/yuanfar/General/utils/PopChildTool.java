/*
 * Shows a popup anchored to a view, listing one tappable row per title and reporting the tapped
 * index back. showChildSwitchPop builds the popup with EasyPopup, adds the rows when its views are
 * created, stores it in the static mCirclePop and shows it. Clicking a row calls the PopChildClick
 * callback, then dismisses whichever popup mCirclePop holds at that moment.
 */
package com.app.client.yuanfar.General.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.client.yuanfar.General.Inherit.TriangleDrawable;
import com.app.client.yuanfar.R;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

/**
 * Description:弹出切换孩子的选择框
 */

public class PopChildTool {
    /**
     * This field is shared by all calls, so opening a second popup replaces the reference that the
     * earlier popup's rows use to dismiss themselves.
     */
    private static EasyPopup mCirclePop;

    public static void showChildSwitchPop(Context context, View markView, int translationY, List<String> titlesList, PopChildClick popChildClick) {
        mCirclePop = EasyPopup.create()
                .setContext(context)
                .setContentView(R.layout.pop_child_choose)
                .setAnimationStyle(R.style.LeftTopPopAnim)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup basePopup) {
                        View popIg = view.findViewById(R.id.pop_arrow);
                        popIg.setBackground(new TriangleDrawable(12, Color.parseColor("#FFF3CC")));
                        RoundLinearLayout layout = view.findViewById(R.id.pop_child_layout);
                        // Rows are added in list order, so the position passed to the callback is
                        // the index into titlesList. An empty list adds no rows.
                        for (int i = 0; i < titlesList.size(); i++) {
                            TextView textView = new TextView(context);
                            // Each row is 100 by 38 dp, converted to pixels for the current screen
                            // density.
                            textView.setLayoutParams(new ViewGroup.LayoutParams(UtilManager.dp2px(context, 100), UtilManager.dp2px(context, 38)));
                            textView.setGravity(Gravity.CENTER);
                            textView.setTextColor(Color.parseColor("#333333"));
                            textView.setText(titlesList.get(i));
                            textView.setTextSize(12);
                            layout.addView(textView);
                            // The index is copied into an effectively final local so each listener
                            // keeps its own value rather than the loop variable.
                            int finalI = i;
                            textView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (popChildClick != null) {
                                        popChildClick.onChildClick(finalI);
                                    }
                                    if (mCirclePop != null && mCirclePop.isShowing()) {
                                        mCirclePop.dismiss();
                                    }
                                }
                            });
                        }
                    }
                })
                .setFocusAndOutsideEnable(true)
                .apply();
        mCirclePop.showAtAnchorView(markView, 2, 3,
                0, translationY);
    }

    public interface PopChildClick {
        void onChildClick(int position);
    }
}
