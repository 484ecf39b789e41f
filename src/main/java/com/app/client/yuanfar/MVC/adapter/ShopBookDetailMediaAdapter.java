/*
 * Shows a course's media as collapsible groups: each group is a header row plus, while open, one
 * child row per section. The showType mode switches the whole layout. Modes 0 and 1 show section
 * durations and a try/learn button. Mode 2 hides the duration and uses a second button with a lock
 * icon. Mode 3 shows only headers, each with a lock icon and a look button. Each group's open flag
 * lives in its model; expandGroup and collapseGroup flip it and then refresh the list. All button
 * taps go to one OnBtnsClickListener.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.client.yuanfar.MVC.model.shop.ShopBookDetailModel;
import com.app.client.yuanfar.R;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.kproduce.roundcorners.RoundTextView;

import java.util.List;

public class ShopBookDetailMediaAdapter extends GroupedRecyclerViewAdapter {
    private Context mContext;
    private List<ShopBookDetailModel.ShopBookDetailMediaModel> dataList;

    /**
     * Read by getChildrenCount and by every bind, and values 0 to 3 are handled below. After
     * changing it, the list must be refreshed before rows already on screen show the new mode.
     */
    private int showType = 0;//0视频、1音频
    private boolean isBuy = false;

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public ShopBookDetailMediaAdapter(Context context, List<ShopBookDetailModel.ShopBookDetailMediaModel> dataList) {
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
        // A group has children only while showType is below 3 and its model is open. For example,
        // an open group with 5 sections gives 5 rows at showType 1 and 0 rows at showType 3.
        return (showType < 3 && dataList.get(groupPosition).isOpen() )? dataList.get(groupPosition).getSections().size() : 0;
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
        return R.layout.item_media_header_view;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_media_practice;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        ShopBookDetailModel.ShopBookDetailMediaModel infoModel = dataList.get(groupPosition);
        ((TextView)holder.get(R.id.mediaSectionTV)).setText(infoModel.getTitle());
        ((ImageView)holder.get(R.id.mediaSectionImg)).setVisibility(showType == 3 ? View.GONE : View.VISIBLE);
        // The arrow keeps rotation 0 while the group is closed and is turned 90 degrees while it
        // is open; at showType 3 it is hidden anyway.
        if (infoModel.isOpen()){
            ((ImageView)holder.get(R.id.mediaSectionImg)).setRotation(90);
        }else {
            ((ImageView)holder.get(R.id.mediaSectionImg)).setRotation(0);
        }
        ((ImageView)holder.get(R.id.mediaSectionLockIcon)).setVisibility( showType == 3 ? View.VISIBLE : View.GONE);
        // The look button is restyled on each bind and is visible only at showType 3, where its
        // tap reports the whole group model.
        RoundTextView mediaLookTv = ((RoundTextView)holder.get(R.id.mediaLookTv));
        mediaLookTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
        mediaLookTv.setTextColor(Color.parseColor("#CCCCCC"));
        mediaLookTv.setStrokeColor(Color.parseColor("#CCCCCC"));
        mediaLookTv.setStrokeWidth(1);
        mediaLookTv.setVisibility(showType == 3 ? View.VISIBLE : View.GONE);
        mediaLookTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnsClickListener != null){
                    btnsClickListener.onHeaderLookClick(infoModel);
                }
            }
        });
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        ShopBookDetailModel.ShopBookDetailSectionsModel itemModel = dataList.get(groupPosition).getSections().get(childPosition);
        ((TextView)holder.get(R.id.mediaNameTv)).setText(itemModel.getTitle());
        ((TextView)holder.get(R.id.mediaDateTv)).setText(showType == 0 ? itemModel.getVideo_length() : (showType == 1 ? itemModel.getAudio_length() : ""));
        ((TextView)holder.get(R.id.mediaDateTv)).setVisibility(showType == 2 ? View.GONE : View.VISIBLE);
        RoundTextView mediaStudyOneTv = ((RoundTextView)holder.get(R.id.mediaStudyOneTv));
        mediaStudyOneTv.setVisibility(showType == 2 ? View.GONE : View.VISIBLE);
        ((ImageView)holder.get(R.id.mediaStudyOneLockIcon)).setVisibility((showType < 2 && itemModel.getMtry() == 0) ? View.VISIBLE : View.GONE);
        ((ImageView)holder.get(R.id.mediaStudyTwoLockIcon)).setVisibility(showType == 2 ? View.VISIBLE : View.GONE);
        // mtry 1 gives the trial label for video or audio; any other mtry, and every other
        // showType, reads "学习".
        if (showType == 0){
            //视频
            mediaStudyOneTv.setText(itemModel.getMtry() == 1 ? "试看" : "学习");
        }else if (showType == 1){
            //音频
            mediaStudyOneTv.setText(itemModel.getMtry() == 1 ? "试听" : "学习");
        }else {
            mediaStudyOneTv.setText("学习");
        }
        // mtry 1 styles the button with #FF8400 text and stroke on #FFF4E8, while any other value
        // gets #CCCCCC on white.
        mediaStudyOneTv.setTextColor(itemModel.getMtry() == 1 ? Color.parseColor("#FF8400") : Color.parseColor("#CCCCCC"));
        mediaStudyOneTv.setStrokeColor(itemModel.getMtry() == 1 ? Color.parseColor("#FF8400") : Color.parseColor("#CCCCCC"));
        mediaStudyOneTv.setStrokeWidth(1);
        mediaStudyOneTv.setBackgroundColor(itemModel.getMtry() == 1 ? Color.parseColor("#FFF4E8") : Color.WHITE);

        mediaStudyOneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnsClickListener != null){
                    // Both buttons report the current showType together with the section, so the
                    // listener can tell the modes apart.
                    btnsClickListener.onClick(showType,itemModel);
                }
            }
        });

        RoundTextView mediaStudyTwoTv = ((RoundTextView)holder.get(R.id.mediaStudyTwoTv));
        mediaStudyTwoTv.setTextColor(Color.parseColor("#CCCCCC"));
        mediaStudyTwoTv.setBackgroundColor(Color.WHITE);
        mediaStudyTwoTv.setStrokeColor(Color.parseColor("#CCCCCC"));
        mediaStudyTwoTv.setRadius(5);
        mediaStudyTwoTv.setStrokeWidth(1);
        // Only showType 2 shows this second button, and the first button is hidden in that mode.
        mediaStudyTwoTv.setVisibility(showType == 2 ? View.VISIBLE : View.GONE);
        mediaStudyTwoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnsClickListener != null){
                    btnsClickListener.onClick(showType,itemModel);
                }
            }
        });
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    public boolean isExpand(int groupPosition) {
        return dataList.get(groupPosition).isOpen();
    }

    public void expandGroup(int groupPosition, boolean animate) {
        // The open flag is what getChildrenCount reads, so it is changed before the list is told
        // to refresh. With animate, only this group's child rows are inserted; without it,
        // everything is rebound.
        dataList.get(groupPosition).setOpen(true);
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    public void collapseGroup(int groupPosition, boolean animate) {
        // Same order as expandGroup. At showType 3 neither method changes the child count, because
        // getChildrenCount returns 0 there.
        dataList.get(groupPosition).setOpen(false);
        if (animate){
            notifyChildrenRemoved(groupPosition);
        }else {
            notifyDataChanged();
        }
    }

    private String statusToStr(int status){
        if (status == 1){
            return "继续";
        }else if (status == 2){
            return "已学";
        }else {
            return "学习";
        }
    }

    public interface OnBtnsClickListener{
        /**
         * Both methods have empty defaults, so a caller overrides only the taps it handles.
         */
        default void onClick(int showType, ShopBookDetailModel.ShopBookDetailSectionsModel model){}
        default void onHeaderLookClick(ShopBookDetailModel.ShopBookDetailMediaModel model){}
    }

    public void setBtnsClickListener(OnBtnsClickListener btnsClickListener) {
        this.btnsClickListener = btnsClickListener;
    }

    private OnBtnsClickListener btnsClickListener;
}
