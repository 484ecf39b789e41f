/*
 * Drives a drop-down filter list that shows either courses or sort options, chosen by the filter
 * type in the shared WrongFilterParams object: 0 selects the course list, and any other value
 * selects the sorts list. That same object decides the row count, the row titles and which row is
 * highlighted as chosen. A row tap writes the chosen id and model back into it, redraws all rows
 * and hands the updated params to the listener. Because the params object is the caller's own, the
 * caller sees the new selection through its own reference too.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.model.questionbook.WrongHomeModel;
import com.app.client.yuanfar.MVC.model.wrong.WrongFilterParams;
import com.app.client.yuanfar.R;

public class ListDropDownAdapter extends RecyclerView.Adapter {

    private Context context;
    private OnClickFilterListListener filterListListener;
    private WrongFilterParams mFilterParams;

    public interface OnClickFilterListListener{
        void onClick(WrongFilterParams filterParams);
    }

    public void setFilterListListener(ListDropDownAdapter.OnClickFilterListListener listener){
        this.filterListListener = listener;
    }

    public ListDropDownAdapter(Context context, WrongFilterParams filterParams){
        this.context=context;
        this.mFilterParams = filterParams;
    }

    @Override
    public int getItemCount() {
        // Type 0 counts courses and any other type counts sorts, matching the branch taken in
        // onBindViewHolder.
        return mFilterParams.getFilterType() == 0 ? mFilterParams
                .getCourseList().size() : mFilterParams
                .getSortsList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_default_drop_down,parent,false);
        return new ListDropDownHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ListDropDownHolder viewHolder = (ListDropDownHolder)holder;

        if(mFilterParams.getFilterType() == 0){
            // List elements are cast to the course model here, so the course list must hold only
            // that type.
            WrongHomeModel.WrongCourseModel courseModel = (WrongHomeModel.WrongCourseModel) mFilterParams.getCourseList().get(position);
            viewHolder.dropDownTitleTv.setText(courseModel.getTitle());
            // Each bind applies one of two colour pairs, highlighted or plain, so a recycled row
            // never keeps an earlier highlight.
            if(courseModel.getCourse_id() == mFilterParams.getChoosedCourseId()){
                viewHolder.dropDownTitleTv.setTextColor(Color.parseColor("#FFFFFF"));
                viewHolder.dropDownTitleTv.setBackgroundColor(Color.parseColor("#FF9B30"));
            }else{
                viewHolder.dropDownTitleTv.setTextColor(Color.parseColor("#333333"));
                viewHolder.dropDownTitleTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        }else{
            WrongHomeModel.WrongSortsModel filterModel = (WrongHomeModel.WrongSortsModel) mFilterParams
                    .getSortsList().get(position);
            viewHolder.dropDownTitleTv.setText(filterModel.getName());
            // Sort rows follow the same rule, matching on the sort value instead of a course id.
            if(filterModel.getSort() == mFilterParams.getChoosedSortId()){
                viewHolder.dropDownTitleTv.setTextColor(Color.parseColor("#FFFFFF"));
                viewHolder.dropDownTitleTv.setBackgroundColor(Color.parseColor("#FF9B30"));
            }else{
                viewHolder.dropDownTitleTv.setTextColor(Color.parseColor("#333333"));
                viewHolder.dropDownTitleTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is stored only when a listener is set; without one, a tap changes
                // nothing.
                if(filterListListener != null){
                    if(mFilterParams.getFilterType() == 0){
                        mFilterParams.setChoosedCourseId(((WrongHomeModel.WrongCourseModel) mFilterParams.getCourseList()
                                .get(position)).getCourse_id());
                        mFilterParams.setChoosedCourseModel((WrongHomeModel.WrongCourseModel) mFilterParams.getCourseList()
                                .get(position));
                    }else{
                        mFilterParams.setChoosedSortId(((WrongHomeModel.WrongSortsModel) mFilterParams.getSortsList()
                                .get(position)).getSort());
                        mFilterParams.setChoosedSortsModel((WrongHomeModel.WrongSortsModel) mFilterParams.getSortsList()
                                .get(position));
                    }
                    // All rows are redrawn rather than one, because the previously chosen row must
                    // lose its highlight while the new one gains it.
                    notifyDataSetChanged();
                    filterListListener.onClick(mFilterParams);
                }
            }
        });
    }

    private class ListDropDownHolder extends RecyclerView.ViewHolder{
        TextView dropDownTitleTv ;
        public ListDropDownHolder(View itemView) {
            super(itemView);
            dropDownTitleTv = itemView.findViewById(R.id.dropDownTitleTv);
        }
    }
}
