package com.app.client.yuanfar.shop;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;
import com.app.client.yuanfar.testing.Session;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import stub.backend.Store;

/** A fresh logged-in member per test and its shop data, in the stand-in's shared formats. */
final class Shopper {

    static final Store STORE = AppTestRunner.BACKEND.store();

    private Shopper() {
    }

    /** A new member with the given points, logged in. */
    static Store.Member login(int point) {
        Store.Member member;
        synchronized (STORE) {
            member = Session.newMember();
            member.info.addProperty("point", point);
        }
        return Session.login(member);
    }

    /** A copy of a collection of the stand-in, read under its lock. */
    static List<JsonObject> list(String name) {
        synchronized (STORE) {
            return new ArrayList<>(STORE.list(name));
        }
    }

    /** Adds a record (lenient JSON) with a new id under idKey to a collection. */
    static JsonObject add(String collection, String idKey, String json) {
        JsonObject record = JsonParser.parseString(json).getAsJsonObject();
        synchronized (STORE) {
            record.addProperty(idKey, STORE.newId());
            STORE.list(collection).add(record);
        }
        return record;
    }

    /** A cart line ("cart:<member id>") of num copies of a course. */
    static JsonObject cartLine(Store.Member member, int courseId, int num) {
        return add("cart:" + member.id, "cart_id", "{course_id: " + courseId + ", num: " + num
                + ", buy_now: 0, add_time: '2024-05-01 10:00:00'}");
    }

    /** An address of the member ("addresses:<member id>", as member/add_address keeps it). */
    static JsonObject address(Store.Member member, String name, String detail, int isDefault) {
        return add("addresses:" + member.id, "address_id", "{name: '" + name + "', mobile: '13912345678', province: 440000,"
                + " city: 440300, district: 440305, address: '广东省深圳市南山区', address_detail: '" + detail
                + "', is_default: " + isDefault + "}");
    }

    /** A voucher of the member ("coupons:<member id>", as member/get_coupon keeps it). */
    static JsonObject coupon(Store.Member member, String title, int money, String endDate) {
        return add("coupons:" + member.id, "coupon_id", "{title: '" + title + "', intro: '全场图书可用', money: " + money
                + ", type_name: '通用券', start_date: '2024-01-01', end_date: '" + endDate + "', status: 0}");
    }

    /** The popup window shown last, once it shows the given text. */
    static PopupWindow popup(String text) throws InterruptedException {
        Screens.idleUntil("a popup with " + text, () -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing() && Screens.texts(popup.getContentView()).toString().contains(text);
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The class of the screen the activity started last. */
    static String started(Activity activity) {
        return Screens.startedBy(activity).getComponent().getClassName();
    }

    /** Waits for a toast with the text. */
    static void toast(String text) throws InterruptedException {
        Screens.idleUntil("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Asserts the screen shows the text (several texts in a row as "a, b"). */
    static void shows(Activity activity, String text) {
        assertTrue(texts(activity), texts(activity).contains(text));
    }

    static String texts(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView()).toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Clicks a view and lets ButterKnife's shared click debouncing reset before the next one. */
    static void click(View view) {
        view.performClick();
        Screens.idle();
    }

    /**
     * WeChat's answer to a payment as its app sends it (a PayResp through the SDK's channel to
     * wxapi.WXPayEntryActivity), WeChat "installed" with the signature the SDK checks.
     */
    static Intent weChatAnswer(int errCode) throws InterruptedException {
        // the app has handled the reply to its payment request (WeChat was not there for it)
        Screens.idleUntil("the replies", () -> AppTestRunner.BACKEND.quietFor(200));
        Screens.idle();
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) ReflectionHelpers.getStaticField(
                ReflectionHelpers.loadClass(Shopper.class.getClassLoader(), "com.tencent.mm.opensdk.openapi.WXApiImplComm"),
                "WX_APP_SIGNATURE"))};
        shadowOf(app.getPackageManager()).installPackage(weChat);
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.bundle = bundle;
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        Intent answer;
        do {
            answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!args.targetClassName.equals(answer.getComponent().getClassName()));
        return answer;
    }
}
