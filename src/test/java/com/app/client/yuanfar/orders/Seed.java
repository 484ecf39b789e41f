package com.app.client.yuanfar.orders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.client.yuanfar.General.utils.SharedDataToos;
import com.app.client.yuanfar.MVC.activity.mine.order.OrderListActivity;
import com.app.client.yuanfar.MVC.model.mine.MemberInfoModel;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;
import com.app.client.yuanfar.testing.Session;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import stub.backend.Store;

/** Test data in the stand-in's shared formats (orders, addresses), for a fresh member each test. */
final class Seed {

    private Seed() {
    }

    static Store store() {
        return AppTestRunner.BACKEND.store();
    }

    /** A new member, logged in, its member info saved as MineActivity leaves it. */
    static Store.Member member(int point) {
        Store.Member member;
        synchronized (store()) {
            member = Session.newMember();
            member.info.addProperty("point", point);
        }
        Session.login(member);
        SharedDataToos.saveMemberInfo(new Gson().fromJson(member.info, MemberInfoModel.class));
        return member;
    }

    /** A record from lenient JSON text, with its new id under idKey. */
    private static JsonObject record(String idKey, String json) {
        JsonObject record = JsonParser.parseString(json).getAsJsonObject();
        record.addProperty(idKey, store().newId());
        return record;
    }

    /** A default address of the member ("addresses:<member id>"). */
    static JsonObject address(Store.Member member) {
        synchronized (store()) {
            JsonObject a = record("address_id", "{name: '张三', mobile: '13912345678', province: 440000, city: 440100,"
                    + " area: 440106, address: '广东省广州市天河区', address_detail: '体育西路1号', is_default: 1}");
            store().list("addresses:" + member.id).add(a);
            return a;
        }
    }

    /** A course order ("orders", as ShopRoutes makes it) of the given status, one of each course, paid by WeChat unless unpaid. */
    static JsonObject order(Store.Member member, int status, int... courseIds) {
        synchronized (store()) {
            JsonObject o = record("order_id", "{coupon_id: 0, point: 0, create_time: '2024-03-01 10:00:00'}");
            JsonArray lines = new JsonArray();
            double total = 0;
            for (int courseId : courseIds) {
                lines.add(JsonParser.parseString("{num: 1, course_id: " + courseId + ", price: " + price(courseId) + "}"));
                total += price(courseId);
            }
            o.addProperty("order_sn", "SN2024" + o.get("order_id"));
            o.addProperty("member_id", member.id);
            o.addProperty("status", status);
            o.add("lines", lines);
            o.add("address", address(member).deepCopy());
            o.addProperty("total_money", total);
            o.addProperty("pay_time", status == 0 ? "" : "2024-03-01 10:05:00");
            if (status > 0) {
                o.add("pay_request", JsonParser.parseString("{pay_type: 'wx', coupon_id: '0', point: 0, money: " + total + "}"));
            }
            if (status >= 2) {
                o.addProperty("express_company", "顺丰速运");
                o.addProperty("express_no", "SF100" + o.get("order_id"));
            }
            store().list("orders").add(o);
            return o;
        }
    }

    /** A points-shop exchange ("goods_orders") of the given status. */
    static JsonObject goodsOrder(Store.Member member, int status, int goodsId, int point) {
        synchronized (store()) {
            JsonObject o = record("order_id", "{num: 1, remark: '', create_time: '2024-03-03 08:00:00',"
                    + " pay_time: '2024-03-03 08:00:00', goods_id: " + goodsId + ", point: " + point + ", status: " + status + "}");
            o.addProperty("order_sn", "JF2024" + o.get("order_id"));
            o.addProperty("member_id", member.id);
            o.add("address", address(member).deepCopy());
            o.addProperty("express_company", status >= 2 ? "中通快递" : "");
            o.addProperty("express_no", status >= 2 ? "ZT200" + o.get("order_id") : "");
            store().list("goods_orders").add(o);
            return o;
        }
    }

    /** Clicks a view and lets the tap be taken (butterknife's clicks are debounced until the looper runs). */
    static void click(View view) throws InterruptedException {
        view.performClick();
        Screens.idleUntil("the tap", () -> true);
    }

    /** Like Screens.idleUntil, letting the clock run on too (pull-to-refresh starts after a delay). */
    static void waitFor(String what, java.util.function.BooleanSupplier condition) throws InterruptedException {
        Screens.idleUntil(what, () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** The shown text view with the text, under root. */
    static TextView find(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens a screen as its caller does, with one String extra (or none when key is null). */
    static <T extends Activity> T open(Class<T> type, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        return Screens.open(type, key == null ? intent : intent.putExtra(key, value));
    }

    static double price(int courseId) {
        return store().course(courseId).get("price").getAsDouble();
    }

    /** The order list as MineActivity opens it ("orderType" -1 for all, else the tab of that status). */
    static OrderListActivity orders(int orderType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class);
        return Screens.open(OrderListActivity.class, intent.putExtra("orderType", orderType));
    }

    /** A tab's page of the order list. */
    static View page(OrderListActivity activity, int tab) {
        ViewPager pager = activity.findViewById(R.id.orderViewPager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String field(JsonObject record, String key) {
        synchronized (store()) {
            return record.has(key) ? record.get(key).getAsString() : "";
        }
    }

    /** The popup shown last (BasePopup windows are PopupWindows), once it has the given view. */
    static PopupWindow popup(int viewId) throws InterruptedException {
        Screens.idleUntil("a popup", () -> latestPopup() != null && latestPopup().isShowing()
                && latestPopup().getContentView().findViewById(viewId) != null);
        return latestPopup();
    }

    static <T extends View> T inPopup(int viewId) throws InterruptedException {
        return popup(viewId).getContentView().findViewById(viewId);
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
