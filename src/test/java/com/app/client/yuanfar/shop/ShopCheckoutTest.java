/*
 * Drives the shop's cart and order-confirmation screens under Robolectric against the backend
 * store. Cart lines and addresses are seeded through Shopper, and the store's records are read
 * back afterwards to check what the screens sent. The first test follows one cart through count
 * changes, unchecking a row, checkout and bulk deletion. The second follows an order from a
 * missing address, through choosing an address, to a submitted unpaid order. Each test logs in a
 * new member and reads store collections by that member's id.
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
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.activity.mine.AddressListActivity;
import com.app.client.yuanfar.MVC.activity.shop.ShopConfirmOrderActivity;
import com.app.client.yuanfar.MVC.activity.shop.ShopPayingActivity;
import com.app.client.yuanfar.MVC.activity.shop.ShoppingCartActivity;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import stub.backend.Store;

@RunWith(AppTestRunner.class)
public class ShopCheckoutTest {

    @Test
    public void cartChangesCountsAndTotalDeletesAndChecksOut() throws Exception {
        Store.Member member = Shopper.login(0);
        // cartLine returns the same record it put in the store's list, so reading and picture show
        // what the backend later changes in them.
        JsonObject reading = Shopper.cartLine(member, 101, 1);
        JsonObject picture = Shopper.cartLine(member, 302, 2);
        ShoppingCartActivity cart = Screens.open(ShoppingCartActivity.class, new Intent());
        RecyclerView rows = cart.findViewById(R.id.shopCartRv);
        // Both rows must exist before getChildAt is used below, so the test waits until they are
        // laid out.
        Screens.idleUntil("the cart", () -> rows.getChildCount() == 2);
        // newest first: 302 x2 then 101 x1, all checked, 49x2 + 39 = 137
        shows(cart, "英语绘本精读, 英语绘本精读，配套视频、音频与练习, ￥49.00, 2, 小学语文阅读训练");
        assertEquals("￥137.00", text(cart, R.id.shopCartAllMoneyTv));
        // The button counts checked lines, not copies: two lines holding three copies.
        assertEquals("去结算(2)", text(cart, R.id.shopCartConfirmTv));

        // Row 1 is course 101 at 39.00, so one more copy gives 49x2 + 39x2 = 176.
        rows.getChildAt(1).findViewById(R.id.shopcartCoursePlusImg).performClick();
        toast("新增成功");
        assertEquals("￥176.00", text(cart, R.id.shopCartAllMoneyTv));
        // Row 0 is course 302, so dropping it to one copy gives 49 + 39x2 = 127. Waiting for each
        // toast keeps the total from being read before the change is answered.
        rows.getChildAt(0).findViewById(R.id.shopcartCourseReduceImg).performClick();
        toast("删除成功");
        assertEquals("￥127.00", text(cart, R.id.shopCartAllMoneyTv));
        // The backend updated the seeded records in place: course 101 now has 2 copies and course
        // 302 has 1.
        assertEquals("2 1", reading.get("num") + " " + picture.get("num"));

        // Unchecking course 101 leaves only course 302 at one copy, which is 49.00 on one line.
        // With any row unchecked, the select-all box clears.
        rows.getChildAt(1).findViewById(R.id.shopcartCheckRb).performClick();
        Screens.idle();
        assertEquals("￥49.00", text(cart, R.id.shopCartAllMoneyTv));
        assertEquals("去结算(1)", text(cart, R.id.shopCartConfirmTv));
        assertFalse(((CheckBox) cart.findViewById(R.id.shopCartAllChooseRB)).isChecked());
        click(cart.findViewById(R.id.shopCartConfirmTv));
        Intent confirm = Screens.startedBy(cart);
        assertEquals(ShopConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        // Only checked lines are passed on, so cartIds carries picture's cart_id alone.
        assertEquals(picture.get("cart_id").getAsString(), confirm.getStringExtra("cartIds"));

        // 编辑: delete mode starts with nothing chosen; all chosen, deleted after the question
        cart.getRightRelativeLayout().performClick();
        assertEquals("删除(0)", text(cart, R.id.shopCartConfirmTv));
        // Select-all in delete mode chooses both lines.
        cart.findViewById(R.id.shopCartAllChooseRB).performClick();
        assertEquals("删除(2)", text(cart, R.id.shopCartConfirmTv));
        click(cart.findViewById(R.id.shopCartConfirmTv));
        // The popup is found by its question text, and its confirm button sends the delete.
        popup("确定删除？").getContentView().findViewById(R.id.appAlertConfirmTv).performClick();
        Screens.idleUntil("the empty cart", () -> texts(cart).contains("暂无商品"));
        // Nothing is left under the member's cart key in the store.
        assertTrue(Shopper.list("cart:" + member.id).isEmpty());
    }

    @Test
    public void confirmOrderShowsTheAddressTakesAChosenOneAndSubmitsAnUnpaidOrder() throws Exception {
        Store.Member member = Shopper.login(0);
        JsonObject line = Shopper.cartLine(member, 201, 1);
        Shopper.cartLine(member, 102, 1);
        // Only course 201's line is ordered, and course 102's line must still be in the cart after
        // submitting.
        Intent intent = new Intent().putExtra("cartIds", line.get("cart_id").getAsString());
        ShopConfirmOrderActivity without = Screens.open(ShopConfirmOrderActivity.class, intent);
        // With no address on record, the screen shows the empty-address text, and submitting is
        // refused without creating any order.
        Screens.idleUntil("no address", () -> texts(without).contains("暂无地址"));
        click(without.findViewById(R.id.shopConfirmOrderSubmitTv));
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertTrue(Shopper.list("orders").stream().noneMatch(o -> o.get("member_id").getAsInt() == member.id));

        Shopper.address(member, "李四", "学府路2号", 0);
        // 张三's address is the default (is_default 1), so a freshly opened screen preselects it.
        Shopper.address(member, "张三", "科技园1号", 1);
        // A new screen is opened so that it loads the addresses just added.
        ShopConfirmOrderActivity confirm = Screens.open(ShopConfirmOrderActivity.class, intent);
        Screens.idleUntil("the order", () -> texts(confirm).contains("小学数学思维启蒙"));
        shows(confirm, "张三, 13912345678, 广东省深圳市南山区科技园1号");
        assertEquals("￥39.00", text(confirm, R.id.shopConfirmOrderPriceTv));
        RecyclerView rows = confirm.findViewById(R.id.shopConfirmOrderRv);
        rows.getChildAt(0).findViewById(R.id.shopConfirmCoursePlusImg).performClick();
        // Course 201 costs 39.00 for one copy, and the plus button makes two copies, 78.00.
        Screens.idleUntil("two copies", () -> "￥78.00".equals(text(confirm, R.id.shopConfirmOrderPriceTv)));

        // the address row opens the address list to choose from; the chosen one replaces it
        click(confirm.findViewById(R.id.orderPublicAddressLayout));
        Intent choose = Screens.startedBy(confirm);
        assertTrue(choose.getBooleanExtra("isChoose", false));
        // Robolectric does not run started activities, so the list is opened with the intent the
        // confirm screen built.
        AddressListActivity addresses = Screens.open(AddressListActivity.class, choose);
        RecyclerView list = addresses.findViewById(R.id.addressRV);
        Screens.idleUntil("the addresses", () -> texts(addresses).contains("李四"));
        // Row 1 holds 李四's address, and using it finishes the list with a result.
        list.getChildAt(1).findViewById(R.id.useAddressTv).performClick();
        assertTrue(addresses.isFinishing());
        // Results are not delivered automatically, so the list's result code and intent are handed
        // to the confirm screen.
        shadowOf(confirm).receiveResult(choose, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        shows(confirm, "李四, 13912345678, 广东省深圳市南山区学府路2号");

        ((EditText) confirm.findViewById(R.id.shopConfirmOrderRemarkET)).setText("周末送货");
        click(confirm.findViewById(R.id.shopConfirmOrderSubmitTv));
        // Submitting creates the order in the backend and finishes this screen in favour of the
        // payment screen.
        Screens.idleUntil("the payment screen", () -> confirm.isFinishing());
        Intent paying = Screens.startedBy(confirm);
        assertEquals(ShopPayingActivity.class.getName(), paying.getComponent().getClassName());
        JsonObject order = Shopper.STORE.find("orders", "order_id", paying.getStringExtra("orderId"));
        // Status 0 is unpaid, and 78.0 is two copies at 39.0. The order keeps the chosen address
        // and the remark.
        assertEquals(member.id + " 0 78.0 \"李四\" \"周末送货\" [{\"course_id\":201,\"num\":2,\"price\":39.0}]",
                order.get("member_id") + " " + order.get("status") + " " + order.get("total_money") + " "
                        + order.getAsJsonObject("address").get("name") + " " + order.get("remark") + " " + order.get("lines"));
        // the ordered line left the cart, the other one stays
        List<JsonObject> cart = Shopper.list("cart:" + member.id);
        assertEquals("[102]", cart.stream().map(l -> l.get("course_id").getAsString()).collect(Collectors.toList()).toString());
    }
}
