/*
 * Lists finished course downloads with icon, name, intro and a delete checkbox that each model can
 * show or hide. Ticking the checkbox flips the model's delete flag, redraws that row and tells the
 * listener. Tapping the row hands the model to the listener. Delete mode is read per row from each
 * model's show flag, so the caller sets that flag across the list and refreshes to enter or leave
 * it.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.model.downloadcache.DownCacheCompleteModel;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.kproduce.roundcorners.RoundImageView;

import java.util.List;

public class DownLoadCompleteAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<DownCacheCompleteModel> dataList;
    /**
     * Optional; while it is null, checkbox taps still toggle the model and redraw the row, but
     * nothing is reported.
     */
    private OnDownLoadedListener downLoadedListener;

    public DownLoadCompleteAdapter(Context mContext, List<DownCacheCompleteModel> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    public void setDownLoadedListener(OnDownLoadedListener downLoadedListener) {
        this.downLoadedListener = downLoadedListener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DownLoadCompletedHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_complete, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DownLoadCompletedHolder viewHolder = (DownLoadCompletedHolder) holder;
        final DownCacheCompleteModel model = dataList.get(position);
        // Glide loads the course photo asynchronously into the recycled rounded image view.
        Glide.with(mContext).load(model.getCourse_photo()).into(viewHolder.downLoadedCourseIcon);
        viewHolder.downLoadedCourseNameTv.setText(model.getCourse_name());
        viewHolder.downLoadedCourseDesTv.setText(model.getCourse_intro());
        // Checkbox state and visibility are restored from the model on every bind, since recycled
        // rows keep the previous item's state.
        viewHolder.downLoadedCheckBox.setChecked(model.isDelete());
        viewHolder.downLoadedCheckBox.setVisibility(model.isShowDelete() ? View.VISIBLE : View.GONE);

        viewHolder.downLoadedCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is toggled first, so both the rebind from notifyItemChanged and the
                // listener see the new value, e.g. false becomes true.
                model.setDelete(!model.isDelete());
                // Uses the position captured when this row was bound.
                notifyItemChanged(position);
                if(downLoadedListener != null){
                    downLoadedListener.onChooseDeleteClick(model);
                }
            }
        });

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(downLoadedListener != null){
                    // Only the model is passed on, not the position.
                    downLoadedListener.onItemClick(model);
                }
            }
        });
    }

    public class DownLoadCompletedHolder extends RecyclerView.ViewHolder{
        private CheckBox downLoadedCheckBox;
        private RoundImageView downLoadedCourseIcon;
        private TextView downLoadedCourseNameTv;
        private TextView downLoadedCourseDesTv;

        public DownLoadCompletedHolder(View itemView) {
            super(itemView);

            downLoadedCheckBox = (CheckBox) itemView.findViewById(R.id.downLoadedCheckBox);
            downLoadedCourseIcon = (RoundImageView) itemView.findViewById(R.id.downLoadedCourseIcon);
            downLoadedCourseNameTv = (TextView) itemView.findViewById(R.id.downLoadedCourseNameTv);
            downLoadedCourseDesTv = (TextView) itemView.findViewById(R.id.downLoadedCourseDesTv);
        }
    }

    /**
     * onChooseDeleteClick fires after the delete flag has already flipped; onItemClick fires on a
     * tap anywhere else on the row.
     */
    public interface OnDownLoadedListener{
        void onChooseDeleteClick(DownCacheCompleteModel model);
        void onItemClick(DownCacheCompleteModel model);
    }
}
