/*
 * Shows a list of history entries, each with an unread dot, an optional checkbox, a title and an
 * update time, all read from the model list passed in. Tapping the checkbox flips the model's
 * checked flag in place, redraws that row, then reports the model through onChange. Tapping the
 * row itself reports onItemClick. The list is kept as the same reference the caller passed, so the
 * caller's own edits to it show up after it notifies this adapter.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.model.questionbook.WrongHomeModel;
import com.app.client.yuanfar.R;
import com.kproduce.roundcorners.RoundView;

import java.util.List;

public class ExportHistoryAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<WrongHomeModel.WrongInfoModel> dataList;
    private OnItemClickListener itemClickListener;


    public ExportHistoryAdapter(Context context,List<WrongHomeModel.WrongInfoModel> listModelList){
        this.mContext = context;
        this.dataList = listModelList;
    }

    public void setItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ExportHistoryHolder viewHolder = (ExportHistoryHolder)holder;
        WrongHomeModel.WrongInfoModel model = dataList.get(position);
        // The dot shows only when is_read is 0; any other value hides it.
        viewHolder.wrongHistoryRedPointView.setVisibility(model.getIs_read() == 0 ?
                View.VISIBLE:View.GONE);
        // Visibility and checked state both come from the model on every bind, so a recycled
        // holder never keeps the checkbox state of a previous row.
        viewHolder.wrongHistoryCheckedTv.setVisibility(model.isShowCheck() ? View.VISIBLE :
                View.GONE);
        viewHolder.wrongHistoryCheckedTv.setChecked(model.isChecked());
        viewHolder.wrongHistoryDateTv.setText(model.getTitle());
        viewHolder.wrongHistoryCountTv.setText(model.getUpdate_time());
        viewHolder.wrongHistoryCheckedTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model holds the truth: its flag is toggled first and the row rebound, so the
                // checkbox redraws from the new value before the listener sees the model. The
                // position used is the one captured when this row was bound.
                model.setChecked(!model.isChecked());
                notifyItemChanged(position);
                if(itemClickListener!= null){
                    itemClickListener.onChange(model);
                }
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener!= null){
                    itemClickListener.onItemClick(model);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_export_history
        ,parent,false);
        return new ExportHistoryHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }



    /**
     * Both methods have empty default bodies, so a listener implements only the event it needs.
     */
    public interface OnItemClickListener{
        default void onItemClick(WrongHomeModel.WrongInfoModel infoModel){};
        default void onChange(WrongHomeModel.WrongInfoModel infoModel){};
    }

    private class ExportHistoryHolder extends RecyclerView.ViewHolder{
        TextView wrongHistoryCountTv,wrongHistoryDateTv;
        CheckBox wrongHistoryCheckedTv;
        RoundView wrongHistoryRedPointView;
        public ExportHistoryHolder(View itemView) {
            super(itemView);
            wrongHistoryCountTv = itemView.findViewById(R.id.wrongHistoryCountTv);
            wrongHistoryDateTv = itemView.findViewById(R.id.wrongHistoryDateTv);
            wrongHistoryCheckedTv = itemView.findViewById(R.id.wrongHistoryCheckedTv);
            wrongHistoryRedPointView = itemView.findViewById(R.id.wrongHistoryRedPointView);
        }
    }
}
