/*
 * Lists weekly study reports, one row each, showing the report title and the study length exactly
 * as the model supplies them. Each row has a button that hands that row's model to
 * OnLookDetailListerner. The list passed to the constructor is kept by reference and read by
 * position on every bind, and its size is the item count, so changes to it need a matching notify
 * call.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.General.Inherit.DesigbableTextView;
import com.app.client.yuanfar.MVC.model.mine.ChildWeeklyModel;
import com.app.client.yuanfar.R;

import java.util.List;

public class ChildWeeklyAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Caller-owned; a position from RecyclerView must stay below this list's size when get is
     * called.
     */
    private List<ChildWeeklyModel.WeeklyLogsModel> listModels;

    public ChildWeeklyAdapter(Context mContext, List<ChildWeeklyModel.WeeklyLogsModel> modelList) {
        this.mContext = mContext;
        this.listModels = modelList;
    }
    /**
     * Optional; while it is null, taps on the detail button do nothing.
     */
    private OnLookDetailListerner detailListerner;

    public void setDetailListerner(OnLookDetailListerner detailListerner) {
        this.detailListerner = detailListerner;
    }

    public interface  OnLookDetailListerner{
        void onLookMore(ChildWeeklyModel.WeeklyLogsModel model);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChildWeeklyHolder weeklyHolder = (ChildWeeklyHolder) holder;
        ChildWeeklyModel.WeeklyLogsModel model = listModels.get(position);
        weeklyHolder.childWeeklyDateTv.setText(model.getTitle());
        weeklyHolder.childWeeklyStudyTimeTv.setText(model.getStudy_length());
        // Only the look button is clickable; the row itself gets no listener. The listener is
        // reattached each bind so a recycled row reports its current model.
        weeklyHolder.childWeeklyLookTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (detailListerner != null){
                    detailListerner.onLookMore(model);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_weekly, parent, false);
        return new ChildWeeklyHolder(view);
    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    /**
     * Caches the title, study length and look views from item_child_weekly once per inflated row.
     */
    private class ChildWeeklyHolder extends RecyclerView.ViewHolder {
        TextView childWeeklyDateTv;
        TextView childWeeklyStudyTimeTv;
        DesigbableTextView childWeeklyLookTv;

        public ChildWeeklyHolder(@NonNull View itemView) {
            super(itemView);
            childWeeklyDateTv = itemView.findViewById(R.id.childWeeklyDateTv);
            childWeeklyStudyTimeTv = itemView.findViewById(R.id.childWeeklyStudyTimeTv);
            childWeeklyLookTv = itemView.findViewById(R.id.childWeeklyLookTv);
        }
    }
}
