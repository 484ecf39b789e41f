/*
 * Binds the tab layout and the view pager of ChildCollectionActivity into the activity's fields,
 * looking them up under the decor view or a given root. unbind nulls both fields and throws if it
 * is called a second time.
 */
package com.app.client.yuanfar.MVC.activity.mine.child;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ChildCollectionActivity_ViewBinding implements Unbinder {
    private ChildCollectionActivity target;

    @UiThread
    public ChildCollectionActivity_ViewBinding(ChildCollectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChildCollectionActivity_ViewBinding(ChildCollectionActivity target, View source) {
        this.target = target;

        // Both views are required; a missing id fails the lookup with the given description.
        target.childCollectTabLayout = Utils.findRequiredViewAsType(source, R.id.childCollectTabLayout, "field 'childCollectTabLayout'", SlidingTabLayout.class);
        target.childCollectViewPager = Utils.findRequiredViewAsType(source, R.id.childCollectViewPager, "field 'childCollectViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChildCollectionActivity target = this.target;
        // target is cleared before the fields, so a repeated unbind is caught by this null check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.childCollectTabLayout = null;
        target.childCollectViewPager = null;
    }
}
