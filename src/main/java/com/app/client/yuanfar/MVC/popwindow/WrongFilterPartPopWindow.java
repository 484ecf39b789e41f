/*
 * Shows a drop-down filter list next to an anchor view with a partial shadow, built on XPopup. The
 * constructor only stores the context and filter params. The views are set up in initPopupContent,
 * where the filter type picks the list's alignment and width. A choice from the adapter goes to a
 * listener before the popup is dismissed.
 */
package com.app.client.yuanfar.MVC.popwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.adapter.ListDropDownAdapter;
import com.app.client.yuanfar.MVC.model.wrong.WrongFilterParams;
import com.app.client.yuanfar.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class WrongFilterPartPopWindow extends PartShadowPopupView {

    private OnChooseCompleteListener chooseCompleteListener;

    public void setChooseCompleteListener(OnChooseCompleteListener chooseCompleteListener) {
        this.chooseCompleteListener = chooseCompleteListener;
    }

    public interface OnChooseCompleteListener{
        void onChoosed(WrongFilterParams params);
    }

    private WrongFilterParams wrongFilterParams;
    private Context mContext;
    /**
     * filterParams must be non-null, because initPopupContent calls getFilterType on it without a
     * check.
     */
    public WrongFilterPartPopWindow(@NonNull Context context, WrongFilterParams filterParams) {
        super(context);
        mContext = context;
        wrongFilterParams = filterParams;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_wrong_filter;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        LinearLayout wrongFilterLayout = findViewById(R.id.wrongFilterLayout);
        RecyclerView wrongFilterRv = findViewById(R.id.wrongFilterRv);
        // Type 0 centres the list horizontally with layout weight 0.4; any other type aligns it
        // right with weight 0.35. A width of 0 lets the weight, not the content, set the list's
        // width.
        if(wrongFilterParams.getFilterType()==0){
            wrongFilterLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            wrongFilterRv.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,0.4f));

        }else{
            wrongFilterLayout.setGravity(Gravity.RIGHT);
            wrongFilterRv.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,0.35f));

        }

        // Taps on the outer layout outside the list close the popup without calling the listener.
        wrongFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        wrongFilterRv.setLayoutManager(new LinearLayoutManager(mContext));
        ListDropDownAdapter adapter = new ListDropDownAdapter(mContext,wrongFilterParams);
        adapter.setFilterListListener(new ListDropDownAdapter.OnClickFilterListListener() {
            @Override
            public void onClick(WrongFilterParams params) {
                // The adapter passes back a params object; the listener may be null and is called
                // before dismiss.
                if(chooseCompleteListener!=null) chooseCompleteListener.onChoosed(params);
                dismiss();
            }
        });
        wrongFilterRv.setAdapter(adapter);
    }
}
