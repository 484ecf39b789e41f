/*
 * Lists search results as item_search_result rows that show each result's type name and title.
 * Every row, whatever its type, opens ShopBookDetailActivity with the result's course id under
 * "courseId". onCreateViewHolder inflates the rows, ShopSearchHolder caches their views, and
 * onBindViewHolder fills them from the caller's list.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.activity.shop.ShopBookDetailActivity;
import com.app.client.yuanfar.MVC.model.shop.ShopHomeSearchModel;
import com.app.client.yuanfar.R;
import com.kproduce.roundcorners.RoundTextView;

import java.util.List;

public class ShopSearchAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Held by reference; new results only appear once this list changes and the adapter is
     * notified.
     */
    private List<ShopHomeSearchModel.ShopHomeSearchResultModel> resultModelList;

    public ShopSearchAdapter(Context mContext, List<ShopHomeSearchModel.ShopHomeSearchResultModel> resultModelList) {
        this.mContext = mContext;
        this.resultModelList = resultModelList;
    }

    @Override
    public int getItemCount() {
        return resultModelList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShopSearchHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result,
                parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ShopSearchHolder.
        ShopSearchHolder realHolder = (ShopSearchHolder) holder;
        ShopHomeSearchModel.ShopHomeSearchResultModel model = resultModelList.get(position);
        realHolder.searchResultTypeTv.setText(model.getType_name());
        realHolder.searchResultTitleTv.setText(model.getTitle());
        // The listener is reset on each bind, so a recycled row opens the result it now shows.
        realHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShopBookDetailActivity.class);
                intent.putExtra("courseId",model.getCourse_id());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Looks up the type label and title views once for each inflated row.
     */
    private class ShopSearchHolder extends RecyclerView.ViewHolder {
        RoundTextView searchResultTypeTv;
        TextView searchResultTitleTv;
        public ShopSearchHolder(View itemView) {
            super(itemView);
            searchResultTypeTv = itemView.findViewById(R.id.searchResultTypeTv);
            searchResultTitleTv = itemView.findViewById(R.id.searchResultTitleTv);
        }
    }
}
