package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * The backend stand-in's team area (seed: team.json): the pusher relations read from the users'
 * "inviter" (my pushers: the pushers I invited; related pushers: those my pushers invited; my
 * consumers: the customers I invited), sales orders ("orders", dated "daysAgo" days before now),
 * the learning centre ("teaching") and the high-commission ranking. A customer's order counts
 * for the pusher who invited them, a pusher's own order for that pusher; 范票 (team sales) is what
 * the user's pushers sold.
 */
public class TeamApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final Backend backend;
    private final JsonObject seed;

    TeamApi(Backend backend) {
        this.backend = backend;
        this.seed = backend.seed("team");
        backend.on("userPusherData/selectPusherData", this::pusherData);
        backend.on("userPusherData/selectPusherList", this::pusherList);
        backend.on("userPusherData/selectConsumerList", this::consumerList);
        backend.on("product/v2/pusherSalesDataListPage", this::salesList);
        backend.on("card/cardLnGroupSalesList", this::groupSales);
        backend.on("display/getTeachingSourceListByPage", this::teachingList);
        backend.on("display/getTeachingSourceDetail", this::teachingDetail);
        backend.on("product/getHighCommissionProductTopByPage", this::commissionTop);
    }

    /** Upper-case pinyin initial of the name ("王小明" → "W", "Amy" → "A"), "#" when not a letter. */
    static String firstLetter(String name) {
        String s = pinyin(name);
        String first = s.isEmpty() ? "#" : s.substring(0, 1).toUpperCase();
        return first.matches("[A-Z]") ? first : "#";
    }

    private static String pinyin(String text) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] py = PinyinHelper.toHanyuPinyinStringArray(c);
            sb.append(py != null && py.length > 0 ? py[0].replaceAll("\\d", "") : String.valueOf(c).toLowerCase());
        }
        return sb.toString();
    }

    private static int daysAgo(JsonObject o, String key, int fallback) {
        return o.has(key) ? o.get(key).getAsInt() : fallback;
    }

    private static LocalDateTime at(int daysAgo) {
        return LocalDateTime.now().minusDays(daysAgo).withNano(0);
    }

    private static int id(JsonObject user) {
        return user.get("id").getAsInt();
    }

    private static boolean isCustomer(JsonObject user) {
        return "0".equals(user.get("type").getAsString());
    }

    /** My pushers (direct) and, when related, the pushers they invited. */
    private List<JsonObject> pushers(JsonObject user, boolean related) {
        List<JsonObject> direct = backend.users.invited(user, false);
        if (!related) {
            return direct;
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : direct) {
            out.addAll(backend.users.invited(p, false));
        }
        return out;
    }

    private List<JsonObject> allPushers(JsonObject user) {
        List<JsonObject> out = pushers(user, false);
        out.addAll(pushers(user, true));
        return out;
    }

    /** The orders that count for the pusher: their own and their customers', newest first. */
    private List<JsonObject> orders(JsonObject pusher, Predicate<Integer> days) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : Catalog.list(seed, "orders")) {
            JsonObject buyer = backend.users.userById(o.get("buyerId").getAsString());
            boolean counts = isCustomer(buyer) ? buyer.has("inviter") && buyer.get("inviter").getAsInt() == id(pusher) : id(buyer) == id(pusher);
            if (counts && days.test(o.get("daysAgo").getAsInt())) {
                out.add(o);
            }
        }
        out.sort(Comparator.comparingInt(o -> o.get("daysAgo").getAsInt()));
        return out;
    }

    private double fee(JsonObject order) {
        double fee = 0;
        for (JsonObject item : Catalog.list(order, "items")) {
            fee += backend.catalog.product(item.get("productSysCode").getAsString()).get("salePrice").getAsDouble() * item.get("num").getAsInt();
        }
        return fee;
    }

    private double sales(JsonObject pusher, Predicate<Integer> days) {
        double sum = 0;
        for (JsonObject o : orders(pusher, days)) {
            sum += fee(o);
        }
        return sum;
    }

    /** 范票: what the user's pushers (both levels) sold in those days. */
    private double team(JsonObject user, Predicate<Integer> days) {
        double sum = 0;
        for (JsonObject p : allPushers(user)) {
            sum += sales(p, days);
        }
        return sum;
    }

    private static Predicate<Integer> today() {
        return d -> d == 0;
    }

    private static Predicate<Integer> thisMonth() {
        LocalDate now = LocalDate.now();
        return d -> now.minusDays(d).getMonth() == now.getMonth() && now.minusDays(d).getYear() == now.getYear();
    }

    private static int count(List<JsonObject> users, String key, Predicate<Integer> days, int fallback) {
        int n = 0;
        for (JsonObject u : users) {
            n += days.test(daysAgo(u, key, fallback)) ? 1 : 0;
        }
        return n;
    }

    /** The user of the request's uid, or the signed-in user when uid is blank. */
    private JsonObject target(Backend.Call call) {
        JsonObject me = call.user();
        String uid = call.str("uid").trim();
        if (uid.isEmpty() || uid.equals("null")) {
            return me;
        }
        JsonObject user = backend.users.userById(uid);
        if (user == null) {
            throw new Backend.Fail("400", "用户不存在");
        }
        return user;
    }

    private static String typeName(JsonObject user) {
        return "4".equals(user.get("type").getAsString()) ? "品牌官" : "推手";
    }

    /** PusherDataBean: the figures of the data tab. */
    private Object pusherData(Backend.Call call) {
        JsonObject user = target(call);
        List<JsonObject> pushers = allPushers(user);
        List<JsonObject> customers = backend.users.invited(user, true);
        JsonObject o = new JsonObject();
        o.addProperty("pusherType", typeName(user));
        o.addProperty("pusherTotal", pushers.size());
        o.addProperty("pusherNewAdd", count(pushers, "joinedDaysAgo", today(), 365));
        o.addProperty("pusherRealTimeSale", team(user, today()));
        o.addProperty("pusherMonthSale", team(user, thisMonth()));
        o.addProperty("consumerTotal", customers.size());
        o.addProperty("consumerNewAdd", count(customers, "joinedDaysAgo", today(), 365));
        o.addProperty("activeConsumer", count(customers, "lastLoginDaysAgo", d -> d < 7, 0));
        double consumerToday = 0;
        double consumerWeek = 0;
        List<JsonObject> orders = orders(user, d -> true);
        for (JsonObject c : customers) {
            for (JsonObject order : orders) {
                if (order.get("buyerId").getAsInt() == id(c)) {
                    int d = order.get("daysAgo").getAsInt();
                    double fee = fee(order);
                    consumerToday += d == 0 ? fee : 0;
                    consumerWeek += d < 7 ? fee : 0;
                }
            }
        }
        o.addProperty("consumerRealTimeSale", consumerToday);
        o.addProperty("consumerWeekSale", consumerWeek);
        JsonObject account = user.getAsJsonObject("account").deepCopy();
        account.addProperty("currentMontSales", sales(user, thisMonth()) + team(user, thisMonth()));
        o.add("userAccount", account);
        return o;
    }

    /** A list row (PusherListBean.ResultsBean, also the consumer rows). */
    private JsonObject row(JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.get("id").getAsString());
        o.addProperty("uid", u.get("id").getAsString());
        o.add("nickName", u.get("nickName"));
        o.add("avatarUrl", u.get("avatarUrl"));
        o.add("level", u.get("pusherNewLevel"));
        o.addProperty("isNewUser", daysAgo(u, "joinedDaysAgo", 365) < 7 ? "1" : "0");
        o.addProperty("lastlogintime", at(daysAgo(u, "lastLoginDaysAgo", 0)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        o.add("pusherCity", u.get("city"));
        o.addProperty("pusherType", typeName(u));
        o.add("userWechatNo", u.get("userWeChatNo"));
        o.add("userTags", u.has("tags") ? u.get("tags") : new JsonArray());
        List<JsonObject> customers = backend.users.invited(u, true);
        List<JsonObject> pushers = allPushers(u);
        o.addProperty("consumerTotal", customers.size());
        o.addProperty("consumerNewAdd", count(customers, "joinedDaysAgo", today(), 365));
        o.addProperty("pusherTotal", pushers.size());
        o.addProperty("pusherNewAdd", count(pushers, "joinedDaysAgo", today(), 365));
        o.addProperty("pusherMonthSale", sales(u, thisMonth()) + team(u, thisMonth()));
        o.addProperty("newAddPusherMonthSale", sales(u, today()) + team(u, today()));
        return o;
    }

    /** PusherListBean: my pushers (isRelation "0") or related ones ("1"), by pinyin, of one initial when firstLetter is given. */
    private Object pusherList(Backend.Call call) {
        JsonObject me = call.user();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : pushers(me, "1".equals(call.str("isRelation")))) {
            if (call.str("firstLetter").isEmpty() || firstLetter(u.get("nickName").getAsString()).equals(call.str("firstLetter").toUpperCase())) {
                list.add(u);
            }
        }
        list.sort(Comparator.comparing((JsonObject u) -> firstLetter(u.get("nickName").getAsString()).replace("#", "~"))
                .thenComparing(u -> pinyin(u.get("nickName").getAsString())));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : call.page(list, "pageNo", "pageSize", 10)) {
            rows.add(row(u));
        }
        JsonObject o = Backend.pageOf(list.size(), rows);
        o.addProperty("myTotalRecord", pushers(me, false).size());
        o.addProperty("relationTotalRecord", pushers(me, true).size());
        o.addProperty("monthAllSale", team(me, thisMonth()));
        return o;
    }

    /** ConsumerListBean: my customers, who logged in last first, with what they last saw and added to the cart. */
    private Object consumerList(Backend.Call call) {
        List<JsonObject> list = backend.users.invited(call.user(), true);
        list.sort(Comparator.comparingInt(u -> daysAgo(u, "lastLoginDaysAgo", 0)));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : call.page(list, "pageNo", "pageSize", 10)) {
            JsonObject o = row(u);
            JsonObject seen = u.has("seenProduct") ? backend.catalog.product(u.get("seenProduct").getAsString()) : null;
            o.add("latelySeeGood", seen == null ? null : seen.get("productName"));
            o.addProperty("latelyAddBuy", u.has("cartAdds") ? u.get("cartAdds").getAsInt() : 0);
            rows.add(o);
        }
        return Backend.pageOf(list.size(), rows);
    }

    /** SaleDataBean list: the orders that count for the pusher of uid, newest first. */
    private Object salesList(Backend.Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject order : call.page(orders(target(call), d -> true), "pageNo", "pageSize", 10)) {
            JsonObject o = new JsonObject();
            o.add("orderNo", order.get("orderNo"));
            o.addProperty("addTime", at(order.get("daysAgo").getAsInt()).format(TIME));
            o.add("nickname", backend.users.userById(order.get("buyerId").getAsString()).get("nickName"));
            o.addProperty("totalFee", fee(order));
            JsonArray items = new JsonArray();
            for (JsonObject item : Catalog.list(order, "items")) {
                JsonObject p = backend.catalog.product(item.get("productSysCode").getAsString());
                JsonObject i = new JsonObject();
                i.add("orderNo", order.get("orderNo"));
                i.add("goodsName", p.get("productName"));
                i.add("goodsNum", item.get("num"));
                i.add("goodsPrice", p.get("salePrice"));
                i.add("brandCode", p.get("brandCode"));
                i.add("classTypeName", backend.catalog.category(p.get("categoryId").getAsInt()).get("name"));
                i.add("picPath", p.get("imageUrl"));
                items.add(i);
            }
            o.add("list", items);
            out.add(o);
        }
        return out;
    }

    /** TeamMemberBean: me and my pushers with what they sold in all. */
    private Object groupSales(Backend.Call call) {
        JsonObject me = call.user();
        JsonObject vo = new JsonObject();
        vo.add("id", me.get("id"));
        vo.addProperty("uid", me.get("id").getAsString());
        vo.add("nickName", me.get("nickName"));
        vo.add("avatarUrl", me.get("avatarUrl"));
        vo.add("type", me.get("type"));
        JsonArray members = new JsonArray();
        for (JsonObject u : pushers(me, false)) {
            JsonObject o = new JsonObject();
            o.add("id", u.get("id"));
            o.addProperty("uid", u.get("id").getAsString());
            for (String key : new String[]{"nickName", "avatarUrl", "mobile", "type"}) {
                o.add(key, u.get(key));
            }
            o.add("level", u.get("pusherNewLevel"));
            o.addProperty("totalSales", sales(u, d -> true) + team(u, d -> true));
            o.addProperty("createTime", at(daysAgo(u, "joinedDaysAgo", 365)).format(TIME));
            o.addProperty("lastlogintime", at(daysAgo(u, "lastLoginDaysAgo", 0)).format(TIME));
            o.addProperty("firstLetter", firstLetter(u.get("nickName").getAsString()));
            members.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("userVo", vo);
        o.add("userSalesVoList", members);
        return o;
    }

    /** TeachResult: the teaching items of techcenterType (the tab title the app sends), newest first. */
    private Object teachingList(Backend.Call call) {
        call.user();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : Catalog.list(seed, "teaching")) {
            if (t.get("techcenterType").getAsString().equals(call.str("techcenterType"))) {
                list.add(t);
            }
        }
        list.sort(Comparator.comparingInt(t -> t.get("daysAgo").getAsInt()));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : call.page(list, "page", "rows", 10)) {
            JsonObject o = new JsonObject();
            for (String key : new String[]{"sourceId", "sourceName", "sourceContentType", "sourceCoverImage", "readCount"}) {
                o.add(key, t.get(key));
            }
            rows.add(o);
        }
        return Backend.pageOf(list.size(), rows);
    }

    /** TeachSourceDetailResult; each opening counts as a read. */
    private Object teachingDetail(Backend.Call call) {
        JsonObject t = Catalog.find(Catalog.list(seed, "teaching"), "sourceId", call.str("sourceId"));
        if (t == null) {
            throw new Backend.Fail("400", "内容不存在");
        }
        t.addProperty("readCount", t.get("readCount").getAsInt() + 1);
        JsonObject author = backend.users.userById(t.get("createUserId").getAsString());
        JsonObject o = new JsonObject();
        for (String key : new String[]{"sourceId", "sourceName", "sourceDesc", "sourceContentType"}) {
            o.add(key, t.get(key));
        }
        o.add("createUser", author.get("nickName"));
        o.add("headImage", author.get("avatarUrl"));
        o.addProperty("createDate", at(t.get("daysAgo").getAsInt()).format(TIME));
        o.addProperty("lastUpdateDate", at(t.get("daysAgo").getAsInt()).format(TIME));
        JsonArray urls = new JsonArray();
        for (JsonElement m : t.getAsJsonArray("media")) {
            JsonObject u = new JsonObject();
            u.add("mediaUrl", m);
            urls.add(u);
        }
        o.add("sourceUrlList", urls);
        return o;
    }

    /** HightCommissionProductResponse: the store's goods by commission, highest first. */
    private Object commissionTop(Backend.Call call) {
        List<JsonObject> list = backend.catalog.find(call.channel(), null, null, null);
        list.sort(Comparator.comparingDouble((JsonObject p) -> p.get("commission").getAsDouble()).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : call.page(list, "pageNo", "pageSize", 10)) {
            JsonObject o = backend.catalog.goodsInfo(p);
            o.add("productSysCode", p.get("productSysCode"));
            rows.add(o);
        }
        JsonObject o = Backend.pageOf(list.size(), rows);
        o.addProperty("pageNo", call.num("pageNo", 1));
        return o;
    }
}
