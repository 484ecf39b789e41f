/*
 * Drives an expandable chapter list for a course's media, with one group per
 * StudyCourseDetailMediaModel. Each header shows the group's title and arrow, and its sections
 * appear as child rows only while the group's open flag is set. showType decides what each child
 * row shows and which button is active, and indexModel marks the chosen section. Taps go to
 * OnStudyBtnsClickListener. Setters change only fields, so rows restyle when something notifies
 * the adapter.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.client.yuanfar.MVC.model.bookcourse.MediaChooseIndexModel;
import com.app.client.yuanfar.MVC.model.study.StudyCourseDetailModel;
import com.app.client.yuanfar.R;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.kproduce.roundcorners.RoundTextView;

import java.util.List;

public class StudyCourseDetailAdapter extends GroupedRecyclerViewAdapter {

    private Context mContext;
    private List<StudyCourseDetailModel.StudyCourseDetailMediaModel> dataList;
    private int showType = 0;//0:视频，1：音频，2：题库，3：查看
    private boolean isBuy = false;
    /**
     * onBindChildViewHolder highlights the child whose group and item indexes both match this
     * model.
     */
    private MediaChooseIndexModel indexModel = new MediaChooseIndexModel();
    private OnStudyBtnsClickListener studyBtnsClickListener;


    /**
     * With isRefresh false the selection is stored, but rows already on screen keep their old
     * colour until they are bound again.
     */
    public void setIndexModel(MediaChooseIndexModel indexModel, boolean isRefresh) {
        this.indexModel = indexModel;
        if (isRefresh) {
            notifyDataChanged();
        }
    }

    /**
     * This takes effect only on later binds; visible rows need a notifyDataChanged to restyle.
     */
    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public void setStudyBtnsClickListener(OnStudyBtnsClickListener studyBtnsClickListener) {
        this.studyBtnsClickListener = studyBtnsClickListener;
    }

    public StudyCourseDetailAdapter(Context mContext, List<StudyCourseDetailModel.StudyCourseDetailMediaModel> dataList) {
        super(mContext);
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public int getGroupCount() {
        return dataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A closed group reports zero children, so only its header takes a position; expand and
        // collapse depend on this.
        if (dataList.get(groupPosition).isOpen()) {
            return dataList.get(groupPosition).getSections().size();
        }else {
            return 0;
        }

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
        StudyCourseDetailModel.StudyCourseDetailMediaModel infoModel = dataList.get(groupPosition);
        ((TextView) holder.get(R.id.mediaSectionTV)).setText(infoModel.getTitle());
        ImageView imageView = holder.get(R.id.mediaSectionImg);
        // When showType is 3 the arrow is hidden and the look button is shown in its place.
        imageView.setVisibility(showType == 3 ? View.GONE : View.VISIBLE);
        // The arrow is set to 90 or 0 on every bind, so it follows isOpen even on recycled
        // headers.
        if (infoModel.isOpen()) {
            imageView.setRotation(90);
        }else {
            imageView.setRotation(0);
        }
        ((ImageView) holder.get(R.id.mediaSectionLockIcon)).setVisibility(View.GONE);
        RoundTextView lookTv = holder.get(R.id.mediaLookTv);
        lookTv.setVisibility(showType == 3 ? View.VISIBLE : View.GONE);
        // The listener captures this group's model; if no listener is set, the tap does nothing.
        lookTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (studyBtnsClickListener != null) {
                    studyBtnsClickListener.onLookClick(infoModel);
                }
            }
        });
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {

        StudyCourseDetailModel.StudyCourseDetailSectionsModel itemModel = dataList.get(groupPosition).getSections().get(childPosition);
        TextView nameTV = holder.get(R.id.mediaNameTv);
        nameTV.setText(itemModel.getTitle());
        // Both indexes must match: sectionIndex 1 with itemIndex 0 colours only the first section
        // of the second group #FF7F00, and every other row gets #333333.
        if (indexModel.getSectionIndex() == groupPosition && indexModel.getItemIndex() == childPosition) {
            nameTV.setTextColor(Color.parseColor("#FF7F00"));
        }else {
            nameTV.setTextColor(Color.parseColor("#333333"));
        }
        TextView videoOrVoiceTip = holder.get(R.id.mediaDateTv);
        // Shows video_length for 0 and audio_length for 1, and is empty otherwise; the label is
        // hidden only when showType is 2.
        videoOrVoiceTip.setText(showType == 0 ? itemModel.getVideo_length() : showType == 1 ? itemModel.getAudio_length() : "");
        videoOrVoiceTip.setVisibility(showType == 2 ? View.GONE : View.VISIBLE);
        RoundTextView tv = holder.get(R.id.mediaStudyOneTv);
        // The two buttons exclude each other: tv is shown in every mode except 2, and tv_two only
        // in mode 2.
        tv.setVisibility(showType == 2 ? View.GONE : View.VISIBLE);
        RoundTextView tv_two = holder.get(R.id.mediaStudyTwoTv);
        tv_two.setVisibility(showType == 2 ? View.VISIBLE : View.GONE);
        // Each branch maps the status field for its mode through the same three helpers. Any mode
        // other than 0 and 1 falls to the last branch, which styles tv_two.
        if (showType == 0) {
            tv.setText(statusToStr(itemModel.getVideo_status()));
            tv.setTextColor(statusToBorderColor(itemModel.getVideo_status()));
            tv.setStrokeColor(statusToBorderColor(itemModel.getVideo_status()));
            tv.setBackgroundColor(statusToBgColor(itemModel.getVideo_status()));
            tv.setStrokeWidth(1);

        }else if (showType == 1) {
            tv.setText(statusToStr(itemModel.getAudio_status()));
            tv.setTextColor(statusToBorderColor(itemModel.getAudio_status()));
            tv.setStrokeColor(statusToBorderColor(itemModel.getAudio_status()));
            tv.setBackgroundColor(statusToBgColor(itemModel.getAudio_status()));
            tv.setStrokeWidth(1);
        }else {
            tv_two.setText(statusToStr(itemModel.getTk_status()));
            tv_two.setRadius(5);
            tv_two.setStrokeColor(statusToBorderColor(itemModel.getTk_status()));
            tv_two.setTextColor(statusToBorderColor(itemModel.getTk_status()));
            tv_two.setBackgroundColor(statusToBgColor(itemModel.getTk_status()));
            tv_two.setStrokeWidth(1);
        }
        // Both buttons call the same callback. showType is read at tap time, while the positions
        // and item are those captured at this bind.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (studyBtnsClickListener != null) {
                    studyBtnsClickListener.onClick(showType, groupPosition, childPosition,itemModel);
                }
            }
        });
        tv_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (studyBtnsClickListener != null) {
                    studyBtnsClickListener.onClick(showType, groupPosition, childPosition,itemModel);
                }
            }
        });

    }

    /**
     * Status 1 gives #FF424B, 2 gives #58FF66 and any other value gives #FF8400; the result
     * colours both the text and the stroke.
     */
    private int statusToBorderColor(int status) {
        return status == 1 ? Color.parseColor("#FF424B") : status == 2 ? Color.parseColor("#58FF66") : Color.parseColor("#FF8400");
    }

    private int statusToBgColor(int status) {
       return status == 1 ? Color.parseColor("#FFEAEB") : status == 2 ? Color.parseColor("#F5FFF6") : Color.parseColor("#FFF4E8");
    }

    public boolean isExpand(int groupPosition) {
        return dataList.get(groupPosition).isOpen();
    }

    /**
     * The flag is set before notifying, so getChildrenCount already returns the section count when
     * the new rows are announced; animate chooses an insert animation over a full refresh.
     */
    public void expandGroup(int groupPosition, boolean animate) {
        dataList.get(groupPosition).setOpen(true);
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * Mirrors expandGroup: the flag is cleared first, so the group then reports no children.
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        dataList.get(groupPosition).setOpen(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * Status 1, status 2 and any other value get three fixed labels, the same split the colour
     * helpers use.
     */
    private String statusToStr(int status) {
        return status == 1 ? "继续" : status == 2 ? "已学" : "学习";
    }

    /**
     * onClick gets the mode, indexes and section for a child's button; onLookClick gets the group
     * model when its header look button is tapped.
     */
    public interface OnStudyBtnsClickListener {
        void onClick(int showType,int groupPosition, int childPosition,StudyCourseDetailModel.StudyCourseDetailSectionsModel model);
        void onLookClick(StudyCourseDetailModel.StudyCourseDetailMediaModel model);
    }
}
