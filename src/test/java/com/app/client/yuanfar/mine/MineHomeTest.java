/*
 * Tests the mine tab hosted inside MainActivity. The test seeds the member's info, two children
 * and four orders, selects tab index 4 and reaches the hosted MineActivity through
 * Member.currentTab. It then checks the header, the child tabs and the order-menu counts, and that
 * switching child tab reaches the backend. It also checks that each entry starts its screen with
 * the expected extra, that a child-deleted event reloads the page, and that the wrong-question
 * entry switches the main tab. The second test checks that child entries without a child show a
 * toast and start nothing.
 */
package com.app.client.yuanfar.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.General.broadcast.RxManager;
import com.app.client.yuanfar.General.utils.SharedDataToos;
import com.app.client.yuanfar.MVC.activity.mine.AddressListActivity;
import com.app.client.yuanfar.MVC.activity.mine.CommonProblemActivity;
import com.app.client.yuanfar.MVC.activity.mine.MineNewsActivity;
import com.app.client.yuanfar.MVC.activity.mine.PoliteInvitationActivity;
import com.app.client.yuanfar.MVC.activity.mine.UserSignActivity;
import com.app.client.yuanfar.MVC.activity.mine.child.AddChildActivity;
import com.app.client.yuanfar.MVC.activity.mine.child.ChildCollectionActivity;
import com.app.client.yuanfar.MVC.activity.mine.child.ChildInfoActivity;
import com.app.client.yuanfar.MVC.activity.mine.child.ChildWeeklyActivity;
import com.app.client.yuanfar.MVC.activity.mine.order.OrderListActivity;
import com.app.client.yuanfar.MVC.activity.mine.scoreshop.ScoreShopActivity;
import com.app.client.yuanfar.MVC.activity.mine.scoreshop.ScoreTaskActivity;
import com.app.client.yuanfar.MVC.activity.mine.setting.CardVoucherActivity;
import com.app.client.yuanfar.MVC.activity.mine.setting.DownCacheLoadActivity;
import com.app.client.yuanfar.MVC.activity.mine.setting.PersonalInfoActivity;
import com.app.client.yuanfar.MVC.activity.mine.setting.SetMenuActivity;
import com.app.client.yuanfar.MVC.activity.tabbar.MainActivity;
import com.app.client.yuanfar.MVC.activity.tabbar.MineActivity;
import com.app.client.yuanfar.MVC.activity.tabbar.QuestionBookActivity;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stub.backend.Store;

/** The mine tab (MainActivity tab 4): the member's header, children, orders and entries. */
@RunWith(AppTestRunner.class)
public class MineHomeTest {

    /**
     * The shared backend store; seeding and reads hold its lock.
     */
    private static final Store STORE = Member.STORE;

    /**
     * addChild returns the stored child, including its child_id, which later assertions compare
     * against.
     */
    private static JsonObject child(Store.Member member, String name) {
        JsonObject child = new JsonObject();
        child.addProperty("name", name);
        return STORE.addChild(member, child);
    }

    /**
     * Orders sit in one shared "orders" list marked with member_id; they have no lines because
     * only their statuses are counted.
     */
    private static void order(Store.Member member, int status) {
        STORE.list("orders").add(JsonParser.parseString(String.format("{order_id: %d, member_id: %d, status: %d, lines: []}",
                STORE.newId(), member.id, status)).getAsJsonObject());
    }

    private static String text(MineActivity mine, int id) {
        return ((TextView) mine.findViewById(id)).getText().toString();
    }

    /**
     * Everything is seeded before MainActivity opens, so the first load already sees it.
     */
    @Test
    public void showsTheMemberChildrenAndOrdersAndOpensEachEntry() throws Exception {
        Store.Member member = Member.login();
        JsonObject second;
        synchronized (STORE) {
            member.info.addProperty("username", "小明妈妈");
            member.info.addProperty("point", 120);
            member.info.addProperty("level_name", "黄金会员");
            child(member, "小明");
            second = child(member, "小红");
            // Two orders at status 0, one at 2 and one at 4; the order menu is checked against
            // these counts.
            order(member, 0);
            order(member, 0);
            order(member, 2);
            order(member, 4);
        }
        MainActivity main = Screens.open(MainActivity.class, new Intent());
        TabHost tabHost = main.findViewById(R.id.tabhost);
        // Child 4 of the tab widget is the mine tab.
        tabHost.getTabWidget().getChildTabViewAt(4).performClick();
        // The mine screen is hosted by MainActivity's LocalActivityManager, so it is reached
        // through reflection rather than through a started intent.
        MineActivity mine = (MineActivity) Member.currentTab(main);
        Screens.idleUntil("the member info", () -> text(mine, R.id.mineNameTv).equals("小明妈妈"));
        // Points and level are joined in one line, with two spaces before the level.
        assertEquals("积分：120  等级：黄金会员", text(mine, R.id.mineAddressTv));
        // Only the three welcome messages exist, all unread, as no messages were seeded.
        assertEquals("(3)", text(mine, R.id.mineNoticeCountTv)); // the welcome messages, unread
        // The loaded member info is also saved in shared data for other screens.
        assertEquals("小明妈妈", SharedDataToos.getMemberInfo().getUsername()); // kept for other screens

        TabLayout tabs = mine.findViewById(R.id.mineTabLayout);
        // One tab per child, with the first child selected.
        assertEquals(2, tabs.getTabCount());
        assertEquals(0, tabs.getSelectedTabPosition());
        assertEquals("小红", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.mineChildTabTitleTv)).getText());

        // One cell per status but 4 (已完成), each with its count; status 5 is named "退款/售后".
        List<String> menu = Screens.texts(mine.findViewById(R.id.mineOrderMenuRv));
        // Cells carry a count only when it is non-zero: 2 follows the first cell for the two
        // status-0 orders, 1 follows the third cell for the status-2 order, and the status-4 order
        // has no cell, giving seven texts for five cells.
        assertEquals(List.of("待付款", "2", "待发货", "待收货", "1", "待评价", "退款/售后"), menu);

        tabs.getTabAt(1).view.performClick();
        // The switch is sent to the backend asynchronously, so the test waits until the member's
        // curr_child_id equals the second child's id.
        Screens.idleUntil("study/change_child", () -> {
            synchronized (STORE) {
                return member.info.get("curr_child_id").getAsInt() == second.get("child_id").getAsInt();
            }
        });

        // Kept as a String because the extras are compared with equals, which checks the type as
        // well as the value.
        String childId = second.get("child_id").getAsString();
        // Each row holds a view id, the screen that view should start, and an optional extra key
        // with its expected value; several views lead to the same screen.
        Object[][] entries = { // view, the screen it opens, an extra it sends
                {R.id.mineScoreShopImg, ScoreShopActivity.class, null, null},
                {R.id.mineArrowRightImg, ScoreTaskActivity.class, null, null},
                {R.id.mineTopInfoRL, ScoreTaskActivity.class, null, null},
                {R.id.mineScoreTaskImg, ScoreTaskActivity.class, null, null},
                {R.id.mineNoticeLayout, MineNewsActivity.class, null, null},
                {R.id.mineHeaderImg, PersonalInfoActivity.class, null, null},
                {R.id.mineSignTv, UserSignActivity.class, null, null},
                {R.id.mineAddChildTV, AddChildActivity.class, "isUpdate", false},
                {R.id.mineChildMangeTV, ChildInfoActivity.class, null, null},
                {R.id.mineChildCollectTV, ChildCollectionActivity.class, "childId", childId},
                {R.id.mineChildWeeklyTV, ChildWeeklyActivity.class, "childId", childId},
                {R.id.mineToolQuestionTV, CommonProblemActivity.class, "type", "1"},
                {R.id.mineToolCardTV, CardVoucherActivity.class, null, null},
                {R.id.mineToolAdressTV, AddressListActivity.class, "isChoose", false},
                {R.id.mineToolInviteTV, PoliteInvitationActivity.class, null, null},
                {R.id.mineToolDownloadTV, DownCacheLoadActivity.class, null, null},
                {R.id.mineToolSetV, SetMenuActivity.class, null, null},
                {R.id.mineOrderAllTV, OrderListActivity.class, "orderType", -1},
        };
        for (Object[] entry : entries) {
            // Idles after each click so that the screen's start request has been recorded before
            // it is read.
            mine.findViewById((Integer) entry[0]).performClick();
            Screens.idle();
            Intent started = Screens.startedBy(mine);
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
            // The extra compares with equals, so false must come back as a Boolean, -1 as an
            // Integer and the child id as a String.
            if (entry[2] != null) {
                assertEquals(entry[3], started.getExtras().get((String) entry[2]));
            }
        }
        RecyclerView grid = mine.findViewById(R.id.mineOrderMenuRv);
        // Child 2 of the grid is the third cell, which asks for order type 2, matching the
        // status-2 order.
        grid.getChildAt(2).performClick(); // 待收货
        assertEquals(2, Screens.startedBy(mine).getIntExtra("orderType", -1));

        // A child deleted elsewhere reloads the page; at the limit the add button goes.
        synchronized (STORE) {
            // The limit now equals the member's two children.
            member.info.addProperty("limit_child", 2);
        }
        // Posts the event the mine tab listens for; the reload reads the new limit and hides the
        // add button because the limit has been reached.
        new RxManager().post("DELETECHILDSUCCESS", "");
        Screens.idleUntil("the reload", () -> mine.findViewById(R.id.mineAddChildTV).getVisibility() == View.GONE);

        // This entry starts no screen; MainActivity switches its own current tab instead.
        mine.findViewById(R.id.mineChildWrongTV).performClick();
        Screens.idle();
        assertEquals(QuestionBookActivity.class, Member.currentTab(main).getClass());
    }

    @Test
    public void withoutAChildTheChildEntriesAskForOne() throws Exception {
        // A fresh member has no children.
        Store.Member member = Member.login();
        synchronized (STORE) {
            member.info.addProperty("username", "新会员");
        }
        MainActivity main = Screens.open(MainActivity.class, new Intent());
        ((TabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(4).performClick();
        MineActivity mine = (MineActivity) Member.currentTab(main);
        Screens.idleUntil("the member info", () -> text(mine, R.id.mineNameTv).equals("新会员"));
        // Both child-only entries must refuse to open without a child.
        for (int entry : new int[]{R.id.mineChildCollectTV, R.id.mineChildWeeklyTV}) {
            // Reset so the toast checked below comes from this click and not the previous one.
            ShadowToast.reset();
            mine.findViewById(entry).performClick();
            Screens.idle();
            assertEquals("请先添加小孩", ShadowToast.getTextOfLatestToast());
            // Null from startedBy means no screen was started.
            assertNull(Screens.startedBy(mine));
        }
    }
}
