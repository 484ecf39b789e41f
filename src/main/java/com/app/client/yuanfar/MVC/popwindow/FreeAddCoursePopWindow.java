/*
 * Shows a popup card for a free course with its photo, title and intro, and reports which of its
 * two buttons was pressed. The add button gets one background colour when has_add is 1 and another
 * otherwise, but it stays clickable in both cases.
 */
package com.app.client.yuanfar.MVC.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.client.yuanfar.MVC.model.bookcourse.FreeAddCoursesModel;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;

import razerdp.basepopup.BasePopupWindow;

public class FreeAddCoursePopWindow extends BasePopupWindow implements View.OnClickListener{

    public FreeAddCoursePopWindow(Context context, FreeAddCoursesModel freeAddCoursesModel) {
        super(context);
        setContentView(R.layout.pop_free_add_course);
        ImageView freeAddPopCourseLogo = findViewById(R.id.freeAddPopCourseLogo);
        Glide.with(context).load(freeAddCoursesModel.getPhoto()).into(freeAddPopCourseLogo);
        TextView freeAddPopCourseTitleTv = findViewById(R.id.freeAddPopCourseTitleTv);
        freeAddPopCourseTitleTv.setText(freeAddCoursesModel.getTitle());
        TextView freeAddPopCourseDesTv = findViewById(R.id.freeAddPopCourseDesTv);
        freeAddPopCourseDesTv.setText(freeAddCoursesModel.getIntro());

        ImageView freeAddPopCloseIcon = findViewById(R.id.freeAddPopCloseIcon);
        freeAddPopCloseIcon.setOnClickListener(this);
        TextView freeAddPopLookTv = findViewById(R.id.freeAddPopLookTv);
        freeAddPopLookTv.setOnClickListener(this);
        TextView freeAddPopAddTv = findViewById(R.id.freeAddPopAddTv);
        freeAddPopAddTv.setBackgroundColor(Color.parseColor(freeAddCoursesModel.getHas_add() == 1 ? "#CCCCCC" : "#FFC000"));
        freeAddPopAddTv.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Both buttons close the popup before the listener runs. The listener gets 0 for the look
        // button and 1 for the add button, while the close icon only dismisses the popup.
        switch (v.getId()){
            case R.id.freeAddPopLookTv:
            case R.id.freeAddPopAddTv:
                dismiss();
                if(this.onBtnsClickListner != null){
                    this.onBtnsClickListner.onClick(v.getId() == R.id.freeAddPopLookTv ? 0 : 1);
                }
                break;
            case R.id.freeAddPopCloseIcon:
                dismiss();
                break;
        }
    }

    //===========按钮点击监听
    private OnBtnsClickListner onBtnsClickListner;

    public void setOnBtnsClickListner(OnBtnsClickListner onBtnsClickListner) {
        this.onBtnsClickListner = onBtnsClickListner;
    }

    /**
     * index is 0 for look and 1 for add; with no listener set, both buttons only close the popup.
     */
    public interface OnBtnsClickListner{
        void onClick(int index);
    }
}
