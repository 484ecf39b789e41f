/*
 * Walks feedback from the settings menu to the Store. The test checks that the menu starts
 * FeedbackActivity and waits for the tag lists to load. It then tries an empty submit, picks tags
 * and a cropped photo, submits, and reads the last record of the Store's feedbacks list.
 */
package com.app.client.yuanfar.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.app.client.yuanfar.General.utils.SharedDataToos;
import com.app.client.yuanfar.MVC.activity.mine.setting.FeedbackActivity;
import com.app.client.yuanfar.MVC.activity.mine.setting.SetMenuActivity;
import com.app.client.yuanfar.MVC.model.mine.MemberInfoModel;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;
import com.google.gson.JsonObject;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stub.backend.Store;

@RunWith(AppTestRunner.class)
public class FeedbackTest {

    private final Store store = Account.STORE;

    @Test
    public void feedbackWithTypeClientTextAndPhoto() throws Exception {
        Store.Member member = Account.loggedIn();
        // The feedback screen shows the mobile from saved member info (checked below), so only the
        // mobile is set here.
        MemberInfoModel info = new MemberInfoModel(); // as the mine tab keeps it
        info.setMobile(member.mobile);
        SharedDataToos.saveMemberInfo(info);
        SetMenuActivity menu = Screens.open(SetMenuActivity.class, new Intent());
        menu.findViewById(R.id.setFeedbackLL).performClick();
        Intent intent = Screens.startedBy(menu);
        assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());

        FeedbackActivity feedback = Screens.open(FeedbackActivity.class, intent);
        TagFlowLayout types = feedback.findViewById(R.id.feedbackQuestionTypeLayout);
        TagFlowLayout clients = feedback.findViewById(R.id.feedbackPlatformTypeLayout);
        // Both tag lists come from a request; the Store serves 4 question types and 3 clients.
        Screens.idleUntil("the tags", () -> types.getChildCount() == 4 && clients.getChildCount() == 3);
        assertEquals("[功能异常, 内容问题, 产品建议, 其他]", Screens.texts(types).toString());
        assertTrue(((TagView) types.getChildAt(0)).isChecked());
        assertEquals(member.mobile, Screens.texts(feedback.findViewById(R.id.feedbackPhoneTv)).get(0));

        feedback.findViewById(R.id.feedbackSubmitTv).performClick();
        // The empty-content check fires on the click itself, so no idle is needed before reading
        // the toast.
        assertEquals("请输入问题意见", ShadowToast.getTextOfLatestToast());

        types.getChildAt(2).performClick();
        clients.getChildAt(1).performClick();
        assertTrue(((TagView) types.getChildAt(2)).isChecked());
        // Granted before the picture click so the screen can go on to the gallery, which
        // pickPicture then answers.
        Account.grantCameraAndStorage(feedback);
        Screens.idle();
        feedback.findViewById(R.id.feedbackPictureIcon).performClick();
        Account.pickPicture(feedback);
        Screens.idleUntil("the upload", () -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) feedback.findViewById(R.id.feedbackContentET)).setText("视频播放卡顿");
        Screens.idle();
        feedback.findViewById(R.id.feedbackSubmitTv).performClick();
        // The screen finishes after a successful submit; the success toast is read once it has.
        Screens.idleUntil("the submission", feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> all = store.list("feedbacks");
        JsonObject sent = all.get(all.size() - 1);
        assertEquals(member.id, sent.get("member_id").getAsInt());
        // Tag ids here are one above their position: the third type gives f_type 3 and the second
        // client gives client_id 2.
        assertEquals(3, sent.get("f_type").getAsInt());
        assertEquals(2, sent.get("client_id").getAsInt());
        assertEquals("视频播放卡顿", sent.get("content").getAsString());
        assertEquals(member.mobile, sent.get("mobile").getAsString());
        // The photo is the uploaded file's URL on the Store's server; the assertion message shows
        // the value on failure.
        assertTrue(sent.get("photo").getAsString(), sent.get("photo").getAsString().startsWith(store.url("")));
    }
}
