/*
 * Renders a ranked list of new books, one item_shop_new_book row per ShopNewBookCoursesModel. The
 * rank comes from the row's position, not from the model. onBindViewHolder fills the cover, title,
 * intro and price, then styles the rank number and badge so that the first three positions look
 * different from the rest. It also makes the row open ShopBookDetailActivity with the book's
 * course id under "courseId". Because the adapter is typed with ShopNewBookHolder, binding needs
 * no cast.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.activity.shop.ShopBookDetailActivity;
import com.app.client.yuanfar.MVC.model.shop.ShopNewBookCoursesModel;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class ShopNewBookAdapter extends RecyclerView.Adapter<ShopNewBookAdapter.ShopNewBookHolder> {

    /**
     * The caller's list is kept by reference; its order is the ranking shown.
     */
    private List<ShopNewBookCoursesModel> dataModelList;
    private Context mContext;

    public ShopNewBookAdapter(Context context, List<ShopNewBookCoursesModel> dataModelList){
        mContext = context;
        this.dataModelList = dataModelList;
    }

    @Override
    public int getItemCount() {
        return dataModelList.size();
    }

    @Override
    public ShopNewBookHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShopNewBookHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_new_book,
                parent, false));
    }

    @Override
    public void onBindViewHolder(ShopNewBookHolder holder, int position) {
        ShopNewBookCoursesModel model = dataModelList.get(position);
        Glide.with(mContext).load(model.getPhoto()).into(holder.newBookIconImg);
        holder.newBookTitleTv.setText(model.getTitle());
        holder.newBookDesTv.setText(model.getIntro());
        holder.newBookPriceTv.setText(String.format("￥%.2f",model.getPrice()));
        // The rank is one-based: position 0 shows "1".
        holder.newBookRankNumberTv.setText(String.valueOf(position + 1));
        // Positions 0 to 2 get white text; position 3, shown as "4", and every later one gets
        // #C29B67.
        holder.newBookRankNumberTv.setTextColor(Color.parseColor(position > 2 ? "#C29B67" : "#FFFFFF"));
        // Every branch sets an icon, so a recycled row never keeps its old badge; positions 3 and
        // beyond share one icon.
        if (position == 0) {
            holder.newBookRankIcon.setImageResource(R.mipmap.new_book_rank_1);
        }else if (position == 1){
            holder.newBookRankIcon.setImageResource(R.mipmap.new_book_rank_2);
        }else if (position == 2) {
            holder.newBookRankIcon.setImageResource(R.mipmap.new_book_rank_3);
        }else {
            holder.newBookRankIcon.setImageResource(R.mipmap.new_book_rank_4);
        }
        // The listener is replaced on each bind and captures this position's model.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShopBookDetailActivity.class);
                intent.putExtra("courseId",model.getCourse_id());
                mContext.startActivity(intent);
            }
        });


    }

    /**
     * Finds the row's views once per inflation so that binding only reads the cached fields.
     */
    public class ShopNewBookHolder extends RecyclerView.ViewHolder {

        ImageView newBookIconImg;
        ImageView newBookRankIcon;
        TextView newBookTitleTv;
        TextView newBookDesTv;
        TextView newBookPriceTv;
        TextView newBookRankNumberTv;
        public ShopNewBookHolder(View itemView) {
            super(itemView);
            newBookIconImg = itemView.findViewById(R.id.newBookIconImg);
            newBookRankIcon = itemView.findViewById(R.id.newBookRankIcon);
            newBookTitleTv = itemView.findViewById(R.id.newBookTitleTv);
            newBookDesTv = itemView.findViewById(R.id.newBookDesTv);
            newBookPriceTv = itemView.findViewById(R.id.newBookPriceTv);
            newBookRankNumberTv = itemView.findViewById(R.id.newBookRankNumberTv);
        }
    }
}
