/*
 * Shows a list of courses in a popup and hands the tapped one to a listener before closing. The
 * caller's list and selected position go straight to the adapter, and the cancel text only closes
 * the popup.
 */
package com.app.client.yuanfar.MVC.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.adapter.ManualChooseCourseAdapter;
import com.app.client.yuanfar.MVC.model.wrong.MunualWrongModel.MunualWrongCourseModel;
import com.app.client.yuanfar.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class WrongChooseCoursePopWindow extends BasePopupWindow {

    private OnChooseCourseFinishListener chooseCourseFinishListener;

    /**
     * May be set after construction, because the choice handler reads the field at tap time; with
     * no listener set, a choice just closes the popup.
     */
    public void setChooseCourseFinishListener(OnChooseCourseFinishListener chooseCourseFinishListener) {
        this.chooseCourseFinishListener = chooseCourseFinishListener;
    }

    public WrongChooseCoursePopWindow(Context context, List<MunualWrongCourseModel> dataSource,int selPosition) {
        super(context);
        setContentView(R.layout.pop_manual_choose_course);

        TextView manualChooseCancelTv = findViewById(R.id.manualChooseCancelTv);
        manualChooseCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        RecyclerView manualChooseCourseRv = findViewById(R.id.manualChooseCourseRv);
        manualChooseCourseRv.setLayoutManager(new LinearLayoutManager(context));

        // selPosition is passed to the adapter unchanged; this class does not read it.
        ManualChooseCourseAdapter adapter = new ManualChooseCourseAdapter(context,dataSource,selPosition);
        adapter.setChooseCourseListener(new ManualChooseCourseAdapter.OnManualChooseCourseListener() {
            @Override
            public void onChoose(MunualWrongCourseModel model) {
                // The listener runs before dismiss, so it sees the choice while the popup is still
                // showing.
                if(chooseCourseFinishListener!=null)chooseCourseFinishListener.onFinish(model);
                dismiss();
            }
        });
        manualChooseCourseRv.setAdapter(adapter);
    }

    public interface OnChooseCourseFinishListener{
        void onFinish(MunualWrongCourseModel courseModel);
    }
}
