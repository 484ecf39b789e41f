/*
 * Shows the courses in an order as rows with an image, title, intro, quantity and price, and opens
 * the course detail screen when a row is tapped. Each row reads its data through getCourse() on
 * the item model, so getCourse() must be non-null for every item.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.activity.shop.ShopBookDetailActivity;
import com.app.client.yuanfar.MVC.model.mine.MineOrderDetailModel;
import com.app.client.yuanfar.MVC.model.mine.MineOrderDetailModel.MineOrderDetailInfoModel;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class OrderDetailAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<MineOrderDetailModel.MineOrderDetailInfoModel> dataList;

    public OrderDetailAdapter(Context mContext, List<MineOrderDetailModel.MineOrderDetailInfoModel> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new OrderDetailCourseHolder(LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_order_detail_course,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        OrderDetailCourseHolder courseHolder = (OrderDetailCourseHolder) viewHolder;
        final MineOrderDetailInfoModel model = dataList.get(i);
        // Glide loads the photo into the image view; loading into the view also replaces whatever
        // a recycled holder was showing.
        Glide.with(mContext).load(model.getCourse().getPhoto()).into(courseHolder.pCourseLogoImg);
        courseHolder.pCourseNameTV.setText(model.getCourse().getTitle());
        courseHolder.pCourseContentTV.setText(model.getCourse().getIntro());
        // "x%d" needs an integral getNum(); for example, 2 gives "x2". A non-integral type would
        // throw IllegalFormatConversionException during bind.
        courseHolder.pCourseCountTV.setText(String.format("x%d",model.getNum()));
        // "%.2f" rounds to two decimals, so 12.5 becomes "￥12.50"; it needs a floating-point
        // getPrice(), and the default locale decides the decimal separator.
        courseHolder.pCoursePriceTV.setText(String.format("￥%.2f",model.getCourse().getPrice()));
        courseHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap opens the detail activity for the item's course.
                Intent intent = new Intent(mContext,ShopBookDetailActivity.class);
                // The extra's type follows the return type of getCourse_id(), so the receiver must
                // read it with the matching getter under "courseId".
                intent.putExtra("courseId",model.getCourse_id());
                mContext.startActivity(intent);
            }
        });
    }

    private class  OrderDetailCourseHolder extends RecyclerView.ViewHolder{

        ImageView pCourseLogoImg;
        TextView pCourseCountTV ;
        TextView pCourseNameTV;
        TextView pCourseContentTV;
        TextView pCoursePriceTV;

        public OrderDetailCourseHolder(@NonNull View itemView) {
            super(itemView);
            pCourseLogoImg = itemView.findViewById(R.id.pCourseLogoImg);
            pCourseCountTV = itemView.findViewById(R.id.pCourseCountTV);
            pCourseNameTV = itemView.findViewById(R.id.pCourseNameTV);
            pCourseContentTV = itemView.findViewById(R.id.pCourseContentTV);
            pCoursePriceTV = itemView.findViewById(R.id.pCoursePriceTV);
        }
    }
}
