/*
 * Renders recommended items from a payment-success model: cover image, title, intro and a learner
 * count built from the sales figure. The buy button and the whole row both call the same
 * onBuyClick with the row's model, so a tap anywhere on the row is treated as a buy request. Data
 * comes from the list passed to the constructor and is read by position in onBindViewHolder, and
 * getItemCount reports that list's size.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.General.Inherit.DesigbableTextView;
import com.app.client.yuanfar.MVC.model.shop.ShopPaySuccessModel;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.kproduce.roundcorners.RoundImageView;

import java.util.List;

public class HostBookAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<ShopPaySuccessModel.ShopPaySuccessRecommendModel> dataList;
    private OnHostBookBuyListener hostBookBuyListener;

    public HostBookAdapter(Context context, List<ShopPaySuccessModel.ShopPaySuccessRecommendModel> dataList){
        this.mContext=context;
        this.dataList=dataList;

    }

    public void setHostBookBuyListener(OnHostBookBuyListener listener){
        this.hostBookBuyListener=listener;
    }

    public interface OnHostBookBuyListener
    {
        void onBuyClick(ShopPaySuccessModel.ShopPaySuccessRecommendModel model);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        HostBookHolder viewHolder=(HostBookHolder)holder;
        ShopPaySuccessModel.ShopPaySuccessRecommendModel model=dataList.get(position);
        Glide.with(mContext).load(model.getPhoto()).into(viewHolder.hostBookLogoImg);
        viewHolder.hostBookNameTv.setText(model.getTitle());
        viewHolder.hostBookContentTv.setText(model.getIntro());
        // The sales figure is formatted with %d, so a sales value of 120 gives "120人在学".
        viewHolder.hostBookPeopleNumTv.setText(String.format("%d人在学",model.getSales()));
        // A null listener makes both the button tap and the row tap do nothing.
        viewHolder.hostBookNowBuyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(hostBookBuyListener!=null)
                {
                    hostBookBuyListener.onBuyClick(model);
                }
            }
        });

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(hostBookBuyListener!=null)
                {
                    hostBookBuyListener.onBuyClick(model);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflated with the parent and attachToRoot false, so the layout's own layout params are
        // kept while RecyclerView attaches the view itself.
        HostBookHolder holder=new HostBookHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_hot_book,parent,false));
        return holder;
    }

    @Override
    public int getItemCount()
    {
        return dataList.size();
    }

    /**
     * Looks up the five views once per holder; the buy control is a DesigbableTextView rather than
     * a plain TextView.
     */
    private class HostBookHolder extends RecyclerView.ViewHolder{
        RoundImageView hostBookLogoImg;
        TextView hostBookNameTv,hostBookContentTv,hostBookPeopleNumTv;
        DesigbableTextView hostBookNowBuyTv;
        public HostBookHolder(View itemView)
        {
            super(itemView);
            hostBookLogoImg=itemView.findViewById(R.id.hostBookLogoImg);
            hostBookNameTv=itemView.findViewById(R.id.hostBookNameTv);
            hostBookContentTv=itemView.findViewById(R.id.hostBookContentTv);
            hostBookPeopleNumTv=itemView.findViewById(R.id.hostBookPeopleNumTv);
            hostBookNowBuyTv=itemView.findViewById(R.id.hostBookNowBuyTv);
        }
    }
}
