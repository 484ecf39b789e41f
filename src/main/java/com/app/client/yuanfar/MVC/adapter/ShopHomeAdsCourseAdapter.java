/*
 * Renders promotional sections of the shop home page, one RecyclerView row per entry. Each row has
 * a background image, a title with an icon, and two course slots filled from the start of the
 * entry's course list. Tapping a filled slot opens that course's detail screen by id. Tapping the
 * title icon opens the shop list screen with isHotNew set and the entry's type passed as
 * hotNewType. The adapter only reads the models and reports nothing back.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.activity.shop.ShopBookDetailActivity;
import com.app.client.yuanfar.MVC.activity.shop.ShopListActivity;
import com.app.client.yuanfar.MVC.model.shop.ShopAdsModel;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.kproduce.roundcorners.RoundImageView;

import java.util.List;

public class ShopHomeAdsCourseAdapter extends RecyclerView.Adapter<ShopHomeAdsCourseAdapter.ShopHomeAdsCourseHolder> {
    private Context mContext;
    private List<ShopAdsModel.ShopAdsHotNewMode> dataList;

    public ShopHomeAdsCourseAdapter(Context mContext, List<ShopAdsModel.ShopAdsHotNewMode> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public ShopHomeAdsCourseHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ShopHomeAdsCourseHolder(LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_shop_home_ads_course, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ShopHomeAdsCourseHolder holder, int i) {
        final ShopAdsModel.ShopAdsHotNewMode model = dataList.get(i);
        Glide.with(mContext).load(model.getBg_photo()).into(holder.shopHomeAdsBgImg);
        Glide.with(mContext).load(model.getPhoto()).into(holder.shopHomeAdsTitleIconImg);
        holder.shopHomeAdsTitleTv.setText(model.getTitle());
        // Only the first two courses are shown and any others are ignored. With a null course
        // list, both slots are hidden.
        if (model.getCourse() != null) {
            // INVISIBLE rather than GONE keeps an empty slot's space, so the row keeps its layout
            // when only one course exists.
            holder.shopHomeAdsLeftLayout.setVisibility(model.getCourse().size() > 0 ?
                    View.VISIBLE : View.INVISIBLE);
            holder.shopHomeAdsRightLayout.setVisibility(model.getCourse().size() > 1 ?
                    View.VISIBLE : View.INVISIBLE);
            // Data and click handlers are bound only for slots that have a course; an empty slot
            // keeps whatever its recycled holder showed before, hidden by the visibility set
            // above.
            if (model.getCourse().size() > 0) {
                Glide.with(mContext).load(model.getCourse().get(0).getPhoto()).into(holder.shopHomeAdsLeftIconImg);
                holder.shopHomeAdsLeftTitleTv.setText(model.getCourse().get(0).getTitle());
                holder.shopHomeAdsLeftLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A recycled holder can still carry this listener after being bound to an
                        // entry with fewer courses; the slot is then invisible, and this check
                        // keeps the tap from opening anything.
                        if (holder.shopHomeAdsLeftLayout.getVisibility() == View.VISIBLE) {
                            Intent intent = new Intent(mContext, ShopBookDetailActivity.class);
                            // The course id is read from the list at click time, not at bind time.
                            intent.putExtra("courseId", model.getCourse().get(0).getCourse_id());
                            mContext.startActivity(intent);
                        }
                    }
                });
            }
            if (model.getCourse().size() > 1) {
                Glide.with(mContext).load(model.getCourse().get(1).getPhoto()).into(holder.shopHomeAdsRightIconImg);
                holder.shopHomeAdsRightTitleTv.setText(model.getCourse().get(1).getTitle());
                holder.shopHomeAdsRightLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same guard as the left slot, applied to the second course.
                        if (holder.shopHomeAdsRightLayout.getVisibility() == View.VISIBLE) {
                            Intent intent = new Intent(mContext, ShopBookDetailActivity.class);
                            intent.putExtra("courseId", model.getCourse().get(1).getCourse_id());
                            mContext.startActivity(intent);
                        }
                    }
                });
            }
        } else {
            // Listeners from an earlier binding of this holder may remain attached; the visibility
            // checks inside them stop any launch.
            holder.shopHomeAdsLeftLayout.setVisibility(View.INVISIBLE);
            holder.shopHomeAdsRightLayout.setVisibility(View.INVISIBLE);
        }
        holder.shopHomeAdsTitleIconImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ShopListActivity.class);
                // majorsId is fixed at 0 for every entry; what differs between entries is
                // hotNewType, taken from the entry's type.
                intent.putExtra("majorsId", 0);
                intent.putExtra("isHotNew", true);
                intent.putExtra("hotNewType", model.getType());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Public because the adapter is typed with this holder, which lets onBindViewHolder receive it
     * without a cast.
     */
    public class ShopHomeAdsCourseHolder extends RecyclerView.ViewHolder {
        RoundImageView shopHomeAdsBgImg;
        TextView shopHomeAdsTitleTv, shopHomeAdsLeftTitleTv, shopHomeAdsRightTitleTv;
        ImageView shopHomeAdsTitleIconImg, shopHomeAdsLeftIconImg, shopHomeAdsRightIconImg;
        LinearLayout shopHomeAdsLeftLayout, shopHomeAdsRightLayout;

        public ShopHomeAdsCourseHolder(View view) {
            super(view);

            shopHomeAdsBgImg = view.findViewById(R.id.shopHomeAdsBgImg);
            shopHomeAdsTitleTv = view.findViewById(R.id.shopHomeAdsTitleTv);
            shopHomeAdsTitleIconImg = view.findViewById(R.id.shopHomeAdsTitleIconImg);
            shopHomeAdsLeftIconImg = view.findViewById(R.id.shopHomeAdsLeftIconImg);
            shopHomeAdsLeftTitleTv = view.findViewById(R.id.shopHomeAdsLeftTitleTv);
            shopHomeAdsRightIconImg = view.findViewById(R.id.shopHomeAdsRightIconImg);
            shopHomeAdsRightTitleTv = view.findViewById(R.id.shopHomeAdsRightTitleTv);
            shopHomeAdsLeftLayout = view.findViewById(R.id.shopHomeAdsLeftLayout);
            shopHomeAdsRightLayout = view.findViewById(R.id.shopHomeAdsRightLayout);
        }
    }
}
