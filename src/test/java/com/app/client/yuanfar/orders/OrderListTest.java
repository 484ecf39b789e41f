/*
 * Checks the order list screen against orders seeded in the stub store. One test covers the status
 * tabs and loading a second page. The others cover the footer button for each status: paying,
 * deleting, reminding, confirming receipt, and rating each course. The shown helper polls a tab
 * page's list until a text appears and hands back that view for the test to click. Screens it
 * starts are read back with Screens.startedBy, and store changes are read from the order record.
 */
package com.app.client.yuanfar.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.activity.mine.order.OrderDetailActivity;
import com.app.client.yuanfar.MVC.activity.mine.order.OrderDetailDiscussActivity;
import com.app.client.yuanfar.MVC.activity.mine.order.OrderListActivity;
import com.app.client.yuanfar.MVC.activity.shop.ShopPayingActivity;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stub.backend.Store;

/** The order list from the mine tab (OrderListActivity with "orderType"): tabs, paging, footer buttons. */
@RunWith(AppTestRunner.class)
public class OrderListTest {

    /** The view with the text in a tab page's list, once its reply is shown. */
    private static TextView shown(OrderListActivity activity, int tab, String text) throws InterruptedException {
        // A one-slot array lets the lambda hand the found view out, because a lambda may only
        // capture effectively final locals.
        TextView[] found = new TextView[1];
        // The page is looked up again on every poll, so a page the pager builds later is still
        // found.
        Screens.idleUntil(text, () -> (found[0] = Seed.find(Seed.page(activity, tab).findViewById(R.id.orderListRV), text)) != null);
        return found[0];
    }

    @Test
    public void listsOrdersByStatusTabWithPaging() throws Exception {
        Store.Member member = Seed.member(0);
        // Ten unpaid orders, then one to ship and one shipped, make twelve in all.
        for (int i = 0; i < 10; i++) {
            Seed.order(member, 0, 101);
        }
        JsonObject toShip = Seed.order(member, 1, 102);
        // newest first, ten a page: two unpaid ones come on page 2
        JsonObject shipped = Seed.order(member, 2, 201, 202);
        OrderListActivity activity = Seed.orders(-1);
        RecyclerView all = Seed.page(activity, 0).findViewById(R.id.orderListRV);
        // The newest order is on page 1, so waiting for it means the first page has arrived. The
        // adapter then holds exactly ten groups, one per order.
        shown(activity, 0, "订单号:" + Seed.field(shipped, "order_sn"));
        assertEquals(10, ((GroupedRecyclerViewAdapter) all.getAdapter()).getGroupCount());

        ((SmartRefreshLayout) Seed.page(activity, 0).findViewById(R.id.orderRefreshLayout)).autoLoadMore();
        // Loading more appends the two oldest orders, bringing the count from 10 to 12.
        Screens.idleUntil("page 2", () -> ((GroupedRecyclerViewAdapter) all.getAdapter()).getGroupCount() == 12);

        // tab "待发货" (status 1) holds only the paid order; "待收货" the shipped one with both courses
        List<String> tab = Screens.texts(Seed.page(activity, 2));
        assertTrue(tab.toString(), tab.contains("订单号:" + Seed.field(toShip, "order_sn")));
        assertFalse(tab.toString(), tab.contains("订单号:" + Seed.field(shipped, "order_sn")));
        // Tab 3 shows the shipped order with both courses and their sum. For example, prices of
        // 100 and 50 show as ￥150.00.
        shown(activity, 3, "确认收货");
        double total = Seed.price(201) + Seed.price(202);
        assertTrue(Screens.texts(Seed.page(activity, 3)).contains(String.format("￥%.2f", total)));
    }

    @Test
    public void unpaidOrderOpensPayingOrIsDeleted() throws Exception {
        Store.Member member = Seed.member(0);
        JsonObject order = Seed.order(member, 0, 101);
        OrderListActivity activity = Seed.orders(0);
        // Tab 1 holds unpaid orders. 去付款 starts ShopPayingActivity with the order id as a string.
        shown(activity, 1, "去付款").performClick();
        Intent paying = Screens.startedBy(activity);
        assertEquals(ShopPayingActivity.class.getName(), paying.getComponent().getClassName());
        assertEquals(Seed.field(order, "order_id"), paying.getStringExtra("orderId"));

        shown(activity, 1, "删除订单").performClick();
        // Deleting first asks in the app's alert. Only after confirming does the page go empty,
        // since this test seeds a single unpaid order.
        Seed.inPopup(R.id.appAlertConfirmTv).performClick();
        Screens.idleUntil("the deleted order to leave the list",
                () -> Seed.page(activity, 1).findViewById(R.id.orderNoneDataLayout).getVisibility() == View.VISIBLE);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        synchronized (Seed.store()) {
            // The record must be gone from the store's orders list. The comparison uses JsonObject
            // equality.
            assertFalse(Seed.store().list("orders").contains(order));
        }
    }

    @Test
    public void paidOrderRemindsToSend() throws Exception {
        Store.Member member = Seed.member(0);
        JsonObject order = Seed.order(member, 1, 101);
        OrderListActivity activity = Seed.orders(1);
        TextView remind = shown(activity, 2, "提醒发货");
        remind.performClick();
        Screens.idleUntil("the reminder", () -> "已提醒".equals(ShadowToast.getTextOfLatestToast()));
        // After reminding, the button is looked up again and is still there but disabled, and the
        // store holds a remind_time.
        assertFalse(shown(activity, 2, "提醒发货").isEnabled());
        assertFalse(Seed.field(order, "remind_time").isEmpty());
    }

    @Test
    public void shippedOrderConfirmsReceiptAndOpensDetail() throws Exception {
        Store.Member member = Seed.member(0);
        JsonObject order = Seed.order(member, 2, 101);
        OrderListActivity activity = Seed.orders(2);
        shown(activity, 3, "确认收货").performClick();
        Seed.inPopup(R.id.appAlertConfirmTv).performClick();
        Screens.idleUntil("the receipt", () -> "确认收货成功".equals(ShadowToast.getTextOfLatestToast()));
        // Confirming moves the store record to status 3 and also starts the detail screen for the
        // order.
        assertEquals("3", Seed.field(order, "status"));
        Intent detail = Screens.startedBy(activity);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(Seed.field(order, "order_id"), detail.getStringExtra("orderId"));
        // it moved to the "待评价" tab on refresh
        ((SmartRefreshLayout) Seed.page(activity, 4).findViewById(R.id.orderRefreshLayout)).autoRefresh();
        shown(activity, 4, "去评价");
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void receivedOrderIsRatedPerCourse() throws Exception {
        Store.Member member = Seed.member(0);
        JsonObject order = Seed.order(member, 3, 101, 102);
        OrderListActivity activity = Seed.orders(3);
        shown(activity, 4, "去评价").performClick();
        Intent intent = Screens.startedBy(activity);
        assertEquals(OrderDetailDiscussActivity.class.getName(), intent.getComponent().getClassName());
        OrderDetailDiscussActivity discuss = Screens.open(OrderDetailDiscussActivity.class, intent);
        RecyclerView list = discuss.findViewById(R.id.orderDetailDiscussRv);
        Screens.idleUntil("both courses", () -> list.getChildCount() == 2);
        View submit = discuss.findViewById(R.id.orderBottomStatusRightTv);

        ((EditText) list.getChildAt(0).findViewById(R.id.orderDiscussContentET)).setText("讲得清楚");
        submit.performClick();
        assertEquals("请填写评价内容", ShadowToast.getTextOfLatestToast());

        // A condition that is already true is passed only to let the main looper settle before the
        // second row is edited.
        Screens.idleUntil("the tap to be taken", () -> true);
        ((RatingBar) list.getChildAt(1).findViewById(R.id.orderDiscussRatingBar)).setRating(3);
        ((EditText) list.getChildAt(1).findViewById(R.id.orderDiscussContentET)).setText("练习偏少");
        submit.performClick();
        // Waits until the toast is no longer the earlier refusal, then reads what replaced it.
        Screens.idleUntil("the rating", () -> !"请填写评价内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(discuss.isFinishing());
        // The order moves to status 4. The comments come last in the store in row order, so the
        // final one is course 102.
        assertEquals("4", Seed.field(order, "status"));
        synchronized (Seed.store()) {
            List<JsonObject> comments = Seed.store().list("comments");
            JsonObject second = comments.get(comments.size() - 1);
            assertEquals("102", second.get("course_id").getAsString());
            assertEquals(3.0, second.get("star").getAsDouble(), 0);
            assertEquals("练习偏少", second.get("content").getAsString());
            assertEquals("讲得清楚", comments.get(comments.size() - 2).get("content").getAsString());
            // The first row's rating was never set, yet it is saved as 5 stars.
            assertEquals(5.0, comments.get(comments.size() - 2).get("star").getAsDouble(), 0);
        }
    }
}
