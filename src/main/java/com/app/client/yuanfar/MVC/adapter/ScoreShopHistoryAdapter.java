/*
 * Lists points-shop redemption records, one row per record in the caller's list. Each row shows
 * the order number, date, item photo, title and intro, quantity, amount and status text. A tap on
 * the whole row and a tap on the status label both call the same optional listener with that row's
 * record, so the caller receives the same callback either way. Listeners are set again on each
 * bind so they refer to the record the recycled holder now shows.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.model.mine.ScoreShopHistoryModel;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundTextView;

import java.util.List;

public class ScoreShopHistoryAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<ScoreShopHistoryModel> listModels;
    /**
     * May stay null; both click handlers check it before calling.
     */
    private OnScoreHistoryListener scoreHistoryListener;

    public void setScoreHistoryListener(OnScoreHistoryListener scoreHistoryListener) {
        this.scoreHistoryListener = scoreHistoryListener;
    }

    public ScoreShopHistoryAdapter(Context context, List<ScoreShopHistoryModel> list) {
        this.mContext = context;
        this.listModels = list;
    }

    private class ScoreShopHistoryHolder extends RecyclerView.ViewHolder {

        TextView scoreHistoryOutNoTv, scoreHistoryDateTv, scoreHistoryNameTv, scoreHistoryNumberTv, scoreHistoryDesTv,
                scoreHistoryPointTv;
        RoundTextView scoreHistoryStatusTv;
        RoundImageView scoreHistoryIcon;

        public ScoreShopHistoryHolder(@NonNull View itemView) {
            super(itemView);

            scoreHistoryOutNoTv = itemView.findViewById(R.id.scoreHistoryOutNoTv);
            scoreHistoryDateTv = itemView.findViewById(R.id.scoreHistoryDateTv);
            scoreHistoryNameTv = itemView.findViewById(R.id.scoreHistoryNameTv);
            scoreHistoryNumberTv = itemView.findViewById(R.id.scoreHistoryNumberTv);
            scoreHistoryDesTv = itemView.findViewById(R.id.scoreHistoryDesTv);
            scoreHistoryPointTv = itemView.findViewById(R.id.scoreHistoryPointTv);
            scoreHistoryStatusTv = itemView.findViewById(R.id.scoreHistoryStatusTv);
            scoreHistoryIcon = itemView.findViewById(R.id.scoreHistoryIcon);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ScoreShopHistoryHolder viewHolder = (ScoreShopHistoryHolder) holder;
        ScoreShopHistoryModel model = listModels.get(position);

        Glide.with(mContext).load(model.getInfo().getPhoto()).into(viewHolder.scoreHistoryIcon);
        // For example, out_trade_no "S9" is shown as "订单号:S9".
        viewHolder.scoreHistoryOutNoTv.setText(String.format("订单号:%s", model.getOut_trade_no()));
        viewHolder.scoreHistoryDateTv.setText(model.getCreate_time());
        viewHolder.scoreHistoryNameTv.setText(model.getInfo().getTitle());
        // The quantity comes from getPaid, so a value of 2 is shown as "x2".
        viewHolder.scoreHistoryNumberTv.setText(String.format("x%d", model.getPaid()));
        viewHolder.scoreHistoryDesTv.setText(model.getInfo().getIntro());
        // %.0f rounds half up to a whole number: 12.5 becomes "￥13" and 12.4 becomes "￥12".
        viewHolder.scoreHistoryPointTv.setText(String.format("\uffe5%.0f", model.getReal_money()));
        viewHolder.scoreHistoryStatusTv.setText(model.getStatus_str());

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (scoreHistoryListener != null)
                    scoreHistoryListener.onClick(model);
            }
        });

        // The status label has its own handler that does the same thing as the row click.
        viewHolder.scoreHistoryStatusTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (scoreHistoryListener != null)
                    scoreHistoryListener.onClick(model);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ScoreShopHistoryHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_score_shop_history, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    /**
     * The single callback serves both the row and the status-label taps.
     */
    public interface OnScoreHistoryListener {
        void onClick(ScoreShopHistoryModel model);
    }

}
