/*
 * Covers points reached from the mine tab: the task screen's balance, the point history, the
 * points shop by category and goods detail, exchanging goods, and the exchange history with its
 * detail. Members are seeded with a starting balance through Seed.member. Point logs and goods
 * orders are read from or written into the stub store under its monitor, and screens started by a
 * click are replayed with Screens.open. The exchange test checks both a successful spend and a
 * refusal when too few points remain. In the refusal, nothing is spent and the screen stays open.
 */
package com.app.client.yuanfar.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.activity.mine.AddressListActivity;
import com.app.client.yuanfar.MVC.activity.mine.scoreshop.ScoreDetailActivity;
import com.app.client.yuanfar.MVC.activity.mine.scoreshop.ScoreShopActivity;
import com.app.client.yuanfar.MVC.activity.mine.scoreshop.ScoreShopConfirmOrderActivity;
import com.app.client.yuanfar.MVC.activity.mine.scoreshop.ScoreShopDetailActivity;
import com.app.client.yuanfar.MVC.activity.mine.scoreshop.ScoreShopHistoryActivity;
import com.app.client.yuanfar.MVC.activity.mine.scoreshop.ScoreShopHistoryDetailActivity;
import com.app.client.yuanfar.MVC.activity.mine.scoreshop.ScoreTaskActivity;
import com.app.client.yuanfar.MVC.model.mine.AddressListModel;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import stub.backend.Store;

/** Points from the mine tab: the task screen and point history, the points shop and exchanging goods. */
@RunWith(AppTestRunner.class)
public class PointsTest {

    /**
     * Reads the live balance from the member's info under the store monitor, so it shows what the
     * stub backend last wrote.
     */
    private static int point(Store.Member member) {
        synchronized (Seed.store()) {
            return member.info.get("point").getAsInt();
        }
    }

    @Test
    public void taskShowsTheBalanceAndLeadsToThePointHistory() throws Exception {
        // The balance starts at 320. The log entries are added separately from it, so the history
        // and the balance need not add up.
        Store.Member member = Seed.member(320);
        synchronized (Seed.store()) {
            for (String log : new String[]{"{title: '每日签到', point: 20}", "{title: '积分兑换：地球仪', point: -600}"}) {
                Seed.store().list("point_log:" + member.id).add(JsonParser.parseString(log).getAsJsonObject());
            }
        }
        ScoreTaskActivity task = Seed.open(ScoreTaskActivity.class, null, null);
        // The task screen shows the member's balance once its reply arrives.
        Screens.idleUntil("the balance", () -> Seed.text(task, R.id.scoreTaskPointTv).equals("320"));
        Seed.click(task.findViewById(R.id.scoreTaskDetailLayout));
        Intent history = Screens.startedBy(task);
        assertEquals(ScoreDetailActivity.class.getName(), history.getComponent().getClassName());

        ScoreDetailActivity detail = Screens.open(ScoreDetailActivity.class, history);
        // Waits for the spending entry, shown with its minus sign; the earning entry is then
        // expected with a leading plus.
        Seed.waitFor("the log", () -> Screens.texts(detail.getWindow().getDecorView()).contains("-600"));
        List<String> texts = Screens.texts(detail.getWindow().getDecorView());
        // newest first
        assertTrue(texts.toString(), texts.indexOf("积分兑换：地球仪") < texts.indexOf("每日签到"));
        assertTrue(texts.contains("+20"));
    }

    @Test
    public void shopListsGoodsByCategoryAndOpensTheirDetail() throws Exception {
        Seed.member(450);
        ScoreShopActivity shop = Seed.open(ScoreShopActivity.class, null, null);
        // A balance of 450 was seeded, and the shop shows it once loaded.
        Screens.idleUntil("the shop", () -> Seed.text(shop, R.id.scoreShopPointTv).equals("450"));
        assertEquals("卡通铅笔套装", Seed.text(shop, R.id.scoreShopFirstTitleTv));
        assertEquals("需300积分", Seed.text(shop, R.id.scoreShopThreePointTv));
        RecyclerView middle = shop.findViewById(R.id.scoreShopMiddleRv);
        // The middle list holds three goods.
        assertEquals(3, middle.getAdapter().getItemCount());

        TabLayout tabs = shop.findViewById(R.id.scoreShopTabLayout);
        // There are three category tabs. Tab 2 brings the toys into the bottom list, replacing the
        // first category's goods.
        assertEquals(3, tabs.getTabCount());
        RecyclerView bottom = shop.findViewById(R.id.scoreShopBottomRv);
        assertTrue(Screens.texts(bottom).contains("卡通铅笔套装"));
        tabs.getTabAt(2).select();
        Screens.idleUntil("the toys", () -> Screens.texts(bottom).contains("七巧板拼图"));
        assertTrue(Screens.texts(bottom).contains("600积分"));

        bottom.getChildAt(0).performClick();
        Intent detailIntent = Screens.startedBy(shop);
        assertEquals(ScoreShopDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        // The first toy row opens the goods detail with goodsId "5" as a string.
        assertEquals("5", detailIntent.getStringExtra("goodsId"));

        ScoreShopDetailActivity detail = Screens.open(ScoreShopDetailActivity.class, detailIntent);
        Screens.idleUntil("the goods", () -> Seed.text(detail, R.id.scoreShopDetailNameTv).equals("七巧板拼图"));
        assertEquals("150积分", Seed.text(detail, R.id.scoreShopDetailPointTv));
        Seed.click(detail.findViewById(R.id.scoreShopDetailNowBuyTv));
        // Buying now opens the confirm screen with the same goodsId.
        Intent confirm = Screens.startedBy(detail);
        assertEquals(ScoreShopConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("5", confirm.getStringExtra("goodsId"));
    }

    @Test
    public void exchangeSpendsPointsAndTooFewPointsIsRefused() throws Exception {
        Store.Member member = Seed.member(500);
        Seed.address(member);
        JsonObject other = Seed.address(member);
        synchronized (Seed.store()) {
            // The second address is made non-default and renamed, so the confirm screen first
            // loads 张三 and picking the other one shows up by name.
            other.addProperty("is_default", 0);
            other.addProperty("name", "李四");
        }
        ScoreShopConfirmOrderActivity confirm = Seed.open(ScoreShopConfirmOrderActivity.class, "goodsId", "3");
        // Goods 3 costs 300 points.
        Screens.idleUntil("the goods", () -> Seed.text(confirm, R.id.scoreOrderCoursePointTv).equals("300积分"));
        assertEquals("张三", Seed.text(confirm, R.id.orderPublicAddressNameTv));
        assertEquals("500积分", Seed.text(confirm, R.id.scoreOrderPointTv));
        // the row shows the member's own balance, not the price
        TextView label = (TextView) ((ViewGroup) confirm.findViewById(R.id.scoreOrderPointTv).getParent()).getChildAt(0);
        assertEquals("我的积分：", label.getText().toString());

        // another address is picked from the address list
        Seed.click(confirm.findViewById(R.id.orderPublicAddressLayout));
        Intent pick = Screens.startedBy(confirm);
        assertEquals(AddressListActivity.class.getName(), pick.getComponent().getClassName());
        assertTrue(pick.getBooleanExtra("isChoose", false));
        AddressListModel chosen = new AddressListModel();
        chosen.setAddress_id(Integer.parseInt(Seed.field(other, "address_id")));
        chosen.setName("李四");
        // Picking is simulated by delivering request 1001's result with a model holding only the
        // id and name. The saved order's address is later checked for 李四.
        shadowOf(confirm).receiveResult(pick, 1001, new Intent().putExtra("addressInfo", chosen));
        assertEquals("李四", Seed.text(confirm, R.id.orderPublicAddressNameTv));

        ((EditText) confirm.findViewById(R.id.scoreOrderRemarkET)).setText("周末送货");
        Seed.click(confirm.findViewById(R.id.scoreOrderExchangeBtnTv));
        Screens.idleUntil("the exchange", () -> "兑换成功~".equals(ShadowToast.getTextOfLatestToast()));
        // 500 minus the 300 price leaves 200.
        assertEquals(200, point(member));
        synchronized (Seed.store()) {
            List<JsonObject> orders = Seed.store().list("goods_orders");
            // The new goods order is last in goods_orders, and the newest log entry is the -300
            // spend.
            JsonObject order = orders.get(orders.size() - 1);
            assertEquals("李四", order.getAsJsonObject("address").get("name").getAsString());
            assertEquals("周末送货", order.get("remark").getAsString());
            List<JsonObject> log = Seed.store().list("point_log:" + member.id);
            assertEquals(-300, log.get(log.size() - 1).get("point").getAsInt());
        }
        // The looper is advanced 1.6 seconds before checking, because the screen is expected to
        // finish only after that delay.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertTrue(confirm.isFinishing());

        // 200 left: the same goods again is refused with the server's message, nothing spent
        ScoreShopConfirmOrderActivity again = Seed.open(ScoreShopConfirmOrderActivity.class, "goodsId", "3");
        Screens.idleUntil("the goods", () -> Seed.text(again, R.id.scoreOrderPointTv).equals("200积分"));
        Seed.click(again.findViewById(R.id.scoreOrderExchangeBtnTv));
        // With 200 left and a price of 300, the toast reports 100 points short. The balance stays
        // 200 and the screen stays open.
        Screens.idleUntil("the refusal", () -> "积分不足，还差100积分".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(200, point(member));
        assertFalse(again.isFinishing());
    }

    @Test
    public void exchangeHistoryAndItsDetailRemindReceiptAndInvoice() throws Exception {
        Store.Member member = Seed.member(0);
        // The last argument shows up as the amount: 100积分 on the first order's detail and ￥200 in
        // the list for the second.
        JsonObject toShip = Seed.goodsOrder(member, 1, 1, 100);
        JsonObject shipped = Seed.goodsOrder(member, 2, 4, 200);
        ScoreShopActivity shop = Seed.open(ScoreShopActivity.class, null, null);
        // The header's right button opens the exchange history.
        Seed.click(shop.findViewById(R.id.base_right_relativeLayout));
        Intent historyIntent = Screens.startedBy(shop);
        assertEquals(ScoreShopHistoryActivity.class.getName(), historyIntent.getComponent().getClassName());

        ScoreShopHistoryActivity history = Screens.open(ScoreShopHistoryActivity.class, historyIntent);
        RecyclerView list = history.findViewById(R.id.scoreHistoryRv);
        Seed.waitFor("the exchanges", () -> Screens.texts(list).contains("订单号:" + Seed.field(toShip, "order_sn")));
        List<String> texts = Screens.texts(list);
        assertTrue(texts.toString(), texts.containsAll(List.of("十万个为什么", "待收货", "卡通铅笔套装", "待发货", "￥200")));
        // newest first: the shipped one, then the one to ship
        list.getChildAt(1).performClick();
        Intent detailIntent = Screens.startedBy(history);
        assertEquals(Seed.field(toShip, "order_id"), detailIntent.getStringExtra("orderId"));

        ScoreShopHistoryDetailActivity detail = Screens.open(ScoreShopHistoryDetailActivity.class, detailIntent);
        Screens.idleUntil("the exchange", () -> Seed.text(detail, R.id.orderDetailStatusTv).equals("待发货"));
        assertEquals("100积分", Seed.text(detail, R.id.orderDetailMoneyTv));
        assertEquals("张三", Seed.text(detail, R.id.orderPublicAddressNameTv));
        Seed.click(detail.findViewById(R.id.orderBottomStatusRightTv));
        Screens.idleUntil("the reminder", () -> "已提醒".equals(ShadowToast.getTextOfLatestToast()));
        // After reminding, the button is disabled and the store records a remind_time.
        assertFalse(detail.findViewById(R.id.orderBottomStatusRightTv).isEnabled());
        assertFalse(Seed.field(toShip, "remind_time").isEmpty());

        ScoreShopHistoryDetailActivity received = Seed.open(ScoreShopHistoryDetailActivity.class, "orderId", Seed.field(shipped, "order_id"));
        Screens.idleUntil("the exchange", () -> Seed.text(received, R.id.orderDetailStatusTv).equals("待收货"));
        // The tracking number is ZT200 followed by the order id. No invoice can be asked for
        // before receipt.
        assertEquals("ZT200" + Seed.field(shipped, "order_id"), Seed.text(received, R.id.orderDetailLogisticsNumberTv));
        assertFalse(received.findViewById(R.id.orderDetailApplyFpTv).isShown());
        Seed.click(received.findViewById(R.id.orderBottomStatusRightTv));
        Seed.inPopup(R.id.appAlertConfirmTv).performClick();
        Screens.idleUntil("the receipt", () -> "确认收货成功".equals(ShadowToast.getTextOfLatestToast()));
        // Confirming receipt moves the store record to status 3.
        assertEquals("3", Seed.field(shipped, "status"));

        // received: an invoice can be asked for
        Screens.idleUntil("the reloaded exchange", () -> received.findViewById(R.id.orderDetailApplyFpTv).isShown());
        Seed.click(received.findViewById(R.id.orderDetailApplyFpTv));
        ((EditText) Seed.inPopup(R.id.invoiceApplyPopTaitouET)).setText("个人");
        ((EditText) Seed.inPopup(R.id.invoiceApplyPopEmailET)).setText("me@example.com");
        Seed.inPopup(R.id.invoiceApplyPopSubmitTv).performClick();
        Screens.idleUntil("the invoice", () -> "申请发票成功,请注意查收邮箱".equals(ShadowToast.getTextOfLatestToast()));
        // The store then marks the invoice with status "2".
        assertEquals("2", Seed.field(shipped, "invoice_status"));
    }
}
