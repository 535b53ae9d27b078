package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The shared product catalog of the backend stand-in (seed: catalog.json): channels (stores),
 * brands, a three-level category tree, promotions and products with their colour x size SKUs.
 * Areas look products up here and build their answers from them; stock is kept per SKU
 * ("stockNum") and may be changed in place.
 */
public class Catalog {
    private final JsonObject data;

    Catalog(JsonObject data) {
        this.data = data;
        // The seed names a SKU by colour, size and stock; in memory it carries the keys of the
        // app's SkuInfoBean: barcodeSysCode, saleAttr1ValueCode/Value, saleAttr2ValueCode/Value, stockNum.
        for (JsonObject p : products()) {
            for (JsonObject sku : list(p, "skus")) {
                String color = sku.remove("color").getAsString();
                String size = sku.remove("size").getAsString();
                sku.addProperty("productSysCode", p.get("productSysCode").getAsString());
                sku.addProperty("barcodeSysCode", p.get("productSysCode").getAsString() + "-" + color + "-" + size);
                sku.addProperty("saleAttr1ValueCode", color);
                sku.addProperty("saleAttr1Value", name(list(p, "colors"), color));
                sku.addProperty("saleAttr2ValueCode", size);
                sku.addProperty("saleAttr2Value", name(list(p, "sizes"), size));
                sku.add("stockNum", sku.remove("stock"));
            }
        }
    }

    /** The objects of an array member of o (an empty list when absent). */
    public static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o.has(key)) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static String name(List<JsonObject> values, String code) {
        JsonObject v = find(values, "code", code);
        return v == null ? code : v.get("name").getAsString();
    }

    /** The first object whose key holds value (compared as text), or null. */
    public static JsonObject find(List<JsonObject> objects, String key, String value) {
        for (JsonObject o : objects) {
            if (o.has(key) && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** Stores as ChannelBean reads them: channelCode, channelName, shopPicture. */
    public List<JsonObject> channels() {
        return list(data, "channels");
    }

    public JsonObject channel(String code) {
        return find(channels(), "channelCode", code);
    }

    public JsonObject brand(String brandCode) {
        return find(list(data, "brands"), "brandCode", brandCode);
    }

    public JsonObject category(int id) {
        return find(list(data, "categories"), "id", String.valueOf(id));
    }

    /** The categories under parentId (0: the first level). */
    public List<JsonObject> categories(int parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : list(data, "categories")) {
            if (c.get("parentId").getAsInt() == parentId) {
                out.add(c);
            }
        }
        return out;
    }

    /** Whether category id is cid or lies under it. */
    public boolean inCategory(int id, int cid) {
        return inCategory(list(data, "categories"), id, cid);
    }

    /** Whether category id is cid or lies under it in a tree of categories (id, parentId; 0: none above). */
    public static boolean inCategory(List<JsonObject> categories, int id, int cid) {
        for (JsonObject c = find(categories, "id", String.valueOf(id)); c != null; c = find(categories, "id", c.get("parentId").getAsString())) {
            if (c.get("id").getAsInt() == cid) {
                return true;
            }
        }
        return false;
    }

    public List<JsonObject> products() {
        return list(data, "products");
    }

    /** A product by productSysCode or productId, or null. */
    public JsonObject product(String code) {
        JsonObject p = find(products(), "productSysCode", code);
        return p != null ? p : find(products(), "productId", code);
    }

    /**
     * Products of a channel (all when blank) in a category (itself or below; none when blank),
     * of a brand code (blank: any; several joined by "|" or ","), whose name, brand or selling point
     * holds word (blank: any).
     */
    public List<JsonObject> find(String channelCode, String cid, String brand, String word) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : products()) {
            String text = p.get("productName").getAsString() + brand(p.get("brandCode").getAsString()).get("brandName").getAsString()
                    + p.get("sellPoint").getAsString();
            if ((isBlank(channelCode) || channelCode.equals(p.get("channelCode").getAsString()))
                    && (isBlank(cid) || inCategory(p.get("categoryId").getAsInt(), Integer.parseInt(cid)))
                    && listed(brand, p.get("brandCode").getAsString())
                    && (isBlank(word) || text.contains(word.trim()))) {
                out.add(p);
            }
        }
        return out;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Whether values (blank: any; several joined by "|" or ",") names value. */
    public static boolean listed(String values, String value) {
        return isBlank(values) || ("|" + values.replace(',', '|') + "|").contains("|" + value + "|");
    }

    /** The product's SKUs (SkuInfoBean keys plus the value names and productSysCode). */
    public List<JsonObject> skus(JsonObject product) {
        return list(product, "skus");
    }

    public JsonObject sku(JsonObject product, String colorCode, String sizeCode) {
        for (JsonObject sku : skus(product)) {
            if (sku.get("saleAttr1ValueCode").getAsString().equals(colorCode) && sku.get("saleAttr2ValueCode").getAsString().equals(sizeCode)) {
                return sku;
            }
        }
        return null;
    }

    /** A SKU by its barcodeSysCode, or null. */
    public JsonObject sku(String barcodeSysCode) {
        for (JsonObject p : products()) {
            JsonObject sku = find(skus(p), "barcodeSysCode", barcodeSysCode);
            if (sku != null) {
                return sku;
            }
        }
        return null;
    }

    /** Stock over all SKUs of the product. */
    public int stock(JsonObject product) {
        int stock = 0;
        for (JsonObject sku : skus(product)) {
            stock += sku.get("stockNum").getAsInt();
        }
        return stock;
    }

    /** The promotions the product takes part in (promotionId, promotionName, promotionType, type, rule). */
    public List<JsonObject> promotions(JsonObject product) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : product.getAsJsonArray("promotionIds")) {
            out.add(find(list(data, "promotions"), "promotionId", id.getAsString()));
        }
        return out;
    }

    /** Every promotion: the products' own (by promotionIds) and the store-wide gift ones (channelCode, threshold, gifts). */
    public List<JsonObject> promotions() {
        return list(data, "promotions");
    }

    /** A list item as the app's SearchStoreGoodsInfo reads it (search, theme, store areas, related goods). */
    public JsonObject goodsInfo(JsonObject p) {
        JsonObject brand = brand(p.get("brandCode").getAsString());
        JsonObject tag = p.has("tag") ? p.getAsJsonObject("tag") : new JsonObject();
        JsonObject o = new JsonObject();
        o.add("productId", p.get("productId"));
        o.add("productCode", p.get("productSysCode"));
        o.add("productName", p.get("productName"));
        o.add("brandName", brand.get("brandName"));
        o.add("brandUrl", brand.get("brandUrl"));
        o.add("imgUrl", p.get("imageUrl"));
        o.add("icon", tag.get("icon"));
        o.add("tagName", tag.get("tagName"));
        o.add("tagType", tag.get("tagType"));
        o.add("tagPosition", tag.get("tagPosition"));
        o.addProperty("salesPrice", p.get("salePrice").getAsString());
        o.addProperty("marketPrice", p.get("marketPrice").getAsString());
        o.addProperty("commission", p.get("commission").getAsString());
        o.addProperty("stock", String.valueOf(stock(p)));
        o.add("salePoint", p.get("sellPoint"));
        o.add("channelCode", p.get("channelCode"));
        o.add("storeId", p.get("channelCode"));
        o.add("abandonPackages", p.get("abandonPackages"));
        o.add("isChange", p.get("isChange"));
        JsonArray promos = new JsonArray();
        promotions(p).forEach(promos::add);
        o.add("promoInfoList", promos);
        return o;
    }
}
