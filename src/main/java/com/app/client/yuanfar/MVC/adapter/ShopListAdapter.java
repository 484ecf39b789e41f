/*
 * Shows a flat list of shop courses in a RecyclerView, one item_shop_list row per entry of the
 * constructor's list. onCreateViewHolder inflates a row and ShopListHolder finds its views once.
 * onBindViewHolder fills those views from the entry at that position and makes the row open
 * ShopBookDetailActivity with the entry's course id under "courseId". The list is held by
 * reference, so a caller that changes it must notify the adapter itself.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.General.Inherit.DesigbableTextView;
import com.app.client.yuanfar.MVC.activity.shop.ShopBookDetailActivity;
import com.app.client.yuanfar.MVC.model.shop.ShopListModel;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.kproduce.roundcorners.RoundImageView;

import java.util.List;

public class ShopListAdapter extends RecyclerView.Adapter {


    private Context mContext;
    /**
     * The caller's list instance is kept as is; its size and order define the rows.
     */
    private List<ShopListModel.ShopListCourseModel> dataSource;


    public ShopListAdapter(Context context, List<ShopListModel.ShopListCourseModel> modelList){
        mContext = context;
        dataSource = modelList;
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShopListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_list,
                parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ShopListHolder.
        ShopListHolder realHolder = (ShopListHolder) holder;
        ShopListModel.ShopListCourseModel model = dataSource.get(position);
        Glide.with(mContext).load(model.getPhoto()).into(realHolder.courseIconImgView);
        realHolder.courseNameTv.setText(model.getTitle());
        realHolder.courseDesTv.setText(model.getIntro());
        // %.2f needs a float or double price; for example 12.5 renders as ￥12.50.
        realHolder.coursePriceTv.setText(String.format("￥%.2f", model.getPrice()));
        // %d needs an integral sales count; 37 renders as 37 followed by the fixed suffix.
        realHolder.courseBuyNumTv.setText(String.format("%d人付款", model.getSales()));
        // The listener is set again on every bind, replacing the previous item's listener, and
        // captures this position's model, so a recycled row opens the course it now shows.
        realHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShopBookDetailActivity.class);
                intent.putExtra("courseId",model.getCourse_id());
                mContext.startActivity(intent);
            }
        });
    }

    private class ShopListHolder extends RecyclerView.ViewHolder {
        RoundImageView courseIconImgView;
        TextView courseNameTv;
        TextView coursePriceTv;
        TextView courseBuyNumTv;
        DesigbableTextView courseDesTv;
        public ShopListHolder(View itemView) {
            super(itemView);
            courseIconImgView = itemView.findViewById(R.id.courseIconImgView);
            courseNameTv = itemView.findViewById(R.id.courseNameTv);
            coursePriceTv = itemView.findViewById(R.id.coursePriceTv);
            courseBuyNumTv = itemView.findViewById(R.id.courseBuyNumTv);
            courseDesTv = itemView.findViewById(R.id.courseDesTv);
        }
    }
}
