/*
 * Lists search suggestion strings, one TextView row per string from item_search_think. Tapping a
 * row hands that row's string to the listener set through setOnSearchThinkClickListener; with no
 * listener, taps do nothing.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.R;

import java.util.List;

public class SearchThinkAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Read directly by getItemCount and onBindViewHolder, so the caller must notify the adapter
     * after changing it.
     */
    private List<String> titelsList;

    public SearchThinkAdapter(Context mContext, List<String> titelsList) {
        this.mContext = mContext;
        this.titelsList = titelsList;
    }

    public interface OnSearchThinkClickListener{
        void onItemClick(String titel);
    }

    /**
     * Can be set or replaced at any time, because each click looks up the current listener when it
     * happens.
     */
    public void setOnSearchThinkClickListener(OnSearchThinkClickListener onSearchThinkClickListener) {
        this.onSearchThinkClickListener = onSearchThinkClickListener;
    }

    private OnSearchThinkClickListener onSearchThinkClickListener;

    @Override
    public int getItemCount() {
        return titelsList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchThinkHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_think,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates SearchThinkHolder.
        SearchThinkHolder holder = (SearchThinkHolder) viewHolder;
        holder.searchThinkTitleTv.setText(titelsList.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSearchThinkClickListener != null){
                    // The string is read again from the list at click time, using the position
                    // captured at bind rather than the TextView's text.
                    onSearchThinkClickListener.onItemClick(titelsList.get(position));
                }
            }
        });
    }

    public class SearchThinkHolder extends RecyclerView.ViewHolder{
        TextView searchThinkTitleTv;


        public SearchThinkHolder(@NonNull View itemView) {
            super(itemView);

            searchThinkTitleTv = itemView.findViewById(R.id.searchThinkTitleTv);
        }
    }

}
