/*
 * Finds the history screen's refresh layout and recycler view in a source view tree and stores
 * them in the activity's fields. unbind nulls those fields again and throws if called twice. The
 * one-argument constructor searches the window's decor view.
 */
package com.app.client.yuanfar.MVC.activity.mine.scoreshop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ScoreShopHistoryActivity_ViewBinding implements Unbinder {
    private ScoreShopHistoryActivity target;

    public ScoreShopHistoryActivity_ViewBinding(ScoreShopHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScoreShopHistoryActivity_ViewBinding(ScoreShopHistoryActivity target, View source) {
        this.target = target;

        // Throws if either ID is missing or the view has the wrong type.
        target.scoreHistoryRefresh = Utils.findRequiredViewAsType(source, R.id.scoreHistoryRefresh, "field 'scoreHistoryRefresh'", SmartRefreshLayout.class);
        target.scoreHistoryRv = Utils.findRequiredViewAsType(source, R.id.scoreHistoryRv, "field 'scoreHistoryRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ScoreShopHistoryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target marks the binding as used, so a repeat unbind hits the exception above.
        this.target = null;

        target.scoreHistoryRefresh = null;
        target.scoreHistoryRv = null;
    }
}
