package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The backend stand-in's coupons (seed: coupon.json). "cards" are the users' own coupons
 * (cardNo, money, limit, range: rangeCode "0" all goods, "1" brands, else products, with
 * rangeValue the codes or ids; used or not); "groups" are the batches a pusher hands out in the
 * coupon issuing centre (groupId, cardLn, countDone: how many were claimed). Both are valid from
 * effectHours to expireHours, hours counted from when the server started.
 */
public class CouponApi {
    private static final long HOUR = 3600_000L;
    private final List<JsonObject> cards;
    private final List<JsonObject> groups;

    CouponApi(Backend backend) {
        JsonObject seed = backend.seed("coupon");
        cards = Catalog.list(seed, "cards");
        groups = Catalog.list(seed, "groups");
        long now = System.currentTimeMillis();
        for (JsonObject c : concat(cards, groups)) {
            c.addProperty("effectTime", now + c.remove("effectHours").getAsLong() * HOUR);
            c.addProperty("expireTime", now + c.remove("expireHours").getAsLong() * HOUR);
        }
        backend.users.coupons = this;
        backend.on("card/getList", this::cardList);
        backend.on("card/queryCardLnByNowDate", this::expiringGroups);
        backend.on("card/queryCardLnGroupPage", this::groupPage);
    }

    private static List<JsonObject> concat(List<JsonObject> a, List<JsonObject> b) {
        List<JsonObject> out = new ArrayList<>(a);
        out.addAll(b);
        return out;
    }

    private static boolean expired(JsonObject c) {
        return c.get("expireTime").getAsLong() <= System.currentTimeMillis();
    }

    /** The user's coupons of a status: "1" unused (and not expired), "2" used, "3" expired unused. */
    public List<JsonObject> cards(JsonObject user, String status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : cards) {
            String s = c.get("used").getAsBoolean() ? "2" : expired(c) ? "3" : "1";
            if (c.get("userId").equals(user.get("id")) && s.equals(status)) {
                out.add(c);
            }
        }
        return out;
    }

    /** Gives a user a coupon (e.g. the reward for commenting an order). */
    public void add(JsonObject card) {
        cards.add(card);
    }

    /** The user's coupon batches still open in the store (any store when blank), soonest expiry first. */
    public List<JsonObject> groups(JsonObject user, String channelCode) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : groups) {
            if (g.get("userId").equals(user.get("id")) && !expired(g)
                    && (channelCode.isEmpty() || channelCode.equals(g.get("channelCode").getAsString()))) {
                out.add(g);
            }
        }
        out.sort((a, b) -> Long.compare(a.get("expireTime").getAsLong(), b.get("expireTime").getAsLong()));
        return out;
    }

    /** The keys PersonCouponBean.ResultsBean reads. */
    private static JsonObject vo(JsonObject c) {
        JsonObject vo = new JsonObject();
        for (String key : new String[]{"cardMoney", "cardLimitMoney", "rangeCode", "rangeValue", "useRangeText"}) {
            vo.add(key, c.get(key));
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy.MM.dd");
        vo.addProperty("effectDateStr", day.format(new Date(c.get("effectTime").getAsLong())));
        vo.addProperty("expireTimeStr", day.format(new Date(c.get("expireTime").getAsLong())));
        return vo;
    }

    /** One page ({totalRecord, results}) of items. */
    private static JsonObject page(List<JsonObject> items, int page, int pageSize) {
        List<JsonObject> results = new ArrayList<>();
        for (int i = (page - 1) * pageSize; i >= 0 && i < Math.min(items.size(), page * pageSize); i++) {
            results.add(items.get(i));
        }
        return Backend.pageOf(items.size(), results);
    }

    private Object cardList(Backend.Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : cards(call.user(), call.str("status"))) {
            out.add(vo(c));
        }
        return page(out, call.num("page", 1), call.num("pageSize", 10));
    }

    /** TeamCouponBean items: a PersonCouponBean item plus the batch and its seconds left. */
    private JsonObject groupVo(JsonObject g) {
        JsonObject vo = vo(g);
        for (String key : new String[]{"groupId", "cardLn", "countDone", "shareTitle", "shareImg"}) {
            vo.add(key, g.get(key));
        }
        vo.addProperty("cardLimitMoneyToString", g.get("cardLimitMoney").getAsString());
        vo.addProperty("expireSeconds", (g.get("expireTime").getAsLong() - System.currentTimeMillis()) / 1000);
        return vo;
    }

    private Object groupPage(Backend.Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : groups(call.user(), call.channel())) {
            out.add(groupVo(g));
        }
        return page(out, call.num("pageNo", 1), call.num("pageSize", 10));
    }

    /** The user's batches that expire within a day (the Me page reminds of them once a day). */
    private Object expiringGroups(Backend.Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : groups(call.user(), "")) {
            if (g.get("expireTime").getAsLong() - System.currentTimeMillis() < 24 * HOUR) {
                out.add(groupVo(g));
            }
        }
        return out;
    }

    /** Whether the user holds a coupon of the batch cardLn (received from a theme page). */
    public boolean holds(JsonObject user, String cardLn) {
        for (JsonObject c : cards) {
            if (c.get("userId").equals(user.get("id")) && c.has("cardLn") && c.get("cardLn").getAsString().equals(cardLn)) {
                return true;
            }
        }
        return false;
    }
}
