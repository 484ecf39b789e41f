/*
 * Checks the common-questions screen and the invitation screens against the stub backend. The
 * question test loads three questions and checks that tapping one inserts its answer as the next
 * row and turns its arrow, and that a second tap removes the answer again. The invitation test
 * seeds a member whose referrer is the logged-in member. It then checks that the poster's QR code
 * decodes to the member's mobile, that saving inserts an image into MediaStore, and that the
 * history screen lists the invited member.
 */
package com.app.client.yuanfar.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.activity.mine.CommonProblemActivity;
import com.app.client.yuanfar.MVC.activity.mine.PoliteHistoryActivity;
import com.app.client.yuanfar.MVC.activity.mine.PoliteInvitationActivity;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;
import com.king.zxing.util.CodeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stub.backend.Store;

/** 常见问题 and 邀请有礼 (the poster, saving it, the invitation history). */
@RunWith(AppTestRunner.class)
public class HelpAndInvitationTest {

    /**
     * The shared backend store; writes to it hold its lock.
     */
    private static final Store STORE = Member.STORE;

    @Test
    public void aQuestionExpandsAndCollapses() throws Exception {
        // A logged-in member is needed because the questions come from the backend.
        Member.login();
        // As MineActivity opens it.
        CommonProblemActivity help = Screens.open(CommonProblemActivity.class, new Intent().putExtra("type", "1"));
        RecyclerView list = help.findViewById(R.id.commonProblemRV);
        // The questions load asynchronously; three texts means every row is collapsed.
        Screens.idleUntil("the questions", () -> Screens.texts(list).size() == 3);
        assertEquals(List.of("如何添加孩子？", "如何激活图书课程？", "积分有什么用？"), Screens.texts(list));
        // Child 1 is the second question.
        list.getChildAt(1).performClick();
        Screens.idle();
        // The answer is added as its own row straight below the question, moving the third
        // question down.
        assertEquals("如何激活图书课程？", Screens.texts(list).get(1));
        assertTrue(Screens.texts(list).get(2).startsWith("在书课页扫描图书上的二维码"));
        // A rotation of 90 degrees marks the expanded question's arrow.
        assertEquals(90f, list.getChildAt(1).findViewById(R.id.problemSectionImg).getRotation(), 0f);
        list.getChildAt(1).performClick();
        Screens.idle();
        // A second tap collapses it, leaving the three question rows again.
        assertEquals(3, Screens.texts(list).size());
    }

    /**
     * NATIVE graphics mode draws the poster with real pixels, so the QR decoder can read it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePosterShowsAndSavesAndTheHistoryListsInvitedMembers() throws Exception {
        Store.Member member = Member.login();
        synchronized (STORE) {
            // Builds the invited mobile from "1350000" and the member's mobile from index 7 on;
            // for an 11-digit mobile that is its last four digits, giving another 11-digit number
            // tied to this test's member.
            Store.Member invited = STORE.addMember("1350000" + member.mobile.substring(7));
            invited.info.addProperty("username", "小李");
            // Setting p_mobile to the member's mobile is what makes this member show up in the
            // member's invitation history below.
            invited.info.addProperty("p_mobile", member.mobile);
            invited.info.addProperty("p_time", "2026-12-01 09:30:00");
        }
        PoliteInvitationActivity invitation = Screens.open(PoliteInvitationActivity.class, new Intent());
        ImageView poster = invitation.findViewById(R.id.inviteImgView);
        // The poster is generated after the screen opens, so the test waits for a drawable.
        Screens.idleUntil("the poster", () -> poster.getDrawable() != null);
        // the member's own: its QR code holds the mobile to enter as the referrer's
        assertEquals(member.mobile, CodeUtils.parseCode(((BitmapDrawable) poster.getDrawable()).getBitmap()));

        // Storage permissions are granted before the click so that the save itself runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        invitation.findViewById(R.id.inviteSaveTv).performClick();
        Screens.idle();
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        ShadowContentResolver resolver = shadowOf(invitation.getContentResolver());
        // The first recorded insert must target external images.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());

        invitation.getRightRelativeLayout().performClick(); // 邀请记录
        // Opens the history from the intent the invitation screen recorded.
        PoliteHistoryActivity history = Screens.open(PoliteHistoryActivity.class, Screens.startedBy(invitation));
        RecyclerView rows = history.findViewById(R.id.inviteHistoryRv);
        Screens.idleUntil("the history", () -> Screens.texts(rows).contains("邀请小李注册"));
        // One row: the invitation text, the p_time set above and a reward of "+20".
        assertEquals(List.of("邀请小李注册", "2026-12-01 09:30:00", "+20"), Screens.texts(rows));
    }
}
