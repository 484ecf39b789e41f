/*
 * Shows items grouped under titled headers. Each list entry is a group: its header shows the
 * group's title, and its children are the entries of its getTks() list, each shown with a checkbox
 * and a title. Both counts read the list live, so getTks() must not be null for any group, or
 * getChildrenCount throws.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.app.client.yuanfar.MVC.model.wrong.MunualWrongModel.MunualWrongTksModel;
import com.app.client.yuanfar.R;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.List;

public class ManualListAdapter extends GroupedRecyclerViewAdapter {

    private Context mContext;
    private List<MunualWrongTksModel> dataList;

    public ManualListAdapter(Context context, List<MunualWrongTksModel> dataList) {
        super(context);
        this.mContext = context;
        this.dataList = dataList;
    }

    @Override
    public int getGroupCount() {
        return dataList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Child count per group; for example, a group whose getTks() holds 3 entries yields 3
        // child rows after its header.
        return dataList.get(i).getTks().size();
    }

    @Override
    public boolean hasHeader(int i) {
        return true;
    }

    @Override
    public boolean hasFooter(int i) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_manual_list_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_manual_list;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        TextView manualListHeaderTitleTv = holder.get(R.id.manualListHeaderTitleTv);
        manualListHeaderTitleTv.setText(dataList.get(groupPosition).getTitle());
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // The checkbox only mirrors isChoosed(). This adapter attaches no listener to it, so any
        // change to isChoosed must come from outside, and the next bind shows whatever the model
        // holds.
        CheckBox manualItemSelectedCB = holder.get(R.id.manualItemSelectedCB);
        manualItemSelectedCB.setChecked(dataList.get(groupPosition).getTks()
                .get(childPosition).isChoosed());
        TextView manualItemTitleTv = holder.get(R.id.manualItemTitleTv);
        manualItemTitleTv.setText(dataList.get(groupPosition).getTks()
                .get(childPosition).getTitle());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }
}
