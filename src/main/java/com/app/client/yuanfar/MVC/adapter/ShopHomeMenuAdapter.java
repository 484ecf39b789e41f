/*
 * Shows the shop's majors as RecyclerView items with a title and an icon, one per model in the
 * list given to the constructor. A tap passes that item's model to the registered listener, so
 * what happens next is decided by the caller. With no listener set, taps do nothing.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.model.shop.ShopMajorsModel;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class ShopHomeMenuAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<ShopMajorsModel> majorsList;
    /**
     * Optional, and checked for null on every tap, so it can be set or replaced after the adapter
     * is attached.
     */
    private OnMenuClickListener menuClickListener;

    public ShopHomeMenuAdapter(Context mContext, List<ShopMajorsModel> majorsList) {
        this.mContext = mContext;
        this.majorsList = majorsList;
    }

    public void setMenuClickListener(OnMenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    @Override
    public int getItemCount() {
        return majorsList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ShopHomeMenuHolder(LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_shop_home_menu, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ShopHomeMenuHolder holder = (ShopHomeMenuHolder) viewHolder;
        // Final so the click handler below can capture the model bound at this position.
        final ShopMajorsModel majorsModel = majorsList.get(i);
        holder.shopHomeMenuTitleTv.setText(majorsModel.getTitle());
        Glide.with(mContext).load(majorsModel.getIcon()).into(holder.shopHomeMenuImg);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (menuClickListener != null) {
                    menuClickListener.onClickItem(majorsModel);
                }
            }
        });
    }

    /**
     * Holds the two child views, found once when the item is inflated.
     */
    private class ShopHomeMenuHolder extends RecyclerView.ViewHolder {
        TextView shopHomeMenuTitleTv;
        ImageView shopHomeMenuImg;

        public ShopHomeMenuHolder(View view) {
            super(view);

            shopHomeMenuImg = view.findViewById(R.id.shopHomeMenuImg);
            shopHomeMenuTitleTv = view.findViewById(R.id.shopHomeMenuTitleTv);
        }
    }

    public interface OnMenuClickListener {
        /**
         * Receives the tapped item's model as the same object held in the list.
         */
        void onClickItem(ShopMajorsModel majors);
    }
}
