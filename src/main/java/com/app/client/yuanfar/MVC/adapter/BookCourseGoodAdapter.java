/*
 * Shows recommended courses as fixed-width tiles from item_book_course_good_remmend. Each tile's
 * width is set when the view is created, so three tiles and two 10dp gaps fill the parent's width.
 * Binding loads the photo with Glide and sets the title and a plain sales number. A tap forwards
 * the tile's model to an optional OnRecommendClickListener.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.General.utils.UtilManager;
import com.app.client.yuanfar.MVC.model.bookcourse.BookCourseHomeModel;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundTextView;

import java.util.List;

public class BookCourseGoodAdapter extends RecyclerView.Adapter{
    private Context mContext;
    private List<BookCourseHomeModel.BookCourseInfoModel> dataList;
    private OnRecommendClickListener recommendClickListener;

    public BookCourseGoodAdapter(Context mContext, List<BookCourseHomeModel.BookCourseInfoModel> dataList) {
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
        // Inflating against parent (not attached) gives the view the XML layout params that the
        // next line edits.
        View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book_course_good_remmend, parent, false);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Width is the parent width minus two 10dp gaps, split in three with integer division;
        // e.g. parent 1080px at 3x density: (1080 - 2*30) / 3 = 340px. parent.getWidth() is read
        // when the holder is created, not on each bind.
        layoutParams.width = (parent.getWidth() - (UtilManager.dp2px(mContext, 10f)*2))/3;
        itemView.setLayoutParams(layoutParams);

        return new BookCourseGoodHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BookCourseGoodHolder bookCourseGoodHolder = (BookCourseGoodHolder) holder;
        final BookCourseHomeModel.BookCourseInfoModel model = dataList.get(position);

        Glide.with(mContext)
                .load(model.getPhoto())
                .into(bookCourseGoodHolder.bookCourseGoodRemmendLogo);
        bookCourseGoodHolder.bookCourseGoodNameTv.setText(model.getTitle());
        // Shows the bare sales number with no suffix, unlike the course list rows.
        bookCourseGoodHolder.bookCourseGoodNumberTv.setText(String.format("%d", model.getSales()));

        bookCourseGoodHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(recommendClickListener != null){
                    recommendClickListener.onItemClick(model);
                }
            }
        });
    }

    public void setRecommendClickListener(OnRecommendClickListener recommendClickListener) {
        this.recommendClickListener = recommendClickListener;
    }

    /**
     * Caches the tile's three views once per inflation for reuse on rebind.
     */
    private class BookCourseGoodHolder extends RecyclerView.ViewHolder{
        RoundImageView bookCourseGoodRemmendLogo;
        TextView bookCourseGoodNameTv;
        RoundTextView bookCourseGoodNumberTv;

        public BookCourseGoodHolder(@NonNull View itemView) {
            super(itemView);

            bookCourseGoodNameTv = itemView.findViewById(R.id.bookCourseGoodNameTv);
            bookCourseGoodRemmendLogo = itemView.findViewById(R.id.bookCourseGoodRemmendLogo);
            bookCourseGoodNumberTv = itemView.findViewById(R.id.bookCourseGoodNumberTv);
        }
    }

    public interface OnRecommendClickListener{
        void onItemClick(BookCourseHomeModel.BookCourseInfoModel model);
    }
}
