package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's goods search over the catalog: the goods list (QueryBuilder keys: word,
 * cid, brand, productId, color, sizeCode, priceRange, promoType, promotionId, stock, tags,
 * abandonPackages, themeCode/themeTab, sortField 1 price / 2 sales / 3 newest with sortType 1 or
 * -1, else the order of productId; pageNo, pageSize), its filter panel and the search suggestions. The store searched is
 * the one the user chose (the channelCode header), else the body's channelCode. Theme goods
 * are the tabs of the themes in display.json; material suggestions are display.json's
 * "sourceKeywords".
 */
public class SearchApi {
    /** The facets of the filter panel: code, name, how a product's values are read. */
    private static final String[][] FACETS = {{"brand", "品牌"}, {"color", "颜色"}, {"size", "尺码"}, {"promo", "促销"}, {"price", "价格"}};
    private static final int[][] PRICES = {{0, 99}, {100, 199}, {200, 499}, {500, 999}};

    private final Backend backend;
    private final JsonObject display;

    SearchApi(Backend backend) {
        this.backend = backend;
        this.display = backend.seed("display");
        backend.on("search/getProductList", this::productList);
        backend.on("search/getSearchFilter", this::filter);
        backend.on("search/getProductKeyWord", this::productWords);
        backend.on("search/getSourceKeyWord", call -> words(Catalog.list(display, "sourceKeywords").stream()
                .map(w -> w.get("word").getAsString()).toArray(String[]::new), call.str("word")));
    }

    /** Products of the query, filtered, sorted and paged: {total, list of SearchStoreGoodsInfo}. */
    private Object productList(Backend.Call call) {
        List<JsonObject> found = match(call, null);
        int field = call.num("sortField", -2);
        Comparator<JsonObject> order = field == 1 ? Comparator.comparingDouble(p -> p.get("salePrice").getAsDouble())
                : field == 2 ? Comparator.comparingInt(p -> p.has("sales") ? p.get("sales").getAsInt() : 0)
                : field == 3 ? Comparator.comparingLong(p -> p.get("productId").getAsLong()) : null;
        if (order != null) {
            found.sort(call.num("sortType", -1) == 1 ? order : order.reversed());
        } else if (!call.str("productId").isEmpty()) {
            // Goods picked by id (a store area's) come in the order they were picked.
            List<String> ids = Arrays.asList(call.str("productId").split("\\|"));
            found.sort(Comparator.comparingInt(p -> ids.indexOf(p.get("productId").getAsString())));
        }
        JsonArray list = new JsonArray();
        call.page(found, "pageNo", "pageSize", 20).forEach(p -> list.add(backend.catalog.goodsInfo(p)));
        JsonObject result = new JsonObject();
        result.addProperty("total", found.size());
        result.add("list", list);
        return result;
    }

    /**
     * The products of the request's store that meet every key of the query except the facet
     * named by skip (so a facet offers the values that the other choices leave).
     */
    private List<JsonObject> match(Backend.Call call, String skip) {
        Catalog catalog = backend.catalog;
        List<JsonObject> out = new ArrayList<>();
        List<String> theme = themeGoods(call.str("themeCode"), call.num("themeTab", 0));
        String[] price = call.str("priceRange").split("-");
        String chosen = call.header("channelCode");
        for (JsonObject p : catalog.find(chosen == null || chosen.isEmpty() ? call.channel() : chosen, call.str("cid"), "brand".equals(skip) ? "" : call.str("brand"), call.str("word"))) {
            if (in(call.str("productId"), p.get("productId").getAsString(), p.get("productSysCode").getAsString())
                    && ("color".equals(skip) || in(call.str("color"), codes(p, "colors")))
                    && ("size".equals(skip) || in(call.str("sizeCode"), codes(p, "sizes")))
                    && ("promo".equals(skip) || in(call.str("promoType"), values(catalog.promotions(p), "promotionType")))
                    && in(call.str("promotionId"), values(catalog.promotions(p), "promotionId"))
                    && in(call.str("tags"), p.has("tag") ? p.getAsJsonObject("tag").get("tagName").getAsString() : "")
                    && ("price".equals(skip) || price.length != 2 || between(p, Double.parseDouble(price[0]), Double.parseDouble(price[1])))
                    && (call.num("stock", -1) != 1 || catalog.stock(p) > 0)
                    && (!"0".equals(call.str("abandonPackages")) || p.get("abandonPackages").getAsInt() == 0)
                    && (theme == null || theme.contains(p.get("productId").getAsString()))) {
                out.add(p);
            }
        }
        return out;
    }

    /** Whether wanted (codes joined by "|"; blank: anything) names one of the values. */
    private static boolean in(String wanted, String... values) {
        if (wanted.trim().isEmpty()) {
            return true;
        }
        List<String> codes = Arrays.asList(wanted.split("\\|"));
        for (String v : values) {
            if (codes.contains(v)) {
                return true;
            }
        }
        return false;
    }

    private static boolean between(JsonObject p, double low, double high) {
        double price = p.get("salePrice").getAsDouble();
        return price >= low && price <= high;
    }

    private static String[] codes(JsonObject p, String key) {
        return values(Catalog.list(p, key), "code");
    }

    private static String[] values(List<JsonObject> objects, String key) {
        return objects.stream().map(o -> o.get(key).getAsString()).toArray(String[]::new);
    }

    /** The productIds of a theme's tab (sort; 0: every tab), or null when no theme is asked. */
    private List<String> themeGoods(String code, int tab) {
        if (code.isEmpty()) {
            return null;
        }
        List<String> out = new ArrayList<>();
        JsonObject theme = Catalog.find(Catalog.list(display, "themes"), "tcode", code);
        for (JsonObject t : theme == null ? new ArrayList<JsonObject>() : Catalog.list(theme, "tabs")) {
            if (tab == 0 || t.get("sort").getAsInt() == tab) {
                out.addAll(Arrays.asList(t.get("goods").getAsString().split(",")));
            }
        }
        return out;
    }

    /**
     * The filter panel (QueryFilter): the category the query is in with the categories under it,
     * and per facet the values the matching products have.
     */
    private Object filter(Backend.Call call) {
        JsonArray subFilters = new JsonArray();
        for (String[] facet : FACETS) {
            Map<String, String> values = new LinkedHashMap<>();
            List<JsonObject> matching = match(call, facet[0]);
            for (int[] range : "price".equals(facet[0]) ? PRICES : new int[0][]) {
                if (matching.stream().anyMatch(p -> between(p, range[0], range[1]))) {
                    values.put(range[0] + "-" + range[1], "");
                }
            }
            for (JsonObject p : matching) {
                switch (facet[0]) {
                    case "brand":
                        values.put(p.get("brandCode").getAsString(), backend.catalog.brand(p.get("brandCode").getAsString()).get("brandName").getAsString());
                        break;
                    case "promo":
                        backend.catalog.promotions(p).forEach(o -> values.put(o.get("promotionType").getAsString(), o.get("promoTypeName").getAsString()));
                        break;
                    case "price":
                        break;
                    default:
                        Catalog.list(p, facet[0] + "s").forEach(o -> values.put(o.get("code").getAsString(), o.get("name").getAsString()));
                }
            }
            if (!values.isEmpty()) {
                JsonObject sub = new JsonObject();
                sub.addProperty("code", facet[0]);
                sub.addProperty("name", facet[1]);
                JsonArray list = new JsonArray();
                values.forEach((code, name) -> {
                    JsonObject v = new JsonObject();
                    v.addProperty("code", code);
                    v.addProperty("name", name);
                    list.add(v);
                });
                sub.add("values", list);
                subFilters.add(sub);
            }
        }
        JsonObject result = new JsonObject();
        String cid = call.str("cid");
        result.add("currentCategory", cid.isEmpty() ? subs(0, "全部分类", 0) : category(Integer.parseInt(cid)));
        result.add("subFilters", subFilters);
        return result;
    }

    /** A category as Subs: its level (1 first level) and the categories under it. */
    private JsonObject category(int id) {
        JsonObject c = backend.catalog.category(id);
        if (c == null) {
            throw new Backend.Fail("400", "分类不存在: " + id);
        }
        int level = 1;
        for (JsonObject up = c; up.get("parentId").getAsInt() != 0; up = backend.catalog.category(up.get("parentId").getAsInt())) {
            level++;
        }
        return subs(id, c.get("name").getAsString(), level);
    }

    private JsonObject subs(int id, String name, int level) {
        JsonObject s = new JsonObject();
        s.addProperty("cateId", id);
        s.addProperty("cateName", name);
        s.addProperty("level", level);
        JsonArray children = new JsonArray();
        for (JsonObject c : backend.catalog.categories(id)) {
            children.add(subs(c.get("id").getAsInt(), c.get("name").getAsString(), level + 1));
        }
        s.add("subs", children);
        return s;
    }

    /** Suggestions for goods: the brands, categories and product names holding the word. */
    private Object productWords(Backend.Call call) {
        List<String> names = new ArrayList<>();
        for (JsonObject p : backend.catalog.products()) {
            names.add(backend.catalog.brand(p.get("brandCode").getAsString()).get("brandName").getAsString());
            names.add(backend.catalog.category(p.get("categoryId").getAsInt()).get("name").getAsString());
            names.add(p.get("productName").getAsString());
        }
        JsonObject result = new JsonObject();
        result.add("key", words(names.toArray(new String[0]), call.str("word")));
        return result;
    }

    /** The distinct words holding word, at most 10, as SearchWordBean items. */
    private static JsonArray words(String[] candidates, String word) {
        JsonArray out = new JsonArray();
        Arrays.stream(candidates).filter(w -> !word.trim().isEmpty() && w.contains(word.trim())).distinct().limit(10).forEach(w -> {
            JsonObject o = new JsonObject();
            o.addProperty("word", w);
            out.add(o);
        });
        return out;
    }
}
