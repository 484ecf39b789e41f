/*
 * Lists course entries with a cover image loaded through Glide, a title, an intro and an "already
 * added" badge, all taken from the list given to the constructor. Each row click passes the model
 * and the position it was bound at to an optional listener set with setOnItemClickListener.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.model.bookcourse.FreeAddCoursesModel;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundTextView;

import java.util.List;

public class FreeAddCourseAdapter extends RecyclerView.Adapter<FreeAddCourseAdapter
        .FreeAddCourseHolder> {

    private Context mContext;
    private List<FreeAddCoursesModel> dataList;

    public void setOnItemClickListener(FreeAddCourseAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onClick(FreeAddCoursesModel model, int position);
    }

    private FreeAddCourseAdapter.OnItemClickListener onItemClickListener;

    public FreeAddCourseAdapter(Context context, List<FreeAddCoursesModel> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public FreeAddCourseAdapter.FreeAddCourseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FreeAddCourseHolder holder = new FreeAddCourseAdapter.FreeAddCourseHolder(LayoutInflater
                .from(parent.getContext()).
                        inflate(R.layout.item_free_add_course, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull FreeAddCourseHolder holder, int position) {
        FreeAddCoursesModel model = dataList.get(position);
        // Glide loads the photo into the holder's own image view using the stored context. Because
        // the same target view is reused, a recycled row's earlier request is replaced rather than
        // added to.
        Glide.with(mContext).load(model.getPhoto()).into(holder.freeAddcourseIconImg);
        holder.freeAddNameTv.setText(model.getTitle());
        holder.freeAddDesTv.setText(model.getIntro());
        // The badge shows only when has_add equals 1; 0 or any other value hides it.
        holder.freeAddAlreadyTv.setVisibility(model.getHas_add() == 1 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, clicks are ignored; the position handed over is the value
                // captured at bind time.
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(model,position);
                }
            }
        });
    }


    /**
     * Views are looked up once when the holder is created, so binding does no findViewById calls.
     */
    public class FreeAddCourseHolder extends RecyclerView.ViewHolder {
        RoundImageView freeAddcourseIconImg;
        RoundTextView freeAddAlreadyTv;
        TextView freeAddDesTv, freeAddNameTv;

        public FreeAddCourseHolder(@NonNull View itemView) {
            super(itemView);
            freeAddcourseIconImg = itemView.findViewById(R.id.freeAddcourseIconImg);
            freeAddNameTv = itemView.findViewById(R.id.freeAddNameTv);
            freeAddDesTv = itemView.findViewById(R.id.freeAddDesTv);
            freeAddAlreadyTv = itemView.findViewById(R.id.freeAddAlreadyTv);
        }
    }
}
