/*
 * Lists shop categories as title rows, and tapping one opens ShopListActivity directly rather than
 * through a callback. The extras sent depend on the model's isHotNew flag. A hot/new row sends
 * majorsId 0, isHotNew true and its getTypeStr value. Any other row sends its getMajor_id, false
 * and an empty hotNewType.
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

import com.app.client.yuanfar.MVC.activity.shop.ShopListActivity;
import com.app.client.yuanfar.MVC.model.shop.ShopMajorsModel;
import com.app.client.yuanfar.R;

import java.util.List;

public class ShopAllTypeAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Read on every count and bind, so the caller must notify the adapter after changing this
     * list.
     */
    private List<ShopMajorsModel> dataSource;

    public ShopAllTypeAdapter(Context mContext, List<ShopMajorsModel> dataSource) {
        this.mContext = mContext;
        this.dataSource = dataSource;
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShopAllTypeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_all_type,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ShopAllTypeHolder holder = (ShopAllTypeHolder) viewHolder;
        ShopMajorsModel model = dataSource.get(position);
        holder.shopAllTypeTitleTv.setText(model.getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext launches the activity and no FLAG_ACTIVITY_NEW_TASK is added, so the
                // adapter should be built with an Activity context.
                Intent intent = new Intent(mContext, ShopListActivity.class);
                // For example, a plain row with major_id 7 sends majorsId 7, isHotNew false and
                // hotNewType "". A hot/new row sends majorsId 0 whatever its major_id is.
                intent.putExtra("majorsId",model.isHotNew() ? 0 : model.getMajor_id());
                intent.putExtra("isHotNew",model.isHotNew());
                intent.putExtra("hotNewType", model.isHotNew() ? model.getTypeStr() : "");
                mContext.startActivity(intent);
            }
        });
    }

    private class ShopAllTypeHolder extends RecyclerView.ViewHolder{
        TextView shopAllTypeTitleTv;

        public ShopAllTypeHolder(@NonNull View itemView) {
            super(itemView);
            shopAllTypeTitleTv = itemView.findViewById(R.id.shopAllTypeTitleTv);
        }
    }

}
