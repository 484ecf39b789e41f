/*
 * Lists a course's parameters in a read-only popup. The constructor builds a vertical
 * RecyclerView, backed by a CourseParamsAdapter over the given list, and draws a custom divider
 * between rows. Tapping either the complete button or the background layout dismisses the popup,
 * and nothing is passed back to the caller.
 */
package com.app.client.yuanfar.MVC.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.adapter.CourseParamsAdapter;
import com.app.client.yuanfar.MVC.model.shop.ShopBookDetailModel;
import com.app.client.yuanfar.R;
import com.kproduce.roundcorners.RoundTextView;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ShopCourseParamsPopWindow extends BasePopupWindow implements View.OnClickListener{
    public ShopCourseParamsPopWindow(Context context, List<ShopBookDetailModel.ShopBookDetailParamsModel> paramsModelList) {
        super(context);
        setContentView(R.layout.pop_course_params);
        ((LinearLayout)findViewById(R.id.paramsBgLayout)).setOnClickListener(this);
        ((RoundTextView)findViewById(R.id.courseParamsCompleteTv)).setOnClickListener(this);
        RecyclerView paramsRv = findViewById(R.id.courseParamsRv);
        // The adapter is given the caller's list as passed in; the popup keeps no reference of its
        // own to it.
        CourseParamsAdapter paramsAdapter = new CourseParamsAdapter(context, paramsModelList);
        paramsRv.setLayoutManager(new LinearLayoutManager(context));
        paramsRv.setAdapter(paramsAdapter);
        // VERTICAL matches the LinearLayoutManager's default orientation, and the divider drawable
        // replaces the platform's default line.
        DividerItemDecoration divider = new DividerItemDecoration(context,DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(context,R.drawable.view_dividers));
        paramsRv.addItemDecoration(divider);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.courseParamsCompleteTv){
            dismiss();
        }else if (v.getId() == R.id.paramsBgLayout){
            dismiss();
        }
    }
}
