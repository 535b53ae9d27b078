package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's shopping cart (seed: cart.json), kept on each user: "cart" holds the
 * lines ("items": cart id, store, product, colour and size codes, count, checkStatus, the chosen
 * promotion "promoId" (0: the product's first) and "coupons", card numbers of the coupon area's
 * cards), the one-off "buyNow" lines of "buy now", and the gifts chosen for store gift promotions
 * ("gifts"); "collects" holds the favourites. Prices, promotion discounts (an amount off at an
 * amount, or a rate at a number of pieces), coupon discounts, gift eligibility and validity (stock
 * of the catalog's SKU) are worked out from that on every answer (see result).
 */
public class CartApi {
    private final Backend backend;

    CartApi(Backend backend) {
        this.backend = backend;
        JsonObject seed = backend.seed("cart");
        for (JsonObject user : backend.users.users()) {
            String id = user.get("id").getAsString();
            for (JsonObject line : Catalog.list(seed.getAsJsonObject("carts"), id)) {
                newLine(user, line, line.get("count").getAsInt(), false);
            }
        }
        backend.on("cart/getCartGoodsNum", call -> result(call.user(), false).get("totalGoodsCount").getAsInt());
        backend.on("cart/refreashCart", call -> result(call.user(), false));
        backend.on("cart/addProduct", this::add);
        backend.on("cart/modifyProductCount", this::count);
        backend.on("cart/checkCartItemStatus", call -> check(call, line(call), call.num("checkStatus", 0)));
        backend.on("cart/updateCartItemStatus", this::checkAll);
        backend.on("cart/checkCartMultItemStatus", this::checkSome);
        backend.on("cart/removeProduct", call -> remove(call.user(), line(call)));
        backend.on("cart/removeBatchProduct", this::removeBatch);
        backend.on("cart/clearInvalidGoods", this::clearInvalid);
        backend.on("cart/modifyProductAttr", this::changeAttr);
        backend.on("cart/choosePromoInfo", this::choosePromo);
        backend.on("cart/getCouponList", call -> coupons(call.user(), line(call)));
        backend.on("cart/useCoupon", this::useCoupons);
        backend.on("cart/getGiftGoodsListInfo", this::gifts);
        backend.on("cart/modifyGiftProduct", this::chooseGift);
        backend.on("cart/toCollectBills", this::collectBills);
        backend.on("display/addCollectRecord", call -> collect(call.user(), call.str("collectProductId")));
        backend.on("display/batchAddCollectRecord", this::collectBatch);
    }

    /** The user's cart state, created empty on first use. */
    public static JsonObject state(JsonObject user) {
        if (!user.has("cart")) {
            JsonObject cart = new JsonObject();
            cart.addProperty("seq", 0);
            for (String key : new String[]{"items", "buyNow", "gifts"}) {
                cart.add(key, new JsonArray());
            }
            user.add("cart", cart);
        }
        return user.getAsJsonObject("cart");
    }

    /** Money as the app shows it: no decimals when whole, else two. */
    public static String money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static double round(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private void newLine(JsonObject user, JsonObject goods, int count, boolean buyNow) {
        JsonObject state = state(user);
        int seq = state.get("seq").getAsInt() + 1;
        state.addProperty("seq", seq);
        JsonObject p = backend.catalog.product(goods.get("productSysCode").getAsString());
        JsonObject line = new JsonObject();
        line.addProperty("id", "C" + seq);
        line.add("channelCode", p.get("channelCode"));
        line.add("productSysCode", p.get("productSysCode"));
        line.add("color", goods.has("color") ? goods.get("color") : goods.get("saleAttr1ValueCode"));
        line.add("size", goods.has("size") ? goods.get("size") : goods.get("saleAttr2ValueCode"));
        line.addProperty("count", count);
        line.addProperty("checkStatus", 1);
        line.addProperty("promoId", goods.has("ruleVersion") && hasPromo(p, goods.get("ruleVersion").getAsInt()) ? goods.get("ruleVersion").getAsInt() : 0);
        line.add("coupons", new JsonArray());
        state.getAsJsonArray(buyNow ? "buyNow" : "items").add(line);
    }

    private boolean hasPromo(JsonObject p, int promoId) {
        for (JsonElement id : p.getAsJsonArray("promotionIds")) {
            if (id.getAsInt() == promoId) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> items(JsonObject user) {
        return Catalog.list(state(user), "items");
    }

    /** The cart line of cartItemId, or an error the app shows. */
    private JsonObject line(Backend.Call call) {
        JsonObject line = Catalog.find(items(call.user()), "id", call.str("cartItemId"));
        if (line == null) {
            throw new Backend.Fail("400", "购物车商品不存在");
        }
        return line;
    }

    /** The (last) cart line other than except of that product, colour and size, or null. */
    private static JsonObject sameSku(JsonObject user, JsonElement productSysCode, String color, String size, JsonObject except) {
        JsonObject same = null;
        for (JsonObject line : items(user)) {
            same = line != except && line.get("productSysCode").equals(productSysCode) && line.get("color").getAsString().equals(color)
                    && line.get("size").getAsString().equals(size) ? line : same;
        }
        return same;
    }

    private JsonObject product(JsonObject line) {
        return backend.catalog.product(line.get("productSysCode").getAsString());
    }

    private JsonObject sku(JsonObject line) {
        return backend.catalog.sku(product(line), line.get("color").getAsString(), line.get("size").getAsString());
    }

    private int stock(JsonObject line) {
        JsonObject sku = sku(line);
        return sku == null ? 0 : sku.get("stockNum").getAsInt();
    }

    /** A count the app may ask for a SKU: 1 to 99 and no more than the stock. */
    private static void checkCount(int count, int stock) {
        if (count < 1) {
            throw new Backend.Fail("400", "购买数量不能少于1件");
        }
        if (count > 99) {
            throw new Backend.Fail("400", "已达到最大购买数量");
        }
        if (stock == 0) {
            throw new Backend.Fail("400", "该商品已售罄");
        }
        if (count > stock) {
            throw new Backend.Fail("400", "库存不足，最多可购买" + stock + "件");
        }
    }

    /** "goods" as the app sends it: a JSON text (or array) of {productSysCode, saleAttr1ValueCode, saleAttr2ValueCode[, ruleVersion]}. */
    private static List<JsonObject> goods(Backend.Call call) {
        JsonElement e = call.body.get("goods");
        if (e != null && e.isJsonPrimitive() && e.getAsString().trim().startsWith("[")) {
            e = JsonParser.parseString(e.getAsString());
        }
        List<JsonObject> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(g -> out.add(g.getAsJsonObject()));
        }
        return out;
    }

    /** Adds to the cart (the same SKU adds up), or with isBuyNow 1 makes the one-off buy-now lines. */
    private Object add(Backend.Call call) {
        JsonObject user = call.user();
        boolean buyNow = "1".equals(call.str("isBuyNow"));
        int count = call.num("count", 1);
        List<JsonObject> goods = goods(call);
        if (goods.isEmpty()) {
            throw new Backend.Fail("400", "请选择商品");
        }
        if (buyNow) {
            state(user).add("buyNow", new JsonArray());
        }
        for (JsonObject g : goods) {
            JsonObject p = backend.catalog.product(g.has("productSysCode") ? g.get("productSysCode").getAsString() : "");
            if (p == null) {
                throw new Backend.Fail("400", "商品不存在");
            }
            String color = g.has("saleAttr1ValueCode") ? g.get("saleAttr1ValueCode").getAsString() : "";
            String size = g.has("saleAttr2ValueCode") ? g.get("saleAttr2ValueCode").getAsString() : "";
            JsonObject sku = backend.catalog.sku(p, color, size);
            if (sku == null) {
                throw new Backend.Fail("400", "请选择颜色尺码");
            }
            JsonObject same = buyNow ? null : sameSku(user, p.get("productSysCode"), color, size, null);
            int total = count + (same == null ? 0 : same.get("count").getAsInt());
            checkCount(total, sku.get("stockNum").getAsInt());
            if (same == null) {
                newLine(user, g, count, buyNow);
            } else {
                same.addProperty("count", total);
            }
        }
        return new Backend.Message(buyNow ? "请确认订单" : "加入购物车成功");
    }

    private Object count(Backend.Call call) {
        JsonObject line = line(call);
        int count = call.num("count", 0);
        checkCount(count, stock(line));
        line.addProperty("count", count);
        return "修改成功";
    }

    private Object check(Backend.Call call, JsonObject line, int status) {
        if (stock(line) == 0) {
            throw new Backend.Fail("400", "商品已失效");
        }
        line.addProperty("checkStatus", status == 0 ? 0 : 1);
        return "修改成功";
    }

    /** Checks or unchecks every valid line, of one store when channelCode is sent. */
    private Object checkAll(Backend.Call call) {
        String store = call.body.has("channelCode") ? call.str("channelCode") : "";
        for (JsonObject line : items(call.user())) {
            if (stock(line) > 0 && (store.isEmpty() || store.equals(line.get("channelCode").getAsString()))) {
                line.addProperty("checkStatus", call.num("checkStatus", 0) == 0 ? 0 : 1);
            }
        }
        return "修改成功";
    }

    /** selectList: [{cartItemId, checkStatus}]. */
    private Object checkSome(Backend.Call call) {
        for (JsonObject s : Catalog.list(call.body, "selectList")) {
            JsonObject line = Catalog.find(items(call.user()), "id", s.get("cartItemId").getAsString());
            if (line == null) {
                throw new Backend.Fail("400", "购物车商品不存在");
            }
            check(call, line, s.get("checkStatus").getAsInt());
        }
        return "修改成功";
    }

    private Object remove(JsonObject user, JsonObject line) {
        state(user).getAsJsonArray("items").remove(line);
        return "删除成功";
    }

    /** batchProductBeanList: [{storeId, cartItemIdList}]. */
    private Object removeBatch(Backend.Call call) {
        JsonObject user = call.user();
        int removed = 0;
        for (JsonObject store : Catalog.list(call.body, "batchProductBeanList")) {
            for (JsonElement id : store.getAsJsonArray("cartItemIdList")) {
                JsonObject line = Catalog.find(items(user), "id", id.getAsString());
                if (line != null && line.get("channelCode").getAsString().equals(store.get("storeId").getAsString())) {
                    remove(user, line);
                    removed++;
                }
            }
        }
        if (removed == 0) {
            throw new Backend.Fail("400", "请先选择商品");
        }
        return "删除成功";
    }

    /** Removes those of invalidItemIds that are invalid (sold out). */
    private Object clearInvalid(Backend.Call call) {
        JsonObject user = call.user();
        for (JsonElement id : call.body.has("invalidItemIds") ? call.body.getAsJsonArray("invalidItemIds") : new JsonArray()) {
            JsonObject line = Catalog.find(items(user), "id", id.getAsString());
            if (line != null && stock(line) == 0) {
                remove(user, line);
            }
        }
        return "清除成功";
    }

    /** Another colour and size for a line; a line of that SKU already in the cart takes its count. */
    private Object changeAttr(Backend.Call call) {
        JsonObject user = call.user();
        JsonObject line = line(call);
        JsonObject p = product(line);
        JsonObject sku = backend.catalog.sku(p, call.str("saleAttr1ValueCode"), call.str("saleAttr2ValueCode"));
        if (sku == null || !call.str("productSysCode").equals(p.get("productSysCode").getAsString())) {
            throw new Backend.Fail("400", "请选择颜色尺码");
        }
        JsonObject same = sameSku(user, line.get("productSysCode"), call.str("saleAttr1ValueCode"), call.str("saleAttr2ValueCode"), line);
        int count = line.get("count").getAsInt() + (same == null ? 0 : same.get("count").getAsInt());
        checkCount(count, sku.get("stockNum").getAsInt());
        if (same != null) {
            same.addProperty("count", count);
            remove(user, line);
        } else {
            line.addProperty("color", call.str("saleAttr1ValueCode"));
            line.addProperty("size", call.str("saleAttr2ValueCode"));
        }
        return "修改成功";
    }

    /** The promotion (ruleVersion = its id) of the lines in cartItemId (one id or several joined by commas). */
    private Object choosePromo(Backend.Call call) {
        JsonObject user = call.user();
        int promoId = call.num("ruleVersion", 0);
        for (String id : call.str("cartItemId").split(",")) {
            JsonObject line = Catalog.find(items(user), "id", id.trim());
            if (line == null) {
                continue;
            }
            if (!hasPromo(product(line), promoId)) {
                throw new Backend.Fail("400", "该商品不参与此活动");
            }
            line.addProperty("promoId", promoId);
        }
        return "修改成功";
    }

    /** The promotion a line takes part in: the chosen one, else the product's first (null: none). */
    private JsonObject promotion(JsonObject line) {
        List<JsonObject> promos = backend.catalog.promotions(product(line));
        JsonObject chosen = Catalog.find(promos, "promotionId", line.get("promoId").getAsString());
        return chosen != null ? chosen : promos.isEmpty() ? null : promos.get(0);
    }

    private static double price(JsonObject p) {
        return p.get("salePrice").getAsDouble();
    }

    /** Unused coupons of the user (not expired) that cover the line's product at its amount, and are not on another line. */
    private List<JsonObject> usable(JsonObject user, JsonObject line) {
        JsonObject p = product(line);
        double amount = price(p) * line.get("count").getAsInt();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject card : backend.users.coupons.cards(user, "1")) {
            boolean elsewhere = false;
            for (JsonObject other : items(user)) {
                elsewhere |= other != line && other.getAsJsonArray("coupons").contains(card.get("cardNo"));
            }
            if (!elsewhere && p.get("abandonPackages").getAsInt() == 0
                    && ProductApi.covers(card, p) && card.get("cardLimitMoney").getAsDouble() <= amount) {
                out.add(card);
            }
        }
        return out;
    }

    private static JsonObject couponBean(JsonObject card) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"cardNo", "cardMoney", "cardLimitMoney"}) {
            o.add(key, card.get(key));
        }
        return o;
    }

    private Object coupons(JsonObject user, JsonObject line) {
        List<JsonObject> out = new ArrayList<>();
        usable(user, line).forEach(card -> out.add(couponBean(card)));
        return out;
    }

    /** couponNoList: the coupons of the line from now on (empty: none). */
    private Object useCoupons(Backend.Call call) {
        JsonObject user = call.user();
        JsonObject line = line(call);
        List<JsonObject> usable = usable(user, line);
        JsonArray chosen = call.body.has("couponNoList") ? call.body.getAsJsonArray("couponNoList") : new JsonArray();
        for (JsonElement no : chosen) {
            if (Catalog.find(usable, "cardNo", no.getAsString()) == null) {
                throw new Backend.Fail("400", "优惠券不可用");
            }
        }
        line.add("coupons", chosen.deepCopy());
        return "使用成功";
    }

    /** The store gift promotions of a store (catalog promotions with channelCode and gifts). */
    private List<JsonObject> giftPromotions(String store) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject promo : backend.catalog.promotions()) {
            if (promo.has("gifts") && promo.get("channelCode").getAsString().equals(store)) {
                out.add(promo);
            }
        }
        return out;
    }

    private JsonObject giftPromotion(String promoId) {
        JsonObject promo = Catalog.find(backend.catalog.promotions(), "promotionId", promoId);
        if (promo == null || !promo.has("gifts")) {
            throw new Backend.Fail("400", "活动不存在");
        }
        return promo;
    }

    /** Amount of the checked valid lines of a store (of one promotion when promoId is not null). */
    private double checkedAmount(JsonObject user, String store, Integer promoId) {
        double amount = 0;
        for (JsonObject line : items(user)) {
            JsonObject promo = promotion(line);
            if (line.get("checkStatus").getAsInt() == 1 && stock(line) > 0 && line.get("channelCode").getAsString().equals(store)
                    && (promoId == null || promo != null && promo.get("promotionId").getAsInt() == promoId)) {
                amount += price(product(line)) * line.get("count").getAsInt();
            }
        }
        return round(amount);
    }

    /** A gift product as GiftBean reads it, at no price; colour and size those chosen (gift line) or none. */
    private JsonObject giftBean(JsonObject p, JsonObject chosen) {
        JsonObject o = new JsonObject();
        o.add("productSysCode", p.get("productSysCode"));
        o.add("brandName", backend.catalog.brand(p.get("brandCode").getAsString()).get("brandName"));
        o.add("goodsName", p.get("productName"));
        o.add("imageUrl", p.get("imageUrl"));
        o.addProperty("price", 0);
        o.add("marketPrice", p.get("salePrice"));
        o.addProperty("check", chosen != null);
        o.add("colorCode", chosen == null ? null : chosen.get("color"));
        o.add("sizeCode", chosen == null ? null : chosen.get("size"));
        JsonArray colors = new JsonArray();
        JsonArray sizes = new JsonArray();
        for (JsonObject sku : backend.catalog.skus(p)) {
            for (String n : new String[]{"1", "2"}) {
                JsonObject v = new JsonObject();
                v.add("saleAttr" + n + "ValueCode", sku.get("saleAttr" + n + "ValueCode"));
                v.add("saleAttr" + n + "Value", sku.get("saleAttr" + n + "Value"));
                JsonArray to = n.equals("1") ? colors : sizes;
                if (sku.get("stockNum").getAsInt() > 0 && !to.contains(v)) {
                    to.add(v);
                }
            }
        }
        o.add("colorList", colors);
        o.add("sizeList", sizes);
        return o;
    }

    /** ShoppingGiftListBean: the chosen gift of the promotion (giftList) and the others to swap to. */
    private Object gifts(Backend.Call call) {
        JsonObject user = call.user();
        JsonObject promo = giftPromotion(call.str("promoId"));
        JsonObject chosen = Catalog.find(Catalog.list(state(user), "gifts"), "promoId", promo.get("promotionId").getAsString());
        JsonObject o = new JsonObject();
        JsonArray next = new JsonArray();
        for (JsonElement code : promo.getAsJsonArray("gifts")) {
            JsonObject p = backend.catalog.product(code.getAsString());
            if (chosen != null && chosen.get("productSysCode").equals(code)) {
                o.add("giftList", giftBean(p, chosen));
            } else if (backend.catalog.stock(p) > 0) {
                next.add(giftBean(p, null));
            }
        }
        o.add("nextGiftList", next);
        return o;
    }

    /** The gift (goods: its code, or the goods JSON with colour and size) of a store gift promotion (extensionId) the cart has reached. */
    private Object chooseGift(Backend.Call call) {
        JsonObject user = call.user();
        JsonObject promo = giftPromotion(call.str("extensionId"));
        if (!reached(promo, checkedAmount(user, promo.get("channelCode").getAsString(), null), 0)) {
            throw new Backend.Fail("400", "未满足赠品条件");
        }
        List<JsonObject> goods = goods(call);
        JsonObject g = goods.isEmpty() ? new JsonObject() : goods.get(0);
        String code = goods.isEmpty() ? call.str("goods") : g.get("productSysCode").getAsString();
        JsonObject p = backend.catalog.product(code);
        if (p == null || !promo.getAsJsonArray("gifts").contains(p.get("productSysCode"))) {
            throw new Backend.Fail("400", "赠品不存在");
        }
        JsonObject sku = g.has("saleAttr1ValueCode") ? backend.catalog.sku(p, g.get("saleAttr1ValueCode").getAsString(), g.get("saleAttr2ValueCode").getAsString()) : null;
        for (JsonObject s : backend.catalog.skus(p)) {
            sku = sku == null && s.get("stockNum").getAsInt() > 0 ? s : sku;
        }
        if (sku == null || sku.get("stockNum").getAsInt() == 0) {
            throw new Backend.Fail("400", "赠品库存不足");
        }
        JsonArray gifts = state(user).getAsJsonArray("gifts");
        JsonObject old = Catalog.find(Catalog.list(state(user), "gifts"), "promoId", promo.get("promotionId").getAsString());
        gifts.remove(old);
        JsonObject gift = new JsonObject();
        gift.addProperty("id", "G" + promo.get("promotionId").getAsString());
        gift.addProperty("promoId", promo.get("promotionId").getAsString());
        gift.add("channelCode", promo.get("channelCode"));
        gift.add("productSysCode", p.get("productSysCode"));
        gift.add("color", sku.get("saleAttr1ValueCode"));
        gift.add("size", sku.get("saleAttr2ValueCode"));
        gifts.add(gift);
        return "修改成功";
    }

    /** Whether checked lines of that amount and number of pieces reach the promotion (a rate counts pieces). */
    private static boolean reached(JsonObject promo, double amount, int qty) {
        return promo.has("rate") ? qty >= promo.get("threshold").getAsInt() : amount >= promo.get("threshold").getAsDouble();
    }

    /** The promotion's discount on checked lines of that amount and number of pieces (gift promotions: none). */
    private static double discount(JsonObject promo, double amount, int qty) {
        return !reached(promo, amount, qty) || promo.has("gifts") ? 0
                : promo.has("rate") ? round(amount * (1 - promo.get("rate").getAsDouble())) : promo.get("discount").getAsDouble();
    }

    /** How far the checked lines are from the promotion, or what it gives them. */
    private static String promoInfo(JsonObject promo, double amount, int qty) {
        double threshold = promo.get("threshold").getAsDouble();
        double discount = discount(promo, amount, qty);
        return reached(promo, amount, qty) ? "已满足【" + promo.get("promotionName").getAsString() + "】" + (discount > 0 ? "，已减¥" + money(discount) : "")
                : promo.has("rate") ? "再买" + (int) (threshold - qty) + "件可享" + promo.get("promotionName").getAsString()
                : "再买¥" + money(threshold - amount) + (promo.has("gifts") ? "可获赠品" : "可减¥" + money(promo.get("discount").getAsDouble()));
    }

    /** OrderBean of the make-up-order list: the promotion, how far the checked lines of the store are from it, and their amount. */
    private Object collectBills(Backend.Call call) {
        JsonObject user = call.user();
        JsonObject promo = Catalog.find(backend.catalog.promotions(), "promotionId", call.str("promoId"));
        if (promo == null) {
            throw new Backend.Fail("400", "活动不存在");
        }
        int id = promo.get("promotionId").getAsInt();
        String store = promo.has("channelCode") ? promo.get("channelCode").getAsString() : call.channel();
        double amount = checkedAmount(user, store, promo.has("gifts") ? null : id);
        int qty = 0;
        for (JsonObject line : items(user)) {
            JsonObject lp = promotion(line);
            qty += line.get("checkStatus").getAsInt() == 1 && stock(line) > 0 && lp != null && lp.get("promotionId").getAsInt() == id
                    && line.get("channelCode").getAsString().equals(store) ? line.get("count").getAsInt() : 0;
        }
        JsonObject o = new JsonObject();
        o.add("promoName", promo.get("promotionName"));
        o.addProperty("promoRuleInfo", promoInfo(promo, amount, qty));
        o.addProperty("ruleVersion", id);
        o.addProperty("totalShoppingPrice", amount);
        return o;
    }

    private Object collect(JsonObject user, String code) {
        if (backend.catalog.product(code) == null) {
            throw new Backend.Fail("400", "商品不存在");
        }
        if (!user.has("collects")) {
            user.add("collects", new JsonArray());
        }
        JsonArray collects = user.getAsJsonArray("collects");
        if (!collects.contains(new JsonPrimitive(code))) {
            collects.add(code);
        }
        return "收藏成功";
    }

    /** productSysCodes: [{channelCode, productSysCode}]. */
    private Object collectBatch(Backend.Call call) {
        for (JsonObject item : Catalog.list(call.body, "productSysCodes")) {
            collect(call.user(), item.get("productSysCode").getAsString());
        }
        return "收藏成功";
    }

    /** GoodBean of a line (or a gift at no price). */
    private JsonObject goodBean(JsonObject p, JsonObject sku, int count, double price, boolean canUseCoupon) {
        JsonObject o = new JsonObject();
        o.add("productSysCode", p.get("productSysCode"));
        o.add("goodsName", p.get("productName"));
        o.add("brandCode", p.get("brandCode"));
        o.add("brandName", backend.catalog.brand(p.get("brandCode").getAsString()).get("brandName"));
        JsonObject color = Catalog.find(Catalog.list(p, "colors"), "code", sku.get("saleAttr1ValueCode").getAsString());
        o.add("imageUrl", color.get("imageUrl"));
        for (String key : new String[]{"saleAttr1ValueCode", "saleAttr1Value", "saleAttr2ValueCode", "saleAttr2Value", "stockNum"}) {
            o.add(key, sku.get(key));
        }
        o.add("skuSn", sku.get("barcodeSysCode"));
        o.addProperty("categoryId", p.get("categoryId").getAsString());
        o.addProperty("goodsNum", count);
        o.addProperty("price", price);
        o.add("salesPrice", p.get("salePrice"));
        o.add("marketPrice", p.get("marketPrice"));
        o.addProperty("totalPrice", round(price * count));
        o.add("abandonPackages", p.get("abandonPackages"));
        o.addProperty("isChange", p.get("isChange").getAsBoolean() ? 1 : 0);
        o.addProperty("isPostFree", 0);
        o.addProperty("canUseCoupon", canUseCoupon);
        o.add("mainGiftGoods", new JsonArray());
        return o;
    }

    private static JsonObject cartItem(String id, int checkStatus, int errorCode, int inventory, int productType, JsonObject goods) {
        JsonObject product = new JsonObject();
        product.addProperty("productType", productType);
        product.addProperty("extensionId", 0);
        product.add("goods", goods);
        product.add("cardCoupon", new JsonArray());
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("checkStatus", checkStatus);
        o.addProperty("errorCode", errorCode);
        o.addProperty("inventory", inventory);
        o.add("product", product);
        o.add("promotionInfos", new JsonArray());
        return o;
    }

    private static JsonObject group(String promoId, String promoName, int promoType, int ruleVersion) {
        JsonObject g = new JsonObject();
        g.addProperty("promoId", promoId);
        g.addProperty("promoName", promoName);
        g.addProperty("promoType", promoType);
        g.addProperty("ruleVersion", ruleVersion);
        g.add("cartItems", new JsonArray());
        return g;
    }

    /** PromoBean of each gift promotion of a store, by id: reached or not, and the gift chosen once reached. */
    private JsonObject giftMap(JsonObject user, String store) {
        JsonObject giftMap = new JsonObject();
        double storeAmount = checkedAmount(user, store, null);
        for (JsonObject promo : giftPromotions(store)) {
            boolean trigger = reached(promo, storeAmount, 0);
            JsonObject bean = new JsonObject();
            bean.addProperty("promoId", promo.get("promotionId").getAsString());
            bean.add("promoName", promo.get("promotionName"));
            bean.addProperty("promoDesc", promoInfo(promo, storeAmount, 0));
            bean.addProperty("trigger", trigger);
            JsonArray chosen = new JsonArray();
            JsonObject gift = Catalog.find(Catalog.list(state(user), "gifts"), "promoId", promo.get("promotionId").getAsString());
            if (trigger && gift != null) {
                JsonObject giftProduct = backend.catalog.product(gift.get("productSysCode").getAsString());
                JsonObject sku = backend.catalog.sku(giftProduct, gift.get("color").getAsString(), gift.get("size").getAsString());
                chosen.add(cartItem(gift.get("id").getAsString(), 1, 0, sku.get("stockNum").getAsInt(), 3, goodBean(giftProduct, sku, 1, 0, false)));
            }
            bean.add("cartItems", chosen);
            giftMap.add(bean.get("promoId").getAsString(), bean);
        }
        return giftMap;
    }

    /**
     * The cart (ShoppingResultBean) of the user, or of the buy-now lines: a CartBean per store with
     * the lines grouped by promotion and the store gift promotions, then the invalid (sold-out)
     * lines without a store; totals over the checked valid lines: pieces, amount, promotion and
     * coupon discounts (totaldiscountPrice) and what is left to pay (totalPrice).
     */
    public JsonObject result(JsonObject user, boolean buyNow) {
        Map<String, JsonObject> stores = new LinkedHashMap<>();
        JsonObject invalid = group("", "", 0, 0);
        int pieces = 0;
        int checkedPieces = 0;
        int validLines = 0;
        int checkedLines = 0;
        double amount = 0;
        double discount = 0;
        for (JsonObject line : Catalog.list(state(user), buyNow ? "buyNow" : "items")) {
            JsonObject p = product(line);
            JsonObject sku = sku(line);
            int stock = stock(line);
            int count = line.get("count").getAsInt();
            double lineAmount = round(price(p) * count);
            List<JsonObject> usable = buyNow ? new ArrayList<>() : usable(user, line);
            JsonObject item = cartItem(line.get("id").getAsString(), stock > 0 ? line.get("checkStatus").getAsInt() : 0,
                    stock >= count ? 0 : 506, stock, 1, goodBean(p, sku, count, price(p), !usable.isEmpty()));
            if (stock == 0) {
                invalid.getAsJsonArray("cartItems").add(item);
                continue;
            }
            String store = line.get("channelCode").getAsString();
            JsonObject cart = stores.computeIfAbsent(store, s -> {
                JsonObject c = new JsonObject();
                c.addProperty("storeId", s);
                c.addProperty("checkStatus", 1);
                JsonObject info = new JsonObject();
                info.addProperty("storeId", s);
                info.add("storeName", backend.catalog.channel(s).get("channelName"));
                c.add("storeInfoBean", info);
                c.add("groups", new JsonObject());
                return c;
            });
            JsonObject promo = promotion(line);
            String promoId = promo == null ? "" : promo.get("promotionId").getAsString();
            JsonObject groups = cart.getAsJsonObject("groups");
            if (!groups.has(promoId)) {
                groups.add(promoId, promo == null ? group("", "", 0, 0) : group(promoId, promo.get("promotionName").getAsString(),
                        promo.has("rate") ? 6 : 2, promo.get("promotionId").getAsInt()));
                groups.getAsJsonObject(promoId).addProperty("amount", 0);
                groups.getAsJsonObject(promoId).addProperty("qty", 0);
            }
            JsonObject group = groups.getAsJsonObject(promoId);
            group.getAsJsonArray("cartItems").add(item);
            for (JsonObject other : backend.catalog.promotions(p)) {
                JsonObject info = new JsonObject();
                info.add("ruleName", other.get("promotionName"));
                info.addProperty("promoRuleInfo", other.get("promoTypeName").getAsString() + "：" + other.get("promotionName").getAsString());
                info.add("ruleVersion", other.get("promotionId"));
                info.addProperty("selected", other == promo);
                item.getAsJsonArray("promotionInfos").add(info);
            }
            pieces += count;
            validLines++;
            if (line.get("checkStatus").getAsInt() == 1) {
                checkedLines++;
                checkedPieces += count;
                amount += lineAmount;
                group.addProperty("amount", group.get("amount").getAsDouble() + lineAmount);
                group.addProperty("qty", group.get("qty").getAsInt() + count);
                for (JsonObject card : usable) {
                    if (line.getAsJsonArray("coupons").contains(card.get("cardNo"))) {
                        item.getAsJsonObject("product").getAsJsonArray("cardCoupon").add(couponBean(card));
                        discount += card.get("cardMoney").getAsDouble();
                    }
                }
            } else {
                cart.addProperty("checkStatus", 0);
            }
        }
        JsonObject cartMap = new JsonObject();
        for (JsonObject cart : stores.values()) {
            JsonArray promotionItems = new JsonArray();
            for (Map.Entry<String, JsonElement> e : cart.remove("groups").getAsJsonObject().entrySet()) {
                JsonObject group = e.getValue().getAsJsonObject();
                JsonObject promo = Catalog.find(backend.catalog.promotions(), "promotionId", e.getKey());
                double groupAmount = round(group.remove("amount").getAsDouble());
                int qty = group.remove("qty").getAsInt();
                if (promo != null) {
                    discount += discount(promo, groupAmount, qty);
                    group.addProperty("promoName", promoInfo(promo, groupAmount, qty));
                }
                promotionItems.add(group);
            }
            cart.add("cartPromotionItem", promotionItems);
            String store = cart.get("storeId").getAsString();
            cart.add("fullToGiftPromoMap", buyNow ? new JsonObject() : giftMap(user, store));
            cartMap.add(store, cart);
        }
        if (invalid.getAsJsonArray("cartItems").size() > 0) {
            JsonObject cart = new JsonObject();
            cart.addProperty("storeId", "");
            cart.addProperty("checkStatus", 0);
            JsonArray promotionItems = new JsonArray();
            promotionItems.add(invalid);
            cart.add("cartPromotionItem", promotionItems);
            cartMap.add("invalid", cart);
        }
        amount = round(amount);
        discount = round(Math.min(discount, amount));
        JsonObject o = new JsonObject();
        o.add("cartMap", cartMap);
        o.addProperty("checkStatus", validLines > 0 && checkedLines == validLines ? 1 : 0);
        o.addProperty("totalGoodsCount", pieces);
        o.addProperty("totalGoodsNumber", checkedPieces);
        o.addProperty("totalShoppingPrice", amount);
        o.addProperty("totaldiscountPrice", discount);
        o.addProperty("totalPrice", round(amount - discount));
        return o;
    }
}
