/*
 * Finds the score shop detail screen's banner image, name and point text views and web view in a
 * source view tree and stores them in the activity's fields. It also routes clicks on the online
 * and buy-now text views to the activity's onClick. Both constructors end in the two-argument one.
 * unbind reverses that work by nulling the fields and detaching both listeners, and it may run
 * only once per binding.
 */
package com.app.client.yuanfar.MVC.activity.mine.scoreshop;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;

public class ScoreShopDetailActivity_ViewBinding implements Unbinder {


    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ScoreShopDetailActivity target;
    /**
     * Keeps the buy-now view so unbind can remove its click listener.
     */
    private View view2131296709;
    /**
     * Keeps the online view so unbind can remove its click listener.
     */
    private View view2131297506;

    public ScoreShopDetailActivity_ViewBinding(ScoreShopDetailActivity target) {
        // Uses the window's decor view as the root, so the IDs are searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    public ScoreShopDetailActivity_ViewBinding(final ScoreShopDetailActivity target, View source) {
        this.target = target;

        View view;
        // Throws with a message naming this field if the ID is missing or the view is not of the
        // requested type.
        target.scoreShopDetailBanner = Utils.findRequiredViewAsType(source, R.id.scoreShopDetailBanner, "field 'scoreShopDetailBanner'", ImageView.class);
        target.scoreShopDetailNameTv = Utils.findRequiredViewAsType(source, R.id.scoreShopDetailNameTv, "field 'scoreShopDetailNameTv'", TextView.class);
        target.scoreShopDetailPointTv = Utils.findRequiredViewAsType(source, R.id.scoreShopDetailPointTv, "field 'scoreShopDetailPointTv'", TextView.class);
        target.scoreShopDetailWebView = Utils.findRequiredViewAsType(source, R.id.scoreShopDetailWebView, "field 'scoreShopDetailWebView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.scoreShopDetailOnlineTv, "method 'onClick'");
        view2131297506 = view;
        // The debouncing listener suppresses rapid repeat clicks before they reach doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Both views call the same onClick, so the activity has to tell them apart by the
                // clicked view.
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.scoreShopDetailNowBuyTv, "method 'onClick'");
        view2131296709 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ScoreShopDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before clearing the fields means any later unbind call fails at the check
        // above.
        this.target = null;

        target.scoreShopDetailBanner = null;
        target.scoreShopDetailNameTv = null;
        target.scoreShopDetailPointTv = null;
        target.scoreShopDetailWebView = null;

        // Removing the listeners drops the anonymous classes that hold a reference to the
        // activity.
        view2131297506.setOnClickListener(null);
        view2131297506 = null;
        view2131296709.setOnClickListener(null);
        view2131296709 = null;
    }
}
