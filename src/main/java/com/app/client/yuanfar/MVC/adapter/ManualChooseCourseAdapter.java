/*
 * Shows a flat list of course titles, highlighting the row whose course id equals the id given at
 * construction, and passes taps to a listener. The list is held by reference, so getItemCount and
 * onBindViewHolder read whatever it holds at that moment. The selected id cannot change after
 * construction, since this class has no setter for it.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.model.wrong.MunualWrongModel.MunualWrongCourseModel;
import com.app.client.yuanfar.R;

import java.util.List;

public class ManualChooseCourseAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Id of the course to highlight; it is compared with each model's getCourse_id() during
     * binding.
     */
    private int mCourseId;
    private List<MunualWrongCourseModel> dataList;
    /**
     * Optional; when it is null, taps on rows do nothing.
     */
    private OnManualChooseCourseListener chooseCourseListener;

    /**
     * Callback that receives the bound model of the tapped row, so the caller decides what
     * choosing a course means.
     */
    public interface OnManualChooseCourseListener{
        void onChoose(MunualWrongCourseModel model);
    }

    public void setChooseCourseListener(OnManualChooseCourseListener chooseCourseListener) {
        this.chooseCourseListener = chooseCourseListener;
    }

    public ManualChooseCourseAdapter(Context mContext, List<MunualWrongCourseModel> dataList,
                                     int mCourseId) {
        this.mContext = mContext;
        this.dataList = dataList;
        this.mCourseId = mCourseId;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ManualChooseCourseHolder(LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_manual_choose_course, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ManualChooseCourseHolder courseHolder = (ManualChooseCourseHolder) viewHolder;
        MunualWrongCourseModel model = dataList.get(i);
        // Both branches set the color because holders are recycled; without the else branch, a
        // reused row would keep the highlight of the course it showed before.
        if(model.getCourse_id()==mCourseId){ // 当前选中
            courseHolder.manualCourseTitleTv.setTextColor(Color.parseColor("#FFC000"));
        }else{
            courseHolder.manualCourseTitleTv.setTextColor(Color.parseColor("#333333"));
        }
        courseHolder.manualCourseTitleTv.setText(model.getTitle());
        // A new listener is set on every bind so the click captures this row's model, not the
        // model of an earlier row the holder displayed.
        courseHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(chooseCourseListener!=null){
                    chooseCourseListener.onChoose(model);
                }
            }
        });
    }

    private class ManualChooseCourseHolder extends RecyclerView.ViewHolder{

        TextView manualCourseTitleTv ;

        public ManualChooseCourseHolder(@NonNull View itemView) {
            super(itemView);
            manualCourseTitleTv = itemView.findViewById(R.id.manualCourseTitleTv);
        }
    }
}
