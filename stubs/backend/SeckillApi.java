package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The backend stand-in's seckill rounds and bargains (seed: seckill.json).
 * A round ("sessions") runs from startHour of today plus day days for hours, per store, and sells
 * its goods at secondPrice up to its own stock, one piece per user. A bargain campaign
 * ("bargains") offers products a user starts an activity on: each person (the starter too) cuts
 * once, the cuts lowering the price from the sale price to the floor in the product's number of
 * cuts; at or below buyPrice the starter may buy at the price reached, until the activity's hours
 * run out; the campaign itself runs its days from today. Sold pieces are counted from the orders
 * placed (closed ones give theirs back).
 */
public class SeckillApi {
    private static final long HOUR = 3600_000L;
    private final Backend backend;
    private final JsonObject seed;
    private final List<JsonObject> activities;
    private int lastActivityId;

    SeckillApi(Backend backend) {
        this.backend = backend;
        this.seed = backend.seed("seckill");
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        for (JsonObject s : Catalog.list(seed, "sessions")) {
            long start = today.getTimeInMillis() + (s.get("day").getAsLong() * 24 + s.get("startHour").getAsLong()) * HOUR;
            s.addProperty("start", start);
            s.addProperty("end", start + s.get("hours").getAsLong() * HOUR);
        }
        for (JsonObject b : Catalog.list(seed, "bargains")) {
            b.addProperty("end", today.getTimeInMillis() + b.get("days").getAsLong() * 24 * HOUR);
        }
        activities = Catalog.list(seed, "bargainActivities");
        for (JsonObject a : activities) {
            long start = System.currentTimeMillis() - a.remove("hoursAgo").getAsLong() * HOUR;
            a.addProperty("start", start);
            a.addProperty("end", start + bargainProduct(a.get("bargainProductId").getAsInt()).get("hours").getAsLong() * HOUR);
            JsonArray cuts = new JsonArray();
            for (JsonElement userId : a.remove("cuts").getAsJsonArray()) {
                cut(a, backend.users.userById(userId.getAsString()), cuts);
            }
            a.add("cuts", cuts);
            lastActivityId = Math.max(lastActivityId, a.get("bargainActivityId").getAsInt());
        }
        backend.on("second/getSecondList", this::sessionList);
        backend.on("second/getSecondGoodsList", this::sessionGoods);
        backend.on("second/getSecondGoodsDetainInfo", this::secondProduct);
        backend.on("second/getSecondGoodsSkuInfo", this::secondProduct);
        backend.on("secondKill/validateProduct", call -> validate(call, secondGoods(call, call.str("secondCode")), null));
        backend.on("secondKill/createOrder", this::secondOrder);
        backend.on("bargain/getBargainInfos", call -> Catalog.list(seed, "bargains").stream()
                .filter(b -> b.get("channelCode").getAsString().equals(call.channel())).collect(Collectors.toList()));
        backend.on("bargain/getBargainProductList", this::bargainProducts);
        backend.on("bargain/createBargainActivity", this::startBargain);
        backend.on("bargain/getBargainActivity", call -> detail(activity(call), call.user(), null, null));
        backend.on("bargain/joinActivity", this::join);
        backend.on("bargain/getBargainJoinActivityList", this::helpers);
        backend.on("bargain/getBargainProductInfo", this::bargainProductInfo);
        backend.on("bargain/getBargainGoodsSkuInfo", call -> backend.products.info(call.user(), product(call.str("productSysCode"))));
        backend.on("bargainOrder/validateProduct", call -> validate(call, null, bargainToBuy(call)));
        backend.on("bargainOrder/createOrder", this::bargainOrder);
    }

    private JsonObject product(String productSysCode) {
        JsonObject p = backend.catalog.product(productSysCode);
        if (p == null) {
            throw new Backend.Fail("400", "商品不存在");
        }
        return p;
    }

    // ---- seckill ----

    private List<JsonObject> sessions(String channel) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : Catalog.list(seed, "sessions")) {
            if (s.get("channelCode").getAsString().equals(channel)) {
                out.add(s);
            }
        }
        return out;
    }

    /** A round of the seed by its code (its start and end are in "start" and "end", epoch ms). */
    public JsonObject session(String scode) {
        return Catalog.find(Catalog.list(seed, "sessions"), "scode", scode);
    }

    private JsonObject session(Backend.Call call, String scode) {
        JsonObject s = Catalog.find(sessions(call.channel()), "scode", scode);
        if (s == null) {
            throw new Backend.Fail("400", "秒杀场次不存在");
        }
        return s;
    }

    /** The open (not closed) orders placed in a round or bargain activity, by the key the order carries. */
    private List<JsonObject> placed(String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : backend.orders.all()) {
            if (o.has(key) && o.get(key).getAsString().equals(value) && !"TRADE_CLOSED".equals(o.get("logicStatus").getAsString())) {
                out.add(o);
            }
        }
        return out;
    }

    /** Pieces of a round's goods sold so far (optionally to one user only). */
    private int sold(JsonObject session, JsonObject goods, JsonObject user) {
        int sold = 0;
        for (JsonObject o : placed("secondCode", session.get("scode").getAsString())) {
            if (user == null || o.get("buyerId").equals(user.get("id"))) {
                for (JsonObject item : Catalog.list(o, "items")) {
                    sold += item.get("itemId").equals(goods.get("productSysCode")) ? item.get("num").getAsInt() : 0;
                }
            }
        }
        return sold;
    }

    private Object sessionList(Backend.Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : sessions(call.channel())) {
            JsonObject bean = new JsonObject();
            for (String key : new String[]{"sid", "scode", "stitle", "secondGallery"}) {
                bean.add(key, s.get(key));
            }
            bean.addProperty("startTime", OrderApi.now(s.get("start").getAsLong()));
            bean.addProperty("endTime", OrderApi.now(s.get("end").getAsLong()));
            bean.addProperty("currentTime", System.currentTimeMillis());
            out.add(bean);
        }
        return out;
    }

    /** A round's goods as SpikeListBean: the list keys plus the seckill price, pieces left and the share sold. */
    private Object sessionGoods(Backend.Call call) {
        JsonObject session = session(call, call.str("sCode"));
        List<JsonObject> goods = Catalog.list(session, "goods");
        JsonArray list = new JsonArray();
        // Pages count from 1 (the store's strip asks for page 1; SpikeActivity's first, 0, reads as 1).
        for (JsonObject g : call.page(goods, "pageNo", "pageSize", 20)) {
            JsonObject bean = backend.catalog.goodsInfo(product(g.get("productSysCode").getAsString()));
            int sold = sold(session, g, null);
            bean.add("secondPrice", g.get("secondPrice"));
            bean.addProperty("stock", g.get("stock").getAsInt() - sold);
            bean.addProperty("secondStockPercent", (double) sold / g.get("stock").getAsInt());
            list.add(bean);
        }
        JsonObject result = new JsonObject();
        result.addProperty("total", goods.size());
        result.add("list", list);
        return result;
    }

    private JsonObject secondGoods(Backend.Call call, String scode) {
        JsonObject session = session(call, scode);
        String code = call.str("productSysCode").isEmpty() ? call.str("goodsId") : call.str("productSysCode");
        JsonObject g = Catalog.find(Catalog.list(session, "goods"), "productSysCode", code);
        if (g == null) {
            throw new Backend.Fail("400", "该商品不在本场秒杀中");
        }
        g = g.deepCopy();
        g.add("session", session);
        return g;
    }

    /** The round's product (ProductInfoBean) with secondProductInfo; status 0 once its pieces are sold. */
    private Object secondProduct(Backend.Call call) {
        JsonObject g = secondGoods(call, call.str("sCode"));
        JsonObject session = g.getAsJsonObject("session");
        JsonObject info = backend.products.info(call.user(), product(g.get("productSysCode").getAsString()));
        JsonObject second = new JsonObject();
        second.add("sCode", session.get("scode"));
        second.add("startTime", session.get("start"));
        second.add("endTime", session.get("end"));
        second.add("secondPrice", g.get("secondPrice"));
        second.addProperty("status", sold(session, g, null) < g.get("stock").getAsInt() ? 1 : 0);
        info.add("secondProductInfo", second);
        return info;
    }

    /** Checks a round is on and has pieces left for this user. */
    private void checkRound(JsonObject g, JsonObject user) {
        JsonObject session = g.getAsJsonObject("session");
        long now = System.currentTimeMillis();
        if (now < session.get("start").getAsLong()) {
            throw new Backend.Fail("400", "秒杀尚未开始");
        }
        if (now >= session.get("end").getAsLong()) {
            throw new Backend.Fail("400", "本场秒杀已结束");
        }
        if (sold(session, g, null) >= g.get("stock").getAsInt()) {
            throw new Backend.Fail("400", "商品已抢光");
        }
        if (sold(session, g, user) > 0) {
            throw new Backend.Fail("400", "每人限购1件");
        }
    }

    /** The SKU a purchase names (skuNumer or skuSn), in stock. */
    private JsonObject sku(Backend.Call call, JsonObject product) {
        String code = call.str("skuNumer").isEmpty() ? call.str("skuSn") : call.str("skuNumer");
        JsonObject sku = backend.catalog.sku(code);
        if (sku == null || !sku.get("productSysCode").equals(product.get("productSysCode"))) {
            throw new Backend.Fail("400", "请选择颜色尺码");
        }
        if (sku.get("stockNum").getAsInt() < 1) {
            throw new Backend.Fail("400", "该规格已售罄");
        }
        return sku;
    }

    /** ValidateProductBean of a seckill (g) or bargain (activity) purchase: the piece, its price and the default address with the freight. */
    private Object validate(Backend.Call call, JsonObject g, JsonObject activity) {
        JsonObject user = call.user();
        JsonObject p;
        double price;
        if (g != null) {
            checkRound(g, user);
            p = product(g.get("productSysCode").getAsString());
            price = g.get("secondPrice").getAsDouble();
        } else {
            p = product(bargainProduct(activity.get("bargainProductId").getAsInt()).get("productSysCode").getAsString());
            price = nowPrice(activity);
        }
        JsonObject sku = sku(call, p);
        JsonObject info = new JsonObject();
        info.add("productSysCode", p.get("productSysCode"));
        info.add("skuSn", sku.get("barcodeSysCode"));
        info.add("goodsName", p.get("productName"));
        info.add("brandName", backend.catalog.brand(p.get("brandCode").getAsString()).get("brandName"));
        info.add("imageUrl", p.get("imageUrl"));
        info.add("saleAttr1Value", sku.get("saleAttr1Value"));
        info.add("saleAttr2Value", sku.get("saleAttr2Value"));
        info.addProperty("num", 1);
        info.addProperty("secondKillPrice", price);
        info.addProperty("nowPrice", activity == null ? 0 : price);
        info.addProperty("isPostFree", 0);
        if (activity != null) {
            info.add("bargainId", bargainProduct(activity.get("bargainProductId").getAsInt()).get("bargainId"));
            info.add("bargainProductId", activity.get("bargainProductId"));
        }
        JsonObject address = backend.users.addresses.defaultAddress(user);
        if (address != null) {
            address = address.deepCopy();
            address.addProperty("shippingFee", backend.orders.freight(List.of(backend.orders.line(sku.get("barcodeSysCode").getAsString(), 1, price)), address).get("fee").getAsDouble());
        }
        JsonObject bean = new JsonObject();
        bean.add("productInfo", info);
        bean.add("userAddressVo", address);
        return bean;
    }

    /** One piece of a round's goods at the seckill price, to be paid (businessType seckill). */
    private Object secondOrder(Backend.Call call) {
        JsonObject user = call.user();
        JsonObject g = secondGoods(call, call.str("secondCode"));
        checkRound(g, user);
        JsonObject sku = sku(call, product(g.get("productSysCode").getAsString()));
        JsonObject order = backend.orders.place(user, List.of(backend.orders.line(sku.get("barcodeSysCode").getAsString(), 1, g.get("secondPrice").getAsDouble())),
                backend.orders.address(user, call.num("addressId", 0)), "seckill", 0, System.currentTimeMillis());
        order.addProperty("secondCode", g.getAsJsonObject("session").get("scode").getAsString());
        JsonObject result = new JsonObject();
        result.add("orderSn", order.get("tid"));
        return result;
    }

    /**
     * The seckill page's news line (type 5, a MarqueeBean page): who got the round's (mark) goods;
     * the bargain page's (type 6, HorseBean list): who cut the store's bargains, the latest first.
     */
    Object marquee(Backend.Call call) {
        List<JsonObject> out = new ArrayList<>();
        if (call.num("type", 0) == 5) {
            for (JsonObject o : placed("secondCode", call.str("mark"))) {
                out.add(horse(o.get("buyerId").getAsString(), "抢到了 " + o.getAsJsonArray("items").get(0).getAsJsonObject().get("title").getAsString(),
                        o.get("createTime").getAsLong()));
            }
            JsonObject page = new JsonObject();
            page.add("results", Backend.GSON.toJsonTree(out));
            return page;
        }
        for (int i = activities.size() - 1; i >= 0; i--) {
            JsonObject bp = bargainProduct(activities.get(i).get("bargainProductId").getAsInt());
            if (product(bp.get("productSysCode").getAsString()).get("channelCode").getAsString().equals(call.channel())) {
                for (JsonObject c : Catalog.list(activities.get(i), "cuts")) {
                    out.add(horse(c.get("userId").getAsString(), "砍掉了 " + OrderApi.money(c.get("amount").getAsDouble()) + " 元",
                            Long.parseLong(c.get("time").getAsString())));
                }
            }
        }
        return out;
    }

    /** A HorseBean: the user's nickname and what they did, when. */
    JsonObject horse(String userId, String what, long time) {
        JsonObject user = backend.users.userById(userId);
        JsonObject horse = new JsonObject();
        horse.addProperty("content", user.get("nickName").getAsString() + " " + what);
        horse.add("avatarUrl", user.get("avatarUrl"));
        horse.addProperty("currentTime", System.currentTimeMillis());
        horse.addProperty("lastUpdateDate", OrderApi.now(time));
        return horse;
    }

    // ---- bargain ----

    private JsonObject bargainProduct(int id) {
        JsonObject bp = Catalog.find(Catalog.list(seed, "bargainProducts"), "bargainProductId", String.valueOf(id));
        if (bp == null) {
            throw new Backend.Fail("400", "砍价商品不存在");
        }
        return bp;
    }

    private double cutTotal(JsonObject activity) {
        double total = 0;
        for (JsonObject c : Catalog.list(activity, "cuts")) {
            total += c.get("amount").getAsDouble();
        }
        return total;
    }

    private double nowPrice(JsonObject activity) {
        JsonObject p = product(bargainProduct(activity.get("bargainProductId").getAsInt()).get("productSysCode").getAsString());
        return Math.round((p.get("salePrice").getAsDouble() - cutTotal(activity)) * 100) / 100.0;
    }

    /** 0 bargaining, 1 bought (an open order at the bargained price), 2 expired. */
    private int status(JsonObject activity) {
        if (!placed("bargainActivityId", activity.get("bargainActivityId").getAsString()).isEmpty()) {
            return 1;
        }
        return System.currentTimeMillis() < activity.get("end").getAsLong() ? 0 : 2;
    }

    /** A cut: the price left above the floor shared over the cuts still to come, to the cent. */
    private double cut(JsonObject activity, JsonObject user, JsonArray cuts) {
        JsonObject bp = bargainProduct(activity.get("bargainProductId").getAsInt());
        activity.add("cuts", cuts);
        double left = nowPrice(activity) - bp.get("floor").getAsDouble();
        int cutsLeft = bp.get("cuts").getAsInt() - cuts.size();
        double amount = cutsLeft <= 1 ? left : Math.round(left / cutsLeft * 100) / 100.0;
        JsonObject c = new JsonObject();
        c.add("userId", user.get("id"));
        c.addProperty("amount", amount);
        c.addProperty("time", String.valueOf(System.currentTimeMillis()));
        cuts.add(c);
        return amount;
    }

    private JsonObject activity(Backend.Call call) {
        JsonObject a = Catalog.find(activities, "bargainActivityId", call.str("bargainActivityId"));
        if (a == null) {
            throw new Backend.Fail("400", "砍价活动不存在");
        }
        return a;
    }

    /** The user's activity on a product, the latest first, or null. */
    private JsonObject activityOf(JsonObject user, int bargainProductId) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            JsonObject a = activities.get(i);
            if (a.get("userId").equals(user.get("id")) && a.get("bargainProductId").getAsInt() == bargainProductId) {
                return a;
            }
        }
        return null;
    }

    /** Activities on a product that were bought. */
    private int bargained(JsonObject bp) {
        int sold = 0;
        for (JsonObject a : activities) {
            sold += a.get("bargainProductId").equals(bp.get("bargainProductId")) && status(a) == 1 ? 1 : 0;
        }
        return sold;
    }

    /** Stock the campaign has left of a product. */
    private int bargainStock(JsonObject bp) {
        return bp.get("stock").getAsInt() - bargained(bp);
    }

    /** productBargainInfo of a product for the user: their activity's state (3: none yet), price reached and time left. */
    private JsonObject bargainInfo(JsonObject bp, JsonObject activity) {
        JsonObject info = new JsonObject();
        int done = bargained(bp);
        info.addProperty("status", activity == null ? 3 : status(activity));
        info.addProperty("count", activity == null ? 0 : activity.getAsJsonArray("cuts").size());
        info.addProperty("totalCount", activity == null ? done : activity.getAsJsonArray("cuts").size());
        info.addProperty("endTime", activity == null ? 0 : Math.max(0, activity.get("end").getAsLong() - System.currentTimeMillis()));
        JsonObject campaign = Catalog.find(Catalog.list(seed, "bargains"), "bargainId", bp.get("bargainId").getAsString());
        info.addProperty("activityEndTime", activity == null ? campaign.get("end").getAsLong() : activity.get("end").getAsLong());
        info.addProperty("bargainStock", bargainStock(bp));
        info.addProperty("bargainPrice", activity == null ? bp.get("floor").getAsDouble() : nowPrice(activity));
        info.add("bargainProductId", bp.get("bargainProductId"));
        info.addProperty("bargainActivityId", activity == null ? 0 : activity.get("bargainActivityId").getAsInt());
        info.add("shareUrl", campaign.get("shareUrl"));
        return info;
    }

    /** BargainProductBean: the campaign's products ("3") or the user's activities of a state ("0", "1", "2"). */
    private Object bargainProducts(Backend.Call call) {
        JsonObject user = call.user();
        String status = call.str("status");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject bp : Catalog.list(seed, "bargainProducts")) {
            if (bp.get("bargainId").getAsString().equals(call.str("bargainId"))) {
                JsonObject activity = activityOf(user, bp.get("bargainProductId").getAsInt());
                JsonObject info = bargainInfo(bp, activity);
                if ("3".equals(status) || activity != null && status.equals(info.get("status").getAsString())) {
                    JsonObject row = backend.catalog.goodsInfo(product(bp.get("productSysCode").getAsString()));
                    row.add("productBargainInfo", info);
                    rows.add(row);
                }
            }
        }
        int size = Math.max(1, call.num("pageSize", 20));
        List<JsonObject> page = new ArrayList<>();
        for (int i = call.num("pageNo", 0) * size; i >= 0 && i < Math.min(rows.size(), (call.num("pageNo", 0) + 1) * size); i++) {
            page.add(rows.get(i));
        }
        return Backend.pageOf(rows.size(), page);
    }

    /** A new activity on a product (the one in progress when the user has one). */
    private Object startBargain(Backend.Call call) {
        JsonObject user = call.user();
        JsonObject bp = bargainProduct(call.num("bargainProductId", 0));
        JsonObject activity = activityOf(user, bp.get("bargainProductId").getAsInt());
        if (activity == null || status(activity) != 0) {
            if (bargainStock(bp) < 1) {
                throw new Backend.Fail("400", "砍价商品已抢光");
            }
            activity = new JsonObject();
            activity.addProperty("bargainActivityId", ++lastActivityId);
            activity.add("bargainProductId", bp.get("bargainProductId"));
            activity.add("userId", user.get("id"));
            activity.addProperty("start", System.currentTimeMillis());
            activity.addProperty("end", System.currentTimeMillis() + bp.get("hours").getAsLong() * HOUR);
            activity.add("cuts", new JsonArray());
            activities.add(activity);
        }
        JsonObject result = new JsonObject();
        result.add("bargainActivityId", activity.get("bargainActivityId"));
        return result;
    }

    /** BargainDetailBean of an activity as the viewer sees it; title and msg, when given, show in a dialog. */
    private JsonObject detail(JsonObject activity, JsonObject viewer, String title, String msg) {
        JsonObject bp = bargainProduct(activity.get("bargainProductId").getAsInt());
        JsonObject p = product(bp.get("productSysCode").getAsString());
        JsonObject starter = backend.users.userById(activity.get("userId").getAsString());
        JsonObject d = new JsonObject();
        d.add("bargainActivityId", activity.get("bargainActivityId"));
        d.add("bargainProductId", bp.get("bargainProductId"));
        d.addProperty("bargainId", bp.get("bargainId").getAsString());
        d.addProperty("bargainStatus", status(activity));
        d.add("userName", starter.get("nickName"));
        d.add("userUrl", starter.get("avatarUrl"));
        d.add("productSysCode", p.get("productSysCode"));
        d.add("productUrl", p.get("imageUrl"));
        d.add("productName", p.get("productName"));
        d.add("brandName", backend.catalog.brand(p.get("brandCode").getAsString()).get("brandName"));
        d.addProperty("stock", bargainStock(bp));
        d.addProperty("normalSalePrice", OrderApi.money(p.get("salePrice").getAsDouble()));
        d.addProperty("maxBargainPrice", OrderApi.money(p.get("salePrice").getAsDouble()));
        d.addProperty("salePrice", OrderApi.money(nowPrice(activity)));
        d.addProperty("nowPrice", OrderApi.money(nowPrice(activity)));
        d.addProperty("minBargainPrice", OrderApi.money(bp.get("floor").getAsDouble()));
        d.addProperty("buyPrice", OrderApi.money(bp.get("buyPrice").getAsDouble()));
        d.add("startTime", activity.get("start"));
        d.add("endTime", activity.get("end"));
        d.addProperty("bargainCount", activity.getAsJsonArray("cuts").size());
        d.add("totalBargaionNum", bp.get("cuts"));
        d.addProperty("totalBargaionNewUserNum", 0);
        d.addProperty("uid", starter.get("id").getAsString());
        d.addProperty("isCharter", status(activity) == 0 ? 1 : 0);
        d.addProperty("isJoin", joined(activity, viewer) ? 1 : 0);
        d.addProperty("title", title);
        d.addProperty("msg", msg);
        return d;
    }

    /** Whether the user has cut on the activity. */
    private static boolean joined(JsonObject activity, JsonObject user) {
        boolean joined = false;
        for (JsonObject c : Catalog.list(activity, "cuts")) {
            joined |= c.get("userId").equals(user.get("id"));
        }
        return joined;
    }

    /** The viewer's one cut on an activity in progress. */
    private Object join(Backend.Call call) {
        JsonObject user = call.user();
        JsonObject activity = activity(call);
        if (status(activity) != 0) {
            return detail(activity, user, "很遗憾", "砍价活动已结束");
        }
        if (joined(activity, user)) {
            return detail(activity, user, "您已经砍过了", "每人只能砍一刀，快邀请好友帮忙吧");
        }
        if (nowPrice(activity) <= bargainProduct(activity.get("bargainProductId").getAsInt()).get("floor").getAsDouble()) {
            return detail(activity, user, "已砍至最低价", "不用再砍啦，快去购买吧");
        }
        double amount = cut(activity, user, activity.getAsJsonArray("cuts"));
        boolean own = activity.get("userId").equals(user.get("id"));
        return detail(activity, user, own ? "恭喜你" : "恭喜砍价成功", (own ? "成功砍掉" : "成功帮好友砍掉") + OrderApi.money(amount) + "元");
    }

    /** BargainJoinBean: who cut how much, the latest first. */
    private Object helpers(Backend.Call call) {
        List<JsonObject> cuts = Catalog.list(activity(call), "cuts");
        int size = Math.max(1, call.num("pageSize", 5));
        int page = Math.max(1, call.num("pageNo", 1));
        List<JsonObject> rows = new ArrayList<>();
        for (int i = cuts.size() - 1 - (page - 1) * size; i >= 0 && i > cuts.size() - 1 - page * size; i--) {
            JsonObject c = cuts.get(i);
            JsonObject u = backend.users.userById(c.get("userId").getAsString());
            JsonObject row = new JsonObject();
            row.add("nickName", u.get("nickName"));
            row.add("avatarUrl", u.get("avatarUrl"));
            row.addProperty("bargainPrice", OrderApi.money(c.get("amount").getAsDouble()));
            row.add("time", c.get("time"));
            rows.add(row);
        }
        return Backend.pageOf(cuts.size(), rows);
    }

    /** The product (ProductInfoBean) in bargain mode, with productBargainInfo for the user. */
    private Object bargainProductInfo(Backend.Call call) {
        JsonObject user = call.user();
        JsonObject bp = bargainProduct(call.num("bargainProductId", 0));
        JsonObject info = backend.products.info(user, product(bp.get("productSysCode").getAsString()));
        info.add("productBargainInfo", bargainInfo(bp, activityOf(user, bp.get("bargainProductId").getAsInt())));
        return info;
    }

    /** The user's activity on the product named, if it has reached its buy price. */
    private JsonObject bargainToBuy(Backend.Call call) {
        JsonObject user = call.user();
        JsonObject bp = bargainProduct(call.num("bargainProductId", 0));
        JsonObject activity = activityOf(user, bp.get("bargainProductId").getAsInt());
        if (activity == null || status(activity) != 0) {
            throw new Backend.Fail("400", "没有进行中的砍价");
        }
        if (nowPrice(activity) > bp.get("buyPrice").getAsDouble()) {
            throw new Backend.Fail("400", "还未砍到可购买价格");
        }
        if (bargainStock(bp) < 1) {
            throw new Backend.Fail("400", "砍价商品已抢光");
        }
        return activity;
    }

    /** The bargained piece at the price reached, to be paid (businessType bargain). */
    private Object bargainOrder(Backend.Call call) {
        JsonObject user = call.user();
        JsonObject activity = bargainToBuy(call);
        JsonObject p = product(bargainProduct(activity.get("bargainProductId").getAsInt()).get("productSysCode").getAsString());
        JsonObject sku = sku(call, p);
        JsonObject order = backend.orders.place(user, List.of(backend.orders.line(sku.get("barcodeSysCode").getAsString(), 1, nowPrice(activity))),
                backend.orders.address(user, call.num("addressId", 0)), "helpCut", 0, System.currentTimeMillis());
        order.add("bargainActivityId", activity.get("bargainActivityId"));
        JsonObject result = new JsonObject();
        result.add("orderSn", order.get("tid"));
        return result;
    }
}
