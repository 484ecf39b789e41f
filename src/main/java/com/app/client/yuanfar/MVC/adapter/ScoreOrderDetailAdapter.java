/*
 * Lists the items of a points order using the course-item row layout, one row per entry in the
 * caller's list. Each row shows the item photo (loaded with Glide), title, intro and its cost in
 * points. The count field is left empty and the price field holds points instead of money.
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

import com.app.client.yuanfar.MVC.model.mine.ScoreOrderDetailModel;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class ScoreOrderDetailAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<ScoreOrderDetailModel.ScoreOrderDetailOrderModel> dataList;

    public ScoreOrderDetailAdapter(Context context, List<ScoreOrderDetailModel.ScoreOrderDetailOrderModel> list) {
        this.mContext = context;
        this.dataList = list;
    }

    private class ScoreOrderDetailHolder extends RecyclerView.ViewHolder {

        ImageView pCourseLogoImg;
        TextView pCourseCountTV, pCourseNameTV, pCourseContentTV, pCoursePriceTV;

        public ScoreOrderDetailHolder(@NonNull View itemView) {
            super(itemView);

            pCourseLogoImg = itemView.findViewById(R.id.pCourseLogoImg);
            pCourseCountTV = itemView.findViewById(R.id.pCourseCountTV);
            pCourseNameTV = itemView.findViewById(R.id.pCourseNameTV);
            pCourseContentTV = itemView.findViewById(R.id.pCourseContentTV);
            pCoursePriceTV = itemView.findViewById(R.id.pCoursePriceTV);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ScoreOrderDetailHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_detail_course, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ScoreOrderDetailHolder viewHolder = (ScoreOrderDetailHolder) holder;
        ScoreOrderDetailModel.ScoreOrderDetailOrderModel orderModel = dataList.get(position);

        // Glide loads the photo asynchronously into the image view, tied to the adapter's context.
        Glide.with(mContext).load(orderModel.getInfo().getPhoto()).into(viewHolder.pCourseLogoImg);
        viewHolder.pCourseNameTV.setText(orderModel.getInfo().getTitle());
        viewHolder.pCourseContentTV.setText(orderModel.getInfo().getIntro());
        // Set to empty so the shared layout's quantity slot shows nothing and keeps no text from a
        // reused holder.
        viewHolder.pCourseCountTV.setText("");
        // The cost is shown as a whole number followed by 积分 (points); 300 becomes "300积分".
        viewHolder.pCoursePriceTV.setText(String.format("%d积分", orderModel.getInfo().getPoint()));
    }
}
