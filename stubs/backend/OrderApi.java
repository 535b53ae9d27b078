package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The backend stand-in's orders and after-sales (seed: order.json). An order moves
 * WAIT_BUYER_PAY → (paid) WAIT_SELLER_SEND_GOODS → (shipped) WAIT_BUYER_CONFIRM_GOODS →
 * (received) WAIT_COMMENT → (all commented) TRADE_SUCCESS, or to TRADE_CLOSED when cancelled
 * (closeType 4) or left unpaid past its pay time (closeType 5). Items carry refundStatus: a refund
 * of money (processType "0") before shipping, a return of goods (processType "1") after. The seller's
 * side (shipping, agreeing to a return) has no endpoint in the app: the seed holds orders and returns
 * in those states. Orders come from the confirm page (the cart's checked lines or the buy-now ones,
 * with red packets and free-shipping cards) and from the seckill and bargain areas; pay/v2/payOrder
 * hands WeChat Pay its request; no WeChat Pay notice comes here, so an order stays unpaid.
 */
public class OrderApi {
    static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    /** The store whose freight a free-shipping card waives (the app offers the cards for it only). */
    private static final String FREE_STORE = "HQ01S116";
    private static final String[] TAB_STATUS = {"", "WAIT_BUYER_PAY", "WAIT_SELLER_SEND_GOODS", "WAIT_BUYER_CONFIRM_GOODS", "WAIT_COMMENT"};

    private final Backend backend;
    final JsonObject seed;
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> returns = new ArrayList<>();
    private int sequence;

    OrderApi(Backend backend) {
        this.backend = backend;
        this.seed = backend.seed("order");
        for (JsonObject o : Catalog.list(seed, "orders")) {
            seedOrder(o);
        }
        backend.on("order/v2/getOrderList", this::list);
        backend.on("order/v2/getOrderDetail", call -> detail(order(call)));
        backend.on("order/v2/getOrderShipDetail", call -> shipDetail(order(call)));
        backend.on("order/v2/confirmOrder", call -> move(order(call), "WAIT_BUYER_CONFIRM_GOODS", "WAIT_COMMENT", "订单当前状态不能确认收货"));
        backend.on("order/v2/cancelOrder", this::cancel);
        backend.on("order/v2/delete", this::delete);
        backend.on("order/v2/getReturnReasonInfo", call -> Catalog.list(seed.getAsJsonObject("reasons"), "1".equals(call.str("returnType")) ? "goods" : "money"));
        backend.on("order/v2/returnMoney", this::returnMoney);
        backend.on("order/v2/returnGoods", this::returnGoods);
        backend.on("order/v2/queryReturnOrderList", this::returnList);
        backend.on("order/v2/queryReturnDetail", call -> returnDetail(returnOf(call, "orderReturnSn")));
        backend.on("order/v2/cancelRefund", this::cancelRefund);
        backend.on("order/v2/saveOrderReturnShip", this::saveReturnShip);
        backend.on("comment/v2/insertList", this::comment);
        backend.on("order/v2/getOrderCoupon", this::orderCoupon);
        backend.on("pay/v2/payOrder", this::pay);
        backend.on("cart/v2/getDefaultAddress", this::defaultAddress);
        backend.on("cart/v2/refreashCartToOrderService", call -> confirm(call.user(), call.num("isBuyNow", 0) == 1, address(call.user(), call.num("addressId", 0))));
        backend.on("cart/getPackageListByStatus", call -> packages(call.user(), selected(call.user(), call.num("isBuyNow", 0) == 1), call.num("packageStatus", 0) == 0));
        backend.on("cart/usePackages", this::usePackage);
        backend.on("cart/getFreeList", call -> freeCards(call.user()));
        backend.on("cart/useFree", this::useFree);
        backend.on("order/v2/createOrder", this::createOrder);
    }

    static String now(long millis) {
        synchronized (TIME) {
            return TIME.format(new Date(millis));
        }
    }

    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    static double num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
    }

    // ---- orders ----

    /** A seed order: placed like a new one, then set to its state and age, with its shipments and returns. */
    private void seedOrder(JsonObject s) {
        JsonObject user = backend.users.userById(s.get("buyerId").getAsString());
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement e : s.getAsJsonArray("items")) {
            lines.add(line(e.getAsJsonArray().get(0).getAsString(), e.getAsJsonArray().get(1).getAsInt(), -1));
        }
        long created = System.currentTimeMillis() - s.get("minutesAgo").getAsLong() * 60000;
        JsonObject order = place(user, lines, address(user, 0), "", 0, created);
        order.addProperty("tid", s.get("tid").getAsString());
        JsonArray items = order.getAsJsonArray("items");
        for (int i = 0; i < items.size(); i++) {
            // The catalog's stock is what is left after the seed's orders.
            JsonObject sku = backend.catalog.sku(items.get(i).getAsJsonObject().get("barcodeSysCode").getAsString());
            sku.addProperty("stockNum", sku.get("stockNum").getAsInt() + items.get(i).getAsJsonObject().get("num").getAsInt());
            items.get(i).getAsJsonObject().addProperty("tid", s.get("tid").getAsString());
            items.get(i).getAsJsonObject().addProperty("oid", s.get("tid").getAsString() + "-" + (i + 1));
        }
        setStatus(order, s.get("status").getAsString());
        if (s.has("closeType")) {
            order.add("closeType", s.get("closeType"));
        }
        JsonArray shipments = new JsonArray();
        for (JsonObject sh : Catalog.list(s, "shipments")) {
            JsonObject shipment = new JsonObject();
            shipment.add("invoiceNo", sh.get("invoiceNo"));
            shipment.addProperty("shippingName", Catalog.find(Catalog.list(seed, "expressCompanies"), "shipCode", sh.get("company").getAsString()).get("shipName").getAsString());
            JsonArray oids = new JsonArray();
            sh.getAsJsonArray("items").forEach(i -> oids.add(items.get(i.getAsInt()).getAsJsonObject().get("oid")));
            shipment.add("oids", oids);
            JsonArray tracks = new JsonArray();
            for (JsonElement t : sh.getAsJsonArray("tracks")) {
                JsonObject track = new JsonObject();
                track.addProperty("time", now(System.currentTimeMillis() - t.getAsJsonArray().get(0).getAsLong() * 60000));
                track.add("context", t.getAsJsonArray().get(1));
                tracks.add(track);
            }
            shipment.add("tracks", tracks);
            shipments.add(shipment);
        }
        order.add("shipments", shipments);
        for (JsonObject r : Catalog.list(s, "returns")) {
            JsonObject item = items.get(r.get("item").getAsInt()).getAsJsonObject();
            JsonObject ret = newReturn(order, item, r.get("processType").getAsString(), r.get("reason").getAsInt(), item.get("num").getAsInt(),
                    num(item, "payment"), r.get("desc").getAsString(), "");
            ret.add("refundId", r.get("refundId"));
            ret.addProperty("modified", now(System.currentTimeMillis() - r.get("minutesAgo").getAsLong() * 60000));
            setReturnStatus(ret, r.get("status").getAsString());
        }
    }

    /** An order line: the SKU (barcodeSysCode), count and unit price (-1: the catalog's sale price). */
    public JsonObject line(String barcodeSysCode, int count, double price) {
        JsonObject line = new JsonObject();
        line.addProperty("barcodeSysCode", barcodeSysCode);
        line.addProperty("count", count);
        line.addProperty("price", price);
        return line;
    }

    /**
     * The freight of order lines to an address by their products' templates ({freightType, fee}:
     * 1 free, 2 a fee, 3 not delivered there), the pieces and amount counted per template; free
     * without an address (none chosen yet).
     */
    public JsonObject freight(List<JsonObject> lines, JsonObject address) {
        JsonObject out = new JsonObject();
        out.addProperty("freightType", 1);
        out.addProperty("fee", 0.0);
        for (JsonObject template : address == null ? new ArrayList<JsonObject>() : backend.products.templates()) {
            int qty = 0;
            double amount = 0;
            for (JsonObject l : lines) {
                JsonObject p = backend.catalog.product(backend.catalog.sku(l.get("barcodeSysCode").getAsString()).get("productSysCode").getAsString());
                if (p.get("shippingTemplateId").equals(template.get("id")) && !l.has("freeShipping")) {
                    qty += l.get("count").getAsInt();
                    amount += num(l, "price") * l.get("count").getAsInt();
                }
            }
            if (qty > 0) {
                JsonObject f = ProductApi.freight(template, address.get("provinceName").getAsString(), qty, amount);
                out.addProperty("freightType", Math.max(out.get("freightType").getAsInt(), f.get("freightType").getAsInt()));
                out.addProperty("fee", num(out, "fee") + num(f, "fee"));
            }
        }
        return out;
    }

    /**
     * Places an order of the lines for the user, to be paid: takes the stock, prices each item (the
     * discount shared out by value), adds the freight and keeps the receiver's address.
     */
    public JsonObject place(JsonObject user, List<JsonObject> lines, JsonObject address, String promotionType, double discount, long created) {
        if (address == null) {
            throw new Backend.Fail("400", "请选择收货地址");
        }
        double total = 0;
        for (JsonObject l : lines) {
            JsonObject sku = backend.catalog.sku(l.get("barcodeSysCode").getAsString());
            if (sku == null || sku.get("stockNum").getAsInt() < l.get("count").getAsInt()) {
                throw new Backend.Fail("400", "商品库存不足");
            }
            if (num(l, "price") < 0) {
                l.addProperty("price", num(backend.catalog.product(sku.get("productSysCode").getAsString()), "salePrice"));
            }
            total += num(l, "price") * l.get("count").getAsInt();
        }
        String tid = String.format("YF%tY%<tm%<td%05d", new Date(created), ++sequence + 10000);
        JsonArray items = new JsonArray();
        double shared = 0;
        for (int i = 0; i < lines.size(); i++) {
            JsonObject l = lines.get(i);
            JsonObject sku = backend.catalog.sku(l.get("barcodeSysCode").getAsString());
            JsonObject p = backend.catalog.product(sku.get("productSysCode").getAsString());
            sku.addProperty("stockNum", sku.get("stockNum").getAsInt() - l.get("count").getAsInt());
            double value = num(l, "price") * l.get("count").getAsInt();
            double cut = i == lines.size() - 1 ? discount - shared : Math.round(discount * value / total * 100) / 100.0;
            shared += cut;
            JsonObject item = new JsonObject();
            item.addProperty("tid", tid);
            item.addProperty("oid", tid + "-" + (i + 1));
            item.add("itemId", p.get("productSysCode"));
            item.add("barcodeSysCode", sku.get("barcodeSysCode"));
            item.add("shopId", p.get("channelCode"));
            item.add("brandName", backend.catalog.brand(p.get("brandCode").getAsString()).get("brandName"));
            item.add("title", p.get("productName"));
            item.add("picPath", p.get("imageUrl"));
            item.addProperty("skuPropertiesName", sku.get("saleAttr1Value").getAsString() + " " + sku.get("saleAttr2Value").getAsString());
            item.addProperty("price", money(num(l, "price")));
            item.addProperty("payment", money(value - cut));
            item.add("num", l.get("count"));
            item.addProperty("isPresent", 0);
            item.addProperty("isRefund", 1);
            item.addProperty("isReview", 0);
            item.addProperty("refundStatus", "NO_REFUND");
            items.add(item);
        }
        JsonObject carriage = freight(lines, address);
        if (carriage.get("freightType").getAsInt() == 3) {
            throw new Backend.Fail("400", "该地区暂不支持配送");
        }
        double freight = num(carriage, "fee");
        JsonObject order = new JsonObject();
        order.addProperty("tid", tid);
        order.add("buyerId", user.get("id"));
        order.addProperty("created", now(created));
        order.addProperty("createTime", created);
        order.addProperty("payEndTime", created + seed.get("payMinutes").getAsLong() * 60000);
        order.addProperty("promotionType", promotionType);
        order.addProperty("closeType", 0);
        order.addProperty("totalFee", money(total));
        order.addProperty("discountFee", money(discount));
        order.addProperty("couponFee", money(0));
        order.addProperty("expressFee", money(freight));
        order.addProperty("payment", money(total - discount + freight));
        order.add("receiverName", address.get("consignee"));
        order.add("receiverMobile", address.get("mobile"));
        order.addProperty("receiverCity", address.get("provinceName").getAsString() + address.get("cityName").getAsString());
        order.add("receiverDistrict", address.get("districtName"));
        order.add("receiverAddress", address.get("address"));
        order.add("items", items);
        order.add("shipments", new JsonArray());
        order.addProperty("deleted", false);
        setStatus(order, "WAIT_BUYER_PAY");
        orders.add(0, order);
        return order;
    }

    private static void setStatus(JsonObject order, String status) {
        order.addProperty("logicStatus", status);
        order.addProperty("status", status);
        String[] names = {"WAIT_BUYER_PAY", "待付款", "WAIT_SELLER_SEND_GOODS", "待发货", "WAIT_BUYER_CONFIRM_GOODS", "待收货",
                "WAIT_COMMENT", "待评价", "TRADE_SUCCESS", "交易成功", "TRADE_CLOSED", "交易关闭"};
        for (int i = 0; i < names.length; i += 2) {
            if (names[i].equals(status)) {
                order.addProperty("statusStr", names[i + 1]);
            }
        }
        if ("TRADE_SUCCESS".equals(status)) {
            order.getAsJsonArray("items").forEach(i -> i.getAsJsonObject().addProperty("isReview", 1));
        }
    }

    /** The order of the request's orderSn, if it is the signed-in user's; an unpaid one past its pay time is closed first. */
    public JsonObject order(Backend.Call call) {
        JsonObject order = order(call.str("orderSn"));
        if (order == null || !order.get("buyerId").getAsString().equals(call.user().get("id").getAsString())) {
            throw new Backend.Fail("400", "订单不存在");
        }
        return order;
    }

    public JsonObject order(String tid) {
        JsonObject order = Catalog.find(orders, "tid", tid);
        if (order != null && "WAIT_BUYER_PAY".equals(order.get("logicStatus").getAsString())
                && System.currentTimeMillis() > order.get("payEndTime").getAsLong()) {
            close(order, 5);
        }
        return order != null && order.get("deleted").getAsBoolean() ? null : order;
    }

    /** Closes an unpaid order and puts its goods back in stock. */
    private void close(JsonObject order, int closeType) {
        for (JsonObject item : Catalog.list(order, "items")) {
            JsonObject sku = backend.catalog.sku(item.get("barcodeSysCode").getAsString());
            sku.addProperty("stockNum", sku.get("stockNum").getAsInt() + item.get("num").getAsInt());
        }
        order.addProperty("closeType", closeType);
        setStatus(order, "TRADE_CLOSED");
    }

    /** Every order, newest first (an unpaid one past its pay time closed first). */
    public List<JsonObject> all() {
        for (JsonObject o : orders) {
            order(o.get("tid").getAsString());
        }
        return new ArrayList<>(orders);
    }

    /** The user's orders, newest first, of a status tab ("100" all, "101".."104"). */
    public List<JsonObject> orders(JsonObject user, String tab) {
        int index = Integer.parseInt(tab.isEmpty() ? "100" : tab) - 100;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : new ArrayList<>(orders)) {
            JsonObject order = order(o.get("tid").getAsString());
            if (order != null && order.get("buyerId").getAsString().equals(user.get("id").getAsString())
                    && (index <= 0 || index >= TAB_STATUS.length || TAB_STATUS[index].equals(order.get("logicStatus").getAsString()))) {
                out.add(order);
            }
        }
        return out;
    }

    private Object list(Backend.Call call) {
        List<JsonObject> all = orders(call.user(), call.str("orderStatus"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : call.page(all, "page", "psize", 20)) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"tid", "buyerId", "status", "statusStr", "logicStatus", "promotionType", "payment", "created", "createTime", "payEndTime", "items"}) {
                row.add(key, o.get(key));
            }
            rows.add(row);
        }
        return Backend.pageOf(all.size(), rows);
    }

    private JsonObject shipmentOf(JsonObject order, String oid) {
        for (JsonObject shipment : Catalog.list(order, "shipments")) {
            for (JsonElement e : shipment.getAsJsonArray("oids")) {
                if (e.getAsString().equals(oid)) {
                    return shipment;
                }
            }
        }
        return null;
    }

    /** OrderInfoDetailResult: unshipped items under items, shipped ones in their package under deliveryInfos. */
    private Object detail(JsonObject order) {
        JsonObject d = order.deepCopy();
        JsonArray items = new JsonArray();
        for (JsonObject item : Catalog.list(order, "items")) {
            if (shipmentOf(order, item.get("oid").getAsString()) == null) {
                items.add(item);
            }
        }
        d.add("items", items);
        JsonArray deliveries = new JsonArray();
        for (JsonObject shipment : Catalog.list(order, "shipments")) {
            JsonObject delivery = new JsonObject();
            delivery.add("expressNo", shipment.get("invoiceNo"));
            delivery.addProperty("expressState", "1");
            JsonArray tracks = shipment.getAsJsonArray("tracks");
            delivery.add("data", tracks.size() == 0 ? null : tracks.get(tracks.size() - 1));
            JsonArray details = new JsonArray();
            for (JsonElement oid : shipment.getAsJsonArray("oids")) {
                JsonObject detail = new JsonObject();
                detail.add("orderInfo", Catalog.find(Catalog.list(order, "items"), "oid", oid.getAsString()));
                details.add(detail);
            }
            delivery.add("newDetails", details);
            deliveries.add(delivery);
        }
        d.add("deliveryInfos", deliveries);
        JsonObject payInfo = new JsonObject();
        payInfo.addProperty("payEndTime", now(order.get("payEndTime").getAsLong()));
        JsonArray payInfos = new JsonArray();
        payInfos.add(payInfo);
        d.add("payInfos", payInfos);
        d.remove("shipments");
        return d;
    }

    /** OrderShipResultNew: one entry per package, its tracks newest first under its waybill number. */
    private Object shipDetail(JsonObject order) {
        JsonObject result = new JsonObject();
        JsonArray info = new JsonArray();
        JsonObject tracks = new JsonObject();
        for (JsonObject shipment : Catalog.list(order, "shipments")) {
            JsonObject ship = new JsonObject();
            ship.add("invoiceNo", shipment.get("invoiceNo"));
            ship.add("shippingName", shipment.get("shippingName"));
            JsonArray goods = new JsonArray();
            shipment.getAsJsonArray("oids").forEach(oid -> goods.add(Catalog.find(Catalog.list(order, "items"), "oid", oid.getAsString())));
            ship.add("orderGoodsInfo", goods);
            info.add(ship);
            JsonArray newestFirst = new JsonArray();
            List<JsonObject> list = Catalog.list(shipment, "tracks");
            for (int i = list.size() - 1; i >= 0; i--) {
                newestFirst.add(list.get(i));
            }
            tracks.add(shipment.get("invoiceNo").getAsString(), newestFirst);
        }
        result.add("orderShipInfo", info);
        result.add("srvList", tracks);
        result.addProperty("receiveAddress", order.get("receiverName").getAsString() + " " + order.get("receiverMobile").getAsString() + " "
                + order.get("receiverCity").getAsString() + order.get("receiverDistrict").getAsString() + order.get("receiverAddress").getAsString());
        return result;
    }

    private Object move(JsonObject order, String from, String to, String refusal) {
        if (!from.equals(order.get("logicStatus").getAsString())) {
            throw new Backend.Fail("400", refusal);
        }
        setStatus(order, to);
        return null;
    }

    private Object cancel(Backend.Call call) {
        JsonObject order = order(call);
        if (!"WAIT_BUYER_PAY".equals(order.get("logicStatus").getAsString())) {
            throw new Backend.Fail("400", "订单已支付，不能取消，如需退款请申请售后");
        }
        close(order, 4);
        return null;
    }

    private Object delete(Backend.Call call) {
        JsonObject order = order(call);
        String status = order.get("logicStatus").getAsString();
        if (!"TRADE_SUCCESS".equals(status) && !"TRADE_CLOSED".equals(status)) {
            throw new Backend.Fail("400", "只能删除已完成或已关闭的订单");
        }
        order.addProperty("deleted", true);
        return null;
    }

    // ---- confirm order: the cart's checked lines (or the buy-now ones) into an order ----

    /** Order lines of the cart's checked lines with stock (or of the buy-now lines), at the sale price, with their cart line's id. */
    private List<JsonObject> selected(JsonObject user, boolean buyNow) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : Catalog.list(CartApi.state(user), buyNow ? "buyNow" : "items")) {
            JsonObject p = backend.catalog.product(l.get("productSysCode").getAsString());
            JsonObject sku = backend.catalog.sku(p, l.get("color").getAsString(), l.get("size").getAsString());
            if (l.get("checkStatus").getAsInt() == 1 && sku.get("stockNum").getAsInt() > 0) {
                JsonObject line = line(sku.get("barcodeSysCode").getAsString(), l.get("count").getAsInt(), num(p, "salePrice"));
                line.add("cartId", l.get("id"));
                line.add("channelCode", p.get("channelCode"));
                out.add(line);
            }
        }
        return out;
    }

    /**
     * The user's unused coupons as red packets (CartPackageBean) for the order lines: usable ones
     * cover goods that take packets (abandonPackages 0) worth at least their limit and are on no
     * cart line; useValue marks the one chosen.
     */
    private List<JsonObject> packages(JsonObject user, List<JsonObject> lines, boolean usable) {
        JsonObject cart = CartApi.state(user);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject card : backend.users.coupons.cards(user, "1")) {
            boolean onLine = false;
            for (JsonObject l : Catalog.list(cart, "items")) {
                onLine |= l.getAsJsonArray("coupons").contains(card.get("cardNo"));
            }
            double covered = 0;
            JsonObject names = new JsonObject();
            for (JsonObject line : lines) {
                JsonObject p = backend.catalog.product(backend.catalog.sku(line.get("barcodeSysCode").getAsString()).get("productSysCode").getAsString());
                if (p.get("abandonPackages").getAsInt() == 0 && ProductApi.covers(card, p)) {
                    covered += num(line, "price") * line.get("count").getAsInt();
                    names.add(p.get("productSysCode").getAsString(), p.get("productName"));
                }
            }
            if (!onLine && (covered > 0 && covered >= num(card, "cardLimitMoney")) == usable) {
                JsonObject bean = new JsonObject();
                for (String key : new String[]{"cardNo", "cardMoney", "cardLimitMoney", "rangeCode", "rangeValue"}) {
                    bean.add(key, card.get(key));
                }
                bean.add("productNames", names);
                bean.addProperty("useValue", card.get("cardNo").equals(cart.get("package")));
                out.add(bean);
            }
        }
        return out;
    }

    /** packageNoList: the red packet of the order (null or empty: none). */
    private Object usePackage(Backend.Call call) {
        JsonObject user = call.user();
        JsonArray chosen = call.body.has("packageNoList") && call.body.get("packageNoList").isJsonArray() ? call.body.getAsJsonArray("packageNoList") : new JsonArray();
        if (chosen.size() == 0) {
            CartApi.state(user).remove("package");
        } else if (Catalog.find(packages(user, selected(user, call.num("isBuyNow", 0) == 1), true), "cardNo", chosen.get(0).getAsString()) == null) {
            throw new Backend.Fail("400", "该红包不可用");
        } else {
            CartApi.state(user).add("package", chosen.get(0));
        }
        return confirm(user, call.num("isBuyNow", 0) == 1, address(user, 0));
    }

    /** The user's unused free-shipping cards (CartPackageBean; only the flagship store HQ01S116 takes them). */
    private List<JsonObject> freeCards(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject card : Catalog.list(seed, "freeShippingCards")) {
            if (card.get("userId").equals(user.get("id")) && !card.get("used").getAsBoolean()) {
                out.add(card);
            }
        }
        return out;
    }

    /** freeNo: the free-shipping card of the order ("" none). */
    private Object useFree(Backend.Call call) {
        JsonObject user = call.user();
        if (call.str("freeNo").isEmpty()) {
            CartApi.state(user).remove("freeCard");
        } else if (Catalog.find(freeCards(user), "cardNo", call.str("freeNo")) == null) {
            throw new Backend.Fail("400", "包邮券不可用");
        } else {
            CartApi.state(user).addProperty("freeCard", call.str("freeNo"));
        }
        return "使用成功";
    }

    /** The default address (AddressBean) with the freight of the cart's selection to it; no result when there is none. */
    private Object defaultAddress(Backend.Call call) {
        JsonObject user = call.user();
        JsonObject address = address(user, 0);
        if (address == null) {
            return new Backend.Message(null);
        }
        address = address.deepCopy();
        address.add("shippingFee", freight(selected(user, false), address).get("fee"));
        return address;
    }

    /**
     * The confirm page (ShoppingResultBean): the cart's result kept to its checked goods, each
     * store with its freight (storeCartItems) and the red packets; totalPrice is the goods after
     * promotions and item coupons, totalPayAmount that less the red packet plus the freight (the
     * flagship store's waived by a free-shipping card).
     */
    private JsonObject confirm(JsonObject user, boolean buyNow, JsonObject address) {
        JsonObject state = CartApi.state(user);
        List<JsonObject> lines = selected(user, buyNow);
        String freeCard = state.has("freeCard") && Catalog.find(freeCards(user), "cardNo", state.get("freeCard").getAsString()) != null
                ? state.get("freeCard").getAsString() : null;
        List<JsonObject> usable = packages(user, lines, true);
        JsonObject packet = state.has("package") ? Catalog.find(usable, "cardNo", state.get("package").getAsString()) : null;
        JsonObject result = backend.cart.result(user, buyNow);
        JsonObject cartMap = new JsonObject();
        double freight = 0;
        for (Map.Entry<String, JsonElement> e : result.getAsJsonObject("cartMap").entrySet()) {
            JsonObject store = e.getValue().getAsJsonObject();
            JsonArray goods = new JsonArray();
            for (JsonObject group : Catalog.list(store, "cartPromotionItem")) {
                for (JsonObject item : Catalog.list(group, "cartItems")) {
                    if (!e.getKey().equals("invalid") && item.get("checkStatus").getAsInt() == 1) {
                        goods.add(item.getAsJsonObject("product").get("goods"));
                    }
                }
            }
            if (goods.size() == 0) {
                continue;
            }
            List<JsonObject> storeLines = new ArrayList<>();
            for (JsonObject line : lines) {
                if (line.get("channelCode").getAsString().equals(e.getKey()) && !(e.getKey().equals(FREE_STORE) && freeCard != null)) {
                    storeLines.add(line);
                }
            }
            JsonObject carriage = freight(storeLines, address);
            freight += num(carriage, "fee");
            JsonObject item = new JsonObject();
            item.add("goodsList", goods);
            JsonArray items = new JsonArray();
            items.add(item);
            JsonObject shop = new JsonObject();
            shop.add("storeName", backend.catalog.channel(e.getKey()).get("channelName"));
            shop.add("freightType", carriage.get("freightType"));
            shop.add("totalFreightFee", carriage.get("fee"));
            shop.add("cartItems", items);
            JsonArray shops = new JsonArray();
            shops.add(shop);
            store.add("storeCartItems", shops);
            store.add("cardPackageList", Backend.GSON.toJsonTree(usable));
            cartMap.add(e.getKey(), store);
        }
        double packetMoney = packet == null ? 0 : Math.min(num(packet, "cardMoney"), num(result, "totalPrice"));
        result.add("cartMap", cartMap);
        result.addProperty("totalShippingFee", freight);
        result.addProperty("totalPackageMoney", packetMoney);
        result.addProperty("totalPayAmount", Math.round((num(result, "totalPrice") - packetMoney + freight) * 100) / 100.0);
        result.addProperty("usedFreeCardNo", freeCard);
        return result;
    }

    /**
     * The order of the confirm page (OrderPayBean, always to be paid): its lines at the sale price
     * less the promotions, item coupons and red packet, plus the freight; the lines leave the cart
     * and the coupons and cards used are spent.
     */
    private Object createOrder(Backend.Call call) {
        JsonObject user = call.user();
        boolean buyNow = call.num("isBuyNow", 0) == 1;
        JsonObject address = address(user, call.num("addressId", 0));
        JsonObject state = CartApi.state(user);
        List<JsonObject> lines = selected(user, buyNow);
        if (lines.isEmpty()) {
            throw new Backend.Fail("400", "请选择要结算的商品");
        }
        JsonObject confirm = confirm(user, buyNow, address);
        for (JsonObject line : lines) {
            if (confirm.get("usedFreeCardNo").isJsonPrimitive() && line.get("channelCode").getAsString().equals(FREE_STORE)) {
                line.addProperty("freeShipping", true);
            }
        }
        JsonObject order = place(user, lines, address, "", num(confirm, "totaldiscountPrice") + num(confirm, "totalPackageMoney"), System.currentTimeMillis());
        if (!call.str("invoceType").isEmpty()) {
            order.addProperty("invoiceType", call.str("invoceType"));
            order.addProperty("invoiceNo", call.str("invoiceNo"));
            order.addProperty("invoicePayee", call.str("invPayee"));
        }
        JsonArray cartLines = state.getAsJsonArray(buyNow ? "buyNow" : "items");
        for (JsonObject line : lines) {
            JsonObject cartLine = Catalog.find(Catalog.list(state, buyNow ? "buyNow" : "items"), "id", line.get("cartId").getAsString());
            for (JsonElement cardNo : cartLine.getAsJsonArray("coupons")) {
                spend(backend.users.coupons.cards(user, "1"), cardNo.getAsString());
            }
            cartLines.remove(cartLine);
        }
        if (num(confirm, "totalPackageMoney") > 0) {
            spend(backend.users.coupons.cards(user, "1"), state.remove("package").getAsString());
        }
        if (confirm.get("usedFreeCardNo").isJsonPrimitive()) {
            spend(Catalog.list(seed, "freeShippingCards"), state.remove("freeCard").getAsString());
        }
        JsonObject pay = new JsonObject();
        pay.addProperty("payStatus", true);
        pay.add("result", order.get("tid"));
        pay.add("orderSn", order.get("tid"));
        return pay;
    }

    private static void spend(List<JsonObject> cards, String cardNo) {
        Catalog.find(cards, "cardNo", cardNo).addProperty("used", true);
    }

    /**
     * PayBean: the WeChat Pay request for an unpaid order (businessType seckill or bargain for
     * those orders). The order stays unpaid: no WeChat Pay notice comes here.
     */
    private Object pay(Backend.Call call) {
        JsonObject order = order(call);
        String type = order.get("promotionType").getAsString();
        if (!call.str("businessType").equals("helpCut".equals(type) ? "bargain" : type)) {
            throw new Backend.Fail("400", "订单类型不符");
        }
        if (!"WAIT_BUYER_PAY".equals(order.get("logicStatus").getAsString())) {
            throw new Backend.Fail("400", "订单已关闭或已支付");
        }
        JsonObject pay = new JsonObject();
        pay.addProperty("appId", "WECHAT_APP_ID_PLACEHOLDER");
        pay.addProperty("partnerId", "1900000109");
        // In real WeChat Pay, the prepay id comes back from WeChat's unified-order call. Here it
        // is built locally: "wx" followed by the tid and the creation time in milliseconds from
        // its eighth digit on, which is the last six digits of a 13-digit time. WeChat does not
        // know the resulting id.
        pay.addProperty("prepayId", "wx" + order.get("tid").getAsString() + order.get("createTime").getAsString().substring(7));
        pay.addProperty("packageKey", "Sign=WXPay");
        pay.addProperty("nonceStr", Long.toHexString(order.get("createTime").getAsLong()));
        pay.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.addProperty("signType", "MD5");
        // In a real WeChat Pay app request, paySign is an MD5 signature over the request's sorted
        // fields and the merchant's API key. Here it is only the uppercase hex of Java's
        // String.hashCode of the tid followed by the payment, so WeChat would reject it.
        pay.addProperty("paySign", Integer.toHexString((order.get("tid").getAsString() + order.get("payment").getAsString()).hashCode()).toUpperCase(Locale.ROOT));
        pay.addProperty("payMoney", num(order, "payment"));
        return pay;
    }

    /** The personal centre's order counters (UserInfoBean.orderStatusCountMap). */
    public JsonObject counts(JsonObject user) {
        JsonObject counts = new JsonObject();
        String[] keys = {"", "waitPayCount", "waitShipCount", "waitReceiveCount", "waitComment"};
        for (int i = 1; i < keys.length; i++) {
            counts.addProperty(keys[i], orders(user, String.valueOf(100 + i)).size());
        }
        int refunding = 0;
        for (JsonObject r : returns) {
            if (r.get("buyerId").getAsString().equals(user.get("id").getAsString()) && !r.get("status").getAsString().matches("CLOSED|SUCCESS|SELLER_REFUSE_END")) {
                refunding++;
            }
        }
        counts.addProperty("refundCount", refunding);
        return counts;
    }

    /** The user's address of that id, or the default one when id is 0; null when there is none. */
    public JsonObject address(JsonObject user, int id) {
        return id == 0 ? backend.users.addresses.defaultAddress(user) : Catalog.find(backend.users.addresses.list(user), "addressId", String.valueOf(id));
    }

    // ---- after-sales ----

    private JsonObject item(JsonObject order, String oid) {
        JsonObject item = Catalog.find(Catalog.list(order, "items"), "oid", oid);
        if (item == null) {
            throw new Backend.Fail("400", "订单商品不存在");
        }
        return item;
    }

    private JsonObject newReturn(JsonObject order, JsonObject item, String processType, int reason, int qty, double fee, String desc, String images) {
        long now = System.currentTimeMillis();
        JsonObject r = new JsonObject();
        r.addProperty("refundId", String.format("RT%tY%<tm%<td%05d", new Date(now), ++sequence + 10000));
        r.add("orderSn", order.get("tid"));
        r.add("oid", item.get("oid"));
        r.add("buyerId", order.get("buyerId"));
        r.addProperty("processType", processType);
        r.addProperty("refundMode", "0");
        r.addProperty("reason", reason);
        r.addProperty("planQty", qty);
        r.addProperty("totalFee", money(fee));
        r.addProperty("desc", desc);
        r.addProperty("imageUrl", images);
        r.addProperty("created", now(now));
        r.addProperty("modified", now(now));
        r.addProperty("companyCode", "");
        r.addProperty("expressNo", "");
        returns.add(0, r);
        setReturnStatus(r, "WAIT_SELLER_AGREE");
        return r;
    }

    /** Sets the return's status, and its item's refundStatus (back to NO_REFUND when it is closed). */
    private void setReturnStatus(JsonObject r, String status) {
        r.addProperty("status", status);
        JsonObject item = Catalog.find(Catalog.list(order(r.get("orderSn").getAsString()), "items"), "oid", r.get("oid").getAsString());
        item.addProperty("refundStatus", "CLOSED".equals(status) ? "NO_REFUND" : status);
    }

    private int reason(Backend.Call call, String type) {
        if (Catalog.find(Catalog.list(seed.getAsJsonObject("reasons"), type), "reasonNumber", call.str("reason")) == null) {
            throw new Backend.Fail("400", "请选择退款原因");
        }
        return call.num("reason", 0);
    }

    /** A refund of an item's money before the order ships. */
    private Object returnMoney(Backend.Call call) {
        JsonObject order = order(call);
        JsonObject item = item(order, call.str("oid"));
        if (!"WAIT_SELLER_SEND_GOODS".equals(order.get("logicStatus").getAsString()) || !"NO_REFUND".equals(item.get("refundStatus").getAsString())) {
            throw new Backend.Fail("400", "该商品当前不能申请退款");
        }
        newReturn(order, item, "0", reason(call, "money"), item.get("num").getAsInt(), num(item, "payment"), "", "");
        return null;
    }

    /** A return of goods once shipped: no more pieces than bought, no more money than paid for them. */
    private Object returnGoods(Backend.Call call) {
        JsonObject order = order(call);
        JsonObject item = item(order, call.str("oid"));
        String status = order.get("logicStatus").getAsString();
        if (!("WAIT_BUYER_CONFIRM_GOODS".equals(status) || "WAIT_COMMENT".equals(status) || "TRADE_SUCCESS".equals(status))
                || !"NO_REFUND".equals(item.get("refundStatus").getAsString()) || item.get("isRefund").getAsInt() != 1) {
            throw new Backend.Fail("400", "该商品当前不能申请退货");
        }
        int qty = call.num("planQty", 0);
        if (qty < 1 || qty > item.get("num").getAsInt()) {
            throw new Backend.Fail("400", "退货数量不能超过购买数量");
        }
        double fee = Double.parseDouble(call.str("goodsPrice"));
        if (fee > num(item, "payment")) {
            throw new Backend.Fail("400", "退款金额不能超过实付金额" + money(num(item, "payment")) + "元");
        }
        newReturn(order, item, "1", reason(call, "goods"), qty, fee, call.str("desc"), call.str("imageUrl"));
        return null;
    }

    private JsonObject returnOf(Backend.Call call, String key) {
        JsonObject r = Catalog.find(returns, "refundId", call.str(key));
        if (r == null || !r.get("buyerId").getAsString().equals(call.user().get("id").getAsString())) {
            throw new Backend.Fail("400", "售后单不存在");
        }
        return r;
    }

    /** The return's item as OrderReturnItemsBean (the order item plus the store's name). */
    private JsonObject returnItem(JsonObject r) {
        JsonObject item = Catalog.find(Catalog.list(Catalog.find(orders, "tid", r.get("orderSn").getAsString()), "items"), "oid", r.get("oid").getAsString()).deepCopy();
        item.add("businessName", backend.catalog.channel(item.get("shopId").getAsString()).get("channelName"));
        return item;
    }

    private Object returnList(Backend.Call call) {
        JsonObject user = call.user();
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject r : returns) {
            if (r.get("buyerId").getAsString().equals(user.get("id").getAsString()) && r.get("processType").getAsString().equals(call.str("processType"))
                    && (call.str("returnOrderStatus").isEmpty() || call.str("returnOrderStatus").equals(r.get("status").getAsString()))
                    && (call.str("orderSn").isEmpty() || call.str("orderSn").equals(r.get("orderSn").getAsString()))) {
                all.add(r);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : call.page(all, "pageNo", "pageSize", 10)) {
            JsonObject row = new JsonObject();
            row.add("refundId", r.get("refundId"));
            row.add("status", r.get("status"));
            row.add("created", r.get("created"));
            row.add("orderInfo", returnItem(r));
            rows.add(row);
        }
        return Backend.pageOf(all.size(), rows);
    }

    private Object returnDetail(JsonObject r) {
        JsonObject info = r.deepCopy();
        info.add("orderInfo", returnItem(r));
        JsonObject result = new JsonObject();
        result.add("info", info);
        result.add("shipList", seed.get("expressCompanies"));
        result.add("returnInfo", seed.get("returnInfo"));
        return result;
    }

    /** The buyer withdraws (or, once refused, closes) a request the seller has not acted on. */
    private Object cancelRefund(Backend.Call call) {
        JsonObject r = returnOf(call, "refundId");
        if (!r.get("status").getAsString().matches("WAIT_SELLER_AGREE|WAIT_BUYER_RETURN_GOODS|SELLER_REFUSE_BUYER")) {
            throw new Backend.Fail("400", "售后单当前状态不能取消");
        }
        r.addProperty("modified", now(System.currentTimeMillis()));
        setReturnStatus(r, "CLOSED");
        return null;
    }

    /** The waybill of the returned goods: the seller then checks them in. */
    private Object saveReturnShip(Backend.Call call) {
        JsonObject r = returnOf(call, "returnSn");
        if (!"WAIT_BUYER_RETURN_GOODS".equals(r.get("status").getAsString())) {
            throw new Backend.Fail("400", "售后单当前状态不能填写物流");
        }
        if (Catalog.find(Catalog.list(seed, "expressCompanies"), "shipCode", call.str("expressCompany")) == null) {
            throw new Backend.Fail("400", "请选择物流公司");
        }
        if (call.str("returnInvoiceNo").trim().isEmpty()) {
            throw new Backend.Fail("400", "请填写物流单号");
        }
        r.addProperty("companyCode", call.str("expressCompany"));
        r.addProperty("expressNo", call.str("returnInvoiceNo").trim());
        r.addProperty("modified", now(System.currentTimeMillis()));
        setReturnStatus(r, "WAIT_SELLER_CONFIRM_GOODS");
        return null;
    }

    // ---- comments ----

    /** One item's comment (CommentBean); the order is done once every item has one. */
    private Object comment(Backend.Call call) {
        JsonObject user = call.user();
        JsonObject order = order(call);
        JsonObject item = item(order, call.str("oid"));
        if (!"WAIT_COMMENT".equals(order.get("logicStatus").getAsString()) || item.get("isReview").getAsInt() != 0) {
            throw new Backend.Fail("400", "该商品不能评价");
        }
        int satisfaction = call.num("satisfaction", 0);
        if (satisfaction < 0 || satisfaction > 5 || call.str("comments").trim().isEmpty()) {
            throw new Backend.Fail("400", "请填写评价内容");
        }
        JsonObject c = new JsonObject();
        JsonArray comments = ProductApi.comments(backend.catalog.product(item.get("itemId").getAsString()));
        c.addProperty("cid", comments.size() + 1);
        c.add("goodsSn", item.get("itemId"));
        c.add("userName", user.get("nickName"));
        c.add("avatarUrl", user.get("avatarUrl"));
        c.addProperty("addTime", now(System.currentTimeMillis()));
        c.addProperty("satisfaction", satisfaction);
        c.add("colorName", item.get("skuPropertiesName"));
        c.addProperty("comments", call.str("comments").trim());
        JsonArray pictures = new JsonArray();
        for (String url : call.str("picUrl").split(",")) {
            if (!url.isEmpty()) {
                pictures.add(url);
            }
        }
        c.add("picList", pictures);
        comments.add(c);
        item.addProperty("isReview", 1);
        boolean all = true;
        for (JsonObject i : Catalog.list(order, "items")) {
            all &= i.get("isReview").getAsInt() == 1;
        }
        if (all) {
            setStatus(order, "TRADE_SUCCESS");
        }
        return null;
    }

    /** The coupon a fully commented order earns (CartPackageBean), given once. */
    private Object orderCoupon(Backend.Call call) {
        JsonObject user = call.user();
        JsonObject order = order(call);
        if (!"TRADE_SUCCESS".equals(order.get("logicStatus").getAsString())) {
            throw new Backend.Fail("400", "评价完成后才能领取优惠券");
        }
        JsonObject reward = seed.getAsJsonObject("commentReward");
        String cardNo = "CM" + order.get("tid").getAsString().substring(2);
        if (!order.has("rewardCardNo")) {
            JsonObject card = reward.deepCopy();
            card.addProperty("cardNo", cardNo);
            card.add("userId", user.get("id"));
            card.addProperty("effectTime", System.currentTimeMillis());
            card.addProperty("expireTime", System.currentTimeMillis() + card.remove("days").getAsLong() * 86400000L);
            card.addProperty("used", false);
            backend.users.coupons.add(card);
            order.addProperty("rewardCardNo", cardNo);
        }
        JsonObject bean = reward.deepCopy();
        bean.addProperty("cardNo", cardNo);
        bean.add("productNames", new JsonObject());
        bean.addProperty("useValue", false);
        return bean;
    }
}
