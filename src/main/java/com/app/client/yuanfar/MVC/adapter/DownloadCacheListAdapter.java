/*
 * Shows a course's media as collapsible groups using GroupedRecyclerViewAdapter. Each group has a
 * header with its title and an arrow, and its sections appear as child rows only while the group's
 * open flag is set. The expanded state lives in the model objects: expandGroup and collapseGroup
 * flip the flag and notify the base adapter, and getChildrenCount reads it on the next layout.
 * Each child row shows the section title and an icon chosen from the section's cache status.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.client.yuanfar.MVC.model.study.StudyCourseDetailModel;
import com.app.client.yuanfar.R;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.kproduce.roundcorners.RoundTextView;

import java.util.List;

public class DownloadCacheListAdapter extends GroupedRecyclerViewAdapter {
    private Context mContext;
    private List<StudyCourseDetailModel.StudyCourseDetailMediaModel> dataList;

    public DownloadCacheListAdapter(Context context, List<StudyCourseDetailModel.StudyCourseDetailMediaModel> dataList) {
        super(context);
        this.mContext = context;
        this.dataList = dataList;
    }

    @Override
    public int getGroupCount() {
        return dataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A closed group reports no children, e.g. a group with 5 sections gives 0 when closed and
        // 5 when open.
        return dataList.get(groupPosition).isOpen() ? dataList.get(groupPosition).getSections().size() : 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group shows a header and none shows a footer, so the footer layout and binding
        // below have nothing to do.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_media_header_view;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_download_cache_list;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        final StudyCourseDetailModel.StudyCourseDetailMediaModel model = dataList.get(groupPosition);
        // The header layout is shared, so its lock icon and look button are hidden on this list.
        ImageView mediaSectionLockIcon = (ImageView) holder.get(R.id.mediaSectionLockIcon);
        mediaSectionLockIcon.setVisibility(View.GONE);
        RoundTextView mediaLookTv = (RoundTextView) holder.get(R.id.mediaLookTv);
        mediaLookTv.setVisibility(View.GONE);
        TextView mediaSectionTV = (TextView) holder.get(R.id.mediaSectionTV);
        mediaSectionTV.setText(model.getTitle());
        final ImageView mediaSectionImg = (ImageView) holder.get(R.id.mediaSectionImg);
        // The arrow is turned 90 degrees while the group is open and reset to 0 when closed, which
        // also clears the rotation left on a recycled header.
        if(model.isOpen()){
            mediaSectionImg.setRotation(90);
        }else{
            mediaSectionImg.setRotation(0);
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        StudyCourseDetailModel.StudyCourseDetailSectionsModel model = dataList.get(groupPosition).getSections().get(childPosition);
        ImageView downCacheListStatusIcon = (ImageView) holder.get(R.id.downCacheListStatusIcon);

        // Status 1 shows the downloading icon, 2 the success icon, and any other value the cache
        // icon.
        if(model.getCache_status() == 1){
            downCacheListStatusIcon.setImageResource(R.mipmap.downloading);
        }else if(model.getCache_status() == 2){
            downCacheListStatusIcon.setImageResource(R.mipmap.download_success);
        }else{
            downCacheListStatusIcon.setImageResource(R.mipmap.download_cache);
        }

        TextView downCacheListTitleTv = (TextView) holder.get(R.id.downCacheListTitleTv);
        downCacheListTitleTv.setText(model.getTitle());
    }

    public boolean isExpand(int groupPosition) {
        return dataList.get(groupPosition).isOpen();
    }

    public void expandGroup(int groupPosition, boolean animate) {
        // The flag is set before notifying, so getChildrenCount already gives the new count;
        // animate picks an insert notification for this group over a full redraw.
        dataList.get(groupPosition).setOpen(true);
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    public void collapseGroup(int groupPosition, boolean animate) {
        // Clearing the flag makes getChildrenCount return 0 for this group; animate picks a remove
        // notification over a full redraw.
        dataList.get(groupPosition).setOpen(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }
}
