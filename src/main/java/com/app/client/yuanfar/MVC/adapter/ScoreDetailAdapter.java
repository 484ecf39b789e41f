/*
 * Shows a points history, one row per record in the caller's list: the record's title, its
 * creation time and its point change with a sign. The list reference is stored as given, so the
 * caller owns later changes and must notify the adapter itself.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.model.mine.ScoreDetailModel;
import com.app.client.yuanfar.R;
import com.kproduce.roundcorners.RoundImageView;

import java.util.List;

public class ScoreDetailAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<ScoreDetailModel> listModels;

    public ScoreDetailAdapter(Context context, List<ScoreDetailModel> list) {
        this.mContext = context;
        this.listModels = list;
    }

    private class ScoreDetailHolder extends RecyclerView.ViewHolder {

        RoundImageView scoreDetailIcon;
        TextView scoreDetailTitleTv, scoreDetailTimeTv, scoreDetailPointTv;

        public ScoreDetailHolder(@NonNull View itemView) {
            super(itemView);

            scoreDetailIcon = itemView.findViewById(R.id.scoreDetailIcon);
            scoreDetailTitleTv = itemView.findViewById(R.id.scoreDetailTitleTv);
            scoreDetailTimeTv = itemView.findViewById(R.id.scoreDetailTimeTv);
            scoreDetailPointTv = itemView.findViewById(R.id.scoreDetailPointTv);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ScoreDetailHolder scoreDetailHolder = (ScoreDetailHolder) holder;
        ScoreDetailModel detailModel = listModels.get(position);

        scoreDetailHolder.scoreDetailTitleTv.setText(detailModel.getTitle());
        scoreDetailHolder.scoreDetailTimeTv.setText(detailModel.getCreate_time());
        // Negative values already carry a minus sign from String.valueOf, while zero and positive
        // values get an explicit plus. For example, -5 becomes "-5", 0 becomes "+0" and 20 becomes
        // "+20".
        String point = detailModel.getPoint() < 0 ? String.valueOf(detailModel.getPoint()) : String.format("+%d", detailModel.getPoint());
        scoreDetailHolder.scoreDetailPointTv.setText(point);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without attaching to the parent, so RecyclerView can add the row itself while
        // still applying the parent's layout params.
        return new ScoreDetailHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_score_detail, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }
}
