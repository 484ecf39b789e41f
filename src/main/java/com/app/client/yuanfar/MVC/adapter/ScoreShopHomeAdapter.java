/*
 * Shows point-shop goods as a list of cards, each with a Glide-loaded photo, a title and a point
 * price ending in "积分". The constructor fixes the list and a display mode: showType 0 draws cards
 * without a border, and any other value draws a 1px #B5B5B5 border. A tap on a card passes that
 * card's model to the listener set through setOnItemMyClickListener. While no listener is set,
 * taps do nothing.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.model.mine.ScoreShopHomeModel;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundLinearLayout;

import java.util.List;

public class ScoreShopHomeAdapter extends RecyclerView.Adapter{
    private Context mContext;
    /**
     * Set once in the constructor; 0 means borderless cards and every other value means bordered
     * cards, for all rows alike.
     */
    private int showType;
    /**
     * Kept by reference and read on every count and bind, so the caller must notify this adapter
     * after changing the list.
     */
    private List<ScoreShopHomeModel.ScoreShopGoodsModel> goodsModelList;

    public ScoreShopHomeAdapter(Context mContext, List<ScoreShopHomeModel.ScoreShopGoodsModel> goodsModelList,int showType) {
        this.mContext = mContext;
        this.goodsModelList = goodsModelList;
        this.showType = showType;
    }

    public interface OnItemMyClickListener{
        void onItemClick(ScoreShopHomeModel.ScoreShopGoodsModel info);
    }

    public void setOnItemMyClickListener(OnItemMyClickListener onItemMyClickListener) {
        this.onItemMyClickListener = onItemMyClickListener;
    }

    private OnItemMyClickListener onItemMyClickListener;

    @Override
    public int getItemCount() {
        return goodsModelList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return  new ScoreShopHomeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_score_shop_home,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ScoreShopHomeHolder.
        ScoreShopHomeHolder holder = (ScoreShopHomeHolder) viewHolder;
        ScoreShopHomeModel.ScoreShopGoodsModel info = goodsModelList.get(position);
        Glide.with(mContext).load(info.getPhoto()).into(holder.scoreShopGoodsIcon);
        holder.scoreShopGoodsNameTv.setText(info.getTitle());
        // %d needs getPoint to return an integer type; a value of 120 makes the label read
        // "120积分".
        holder.scoreShopGoodsPointTv.setText(String.format("%d积分",info.getPoint()));

        if (showType == 0){
            holder.scoreShopItemLayout.setStrokeWidth(0);
            holder.scoreShopItemLayout.setStrokeColor(Color.WHITE);
        }else {
            holder.scoreShopItemLayout.setStrokeWidth(1);
            holder.scoreShopItemLayout.setStrokeColor(Color.parseColor("#B5B5B5"));
        }

        // The listener is replaced on each bind, so a recycled view reports the item now bound to
        // it, captured here as info.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemMyClickListener != null){
                    onItemMyClickListener.onItemClick(info);
                }
            }
        });

    }

    private class ScoreShopHomeHolder extends RecyclerView.ViewHolder{
        RoundLinearLayout scoreShopItemLayout;
        RoundImageView scoreShopGoodsIcon;
        TextView scoreShopGoodsNameTv,scoreShopGoodsPointTv;

        public ScoreShopHomeHolder(@NonNull View itemView) {
            super(itemView);
            scoreShopItemLayout = itemView.findViewById(R.id.scoreShopItemLayout);
            scoreShopGoodsIcon = itemView.findViewById(R.id.scoreShopGoodsIcon);
            scoreShopGoodsNameTv = itemView.findViewById(R.id.scoreShopGoodsNameTv);
            scoreShopGoodsPointTv = itemView.findViewById(R.id.scoreShopGoodsPointTv);
        }
    }

}
