/*
 * Lists wrong-question entries: the course title, update time and question title, plus a checkbox
 * shown only when the entry's showCheck flag is set. The checked state is kept in the model, not
 * in the view. Tapping the checkbox flips the model flag, redraws that row and reports the entry
 * through onChange. Tapping anywhere else on the row reports it through onItemClick, which does
 * nothing unless the listener overrides it.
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

import java.util.List;

public class QuestionBookListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<WrongHomeModel.WrongInfoModel> dataList;
    /**
     * Optional; both click handlers check it for null before calling.
     */
    private OnCheckChangeListener checkChangeListener;

    public QuestionBookListAdapter(Context context, List<WrongHomeModel.WrongInfoModel> list) {
        this.mContext = context;
        this.dataList = list;
    }

    public void setCheckChangeListener(OnCheckChangeListener checkChangeListener) {
        this.checkChangeListener = checkChangeListener;
    }

    private class QuestionBookListHolder extends RecyclerView.ViewHolder {

        CheckBox wrongListCheckedTv;
        TextView wrongListTitleTv;
        TextView wrongListDateTv;
        TextView wrongListContentTv;

        public QuestionBookListHolder(@NonNull View itemView) {
            super(itemView);

            wrongListCheckedTv = itemView.findViewById(R.id.wrongListCheckedTv);
            wrongListTitleTv = itemView.findViewById(R.id.wrongListTitleTv);
            wrongListDateTv = itemView.findViewById(R.id.wrongListDateTv);
            wrongListContentTv = itemView.findViewById(R.id.wrongListContentTv);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QuestionBookListHolder viewHolder = (QuestionBookListHolder) holder;
        WrongHomeModel.WrongInfoModel model = dataList.get(position);

        // Visibility and checked state are read from the model on every bind, because a reused
        // holder may still show another entry's state.
        viewHolder.wrongListCheckedTv.setVisibility(model.isShowCheck() ? View.VISIBLE : View.GONE);
        viewHolder.wrongListCheckedTv.setChecked(model.isChecked());

        viewHolder.wrongListTitleTv.setText(model.getCourse().getTitle());
        viewHolder.wrongListDateTv.setText(model.getUpdate_time());
        viewHolder.wrongListContentTv.setText(model.getTi().getTitle());

        viewHolder.wrongListCheckedTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The model is flipped first, so the rebind from notifyItemChanged draws the new
                // state and the listener sees the updated value.
                model.setChecked(!model.isChecked());
                notifyItemChanged(position);
                if (checkChangeListener != null)
                    checkChangeListener.onChange(model);
            }
        });

        // The row click only reports the entry; it does not change the checked state.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkChangeListener != null)
                    checkChangeListener.onItemClick(model);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new QuestionBookListHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_question_book, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface OnCheckChangeListener {
        void onChange(WrongHomeModel.WrongInfoModel wrongInfoModel);

        /**
         * The empty default lets callers that only care about check changes implement onChange
         * alone.
         */
        default void onItemClick(WrongHomeModel.WrongInfoModel wrongInfoModel) {

        }
    }

}
