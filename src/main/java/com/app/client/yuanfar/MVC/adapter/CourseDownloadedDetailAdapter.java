/*
 * Lists the downloaded items of one course. Each row shows a title built from the group and
 * section titles and a duration, plus a delete checkbox driven by the item's flags. The row whose
 * position matches the shared MediaChooseIndexModel gets a highlight colour. Which row that is
 * gets set from outside through setIndexModel, and row clicks are passed with the model and
 * position to the registered listener.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.model.bookcourse.MediaChooseIndexModel;
import com.app.client.yuanfar.MVC.model.downloadcache.DownloadedCourseInfoModel;
import com.app.client.yuanfar.R;

import java.util.List;

public class CourseDownloadedDetailAdapter extends RecyclerView.Adapter {
    private Context mContet;
    /**
     * A default instance lets onBindViewHolder call getItemIndex before setIndexModel has been
     * called; which index it starts with is up to that model class.
     */
    private MediaChooseIndexModel indexModel = new MediaChooseIndexModel();
    private List<DownloadedCourseInfoModel.DownloadedCourseItemModel> dataList;
    private OnItemClickListener onItemClickListener;

    public CourseDownloadedDetailAdapter(Context mContet, List<DownloadedCourseInfoModel.DownloadedCourseItemModel> dataList) {
        this.mContet = mContet;
        this.dataList = dataList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * With isRefresh false the new index is only stored, and rows already on screen keep the old
     * highlight until they are bound again.
     */
    public void setIndexModel(MediaChooseIndexModel indexModel, boolean isRefresh){
        this.indexModel = indexModel;
        if(isRefresh){
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseDownloadedDetailHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_downloaded_course_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseDownloadedDetailHolder viewHolder = (CourseDownloadedDetailHolder) holder;
        final DownloadedCourseInfoModel.DownloadedCourseItemModel model = dataList.get(position);
        // Only the row whose position equals the chosen index is highlighted; every other row is
        // reset to the normal colour because a recycled view keeps its last colour.
        if(indexModel.getItemIndex() == position){
            viewHolder.downloadedCourseDetailTitleTv.setTextColor(Color.parseColor("#FF7F00"));
        }else{
            viewHolder.downloadedCourseDetailTitleTv.setTextColor(Color.parseColor("#333333"));
        }
        // Both checkbox state and visibility come only from the model; there is no checkbox
        // listener here, so changes must go through the models and a refresh.
        viewHolder.downloadedCourseDetailCheckBox.setChecked(model.isChooseDelete());
        viewHolder.downloadedCourseDetailCheckBox.setVisibility(model.isShowDelete() ? View.VISIBLE : View.GONE);
        // For example, group title "Unit 1" and section title "Lesson 2" give "Unit 1(Lesson 2)".
        viewHolder.downloadedCourseDetailTitleTv.setText(String.format("%s(%s)", model.getDownDataInfo().getGroupTitle(), model.getDownDataInfo().getSectionTitle()));
        // A cache type of 0 shows the video length; any other value shows the audio length.
        viewHolder.downloadedCourseDetailTimeTv.setText(model.getDownDataInfo().getCacheType() == 0 ? model.getDownDataInfo().getVideoLength() : model.getDownDataInfo().getAudioLength());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener != null){
                    // The position is the one captured when the row was bound.
                    onItemClickListener.onClick(model, position);
                }
            }
        });
    }

    public class CourseDownloadedDetailHolder extends RecyclerView.ViewHolder{
        CheckBox downloadedCourseDetailCheckBox;
        TextView downloadedCourseDetailTitleTv;
        TextView downloadedCourseDetailTimeTv;

        public CourseDownloadedDetailHolder(View itemView) {
            super(itemView);
            downloadedCourseDetailCheckBox = (CheckBox) itemView.findViewById(R.id.downloadedCourseDetailCheckBox);
            downloadedCourseDetailTitleTv = (TextView) itemView.findViewById(R.id.downloadedCourseDetailTitleTv);
            downloadedCourseDetailTimeTv = (TextView) itemView.findViewById(R.id.downloadedCourseDetailTimeTv);
        }
    }

    public interface OnItemClickListener{
        void onClick(DownloadedCourseInfoModel.DownloadedCourseItemModel model, int position);
    }
}
