/*
 * Binds the grid cells for finished courses. Each cell shows the course photo through Glide, the
 * title, a fixed subtitle, and an update badge. Tapping the cell opens the course detail screen.
 * Tapping the report label opens the study report. The adapter keeps the list it is given rather
 * than a copy, so the owner edits that list and then calls a notify method to refresh the cells.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.General.Inherit.DesigbableTextView;
import com.app.client.yuanfar.MVC.activity.bookcourse.BookCourseDetailActivity;
import com.app.client.yuanfar.MVC.activity.study.StudyReportActivity;
import com.app.client.yuanfar.MVC.model.study.StudyingHomeModel;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.kproduce.roundcorners.RoundImageView;

import java.util.List;

public class StudyFooterFinishAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * This is the caller's own list object, not a copy, so it must stay non-null because
     * getItemCount reads its size directly.
     */
    private List<StudyingHomeModel.StudyingCourseModel> dataList;

    public StudyFooterFinishAdapter(Context context, List _list){
        mContext = context;
        // This cast does not check the elements, so every item must be a StudyingCourseModel or
        // onBindViewHolder fails with ClassCastException.
        dataList = (List<StudyingHomeModel.StudyingCourseModel>) _list;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false because RecyclerView attaches the item view
        // itself.
        return new StudyFooterFinishAdapter.StudyFooterFinishHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_footer_finish,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StudyFooterFinishHolder itemHolder = (StudyFooterFinishHolder)holder;
        // The model is final so each click listener below captures the item of this bind, not
        // whatever the recycled holder showed before.
        final StudyingHomeModel.StudyingCourseModel model = dataList.get(position);

        Glide.with(mContext).load(model.getCourse().getPhoto()).into(itemHolder.studyingBottomLogo);

        itemHolder.studyingBottomNameTv.setText(model.getCourse().getTitle());
        itemHolder.studyingBottomDesTv.setText("示例教育主编");
        // The badge shows only when has_update is exactly 1; any other value hides it with GONE.
        // Both branches set visibility because recycled holders keep the last state.
        itemHolder.studyingBottomHasUpdateIcon.setVisibility(model.getHas_update() == 1 ? View.VISIBLE : View.GONE);

        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent courseDetailIntent = new Intent(mContext, BookCourseDetailActivity.class);
                // Non-positive ids are sent as an empty string. For example, course_id 37 becomes
                // "37" and 0 becomes "". The log id is handled the same way on the next line.
                courseDetailIntent.putExtra("courseId",model.getCourse_id() > 0 ? String.valueOf(model.getCourse_id()) : "");
                courseDetailIntent.putExtra("logId",model.getLog_id() > 0 ? String.valueOf(model.getLog_id()) : "");
                courseDetailIntent.putExtra("scanUrl","");
                mContext.startActivity(courseDetailIntent);
            }
        });

        itemHolder.studyingBottomReportTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent reportIntent = new Intent(mContext,StudyReportActivity.class);
                // Unlike the detail intent, this one sends the log id unchecked, so a log id of 0
                // is sent as "0".
                reportIntent.putExtra("logId",String.valueOf(model.getLog_id()));
                mContext.startActivity(reportIntent);
            }
        });

    }

    /**
     * All view lookups happen once, when the holder is created, so binding during scroll does no
     * findViewById work.
     */
    private class StudyFooterFinishHolder extends RecyclerView.ViewHolder{

        DesigbableTextView studyingBottomReportTv;
        RoundImageView studyingBottomLogo;
        TextView studyingBottomNameTv;
        TextView studyingBottomDesTv;
        ImageView studyingBottomHasUpdateIcon;

        public StudyFooterFinishHolder(@NonNull View itemView) {
            super(itemView);
            studyingBottomReportTv = itemView.findViewById(R.id.studyingBottomReportTv);
            studyingBottomLogo = itemView.findViewById(R.id.studyingBottomLogo);
            studyingBottomNameTv = itemView.findViewById(R.id.studyingBottomNameTv);
            studyingBottomDesTv = itemView.findViewById(R.id.studyingBottomDesTv);
            studyingBottomHasUpdateIcon = itemView.findViewById(R.id.studyingBottomHasUpdateIcon);
        }
    }
}
