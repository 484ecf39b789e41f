/*
 * Shows chapters as headers in a grouped list popup, with a synthetic all entry on top, and
 * returns the tapped one to a listener before closing. The tapped group position indexes the local
 * list that includes the extra entry.
 */
package com.app.client.yuanfar.MVC.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.adapter.ManualChooseSectionAdapter;
import com.app.client.yuanfar.MVC.model.wrong.MunualWrongModel.MunualWrongTksModel;
import com.app.client.yuanfar.R;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class WrongChooseSectionPopWindow extends BasePopupWindow {
    private OnChooseSectionFinishListener chooseSectionFinishListener;

    public void setChooseSectionFinishListener(OnChooseSectionFinishListener chooseSectionFinishListener) {
        this.chooseSectionFinishListener = chooseSectionFinishListener;
    }

    public WrongChooseSectionPopWindow(Context context, List<MunualWrongTksModel> dataSourceList, int selPosition) {
        super(context);
        setContentView(R.layout.pop_manual_choose_section);

        TextView manualSectionCancelTv = findViewById(R.id.manualSectionCancelTv);
        manualSectionCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // A new list, so the caller's list is not changed by the prepended entry.
        List<MunualWrongTksModel> dataSource = new ArrayList<>();

        // Chapter id 0 marks the all entry; with three chapters from the caller the list holds
        // four items and position 0 is this one.
        MunualWrongTksModel tksModel = new MunualWrongTksModel();
        tksModel.setChapter_id(0);
        tksModel.setTitle("全部");
        dataSource.add(tksModel);
        dataSource.addAll(dataSourceList);


        RecyclerView manualSectionCourseRv = findViewById(R.id.manualSectionCourseRv);
        manualSectionCourseRv.setLayoutManager(new LinearLayoutManager(context));

        // The adapter gets the list that includes the all entry, so the positions it reports,
        // groupPosition among them, count that entry first.
        ManualChooseSectionAdapter adapter = new ManualChooseSectionAdapter(context,dataSource,selPosition);
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                // Only header clicks get a listener here; groupPosition 2, with the all entry
                // first, returns the caller's second chapter.
                if(chooseSectionFinishListener!=null)chooseSectionFinishListener.onFinish(dataSource.get(groupPosition));
                dismiss();
            }
        });
        manualSectionCourseRv.setAdapter(adapter);

    }

    public interface OnChooseSectionFinishListener{
        void onFinish(MunualWrongTksModel tksModel);
    }
}
