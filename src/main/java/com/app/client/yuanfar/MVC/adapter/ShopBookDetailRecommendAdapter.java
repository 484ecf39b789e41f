/*
 * Lists recommended courses on a course detail page as cards with a Glide-loaded photo, title,
 * intro, price and sales count. Tapping a card opens ShopBookDetailActivity for that card's
 * course_id, so navigation happens here instead of through a callback.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.General.Inherit.DesigbableTextView;
import com.app.client.yuanfar.MVC.activity.shop.ShopBookDetailActivity;
import com.app.client.yuanfar.MVC.model.shop.ShopBookDetailModel;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.kproduce.roundcorners.RoundImageView;

import java.util.List;

public class ShopBookDetailRecommendAdapter extends RecyclerView.Adapter{
    private Context mContext;
    /**
     * Read on each count and bind, so the caller must notify the adapter after changing this list.
     */
    private List<ShopBookDetailModel.ShopBookDetailCourseModel> dataList;

    public ShopBookDetailRecommendAdapter(Context mContext, List<ShopBookDetailModel.ShopBookDetailCourseModel> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {

        return dataList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShopBookDetailRecommendHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_course,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ShopBookDetailRecommendHolder holder = (ShopBookDetailRecommendHolder) viewHolder;
        ShopBookDetailModel.ShopBookDetailCourseModel model = dataList.get(position);
        // Glide is tied to the adapter's context rather than to the row view, so image loads
        // follow that context's lifecycle.
        Glide.with(mContext).load(model.getPhoto()).into(holder.courseIconImgView);
        holder.courseNameTv.setText(model.getTitle());
        holder.courseDesTv.setText(model.getIntro());
        // %s takes the price as text; a price of 19.9 shows as "￥19.9".
        holder.coursePriceTv.setText(String.format("￥%s",model.getPrice()));
        // %d needs getSales to return an integer type; 35 sales shows as "35人付款".
        holder.courseBuyNumTv.setText(String.format("%d人付款",model.getSales()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext launches the activity and no new-task flag is added, so the adapter
                // should be given an Activity context.
                Intent intent = new Intent(mContext, ShopBookDetailActivity.class);
                // Only course_id goes into the intent, under the key "courseId".
                intent.putExtra("courseId",model.getCourse_id());
                mContext.startActivity(intent);
            }
        });
    }



    private class ShopBookDetailRecommendHolder extends RecyclerView.ViewHolder{
        RoundImageView courseIconImgView;
        TextView courseNameTv,coursePriceTv,courseBuyNumTv;
        /**
         * The view found under courseDesTv must be a DesigbableTextView in item_shop_course,
         * because the holder assigns it to that type.
         */
        DesigbableTextView courseDesTv;

        public ShopBookDetailRecommendHolder(@NonNull View itemView) {
            super(itemView);
            courseIconImgView = itemView.findViewById(R.id.courseIconImgView);
            courseNameTv = itemView.findViewById(R.id.courseNameTv);
            courseDesTv = itemView.findViewById(R.id.courseDesTv);
            coursePriceTv = itemView.findViewById(R.id.coursePriceTv);
            courseBuyNumTv = itemView.findViewById(R.id.courseBuyNumTv);
        }
    }
}
