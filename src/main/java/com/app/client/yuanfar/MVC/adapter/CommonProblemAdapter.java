/*
 * Shows an expandable list of titled entries using GroupedRecyclerViewAdapter. Each
 * ProblemInfoModel is one group: its header shows the title and a rotating arrow, and its single
 * child row shows the content only while the model's open flag is set. Expansion state lives in
 * the models rather than in the adapter. expandGroup and collapseGroup set the flag and then
 * notify, and the library reads child counts and header state back from that flag when it rebinds.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.client.yuanfar.MVC.model.mine.ProblemInfoModel;
import com.app.client.yuanfar.R;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.List;

public class CommonProblemAdapter extends GroupedRecyclerViewAdapter {
    private Context mContext;
    private List<ProblemInfoModel> dataSource;

    public CommonProblemAdapter(Context context, List<ProblemInfoModel> dataSource) {
        super(context);
        this.mContext = context;
        this.dataSource = dataSource;
    }

    @Override
    public int getGroupCount() {
        return dataSource.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_problem_section;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_problem_child;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An open group has exactly one child, its content row; a closed group has none.
        if (dataSource.get(groupPosition).isOpen()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        ProblemInfoModel info = dataSource.get(groupPosition);
        TextView titleTV = holder.get(R.id.problemSectionTV);
        ImageView openImg = holder.get(R.id.problemSectionImg);
        titleTV.setText(info.getTitle());
        // Open groups turn the arrow 90 degrees, and closed ones reset it to 0, so a recycled
        // header does not keep an earlier rotation.
        if (info.isOpen()) {
            openImg.setRotation(90f);
        } else {
            openImg.setRotation(0f);
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        holder.setText(R.id.problemChildTV, dataSource.get(groupPosition).getContent());
    }

    public boolean isExpand(int groupPosition) {
        return this.dataSource.get(groupPosition).isOpen();
    }

    /**
     * The flag is set before notifying because the library asks getChildrenCount during the
     * update. With animate true, notifyChildrenInserted animates the new row; otherwise
     * notifyDataChanged refreshes the whole list.
     */
    public void expandGroup(int groupPosition, boolean animate) {
        this.dataSource.get(groupPosition).setOpen(true);
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * Same order as expandGroup: clear the flag first, then notify removal or a full refresh, so
     * the child count read during the update is already 0.
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        this.dataSource.get(groupPosition).setOpen(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }
}
