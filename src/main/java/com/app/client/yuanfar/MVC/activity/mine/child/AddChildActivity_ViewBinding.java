/*
 * Connects AddChildActivity to its layout. Each constructor looks up the views by id under a root
 * view, casts them and stores them in the activity's fields, then hooks the four clickable views
 * to the activity's onClick. The one-argument constructor uses the activity window's decor view as
 * that root. The click views are also kept here so unbind can detach their listeners; unbind
 * clears every field it set and can run only once.
 */
package com.app.client.yuanfar.MVC.activity.mine.child;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.General.Inherit.DesigbableTextView;
import com.app.client.yuanfar.R;
import com.kproduce.roundcorners.CircleImageView;

public class AddChildActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private AddChildActivity target;

    /**
     * Views that received a click listener, kept so unbind can remove it; the header text view has
     * no activity field and is reachable only here.
     */
    private View view7f0901a8;
    private View view7f0900fb;
    private View view7f090159;
    private View view7f090108;

    @UiThread
    public AddChildActivity_ViewBinding(AddChildActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddChildActivity_ViewBinding(final AddChildActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.addchildHeaderImg, "field 'addchildHeaderImg' and method 'onClick'");
        target.addchildHeaderImg = Utils.castView(view, R.id.addchildHeaderImg, "field 'addchildHeaderImg'", CircleImageView.class);
        view7f0900fb = view;
        // DebouncingOnClickListener filters rapid repeat clicks before forwarding the view to
        // onClick, which then switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.addChildNickET = Utils.findRequiredViewAsType(source, R.id.addChildNickET, "field 'addChildNickET'", EditText.class);
        target.addChildMaleRB = Utils.findRequiredViewAsType(source, R.id.addChildMaleRB, "field 'addChildMaleRB'", RadioButton.class);
        target.addChildFemaleRB = Utils.findRequiredViewAsType(source, R.id.addChildFemaleRB, "field 'addChildFemaleRB'", RadioButton.class);
        target.addChildAgeET = Utils.findRequiredViewAsType(source, R.id.addChildAgeET, "field 'addChildAgeET'", EditText.class);
        view = Utils.findRequiredView(source, R.id.addChildBirtyET, "field 'addChildBirtyET' and method 'onClick'");
        target.addChildBirtyET = Utils.castView(view, R.id.addChildBirtyET, "field 'addChildBirtyET'", EditText.class);
        view7f090159 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.addChildSchoolET = Utils.findRequiredViewAsType(source, R.id.addChildSchoolET, "field 'addChildSchoolET'", EditText.class);
        view = Utils.findRequiredView(source, R.id.addChildSubmitTv, "field 'addChildSubmitTv' and method 'onClick'");
        target.addChildSubmitTv = Utils.castView(view, R.id.addChildSubmitTv, "field 'addChildSubmitTv'", DesigbableTextView.class);
        view7f090108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.addChildStudyBeforeRB = Utils.findRequiredViewAsType(source, R.id.addChildStudyBeforeRB, "field 'addChildStudyBeforeRB'", RadioButton.class);
        target.addChildSmallStudyRB = Utils.findRequiredViewAsType(source, R.id.addChildSmallStudyRB, "field 'addChildSmallStudyRB'", RadioButton.class);
        // Header text is bound only for clicks, so it is looked up without assigning any activity
        // field.
        view = Utils.findRequiredView(source, R.id.addchildHeaderTV, "method 'onClick'");
        view7f0901a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddChildActivity target = this.target;
        // Clearing target before the fields makes a second call throw instead of touching the
        // activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addchildHeaderImg = null;
        target.addChildNickET = null;
        target.addChildMaleRB = null;
        target.addChildFemaleRB = null;
        target.addChildAgeET = null;
        target.addChildBirtyET = null;
        target.addChildSchoolET = null;
        target.addChildSubmitTv = null;
        target.addChildStudyBeforeRB = null;
        target.addChildSmallStudyRB = null;

        // Listeners are removed because each anonymous listener holds the activity through its
        // captured target.
        view7f0900fb.setOnClickListener(null);
        view7f0900fb = null;
        view7f090159.setOnClickListener(null);
        view7f090159 = null;
        view7f090108.setOnClickListener(null);
        view7f090108 = null;
        view7f0901a8.setOnClickListener(null);
        view7f0901a8 = null;
    }
}
