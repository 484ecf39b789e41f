/*
 * Connects BookCourseFreeAddActivity to its layout: the constructor finds each bound view by id,
 * casts it to the field's type, and attaches click listeners that all forward to the activity's
 * onClick. unbind reverses this by clearing the fields and detaching the listeners. A missing id
 * makes the lookup throw with a message naming the field. freeAddMoreImg only gets a click
 * listener and has no field.
 */
package com.app.client.yuanfar.MVC.activity.bookcourse;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.General.Inherit.DesigbableTextView;
import com.app.client.yuanfar.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.kproduce.roundcorners.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class BookCourseFreeAddActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null marks the binding as cleared.
     */
    private BookCourseFreeAddActivity target;

    /**
     * View references are kept only so unbind can detach their listeners.
     */
    private View freeAddSearchBtnTvView;
    private View bookCourseAddChildHeaderView;
    private View bookCourseAddChildNameTvView;
    private View studyChildSwitchIconView;
    private View freeAddMoreImgView;

    public BookCourseFreeAddActivity_ViewBinding(BookCourseFreeAddActivity target) {
        // Binds against the window's decor view, so the whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    public BookCourseFreeAddActivity_ViewBinding(final BookCourseFreeAddActivity target, View source) {
        this.target = target;

        View view;
        target.freeAddBanner = Utils.findRequiredViewAsType(source, R.id.freeAddBanner, "field 'freeAddBanner'", Banner.class);
        target.freeAddTabLayout = Utils.findRequiredViewAsType(source, R.id.freeAddTabLayout, "field 'freeAddTabLayout'", SlidingTabLayout.class);
        target.freeAddPager = Utils.findRequiredViewAsType(source, R.id.freeAddPager, "field 'freeAddPager'", ViewPager.class);
        target.freeAddRefreshLayout = Utils.findRequiredViewAsType(source, R.id.freeAddRefreshLayout, "field 'freeAddRefreshLayout'", SmartRefreshLayout.class);
        target.freeAddSearchKeywordET = Utils.findRequiredViewAsType(source, R.id.freeAddSearchKeywordET, "field 'freeAddSearchKeywordET'", EditText.class);
        // Looked up as a plain View first because it is both a field and a click target; the error
        // text names both uses.
        view = Utils.findRequiredView(source, R.id.freeAddSearchBtnTv, "field 'freeAddSearchBtnTv' and method 'onClick'");
        target.freeAddSearchBtnTv = Utils.castView(view, R.id.freeAddSearchBtnTv, "field 'freeAddSearchBtnTv'", DesigbableTextView.class);
        freeAddSearchBtnTvView = view;
        // The debouncing listener drops a second click that arrives before the first one's posted
        // re-enable has run, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bookCourseAddChildHeader, "field 'bookCourseAddChildHeader' and method 'onClick'");
        target.bookCourseAddChildHeader = Utils.castView(view, R.id.bookCourseAddChildHeader, "field 'bookCourseAddChildHeader'", RoundImageView.class);
        bookCourseAddChildHeaderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bookCourseAddChildNameTv, "field 'bookCourseAddChildNameTv' and method 'onClick'");
        target.bookCourseAddChildNameTv = Utils.castView(view, R.id.bookCourseAddChildNameTv, "field 'bookCourseAddChildNameTv'", TextView.class);
        bookCourseAddChildNameTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.studyChildSwitchIcon, "field 'studyChildSwitchIcon' and method 'onClick'");
        target.studyChildSwitchIcon = Utils.castView(view, R.id.studyChildSwitchIcon, "field 'studyChildSwitchIcon'", ImageView.class);
        studyChildSwitchIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This view has no field in the activity, only the click handler, so it is not cast.
        view = Utils.findRequiredView(source, R.id.freeAddMoreImg, "method 'onClick'");
        freeAddMoreImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BookCourseFreeAddActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the activity from holding views after unbind.
        target.freeAddBanner = null;
        target.freeAddTabLayout = null;
        target.freeAddPager = null;
        target.freeAddRefreshLayout = null;
        target.freeAddSearchKeywordET = null;
        target.freeAddSearchBtnTv = null;
        target.bookCourseAddChildHeader = null;
        target.bookCourseAddChildNameTv = null;
        target.studyChildSwitchIcon = null;

        // Listeners are removed so the views no longer call back into the activity.
        freeAddSearchBtnTvView.setOnClickListener(null);
        freeAddSearchBtnTvView = null;
        bookCourseAddChildHeaderView.setOnClickListener(null);
        bookCourseAddChildHeaderView = null;
        bookCourseAddChildNameTvView.setOnClickListener(null);
        bookCourseAddChildNameTvView = null;
        studyChildSwitchIconView.setOnClickListener(null);
        studyChildSwitchIconView = null;
        freeAddMoreImgView.setOnClickListener(null);
        freeAddMoreImgView = null;
    }
}
