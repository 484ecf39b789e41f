/*
 * Renders a course's parameter list as name and value pairs, one row per entry, with the title in
 * one text view and the content in the other.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.model.shop.ShopBookDetailModel;
import com.app.client.yuanfar.R;

import java.util.List;

public class CourseParamsAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<ShopBookDetailModel.ShopBookDetailParamsModel> dataList;

    public CourseParamsAdapter(Context mContext, List<ShopBookDetailModel.ShopBookDetailParamsModel> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so RecyclerView attaches the row
        // while the parent's layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_params, parent, false);
        return new CourseParamsHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both texts are overwritten on every bind, so a recycled row never keeps the previous
        // entry's values.
        final CourseParamsHolder viewHolder = (CourseParamsHolder) holder;
        ShopBookDetailModel.ShopBookDetailParamsModel model = dataList.get(position);
        viewHolder.courseParamsNameTv.setText(model.getTitle());
        viewHolder.courseParamsValueTv.setText(model.getContent());
    }

    private class CourseParamsHolder extends RecyclerView.ViewHolder{
        TextView courseParamsNameTv;
        TextView courseParamsValueTv;

        /**
         * The two text views are looked up once per holder instead of on every bind.
         */
        public CourseParamsHolder(View itemView) {
            super(itemView);
            courseParamsNameTv = (TextView) itemView.findViewById(R.id.courseParamsNameTv);
            courseParamsValueTv = (TextView) itemView.findViewById(R.id.courseParamsValueTv);
        }
    }
}
