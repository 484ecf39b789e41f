/*
 * Connects UserSignActivity's four annotated view fields and its click handler to the layout, and
 * clears them again in unbind.
 */
package com.app.client.yuanfar.MVC.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;
import com.haibin.calendarview.CalendarView;

public class UserSignActivity_ViewBinding implements Unbinder {
    private UserSignActivity target;
    private View signTodayBtnTvView;
    public UserSignActivity_ViewBinding(UserSignActivity target) {
        // Uses the activity window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public UserSignActivity_ViewBinding(UserSignActivity target, View source) {
        this.target = target;
        // The sign button is both a bound field and a click source, so it is found once, cast to
        // TextView, and also kept in signTodayBtnTvView for unbind.
        View view = Utils.findRequiredView(source, R.id.signTodayBtnTv, "field 'signTodayBtnTv' and method 'onViewClicked'");
        target.signTodayBtnTv = Utils.castView(view, R.id.signTodayBtnTv, "field 'signTodayBtnTv'", TextView.class);
        signTodayBtnTvView = view;
        // The debouncing listener filters rapid repeat taps before forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each required lookup throws, naming the field, if its id is missing or the view has the
        // wrong type.
        target.userSignDaysTv = Utils.findRequiredViewAsType(source, R.id.userSignDaysTv, "field 'userSignDaysTv'", TextView.class);
        target.userSignTodayDateTv = Utils.findRequiredViewAsType(source, R.id.userSignTodayDateTv, "field 'userSignTodayDateTv'", TextView.class);
        target.userSignCalendarView = Utils.findRequiredViewAsType(source, R.id.userSignCalendarView, "field 'userSignCalendarView'", CalendarView.class);
    }

    @Override
    public void unbind() {
        UserSignActivity target = this.target;
        // Calling unbind twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.signTodayBtnTv = null;
        target.userSignDaysTv = null;
        target.userSignTodayDateTv = null;
        target.userSignCalendarView = null;
        // Removing the listener stops a later click from reaching the activity after unbinding.
        signTodayBtnTvView.setOnClickListener(null);
        signTodayBtnTvView = null;
    }
}
