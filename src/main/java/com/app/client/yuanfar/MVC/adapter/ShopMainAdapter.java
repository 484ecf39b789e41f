/*
 * Builds the shop home list on GroupedRecyclerViewAdapter, with one group per ShopCoursesModel.
 * Each group has a header showing its ad image, one child row per entry in its courses list, and a
 * footer. The library lays out positions from getGroupCount, getChildrenCount and the has/get
 * layout methods, then calls the matching onBind method with indexes into modelList. No click
 * handling is set up here.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;

import com.app.client.yuanfar.MVC.model.shop.ShopCoursesModel;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.kproduce.roundcorners.RoundImageView;

import java.util.List;

public class ShopMainAdapter extends GroupedRecyclerViewAdapter {
    private Context mContext;
    /**
     * Held by reference; group and child counts are read from it on each query.
     */
    private List<ShopCoursesModel> modelList;
    public ShopMainAdapter(Context context,
                           List<ShopCoursesModel> modelList){
        super(context);
        mContext = context;
        this.modelList = modelList;
    }

    @Override
    public int getGroupCount() {
        return modelList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return modelList.get(groupPosition).getCourses().size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_shop_home_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_shop_home_footer;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_shop_course;
    }


    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // holder.get looks the view up by id, so item_shop_home_header must contain
        // shopHomeCourseImgView.
        RoundImageView imageView = holder.get(R.id.shopHomeCourseImgView);
        Glide.with(mContext).load(modelList.get(groupPosition).getAd()).into(imageView);
    }

    /**
     * The footer layout takes no per-group data, so nothing is bound.
     */
    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        ShopCoursesModel.ShopCoursesItemModel model = modelList.get(groupPosition).getCourses().get(childPosition);
        RoundImageView imageView = holder.get(R.id.courseIconImgView);
        Glide.with(mContext).load(model.getPhoto()).into(imageView);
        holder.setText(R.id.courseNameTv, model.getTitle());
        holder.setText(R.id.courseDesTv, model.getIntro());
        // %s prints the price in its own string form, for example 12.5 becomes ￥12.5.
        holder.setText(R.id.coursePriceTv, String.format("￥%s", model.getPrice()));
        holder.setText(R.id.courseBuyNumTv,String.format("%d人付款", model.getSales()));

    }

}
