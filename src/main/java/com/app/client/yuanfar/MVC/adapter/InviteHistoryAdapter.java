/*
 * Shows invitation records one row each: the invited member's avatar, a line naming that member,
 * the record's creation time and the points earned. Rows are bound straight from the list passed
 * to the constructor, and there is no click handling.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.model.mine.InviteHistoryModel;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.kproduce.roundcorners.RoundImageView;

import java.util.List;

public class InviteHistoryAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<InviteHistoryModel.InviteHistoryInfo> historyModelList;

    public InviteHistoryAdapter(Context context,List<InviteHistoryModel.InviteHistoryInfo> list){
        this.mContext = context;
        this.historyModelList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invite_history,parent,false);
        return new InviteHistoryHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InviteHistoryHolder viewHolder = (InviteHistoryHolder) holder;
        InviteHistoryModel.InviteHistoryInfo historyInfo = historyModelList.get(position);
        // The default header image fills the view until the avatar finishes loading.
        Glide.with(mContext).load(historyInfo.getMember().getAvatar())
                .placeholder(R.mipmap.default_header).into(viewHolder.inviteHistoryAvatorIcon);
        // For a username "abc" the title reads "邀请abc注册".
        viewHolder.inviteHistoryTitleTv.setText(String.format("邀请%s注册",historyInfo.getMember().getUsername()));
        viewHolder.inviteHistoryDateTv.setText(historyInfo.getCreate_time());
        // Points get a leading plus sign, so 5 shows as "+5".
        viewHolder.inviteHistoryPointTv.setText(String.format("+%d",historyInfo.getPoint()));
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size, so the caller must notify this adapter after
        // changing the list.
        return historyModelList.size();
    }


    /**
     * All four views are resolved once in the constructor and reused on every bind.
     */
    private class InviteHistoryHolder extends RecyclerView.ViewHolder {
        RoundImageView inviteHistoryAvatorIcon;
        TextView inviteHistoryTitleTv,inviteHistoryDateTv,inviteHistoryPointTv;
        public InviteHistoryHolder(View itemView) {
            super(itemView);
            inviteHistoryAvatorIcon = itemView.findViewById(R.id.inviteHistoryAvatorIcon);
            inviteHistoryTitleTv = itemView.findViewById(R.id.inviteHistoryTitleTv);
            inviteHistoryDateTv = itemView.findViewById(R.id.inviteHistoryDateTv);
            inviteHistoryPointTv = itemView.findViewById(R.id.inviteHistoryPointTv);
        }
    }
}
