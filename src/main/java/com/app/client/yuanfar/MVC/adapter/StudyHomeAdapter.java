/*
 * Builds the study home list: one row per in-progress course, then a single footer row. The footer
 * holds a two-column grid of finished courses backed by StudyFooterFinishAdapter. Row taps are
 * passed to OnStudyHomeClickListener with an action code. The footer's "more" link posts "2" under
 * the "TABHOSTINDEX" key through RxManager. setFinishList must run before the footer is first
 * bound, because finishList starts null and the footer reads its size.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.General.Inherit.DesigbableTextView;
import com.app.client.yuanfar.General.Inherit.SpaceItemDecoration;
import com.app.client.yuanfar.General.broadcast.RxManager;
import com.app.client.yuanfar.MVC.model.study.StudyingHomeModel;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.kproduce.roundcorners.RoundImageView;

import java.util.List;

public class StudyHomeAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<StudyingHomeModel.StudyingCourseModel> studyingList;
    /**
     * This field stays null until the footer is bound with at least one finished course. It is
     * then replaced on each such bind.
     */
    private StudyFooterFinishAdapter footerFinishAdapter;
    /**
     * This field stays null until setFinishList is called. Binding the footer before that throws
     * NullPointerException at the size check.
     */
    private List<StudyingHomeModel.StudyingCourseModel> finishList;
    private OnStudyHomeClickListener studyHomeClickListener;

    private final int STUDY_ITEM = 1;
    private final int STUDY_FOOTER = 2;

    /**
     * This replaces the stored reference. An existing grid adapter still holds the list it was
     * built with and redraws from that list. A later footer bind builds a grid adapter over this
     * new list.
     */
    public void setFinishList(List<StudyingHomeModel.StudyingCourseModel> finishList) {
        this.finishList = finishList;
        if (footerFinishAdapter != null) {
            footerFinishAdapter.notifyDataSetChanged();
        }
    }

    public void setStudyHomeClickListener(OnStudyHomeClickListener listener){
        studyHomeClickListener = listener;
    }

    public StudyHomeAdapter(Context context, List _list){
        mContext = context;
        studyingList = (List<StudyingHomeModel.StudyingCourseModel>) _list;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer. With 3 studying courses there are 4 rows: positions 0–2
        // are courses and 3 is the footer. An empty list still gives one footer row.
        return studyingList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer's position equals the studying list size, so it is always the last index.
        if (position == studyingList.size()){
            return STUDY_FOOTER;
        } else {
            return STUDY_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == STUDY_FOOTER){
            return new StudyFooterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_footer,parent,false));
        }
        return new StudyItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_home,parent,false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StudyFooterHolder){
            StudyFooterHolder footerHolder = (StudyFooterHolder)holder;

            // An empty finished list hides the grid and shows the placeholder layout instead.
            if (finishList.size() == 0){
                footerHolder.studyFooterRv.setVisibility(View.GONE);
                footerHolder.studyFooterNoneDataLayout.setVisibility(View.VISIBLE);
            } else {
                footerHolder.studyFooterRv.setVisibility(View.VISIBLE);
                footerHolder.studyFooterNoneDataLayout.setVisibility(View.GONE);
                // Each footer bind with data creates a new grid adapter and layout manager, and
                // the field is updated so setFinishList notifies the newest one.
                footerFinishAdapter = new StudyFooterFinishAdapter(mContext,finishList);
                footerHolder.studyFooterRv.setLayoutManager(new GridLayoutManager(mContext,2));
                footerHolder.studyFooterRv.setAdapter(footerFinishAdapter);
                // The decoration is added only once. Without the check, each rebind of the same
                // holder would stack another spacing decoration.
                if (footerHolder.studyFooterRv.getItemDecorationCount() == 0) {
                    footerHolder.studyFooterRv.addItemDecoration(new SpaceItemDecoration(2,15,15));
                }

                // The "more" listener is attached only in this non-empty branch.
                footerHolder.studyFooterMoreTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // CardVoucherFragment posts "0" under the same key.
                        new RxManager().post("TABHOSTINDEX","2");
                    }
                });
            }
        } else {
            StudyItemHolder itemHolder = (StudyItemHolder)holder;
            // Here position is below studyingList.size(), because the footer takes the last index
            // and went to the other branch.
            final StudyingHomeModel.StudyingCourseModel model = studyingList.get(position);

            Glide.with(mContext).load(model.getCourse().getPhoto()).into(itemHolder.studyHomeLogoImg);

            itemHolder.studyHomeCouseNameTv.setText(model.getCourse().getTitle());
            // "%.0f%%" rounds the rate to a whole percent, while the bar below truncates it. For a
            // rate of 42.6 the text reads "43%" and the bar is set to 42.
            itemHolder.studyHomeProgressPertTv.setText(String.format("%.0f%%",model.getStudy_rate()));
            itemHolder.studyHomeProgressBar.setProgress(new Double(model.getStudy_rate()).intValue());
            // Only a rate of exactly 0 shows the start label; any other rate shows the continue
            // label.
            itemHolder.studyContinueTv.setText(model.getStudy_rate() == 0 ? "开始学习" : "继续学习");
            itemHolder.studyCancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the cancel tap checks for a listener. The continue and row taps call it
                    // directly, so a listener must be set before those can be tapped.
                    if (studyHomeClickListener != null){
                        studyHomeClickListener.onStudyingCourseClick(0,model);
                    }
                }
            });

            itemHolder.studyContinueTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    studyHomeClickListener.onStudyingCourseClick(1,model);
                }
            });

            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    studyHomeClickListener.onStudyingCourseClick(2,model);
                }
            });

        }
    }

    public interface OnStudyHomeClickListener{
        /**
         * @param type 0 取消学习，1 继续学习，2 点击条目
         * */
        public void onStudyingCourseClick(int type,StudyingHomeModel.StudyingCourseModel model);
    }

    /**
     * The footer holder keeps the nested grid, the "more" link and the empty-state layout. The
     * bind switches between the grid and the empty-state layout.
     */
    private class StudyFooterHolder extends RecyclerView.ViewHolder{

        RecyclerView studyFooterRv;
        TextView studyFooterMoreTv;
        LinearLayout studyFooterNoneDataLayout;

        public StudyFooterHolder(@NonNull View itemView) {
            super(itemView);
            studyFooterRv = itemView.findViewById(R.id.studyFooterRv);
            studyFooterMoreTv = itemView.findViewById(R.id.studyFooterMoreTv);
            studyFooterNoneDataLayout = itemView.findViewById(R.id.studyFooterNoneDataLayout);
        }
    }

    /**
     * The course row holder keeps the views filled per bind: logo, name, percent text, progress
     * bar, and the cancel and continue actions.
     */
    private class StudyItemHolder extends RecyclerView.ViewHolder{

        RoundImageView studyHomeLogoImg;
        TextView studyHomeCouseNameTv;
        TextView studyCancelTv;
        TextView studyHomeProgressPertTv;
        DesigbableTextView studyContinueTv;
        ProgressBar studyHomeProgressBar;

        public StudyItemHolder(@NonNull View itemView) {
            super(itemView);
            studyHomeLogoImg = itemView.findViewById(R.id.studyHomeLogoImg);
            studyHomeCouseNameTv = itemView.findViewById(R.id.studyHomeCouseNameTv);
            studyCancelTv = itemView.findViewById(R.id.studyCancelTv);
            studyHomeProgressPertTv = itemView.findViewById(R.id.studyHomeProgressPertTv);
            studyContinueTv = itemView.findViewById(R.id.studyContinueTv);
            studyHomeProgressBar = itemView.findViewById(R.id.studyHomeProgressBar);
        }
    }
}
