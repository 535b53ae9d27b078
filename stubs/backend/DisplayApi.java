package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The backend stand-in's display area (seed: display.json): config values by key, per store
 * ("configs": key -> channelCode or "default" -> value; a value that is not text is answered as
 * JSON text), the notice marquee ("horseRace": who did what with which product, by type), page
 * templates by site mark ("sites", per store like configs), theme pages ("themes"), the site
 * categories (the catalog's, plus "cateLinks") and the theme pages' coupon batches ("cardLns";
 * a received coupon goes to the user's coupons in CouponApi).
 */
public class DisplayApi {
    private final Backend backend;
    private final JsonObject seed;

    DisplayApi(Backend backend) {
        this.backend = backend;
        this.seed = backend.seed("display");
        backend.on("display/getConfigByKey", this::config);
        backend.on("display/getHorseRaceList", this::horseRace);
        backend.on("display/getResultBySiteMark", call -> plates(byChannel(seed.getAsJsonObject("sites"), call.str("siteMark"), "页面", call)));
        backend.on("display/getResultByThemeCode", this::theme);
        backend.on("display/getFirstLevCates", call -> siteCategories(0));
        backend.on("display/getCateRelChild", this::categoryChildren);
        backend.on("card/batchQueryCardLnByCardLn", this::cardLns);
        backend.on("card/banggo/sendCard", this::sendCard);
    }

    /** The value of key in values (key -> channelCode or "default" -> value) for the request's store; what names it in the error. */
    private static JsonElement byChannel(JsonObject values, String key, String what, Backend.Call call) {
        JsonObject byStore = values.getAsJsonObject(key);
        if (byStore == null) {
            throw new Backend.Fail("400", what + "不存在: " + key);
        }
        return byStore.has(call.channel()) ? byStore.get(call.channel()) : byStore.get("default");
    }

    /** Template plates as ResultByThemeCode: {mallPlateContentBeanList: [{mallPlate, mallPlateContentList}]}. */
    private static JsonObject plates(JsonElement plates) {
        JsonObject result = new JsonObject();
        result.add("mallPlateContentBeanList", plates);
        return result;
    }

    /** Sets a config value for every store (what the operators' console would do). */
    public void setConfig(String key, JsonElement value) {
        JsonObject values = new JsonObject();
        values.add("default", value);
        seed.getAsJsonObject("configs").add(key, values);
    }

    private Object config(Backend.Call call) {
        JsonElement value = byChannel(seed.getAsJsonObject("configs"), call.str("configKey"), "配置", call);
        JsonObject result = new JsonObject();
        result.addProperty("configValue", value.isJsonPrimitive() ? value.getAsString() : value.toString());
        return result;
    }

    /** HorseBean items of the type about the products of the request's store. */
    private Object horseRace(Backend.Call call) {
        if (call.num("type", -1) >= 5) {
            return backend.seckill.marquee(call);
        }
        List<JsonObject> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonObject item : Catalog.list(seed, "horseRace")) {
            JsonObject product = backend.catalog.product(item.get("productSysCode").getAsString());
            if (item.get("type").getAsInt() == call.num("type", -1)
                    && (call.channel().isEmpty() || call.channel().equals(product.get("channelCode").getAsString()))) {
                out.add(backend.seckill.horse(item.get("userId").getAsString(), item.get("text").getAsString() + " " + product.get("productName").getAsString(), now));
            }
        }
        return out;
    }

    /**
     * A theme page (ResultThemeData): the theme, its plates, its goods tabs and how many of the
     * theme's goods the request's store sells.
     */
    private Object theme(Backend.Call call) {
        JsonObject theme = Catalog.find(Catalog.list(seed, "themes"), "tcode", call.str("themeCode"));
        if (theme == null) {
            throw new Backend.Fail("400", "主题不存在: " + call.str("themeCode"));
        }
        JsonObject head = new JsonObject();
        JsonArray tabs = new JsonArray();
        int goods = 0;
        for (String key : new String[]{"tcode", "ttitle", "shareUrl", "actImg"}) {
            head.add(key, theme.get(key));
        }
        for (JsonObject tab : Catalog.list(theme, "tabs")) {
            JsonObject desc = new JsonObject();
            desc.add("themeTitle", tab.get("themeTitle"));
            desc.add("sort", tab.get("sort"));
            tabs.add(desc);
            for (String id : tab.get("goods").getAsString().split(",")) {
                JsonObject p = backend.catalog.product(id);
                goods += p != null && (call.channel().isEmpty() || call.channel().equals(p.get("channelCode").getAsString())) ? 1 : 0;
            }
        }
        JsonObject result = new JsonObject();
        result.add("mallThemeList", head);
        result.add("plateInfo", plates(theme.get("plates")));
        result.add("mallThemeDescList", tabs);
        result.addProperty("goodsNum", goods);
        return result;
    }

    /**
     * Site categories (Level1Classify) under parentId: the catalog's categories, which open their
     * goods list (urlType 1), then display.json's "cateLinks" there, which open a link (urlType 2).
     */
    private List<JsonObject> siteCategories(int parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : backend.catalog.categories(parentId)) {
            JsonObject site = new JsonObject();
            site.add("id", c.get("id"));
            site.add("siteCateName", c.get("name"));
            site.addProperty("productCategoryId", c.get("id").getAsString());
            site.add("icon", c.get("icon"));
            site.addProperty("imgPx", "200*200");
            site.addProperty("imgAdMark", parentId == 0 ? "/cate/ad/" + c.get("id").getAsString() + ".jpg" : "");
            site.addProperty("urlType", 1);
            site.addProperty("siteUrl", "");
            out.add(site);
        }
        for (JsonObject link : Catalog.list(seed, "cateLinks")) {
            if (link.get("parentId").getAsInt() == parentId) {
                out.add(link);
            }
        }
        return out;
    }

    /** Level23Classify: the second-level categories under cateId, each with its own children. */
    private Object categoryChildren(Backend.Call call) {
        if (backend.catalog.category(call.num("cateId", -1)) == null) {
            throw new Backend.Fail("400", "分类不存在: " + call.str("cateId"));
        }
        JsonArray children = new JsonArray();
        for (JsonObject second : siteCategories(call.num("cateId", -1))) {
            JsonObject child = new JsonObject();
            child.add("mallExtendCategory", second);
            JsonArray third = new JsonArray();
            for (JsonObject c : siteCategories(second.get("id").getAsInt())) {
                JsonObject sub = new JsonObject();
                sub.add("mallExtendCategory", c);
                third.add(sub);
            }
            child.add("children", third);
            children.add(child);
        }
        JsonObject result = new JsonObject();
        result.add("children", children);
        return result;
    }

    /** A coupon batch of display.json's "cardLns" by its cardLn. */
    private JsonObject cardLn(String cardLn) {
        JsonObject card = Catalog.find(Catalog.list(seed, "cardLns"), "cardLn", cardLn);
        if (card == null) {
            throw new Backend.Fail("400", "优惠券不存在: " + cardLn);
        }
        return card;
    }

    /** CardLnBean of each posted {pageCode, cardLn}, with whether the user has received it. */
    private Object cardLns(Backend.Call call) {
        JsonObject user = call.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement asked : call.body.getAsJsonArray("list")) {
            JsonObject card = cardLn(asked.getAsJsonObject().get("cardLn").getAsString()).deepCopy();
            card.addProperty("receviceStatus", backend.users.coupons.holds(user, card.get("cardLn").getAsString()) ? 1 : 0);
            card.remove("stock");
            out.add(card);
        }
        return out;
    }

    /** Hands the user one coupon of the batch: once per user, while the batch lasts and is valid. */
    private Object sendCard(Backend.Call call) {
        JsonObject user = call.user();
        JsonObject card = cardLn(call.str("cardLn"));
        if (card.get("expireTimes").getAsLong() < System.currentTimeMillis()) {
            throw new Backend.Fail("400", "优惠券已过期");
        }
        if (backend.users.coupons.holds(user, call.str("cardLn"))) {
            throw new Backend.Fail("400", "您已领取过该优惠券");
        }
        if (card.get("stock").getAsInt() < 1) {
            throw new Backend.Fail("400", "优惠券已领完");
        }
        card.addProperty("stock", card.get("stock").getAsInt() - 1);
        JsonObject held = new JsonObject();
        held.addProperty("cardNo", card.get("cardLn").getAsString() + "-" + user.get("id").getAsString());
        held.add("userId", user.get("id"));
        for (String key : new String[]{"cardLn", "cardMoney", "cardLimitMoney", "rangeCode", "useRangeText"}) {
            held.add(key, card.get(key));
        }
        held.addProperty("rangeValue", "");
        held.add("effectTime", card.get("effectDateTimes"));
        held.add("expireTime", card.get("expireTimes"));
        held.addProperty("used", false);
        backend.users.coupons.add(held);
        return null;
    }
}
