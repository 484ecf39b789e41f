/*
 * Lists the coupons offered for an order so the user can pick one. Each row shows the coupon
 * title, intro, validity range, type and amount. The amount is a span string: a large bold red
 * number followed by a smaller bold red 元. Tapping either the row or its 使用 button passes the
 * coupon model to the OnChooseVoucherListener, if one is set. The list given to the constructor is
 * read by position on each bind, and its size is the item count.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.model.shop.ShopOrderPayingModel;
import com.app.client.yuanfar.R;
import com.kproduce.roundcorners.RoundTextView;

import java.util.List;

public class ChooseVoucherAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Caller-owned list, read by position on each bind.
     */
    private List<ShopOrderPayingModel.ShopOrderPayingCouponsModel> dataList;

    public ChooseVoucherAdapter(Context mContext, List<ShopOrderPayingModel.ShopOrderPayingCouponsModel> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    public interface OnChooseVoucherListener {
        void onClickUse(ShopOrderPayingModel.ShopOrderPayingCouponsModel model);
    }

    /**
     * Optional; with no listener set, both the row tap and the button tap are ignored.
     */
    private OnChooseVoucherListener chooseVoucherListener;

    public void setChooseVoucherListener(OnChooseVoucherListener chooseVoucherListener) {
        this.chooseVoucherListener = chooseVoucherListener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent's layout params apply while RecyclerView attaches
        // the view itself.
        return new ChooseCardVoucherHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_voucher, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChooseCardVoucherHolder cardVoucherHolder = (ChooseCardVoucherHolder) holder;
        ShopOrderPayingModel.ShopOrderPayingCouponsModel model = dataList.get(position);
        cardVoucherHolder.cardVoucherNameTv.setText(model.getTitle());
        cardVoucherHolder.cardVoucherMsgTv.setText(model.getIntro());
        // The start and end dates are joined by a hyphen after an asterisk; start A and end B give
        // "*A-B".
        cardVoucherHolder.cardVoucherDateTv.setText(String.format("*%s-%s", model.getStart_date(), model.getEnd_date()));
        // Two decimals, so 5 becomes "5.00"; %.2f needs a floating-point amount, or String.format
        // throws.
        String finalPrice = String.format("%.2f",model.getMoney());
        SpannableStringBuilder builder = new SpannableStringBuilder(finalPrice);
        ForegroundColorSpan color = new ForegroundColorSpan(Color.parseColor("#FF4C4C"));
        // The number spans cover characters 0 to finalPrice.length(), which is 0 to 4 for "5.00".
        // This colour span is EXCLUSIVE_INCLUSIVE, so appending 元 at its end stretches it over the
        // new character too.
        builder.setSpan(color, 0, finalPrice.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The true flag makes 28 a dip size, so the text scales with screen density.
        AbsoluteSizeSpan size = new AbsoluteSizeSpan(28, true);
        // The size and bold spans are INCLUSIVE_EXCLUSIVE, so they stop before the appended 元,
        // which then gets its own 16dp size.
        builder.setSpan(size, 0, finalPrice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        StyleSpan style = new StyleSpan(Typeface.BOLD);
        builder.setSpan(style, 0, finalPrice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // 元 lands at index finalPrice.length(). The spans below cover it alone, from there to
        // builder.length().
        builder.append("元");
        ForegroundColorSpan yuanColor = new ForegroundColorSpan(Color.parseColor("#FF4C4C"));
        builder.setSpan(yuanColor, finalPrice.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // 元 is drawn at 16dp, smaller than the 28dp number before it.
        AbsoluteSizeSpan yuanSize = new AbsoluteSizeSpan(16, true);
        builder.setSpan(yuanSize, finalPrice.length(), builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        StyleSpan yuanStyle = new StyleSpan(Typeface.BOLD);
        builder.setSpan(yuanStyle, finalPrice.length(), builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        cardVoucherHolder.cardVoucherMoneyTv.setText(builder);
        cardVoucherHolder.cardVoucherTypeTv.setText(model.getType_name());
        cardVoucherHolder.cardVoucherMoneyTv.setText(builder);
        cardVoucherHolder.cardVoucherTypeTv.setText(model.getType_name());
        cardVoucherHolder.cardVoucherToUseTv.setText("使用");
        // The button and the whole row both call onClickUse with the same model, so either tap
        // selects this coupon.
        cardVoucherHolder.cardVoucherToUseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chooseVoucherListener != null) {
                    chooseVoucherListener.onClickUse(model);
                }
            }
        });
        cardVoucherHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chooseVoucherListener != null) {
                    chooseVoucherListener.onClickUse(model);
                }
            }
        });
    }

    /**
     * Finds the item_card_voucher views once per inflated row.
     */
    private class ChooseCardVoucherHolder extends RecyclerView.ViewHolder {
        RoundTextView cardVoucherTypeTv;
        TextView cardVoucherNameTv;
        TextView cardVoucherDateTv;
        TextView cardVoucherMsgTv;
        TextView cardVoucherMoneyTv;
        ImageView cardVoucherUsedIcon;
        RoundTextView cardVoucherToUseTv;

        public ChooseCardVoucherHolder(@NonNull View itemView) {
            super(itemView);
            cardVoucherTypeTv = itemView.findViewById(R.id.cardVoucherTypeTv);
            cardVoucherNameTv = itemView.findViewById(R.id.cardVoucherNameTv);
            cardVoucherDateTv = itemView.findViewById(R.id.cardVoucherDateTv);
            cardVoucherMsgTv = itemView.findViewById(R.id.cardVoucherMsgTv);
            cardVoucherMoneyTv = itemView.findViewById(R.id.cardVoucherMoneyTv);
            cardVoucherUsedIcon = itemView.findViewById(R.id.cardVoucherUsedIcon);
            cardVoucherToUseTv = itemView.findViewById(R.id.cardVoucherToUseTv);
        }
    }
}
