package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * The backend stand-in's goods detail (seed: product.json): the product as ProductInfoBean reads
 * it, its description pictures, the coupon batches of a store ("cardLns", one card of a batch per
 * user, taken into the coupon area's cards), freight templates by province (for the addresses of
 * the address area) and the comments, which are kept on the catalog's products ("comments") so
 * that new ones can be appended there. The cart of this area is CartApi.
 */
public class ProductApi {
    private final Backend backend;
    private final JsonObject seed;

    ProductApi(Backend backend) {
        this.backend = backend;
        this.seed = backend.seed("product");
        for (JsonObject c : Catalog.list(seed, "comments")) {
            comments(backend.catalog.product(c.get("goodsSn").getAsString())).add(c);
        }
        backend.on("product/getProductInfo", call -> info(call.user(), product(call)));
        backend.on("product/getProductDescription", this::description);
        backend.on("product/getFreightInfoByProvince", this::freightByProvince);
        backend.on("userAddress/freightTemplate/getAddressList", this::addressList);
        backend.on("comment/getCountByGoodSn", this::commentCounts);
        backend.on("comment/selectByPage", this::commentPage);
        backend.on("card/sendPackage", this::sendPackage);
    }

    private JsonObject product(Backend.Call call) {
        JsonObject p = backend.catalog.product(call.str("productSysCode"));
        if (p == null) {
            throw new Backend.Fail("400", "商品不存在");
        }
        return p;
    }

    /** The product as the detail page reads it, for that user (coupons taken, default address); other modes add their own parts. */
    public JsonObject info(JsonObject user, JsonObject p) {
        Catalog catalog = backend.catalog;
        JsonObject brand = catalog.brand(p.get("brandCode").getAsString());
        JsonObject tag = p.has("tag") ? p.getAsJsonObject("tag") : new JsonObject();
        int stock = catalog.stock(p);
        JsonObject o = new JsonObject();
        o.add("productSysCode", p.get("productSysCode"));
        o.add("productName", p.get("productName"));
        o.add("productUrl", p.get("imageUrl"));
        o.add("brandName", brand.get("brandName"));
        o.add("brandUrl", brand.get("brandUrl"));
        o.add("sellPoint", p.get("sellPoint"));
        for (String key : new String[]{"categoryId", "salePrice", "marketPrice", "commission", "abandonPackages", "isChange", "shippingTemplateId"}) {
            o.add(key, p.get(key));
        }
        o.add("icon", tag.get("icon"));
        o.add("tagName", tag.get("tagName"));
        o.add("tagType", tag.get("tagType"));
        o.add("tagPosition", tag.get("tagPosition"));
        // 1 normal, -1 short (5 or fewer left), 0 sold out
        o.addProperty("status", stock == 0 ? 0 : stock <= 5 ? -1 : 1);
        o.addProperty("currentTime", System.currentTimeMillis());
        o.addProperty("sourceRelation", false);
        List<JsonObject> comments = Catalog.list(p, "comments");
        o.addProperty("commentCount", String.valueOf(comments.size()));
        JsonArray latest = new JsonArray();
        for (int i = comments.size() - 1; i >= 0 && latest.size() < 3; i--) {
            latest.add(comments.get(i));
        }
        o.add("commentList", latest);
        JsonArray gallery = new JsonArray();
        for (JsonElement url : p.getAsJsonArray("gallery")) {
            gallery.add(image(url.getAsString()));
        }
        o.add("galleryList", gallery);
        JsonArray promos = new JsonArray();
        for (JsonObject promo : catalog.promotions(p)) {
            JsonObject item = new JsonObject();
            item.addProperty("promoId", promo.get("promotionId").getAsString());
            item.add("promoName", promo.get("promotionName"));
            item.add("promoType", promo.get("promotionType"));
            item.add("promoTypeName", promo.get("promoTypeName"));
            promos.add(item);
        }
        o.add("promoList", promos);
        o.add("suitGoodsList", new JsonArray());
        JsonArray skus = new JsonArray();
        for (JsonObject sku : catalog.skus(p)) {
            JsonObject s = new JsonObject();
            for (String key : new String[]{"barcodeSysCode", "saleAttr1ValueCode", "saleAttr2ValueCode", "stockNum"}) {
                s.add(key, sku.get(key));
            }
            skus.add(s);
        }
        o.add("skuInfo", skus);
        JsonObject attrs = new JsonObject();
        attrs.add("saleAttr1List", attrList(p, "colors", "1", "颜色"));
        attrs.add("saleAttr2List", attrList(p, "sizes", "2", "尺码"));
        o.add("saleAttrList", attrs);
        JsonObject address = backend.users.addresses.defaultAddress(user);
        JsonObject vo = new JsonObject();
        for (String key : new String[]{"provinceName", "cityName", "districtName", "address"}) {
            vo.addProperty(key, address == null ? "" : address.get(key).getAsString());
        }
        o.add("userAddressVo", vo);
        if (address != null) {
            // No amount comes with the province query either: both show the rule of the area.
            o.add("prodCarriInfo", freight(template(p.get("shippingTemplateId").getAsInt()), address.get("provinceName").getAsString(), 1, 0));
        }
        o.add("productCardInfo", cardInfo(user, p));
        return o;
    }

    private static JsonObject image(String url) {
        JsonObject o = new JsonObject();
        o.addProperty("imageUrl", url);
        return o;
    }

    /** One entry per colour (n = "1") or size (n = "2") with the stock over the SKUs that have it. */
    private JsonArray attrList(JsonObject p, String values, String n, String key) {
        JsonArray out = new JsonArray();
        for (JsonObject v : Catalog.list(p, values)) {
            int stock = 0;
            for (JsonObject sku : backend.catalog.skus(p)) {
                if (sku.get("saleAttr" + n + "ValueCode").getAsString().equals(v.get("code").getAsString())) {
                    stock += sku.get("stockNum").getAsInt();
                }
            }
            JsonObject a = new JsonObject();
            a.addProperty("saleAttr" + n + "Key", key);
            a.add("saleAttr" + n + "Value", v.get("name"));
            a.add("saleAttr" + n + "ValueCode", v.get("code"));
            a.add("imageUrl", v.get("imageUrl"));
            a.addProperty("stockNum", stock);
            out.add(a);
        }
        return out;
    }

    /** The user's coupons, used, expired or not. */
    private List<JsonObject> cards(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (String status : new String[]{"1", "2", "3"}) {
            out.addAll(backend.users.coupons.cards(user, status));
        }
        return out;
    }

    /** The coupon batches of the product's store that cover it; status "1" once the user holds a card of the batch. */
    private JsonElement cardInfo(JsonObject user, JsonObject p) {
        JsonArray list = new JsonArray();
        int unGet = 0;
        double max = 0;
        List<JsonObject> cards = cards(user);
        for (JsonObject ln : Catalog.list(seed, "cardLns")) {
            if (ln.get("channelCode").equals(p.get("channelCode")) && covers(ln, p)) {
                JsonObject card = ln.deepCopy();
                boolean taken = Catalog.find(cards, "ln", ln.get("ln").getAsString()) != null;
                card.addProperty("status", taken ? "1" : "0");
                card.addProperty("activeTime", String.valueOf(hoursFromNow(ln, "effectHours")));
                card.addProperty("expireTime", String.valueOf(hoursFromNow(ln, "expireHours")));
                unGet += taken ? 0 : 1;
                max = Math.max(max, ln.get("cardMoney").getAsDouble());
                list.add(card);
            }
        }
        if (list.size() == 0) {
            return JsonNull.INSTANCE;
        }
        JsonObject info = new JsonObject();
        info.addProperty("discountMax", "领券最高减¥" + CartApi.money(max));
        info.addProperty("unGet", unGet);
        info.add("cardList", list);
        return info;
    }

    private static long hoursFromNow(JsonObject ln, String key) {
        return System.currentTimeMillis() + ln.get(key).getAsLong() * 3600_000L;
    }

    /** Whether a coupon (card or batch) covers the product: all goods ("0"), brands ("1") or products by id or code. */
    public static boolean covers(JsonObject card, JsonObject p) {
        String range = "," + card.get("rangeValue").getAsString().replace(" ", "") + ",";
        switch (card.get("rangeCode").getAsString()) {
            case "0":
                return true;
            case "1":
                return range.contains("," + p.get("brandCode").getAsString() + ",");
            default:
                return range.contains("," + p.get("productSysCode").getAsString() + ",") || range.contains("," + p.get("productId").getAsString() + ",");
        }
    }

    /** A card of the batch (cardLn, groupId = its id) into the user's coupons: one per user and batch. */
    private Object sendPackage(Backend.Call call) {
        JsonObject user = call.user();
        JsonObject ln = Catalog.find(Catalog.list(seed, "cardLns"), "ln", call.str("cardLn"));
        if (ln == null || !ln.get("id").getAsString().equals(call.str("groupId"))) {
            throw new Backend.Fail("400", "优惠券不存在");
        }
        if (Catalog.find(cards(user), "ln", ln.get("ln").getAsString()) != null) {
            throw new Backend.Fail("400", "您已领取过该优惠券");
        }
        JsonObject card = new JsonObject();
        card.addProperty("cardNo", "YF" + user.get("id").getAsString() + "-" + ln.get("ln").getAsString());
        card.add("userId", user.get("id"));
        for (String key : new String[]{"ln", "cardMoney", "cardLimitMoney", "rangeCode", "rangeValue", "useRangeText"}) {
            card.add(key, ln.get(key));
        }
        card.addProperty("effectTime", hoursFromNow(ln, "effectHours"));
        card.addProperty("expireTime", hoursFromNow(ln, "expireHours"));
        card.addProperty("used", false);
        backend.users.coupons.add(card);
        return new Backend.Message("领取成功");
    }

    /** Description pictures: the seeded ones by kind ("8" the detail set, else "2" and "4"), or the gallery as "2". */
    private Object description(Backend.Call call) {
        JsonObject p = product(call);
        JsonObject seeded = seed.getAsJsonObject("descriptions").getAsJsonObject(p.get("productSysCode").getAsString());
        JsonObject kinds = new JsonObject();
        if (seeded == null) {
            seeded = new JsonObject();
            seeded.add("2", p.get("gallery"));
        }
        for (String kind : seeded.keySet()) {
            JsonArray images = new JsonArray();
            for (JsonElement url : seeded.getAsJsonArray(kind)) {
                images.add(image(url.getAsString()));
            }
            kinds.add(kind, images);
        }
        JsonObject o = new JsonObject();
        o.add("images", kinds);
        return o;
    }

    /** The freight templates (id, name, the default rule and the rules by province). */
    public List<JsonObject> templates() {
        return Catalog.list(seed, "freightTemplates");
    }

    private JsonObject template(int id) {
        JsonObject t = Catalog.find(templates(), "id", String.valueOf(id));
        if (t == null) {
            throw new Backend.Fail("400", "运费模板不存在");
        }
        return t;
    }

    /**
     * Freight of qty pieces worth amount to a province by the template (FreightInfoBean's carrier
     * part): 1 free, 2 a fee (the first initQty pieces initFee, each perQty more perFee; free when
     * the amount (condType 1) or the pieces (condType 2) reach condQty), 3 not delivered there.
     */
    public static JsonObject freight(JsonObject template, String province, int qty, double amount) {
        JsonObject rule = template.getAsJsonObject("default");
        for (JsonObject r : Catalog.list(template, "rules")) {
            if (r.getAsJsonArray("provinces").contains(new JsonPrimitive(province))) {
                rule = r;
            }
        }
        JsonObject o = rule.deepCopy();
        o.remove("provinces");
        o.add("pid", template.get("id"));
        o.add("name", template.get("name"));
        o.addProperty("code", province);
        int type = rule.get("freightType").getAsInt();
        double fee = 0;
        if (type == 2) {
            int cond = rule.get("hasCond").getAsInt() == 1 ? rule.get("condType").getAsInt() : 0;
            double condQty = cond == 0 ? 0 : rule.get("condQty").getAsDouble();
            if (cond == 1 && amount >= condQty || cond == 2 && qty >= condQty) {
                type = 1;
            } else {
                int extra = Math.max(0, qty - rule.get("initQty").getAsInt());
                fee = rule.get("initFee").getAsDouble() + Math.ceil(extra / rule.get("perQty").getAsDouble()) * rule.get("perFee").getAsDouble();
                o.addProperty("freightContent", "运费¥" + CartApi.money(fee) + (cond == 1 ? "，满" + CartApi.money(condQty) + "元包邮"
                        : cond == 2 ? "，满" + (int) condQty + "件包邮" : ""));
            }
        }
        if (type != 2) {
            o.addProperty("freightContent", type == 1 ? "免运费" : "该地区暂不支持配送");
        }
        o.addProperty("freightType", type);
        o.addProperty("fee", fee);
        return o;
    }

    private Object freightByProvince(Backend.Call call) {
        JsonObject o = new JsonObject();
        o.add("prodCarriInfo", freight(template(call.num("templateId", 0)), call.str("provinceName"), 1, 0));
        return o;
    }

    /** The user's addresses (AddressListBean), each with the freight of the template to it. */
    private Object addressList(Backend.Call call) {
        JsonObject template = template(call.num("templateId", 0));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : backend.users.addresses.list(call.user())) {
            JsonObject item = new JsonObject();
            item.add("userAddressVo", a);
            item.add("bgProdCarriInfo", freight(template, a.get("provinceName").getAsString(), 1, 0));
            out.add(item);
        }
        return out;
    }

    /** The comments of a catalog product (created empty on first use). */
    public static JsonArray comments(JsonObject product) {
        if (!product.has("comments")) {
            product.add("comments", new JsonArray());
        }
        return product.getAsJsonArray("comments");
    }

    private static final String[][] TAGS = {{"all", "全部"}, {"hasPic", "有图"}, {"good", "好评"}, {"middle", "中评"}, {"bad", "差评"}};

    /** Whether a comment falls under the tag: pictures, satisfaction 4-5 good, 3 middle, 1-2 bad. */
    private static boolean tagged(JsonObject c, String tag) {
        int s = c.get("satisfaction").getAsInt();
        switch (tag) {
            case "hasPic":
                return c.getAsJsonArray("picList").size() > 0;
            case "good":
                return s >= 4;
            case "middle":
                return s == 3;
            case "bad":
                return s <= 2;
            default:
                return true;
        }
    }

    private JsonArray goodsComments(Backend.Call call) {
        JsonObject p = backend.catalog.product(call.str("goodsSn"));
        if (p == null) {
            throw new Backend.Fail("400", "商品不存在");
        }
        return comments(p);
    }

    private Object commentCounts(Backend.Call call) {
        JsonArray comments = goodsComments(call);
        List<JsonObject> out = new ArrayList<>();
        for (String[] tag : TAGS) {
            int count = 0;
            for (JsonElement c : comments) {
                count += tagged(c.getAsJsonObject(), tag[0]) ? 1 : 0;
            }
            JsonObject o = new JsonObject();
            o.addProperty("code", tag[0]);
            o.addProperty("name", tag[1]);
            o.addProperty("count", count);
            out.add(o);
        }
        return out;
    }

    /** A page of the comments, newest first, under the tag whose code is sent as "1". */
    private Object commentPage(Backend.Call call) {
        JsonArray comments = goodsComments(call);
        String tag = "all";
        for (String[] t : TAGS) {
            tag = "1".equals(call.str(t[0])) ? t[0] : tag;
        }
        List<JsonObject> hits = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            if (tagged(comments.get(i).getAsJsonObject(), tag)) {
                hits.add(comments.get(i).getAsJsonObject());
            }
        }
        return Backend.pageOf(hits.size(), call.page(hits, "pageNo", "pageSize", 20));
    }
}
