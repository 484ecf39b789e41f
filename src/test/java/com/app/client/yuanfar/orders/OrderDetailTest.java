/*
 * Exercises the order detail screen against orders seeded in the stub store, each opened by its
 * order_id. The first test reaches the screen from the order list and checks the lines, address,
 * amounts and bottom buttons for a shipped order and an unpaid one. The other tests drive the
 * refund popup for a shipped and an unshipped order, the return tracking number, and the invoice
 * popup. After each step they read the store record to see what the request changed, then wait for
 * the screen to reload. The three helpers keep opening the screen, finding a text and checking
 * visibility to one line each.
 */
package com.app.client.yuanfar.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;


import com.app.client.yuanfar.MVC.activity.MyWebViewActivity;
import com.app.client.yuanfar.MVC.activity.mine.CommonProblemActivity;
import com.app.client.yuanfar.MVC.activity.mine.order.OrderDetailActivity;
import com.app.client.yuanfar.MVC.activity.mine.order.OrderListActivity;
import com.app.client.yuanfar.MVC.model.WebViewParams;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stub.backend.Store;

/** OrderDetailActivity (opened with "orderId" from the order list): what it shows per status and its actions. */
@RunWith(AppTestRunner.class)
public class OrderDetailTest {

    /**
     * Returns only once the order's order_sn is on screen, so callers can read any field of a
     * loaded order straight away.
     */
    private static OrderDetailActivity openDetail(JsonObject order) throws InterruptedException {
        OrderDetailActivity detail = Seed.open(OrderDetailActivity.class, "orderId", Seed.field(order, "order_id"));
        Screens.idleUntil("the order", () -> shows(detail, Seed.field(order, "order_sn")));
        return detail;
    }

    /**
     * Searches every text under the window's decor view, so texts outside the scrolling content,
     * such as the bottom bar, count too.
     */
    private static boolean shows(OrderDetailActivity detail, String text) {
        return Screens.texts(detail.getWindow().getDecorView()).contains(text);
    }

    /**
     * isShown is false when the view or any of its ancestors is not visible, so a visible child
     * inside a hidden layout counts as hidden.
     */
    private static boolean visible(OrderDetailActivity detail, int id) {
        return detail.findViewById(id).isShown();
    }

    @Test
    public void showsLinesAddressMoneyAndTimesForItsStatus() throws Exception {
        Store.Member member = Seed.member(0);
        // Status 2 is the shipped state, shown as 待收货 below. Courses 101 and 202 give two lines
        // whose prices add up to the goods total.
        JsonObject shipped = Seed.order(member, 2, 101, 202);
        synchronized (Seed.store()) {
            // paid 10.00 less than the goods: 5.00 with a voucher, the rest with points
            Seed.store().list("coupons:" + member.id).add(JsonParser.parseString("{coupon_id: 77, money: 5}").getAsJsonObject());
            JsonObject paid = shipped.getAsJsonObject("pay_request");
            paid.addProperty("coupon_id", "77");
            paid.addProperty("money", paid.get("money").getAsDouble() - 10);
        }
        // Status 0 is an unpaid order, checked at the end of this test.
        JsonObject unpaid = Seed.order(member, 0, 102);

        // reached from the list: tapping a course row of the order
        OrderListActivity list = Seed.orders(2);
        // Page 3 of the list is the tab where the shipped order appears.
        View page = Seed.page(list, 3);
        String title = Seed.store().course(101).get("title").getAsString();
        Screens.idleUntil("the shipped order", () -> Screens.texts(page).contains(title));
        // Seed.find returns the text view itself. The loop climbs to the view that is a direct
        // child of the RecyclerView, so the click lands on the list row.
        View row = Seed.find(page, title);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent intent = Screens.startedBy(list);
        // The started intent must carry the order's id, as a string, under orderId.
        assertEquals(Seed.field(shipped, "order_id"), intent.getStringExtra("orderId"));

        OrderDetailActivity detail = Screens.open(OrderDetailActivity.class, intent);
        Screens.idleUntil("the order", () -> shows(detail, Seed.field(shipped, "order_sn")));
        List<String> texts = Screens.texts(detail.getWindow().getDecorView());
        // The goods total is the sum of both prices. The paid amount shown is that total minus 10,
        // and the 5.00 deduction appears as -￥5.00.
        double goods = Seed.price(101) + Seed.price(202);
        assertTrue(texts.toString(), texts.contains(title));
        assertTrue(texts.contains(Seed.store().course(202).get("title").getAsString()));
        assertTrue(texts.containsAll(List.of("张三", "13912345678", "广东省广州市天河区体育西路1号", "2024-03-01 10:00:00",
                "2024-03-01 10:05:00", "微信", "待收货", "顺丰速运", "SF100" + Seed.field(shipped, "order_id"),
                String.format("￥%.2f", goods), "-￥5.00", String.format("￥%.2f", goods - 10), "确认收货", "申请退款", "联系客服")));
        // The score-money row also reads -￥5.00, one of the two 5.00 shares of the 10.00 gap.
        assertEquals("-￥5.00", Seed.text(detail, R.id.orderDetailScoreMoneyTv));
        // The bottom price layout shows the amount still due, so it is hidden for a paid, shipped
        // order.
        assertFalse(visible(detail, R.id.orderBottomStatusPriceLayout));

        // customer service opens the help screen for orders
        Seed.click(detail.findViewById(R.id.orderBottomStatusCustomerTv));
        // Customer service must start CommonProblemActivity with type "2".
        Intent help = Screens.startedBy(detail);
        assertEquals(CommonProblemActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("2", help.getStringExtra("type"));

        // an unpaid order: no payment time, way or logistics; the amount due and pay/delete
        OrderDetailActivity unpaidDetail = openDetail(unpaid);
        // An unpaid order has no payment time, logistics or invoice row. Its amount due is the
        // full price of course 102.
        assertFalse(visible(unpaidDetail, R.id.orderDetailPayTimeLayout));
        assertFalse(visible(unpaidDetail, R.id.orderDetailLogisticsParentLayout));
        assertFalse(visible(unpaidDetail, R.id.orderDetailFaPiaoLayout));
        assertEquals(String.format("￥%.2f", Seed.price(102)), Seed.text(unpaidDetail, R.id.orderBottomStatusPriceTv));
        assertEquals("去付款", Seed.text(unpaidDetail, R.id.orderBottomStatusRightTv));
        assertEquals("删除订单", Seed.text(unpaidDetail, R.id.orderBottomStatusLeftTv));
    }

    @Test
    public void refundOfAShippedOrderThenReturnTrackingNumber() throws Exception {
        Store.Member member = Seed.member(0);
        JsonObject order = Seed.order(member, 2, 101);
        OrderDetailActivity detail = openDetail(order);
        assertFalse(visible(detail, R.id.orderDetailBackMoneyReasonLayout));
        // The left bottom button of a shipped order opens the refund popup.
        Seed.click(detail.findViewById(R.id.orderBottomStatusLeftTv));

        // the phone comes from the member's info; the reason must be given
        EditText phone = Seed.inPopup(R.id.returnGoodsApplyPhoneET);
        // The phone field is filled in advance with the member's own mobile.
        assertEquals(member.mobile, phone.getText().toString());
        View submit = Seed.inPopup(R.id.returnGoodsApplySubmitTv);
        // An empty reason is refused at once with a toast, without waiting for any reply.
        submit.performClick();
        assertEquals("请输入退款原因", ShadowToast.getTextOfLatestToast());
        ((EditText) Seed.inPopup(R.id.returnGoodsApplyReasonET)).setText("买重复了");
        submit.performClick();
        Screens.idleUntil("the refund", () -> "申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        // Once accepted, the store record is at status 5 and keeps the reason as given.
        assertEquals("5", Seed.field(order, "status"));
        assertEquals("买重复了", Seed.field(order, "refund_reason"));

        // After the refund the screen reloads the order. Because the goods were shipped, the
        // reason, the shopper notice and the return tracking field all appear.
        Screens.idleUntil("the reloaded order", () -> visible(detail, R.id.orderDetailBackMoneyReasonLayout));
        assertEquals("买重复了", Seed.text(detail, R.id.orderDetailBackMoneyReasonTv));
        assertEquals("退款中", Seed.text(detail, R.id.orderBottomStatusBackMoneyTv));
        assertTrue(visible(detail, R.id.orderDetailShopperWarTv));
        assertTrue(visible(detail, R.id.orderDetailSubLogNoLayout));

        // the goods were shipped: the return's tracking number is entered, then shown read-only
        Seed.click(detail.findViewById(R.id.orderDetailLogisticsSubmitTv));
        // An empty tracking number is refused at once, before anything is sent.
        assertEquals("请输入退货快递单号", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.orderDetailLogisticsNumberET)).setText("YT8800123");
        Seed.click(detail.findViewById(R.id.orderDetailLogisticsSubmitTv));
        Screens.idleUntil("the tracking number", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("YT8800123", Seed.field(order, "refund_mail_no"));
        // After reload the update link shows, the field is disabled and the submit button is
        // hidden, so the number cannot be sent again from here.
        Screens.idleUntil("the reloaded order", () -> visible(detail, R.id.orderDetailLogisticsNumberUpdateTv));
        assertFalse(detail.findViewById(R.id.orderDetailLogisticsNumberET).isEnabled());
        assertFalse(visible(detail, R.id.orderDetailLogisticsSubmitTv));
    }

    @Test
    public void invoiceIsAppliedForAndShown() throws Exception {
        Store.Member member = Seed.member(0);
        // Status 4 is used here because the invoice row is checked on an order in that state.
        JsonObject order = Seed.order(member, 4, 101);
        OrderDetailActivity detail = openDetail(order);
        // Before applying, the status reads 未申请 and there is no link to view an invoice.
        assertEquals("未申请", Seed.text(detail, R.id.orderFaPiaoStatusTv));
        assertFalse(visible(detail, R.id.orderDetailLookFpTv));
        Seed.click(detail.findViewById(R.id.orderDetailApplyFpTv));

        ((EditText) Seed.inPopup(R.id.invoiceApplyPopTaitouET)).setText("远发科技有限公司");
        ((EditText) Seed.inPopup(R.id.invoiceApplyPopShuiHaoET)).setText("91440101MA5");
        ((EditText) Seed.inPopup(R.id.invoiceApplyPopEmailET)).setText("bill@example.com");
        // Title, tax number and email are all filled in before submitting.
        Seed.inPopup(R.id.invoiceApplyPopSubmitTv).performClick();
        Screens.idleUntil("the invoice", () -> "申请发票成功,请注意查收邮箱".equals(ShadowToast.getTextOfLatestToast()));
        // After reload the view link shows, the status reads 已开具, and the apply button is gone.
        Screens.idleUntil("the reloaded order", () -> visible(detail, R.id.orderDetailLookFpTv));
        assertEquals("已开具", Seed.text(detail, R.id.orderFaPiaoStatusTv));
        assertFalse(visible(detail, R.id.orderDetailApplyFpTv));

        Seed.click(detail.findViewById(R.id.orderDetailLookFpTv));
        Intent web = Screens.startedBy(detail);
        assertEquals(MyWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The view link opens MyWebViewActivity with a serializable WebViewParams whose URL equals
        // the order's invoice_url in the store.
        WebViewParams params = (WebViewParams) web.getSerializableExtra("WebViewParams");
        assertEquals(Seed.field(order, "invoice_url"), params.getWebViewUrl());
        synchronized (Seed.store()) {
            // The invoice object on the store record keeps the entered title.
            assertEquals("远发科技有限公司", order.getAsJsonObject("invoice").get("title").getAsString());
        }
    }

    @Test
    public void refundBeforeShippingNeedsNoReturnAndOthersOrdersStayHidden() throws Exception {
        // Both orders are status 1, paid but not shipped. The refusal at the end relies on others
        // belonging to someone other than the member signed in when it is opened.
        JsonObject others = Seed.order(Seed.member(0), 1, 101);
        JsonObject order = Seed.order(Seed.member(0), 1, 102);
        OrderDetailActivity detail = openDetail(order);
        // Before shipping, the right button offers a reminder to ship.
        assertEquals("提醒发货", Seed.text(detail, R.id.orderBottomStatusRightTv));
        Seed.click(detail.findViewById(R.id.orderBottomStatusLeftTv));
        ((EditText) Seed.inPopup(R.id.returnGoodsApplyReasonET)).setText("不想要了");
        Seed.inPopup(R.id.returnGoodsApplySubmitTv).performClick();
        Screens.idleUntil("the refund", () -> "申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        Screens.idleUntil("the reloaded order", () -> visible(detail, R.id.orderDetailBackMoneyReasonLayout));
        // A refund before shipping needs no return, so the logistics and shopper-notice layouts
        // stay hidden and the refund button itself disappears.
        assertFalse(visible(detail, R.id.orderDetailLogisticsParentLayout));
        assertFalse(visible(detail, R.id.orderDetailShopperWarLayout));
        assertFalse(visible(detail, R.id.orderBottomStatusLeftTv));
        assertEquals("退款中", Seed.text(detail, R.id.orderBottomStatusBackMoneyTv));

        Seed.open(OrderDetailActivity.class, "orderId", Seed.field(others, "order_id"));
        // Opening another member's order ends in the 订单不存在 toast.
        Screens.idleUntil("the refusal", () -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
