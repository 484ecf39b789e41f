/*
 * Lists the entries of an order being confirmed as RecyclerView rows with photo, title, intro,
 * quantity and price, and lets the user change each quantity. It follows the cart pattern: the
 * stored list is the caller's, and each tap updates the model's quantity in place. The row is then
 * redrawn and the change is reported to a listener with a numeric code. There is no check box here
 * and no navigation on tap.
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

import com.app.client.yuanfar.MVC.model.shop.ShopConfirmOrderModel;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.kproduce.roundcorners.RoundImageView;

import java.util.List;

public class ShopConfirmOrderAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<ShopConfirmOrderModel.ShopConfirmOrderCartsModel> dataList;
    /**
     * Must be set for the quantity buttons to do anything; while it is null, taps leave the
     * quantity untouched.
     */
    private OnNumberChangeListener numberChangeListener;

    public ShopConfirmOrderAdapter(Context mContext, List<ShopConfirmOrderModel.ShopConfirmOrderCartsModel> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    public void setNumberChangeListener(OnNumberChangeListener numberChangeListener) {
        this.numberChangeListener = numberChangeListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ShopConfirmOrderAdapter.ShopConfirmOrderHolder(LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_shop_confirm_order, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ShopConfirmOrderHolder holder = (ShopConfirmOrderHolder) viewHolder;
        ShopConfirmOrderModel.ShopConfirmOrderCartsModel cartsModel = dataList.get(i);

        Glide.with(mContext).load(cartsModel.getCourse().getPhoto()).into(holder.shopConfirmCourseIcon);
        holder.shopConfirmCourseNameTv.setText(cartsModel.getCourse().getTitle());
        holder.shopConfirmCourseDesTv.setText(cartsModel.getCourse().getIntro());
        // Quantity and price are shown as bare numbers; the price gets two decimals and no
        // currency sign, so 8 becomes 8.00.
        holder.shopConfirmCourseNumTv.setText(String.format("%d", cartsModel.getNum()));
        holder.shopConfirmCoursePriceTv.setText(String.format("%.2f", cartsModel.getCourse().getPrice()));

        // The dark reduce icon shows while the quantity is above 1 and the other icon shows at 1,
        // signalling that the floor has been reached.
        holder.shopConfirmCourseReduceImg.setImageResource(cartsModel.getNum() > 1 ? R.mipmap.shop_cart_duce_black : R.mipmap.circle_duce);
        holder.shopConfirmCourseReduceImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both checks must pass: a quantity of 1 is never decreased, and nothing changes
                // while no listener is registered.
                if (cartsModel.getNum() > 1 && numberChangeListener != null) {
                    cartsModel.setNum(cartsModel.getNum() - 1);
                    holder.shopConfirmCourseNumTv.setText(String.valueOf(cartsModel.getNum()));
                    holder.shopConfirmCourseReduceImg.setImageResource(cartsModel.getNum() > 1 ? R.mipmap.shop_cart_duce_black : R.mipmap.circle_duce);

                    // Rebinding position i redraws the row from the same model object that was
                    // just changed.
                    notifyItemChanged(i);
                    // Code 0 comes with the already-reduced model, so a quantity of 2 is reported
                    // as 1.
                    numberChangeListener.onClick(0, cartsModel);
                }
            }
        });
        holder.shopConfirmCoursePlusImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (numberChangeListener != null) {
                    // There is no upper bound; the increased model is reported with code 1.
                    cartsModel.setNum(cartsModel.getNum() + 1);
                    holder.shopConfirmCourseNumTv.setText(String.valueOf(cartsModel.getNum()));
                    holder.shopConfirmCourseReduceImg.setImageResource(cartsModel.getNum() > 1 ? R.mipmap.shop_cart_duce_black : R.mipmap.circle_duce);

                    notifyItemChanged(i);
                    numberChangeListener.onClick(1, cartsModel);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Finds the child views once per inflated row, so each bind only sets values.
     */
    private class ShopConfirmOrderHolder extends RecyclerView.ViewHolder {
        RoundImageView shopConfirmCourseIcon;
        TextView shopConfirmCourseNameTv, shopConfirmCourseDesTv,
                shopConfirmCoursePriceTv, shopConfirmCourseNumTv;
        ImageView shopConfirmCourseReduceImg, shopConfirmCoursePlusImg;

        public ShopConfirmOrderHolder(View view) {
            super(view);

            shopConfirmCourseIcon = view.findViewById(R.id.shopConfirmCourseIcon);
            shopConfirmCourseNameTv = view.findViewById(R.id.shopConfirmCourseNameTv);
            shopConfirmCourseDesTv = view.findViewById(R.id.shopConfirmCourseDesTv);
            shopConfirmCoursePriceTv = view.findViewById(R.id.shopConfirmCoursePriceTv);
            shopConfirmCourseNumTv = view.findViewById(R.id.shopConfirmCourseNumTv);
            shopConfirmCourseReduceImg = view.findViewById(R.id.shopConfirmCourseReduceImg);
            shopConfirmCoursePlusImg = view.findViewById(R.id.shopConfirmCoursePlusImg);
        }
    }

    public interface OnNumberChangeListener {
        /**
         * t is 0 after a decrease and 1 after an increase.
         */
        void onClick(int t, ShopConfirmOrderModel.ShopConfirmOrderCartsModel cartsModel);
    }
}
