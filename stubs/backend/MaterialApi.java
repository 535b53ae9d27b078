package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The backend stand-in's materials ("sources", seed: material.json): image-text (2) and video (3)
 * posts by users, with their store, brand, material category ("categories"), tags ("tags", each
 * offered for goods of one product category), linked goods, media, likes (user ids, one each),
 * relays and review status (as SourceManageAdapter reads it: 0 refused, 1 approved, 2 in review).
 * Feeds show approved posts only; a new post waits in review. The publisher type of a post is
 * its author's user type.
 */
public class MaterialApi {
    private final Backend backend;
    private final JsonObject seed;

    MaterialApi(Backend backend) {
        this.backend = backend;
        this.seed = backend.seed("material");
        backend.on("search/getSearchFilterSource", this::filters);
        backend.on("display/getMallSourceMaterialListByPage", this::feed);
        backend.on("display/getShowMaterialListByPage", this::showFeed);
        backend.on("display/getMineMaterialListByPage", this::mine);
        backend.on("display/delSource", this::delete);
        backend.on("display/getMallMaterialSourceDetail", this::detail);
        backend.on("display/mallMaterialSourceLike", this::like);
        backend.on("display/selectTagListByProductIds", this::tagsOfProducts);
        backend.on("display/addOrUpdateSource", this::publish);
        backend.on("user/relaySource", this::relay);
    }

    public List<JsonObject> materials() {
        return Catalog.list(seed, "materials");
    }

    public JsonObject material(String sourceId) {
        return Catalog.find(materials(), "sourceId", sourceId);
    }

    private JsonObject author(JsonObject m) {
        return backend.users.userById(m.get("createUserId").getAsString());
    }

    /** Approved posts matching the SourceQueryBuilder keys of the request. */
    private List<JsonObject> query(Backend.Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : materials()) {
            String text = m.get("sourceName").getAsString() + m.get("sourceDesc").getAsString();
            if (m.get("status").getAsInt() == 1
                    && (call.channel().isEmpty() || call.channel().equals(m.get("channelCode").getAsString()))
                    && Catalog.listed(call.str("createUserType"), author(m).get("type").getAsString())
                    && Catalog.listed(call.str("createUserId"), m.get("createUserId").getAsString())
                    && Catalog.listed(call.str("brand"), m.get("brandCode").getAsString())
                    && Catalog.listed(call.str("contentType"), m.get("sourceContentType").getAsString())
                    && (call.num("categoryId", -1) <= 0 || Catalog.inCategory(Catalog.list(seed, "categories"), m.get("categoryId").getAsInt(), call.num("categoryId", -1)))
                    && (call.str("tag").isEmpty() || tags(m).contains(call.str("tag")))
                    && text.contains(call.str("word").trim())) {
                out.add(m);
            }
        }
        out.sort(Comparator.comparingInt(m -> m.get("daysAgo").getAsInt()));
        return out;
    }

    private List<String> tags(JsonObject m) {
        List<String> out = new ArrayList<>();
        for (JsonElement id : m.getAsJsonArray("tagIds")) {
            out.add(Catalog.find(Catalog.list(seed, "tags"), "tagId", id.getAsString()).get("name").getAsString());
        }
        return out;
    }

    private static JsonArray media(JsonObject m) {
        JsonArray out = new JsonArray();
        for (JsonElement url : m.getAsJsonArray("media")) {
            JsonObject o = new JsonObject();
            o.add("mediaUrl", url);
            o.add("mediaType", m.get("sourceContentType"));
            out.add(o);
        }
        return out;
    }

    private JsonArray products(JsonObject m) {
        JsonArray out = new JsonArray();
        for (JsonElement code : m.getAsJsonArray("products")) {
            JsonObject p = backend.catalog.product(code.getAsString());
            JsonObject o = new JsonObject();
            o.add("productId", p.get("productSysCode"));
            o.add("productName", p.get("productName"));
            o.add("brandName", backend.catalog.brand(p.get("brandCode").getAsString()).get("brandName"));
            o.add("productUrl", p.get("imageUrl"));
            o.add("specPrice", p.get("salePrice"));
            o.add("commission", p.get("commission"));
            o.addProperty("stock", backend.catalog.stock(p));
            out.add(o);
        }
        return out;
    }

    /** The keys every list item and the detail share. */
    private JsonObject item(JsonObject m) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"sourceId", "sourceName", "sourceDesc", "sourceContentType", "viewCount"}) {
            o.add(key, m.get(key));
        }
        o.addProperty("sourceMark", "M" + m.get("sourceId").getAsString());
        o.add("createUser", author(m).get("nickName"));
        o.add("headImage", author(m).get("avatarUrl"));
        o.add("mediaList", media(m));
        o.add("productList", products(m));
        return o;
    }

    /** QueryFilter of the posts the query finds: their brands and tags, the content types and the material categories. */
    private Object filters(Backend.Call call) {
        List<String> brands = new ArrayList<>();
        List<String> tags = new ArrayList<>();
        JsonArray brandValues = new JsonArray();
        JsonArray tagValues = new JsonArray();
        for (JsonObject m : query(call)) {
            String code = m.get("brandCode").getAsString();
            if (!brands.contains(code)) {
                brands.add(code);
                brandValues.add(value(code, backend.catalog.brand(code).get("brandName").getAsString()));
            }
            for (String tag : tags(m)) {
                if (!tags.contains(tag)) {
                    tags.add(tag);
                    tagValues.add(value(tag, tag));
                }
            }
        }
        JsonArray types = new JsonArray();
        types.add(value("2", "图文"));
        types.add(value("3", "视频"));
        JsonArray subFilters = new JsonArray();
        subFilters.add(filter("brand", "品牌", brandValues));
        subFilters.add(filter("tag", "标签", tagValues));
        subFilters.add(filter("contentType", "类型", types));
        JsonObject top = new JsonObject();
        top.addProperty("cateId", 0);
        top.addProperty("cateName", "全部");
        top.addProperty("level", 0);
        top.add("subs", subs(0));
        JsonObject o = new JsonObject();
        o.add("subFilters", subFilters);
        o.add("currentCategory", top);
        return o;
    }

    private JsonArray subs(int parentId) {
        JsonArray out = new JsonArray();
        for (JsonObject c : Catalog.list(seed, "categories")) {
            if (c.get("parentId").getAsInt() == parentId) {
                JsonObject s = new JsonObject();
                s.add("cateId", c.get("id"));
                s.add("cateName", c.get("name"));
                s.addProperty("level", parentId == 0 ? 1 : 2);
                s.add("subs", subs(c.get("id").getAsInt()));
                out.add(s);
            }
        }
        return out;
    }

    private static JsonObject value(String code, String name) {
        JsonObject v = new JsonObject();
        v.addProperty("code", code);
        v.addProperty("name", name);
        return v;
    }

    private static JsonObject filter(String code, String name, JsonArray values) {
        JsonObject f = new JsonObject();
        f.addProperty("code", code);
        f.addProperty("name", name);
        f.addProperty("showName", name);
        f.add("values", values);
        return f;
    }

    /** SourceMaterialResponse: the posts of the query, newest first. */
    private Object feed(Backend.Call call) {
        List<JsonObject> all = query(call);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : call.page(all, "pageNo", "pageSize", 10)) {
            JsonObject o = item(m);
            JsonArray tags = new JsonArray();
            tags(m).forEach(tags::add);
            o.add("tagList", tags);
            o.addProperty("shoppingCartCount", m.get("relays").getAsInt());
            o.addProperty("shoppingCartAmount", "0");
            rows.add(o);
        }
        JsonObject o = Backend.pageOf(all.size(), rows);
        o.addProperty("pageNo", call.num("pageNo", 1));
        return o;
    }

    /** ShowMaterialResponse: posts of pushers, nearest first when a position is given, else newest. */
    private Object showFeed(Backend.Call call) {
        List<JsonObject> all = query(call);
        double lat = parse(call.str("latitude"));
        double lng = parse(call.str("longitude"));
        if (lat != 0 || lng != 0) {
            all.sort(Comparator.comparingDouble(m -> Math.hypot(m.get("latitude").getAsDouble() - lat, m.get("longitude").getAsDouble() - lng)));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : call.page(all, "pageNo", "pageSize", 10)) {
            JsonObject o = item(m);
            JsonArray tags = new JsonArray();
            for (String tag : tags(m)) {
                tags.add(value(tag, tag));
            }
            o.add("tagList", tags);
            rows.add(o);
        }
        return Backend.pageOf(all.size(), rows);
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** MineMaterialListByPageBean: the user's own posts in every status, newest first. */
    private Object mine(Backend.Call call) {
        String me = call.user().get("id").getAsString();
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject m : materials()) {
            if (m.get("createUserId").getAsString().equals(me)) {
                all.add(m);
            }
        }
        all.sort(Comparator.comparingInt(m -> m.get("daysAgo").getAsInt()));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : call.page(all, "pageNo", "pageSize", 10)) {
            JsonObject o = item(m);
            o.add("status", m.get("status"));
            o.add("sourceUrlList", o.remove("mediaList"));
            rows.add(o);
        }
        return Backend.pageOf(all.size(), rows);
    }

    private JsonObject own(Backend.Call call, String sourceId) {
        JsonObject m = material(sourceId);
        if (m == null) {
            throw new Backend.Fail("400", "素材不存在");
        }
        if (!m.get("createUserId").getAsString().equals(call.user().get("id").getAsString())) {
            throw new Backend.Fail("400", "只能删除自己发布的素材");
        }
        return m;
    }

    private Object delete(Backend.Call call) {
        JsonObject m = own(call, call.str("id"));
        seed.getAsJsonArray("materials").remove(m);
        return null;
    }

    private JsonObject visible(Backend.Call call) {
        JsonObject m = material(call.str("sourceId"));
        if (m == null || (m.get("status").getAsInt() != 1 && !m.get("createUserId").equals(call.user().get("id")))) {
            throw new Backend.Fail("400", "素材不存在或未通过审核");
        }
        return m;
    }

    /** SourceLikeBean: how many like the post and their avatars, latest first. */
    private JsonObject likes(JsonObject m) {
        JsonArray heads = new JsonArray();
        JsonArray likes = m.getAsJsonArray("likes");
        for (int i = likes.size() - 1; i >= 0; i--) {
            heads.add(backend.users.userById(likes.get(i).getAsString()).get("avatarUrl"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", likes.size());
        o.add("headImages", heads);
        return o;
    }

    /** MaterialSourceDetailBean; each opening counts as a view. */
    private Object detail(Backend.Call call) {
        JsonObject me = call.user();
        JsonObject m = visible(call);
        m.addProperty("viewCount", m.get("viewCount").getAsInt() + 1);
        JsonObject o = item(m);
        JsonArray tags = new JsonArray();
        tags(m).forEach(tags::add);
        o.add("tagList", tags);
        o.add("sourceCoverImage", m.getAsJsonArray("media").get(0));
        o.addProperty("createDate", String.valueOf(LocalDateTime.now().minusDays(m.get("daysAgo").getAsInt())
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        o.addProperty("isLike", m.getAsJsonArray("likes").contains(me.get("id")));
        o.add("sourceLikeInfo", likes(m));
        return o;
    }

    /** isLike 1 likes the post, 0 takes the like back; a user's like counts once. */
    private Object like(Backend.Call call) {
        JsonObject me = call.user();
        JsonObject m = visible(call);
        JsonArray likes = m.getAsJsonArray("likes");
        likes.remove(me.get("id"));
        if (call.num("isLike", 0) == 1) {
            likes.add(me.get("id"));
        }
        return likes(m);
    }

    /** TagBean list: the tags offered for the product categories of the given goods. */
    private Object tagsOfProducts(Backend.Call call) {
        JsonArray out = new JsonArray();
        JsonArray ids = call.body.has("productIds") ? call.body.getAsJsonArray("productIds") : new JsonArray();
        for (JsonObject tag : Catalog.list(seed, "tags")) {
            for (JsonElement id : ids) {
                JsonObject p = backend.catalog.product(id.getAsString());
                if (p != null && backend.catalog.inCategory(p.get("categoryId").getAsInt(), tag.get("productCategory").getAsInt())) {
                    JsonObject t = new JsonObject();
                    t.add("tagId", tag.get("tagId"));
                    t.add("name", tag.get("name"));
                    out.add(t);
                    break;
                }
            }
        }
        return out;
    }

    /** A new post of the user, in review, with its media, goods (productId list) and tags. */
    private Object publish(Backend.Call call) {
        JsonObject me = call.user();
        JsonArray urls = call.body.has("sourceUrlList") ? call.body.getAsJsonArray("sourceUrlList") : new JsonArray();
        if (call.str("sourceName").trim().isEmpty() || urls.size() == 0) {
            throw new Backend.Fail("400", "请填写标题并上传图片或视频");
        }
        JsonArray products = new JsonArray();
        String brand = "";
        for (String id : call.str("sourceProduct").split(",")) {
            JsonObject p = backend.catalog.product(id.trim());
            if (p != null) {
                products.add(p.get("productSysCode"));
                brand = brand.isEmpty() ? p.get("brandCode").getAsString() : brand;
            }
        }
        if (products.size() == 0) {
            throw new Backend.Fail("400", "请关联商品");
        }
        JsonArray media = new JsonArray();
        for (JsonElement u : urls) {
            media.add(u.getAsJsonObject().get("mediaUrl"));
        }
        int id = 0;
        for (JsonObject m : materials()) {
            id = Math.max(id, m.get("sourceId").getAsInt());
        }
        JsonObject m = new JsonObject();
        m.addProperty("sourceId", id + 1);
        m.addProperty("sourceName", call.str("sourceName").trim());
        m.addProperty("sourceDesc", call.str("sourceDesc"));
        m.addProperty("sourceContentType", call.num("sourceContentType", 2));
        m.add("createUserId", me.get("id"));
        m.addProperty("channelCode", call.channel());
        m.addProperty("brandCode", brand);
        m.addProperty("categoryId", 0);
        m.add("tagIds", call.body.has("groupIdList") ? call.body.getAsJsonArray("groupIdList") : new JsonArray());
        m.add("products", products);
        m.add("media", media);
        m.addProperty("status", 2);
        m.addProperty("daysAgo", 0);
        m.addProperty("viewCount", 0);
        m.add("likes", new JsonArray());
        m.addProperty("relays", 0);
        m.addProperty("latitude", parse(call.str("latitude")));
        m.addProperty("longitude", parse(call.str("longitude")));
        seed.getAsJsonArray("materials").add(m);
        return null;
    }

    /** A forwarded post: its relay count goes up. */
    private Object relay(Backend.Call call) {
        call.user();
        JsonObject m = material(call.str("sourceId"));
        if (m == null) {
            throw new Backend.Fail("400", "素材不存在");
        }
        m.addProperty("relays", m.get("relays").getAsInt() + 1);
        return null;
    }
}
