// Part of the backend stand-in (see BackendServer): the member's course orders (the shared
// "orders" collection the shop's checkout fills), points and their log, and the points shop
// (goods catalogue in stubs/backend/data/orders.json; exchanges kept in "goods_orders").
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

class OrderRoutes {

    static final int PAGE_SIZE = 10;
    /** Order statuses: 0 unpaid, 1 to ship, 2 shipped, 3 to rate, 4 done, 5 refund. */
    static final String[] STATUS_STR = {"待付款", "待发货", "待收货", "待评价", "已完成", "退款中"};

    static void register(BackendServer server) throws IOException {
        Store store = server.store;
        JsonObject shop = Store.load("orders.json");

        // ---- course orders ----
        server.route("member/order", request -> {
            int status = request.num("status", -1);
            List<JsonObject> orders = mine(store, "orders", request.member).stream()
                    .filter(o -> status < 0 || o.get("status").getAsInt() == status).collect(Collectors.toList());
            return data("orders", page(orders, request).stream().map(o -> {
                JsonObject item = new JsonObject();
                item.addProperty("order_id", o.get("order_id").getAsInt());
                item.addProperty("out_trade_no", str(o, "order_sn"));
                item.addProperty("create_time", str(o, "create_time"));
                item.addProperty("money", num(o, "total_money"));
                item.addProperty("status", o.get("status").getAsInt());
                item.addProperty("status_str", STATUS_STR[o.get("status").getAsInt()]);
                item.add("info", lines(store, o));
                return item;
            }).collect(Collectors.toList()));
        });
        server.route("member/order_detail", request -> {
            JsonObject o = order(store, "orders", request);
            JsonObject order = new JsonObject();
            double money = 0;
            for (JsonElement e : o.getAsJsonArray("lines")) {
                money += num(e.getAsJsonObject(), "price") * e.getAsJsonObject().get("num").getAsInt();
            }
            // a paid order keeps what was asked for at payment (pay_request, see ShopRoutes course/pay)
            JsonObject paid = o.has("pay_request") ? o.getAsJsonObject("pay_request") : o;
            double payMoney = paidMoney(o);
            double coupon = 0;
            JsonObject voucher = store.find("coupons:" + request.member.id, "coupon_id", str(paid, "coupon_id"));
            if (voucher != null) {
                coupon = num(voucher, "money");
            }
            int status = o.get("status").getAsInt();
            order.addProperty("order_id", o.get("order_id").getAsInt());
            order.addProperty("out_trade_no", str(o, "order_sn"));
            order.addProperty("create_time", str(o, "create_time"));
            order.addProperty("money", money);
            order.addProperty("status", status);
            order.addProperty("status_str", STATUS_STR[status]);
            order.addProperty("pay_type", str(paid, "pay_type"));
            order.addProperty("pay_time", str(o, "pay_time"));
            order.addProperty("coupon_money", coupon);
            // what the voucher leaves unexplained between the goods and the amount paid was paid with points
            order.addProperty("point_money", Math.max(0, Math.round((money - coupon - payMoney) * 100) / 100.0));
            order.addProperty("pay_money", payMoney);
            for (String key : new String[]{"invoice_url", "refund_reason", "shopper_warn", "shopper_result",
                    "express_company", "express_no", "refund_mail_no"}) {
                order.addProperty(key, str(o, key));
            }
            order.addProperty("invoice_status", o.has("invoice_status") ? o.get("invoice_status").getAsInt() : 0);
            order.add("info", lines(store, o));
            Map<String, Object> data = new HashMap<>();
            data.put("order", order);
            data.put("address", address(o.get("address")));
            return data;
        });
        server.route("member/del_order", request -> {
            JsonObject o = order(store, "orders", request);
            if (o.get("status").getAsInt() != 0) {
                throw BackendServer.fail("只能删除待付款的订单");
            }
            store.list("orders").remove(o);
            return null;
        });
        server.route("member/remind", request -> {
            JsonObject o = order(store, "orders", request);
            expect(o, 1, "订单不是待发货状态");
            o.addProperty("remind_time", Store.now());
            return null;
        });
        server.route("member/received", request -> {
            // type 1: a course order, type 2: a points-shop exchange
            JsonObject o = order(store, request.str("type").equals("2") ? "goods_orders" : "orders", request);
            expect(o, 2, "订单不是待收货状态");
            o.addProperty("status", 3);
            o.addProperty("receive_time", Store.now());
            return null;
        });
        server.route("member/order_comment", request -> {
            // with order_id (type 1): rates the courses of an order waiting for it; with course_id
            // (type 3): rates one course
            JsonObject o = request.str("order_id").isEmpty() ? null : order(store, "orders", request);
            if (o != null) {
                expect(o, 3, "订单不是待评价状态");
            } else {
                store.course(Integer.parseInt(request.need("course_id", "请选择课程")));
            }
            JsonArray comments = BackendServer.GSON.fromJson(request.need("comments", "请填写评价内容"), JsonArray.class);
            List<JsonObject> records = new ArrayList<>();
            for (JsonElement e : comments) {
                JsonObject c = e.getAsJsonObject();
                String courseId = str(c, "course_id");
                if (o == null ? !courseId.equals(request.str("course_id")) : lineOf(o, courseId) == null) {
                    throw BackendServer.fail("评价的课程不在订单中");
                }
                double star = num(c, "star");
                if (star < 1 || star > 5) {
                    throw BackendServer.fail("请完善全部的评价分数");
                }
                if (str(c, "content").trim().isEmpty()) {
                    throw BackendServer.fail("请填写评价内容");
                }
                JsonObject record = new JsonObject();
                record.addProperty("member_id", request.member.id);
                record.addProperty("order_id", o == null ? "" : str(o, "order_id"));
                record.addProperty("course_id", Integer.parseInt(courseId));
                record.addProperty("star", star);
                record.addProperty("content", str(c, "content"));
                record.addProperty("time", Store.now());
                records.add(record);
            }
            if (records.isEmpty()) {
                throw BackendServer.fail("请填写评价内容");
            }
            store.list("comments").addAll(records);
            if (o != null) {
                o.addProperty("status", 4);
            }
            return null;
        });
        server.route("member/refund_apply", request -> {
            JsonObject o = order(store, "orders", request);
            int status = o.get("status").getAsInt();
            if (status < 1 || status > 3) {
                throw BackendServer.fail("该订单不能申请退款");
            }
            String mobile = request.need("mobile", "请输入手机号");
            String reason = request.need("reason", "请输入退款原因");
            o.addProperty("status", 5);
            o.addProperty("refund_mobile", mobile);
            o.addProperty("refund_reason", reason);
            o.addProperty("refund_time", Store.now());
            if (!str(o, "express_no").isEmpty()) {
                o.addProperty("shopper_warn", "商品已发货，请将商品寄回并填写退货快递单号");
            }
            return null;
        });
        server.route("member/refund_mail", request -> {
            JsonObject o = order(store, "orders", request);
            if (o.get("status").getAsInt() != 5 || str(o, "express_no").isEmpty()) {
                throw BackendServer.fail("该订单无需寄回商品");
            }
            o.addProperty("refund_mail_no", request.need("mail_no", "请输入退货快递单号").trim());
            return null;
        });
        server.route("member/apply_invoice", request -> {
            JsonObject o = store.find("orders", "order_id", request.str("order_id"));
            if (o == null || !str(o, "member_id").equals(String.valueOf(request.member.id))) {
                o = order(store, "goods_orders", request);
            }
            int status = o.get("status").getAsInt();
            if (status < 1 || status > 4) {
                throw BackendServer.fail("该订单不能申请发票");
            }
            if (o.has("invoice_status") && o.get("invoice_status").getAsInt() != 0) {
                throw BackendServer.fail("该订单已申请过发票");
            }
            String title = request.need("title", "请输入发票抬头");
            String email = request.need("email", "请输入邮箱地址");
            // the stand-in issues the e-invoice at once and keeps it as a page
            String page = "<html><head><meta charset=\"utf-8\"></head><body><h3>电子发票</h3>"
                    + "<p>抬头：" + html(title) + "</p><p>税号：" + html(request.str("tax_no")) + "</p>"
                    + "<p>订单号：" + html(str(o, "order_sn")) + "</p><p>金额：￥"
                    + String.format("%.2f", paidMoney(o)) + "</p><p>开具时间：" + Store.now() + "</p></body></html>";
            String url = store.putFile("invoice-" + str(o, "order_id") + ".html", "text/html; charset=utf-8",
                    page.getBytes(StandardCharsets.UTF_8));
            JsonObject invoice = new JsonObject();
            invoice.addProperty("title", title);
            invoice.addProperty("email", email);
            invoice.addProperty("tax_no", request.str("tax_no"));
            o.add("invoice", invoice);
            o.addProperty("invoice_status", 2);
            o.addProperty("invoice_url", url);
            return null;
        });

        // ---- points ----
        server.route("member/my_point", request -> data("point", point(request.member)));
        server.route("member/point_log", request -> {
            List<JsonObject> log = new ArrayList<>(store.list("point_log:" + request.member.id));
            Collections.reverse(log);
            return data("point_log", page(log, request));
        });

        // ---- points shop ----
        Map<String, JsonObject> goods = new HashMap<>();
        for (JsonElement e : shop.getAsJsonArray("goods")) {
            goods.put(e.getAsJsonObject().get("goods_id").getAsString(), e.getAsJsonObject());
        }
        Function<String, JsonObject> goodsOf = id -> {
            JsonObject g = goods.get(id);
            if (g == null) {
                throw BackendServer.fail("商品不存在");
            }
            return g;
        };
        Function<JsonObject, JsonObject> card = g -> {
            JsonObject item = new JsonObject();
            item.addProperty("goods_id", g.get("goods_id").getAsInt());
            item.addProperty("photo", store.url(g.get("photo").getAsString()));
            item.addProperty("title", str(g, "title"));
            item.addProperty("intro", str(g, "intro"));
            item.addProperty("point", g.get("point").getAsInt());
            return item;
        };
        server.route("goods/goods_list", request -> {
            JsonObject member = new JsonObject();
            member.addProperty("avatar", request.member.info.has("avatar")
                    ? request.member.info.get("avatar").getAsString() : store.url("img/avatar.png"));
            member.addProperty("username", str(request.member.info, "username"));
            member.addProperty("point", point(request.member));
            List<JsonObject> cates = new ArrayList<>();
            for (JsonElement e : shop.getAsJsonArray("goods_cates")) {
                JsonObject cate = new JsonObject();
                cate.addProperty("title", str(e.getAsJsonObject(), "title"));
                JsonArray list = new JsonArray();
                goods.values().stream().filter(g -> str(g, "cate_id").equals(str(e.getAsJsonObject(), "cate_id")))
                        .sorted(Comparator.comparingInt(g -> g.get("goods_id").getAsInt())).forEach(g -> list.add(card.apply(g)));
                cate.add("goods", list);
                cates.add(cate);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("member_info", member);
            data.put("top_goods", flagged(goods, "top", card).stream().limit(3).collect(Collectors.toList()));
            data.put("middle_goods", flagged(goods, "middle", card));
            data.put("cates", cates);
            return data;
        });
        server.route("goods/goods_detail", request -> {
            JsonObject g = goodsOf.apply(request.str("goods_id"));
            JsonObject detail = card.apply(g);
            detail.addProperty("content", str(g, "content").replace("src=\"img/", "src=\"" + store.url("img/")));
            return data("goods", detail);
        });
        server.route("goods/goods_confirm", request -> {
            JsonObject item = card.apply(goodsOf.apply(request.str("goods_id")));
            item.addProperty("my_point", point(request.member));
            List<JsonObject> addresses = store.list("addresses:" + request.member.id);
            JsonObject chosen = addresses.stream().filter(a -> str(a, "is_default").equals("1")).findFirst()
                    .orElse(addresses.isEmpty() ? null : addresses.get(0));
            Map<String, Object> data = new HashMap<>();
            data.put("goods", item);
            data.put("address", address(chosen));
            return data;
        });
        server.route("goods/goods_pay", request -> {
            JsonObject g = goodsOf.apply(request.str("goods_id"));
            JsonObject address = store.find("addresses:" + request.member.id, "address_id", request.str("address_id"));
            if (address == null) {
                throw BackendServer.fail("请选择收货地址");
            }
            if (g.get("stock").getAsInt() <= 0) {
                throw BackendServer.fail("该商品已兑完");
            }
            int cost = g.get("point").getAsInt();
            if (point(request.member) < cost) {
                throw BackendServer.fail("积分不足，还差" + (cost - point(request.member)) + "积分");
            }
            g.addProperty("stock", g.get("stock").getAsInt() - 1);
            addPoints(store, request.member, -cost, "积分兑换：" + str(g, "title"));
            JsonObject o = new JsonObject();
            int id = store.newId();
            o.addProperty("order_id", id);
            o.addProperty("order_sn", "JF" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id);
            o.addProperty("member_id", request.member.id);
            o.addProperty("goods_id", g.get("goods_id").getAsInt());
            o.addProperty("num", 1);
            o.addProperty("point", cost);
            o.addProperty("status", 1);
            o.add("address", address.deepCopy());
            o.addProperty("remark", request.str("remark"));
            o.addProperty("create_time", Store.now());
            o.addProperty("pay_time", Store.now());
            o.addProperty("express_company", "");
            o.addProperty("express_no", "");
            store.list("goods_orders").add(o);
            return data("order_id", id);
        });
        server.route("goods/orders", request -> data("orders", page(mine(store, "goods_orders", request.member), request)
                .stream().map(o -> {
                    JsonObject item = new JsonObject();
                    item.addProperty("order_id", o.get("order_id").getAsInt());
                    item.addProperty("out_trade_no", str(o, "order_sn"));
                    item.addProperty("create_time", str(o, "create_time"));
                    item.addProperty("paid", o.get("num").getAsInt());
                    item.addProperty("real_money", o.get("point").getAsInt());
                    item.addProperty("status_str", STATUS_STR[o.get("status").getAsInt()]);
                    item.add("info", card.apply(goodsOf.apply(str(o, "goods_id"))));
                    return item;
                }).collect(Collectors.toList())));
        server.route("goods/order_detail", request -> {
            JsonObject o = order(store, "goods_orders", request);
            JsonObject order = new JsonObject();
            for (String key : new String[]{"out_trade_no", "create_time", "pay_time", "express_company", "express_no"}) {
                order.addProperty(key, str(o, key.equals("out_trade_no") ? "order_sn" : key));
            }
            order.addProperty("status", o.get("status").getAsInt());
            order.addProperty("status_str", STATUS_STR[o.get("status").getAsInt()]);
            JsonObject info = card.apply(goodsOf.apply(str(o, "goods_id")));
            info.addProperty("point", o.get("point").getAsInt());
            order.add("info", info);
            Map<String, Object> data = new HashMap<>();
            data.put("order", order);
            data.put("address", address(o.get("address")));
            return data;
        });
        server.route("goods/remind", request -> {
            JsonObject o = order(store, "goods_orders", request);
            expect(o, 1, "订单不是待发货状态");
            o.addProperty("remind_time", Store.now());
            return null;
        });
    }

    /** Changes the member's points (member.info "point") and logs the change under title. */
    static void addPoints(Store store, Store.Member member, int delta, String title) {
        member.info.addProperty("point", point(member) + delta);
        JsonObject log = new JsonObject();
        log.addProperty("title", title);
        log.addProperty("point", delta);
        log.addProperty("create_time", Store.now());
        store.list("point_log:" + member.id).add(log);
    }

    /** What an order was paid (or asked for): pay_request's money once there is one, else its total. */
    private static double paidMoney(JsonObject order) {
        return order.has("pay_request") ? num(order.getAsJsonObject("pay_request"), "money") : num(order, "total_money");
    }

    static int point(Store.Member member) {
        return member.info.has("point") ? member.info.get("point").getAsInt() : 0;
    }

    /** The member's records of a collection, newest first. */
    private static List<JsonObject> mine(Store store, String collection, Store.Member member) {
        List<JsonObject> list = store.list(collection).stream()
                .filter(o -> str(o, "member_id").equals(String.valueOf(member.id))).collect(Collectors.toList());
        list.sort(Comparator.comparingInt((JsonObject o) -> o.get("order_id").getAsInt()).reversed());
        return list;
    }

    /** The member's order named by order_id, or a failure. */
    private static JsonObject order(Store store, String collection, Request request) {
        JsonObject o = store.find(collection, "order_id", request.need("order_id", "订单不存在"));
        if (o == null || !str(o, "member_id").equals(String.valueOf(request.member.id))) {
            throw BackendServer.fail("订单不存在");
        }
        return o;
    }

    private static void expect(JsonObject order, int status, String msg) {
        if (order.get("status").getAsInt() != status) {
            throw BackendServer.fail(msg);
        }
    }

    private static <T> List<T> page(List<T> list, Request request) {
        int from = (Math.max(1, request.num("page", 1)) - 1) * PAGE_SIZE;
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + PAGE_SIZE));
    }

    /** An order's lines as the app reads them: [{course_id, num, course{photo, title, intro, price}}]. */
    private static JsonArray lines(Store store, JsonObject order) {
        JsonArray info = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("lines")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject course = store.course(line.get("course_id").getAsInt());
            JsonObject c = new JsonObject();
            c.addProperty("photo", store.url(course.get("photo").getAsString()));
            c.addProperty("title", str(course, "title"));
            c.addProperty("intro", str(course, "intro"));
            c.addProperty("price", line.has("price") ? num(line, "price") : num(course, "price"));
            JsonObject item = new JsonObject();
            item.addProperty("course_id", line.get("course_id").getAsInt());
            item.addProperty("num", line.get("num").getAsInt());
            item.add("course", c);
            info.add(item);
        }
        return info;
    }

    private static JsonObject lineOf(JsonObject order, String courseId) {
        for (JsonElement e : order.getAsJsonArray("lines")) {
            if (str(e.getAsJsonObject(), "course_id").equals(courseId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** An address record as the order screens read it, or null. */
    private static JsonObject address(JsonElement record) {
        if (record == null || !record.isJsonObject()) {
            return null;
        }
        JsonObject a = record.getAsJsonObject();
        JsonObject out = new JsonObject();
        out.addProperty("address_id", a.has("address_id") ? a.get("address_id").getAsInt() : 0);
        for (String key : new String[]{"name", "mobile", "address", "address_detail"}) {
            out.addProperty(key, str(a, key));
        }
        return out;
    }

    private static List<JsonObject> flagged(Map<String, JsonObject> goods, String flag, Function<JsonObject, JsonObject> card) {
        return goods.values().stream().filter(g -> str(g, flag).equals("1"))
                .sorted(Comparator.comparingInt(g -> g.get("goods_id").getAsInt())).map(card).collect(Collectors.toList());
    }

    private static Map<String, Object> data(String key, Object value) {
        Map<String, Object> data = new HashMap<>();
        data.put(key, value);
        return data;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static double num(JsonObject o, String key) {
        String value = str(o, key);
        return value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
