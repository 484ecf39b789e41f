// Part of the backend stand-in (see BackendServer): start-up, SMS codes and login.
package stub.backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

class IndexRoutes {

    private static final Random RANDOM = new Random();

    static void register(BackendServer server) {
        Store store = server.store;
        server.publicRoute("index/config", request -> {
            JsonObject config = store.catalogue.getAsJsonObject("config").deepCopy();
            config.addProperty("apk_url", server.url() + "files/app-release.apk");
            Map<String, Object> data = new HashMap<>();
            data.put("config", config);
            return data;
        });
        server.publicRoute("index/send_sms", request -> {
            String mobile = request.need("mobile", "请输入手机号码");
            if (!mobile.matches("1\\d{10}")) {
                throw BackendServer.fail("手机号码格式不正确");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            store.smsCodes.put(mobile, code);
            BackendServer.LOG.info("SMS to " + mobile + " (" + request.str("scene") + "): code " + code);
            return null;
        });
        server.publicRoute("index/login", request -> {
            String type = request.str("login_type");
            Store.Member member;
            if (type.equals("code")) {
                String mobile = request.need("mobile", "请输入手机号码");
                checkSms(store, mobile, request.str("code"));
                member = store.memberByMobile(mobile);
                if (member == null) {
                    member = store.addMember(mobile);
                }
            } else if (type.equals("pwd")) {
                member = store.memberByMobile(request.need("mobile", "请输入手机号码"));
                if (member == null || member.password == null || !member.password.equals(request.str("password"))) {
                    throw BackendServer.fail("手机号或密码错误");
                }
            } else if (type.equals("wx") || type.equals("qq")) {
                String openid = request.need("openid", "授权失败");
                member = null;
                for (Store.Member m : store.members) {
                    if (openid.equals(m.openids.get(type))) {
                        member = m;
                    }
                }
                if (member == null) {
                    throw new BackendServer.Reply(2, "请绑定手机号");
                }
            } else {
                throw BackendServer.fail("登录方式不正确");
            }
            return store.loginInfo(member, request.str("device"), request.str("uuid"));
        });
    }

    /** The code must be the last one sent to that mobile; it is used up. */
    static void checkSms(Store store, String mobile, String code) {
        if (code.isEmpty()) {
            throw BackendServer.fail("请输入验证码");
        }
        if (!code.equals(store.smsCodes.get(mobile))) {
            throw BackendServer.fail("验证码错误");
        }
        store.smsCodes.remove(mobile);
    }
}
