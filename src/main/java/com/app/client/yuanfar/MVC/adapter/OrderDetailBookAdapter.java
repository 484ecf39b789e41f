/*
 * Shows the books in an order; each row has product details plus a rating bar and a text box for a
 * review, and what the user enters is written back into the item model. Edits go to the model
 * rather than the view, so values survive scrolling. Every bind detaches the old listeners,
 * restores the rating and text from the model, and then attaches listeners bound to the current
 * model. The caller can read the collected ratings and texts from the same list it passed in.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.model.mine.MineOrderDetailModel;
import com.app.client.yuanfar.MVC.model.mine.MineOrderDetailModel.MineOrderDetailInfoModel;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class OrderDetailBookAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<MineOrderDetailModel.MineOrderDetailInfoModel> dataList;

    public OrderDetailBookAdapter(Context mContext, List<MineOrderDetailModel.MineOrderDetailInfoModel> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new OrderDetailBookHolder(LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_order_detail_book,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        OrderDetailBookHolder bookHolder = (OrderDetailBookHolder) viewHolder;
        final MineOrderDetailInfoModel model = dataList.get(i);
        Glide.with(mContext).load(model.getCourse().getPhoto()).into(bookHolder.pCourseLogoImg);
        bookHolder.pCourseNameTV.setText(model.getCourse().getTitle());
        bookHolder.pCourseContentTV.setText(model.getCourse().getIntro());
        bookHolder.pCourseCountTV.setText(String.format("x%d",model.getNum()));
        bookHolder.pCoursePriceTV.setText(String.format("￥%.2f",model.getCourse().getPrice()));
        // Detaching before setRating matters: setRating fires the rating listener, and the
        // previous listener still points at the model this holder showed before, which would then
        // receive this row's rating.
        bookHolder.orderDiscussRatingBar.setOnRatingBarChangeListener(null);
        // The same applies to the text: setText triggers onTextChanged, so a still-attached
        // watcher would copy this row's text into the previous row's model.
        if (bookHolder.contentWatcher != null) {
            bookHolder.orderDiscussContentET.removeTextChangedListener(bookHolder.contentWatcher);
        }
        bookHolder.orderDiscussRatingBar.setRating(model.getStartValue());
        // Restores the saved review, so a row scrolled off screen and back again shows what the
        // user typed.
        bookHolder.orderDiscussContentET.setText(model.getDiscussContet());
        bookHolder.orderDiscussWarTv.setText("您对商品的建议及评分：");
        bookHolder.orderDiscussRatingBar.setOnRatingBarChangeListener(
                new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // Stores the new rating value v on the model of the row that was bound when this
                // listener was created.
                model.setStartValue(v);
            }
        });
        // The watcher is kept on the holder so the next bind can remove exactly this instance;
        // otherwise watchers would pile up, since addTextChangedListener adds to a list.
        bookHolder.contentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Copies the full text on every change, so the model always holds the box's
                // current content.
                model.setDiscussContet(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        bookHolder.orderDiscussContentET.addTextChangedListener(bookHolder.contentWatcher);
    }

    private class  OrderDetailBookHolder extends RecyclerView.ViewHolder{

        RatingBar orderDiscussRatingBar;
        EditText orderDiscussContentET;
        ImageView pCourseLogoImg;
        TextView pCourseCountTV ;
        TextView pCourseNameTV;
        TextView pCourseContentTV;
        TextView pCoursePriceTV;
        TextView orderDiscussWarTv;
        /**
         * The last watcher attached to the text box; it is null until the first bind.
         */
        TextWatcher contentWatcher;

        public OrderDetailBookHolder(@NonNull View itemView) {
            super(itemView);
            orderDiscussRatingBar = itemView.findViewById(R.id.orderDiscussRatingBar);
            orderDiscussContentET = itemView.findViewById(R.id.orderDiscussContentET);
            pCourseLogoImg = itemView.findViewById(R.id.pCourseLogoImg);
            pCourseCountTV = itemView.findViewById(R.id.pCourseCountTV);
            pCourseNameTV = itemView.findViewById(R.id.pCourseNameTV);
            pCourseContentTV = itemView.findViewById(R.id.pCourseContentTV);
            pCoursePriceTV = itemView.findViewById(R.id.pCoursePriceTV);
            orderDiscussWarTv = itemView.findViewById(R.id.orderDiscussWarTv);
        }
    }
}
