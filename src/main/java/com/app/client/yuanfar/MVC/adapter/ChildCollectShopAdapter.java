/*
 * Shows the user's collected courses as a RecyclerView list, one card per entry with the course
 * photo, title, intro, price and sales count. The caller owns the list passed to the constructor.
 * The adapter reads it by position on every bind and reports its size as the item count, so any
 * change to that list must be followed by a notify call on this adapter. Tapping a card passes
 * that entry to the OnCollectShopClickListener, if one is set.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.General.Inherit.DesigbableTextView;
import com.app.client.yuanfar.MVC.model.mine.ChildCollectModel;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.kproduce.roundcorners.RoundImageView;

import java.util.List;

public class ChildCollectShopAdapter extends RecyclerView.Adapter {
    //收藏的课程
    private Context mContext;
    /**
     * Held by reference and read with get(position) on each bind, so position must stay below this
     * list's current size.
     */
    private List<ChildCollectModel.ChildCollectListModel> listModels;

    public ChildCollectShopAdapter(Context mContext, List<ChildCollectModel.ChildCollectListModel> listModels) {
        this.mContext = mContext;
        this.listModels = listModels;
    }

    /**
     * Optional; while it is null, taps on a card do nothing.
     */
    private OnCollectShopClickListener collectShopClickListener;

    public void setCollectShopClickListener(OnCollectShopClickListener collectShopClickListener) {
        this.collectShopClickListener = collectShopClickListener;
    }

    /**
     * Receives the tapped entry itself, not its position.
     */
    public interface OnCollectShopClickListener {
        void onClick(ChildCollectModel.ChildCollectListModel model);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ChildCollectShopHolder instances.
        ChildCollectShopHolder shopHolder = (ChildCollectShopHolder) holder;
        ChildCollectModel.ChildCollectListModel model = listModels.get(position);
        Glide.with(mContext).load(model.getCourse().getPhoto()).into(shopHolder.courseIconImgView);
        shopHolder.courseNameTv.setText(model.getCourse().getTitle());
        shopHolder.courseDesTv.setText(model.getCourse().getIntro());
        // Two decimals after a yuan sign, so a price of 19.9 shows as "￥19.90". %.2f needs a
        // floating-point price, or String.format throws.
        shopHolder.coursePriceTv.setText(String.format("￥%.2f", model.getCourse().getPrice()));
        // %d needs an integral sales count; 25 shows as "25人付款".
        shopHolder.courseBuyNumTv.setText(String.format("%d人付款", model.getCourse().getSales()));
        // The listener is reattached on every bind so a recycled view reports the entry it now
        // shows. The null check runs at tap time, so a listener set after binding still gets the
        // click.
        shopHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (collectShopClickListener != null) {
                    collectShopClickListener.onClick(model);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent's layout params apply while RecyclerView adds the
        // view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_collect_shop, parent, false);
        return new ChildCollectShopHolder(view);
    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    /**
     * Looks up the five views once per inflated card so that binding does not repeat findViewById.
     */
    private class ChildCollectShopHolder extends RecyclerView.ViewHolder {

        RoundImageView courseIconImgView;
        TextView courseNameTv;
        DesigbableTextView courseDesTv;
        TextView coursePriceTv;
        TextView courseBuyNumTv;

        public ChildCollectShopHolder(@NonNull View itemView) {
            super(itemView);
            courseIconImgView = itemView.findViewById(R.id.courseIconImgView);
            courseNameTv = itemView.findViewById(R.id.courseNameTv);
            coursePriceTv = itemView.findViewById(R.id.coursePriceTv);
            courseBuyNumTv = itemView.findViewById(R.id.courseBuyNumTv);
            courseDesTv = itemView.findViewById(R.id.courseDesTv);
        }
    }
}
