/*
 * Drives the voucher screen end to end. A member is logged in, and an out-of-date voucher is
 * written straight into that member's coupon list in the stub store. The screen is then reached
 * through the main activity's fifth tab. The test checks the expired row on the mine page, takes a
 * voucher on the centre page and follows it back to mine, where it is valid for fourteen days from
 * today. Using it closes the screen and returns the tab host to its first tab. Store writes are
 * made while holding the store's monitor.
 */
package com.app.client.yuanfar.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.activity.mine.setting.CardVoucherActivity;
import com.app.client.yuanfar.MVC.activity.tabbar.MainActivity;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

import stub.backend.Store;

/** 我的卡券: the member's vouchers and the centre to take them from. */
@RunWith(AppTestRunner.class)
public class VoucherTest {

    /**
     * This is the same store object Member works with, so a coupon written here sits beside the
     * member that Member.login() signed in.
     */
    private static final Store STORE = Member.STORE;

    /** The list of a page of the pager (its fragment's "type": 0 mine, 1 centre). */
    private static RecyclerView page(CardVoucherActivity vouchers, int type) {
        // Every fragment the activity's manager holds is checked. A page whose view is not created
        // yet is passed over, so asking for a page the pager has not built ends in the
        // AssertionError below rather than a null view.
        for (Fragment fragment : vouchers.getSupportFragmentManager().getFragments()) {
            // getArguments() is read before the view check, so every fragment in the manager must
            // carry arguments or this throws a NullPointerException.
            if (fragment.getArguments().getInt("type") == type && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.cardVoucherRv);
            }
        }
        throw new AssertionError("no page " + type);
    }

    @Test
    public void aVoucherTakenInTheCentreMovesToMineAndGoesToTheFirstTabToBeUsed() throws Exception {
        Store.Member member = Member.login();
        // The dates come from today: a run on the 10th gives a start on the 2nd and an end on the
        // 9th, so the voucher is already past its end.
        synchronized (STORE) { // a voucher taken last week, valid until yesterday
            STORE.list("coupons:" + member.id).add(JsonParser.parseString(String.format("{coupon_id: 3, title: '课程专享券',"
                    + " intro: '购买课程可用', money: 10, type_name: '课程券', start_date: '%s', end_date: '%s', validate: '', status: 0}",
                    LocalDate.now().minusDays(8), LocalDate.now().minusDays(1))).getAsJsonObject());
        }
        MainActivity main = Screens.open(MainActivity.class, new Intent());
        TabHost tabHost = main.findViewById(R.id.tabhost);
        // Index 4 is the fifth tab. Member.currentTab then returns the activity shown in it, and
        // the card entry there starts CardVoucherActivity, whose intent Screens.open replays.
        tabHost.getTabWidget().getChildTabViewAt(4).performClick();
        Activity mine = Member.currentTab(main);
        mine.findViewById(R.id.mineToolCardTV).performClick();
        CardVoucherActivity vouchers = Screens.open(CardVoucherActivity.class, Screens.startedBy(mine));

        // Mine: the voucher out of date shows 已过期 and can't be used.
        Screens.idleUntil("my vouchers", () -> Screens.texts(page(vouchers, 0)).contains("已过期"));
        // Row 0 is taken to be the expired voucher, and its use button must be disabled.
        assertFalse(page(vouchers, 0).getChildAt(0).findViewById(R.id.cardVoucherToUseTv).isEnabled());

        // The centre: every voucher not taken yet.
        ViewGroup segments = (ViewGroup) ((ViewGroup) vouchers.findViewById(R.id.cardVoucherTabLayout)).getChildAt(0);
        // The tab layout's first child holds its segment views: child 1 is the centre page and
        // child 0 is mine.
        segments.getChildAt(1).performClick();
        Screens.idleUntil("the centre", () -> Screens.texts(page(vouchers, 1)).contains("满100减20"));
        List<String> centre = Screens.texts(page(vouchers, 1));
        // The centre must offer the untaken vouchers and leave out the one the member already
        // holds.
        assertTrue(centre.contains("新人立减券") && centre.contains("满100减20") && !centre.contains("课程专享券"));
        View take = page(vouchers, 1).getChildAt(1).findViewById(R.id.cardVoucherToUseTv); // 满100减20
        assertEquals(List.of("领取"), Screens.texts(take));
        take.performClick();
        // The row leaves the centre only after the reply is handled, so the toast is read after
        // this wait.
        Screens.idleUntil("the taken voucher to leave the centre", () -> !Screens.texts(page(vouchers, 1)).contains("满100减20"));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());

        segments.getChildAt(0).performClick();
        Screens.idleUntil("the voucher in mine", () -> Screens.texts(page(vouchers, 0)).contains("满100减20"));
        // The voucher just taken is expected at row 0, above the expired one. It runs from today
        // for 14 days: taken on the 1st, it ends on the 15th.
        View row = page(vouchers, 0).getChildAt(0);
        assertTrue(Screens.texts(row).contains("*有效期:" + LocalDate.now() + "至" + LocalDate.now().plusDays(14)));
        row.findViewById(R.id.cardVoucherToUseTv).performClick(); // 去使用
        // The looper is run so that both the finish and the switch to tab 0 take effect before
        // they are checked.
        Screens.idle();
        assertTrue(vouchers.isFinishing());
        assertEquals(0, tabHost.getCurrentTab());
    }
}
