/*
 * Checks the shop payment screen against the backend store. An unpaid order is written straight
 * into the store, the screen is opened on its id, and the payment request the app sends is read
 * back from that order's pay_request field. The first test covers voucher and points arithmetic,
 * the policy links, Alipay and WeChat answers that do not pay, and leaving the screen. The second
 * follows a paid WeChat answer to the success page and back to the home tabs. WeChat's answers are
 * fed in by opening WXPayEntryActivity with the intent Shopper builds.
 */
package com.app.client.yuanfar.shop;

import static com.app.client.yuanfar.shop.Shopper.click;
import static com.app.client.yuanfar.shop.Shopper.popup;
import static com.app.client.yuanfar.shop.Shopper.shows;
import static com.app.client.yuanfar.shop.Shopper.text;
import static com.app.client.yuanfar.shop.Shopper.texts;
import static com.app.client.yuanfar.shop.Shopper.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.General.utils.MySingleton;
import com.app.client.yuanfar.General.utils.SharedDataToos;
import com.app.client.yuanfar.MVC.activity.shop.ShopPaySuccessActivity;
import com.app.client.yuanfar.MVC.activity.shop.ShopPayingActivity;
import com.app.client.yuanfar.MVC.activity.tabbar.MainActivity;
import com.app.client.yuanfar.MVC.model.SystemConfigInfo;
import com.app.client.yuanfar.MVC.model.WebViewParams;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;
import com.app.client.yuanfar.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import stub.backend.Store;

@RunWith(AppTestRunner.class)
public class ShopPayingTest {

    /** An unpaid order of one copy of course 101 (39.00), as course/create_order makes it. */
    private static String order(Store.Member member) {
        // Status 0 marks the order unpaid, and its total equals its single line, 39.0. The address
        // is embedded as the JSON text of the record Shopper.address stores for the member.
        JsonObject order = Shopper.add("orders", "order_id", "{member_id: " + member.id + ", order_sn: 'SN1', status: 0,"
                + " lines: [{course_id: 101, num: 1, price: 39.0}], address: " + Shopper.address(member, "张三", "科技园1号", 1)
                + ", coupon_id: 0, point: 0, total_money: 39.0, create_time: '2024-05-01 10:00:00', pay_time: ''}");
        return order.get("order_id").getAsString();
    }

    private static ShopPayingActivity open(String orderId) throws Exception {
        // The catalogue's config is saved as the app's system config before the screen opens.
        SharedDataToos.saveSystemConfigInfo(new Gson().fromJson(
                Shopper.STORE.catalogue.getAsJsonObject("config"), SystemConfigInfo.class));
        ShopPayingActivity paying = Screens.open(ShopPayingActivity.class, new Intent().putExtra("orderId", orderId));
        // The points line beginning "*剩余" shows that the order has loaded.
        Screens.idleUntil("the order to pay", () -> texts(paying).contains("*剩余"));
        return paying;
    }

    private static String total(ShopPayingActivity paying) {
        // The confirm button's text carries the amount to pay, for example 确认订单·￥34.00.
        return text(paying, R.id.shopPayConfirmTv);
    }

    private static JsonObject payRequest(String orderId) {
        // The store is shared with the backend, so the order is read under the store's lock and
        // deep-copied before the caller looks at it. Null means no payment request has reached the
        // order yet.
        synchronized (Shopper.STORE) {
            JsonObject order = Shopper.STORE.find("orders", "order_id", orderId);
            return order.has("pay_request") ? order.getAsJsonObject("pay_request").deepCopy() : null;
        }
    }

    @Test
    public void payingShowsVouchersAndPointsAndAPaymentThatCannotCompleteLeavesTheOrderUnpaid() throws Exception {
        // 500 points is more than the 300 one order allows, so the cap gets exercised.
        Store.Member member = Shopper.login(500);
        Shopper.coupon(member, "新人立减券", 5, "2099-12-31");
        // An expired voucher, which must not be offered.
        Shopper.coupon(member, "过期券", 8, "2020-01-31");
        String orderId = order(member);
        ShopPayingActivity paying = open(orderId);
        shows(paying, "新人立减券");
        assertTrue(texts(paying).contains("*剩余500积分，1元=100积分，单次最多使用300积分。"));
        // 39.00 less the 5-yuan voucher, which is applied without being chosen: 34.00.
        assertEquals("确认订单·￥34.00", total(paying));

        // the policy links open the pages the server serves
        TextView agreement = paying.findViewById(R.id.shopPayingAgentDesTv);
        // The agreement text holds three clickable spans, in the same order as titles.
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        String[] titles = {"购买守则", "取消政策", "退款政策"};
        for (int i = 0; i < 3; i++) {
            links[i].onClick(agreement);
            // Each click starts a web page screen whose WebViewParams carry the title and URL.
            WebViewParams page = (WebViewParams) Screens.startedBy(paying).getSerializableExtra("WebViewParams");
            assertEquals(titles[i], page.getWebViewTitle());
            // The URL is actually fetched, and the page it returns must contain an h3 heading with
            // the same title.
            try (InputStream in = new URL(page.getWebViewUrl()).openStream()) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h3>" + titles[i]));
            }
        }

        // points are capped at the order's limit, 100 points a yuan
        EditText points = paying.findViewById(R.id.shopPayScoreET);
        // 450 is over the 300 cap, so the field rewrites itself to 300. That is worth 300/100 =
        // 3.00 yuan, giving 39 - 5 - 3 = 31.
        points.setText("450");
        assertEquals("300", points.getText().toString());
        assertEquals("3.00元", text(paying, R.id.shopPayScoreMoneyTv));
        assertEquals("确认订单·￥31.00", total(paying));
        // the voucher list holds the usable voucher only; choosing none drops its 5 yuan
        click(paying.findViewById(R.id.shopPayingWalletLayout));
        PopupWindow vouchers = popup("新人立减券");
        // Only one row is listed, because the expired voucher is left out.
        assertEquals(1, ((RecyclerView) vouchers.getContentView().findViewById(R.id.chooseVoucherRv)).getChildCount());
        vouchers.getContentView().findViewById(R.id.chooseVoucherNoneUseTv).performClick();
        // Without the voucher the total is 39 - 3 = 36.
        assertEquals("确认订单·￥36.00", total(paying));

        // Alipay (its SDK, no Alipay app here) answers 4000: not paid. The clock is moved on as on a
        // device up a while; at the host's start the SDK takes any payment for a repeat (5000)
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        click(paying.findViewById(R.id.shopPayingAlipayLayout));
        click(paying.findViewById(R.id.shopPayConfirmTv));
        toast("订单支付失败");
        JsonObject request = payRequest(orderId);
        // The request records Alipay, the 300 points, a coupon id of "0" held as a string, and
        // 36.0.
        assertEquals("ali 300 \"0\" 36.0", request.get("pay_type").getAsString() + " " + request.get("point")
                + " " + request.get("coupon_id") + " " + request.get("money"));

        // WeChat: its app answers the payment cancelled, then failed
        click(paying.findViewById(R.id.shopPayingWechatLayout));
        click(paying.findViewById(R.id.shopPayConfirmTv));
        // The test waits until the backend holds the WeChat request before any answer is sent.
        Screens.idleUntil("the WeChat request", () -> "wx".equals(payRequest(orderId).get("pay_type").getAsString()));
        // errCode -2 is WeChat's cancel answer and -1 its failure, and each answer shows its own
        // toast.
        Screens.open(WXPayEntryActivity.class, Shopper.weChatAnswer(-2));
        toast("微信支付取消");
        Screens.open(WXPayEntryActivity.class, Shopper.weChatAnswer(-1));
        toast("微信支付失败");
        // Neither answer closes the screen or changes the order from status 0.
        assertFalse(paying.isFinishing());
        assertEquals(0, Shopper.STORE.find("orders", "order_id", orderId).get("status").getAsInt());

        // leaving asks first
        paying.onBackPressed();
        popup("确定放弃支付？").getContentView().findViewById(R.id.appAlertConfirmTv).performClick();
        assertTrue(paying.isFinishing());
    }

    @Test
    public void aWeChatPaymentAnsweredPaidShowsTheSuccessPageWhichLeadsBackHome() throws Exception {
        // With no points, the full 39.00 is paid.
        Store.Member member = Shopper.login(0);
        String orderId = order(member);
        ShopPayingActivity paying = open(orderId);
        // No method is chosen here, yet a WeChat answer completes the payment below.
        click(paying.findViewById(R.id.shopPayConfirmTv));
        Screens.idleUntil("the WeChat request", () -> payRequest(orderId) != null);
        // errCode 0 is WeChat's success answer, and the payment screen finishes and starts the
        // success page.
        Screens.open(WXPayEntryActivity.class, Shopper.weChatAnswer(0));
        Screens.idleUntil("the success page", () -> paying.isFinishing());
        // The success page is opened with the intent the payment screen started, since Robolectric
        // does not launch it.
        ShopPaySuccessActivity page = Screens.open(ShopPaySuccessActivity.class, Screens.startedBy(paying));
        Screens.idleUntil("the paid order", () -> texts(page).contains("￥39.00"));
        shows(page, "·微信支付成功·");
        RecyclerView books = page.findViewById(R.id.paySuccessRv);
        Screens.idleUntil("the books to read next", () -> books.getChildCount() > 0);
        // The list must not contain 小学语文阅读训练, the title of course 101 in the paid order.
        assertFalse(texts(page).contains("小学语文阅读训练"));

        // A running home screen is set to tab 2 so that the return home shows up as a tab change.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        android.widget.TabHost tabs = main.get().findViewById(R.id.tabhost);
        click(main.get().findViewById(R.id.main_image_center));
        assertEquals(2, tabs.getCurrentTab());
        click(page.findViewById(R.id.paySuccessBackTv));
        Intent home = Screens.startedBy(page);
        // The intent carries exactly the clear-top flag and no other.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
        // MainActivity is singleTask: the intent reaches the running one
        main.newIntent(home);
        assertEquals(0, tabs.getCurrentTab());
        // Handling the return also clears the shared pay-success switch.
        assertFalse(MySingleton.getInstance().Pay_Success_Switch);
    }
}
