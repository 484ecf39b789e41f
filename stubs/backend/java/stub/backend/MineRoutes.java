// Part of the backend stand-in (see BackendServer): the paths of one area of the app.
// The member area: member home, messages, help, invitations, sign-in, addresses, vouchers.
// Its fixed data (message types, help questions, voucher catalogue, region names) is in
// stubs/backend/data/mine.json.
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

class MineRoutes {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Messages per page of member/my_message. */
    static final int PAGE_SIZE = 10;
    /** Order statuses as the order list names them (4 is left out of the mine page by the app). */
    static final String[] ORDER_STATUS = {"待付款", "待发货", "待收货", "待评价", "已完成", "退款/售后"};

    static void register(BackendServer server) {
        Store store = server.store;
        JsonObject data;
        try {
            data = Store.load("mine.json");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Members whose welcome messages were handed out already.
        Set<Integer> greeted = new HashSet<>();

        // 我的页面：会员信息、孩子、订单数量
        server.route("member/member_info", request -> {
            Store.Member member = request.member;
            JsonObject info = member.info.deepCopy();
            int unread = 0;
            for (JsonObject message : messages(store, data, greeted, member)) {
                unread += message.get("is_read").getAsInt() == 0 ? 1 : 0;
            }
            info.addProperty("no_read", unread);
            info.addProperty("sign_in", signed(store, member, today()) ? 1 : 0);
            // A member registered by the app has only the fields login gave it.
            for (Map.Entry<String, JsonElement> field : data.getAsJsonObject("member_defaults").entrySet()) {
                if (!info.has(field.getKey())) {
                    info.add(field.getKey(), field.getValue());
                }
            }
            List<JsonObject> children = new ArrayList<>();
            for (JsonObject child : store.children(member)) {
                children.add(childItem(child));
            }
            JsonObject current = store.child(member, "");
            List<JsonObject> orderCount = new ArrayList<>();
            for (int status = 0; status < ORDER_STATUS.length; status++) {
                int count = 0;
                for (JsonObject order : store.list("orders")) {
                    if (order.get("member_id").getAsString().equals(String.valueOf(member.id))
                            && order.get("status").getAsInt() == status) {
                        count++;
                    }
                }
                JsonObject item = new JsonObject();
                item.addProperty("status", status);
                item.addProperty("name", ORDER_STATUS[status]);
                item.addProperty("count", count);
                orderCount.add(item);
            }
            Map<String, Object> reply = new HashMap<>();
            reply.put("member_info", info);
            reply.put("children", children);
            reply.put("curr_child", current == null ? null : childItem(current));
            reply.put("order_count", orderCount);
            return reply;
        });

        // 我的消息：类型列表 + 一页消息（type 为空或 0 时为全部）
        server.route("member/my_message", request -> {
            String type = request.str("type");
            int page = Math.max(1, request.num("page", 1));
            List<JsonObject> all = messages(store, data, greeted, request.member);
            List<JsonObject> chosen = new ArrayList<>();
            for (int i = all.size() - 1; i >= 0; i--) {
                if (type.isEmpty() || type.equals("0") || all.get(i).get("type").getAsString().equals(type)) {
                    chosen.add(all.get(i));
                }
            }
            List<JsonObject> messages = new ArrayList<>();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(chosen.size(), page * PAGE_SIZE); i++) {
                JsonObject message = chosen.get(i);
                JsonObject item = new JsonObject();
                item.add("message_id", message.get("message_id"));
                item.add("type", message.get("type"));
                item.addProperty("type_name", typeName(data, message.get("type").getAsInt()));
                item.add("create_time", message.get("create_time"));
                item.add("content", message.get("content"));
                item.add("is_read", message.get("is_read"));
                messages.add(item);
            }
            List<JsonObject> types = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("message_types")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.addProperty("icon", store.url(item.get("icon").getAsString()));
                types.add(item);
            }
            Map<String, Object> reply = new HashMap<>();
            reply.put("message_types", types);
            reply.put("messages", messages);
            return reply;
        });

        // 一键已读
        server.route("member/read_all", request -> {
            for (JsonObject message : messages(store, data, greeted, request.member)) {
                message.addProperty("is_read", 1);
            }
            return null;
        });

        // 消息详情（读过即为已读）
        server.route("member/message_detail", request -> {
            String id = request.need("message_id", "消息不存在");
            messages(store, data, greeted, request.member);
            JsonObject message = store.find("messages:" + request.member.id, "message_id", id);
            if (message == null) {
                throw BackendServer.fail("消息不存在");
            }
            message.addProperty("is_read", 1);
            JsonObject detail = new JsonObject();
            detail.add("title", message.get("title"));
            detail.add("create_time", message.get("create_time"));
            detail.addProperty("content", "<p>" + message.get("content").getAsString() + "</p>");
            Map<String, Object> reply = new HashMap<>();
            reply.put("message", detail);
            return reply;
        });

        // 常见问题（type 1 帮助，2 客服）
        server.route("member/questions", request -> {
            JsonObject questions = data.getAsJsonObject("questions");
            Map<String, Object> reply = new HashMap<>();
            String type = request.str("type");
            reply.put("questions", questions.has(type) ? questions.get(type) : new ArrayList<>());
            return reply;
        });

        // 邀请海报: the member's own, a QR code of the mobile an invited member enters as p_mobile
        server.route("member/poster", request -> {
            Map<String, Object> reply = new HashMap<>();
            reply.put("poster", poster(store, request.member.mobile));
            return reply;
        });

        // 邀请记录：填了本会员手机号为推荐人(p_mobile)的会员
        server.route("member/invite_log", request -> {
            List<JsonObject> log = new ArrayList<>();
            for (Store.Member other : store.members) {
                JsonObject info = other.info;
                if (info.has("p_mobile") && info.get("p_mobile").getAsString().equals(request.member.mobile)) {
                    JsonObject invited = new JsonObject();
                    invited.addProperty("avatar", info.has("avatar") ? info.get("avatar").getAsString() : "");
                    invited.add("username", info.get("username"));
                    JsonObject item = new JsonObject();
                    item.add("member", invited);
                    item.addProperty("create_time", info.has("p_time") ? info.get("p_time").getAsString() : "");
                    item.add("point", data.get("invite_point"));
                    log.add(item);
                }
            }
            Map<String, Object> reply = new HashMap<>();
            reply.put("invite_log", log);
            return reply;
        });

        // 签到信息：今天是否已签，以及 date 所在月份已签的日期 (yyyy-MM-dd)
        server.route("member/sign_info", request -> {
            String date = request.str("date");
            String month = date.length() >= 7 ? date.substring(0, 7) : today().substring(0, 7);
            List<JsonObject> dates = new ArrayList<>();
            for (JsonObject sign : store.list("signs:" + request.member.id)) {
                if (sign.get("date").getAsString().startsWith(month)) {
                    dates.add(sign);
                }
            }
            Map<String, Object> reply = new HashMap<>();
            reply.put("sign_in", signed(store, request.member, today()) ? 1 : 0);
            reply.put("dates", dates);
            return reply;
        });

        // 签到：只能签当天，一天一次，加积分
        server.route("member/sign_in", request -> {
            String date = request.need("date", "签到日期不能为空");
            if (!date.equals(today())) {
                throw BackendServer.fail("只能签到当天");
            }
            if (signed(store, request.member, date)) {
                throw BackendServer.fail("今日已签到");
            }
            JsonObject sign = new JsonObject();
            sign.addProperty("date", date);
            store.list("signs:" + request.member.id).add(sign);
            int point = data.get("sign_point").getAsInt();
            OrderRoutes.addPoints(store, request.member, point, "每日签到");
            Map<String, Object> reply = new HashMap<>();
            reply.put("point", point);
            return reply;
        });

        // 收货地址列表（默认地址在前）
        server.route("member/address_list", request -> {
            List<JsonObject> addresses = new ArrayList<>();
            for (JsonObject address : store.list("addresses:" + request.member.id)) {
                addresses.add(address.get("is_default").getAsInt() == 1 ? 0 : addresses.size(), address);
            }
            Map<String, Object> reply = new HashMap<>();
            reply.put("address", addresses);
            return reply;
        });

        // 新增地址，带 address_id 时为修改；默认地址只有一个
        server.route("member/add_address", request -> {
            String name = request.need("name", "请输入收货人姓名");
            String mobile = request.need("mobile", "请输入收货人手机号");
            JsonObject regions = data.getAsJsonObject("regions");
            String[] codes = {request.str("province"), request.str("city"), request.str("district")};
            StringBuilder region = new StringBuilder();
            for (String code : codes) {
                if (!regions.has(code)) {
                    throw BackendServer.fail("请选择所在地区");
                }
                region.append(region.length() > 0 ? " " : "").append(regions.get(code).getAsString());
            }
            String detail = request.need("address_detail", "请输入详细地址");
            List<JsonObject> addresses = store.list("addresses:" + request.member.id);
            JsonObject address;
            if (request.str("address_id").isEmpty()) {
                address = new JsonObject();
                address.addProperty("address_id", store.newId());
                addresses.add(address);
            } else {
                address = store.find("addresses:" + request.member.id, "address_id", request.str("address_id"));
                if (address == null) {
                    throw BackendServer.fail("地址不存在");
                }
            }
            int isDefault = request.str("is_default").equals("1") ? 1 : 0;
            if (isDefault == 1) {
                for (JsonObject other : addresses) {
                    other.addProperty("is_default", 0);
                }
            }
            address.addProperty("name", name);
            address.addProperty("mobile", mobile);
            address.addProperty("province", Integer.parseInt(codes[0]));
            address.addProperty("city", Integer.parseInt(codes[1]));
            address.addProperty("district", Integer.parseInt(codes[2]));
            address.addProperty("address", region.toString());
            address.addProperty("address_detail", detail);
            address.addProperty("is_default", isDefault);
            return address;
        });

        // 删除地址
        server.route("member/del_address", request -> {
            JsonObject address = store.find("addresses:" + request.member.id, "address_id", request.str("address_id"));
            if (address == null) {
                throw BackendServer.fail("地址不存在");
            }
            store.list("addresses:" + request.member.id).remove(address);
            return null;
        });

        // 领券中心：会员还没领过的券
        server.route("member/coupon_list", request -> {
            List<JsonObject> coupons = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("coupons")) {
                JsonObject coupon = e.getAsJsonObject().deepCopy();
                String id = coupon.get("coupon_id").getAsString();
                if (store.find("coupons:" + request.member.id, "coupon_id", id) == null) {
                    coupon.addProperty("validate", "领取后" + coupon.get("days").getAsInt() + "天有效");
                    coupon.addProperty("status", 0);
                    coupons.add(coupon);
                }
            }
            Map<String, Object> reply = new HashMap<>();
            reply.put("coupons", coupons);
            return reply;
        });

        // 我的卡券（最近领的在前；过了有效期的未用券为已过期）
        server.route("member/my_coupon", request -> {
            List<JsonObject> coupons = new ArrayList<>();
            for (JsonObject coupon : store.list("coupons:" + request.member.id)) {
                if (coupon.get("status").getAsInt() == 0 && coupon.get("end_date").getAsString().compareTo(today()) < 0) {
                    coupon.addProperty("status", 2);
                }
                coupons.add(0, coupon);
            }
            Map<String, Object> reply = new HashMap<>();
            reply.put("coupons", coupons);
            return reply;
        });

        // 领券：每种券每人一张
        server.route("member/get_coupon", request -> {
            String id = request.need("coupon_id", "优惠券不存在");
            JsonObject offer = null;
            for (JsonElement e : data.getAsJsonArray("coupons")) {
                if (e.getAsJsonObject().get("coupon_id").getAsString().equals(id)) {
                    offer = e.getAsJsonObject();
                }
            }
            if (offer == null) {
                throw BackendServer.fail("优惠券不存在");
            }
            if (store.find("coupons:" + request.member.id, "coupon_id", id) != null) {
                throw BackendServer.fail("您已领取过该优惠券");
            }
            LocalDate start = LocalDate.now();
            LocalDate end = start.plusDays(offer.get("days").getAsInt() - 1);
            JsonObject coupon = new JsonObject();
            for (String key : new String[]{"coupon_id", "title", "intro", "money", "type_name"}) {
                coupon.add(key, offer.get(key));
            }
            coupon.addProperty("start_date", start.toString());
            coupon.addProperty("end_date", end.toString());
            coupon.addProperty("validate", start + "至" + end);
            coupon.addProperty("status", 0);
            store.list("coupons:" + request.member.id).add(coupon);
            return coupon;
        });
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static boolean signed(Store store, Store.Member member, String date) {
        return store.find("signs:" + member.id, "date", date) != null;
    }

    static JsonObject childItem(JsonObject child) {
        JsonObject item = new JsonObject();
        item.add("child_id", child.get("child_id"));
        item.add("name", child.get("name"));
        return item;
    }

    /**
     * Draws a QR code of the mobile at the foot of the shared poster (files/img/poster.png), keeps
     * it under the stand-in's files and returns the URL it is served at.
     */
    static String poster(Store store, String mobile) throws IOException, WriterException {
        BufferedImage shared;
        try (InputStream in = Store.open("files/img/poster.png")) {
            shared = ImageIO.read(in);
        }
        int width = shared.getWidth();
        int height = shared.getHeight();
        BufferedImage poster = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        poster.setRGB(0, 0, width, height, shared.getRGB(0, 0, width, height, null, 0, width), 0, width);
        BitMatrix code = new QRCodeWriter().encode(mobile, BarcodeFormat.QR_CODE, 200, 200);
        int left = (width - code.getWidth()) / 2;
        int top = height - code.getHeight() - 40;
        for (int x = 0; x < code.getWidth(); x++) {
            for (int y = 0; y < code.getHeight(); y++) {
                poster.setRGB(left + x, top + y, code.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(poster, "png", png);
        return store.putFile("poster/" + mobile + ".png", "image/png", png.toByteArray());
    }

    static String typeName(JsonObject data, int type) {
        for (JsonElement e : data.getAsJsonArray("message_types")) {
            if (e.getAsJsonObject().get("type").getAsInt() == type) {
                return e.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    /**
     * The member's messages, "messages:<member id>" {message_id, type, title, content, create_time,
     * is_read}, oldest first; a member gets the welcome messages of mine.json on first look.
     */
    static List<JsonObject> messages(Store store, JsonObject data, Set<Integer> greeted, Store.Member member) {
        List<JsonObject> messages = store.list("messages:" + member.id);
        if (greeted.add(member.id)) {
            String now = LocalDateTime.now().format(TIME);
            for (JsonElement e : data.getAsJsonArray("messages")) {
                JsonObject message = e.getAsJsonObject().deepCopy();
                message.addProperty("message_id", store.newId());
                message.addProperty("create_time", now);
                message.addProperty("is_read", 0);
                messages.add(0, message);
            }
        }
        return messages;
    }
}
