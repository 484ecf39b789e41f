/*
 * Connects the views in StudyActivity's layout to its fields and sends each clickable view's taps
 * to onViewClicked through debounced listeners. The constructors resolve every view up front.
 * unbind clears the fields and detaches the listeners, and after that the activity's own null
 * checks skip UI updates from late responses.
 */
package com.app.client.yuanfar.MVC.activity.tabbar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.General.Inherit.DesigbableTextView;
import com.app.client.yuanfar.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundLinearLayout;

public class StudyActivity_ViewBinding implements Unbinder {
    private StudyActivity target;

    /**
     * Clickable views are kept here so unbind can detach their listeners even after the target's
     * fields are nulled.
     */
    private View viewStudyChildHeader;
    private View viewStudyChildNameTv;
    private View viewStudyPlanTv;
    private View viewStudyDateFolderImg;
    private View viewStudyDateTv;
    private View viewStudyChildSwitchIcon;

    public StudyActivity_ViewBinding(StudyActivity target) {
        // Binds against the window's decor view, so every id must exist in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws when an id is missing, and the quoted field and method names go into
     * that error message.
     */
    public StudyActivity_ViewBinding(final StudyActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.studyChildHeader, "field 'studyChildHeader' and method 'onViewClicked'");
        target.studyChildHeader = Utils.castView(view, R.id.studyChildHeader, "field 'studyChildHeader'", RoundImageView.class);
        viewStudyChildHeader = view;
        // Debounced clicks drop taps that follow one another in quick succession. All six
        // listeners call the same method, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.studyChildNameTv, "field 'studyChildNameTv' and method 'onViewClicked'");
        target.studyChildNameTv = Utils.castView(view, R.id.studyChildNameTv, "field 'studyChildNameTv'", TextView.class);
        viewStudyChildNameTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are looked up and cast in one step.
        target.studyRv = Utils.findRequiredViewAsType(source, R.id.studyRv, "field 'studyRv'", RecyclerView.class);
        target.studyHomeNoneFinishTv = Utils.findRequiredViewAsType(source, R.id.studyHomeNoneFinishTv, "field 'studyHomeNoneFinishTv'", DesigbableTextView.class);
        view = Utils.findRequiredView(source, R.id.studyDateFolderImg, "field 'studyDateFolderImg' and method 'onViewClicked'");
        target.studyDateFolderImg = Utils.castView(view, R.id.studyDateFolderImg, "field 'studyDateFolderImg'", RoundImageView.class);
        viewStudyDateFolderImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.studyDateTv, "field 'studyDateTv' and method 'onViewClicked'");
        target.studyDateTv = Utils.castView(view, R.id.studyDateTv, "field 'studyDateTv'", TextView.class);
        viewStudyDateTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.calendar_layout = Utils.findRequiredViewAsType(source, R.id.calendar_layout, "field 'calendar_layout'", CalendarLayout.class);
        target.studyDateCalendarView = Utils.findRequiredViewAsType(source, R.id.studyDateCalendarView, "field 'studyDateCalendarView'", CalendarView.class);
        view = Utils.findRequiredView(source, R.id.studyChildSwitchIcon, "field 'studyChildSwitchIcon' and method 'onViewClicked'");
        target.studyChildSwitchIcon = Utils.castView(view, R.id.studyChildSwitchIcon, "field 'studyChildSwitchIcon'", ImageView.class);
        viewStudyChildSwitchIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.studyTodayTimesTv = Utils.findRequiredViewAsType(source, R.id.studyTodayTimesTv, "field 'studyTodayTimesTv'", TextView.class);
        target.studyHomeNoneDataLayout = Utils.findRequiredViewAsType(source, R.id.studyHomeNoneDataLayout, "field 'studyHomeNoneDataLayout'", RoundLinearLayout.class);
        target.studyHomeNoneDataTv = Utils.findRequiredViewAsType(source, R.id.studyHomeNoneDataTv, "field 'studyHomeNoneDataTv'", TextView.class);

        // studyPlanTv has no field on the activity; only its click listener is bound.
        viewStudyPlanTv = Utils.findRequiredView(source, R.id.studyPlanTv, "method 'onViewClicked'");
        ((View) viewStudyPlanTv).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StudyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields is what the activity's null checks in loadStudyingCourseData rely on.
        target.studyChildHeader = null;
        target.studyChildNameTv = null;
        target.studyRv = null;
        target.studyHomeNoneFinishTv = null;
        target.studyDateFolderImg = null;
        target.studyDateTv = null;
        target.calendar_layout = null;
        target.studyDateCalendarView = null;
        target.studyChildSwitchIcon = null;
        target.studyTodayTimesTv = null;
        target.studyHomeNoneDataLayout = null;
        target.studyHomeNoneDataTv = null;


        ((View) viewStudyChildHeader).setOnClickListener(null);
        viewStudyChildHeader = null;

        ((View) viewStudyChildNameTv).setOnClickListener(null);
        viewStudyChildNameTv = null;

        ((View) viewStudyDateFolderImg).setOnClickListener(null);
        viewStudyDateFolderImg = null;

        ((View) viewStudyDateTv).setOnClickListener(null);
        viewStudyDateTv = null;

        ((View) viewStudyChildSwitchIcon).setOnClickListener(null);
        viewStudyChildSwitchIcon = null;

        ((View) viewStudyPlanTv).setOnClickListener(null);
        viewStudyPlanTv = null;
    }
}
