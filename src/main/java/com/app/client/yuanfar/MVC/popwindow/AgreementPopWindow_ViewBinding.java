/*
 * Fills and clears the three TextView fields of an AgreementPopWindow from a given root view.
 */
package com.app.client.yuanfar.MVC.popwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;

public class AgreementPopWindow_ViewBinding implements Unbinder {
    private AgreementPopWindow target;

    /**
     * Each lookup requires the view to exist under source and to be a TextView; target is kept
     * until unbind.
     */
    public AgreementPopWindow_ViewBinding(AgreementPopWindow target, View source) {
        this.target = target;

        target.tvUseragree = Utils.findRequiredViewAsType(source, R.id.tv_useragree, "field 'tvUseragree'", TextView.class);
        target.tv_Cancel = Utils.findRequiredViewAsType(source, R.id.tv_Cancel, "field 'tv_Cancel'", TextView.class);
        target.tv_Confirm = Utils.findRequiredViewAsType(source, R.id.tv_Confirm, "field 'tv_Confirm'", TextView.class);
    }

    @Override
    public void unbind() {
        AgreementPopWindow target = this.target;
        // A second call to unbind throws, because the first call set target to null before
        // clearing the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUseragree = null;
        target.tv_Cancel = null;
        target.tv_Confirm = null;
    }
}
