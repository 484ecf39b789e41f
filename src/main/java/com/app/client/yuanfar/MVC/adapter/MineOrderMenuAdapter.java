/*
 * Builds the order-status menu. Each row shows a status name with an icon above it, chosen from
 * the status code, plus a count badge, and taps go to an optional listener. onBindViewHolder
 * relies on getIconId to map the status to a drawable, and it reads the model list by reference at
 * bind time.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.model.mine.MineOrderMenuModel;
import com.app.client.yuanfar.R;
import com.kproduce.roundcorners.RoundTextView;

import java.util.List;

public class MineOrderMenuAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<MineOrderMenuModel> modelsList;
    private OnOrderMenuClickListener orderMenuClickListener;

    public interface OnOrderMenuClickListener{

        void onMenuClick(MineOrderMenuModel menuModel);
    }

    public void setOrderMenuClickListener(OnOrderMenuClickListener orderMenuClickListener) {
        this.orderMenuClickListener = orderMenuClickListener;
    }

    public MineOrderMenuAdapter(Context mContext, List<MineOrderMenuModel> modelsList) {
        this.mContext = mContext;
        this.modelsList = modelsList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MineOrderMenuHolder menuHolder = (MineOrderMenuHolder) viewHolder;
        MineOrderMenuModel model = modelsList.get(i);
        // Status 5 always shows the fixed label instead of the model's name; every other status
        // shows getName().
        menuHolder.mineOrderMenuTitleTv.setText(model.getStatus() == 5 ? "退款/售后" : model.getName());
        final Drawable drawable = mContext.getResources().getDrawable(this.getIconId(model.getStatus()));
        // The drawable goes in the top slot, which places the icon above the text; using intrinsic
        // bounds avoids setting the bounds by hand.
        menuHolder.mineOrderMenuTitleTv.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
        menuHolder.mineOrderMenuTitleTv.setCompoundDrawablePadding(5);
        // INVISIBLE rather than GONE keeps the badge's space, so rows with a zero count keep the
        // same layout as the others; the text is still set, for example to "0".
        menuHolder.mineOrderMenuCountTv.setVisibility(model.getCount()==0? View.INVISIBLE:View.VISIBLE);
        menuHolder.mineOrderMenuCountTv.setText(String.valueOf(model.getCount()));
        // A new listener is set on each bind so it carries this row's model; when no listener is
        // registered, taps are ignored.
        menuHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(orderMenuClickListener!=null){
                    orderMenuClickListener.onMenuClick(model);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MineOrderMenuHolder(LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_order_menu,viewGroup,false));
    }

    @Override
    public int getItemCount() {
        return modelsList.size();
    }

    /**
     * Maps status codes 0 to 3 to their own icons; any other value, such as 4, 5 or a negative
     * code, falls through to the completed icon.
     */
    private int getIconId(int status){
        if(status==0){
            return R.mipmap.order_payment;
        }else if (status==1){
            return R.mipmap.order_send;
        }else if(status==2){
            return R.mipmap.order_recevier;
        }else if(status==3){
            return R.mipmap.order_discuss;
        }else {
            return R.mipmap.order_complete;
        }
    }

    private class  MineOrderMenuHolder extends RecyclerView.ViewHolder{

        TextView mineOrderMenuTitleTv;
        RoundTextView mineOrderMenuCountTv;

        public MineOrderMenuHolder(@NonNull View itemView) {
            super(itemView);
            mineOrderMenuTitleTv = itemView.findViewById(R.id.mineOrderMenuTitleTv);
            mineOrderMenuCountTv = itemView.findViewById(R.id.mineOrderMenuCountTv);
        }
    }
}
