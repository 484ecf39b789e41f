/*
 * Lists messages; each row shows an icon looked up by message type, the type name, the time, the
 * content and an unread dot. typeModelList supplies the icons, and each row's type is matched
 * against it with a linear scan. A tap marks the message as read locally, refreshes the row and
 * opens the detail screen with the message id.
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

import com.app.client.yuanfar.MVC.activity.mine.MineNewsDetailActivity;
import com.app.client.yuanfar.MVC.model.mine.MessagesInfoModel;
import com.app.client.yuanfar.MVC.model.mine.MessagesTypeModel;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundView;

import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<MessagesInfoModel> listModels;
    private List<MessagesTypeModel> typeModelList;

    public NewsListAdapter(Context mContext, List<MessagesInfoModel> listModels,
                           List<MessagesTypeModel> typeModelList) {
        this.mContext = mContext;
        this.listModels = listModels;
        this.typeModelList = typeModelList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        NewsListHolder newsListHolder = (NewsListHolder) viewHolder;
        final MessagesInfoModel model = listModels.get(i);
        // Clearing first cancels any pending load for a recycled view, so a row whose type has no
        // match shows no icon instead of a previous row's image.
        Glide.with(mContext).clear(newsListHolder.newsIconImg);
        // Linear scan: the first type entry with an equal type wins, and break stops any further
        // loads into the same view.
        for(int j = 0;j < this.typeModelList.size();j++){
            if(model.getType()==this.typeModelList.get(j).getType()){
                Glide.with(mContext).load(this.typeModelList.get(j).getIcon())
                        .into(newsListHolder.newsIconImg);
                break;
            }
        }
        newsListHolder.newsTypeTv.setText(model.getType_name());
        newsListHolder.newsTimeTv.setText(model.getCreate_time());
        newsListHolder.newsMessageTv.setText(model.getContent());
        // Only an is_read value of 1 hides the dot; any other value, including 0, shows it.
        newsListHolder.newsNoticeRedPointView.setVisibility(model.getIs_read()==1?View.GONE:View.VISIBLE);
        newsListHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the model as read in memory only; notifyItemChanged rebinds the row, and
                // because is_read is now 1, the rebind hides the dot with GONE.
                if(model.getIs_read()==0){
                    model.setIs_read(1);
                    newsListHolder.newsNoticeRedPointView.setVisibility(View.INVISIBLE);
                    notifyItemChanged(i);
                }
                Intent intent = new Intent(mContext, MineNewsDetailActivity.class);
                // The id is sent as a String under the key "messgaeId", so the receiving screen
                // must read it with that exact key and type.
                intent.putExtra("messgaeId",String.valueOf(model.getMessage_id()));
                // Starts the activity from the adapter's context, so mContext must be able to
                // start activities, as an Activity can.
                mContext.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new NewsListHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_news_notice,viewGroup,false));
    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    private class  NewsListHolder extends RecyclerView.ViewHolder{

        RoundImageView newsIconImg;
        TextView newsTypeTv;
        TextView newsTimeTv;
        TextView newsMessageTv;
        RoundView newsNoticeRedPointView;

        public NewsListHolder(@NonNull View itemView) {
            super(itemView);
            newsIconImg = itemView.findViewById(R.id.newsIconImg);
            newsTypeTv = itemView.findViewById(R.id.newsTypeTv);
            newsTimeTv = itemView.findViewById(R.id.newsTimeTv);
            newsMessageTv = itemView.findViewById(R.id.newsMessageTv);
            newsNoticeRedPointView = itemView.findViewById(R.id.newsNoticeRedPointView);
        }
    }
}
