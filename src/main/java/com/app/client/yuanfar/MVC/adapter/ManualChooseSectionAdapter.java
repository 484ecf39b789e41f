/*
 * Lists sections as a grouped list in which every group is one header row with no children and no
 * footer, so each list entry is a single title row. The header whose chapter id equals the id
 * passed in is drawn in the highlight color, and the others in grey. This adapter sets up no click
 * handling itself.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.client.yuanfar.MVC.model.wrong.MunualWrongModel.MunualWrongTksModel;
import com.app.client.yuanfar.R;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.List;

public class ManualChooseSectionAdapter extends GroupedRecyclerViewAdapter {

    private Context mContet;
    /**
     * Chapter id to highlight; it is compared with getChapter_id() of each model when headers
     * bind.
     */
    private int mSectionId;
    private List<MunualWrongTksModel> dataList;

    public ManualChooseSectionAdapter(Context context, List<MunualWrongTksModel> dataList,
                                      int sectionId) {
        super(context);
        this.mContet = context;
        this.dataList = dataList;
        this.mSectionId = sectionId;
    }

    @Override
    public int getGroupCount() {
        return dataList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Zero children for every group means only headers are laid out, so the child layout and
        // child binding are never reached.
        return 0;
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
        return R.layout.item_manual_choose_section_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_manual_choose_section_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        MunualWrongTksModel model = dataList.get(groupPosition);
        ImageView manualChooseSectionIcon = holder.get(R.id.manualChooseSectionIcon);
        // The icon is hidden on every bind, so headers in this list show only the title text.
        manualChooseSectionIcon.setVisibility(View.GONE);
        TextView manualChooseSectionTitleTv = holder.get(R.id.manualChooseSectionTitleTv);
        manualChooseSectionTitleTv.setText(model.getTitle());
        // Setting the color in both branches matters because header holders are recycled across
        // groups.
        if(model.getChapter_id()==mSectionId){ // 当前选中
            manualChooseSectionTitleTv.setTextColor(Color.parseColor("#FFC000"));
        }else{
            manualChooseSectionTitleTv.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }
}
