// Stand-in for SVProgressHUD (com.bigkoo.svprogresshud, not served by any registry here): only what the app calls.
package com.bigkoo.svprogresshud;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A small dark box (icon and text) over the middle of the activity that goes away by itself.
 */
public class SVProgressHUD {

    private static final long SHOW_MILLIS = 2000;

    private final Context context;
    private LinearLayout hudView;

    public SVProgressHUD(Context context) {
        this.context = context;
    }

    public void showSuccessWithStatus(String string) {
        // The library shows a success image here, but this stub shows a check-mark character in
        // white text.
        show("\u2713", string);
    }

    public void showInfoWithStatus(String string) {
        // The library shows an info image here, but this stub shows the letter i as text.
        show("i", string);
    }

    private void show(String icon, String text) {
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dismiss();
        float density = activity.getResources().getDisplayMetrics().density;
        hudView = new LinearLayout(activity);
        hudView.setOrientation(LinearLayout.VERTICAL);
        hudView.setGravity(Gravity.CENTER);
        int padding = (int) (16 * density);
        hudView.setPadding(padding, padding, padding, padding);
        hudView.setMinimumWidth((int) (110 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        hudView.setBackground(background);

        TextView iconView = new TextView(activity);
        iconView.setText(icon);
        iconView.setTextColor(Color.WHITE);
        iconView.setTextSize(28);
        iconView.setGravity(Gravity.CENTER);
        hudView.addView(iconView);

        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER);
        textView.setMaxWidth((int) (240 * density));
        textView.setPadding(0, (int) (8 * density), 0, 0);
        hudView.addView(textView);

        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(hudView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        final LinearLayout shown = hudView;
        shown.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (hudView == shown) {
                    dismiss();
                }
            }
        }, SHOW_MILLIS);
    }

    private void dismiss() {
        if (hudView != null && hudView.getParent() instanceof ViewGroup) {
            ((ViewGroup) hudView.getParent()).removeView(hudView);
        }
        hudView = null;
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
