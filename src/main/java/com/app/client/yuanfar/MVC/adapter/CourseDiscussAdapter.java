/*
 * Shows one row per course for rating and reviewing it: photo, title, intro, a fixed quantity,
 * price, a rating bar and a review text box. Whatever the user rates or types is written straight
 * back into that row's model object, so the caller reads the results from the same list it passed
 * in. Rows are recycled, so each bind first detaches the listeners left over from the previous
 * model, loads the new values, and then attaches fresh listeners that close over the current
 * model.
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

import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.model.shop.ShopBookDetailModel;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class CourseDiscussAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Kept by reference: the rating and text listeners mutate these elements in place, so the
     * caller's list holds the user's input.
     */
    private List<ShopBookDetailModel.ShopBookDetailCourseModel> dataList;

    public CourseDiscussAdapter(Context mContext, List<ShopBookDetailModel.ShopBookDetailCourseModel> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_book, parent, false);
        return new CourseDiscussHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseDiscussHolder viewHolder = (CourseDiscussHolder) holder;
        final ShopBookDetailModel.ShopBookDetailCourseModel model = dataList.get(position);
        // Glide loads asynchronously into the recycled image view, replacing the request made for
        // whatever course the view showed before.
        Glide.with(mContext).load(model.getPhoto()).into(viewHolder.pCourseLogoImg);
        viewHolder.pCourseNameTV.setText(model.getTitle());
        viewHolder.pCourseContentTV.setText(model.getIntro());
        viewHolder.pCourseCountTV.setText(String.format("x1"));
        // The price is shown with two decimals after the currency sign, e.g. a price of 12.5 shows
        // as ￥12.50.
        viewHolder.pCoursePriceTV.setText(String.format("￥%.2f", Double.valueOf(model.getPrice())));
        // The previous listener still points at the model from an earlier bind; clearing it before
        // setRating keeps this row's rating from being written into that old model.
        viewHolder.orderDiscussRatingBar.setOnRatingBarChangeListener(null);
        viewHolder.orderDiscussRatingBar.setRating(model.getStartValue());
        // Same reason as the rating bar: setText would fire the old watcher's onTextChanged and
        // overwrite the earlier model's review with this row's text.
        viewHolder.orderDiscussContentET.removeTextChangedListener(viewHolder.contentWatcher);
        viewHolder.orderDiscussContentET.setText(model.getDiscussContet());
        viewHolder.orderDiscussWarTv.setText("说说您对本课程的评价：");

        // Attached only after the stored rating is shown, so it records only later changes into
        // the current model.
        viewHolder.orderDiscussRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                model.setStartValue(rating);
            }
        });

        // Kept on the holder so the next bind can remove exactly this instance before reusing the
        // row.
        viewHolder.contentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit replaces the model's review with the full current text, not just the
                // changed part.
                model.setDiscussContet(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        viewHolder.orderDiscussContentET.addTextChangedListener(viewHolder.contentWatcher);
    }

    /**
     * Holds the row's views, looked up once when the row is created, plus the watcher currently
     * attached to the text box.
     */
    private class CourseDiscussHolder extends RecyclerView.ViewHolder{
        //订单信息
        RatingBar orderDiscussRatingBar;
        EditText orderDiscussContentET;
        /**
         * Stays null until the first bind assigns it.
         */
        TextWatcher contentWatcher;

        //订单商品
        ImageView pCourseLogoImg;
        TextView pCourseNameTV;
        TextView pCourseContentTV;
        TextView pCoursePriceTV;
        TextView pCourseCountTV;
        TextView orderDiscussWarTv;

        public CourseDiscussHolder(View itemView) {
            super(itemView);
            orderDiscussRatingBar = (RatingBar) itemView.findViewById(R.id.orderDiscussRatingBar);
            orderDiscussContentET = (EditText) itemView.findViewById(R.id.orderDiscussContentET);

            pCourseLogoImg = (ImageView) itemView.findViewById(R.id.pCourseLogoImg);
            pCourseCountTV = (TextView) itemView.findViewById(R.id.pCourseCountTV);
            pCourseNameTV = (TextView) itemView.findViewById(R.id.pCourseNameTV);
            pCourseContentTV = (TextView) itemView.findViewById(R.id.pCourseContentTV);
            pCoursePriceTV = (TextView) itemView.findViewById(R.id.pCoursePriceTV);
            orderDiscussWarTv = (TextView) itemView.findViewById(R.id.orderDiscussWarTv);
        }
    }
}
