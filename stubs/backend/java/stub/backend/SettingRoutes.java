// Part of the backend stand-in (see BackendServer): settings and the account. Binding a phone to
// a WeChat/QQ login, logout, the app's version, the profile, password and phone changes, bound
// third-party accounts, login devices, feedback, app comments, about us, deleting the account.
// Feedback types, clients, the login limit and the about page come from data/settings.json,
// region names from data/mine.json.
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class SettingRoutes {

    static void register(BackendServer server) throws IOException {
        Store store = server.store;
        JsonObject settings = Store.load("settings.json");
        // Region names by code (the member area's data, as the app's Area.json lists them)
        JsonObject regions = Store.load("mine.json").getAsJsonObject("regions");

        // 第三方登录后绑定手机号: the openid is bound to the mobile's member (made if new), then it logs in
        server.publicRoute("index/bind_mobile", request -> {
            String mobile = request.need("mobile", "请输入手机号码");
            String type = loginType(request.str("login_type"));
            String openid = request.need("openid", "授权失败");
            IndexRoutes.checkSms(store, mobile, request.str("code"));
            Store.Member member = store.memberByMobile(mobile);
            checkBindable(store, member, type, openid);
            if (member == null) {
                member = store.addMember(mobile);
                profile(member, request);
            }
            bind(store, member, type, openid, request.str("username"));
            return store.loginInfo(member, request.str("device"), request.str("uuid"));
        });
        server.route("index/logout", request -> {
            store.list("devices:" + request.member.id).removeIf(d -> d.get("uuid").getAsString().equals(request.str("uuid")));
            store.logout(request.token);
            return null;
        });
        // 最新版本: the version of index/config and the APK served under files/
        server.publicRoute("index/version", request -> {
            Map<String, Object> data = new HashMap<>();
            data.put("android_version", store.catalogue.getAsJsonObject("config").get("android_version").getAsString());
            data.put("apk_url", store.url(settings.get("apk").getAsString()));
            return data;
        });
        // 保存个人资料: username, sex, region codes, avatar (an uploaded URL), referrer (once)
        server.route("member/save_info", request -> {
            JsonObject info = request.member.info;
            String username = request.need("username", "请输入昵称");
            // Region: 0 (or none) when none is chosen yet, else codes of the app's region list
            StringBuilder address = new StringBuilder();
            if (request.num("province", 0) != 0) {
                for (String key : new String[]{"province", "city", "district"}) {
                    JsonElement name = regions.get(request.str(key));
                    if (name == null) {
                        throw BackendServer.fail("请选择所在地区");
                    }
                    address.append(address.length() > 0 ? " " : "").append(name.getAsString());
                }
            }
            String referrer = request.str("p_mobile");
            if (!referrer.isEmpty() && !referrer.equals(str(info, "p_mobile"))) {
                if (!str(info, "p_mobile").isEmpty()) {
                    throw BackendServer.fail("已绑定推荐人，不能修改");
                }
                if (referrer.equals(request.member.mobile) || store.memberByMobile(referrer) == null) {
                    throw BackendServer.fail("推荐人不存在");
                }
                info.addProperty("p_mobile", referrer);
                info.addProperty("can_bind", 0);
                info.addProperty("bind_msg", "已绑定推荐人 " + referrer);
            }
            info.addProperty("username", username);
            info.addProperty("sex", request.num("sex", 1));
            if (!request.str("avatar").isEmpty()) {
                info.addProperty("avatar", request.str("avatar"));
            }
            if (address.length() > 0) {
                for (String key : new String[]{"province", "city", "district"}) {
                    info.addProperty(key, request.num(key, 0));
                }
                info.addProperty("address", address.toString());
            }
            return null;
        });
        // 修改密码: with the code last sent to the member's mobile
        server.route("member/change_pwd", request -> {
            String password = request.need("password", "请输入新密码");
            if (!password.equals(request.str("repassword"))) {
                throw BackendServer.fail("两次输入的密码不一致");
            }
            IndexRoutes.checkSms(store, request.member.mobile, request.str("code"));
            request.member.password = password;
            return null;
        });
        // 修改手机号: with the code last sent to the new mobile
        server.route("member/change_mobile", request -> {
            String mobile = request.need("mobile", "请输入新手机号码");
            if (!mobile.matches("1\\d{10}")) {
                throw BackendServer.fail("手机号码格式不正确");
            }
            if (store.memberByMobile(mobile) != null) {
                throw BackendServer.fail("该手机号已注册");
            }
            IndexRoutes.checkSms(store, mobile, request.str("code"));
            request.member.mobile = mobile;
            request.member.info.addProperty("mobile", mobile);
            return null;
        });
        server.route("member/bind_account", request -> {
            String type = loginType(request.str("type"));
            bind(store, request.member, type, request.need("openid", "授权失败"), request.str("username"));
            return null;
        });
        server.route("member/unbind_account", request -> {
            String type = loginType(request.str("type"));
            if (request.member.openids.remove(type) == null) {
                throw BackendServer.fail("未绑定" + name(type));
            }
            request.member.info.addProperty("bind_" + type, 0);
            request.member.info.addProperty(type.equals("qq") ? "qq_nickname" : "wx_nickname", "");
            return null;
        });
        // 登录设备 (newest first), plus the feedback types and clients the feedback screen offers
        server.route("member/login_device", request -> {
            List<Map<String, Object>> devices = new ArrayList<>();
            for (JsonObject record : store.list("devices:" + request.member.id)) {
                Map<String, Object> device = new HashMap<>();
                device.put("device_name", record.get("device").getAsString());
                device.put("update_time", record.get("login_time").getAsString());
                devices.add(0, device);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("login_limit", settings.get("login_limit").getAsInt());
            data.put("devices", devices);
            data.put("feedback_types", settings.get("feedback_types"));
            data.put("clients", settings.get("clients"));
            return data;
        });
        server.route("member/feedback", request -> {
            JsonObject feedback = new JsonObject();
            feedback.addProperty("feedback_id", store.newId());
            feedback.addProperty("member_id", request.member.id);
            feedback.addProperty("f_type", option(settings, "feedback_types", "f_type", request.str("f_type"), "请选择问题类型"));
            feedback.addProperty("client_id", option(settings, "clients", "client_id", request.str("client_id"), "请选择客户端"));
            feedback.addProperty("content", request.need("content", "请输入问题意见"));
            feedback.addProperty("photo", request.str("photo"));
            feedback.addProperty("mobile", request.str("mobile"));
            feedback.addProperty("time", Store.now());
            store.list("feedbacks").add(feedback);
            return null;
        });
        // 评价 app: star 1-5 and a text
        server.route("member/app_comment", request -> {
            int star = request.num("star", 0);
            if (star < 1 || star > 5) {
                throw BackendServer.fail("请选择评分");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("member_id", request.member.id);
            comment.addProperty("star", star);
            comment.addProperty("content", request.need("content", "请输入评论内容"));
            comment.addProperty("time", Store.now());
            store.list("app_comments").add(comment);
            return null;
        });
        server.publicRoute("member/about_us", request -> {
            JsonObject about = new JsonObject();
            about.addProperty("name", settings.getAsJsonObject("about").get("name").getAsString());
            about.addProperty("url", store.url(settings.getAsJsonObject("about").get("page").getAsString()));
            Map<String, Object> data = new HashMap<>();
            data.put("about", about);
            return data;
        });
        // 注销: the member and its logins are gone; its mobile can register anew
        server.route("member/del_account", request -> {
            store.logout(request.member);
            store.members.remove(request.member);
            return null;
        });
    }

    /** wx or qq, as the app sends login_type / type. */
    private static String loginType(String type) {
        if (!type.equals("wx") && !type.equals("qq")) {
            throw BackendServer.fail("登录方式不正确");
        }
        return type;
    }

    private static String name(String type) {
        return type.equals("qq") ? "QQ" : "微信";
    }

    /** One openid belongs to one member, and a member has one openid per platform. */
    private static void checkBindable(Store store, Store.Member member, String type, String openid) {
        for (Store.Member other : store.members) {
            if (other != member && openid.equals(other.openids.get(type))) {
                throw BackendServer.fail("该" + name(type) + "已绑定其他账号");
            }
        }
        if (member != null && member.openids.containsKey(type) && !member.openids.get(type).equals(openid)) {
            throw BackendServer.fail("该手机号已绑定其他" + name(type));
        }
    }

    /** Binds a WeChat/QQ openid to the member. */
    private static void bind(Store store, Store.Member member, String type, String openid, String nickname) {
        checkBindable(store, member, type, openid);
        member.openids.put(type, openid);
        member.info.addProperty("bind_" + type, 1);
        member.info.addProperty(type.equals("qq") ? "qq_nickname" : "wx_nickname", nickname);
    }

    /** A new member's profile from its WeChat/QQ profile. */
    private static void profile(Store.Member member, Request request) {
        if (!request.str("username").isEmpty()) {
            member.info.addProperty("username", request.str("username"));
        }
        member.info.addProperty("avatar", request.str("avatar"));
        member.info.addProperty("sex", request.num("sex", 1));
    }

    /** The value when it is one of the settings list's keys, else a failure. */
    private static int option(JsonObject settings, String list, String key, String value, String msg) {
        for (JsonElement e : settings.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return Integer.parseInt(value);
            }
        }
        throw BackendServer.fail(msg);
    }

    private static String str(JsonObject info, String key) {
        return info.has(key) && !info.get(key).isJsonNull() ? info.get(key).getAsString() : "";
    }
}
