/*
 * Lists vouchers in one of two modes fixed by showType when the adapter is built. In mode 0 the
 * status styles each row and may disable its button; in any other mode the button shows the claim
 * label. The amount is a spannable: the number with two decimals in bold 28dp red, then a
 * one-character suffix in bold 16dp red. The one button forwards showType, the model and the
 * position to an optional OnBtnClickListener, so one callback serves both modes.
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

import com.app.client.yuanfar.MVC.model.mine.CardVoucherModel;
import com.app.client.yuanfar.R;
import com.kproduce.roundcorners.RoundTextView;

import java.util.List;

public class CardVoucherAdapter extends RecyclerView.Adapter{
    private Context mContext;
    private List<CardVoucherModel> modelList;
    /**
     * No setter exists, so every bind of one adapter takes the same branch; any value other than 0
     * behaves as the claim center.
     */
    private int showType = 0; //0:卡券列表；1：领取中心
    private OnBtnClickListener btnClickListener;

    public void setBtnClickListener(OnBtnClickListener btnClickListener){
        this.btnClickListener = btnClickListener;
    }

    public CardVoucherAdapter(Context mContext, List<CardVoucherModel> modelList, int showType) {
        this.mContext = mContext;
        this.modelList = modelList;
        this.showType = showType;
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardVoucherHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_voucher, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        CardVoucherHolder cardVoucherHolder = (CardVoucherHolder)holder;
        final CardVoucherModel model = modelList.get(position);

        cardVoucherHolder.cardVoucherNameTv.setText(model.getTitle());
        cardVoucherHolder.cardVoucherMsgTv.setText(model.getIntro());
        cardVoucherHolder.cardVoucherDateTv.setText(String.format("*有效期:%s",model.getValidate()));

        // Two decimals in the device's default locale, e.g. money 5 gives "5.00" and 12.5 gives
        // "12.50".
        String cardDoll = String.format("%.2f", model.getMoney());
        SpannableStringBuilder spannableStr = new SpannableStringBuilder(cardDoll);
        // The colour span's end is inclusive, so it stretches over the suffix appended below. The
        // size and style spans end exclusive, so the suffix does not inherit 28dp.
        spannableStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4C4C")), 0, cardDoll.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // true makes 28 a size in dp, not raw pixels.
        spannableStr.setSpan(new AbsoluteSizeSpan(28, true), 0, cardDoll.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(new StyleSpan(Typeface.BOLD), 0, cardDoll.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStr.append("元");
        // These spans cover only the appended suffix: for "5.00" (length 4) the range is 4 to 5.
        // The colour matches the stretched span from above.
        spannableStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4C4C")), cardDoll.length(), spannableStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStr.setSpan(new AbsoluteSizeSpan(16, true), cardDoll.length(), spannableStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(new StyleSpan(Typeface.BOLD), cardDoll.length(), spannableStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        cardVoucherHolder.cardVoucherMoneyTv.setText(spannableStr);

        cardVoucherHolder.cardVoucherTypeTv.setText( model.getType_name() );

        // Status 0 means usable, 1 used and 2 expired. Only status 0 gets the orange tag, white
        // text on a red button, and an enabled button.
        if(showType == 0){
            cardVoucherHolder.cardVoucherTypeTv.setBackgroundColor((model.getStatus() == 0) ? Color.parseColor("#FF7F00"): Color.parseColor("#BCBCBC"));

            // The used icon appears only for status 1; expired vouchers show none.
            cardVoucherHolder.cardVoucherUsedIcon.setVisibility(model.getStatus() == 1? View.VISIBLE:View.INVISIBLE );

            // 1 selects the used label, 2 the expired label, and any other value the to-use label.
            String btnText = model.getStatus() == 1? "已使用":( model.getStatus() == 2 ? "已过期":"去使用");

            cardVoucherHolder.cardVoucherToUseTv.setText(btnText);
            cardVoucherHolder.cardVoucherToUseTv.setTextColor(model.getStatus() == 0? Color.WHITE:Color.parseColor("#BCBCBC"));
            cardVoucherHolder.cardVoucherToUseTv.setBackgroundColor( Color.parseColor( (model.getStatus() == 0? "#FF4D4D":"#F5F5F5") ) );


            // A disabled view does not call its click listener, so the listener below only fires
            // for usable vouchers in this mode.
            cardVoucherHolder.cardVoucherToUseTv.setEnabled(model.getStatus() == 0);
        }else{
            // Only the icon and label are set here. Because showType is fixed per adapter, text
            // colour, background and enabled state come from the item layout.
            cardVoucherHolder.cardVoucherUsedIcon.setVisibility(View.INVISIBLE);
            cardVoucherHolder.cardVoucherToUseTv.setText("领取");
        }

        cardVoucherHolder.cardVoucherToUseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(btnClickListener != null){
                    // Passing showType lets one callback tell a use tap from a claim tap.
                    btnClickListener.onClick(showType, model, position);
                }
            }
        });
    }

    private class CardVoucherHolder extends RecyclerView.ViewHolder{
        RoundTextView cardVoucherTypeTv;
        TextView cardVoucherNameTv, cardVoucherDateTv, cardVoucherMsgTv, cardVoucherMoneyTv;
        ImageView cardVoucherUsedIcon;
        RoundTextView cardVoucherToUseTv;

        public CardVoucherHolder(@NonNull View itemView) {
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

    /**
     * showType is the adapter's mode, so the receiver can branch on it without keeping its own
     * reference to the adapter.
     */
    public interface OnBtnClickListener{
        void onClick(int showType, CardVoucherModel model, int position);
    }
}
