package com.app.client.yuanfar.testing;

import com.app.client.yuanfar.General.utils.SharedDataToos;
import com.app.client.yuanfar.MVC.model.login.LoginUserInfoModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Map;

import stub.backend.Store;

/**
 * Starts a test logged in, as LoginActivity leaves the app after a login: the seeded member of
 * the backend stand-in gets a token, and the login state is stored where the app keeps it.
 */
public final class Session {

    /** The seeded member's mobile and password (stubs/backend/data/catalogue.json). */
    public static final String MOBILE = "13800000001";
    public static final String PASSWORD = "123456";

    private Session() {
    }

    /** A new member with a mobile of its own, so that other tests' data stay apart. */
    public static Store.Member newMember() {
        Store store = AppTestRunner.BACKEND.store();
        synchronized (store) {
            return store.addMember(String.format("139%08d", store.newId()));
        }
    }

    /** Logs the seeded member in and returns it. */
    public static Store.Member login() {
        return login(AppTestRunner.BACKEND.store().memberByMobile(MOBILE));
    }

    /** Logs the given member in. */
    public static Store.Member login(Store.Member member) {
        Map<String, Object> data = AppTestRunner.BACKEND.store().loginInfo(member, "android", "test-device");
        JsonObject info = (JsonObject) data.get("info");
        SharedDataToos.saveLoginStatus(true);
        SharedDataToos.saveLoginToken(info.get("token").getAsString());
        SharedDataToos.saveLoginUserInfo(new Gson().fromJson(info, LoginUserInfoModel.class));
        SharedDataToos.saveFirstUseStatus(true);
        return member;
    }
}
