/*
 * Shows shopping-cart entries as RecyclerView rows, one row per entry of the list passed to the
 * constructor, with check state, course photo, title, intro, price and quantity. The list is
 * stored by reference, so quantity and check changes made here are written into the caller's model
 * objects. After each change the row is redrawn through notifyItemChanged, and the registered
 * listener is told which action happened by a numeric code. Any follow-up, such as totals or
 * server calls, is left to the caller. Tapping a row opens the course detail screen.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.activity.shop.ShopBookDetailActivity;
import com.app.client.yuanfar.MVC.model.shop.ShopCartListModel;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.kproduce.roundcorners.RoundImageView;

import java.util.List;

public class ShopCartAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<ShopCartListModel.ShopCartListInfoModel> cartList;
    /**
     * Receives the action codes; while it is null, the quantity buttons and the check box leave
     * the model unchanged.
     */
    private OnShopCartClickListener cartClickListener;

    public ShopCartAdapter(Context mContext, List<ShopCartListModel.ShopCartListInfoModel> cartList) {
        this.mContext = mContext;
        this.cartList = cartList;
    }

    public void setCartClickListener(OnShopCartClickListener cartClickListener) {
        this.cartClickListener = cartClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ShopCartAdapter.ShopCartHolder(LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_shop_cart, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ShopCartHolder holder = (ShopCartHolder) viewHolder;
        // Each binding reads the model afresh, so the row reflects the model's current check state
        // and quantity, including when notifyItemChanged rebinds it after a tap.
        ShopCartListModel.ShopCartListInfoModel shopCartListModel = cartList.get(i);

        holder.shopcartCheckRb.setChecked(shopCartListModel.isChecked());
        Glide.with(mContext).load(shopCartListModel.getCourse().getPhoto()).into(holder.shopcartLogoImg);
        holder.shopcartCourseNameTv.setText(shopCartListModel.getCourse().getTitle());
        holder.shopcartCourseDesTv.setText(shopCartListModel.getCourse().getIntro());
        // The price gets a yuan sign and two decimals, so 12.5 becomes ￥12.50; the decimal
        // separator follows the default locale.
        holder.shopcartCoursePriceTv.setText(String.format("￥%.2f", shopCartListModel.getCourse().getPrice()));
        holder.shopcartCourseNumTv.setText(String.valueOf(shopCartListModel.getNum()));
        // The dark icon shows while the quantity is above 1 and the other icon shows at exactly 1,
        // marking when a decrease is still possible.
        holder.shopcartCourseReduceImg.setImageResource(shopCartListModel.getNum() > 1 ?
                R.mipmap.shop_cart_duce_black : R.mipmap.circle_duce);
        holder.shopcartCourseReduceImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button never takes the quantity below 1: at 1 the tap is ignored and no
                // callback fires.
                if (shopCartListModel.getNum() > 1) {
                    if (cartClickListener != null) {
                        shopCartListModel.setNum(shopCartListModel.getNum() - 1);
                        holder.shopcartCourseNumTv.setText(String.valueOf(shopCartListModel.getNum()));
                        holder.shopcartCourseReduceImg.setImageResource(shopCartListModel.getNum() > 1 ?
                                R.mipmap.shop_cart_duce_black : R.mipmap.circle_duce);

                        // Rebinding position i redraws the whole row from the model that was just
                        // changed, on top of the direct text and icon updates.
                        notifyItemChanged(i);
                        // Code 0 means a decrease, and the model already holds the new quantity: 3
                        // is reported as 2.
                        cartClickListener.onClick(0, shopCartListModel);
                    }
                }
            }
        });
        holder.shopcartCoursePlusImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cartClickListener != null) {
                    // There is no upper limit; each tap adds one and reports code 1 with the new
                    // quantity.
                    shopCartListModel.setNum(shopCartListModel.getNum() + 1);
                    holder.shopcartCourseNumTv.setText(String.valueOf(shopCartListModel.getNum()));
                    holder.shopcartCourseReduceImg.setImageResource(shopCartListModel.getNum() > 1 ?
                            R.mipmap.shop_cart_duce_black : R.mipmap.circle_duce);

                    notifyItemChanged(i);
                    cartClickListener.onClick(1, shopCartListModel);
                }
            }
        });
        holder.shopcartCheckRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cartClickListener != null) {
                    // The model is flipped before the callback, so the listener sees the new
                    // value, and the rebind then sets the CheckBox from it.
                    shopCartListModel.setChecked(!shopCartListModel.isChecked());
                    notifyItemChanged(i);
                    cartClickListener.onClick(2, shopCartListModel);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转购物车商品详情
                Intent intent = new Intent(mContext, ShopBookDetailActivity.class);
                // The detail screen receives the course id under the "courseId" extra key.
                intent.putExtra("courseId", shopCartListModel.getCourse_id());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    /**
     * Looks up each child view once when a row is inflated; later bindings reuse these references
     * as rows are recycled.
     */
    private class ShopCartHolder extends RecyclerView.ViewHolder {
        CheckBox shopcartCheckRb;
        RoundImageView shopcartLogoImg;
        TextView shopcartCourseNameTv, shopcartCourseDesTv,
                shopcartCoursePriceTv, shopcartCourseNumTv;
        ImageView shopcartCourseReduceImg, shopcartCoursePlusImg;

        public ShopCartHolder(View view) {
            super(view);

            shopcartCheckRb = view.findViewById(R.id.shopcartCheckRb);
            shopcartLogoImg = view.findViewById(R.id.shopcartLogoImg);
            shopcartCourseNameTv = view.findViewById(R.id.shopcartCourseNameTv);
            shopcartCourseDesTv = view.findViewById(R.id.shopcartCourseDesTv);
            shopcartCoursePriceTv = view.findViewById(R.id.shopcartCoursePriceTv);
            shopcartCourseNumTv = view.findViewById(R.id.shopcartCourseNumTv);
            shopcartCourseReduceImg = view.findViewById(R.id.shopcartCourseReduceImg);
            shopcartCoursePlusImg = view.findViewById(R.id.shopcartCoursePlusImg);
        }
    }

    public interface OnShopCartClickListener {
        /**
         * t is 0 for a decrease, 1 for an increase and 2 for a check toggle, each sent after the
         * model has been updated.
         */
        void onClick(int t, ShopCartListModel.ShopCartListInfoModel cartListInfoModel);
    }
}
