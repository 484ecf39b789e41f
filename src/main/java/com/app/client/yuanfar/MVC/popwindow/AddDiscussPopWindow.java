/*
 * Collects a star rating and a text comment and submits them through RequestWay.addDiscuss. The
 * constructor inflates the layout and connects the close image and the submit text to onClick,
 * which checks the input before sending anything. The popup closes when the close image is tapped
 * or after a successful submission; a failed request leaves it open and shows a toast.
 */
package com.app.client.yuanfar.MVC.popwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.app.client.yuanfar.General.Inherit.DesigbableTextView;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.R;

import razerdp.basepopup.BasePopupWindow;

public class AddDiscussPopWindow extends BasePopupWindow implements View.OnClickListener {

    /**
     * Kept so the request callback, which runs outside onClick, can show its toasts.
     */
    private Context mContext;

    private RatingBar addDiscussRB;
    private EditText addDiscussMsgET;
    private DesigbableTextView addDiscussSubmitTv;

    public AddDiscussPopWindow(Context context) {
        super(context);
        setContentView(R.layout.pop_add_discuss);
        mContext = context;
        findViewById(R.id.discussPopCloseImg).setOnClickListener(this);

        addDiscussRB = findViewById(R.id.addDiscussRB);
        addDiscussMsgET = findViewById(R.id.addDiscussMsgET);
        addDiscussSubmitTv = findViewById(R.id.addDiscussSubmitTv);
        addDiscussSubmitTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.discussPopCloseImg) {
            dismiss();
        } else if (v.getId() == R.id.addDiscussSubmitTv) {
            // The rating is checked before the message, so an empty form reports only the rating;
            // a rating of zero stops here.
            if (addDiscussRB.getRating() <= 0) {
                DialogTool.showMyToast(mContext, "评分不能小于0");
            } else {
                if (TextUtils.isEmpty(addDiscussMsgET.getText().toString())) {
                    DialogTool.showMyToast(mContext, "请输入评论内容");
                } else {
                    // The float rating is rounded to a whole number and sent as a string, so 3.5
                    // becomes "4" and 2.4 becomes "2".
                    RequestWay.addDiscuss(String.valueOf(Math.round(addDiscussRB.getRating())),
                            addDiscussMsgET.getText().toString(),
                            new RequestGsonFinishListener() {
                                @Override
                                public void requestGsonResult(boolean ok, String jsonStr, String msg) {
                                    if (!ok) {
                                        // Shows a generic failure text when the server message is
                                        // empty; the popup stays shown so the user can try again.
                                        DialogTool.showMyToast(mContext, TextUtils.isEmpty(msg) ? "提交失败" : msg);
                                        return;
                                    }
                                    DialogTool.showMyToast(mContext, "提交成功");
                                    dismiss();
                                }
                            });
                }
            }
        }
    }

}
