/*
 * Connects PoliteInvitationActivity's annotated image field and click handler to views in its
 * layout, and releases them again in unbind.
 */
package com.app.client.yuanfar.MVC.activity.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;

public class PoliteInvitationActivity_ViewBinding implements Unbinder {

    private PoliteInvitationActivity target;
    private View inviteSaveTvView;

    public PoliteInvitationActivity_ViewBinding(PoliteInvitationActivity target) {
        // Binding from the activity uses its window's decor view as the root for the view lookups.
        this(target,target.getWindow().getDecorView());
    }

    public PoliteInvitationActivity_ViewBinding(PoliteInvitationActivity target,View source) {
        this.target = target;
        // Throws with a message naming the field if the id is missing or the view is not an
        // ImageView.
        target.inviteImgView = Utils.findRequiredViewAsType(source,R.id.inviteImgView,"field 'inviteImgView'", ImageView.class);
        inviteSaveTvView = Utils.findRequiredView(source,R.id.inviteSaveTv,"method 'onViewClicked'");
        // The debouncing listener filters rapid repeat taps before forwarding to onViewClicked.
        inviteSaveTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PoliteInvitationActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if(target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.inviteImgView = null;
        inviteSaveTvView.setOnClickListener(null);
        inviteSaveTvView = null;
    }
}
