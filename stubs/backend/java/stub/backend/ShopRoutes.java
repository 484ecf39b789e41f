// Part of the backend stand-in (see BackendServer): the shop paths. Shop home, lists, search
// (history per member in "searches:<member id>"), book detail, the cart ("cart:<member id>"),
// order confirmation and creation (the shared "orders" collection) and the payment request. The
// payment itself can't complete here: a request hands out its order's parameters and the order
// stays unpaid. Shop data (banners, categories, keywords, payment settings): data/shop.json.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

class ShopRoutes {

    private static final String[] SEARCH_TYPES = {"全部", "图书", "视频", "音频", "习题"};

    static void register(BackendServer server) throws IOException {
        Store store = server.store;
        JsonObject shop = Store.load("shop.json");

        // 商城首页: banners, the major menu, the hot/new blocks and the courses of each major
        server.publicRoute("index/index", request -> {
            JsonArray banners = new JsonArray();
            for (JsonElement e : shop.getAsJsonArray("banners")) {
                JsonObject banner = e.getAsJsonObject().deepCopy();
                banner.addProperty("photo", store.url(banner.get("photo").getAsString()));
                if (banner.has("url")) {
                    banner.addProperty("url", store.url(banner.get("url").getAsString()));
                }
                banners.add(banner);
            }
            JsonArray majors = majors(store);
            for (JsonElement e : shop.getAsJsonArray("menu")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.addProperty("icon", store.url(item.get("icon").getAsString()));
                majors.add(item);
            }
            JsonObject ads = new JsonObject();
            for (String type : new String[]{"hot", "new"}) {
                JsonObject block = shop.getAsJsonObject("hot_new").getAsJsonObject(type);
                JsonObject ad = new JsonObject();
                ad.add("id", block.get("id"));
                ad.add("title", block.get("title"));
                ad.add("type", block.get("type"));
                ad.addProperty("bg_photo", store.url(block.get("bg_photo").getAsString()));
                ad.addProperty("photo", store.url(block.get("photo").getAsString()));
                JsonArray course = new JsonArray();
                for (JsonObject c : bySales(store, type, 0)) {
                    if (course.size() < 2) {
                        JsonObject brief = new JsonObject();
                        brief.add("course_id", c.get("course_id"));
                        brief.addProperty("photo", store.url(c.get("photo").getAsString()));
                        brief.add("title", c.get("title"));
                        course.add(brief);
                    }
                }
                ad.add("course", course);
                ads.add(type, ad);
            }
            JsonArray groups = new JsonArray();
            for (JsonElement e : store.courses.getAsJsonArray("majors")) {
                int majorId = e.getAsJsonObject().get("major_id").getAsInt();
                JsonObject group = new JsonObject();
                group.addProperty("major_id", majorId);
                group.addProperty("ad", store.url(shop.get("major_photo").getAsString()));
                JsonArray courses = new JsonArray();
                for (JsonObject c : bySales(store, "", majorId)) {
                    courses.add(card(store, c));
                }
                group.add("courses", courses);
                groups.add(group);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("banners", banners);
            data.put("default_keyword", shop.get("default_keyword").getAsString());
            data.put("majors", majors);
            data.put("ads", ads);
            data.put("courses", groups);
            return data;
        });

        // 专业列表: the major, its categories and one page of its courses (cate_id 0: all of them)
        server.publicRoute("course/course_list", request -> {
            int majorId = request.num("major_id", 0);
            JsonObject major = null;
            for (JsonElement e : store.courses.getAsJsonArray("majors")) {
                if (e.getAsJsonObject().get("major_id").getAsInt() == majorId) {
                    major = e.getAsJsonObject();
                }
            }
            if (major == null) {
                throw BackendServer.fail("专业不存在");
            }
            int cateId = request.num("cate_id", 0);
            JsonArray cates = new JsonArray();
            JsonArray cateCourses = null;
            for (JsonElement e : shop.getAsJsonArray("cates")) {
                JsonObject cate = e.getAsJsonObject();
                if (cate.get("major_id").getAsInt() == majorId) {
                    JsonObject item = new JsonObject();
                    item.add("cate_id", cate.get("cate_id"));
                    item.add("title", cate.get("title"));
                    cates.add(item);
                    if (cate.get("cate_id").getAsInt() == cateId) {
                        cateCourses = cate.getAsJsonArray("courses");
                    }
                }
            }
            if (cateId != 0 && cateCourses == null) {
                throw BackendServer.fail("分类不存在");
            }
            List<JsonObject> courses = new ArrayList<>();
            for (JsonObject c : bySales(store, "", majorId)) {
                if (cateCourses == null || cateCourses.contains(c.get("course_id"))) {
                    courses.add(c);
                }
            }
            int size = shop.get("page_size").getAsInt();
            int from = (Math.max(1, request.num("page", 1)) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(courses.size(), from + size); i++) {
                page.add(card(store, courses.get(i)));
            }
            JsonObject header = new JsonObject();
            header.add("title", major.get("title"));
            header.addProperty("big_photo", store.url(shop.get("major_photo").getAsString()));
            header.addProperty("intro_photo", "");
            Map<String, Object> data = new HashMap<>();
            data.put("major", header);
            data.put("cate", cates);
            data.put("courses", page);
            return data;
        });

        // 热销/新品列表 (type hot or new; any other type: every book), with the hot/new entries
        // and the majors for the category screen
        server.publicRoute("course/hot_new", request -> {
            String type = request.str("type");
            JsonObject blocks = shop.getAsJsonObject("hot_new");
            JsonObject header = new JsonObject();
            if (blocks.has(type)) {
                header.add("title", blocks.getAsJsonObject(type).get("title"));
                header.addProperty("big_photo", store.url(blocks.getAsJsonObject(type).get("big_photo").getAsString()));
            } else {
                type = "";
                header.addProperty("title", "全部图书");
                header.addProperty("big_photo", store.url(shop.get("major_photo").getAsString()));
            }
            header.addProperty("intro_photo", "");
            JsonArray courses = new JsonArray();
            for (JsonObject c : bySales(store, type, 0)) {
                courses.add(card(store, c));
            }
            JsonObject hotNew = new JsonObject();
            for (String key : new String[]{"hot", "new"}) {
                JsonObject entry = new JsonObject();
                for (String field : new String[]{"id", "title", "type"}) {
                    entry.add(field, blocks.getAsJsonObject(key).get(field));
                }
                hotNew.add(key, entry);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("header", header);
            data.put("courses", courses);
            data.put("hot_new", hotNew);
            data.put("majors", majors(store));
            return data;
        });

        // 新书榜: the new books, best-selling first
        server.publicRoute("course/new_rank", request -> {
            JsonArray courses = new JsonArray();
            for (JsonObject c : bySales(store, "new", 0)) {
                courses.add(card(store, c));
            }
            Map<String, Object> data = new HashMap<>();
            data.put("courses", courses);
            return data;
        });

        // 图书详情: info and params, resources by chapter (video, audio, tk, documents),
        // recommendations, whether the member collected (course/collect with child 0) or bought it
        server.route("course/course_detail", request -> {
            JsonObject course = store.course(request.num("course_id", 0));
            int courseId = course.get("course_id").getAsInt();
            JsonObject info = new JsonObject();
            info.addProperty("course_id", courseId);
            info.add("title", course.get("title"));
            info.add("intro", course.get("intro"));
            info.addProperty("photo", store.url(course.get("photo").getAsString()));
            JsonArray photos = new JsonArray();
            photos.add(store.url(course.get("photo").getAsString()));
            info.add("photos", photos);
            boolean collected = false;
            for (JsonObject collect : store.list("collects")) {
                collected |= collect.get("member_id").getAsInt() == request.member.id
                        && collect.get("child_id").getAsInt() == 0
                        && collect.get("type").getAsString().equals("course")
                        && collect.get("target_id").getAsInt() == courseId;
            }
            info.addProperty("is_collect", collected ? 1 : 0);
            info.addProperty("old_price", price(course, "original_price"));
            info.addProperty("price", price(course, "price"));
            info.add("sales", course.get("sales"));
            info.add("params", course.get("params"));
            info.add("content", course.get("content"));
            info.addProperty("tab_name", shop.get("document_tab").getAsString());
            boolean bought = false;
            for (JsonObject order : memberOrders(store, request.member)) {
                if (order.get("status").getAsInt() > 0 && order.get("status").getAsInt() < 5) {
                    for (JsonElement line : order.getAsJsonArray("lines")) {
                        bought |= line.getAsJsonObject().get("course_id").getAsInt() == courseId;
                    }
                }
            }
            info.addProperty("is_buy", bought ? 1 : 0);
            JsonArray video = new JsonArray();
            JsonArray audio = new JsonArray();
            JsonArray tk = new JsonArray();
            for (JsonElement e : course.getAsJsonArray("chapters")) {
                JsonObject chapter = e.getAsJsonObject();
                JsonObject[] groups = {group(chapter), group(chapter), group(chapter)};
                for (JsonElement s : chapter.getAsJsonArray("sections")) {
                    JsonObject section = s.getAsJsonObject();
                    JsonObject item = new JsonObject();
                    item.add("section_id", section.get("section_id"));
                    item.add("title", section.get("title"));
                    item.addProperty("video_length", text(section, "video_length"));
                    item.addProperty("audio_length", text(section, "audio_length"));
                    item.addProperty("mtry", section.has("mtry") ? section.get("mtry").getAsInt() : 0);
                    if (!text(section, "video_length").isEmpty()) {
                        groups[0].getAsJsonArray("sections").add(item);
                    }
                    if (!text(section, "audio_length").isEmpty()) {
                        groups[1].getAsJsonArray("sections").add(item);
                    }
                    if (section.has("tk") && section.get("tk").getAsInt() == 1) {
                        groups[2].getAsJsonArray("sections").add(item);
                    }
                }
                JsonArray[] lists = {video, audio, tk};
                for (int i = 0; i < 3; i++) {
                    if (groups[i].getAsJsonArray("sections").size() > 0) {
                        lists[i].add(groups[i]);
                    }
                }
            }
            JsonArray document = new JsonArray();
            for (JsonElement e : course.getAsJsonArray("documents")) {
                JsonObject item = new JsonObject();
                item.add("title", e.getAsJsonObject().get("title"));
                item.add("sections", new JsonArray());
                document.add(item);
            }
            // other books, those of the same major first, best-selling first
            List<JsonObject> others = bySales(store, "", 0);
            others.removeIf(c -> c.get("course_id").getAsInt() == courseId);
            others.sort(Comparator.comparingInt(c -> c.get("major_id").getAsInt() == course.get("major_id").getAsInt() ? 0 : 1));
            JsonArray recommend = new JsonArray();
            for (int i = 0; i < Math.min(4, others.size()); i++) {
                recommend.add(card(store, others.get(i)));
            }
            Map<String, Object> data = new HashMap<>();
            data.put("course", info);
            data.put("video", video);
            data.put("audio", audio);
            data.put("tk", tk);
            data.put("document", document);
            data.put("recommend", recommend);
            data.put("cart_count", cartCount(store, request.member));
            return data;
        });

        // ---- search ----
        // 搜索: books whose title, intro or a section title holds the keyword; type 1 lists the
        // books, 2-4 the books with video, audio or tests, 0 all of these. A keyword is kept in
        // the member's history (newest first, at most 10).
        server.route("index/search", request -> {
            String keyword = request.str("keyword").trim();
            int type = request.num("type", 0);
            if (type < 0 || type >= SEARCH_TYPES.length) {
                throw BackendServer.fail("搜索类型不正确");
            }
            List<JsonObject> history = store.list("searches:" + request.member.id);
            JsonArray result = new JsonArray();
            if (!keyword.isEmpty()) {
                history.removeIf(h -> h.get("keyword").getAsString().equals(keyword));
                JsonObject entry = new JsonObject();
                entry.addProperty("keyword", keyword);
                entry.addProperty("time", Store.now());
                history.add(0, entry);
                while (history.size() > 10) {
                    history.remove(history.size() - 1);
                }
                for (int t = 1; t < SEARCH_TYPES.length; t++) {
                    if (type != 0 && type != t) {
                        continue;
                    }
                    for (JsonObject c : bySales(store, "", 0)) {
                        if (matches(c, keyword) && offers(c, t)) {
                            JsonObject item = new JsonObject();
                            item.add("course_id", c.get("course_id"));
                            item.addProperty("type_name", SEARCH_TYPES[t]);
                            item.add("title", c.get("title"));
                            result.add(item);
                        }
                    }
                }
            }
            JsonArray historyOut = new JsonArray();
            for (JsonObject h : history) {
                JsonObject item = new JsonObject();
                item.add("keyword", h.get("keyword"));
                historyOut.add(item);
            }
            JsonArray hot = new JsonArray();
            for (JsonElement e : shop.getAsJsonArray("hot_search")) {
                JsonObject item = new JsonObject();
                item.add("keyword", e);
                hot.add(item);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("result", result);
            data.put("default_keywords", shop.getAsJsonArray("default_keywords"));
            data.put("history", historyOut);
            data.put("hot_search", hot);
            return data;
        });

        // 联想词: book titles and suggested keywords holding the text typed so far
        server.publicRoute("index/get_keywords", request -> {
            String keyword = request.str("keyword").trim();
            List<String> keywords = new ArrayList<>();
            if (!keyword.isEmpty()) {
                for (JsonObject c : bySales(store, "", 0)) {
                    if (c.get("title").getAsString().contains(keyword)) {
                        keywords.add(c.get("title").getAsString());
                    }
                }
                for (String key : new String[]{"default_keywords", "hot_search"}) {
                    for (JsonElement e : shop.getAsJsonArray(key)) {
                        if (e.getAsString().contains(keyword) && !keywords.contains(e.getAsString())) {
                            keywords.add(e.getAsString());
                        }
                    }
                }
            }
            Map<String, Object> data = new HashMap<>();
            data.put("keywords", keywords);
            return data;
        });

        // 清空搜索历史
        server.route("index/clear_history", request -> {
            store.list("searches:" + request.member.id).clear();
            return null;
        });

        // 商城浏览时长: read_time seconds browsed, kept per member in "readtimes:<member id>"
        server.route("index/read_time", request -> {
            JsonObject record = new JsonObject();
            record.addProperty("seconds", Math.max(0, request.num("read_time", 0)));
            record.addProperty("time", Store.now());
            store.list("readtimes:" + request.member.id).add(record);
            return null;
        });

        // ---- cart: {cart_id, course_id, num, buy_now} ----
        server.route("course/cart_count", request -> {
            Map<String, Object> data = new HashMap<>();
            data.put("cart_count", cartCount(store, request.member));
            return data;
        });

        // 加入购物车 / 数量加减: num is a change (1 or -1). buy_now 1 makes a line of its own for
        // "buy now" (not listed in the cart); a change without buy_now goes to the course's
        // pending "buy now" line if there is one (order confirmation), else to its cart line.
        server.route("course/add_cart", request -> {
            JsonObject course = store.course(request.num("course_id", 0));
            int courseId = course.get("course_id").getAsInt();
            int num = request.num("num", 1);
            List<JsonObject> cart = store.list("cart:" + request.member.id);
            JsonObject line;
            if (request.str("buy_now").equals("1")) {
                cart.removeIf(l -> l.get("course_id").getAsInt() == courseId && l.get("buy_now").getAsInt() == 1);
                line = newLine(store, cart, courseId, Math.max(1, num), 1);
            } else {
                line = cartLine(cart, courseId, 1);
                if (line == null || request.str("buy_now").equals("0")) {
                    line = cartLine(cart, courseId, 0);
                }
                if (line == null) {
                    if (num < 1) {
                        throw BackendServer.fail("购物车中没有该图书");
                    }
                    line = newLine(store, cart, courseId, num, 0);
                } else {
                    if (line.get("num").getAsInt() + num < 1) {
                        throw BackendServer.fail("数量不能少于1");
                    }
                    line.addProperty("num", line.get("num").getAsInt() + num);
                }
            }
            Map<String, Object> data = new HashMap<>();
            data.put("cart_ids", line.get("cart_id").getAsString());
            data.put("cart_count", cartCount(store, request.member));
            return data;
        });

        // 购物车列表 (a "buy now" line left by a checkout not finished is dropped)
        server.route("course/cart", request -> {
            List<JsonObject> cart = store.list("cart:" + request.member.id);
            cart.removeIf(l -> l.get("buy_now").getAsInt() == 1);
            JsonArray carts = new JsonArray();
            double total = 0;
            for (int i = cart.size() - 1; i >= 0; i--) {
                JsonObject item = cartItem(store, cart.get(i));
                item.add("cart_id", cart.get(i).get("cart_id"));
                carts.add(item);
                total += price(store.course(cart.get(i).get("course_id").getAsInt()), "price") * cart.get(i).get("num").getAsInt();
            }
            Map<String, Object> data = new HashMap<>();
            data.put("carts", carts);
            data.put("total_money", round(total));
            return data;
        });

        // 删除购物车: cart_id "12,15"
        server.route("course/del_cart", request -> {
            List<JsonObject> lines = lines(store, request.member, request.need("cart_id", "请选择要删除的图书"));
            store.list("cart:" + request.member.id).removeAll(lines);
            return null;
        });

        // ---- orders ----
        // 确认订单: the chosen cart lines, their total and the default (else first) address
        server.route("course/confirm", request -> {
            List<JsonObject> lines = lines(store, request.member, request.need("cart_ids", "请选择要购买的图书"));
            JsonArray carts = new JsonArray();
            for (JsonObject line : lines) {
                carts.add(cartItem(store, line));
            }
            JsonObject address = null;
            for (JsonObject a : store.list("addresses:" + request.member.id)) {
                if (address == null || (a.has("is_default") && a.get("is_default").getAsInt() == 1)) {
                    address = a;
                }
            }
            Map<String, Object> data = new HashMap<>();
            data.put("address", address == null ? null : address(address));
            data.put("total_money", total(store, lines));
            data.put("carts", carts);
            return data;
        });

        // 提交订单: an unpaid order of the chosen cart lines to the chosen address; the lines
        // leave the cart
        server.route("course/create_order", request -> {
            List<JsonObject> lines = lines(store, request.member, request.need("cart_ids", "请选择要购买的图书"));
            JsonObject address = store.find("addresses:" + request.member.id, "address_id", request.str("address_id"));
            if (address == null) {
                throw BackendServer.fail("请选择收货地址");
            }
            int orderId = store.newId();
            JsonObject order = new JsonObject();
            order.addProperty("order_id", orderId);
            order.addProperty("order_sn", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + orderId);
            order.addProperty("member_id", request.member.id);
            order.addProperty("status", 0);
            JsonArray orderLines = new JsonArray();
            for (JsonObject line : lines) {
                JsonObject l = new JsonObject();
                l.add("course_id", line.get("course_id"));
                l.add("num", line.get("num"));
                l.addProperty("price", price(store.course(line.get("course_id").getAsInt()), "price"));
                orderLines.add(l);
            }
            order.add("lines", orderLines);
            order.add("address", address.deepCopy());
            order.addProperty("coupon_id", 0);
            order.addProperty("point", 0);
            order.addProperty("total_money", total(store, lines));
            order.addProperty("remark", request.str("remark"));
            order.addProperty("create_time", Store.now());
            order.addProperty("pay_time", "");
            store.list("orders").add(order);
            store.list("cart:" + request.member.id).removeAll(lines);
            Map<String, Object> data = new HashMap<>();
            data.put("order_id", orderId);
            return data;
        });

        // 支付订单: the amount, the member's points and the vouchers usable now
        server.route("course/pay_order", request -> {
            JsonObject order = unpaidOrder(store, request);
            Map<String, Object> data = new HashMap<>();
            data.put("total_money", order.get("total_money").getAsDouble());
            data.put("point_pay", store.catalogue.getAsJsonObject("config").get("point_pay").getAsInt());
            data.put("point", points(request.member));
            data.put("point_money", shop.get("point_money").getAsDouble());
            data.put("point_limit", shop.get("point_limit").getAsDouble());
            data.put("coupons", usableCoupons(store, request.member));
            return data;
        });

        // 支付: checks the voucher and points, keeps the request on the order (pay_request) and
        // hands out the parameters of the payment (WeChat: the PayReq fields; Alipay: the order
        // string). Nothing pays here, so the order stays unpaid.
        server.route("course/pay", request -> {
            JsonObject order = unpaidOrder(store, request);
            double money = order.get("total_money").getAsDouble();
            String couponId = request.str("coupon_id");
            if (!couponId.isEmpty() && !couponId.equals("0")) {
                JsonObject coupon = null;
                for (JsonObject c : usableCoupons(store, request.member)) {
                    if (c.get("coupon_id").getAsString().equals(couponId)) {
                        coupon = c;
                    }
                }
                if (coupon == null) {
                    throw BackendServer.fail("优惠券不可用");
                }
                money -= coupon.get("money").getAsDouble();
            }
            int point = request.num("point", 0);
            if (point < 0 || point > points(request.member)) {
                throw BackendServer.fail("积分不足");
            }
            if (point > shop.get("point_limit").getAsInt()) {
                throw BackendServer.fail("超出单次可用积分");
            }
            money = round(Math.max(0, money - point / shop.get("point_money").getAsDouble()));
            String payType = request.str("pay_type");
            JsonObject payRequest = new JsonObject();
            payRequest.addProperty("pay_type", payType);
            payRequest.addProperty("pay_from", request.str("pay_from"));
            payRequest.addProperty("coupon_id", couponId.isEmpty() ? "0" : couponId);
            payRequest.addProperty("point", point);
            payRequest.addProperty("money", money);
            payRequest.addProperty("time", Store.now());
            Map<String, Object> data = new HashMap<>();
            String sn = order.get("order_sn").getAsString();
            if (payType.equals("wx")) {
                JsonObject wx = shop.getAsJsonObject("wx_pay");
                Map<String, String> pay = new TreeMap<>();
                pay.put("appid", wx.get("appid").getAsString());
                pay.put("partnerid", wx.get("partnerid").getAsString());
                // The prepay id is made here from the order number, where WeChat Pay hands one
                // back from its unified order call for the app to pass on in PayReq.
                pay.put("prepayid", "wx" + sn);
                pay.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
                pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                pay.put("package", "Sign=WXPay");
                StringBuilder signed = new StringBuilder();
                for (Map.Entry<String, String> e : pay.entrySet()) {
                    signed.append(e.getKey()).append('=').append(e.getValue()).append('&');
                }
                pay.put("sign", md5(signed + "key=" + wx.get("key").getAsString()));
                data.put("pay", pay);
            } else if (payType.equals("ali")) {
                JsonObject biz = new JsonObject();
                biz.addProperty("out_trade_no", sn);
                biz.addProperty("total_amount", String.format("%.2f", money));
                biz.addProperty("subject", "远发学习图书订单");
                biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
                String params = "app_id=" + shop.getAsJsonObject("ali_pay").get("app_id").getAsString()
                        + "&biz_content=" + URLEncoder.encode(biz.toString(), StandardCharsets.UTF_8)
                        + "&charset=utf-8&format=json&method=alipay.trade.app.pay&sign_type=RSA2"
                        + "&timestamp=" + URLEncoder.encode(Store.now(), StandardCharsets.UTF_8) + "&version=1.0";
                // The sign is an uppercase MD5 hex of the parameter string, unlike Alipay, where
                // sign_type RSA2 calls for an RSA signature with SHA-256 made with the merchant's
                // private key.
                data.put("pay", params + "&sign=" + md5(params));
            } else {
                throw BackendServer.fail("请选择支付方式");
            }
            order.add("pay_request", payRequest);
            return data;
        });

        // 支付成功: what the order costs (paid or asked for) and the best-selling other books
        server.route("course/pay_success", request -> {
            JsonObject o = store.find("orders", "order_id", request.need("order_id", "订单不存在"));
            if (o == null || o.get("member_id").getAsInt() != request.member.id) {
                throw BackendServer.fail("订单不存在");
            }
            double money = o.has("pay_request") ? o.getAsJsonObject("pay_request").get("money").getAsDouble()
                    : o.get("total_money").getAsDouble();
            JsonObject order = new JsonObject();
            order.addProperty("order_id", o.get("order_id").getAsInt());
            order.addProperty("money", String.format("%.2f", money));
            JsonArray recommend = new JsonArray();
            for (JsonObject c : bySales(store, "", 0)) {
                boolean inOrder = false;
                for (JsonElement line : o.getAsJsonArray("lines")) {
                    inOrder |= line.getAsJsonObject().get("course_id").getAsInt() == c.get("course_id").getAsInt();
                }
                if (!inOrder && recommend.size() < 4) {
                    recommend.add(card(store, c));
                }
            }
            Map<String, Object> data = new HashMap<>();
            data.put("order", order);
            data.put("recommend", recommend);
            return data;
        });
    }

    /** The catalogue's majors as the menu shows them: {major_id, title, icon}. */
    private static JsonArray majors(Store store) {
        JsonArray majors = new JsonArray();
        for (JsonElement e : store.courses.getAsJsonArray("majors")) {
            JsonObject major = e.getAsJsonObject().deepCopy();
            major.addProperty("icon", store.url(major.get("icon").getAsString()));
            majors.add(major);
        }
        return majors;
    }

    /** The courses of a type (hot, new; "" any) and a major (0 any), best-selling first. */
    private static List<JsonObject> bySales(Store store, String type, int majorId) {
        List<JsonObject> courses = new ArrayList<>();
        for (JsonElement e : store.courses.getAsJsonArray("courses")) {
            JsonObject c = e.getAsJsonObject();
            if ((type.isEmpty() || c.get("type").getAsString().equals(type))
                    && (majorId == 0 || c.get("major_id").getAsInt() == majorId)) {
                courses.add(c);
            }
        }
        courses.sort((a, b) -> b.get("sales").getAsInt() - a.get("sales").getAsInt());
        return courses;
    }

    /** A course as the lists show it: {course_id, photo, title, intro, price ("39.00"), sales}. */
    private static JsonObject card(Store store, JsonObject course) {
        JsonObject card = new JsonObject();
        card.add("course_id", course.get("course_id"));
        card.addProperty("photo", store.url(course.get("photo").getAsString()));
        card.add("title", course.get("title"));
        card.add("intro", course.get("intro"));
        card.add("price", course.get("price"));
        card.add("sales", course.get("sales"));
        return card;
    }

    private static JsonObject group(JsonObject chapter) {
        JsonObject group = new JsonObject();
        group.add("title", chapter.get("title"));
        group.add("sections", new JsonArray());
        return group;
    }

    private static boolean matches(JsonObject course, String keyword) {
        if (course.get("title").getAsString().contains(keyword) || course.get("intro").getAsString().contains(keyword)) {
            return true;
        }
        for (JsonElement chapter : course.getAsJsonArray("chapters")) {
            for (JsonElement section : chapter.getAsJsonObject().getAsJsonArray("sections")) {
                if (section.getAsJsonObject().get("title").getAsString().contains(keyword)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether a course is a book (1) or has video (2), audio (3) or tests (4). */
    private static boolean offers(JsonObject course, int type) {
        if (type == 1) {
            return true;
        }
        for (JsonElement chapter : course.getAsJsonArray("chapters")) {
            for (JsonElement s : chapter.getAsJsonObject().getAsJsonArray("sections")) {
                JsonObject section = s.getAsJsonObject();
                if ((type == 2 && !text(section, "video_length").isEmpty())
                        || (type == 3 && !text(section, "audio_length").isEmpty())
                        || (type == 4 && section.has("tk") && section.get("tk").getAsInt() == 1)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The number of books in the member's cart ("buy now" lines not counted). */
    private static int cartCount(Store store, Store.Member member) {
        int count = 0;
        for (JsonObject line : store.list("cart:" + member.id)) {
            if (line.get("buy_now").getAsInt() == 0) {
                count += line.get("num").getAsInt();
            }
        }
        return count;
    }

    private static JsonObject cartLine(List<JsonObject> cart, int courseId, int buyNow) {
        for (JsonObject line : cart) {
            if (line.get("course_id").getAsInt() == courseId && line.get("buy_now").getAsInt() == buyNow) {
                return line;
            }
        }
        return null;
    }

    private static JsonObject newLine(Store store, List<JsonObject> cart, int courseId, int num, int buyNow) {
        JsonObject line = new JsonObject();
        line.addProperty("cart_id", store.newId());
        line.addProperty("course_id", courseId);
        line.addProperty("num", num);
        line.addProperty("buy_now", buyNow);
        line.addProperty("add_time", Store.now());
        cart.add(line);
        return line;
    }

    /** The member's cart lines named by "12,15"; a failure when one is not in the cart. */
    private static List<JsonObject> lines(Store store, Store.Member member, String ids) {
        List<JsonObject> lines = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject line = store.find("cart:" + member.id, "cart_id", id.trim());
            if (line == null) {
                throw BackendServer.fail("购物车中没有该图书");
            }
            lines.add(line);
        }
        return lines;
    }

    /** A cart line as the cart and the order confirmation show it. */
    private static JsonObject cartItem(Store store, JsonObject line) {
        JsonObject course = store.course(line.get("course_id").getAsInt());
        JsonObject c = new JsonObject();
        c.addProperty("photo", store.url(course.get("photo").getAsString()));
        c.add("title", course.get("title"));
        c.add("intro", course.get("intro"));
        c.addProperty("price", price(course, "price"));
        JsonObject item = new JsonObject();
        item.add("course_id", line.get("course_id"));
        item.add("num", line.get("num"));
        item.add("course", c);
        return item;
    }

    private static double total(Store store, List<JsonObject> lines) {
        double total = 0;
        for (JsonObject line : lines) {
            total += price(store.course(line.get("course_id").getAsInt()), "price") * line.get("num").getAsInt();
        }
        return round(total);
    }

    /** An address record ("addresses:<member id>") as the order confirmation reads it. */
    private static JsonObject address(JsonObject record) {
        JsonObject address = new JsonObject();
        address.add("address_id", record.get("address_id"));
        for (String key : new String[]{"name", "mobile", "address", "address_detail"}) {
            address.addProperty(key, text(record, key));
        }
        return address;
    }

    private static List<JsonObject> memberOrders(Store store, Store.Member member) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : store.list("orders")) {
            if (order.get("member_id").getAsInt() == member.id) {
                orders.add(order);
            }
        }
        return orders;
    }

    /** The member's order named by order_id; a failure when there is none or it is paid. */
    private static JsonObject unpaidOrder(Store store, Request request) {
        JsonObject order = store.find("orders", "order_id", request.need("order_id", "订单不存在"));
        if (order == null || order.get("member_id").getAsInt() != request.member.id) {
            throw BackendServer.fail("订单不存在");
        }
        if (order.get("status").getAsInt() != 0) {
            throw BackendServer.fail("订单已支付");
        }
        return order;
    }

    /** The member's vouchers ("coupons:<member id>") not used and not expired. */
    private static List<JsonObject> usableCoupons(Store store, Store.Member member) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<JsonObject> coupons = new ArrayList<>();
        for (JsonObject c : store.list("coupons:" + member.id)) {
            if (c.get("status").getAsInt() == 0 && text(c, "end_date").compareTo(today) >= 0) {
                JsonObject coupon = new JsonObject();
                for (String key : new String[]{"coupon_id", "title", "intro", "money", "start_date", "end_date", "type_name"}) {
                    coupon.add(key, c.get(key));
                }
                coupons.add(coupon);
            }
        }
        return coupons;
    }

    private static int points(Store.Member member) {
        return member.info.has("point") ? member.info.get("point").getAsInt() : 0;
    }

    private static double price(JsonObject course, String key) {
        return Double.parseDouble(course.get(key).getAsString());
    }

    private static double round(double money) {
        return Math.round(money * 100) / 100.0;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }
}
