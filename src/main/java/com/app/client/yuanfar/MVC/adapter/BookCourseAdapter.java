/*
 * Renders course entries as list cards: Glide loads each photo, and the title, intro and sales
 * count fill the text views. A join button's colour, label and clickability depend on has_add.
 * Only the last row gets rounded bottom corners, so the list ends like one card. One optional
 * listener receives two kinds of tap: 0 from the join button, only when has_add is 0, and 1 from
 * the row itself.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.model.bookcourse.BookCourseHomeModel;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundRelativeLayout;
import com.kproduce.roundcorners.RoundTextView;

import java.util.List;

public class BookCourseAdapter extends RecyclerView.Adapter{
    private Context mContext;
    /**
     * Held by reference; getItemCount and the last-row check both read its current size.
     */
    private List<BookCourseHomeModel.BookCourseInfoModel> courseModelList;

    private OnBookCourseClickListener bookCourseClickListener;

    public BookCourseAdapter(Context mContext, List<BookCourseHomeModel.BookCourseInfoModel> courseModelList) {
        this.mContext = mContext;
        this.courseModelList = courseModelList;
    }

    @Override
    public int getItemCount() {
        return courseModelList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BookCourseItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book_source, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BookCourseAdapter.BookCourseItemHolder bookCourseItemHolder = (BookCourseAdapter.BookCourseItemHolder)holder;
        final BookCourseHomeModel.BookCourseInfoModel model = courseModelList.get(position);

        // Both branches set the radii because holders are recycled: a holder that once showed the
        // last row would otherwise keep its rounded bottom. With 5 items, only position 4 gets the
        // 8 radius.
        if(position == courseModelList.size()-1){
            bookCourseItemHolder.bookCourseItemLayout.setRadiusTop(0);
            bookCourseItemHolder.bookCourseItemLayout.setRadiusBottom(8f);
        }else {
            bookCourseItemHolder.bookCourseItemLayout.setRadiusTop(0f);
            bookCourseItemHolder.bookCourseItemLayout.setRadiusBottom(0f);
        }

        // Zero width leaves the rounded layout with no border.
        bookCourseItemHolder.bookCourseItemLayout.setStrokeWidth(0f);


        // Glide ties the request to mContext and replaces any earlier load into the same recycled
        // image view.
        Glide.with(mContext)
                .load(model.getPhoto())
                .into(bookCourseItemHolder.bookSourceLogoImg);


        bookCourseItemHolder.bookcourseNameTv.setText(model.getTitle());
        bookCourseItemHolder.bookcourseContentTv.setText(model.getIntro());
        // The sales count is put in front of the fixed suffix, e.g. 120 gives "120" followed by
        // that text.
        bookCourseItemHolder.bookcoursePeopleNumTv.setText(String.format("%d人在学", model.getSales()));

        // has_add == 1 gives the grey background and the joined label; any other value gives the
        // orange background and the join label.
        bookCourseItemHolder.bookcourseJoinStudyTv.setBackgroundColor(Color.parseColor( ( model.getHas_add() == 1 ? "#CCCCCC":"#FF7F00")));
        bookCourseItemHolder.bookcourseJoinStudyTv.setText( model.getHas_add() == 1? "已加入":"加入学习");


        bookCourseItemHolder.bookcourseJoinStudyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The join tap is only forwarded when has_add is exactly 0, so a joined course's
                // button ignores taps.
                if(model.getHas_add() == 0 && bookCourseClickListener != null){
                    bookCourseClickListener.onClick(0, model);
                }
            }
        });

        bookCourseItemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bookCourseClickListener != null){
                    bookCourseClickListener.onClick(1, model);
                }
            }
        });
    }

    public void setBookCourseClickListener(OnBookCourseClickListener bookCourseClickListener) {
        this.bookCourseClickListener = bookCourseClickListener;
    }

    private class BookCourseItemHolder extends RecyclerView.ViewHolder{
        RoundRelativeLayout bookCourseItemLayout;
        RoundImageView bookSourceLogoImg;

        TextView bookcourseNameTv, bookcourseContentTv, bookcoursePeopleNumTv;
        RoundTextView bookcourseJoinStudyTv;

        public BookCourseItemHolder(@NonNull View itemView) {
            super(itemView);

            bookCourseItemLayout = itemView.findViewById(R.id.bookCourseItemLayout);
            bookSourceLogoImg = itemView.findViewById(R.id.bookSourceLogoImg);

            bookcourseNameTv = itemView.findViewById(R.id.bookcourseNameTv);
            bookcourseContentTv = itemView.findViewById(R.id.bookcourseContentTv);
            bookcoursePeopleNumTv = itemView.findViewById(R.id.bookcoursePeopleNumTv);
            bookcourseJoinStudyTv = itemView.findViewById(R.id.bookcourseJoinStudyTv);
        }
    }

    /**
     * btnType is 0 for the join button and 1 for a tap on the row.
     */
    public interface OnBookCourseClickListener{
        void onClick(int btnType, BookCourseHomeModel.BookCourseInfoModel model);
    }
}
