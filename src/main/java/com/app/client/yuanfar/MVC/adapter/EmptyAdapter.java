/*
 * Wraps another RecyclerView adapter so that a list with no rows shows a single placeholder row
 * holding a tip text on a configurable background. getItemCount and getItemViewType both ask the
 * wrapped adapter for its count. The placeholder appears only while that count is zero (or the
 * wrapped adapter is null) and the show flag is on; otherwise creation and binding go straight to
 * the wrapped adapter. Changes in the wrapped data reach the screen only when this wrapper is
 * notified, through notifyAdapter or showEmptyView.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.R;

public class EmptyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private RecyclerView.Adapter mAdapter;
    private Context mContext;

    private final int EMPTY_VIEW = 0;
    private final int NOT_EMPTY_VIEW = 1;

    private String mNoneDataTips;
    private int bgViewColort = Color.parseColor("#F4F4F4");

    private boolean showEmptyView = true;

    public EmptyAdapter(Context context,String noneDataTip, RecyclerView.Adapter adapter){
        super();
        this.mAdapter = adapter;
        this.mContext = context;
        this.mNoneDataTips = noneDataTip;
    }

    public void setBgViewColort(int colort){
        this.bgViewColort = colort;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       // View type 0 is the EMPTY_VIEW value that getItemViewType returns whenever the wrapped
       // adapter has no rows; any other type is created by the wrapped adapter.
       if(viewType == 0){
           return new EmptyViewHolder(LayoutInflater.from(mContext)
                   .inflate(R.layout.view_none_data,
                           parent, false));
       }else{
           return mAdapter.onCreateViewHolder(parent, viewType);
       }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class rather than by position, so the placeholder holder gets the
        // tip text and background, and every other holder is bound by the wrapped adapter at the
        // same position.
        if(holder instanceof EmptyViewHolder){
            ((EmptyViewHolder) holder).noneDataTipTv.setText(mNoneDataTips);
            ((EmptyViewHolder) holder).noneDataBgLayout.setBackgroundColor(bgViewColort);
        }else{
            mAdapter.onBindViewHolder(holder,position);
        }
    }

    @Override
    public int getItemCount() {
        // 有数据时返回数据条数，否则按需显示一个空页面
        int itemCount = mAdapter != null ? mAdapter.getItemCount() : 0;

        // Example: 3 wrapped rows give 3; 0 rows give 1 while showEmptyView is true, and 0 after
        // showEmptyView(false).
        if(itemCount > 0){
            return mAdapter.getItemCount();
        }else{
            return showEmptyView ? 1 : 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 若item为空，显示空页布局，反之显示数据布局
        if(mAdapter == null || mAdapter.getItemCount() <= 0){
            return EMPTY_VIEW;
        }
        return NOT_EMPTY_VIEW;
    }

    public  boolean isEmptyPosition(int position){
        //为空和item长度为0
        int itemCount = mAdapter != null ? mAdapter.getItemCount() : 0;
        return (position == 0) && showEmptyView && (itemCount == 0);
    }

    /**
     * Notifies only when the flag actually changes, so repeated calls with the same value cause no
     * rebind.
     */
    public void showEmptyView(boolean show){
        if(show != showEmptyView){
            showEmptyView = show;
            notifyDataSetChanged();
        }
    }

    public boolean isShowEmptyView(){
        return showEmptyView;
    }

    public void notifyAdapter() {
        // 手动调用notifyDatasetChanged()
        //通知删除完列表后
        //空页面显示才管用
        notifyDataSetChanged();
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout noneDataBgLayout;
        TextView noneDataTipTv;
        public EmptyViewHolder(View itemView) {
            super(itemView);
            noneDataBgLayout = itemView.findViewById(R.id.noneDataBgLayout);
            noneDataTipTv = itemView.findViewById(R.id.noneDataTipTv);
        }
    }
}
