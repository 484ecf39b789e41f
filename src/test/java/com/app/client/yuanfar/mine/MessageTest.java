/*
 * Tests the message centre: tabs by type, paging, opening a message and reading all. Ten type-2
 * messages are seeded on top of the three welcome messages a new member gets, so the all tab has
 * thirteen. page() finds a tab's view through its fragment's "type" argument, and count() returns
 * -1 until that fragment has a view, so idleUntil keeps waiting through tab creation. unread()
 * counts in the store under its lock, and the test compares that count with the red dots on
 * screen.
 */
package com.app.client.yuanfar.mine;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.activity.mine.MineNewsActivity;
import com.app.client.yuanfar.MVC.activity.mine.MineNewsDetailActivity;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.kproduce.roundcorners.RoundView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stub.backend.Store;

/** 我的消息: tabs per type, paging, read all, and a message's detail. */
@RunWith(AppTestRunner.class)
public class MessageTest {

    /**
     * The shared backend store; reads hold its lock.
     */
    private static final Store STORE = Member.STORE;

    /** The view of the tab page whose "type" argument is given ("0" for all). */
    private static View page(MineNewsActivity news, String type) {
        // Looks through every fragment the activity's manager holds, returning the first with the
        // given type argument and a created view.
        for (Fragment fragment : news.getSupportFragmentManager().getFragments()) {
            // Assumes every fragment has arguments; a fragment without a view is skipped, as it
            // isn't shown yet.
            if (type.equals(fragment.getArguments().getString("type")) && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        // Null means the tab's page hasn't been created yet.
        return null;
    }

    private static int count(MineNewsActivity news, String type) {
        View page = page(news, type);
        // -1 keeps a page that doesn't exist yet apart from one that loaded with zero items.
        return page == null ? -1 : ((RecyclerView) page.findViewById(R.id.newsRv)).getAdapter().getItemCount();
    }

    private static long unread(Store.Member member) {
        synchronized (STORE) {
            // Counts the messages the backend still holds as unread (is_read 0).
            return STORE.list("messages:" + member.id).stream().filter(m -> m.get("is_read").getAsInt() == 0).count();
        }
    }

    @Test
    public void pagesThroughMessagesByTypeOpensOneAndReadsAll() throws Exception {
        Store.Member member = Member.login();
        synchronized (STORE) {
            // Ten seeded messages plus the three welcome messages make thirteen, enough to need a
            // second page of ten.
            for (int i = 1; i <= 10; i++) {
                JsonObject message = new JsonObject();
                message.addProperty("message_id", STORE.newId());
                // Type 2, so none of them belongs in the type "1" tab.
                message.addProperty("type", 2);
                message.addProperty("title", "新课上架");
                message.addProperty("content", "第" + i + "期新课已上架");
                message.addProperty("create_time", "2026-03-01 10:00:00");
                // Seeded unread, so their rows show red dots and add to the unread count.
                message.addProperty("is_read", 0);
                STORE.list("messages:" + member.id).add(message);
            }
        }
        // As MineActivity opens it (its 我的消息 bar).
        MineNewsActivity news = Screens.open(MineNewsActivity.class, new Intent());
        SlidingTabLayout tabs = news.findViewById(R.id.newsTabLayout);
        // The tabs are built after the types load, so the test waits for all three.
        Screens.idleUntil("the tabs", () -> tabs.getTabCount() == 3);
        assertEquals(List.of("全部", "系统通知", "活动通知"),
                List.of(tabs.getTitleView(0).getText().toString(), tabs.getTitleView(1).getText().toString(),
                        tabs.getTitleView(2).getText().toString()));

        // All 13 (3 welcome messages + 10) come ten to a page.
        Screens.idleUntil("the first page", () -> count(news, "0") == 10);
        ((SmartRefreshLayout) page(news, "0").findViewById(R.id.newsRefreshLayout)).autoLoadMore();
        // autoLoadMore fetches page two: 10 from the first page plus the remaining 3 gives 13.
        Screens.idleUntil("the second page", () -> count(news, "0") == 13);
        // Runs the footer's timed close so it no longer covers the list for the steps that follow.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2)); // the load-more footer closes

        // Tapping the title creates the type "1" page, which count() can see only once its view
        // exists.
        tabs.getTitleView(1).performClick(); // 系统通知
        Screens.idleUntil("the type's messages", () -> count(news, "1") == 2);
        // No activity-notice text may appear in the system tab.
        assertFalse(Screens.texts(page(news, "1")).contains("活动通知"));

        // A message opens its detail, which reads it.
        RecyclerView all = page(news, "0").findViewById(R.id.newsRv);
        // The newest message at the top of the all tab.
        View first = all.getChildAt(0);
        // It is unread, so its dot is visible before the click.
        assertEquals(View.VISIBLE, first.findViewById(R.id.newsNoticeRedPointView).getVisibility());
        // Taken before opening, so the drop of exactly one can be checked afterwards.
        long before = unread(member);
        first.performClick();
        // The dot hides on the click itself, before the detail screen has loaded anything.
        assertTrue(first.findViewById(R.id.newsNoticeRedPointView).getVisibility() != View.VISIBLE);
        // The started intent carries the message id under the "messgaeId" key, spelled as the
        // screens use it.
        Intent intent = Screens.startedBy(news);
        MineNewsDetailActivity detail = Screens.open(MineNewsDetailActivity.class, intent);
        // The title is filled in asynchronously; a non-empty title means the detail request has
        // returned.
        Screens.idleUntil("the detail", () -> ((TextView) detail.findViewById(R.id.messageDetailTitleTv)).getText().length() > 0);
        synchronized (STORE) {
            JsonObject opened = STORE.find("messages:" + member.id, "message_id", intent.getStringExtra("messgaeId"));
            assertEquals(opened.get("title").getAsString(), ((TextView) detail.findViewById(R.id.messageDetailTitleTv)).getText());
            assertEquals(opened.get("create_time").getAsString(), ((TextView) detail.findViewById(R.id.messageDetailDateTv)).getText());
            // Opening the detail set the message's is_read to 1 in the store.
            assertEquals(1, opened.get("is_read").getAsInt());
        }
        // Only the opened message changed state.
        assertEquals(before - 1, unread(member));

        // 一键已读: every tab made reloads without red dots.
        news.getRightRelativeLayout().performClick();
        // Waits until the store has no unread messages and both created pages show no visible
        // dots, so every tab has reloaded from the backend.
        Screens.idleUntil("read all", () -> unread(member) == 0 && dots(news, "1") == 0 && dots(news, "0") == 0);
    }

    /** The red dots shown in a tab page. */
    private static long dots(MineNewsActivity news, String type) {
        // Counts only visible RoundView instances, as a hidden dot stays in the tree.
        return Member.find(page(news, type), RoundView.class, new ArrayList<>()).stream()
                .filter(dot -> dot.getVisibility() == View.VISIBLE).count();
    }
}
