/*
 * Lists collected items of two kinds, told apart by getType. A "tk" item is drawn from its nested
 * ti object, with tx_name in parentheses before the title and no play time. Every other type is
 * drawn from its nested section, with course name, title and video length. A tap forwards the
 * item's model to an optional OnCollectOtherClickListener.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.model.mine.ChildCollectModel;
import com.app.client.yuanfar.R;

import java.util.List;

public class ChildCollectOthersAdapter extends RecyclerView.Adapter{
    private List<ChildCollectModel.ChildCollectListModel> othersModelsList;
    private Context mContext;
    private OnCollectOtherClickListener collectOtherClickListener;

    public ChildCollectOthersAdapter(Context mContext, List<ChildCollectModel.ChildCollectListModel> othersModelsList) {
        this.othersModelsList = othersModelsList;
        this.mContext = mContext;
    }

    public interface OnCollectOtherClickListener{
        void onClick(ChildCollectModel.ChildCollectListModel listModel);
    }

    public void setCollectOtherClickListener(OnCollectOtherClickListener collectOtherClickListener) {
        this.collectOtherClickListener = collectOtherClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChildCollectOthersAdapter.ChildCollectOthersHolder holder1 = (ChildCollectOthersAdapter.ChildCollectOthersHolder)holder;
        final ChildCollectModel.ChildCollectListModel childCollectListModel = othersModelsList.get(position);

        // getType() must be non-null here. Any value other than "tk", including an empty string,
        // takes the section branch, which then needs getSection() to be non-null.
        if( childCollectListModel.getType().equals("tk")){
            // e.g. tx_name "X" and title "Y" give "(X)Y", with no space.
            holder1.titleTv.setText(String.format("(%s)%s", childCollectListModel.getTi().getTx_name(), childCollectListModel.getTi().getTitle()));
            // Both branches set the play-time visibility because a recycled holder may last have
            // shown the other kind of item.
            holder1.playTimeTv.setVisibility(View.GONE);
        }else{
            // Course name and section title are joined with one space, e.g. "C" and "S" give "C
            // S".
            holder1.titleTv.setText(String.format("%s %s", childCollectListModel.getSection().getCourse_name(),childCollectListModel.getSection().getTitle()));
            holder1.playTimeTv.setVisibility(View.VISIBLE);
            holder1.playTimeTv.setText(childCollectListModel.getSection().getVideo_length());
        }

        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(collectOtherClickListener != null){
                    collectOtherClickListener.onClick(childCollectListModel);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false; RecyclerView attaches the row, and parent still supplies the
        // layout params.
        return new ChildCollectOthersAdapter.ChildCollectOthersHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_collect_others, parent, false));
    }

    @Override
    public int getItemCount() {
        return othersModelsList.size();
    }

    /**
     * Holds the title and play-time views found once per inflation.
     */
    private class ChildCollectOthersHolder extends RecyclerView.ViewHolder{
        public TextView titleTv, playTimeTv;
        public ChildCollectOthersHolder(@NonNull View itemView) {
            super(itemView);

            titleTv = itemView.findViewById(R.id.childCollectOtherTitleTv);
            playTimeTv = itemView.findViewById(R.id.childCollectOtherPlayTimeTv);
        }
    }
}
