package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The backend stand-in's delivery addresses (seed: address.json): "zones" is the province → city
 * → district tree (regionCode, regionName, parentCode; "" for provinces), "addresses" the users'
 * addresses (AddressBean keys plus userId; names are filled in from the zones). A user has at
 * most one default address; their first one becomes it.
 */
public class AddressApi {
    private final List<JsonObject> zones;
    private final List<JsonObject> addresses;
    private int lastId;

    AddressApi(Backend backend) {
        JsonObject seed = backend.seed("address");
        zones = Catalog.list(seed, "zones");
        addresses = Catalog.list(seed, "addresses");
        for (JsonObject a : addresses) {
            lastId = Math.max(lastId, a.get("addressId").getAsInt());
            name(a);
        }
        for (JsonObject z : zones) {
            z.addProperty("regionId", Integer.parseInt(z.get("regionCode").getAsString()));
        }
        backend.users.addresses = this;
        backend.on("userAddress/v2/getList", call -> list(call.user()));
        backend.on("userAddress/v2/addOrEdit", this::addOrEdit);
        backend.on("userAddress/v2/delete", this::delete);
        backend.on("userAddress/v2/getZoneList", call -> children(call.str("regionCode")));
    }

    /** The user's addresses, the default first. */
    public List<JsonObject> list(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : addresses) {
            if (a.get("userId").equals(user.get("id"))) {
                out.add(a.get("isdefault").getAsBoolean() ? 0 : out.size(), a);
            }
        }
        return out;
    }

    /** The user's default address, or null when they have none. */
    public JsonObject defaultAddress(JsonObject user) {
        List<JsonObject> list = list(user);
        return list.isEmpty() ? null : list.get(0);
    }

    private List<JsonObject> children(String parentCode) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject z : zones) {
            if (z.get("parentCode").getAsString().equals(parentCode)) {
                out.add(z);
            }
        }
        return out;
    }

    /** Sets provinceName, cityName and districtName from the codes, which must form one branch of the tree. */
    private void name(JsonObject a) {
        String parent = "";
        for (String level : new String[]{"province", "city", "district"}) {
            JsonObject zone = Catalog.find(children(parent), "regionCode", a.has(level + "Code") ? a.get(level + "Code").getAsString() : "");
            if (zone == null) {
                throw new Backend.Fail("400", "请选择省市区");
            }
            a.add(level + "Name", zone.get("regionName"));
            parent = zone.get("regionCode").getAsString();
        }
    }

    private JsonObject find(JsonObject user, String addressId) {
        JsonObject a = Catalog.find(list(user), "addressId", addressId);
        if (a == null) {
            throw new Backend.Fail("400", "地址不存在");
        }
        return a;
    }

    private Object addOrEdit(Backend.Call call) {
        JsonObject user = call.user();
        if (call.str("consignee").trim().isEmpty()) {
            throw new Backend.Fail("400", "请输入收货人姓名");
        }
        if (!call.str("mobile").matches("1\\d{10}")) {
            throw new Backend.Fail("400", "手机号格式不正确");
        }
        if (call.str("address").trim().isEmpty()) {
            throw new Backend.Fail("400", "请输入详细地址");
        }
        JsonObject a = new JsonObject();
        for (String key : new String[]{"consignee", "mobile", "provinceCode", "cityCode", "districtCode", "address"}) {
            a.addProperty(key, call.str(key).trim());
        }
        name(a);
        JsonObject old = call.str("addressId").isEmpty() ? null : find(user, call.str("addressId"));
        List<JsonObject> others = list(user);
        others.remove(old);
        boolean isDefault = "true".equals(call.str("isdefault")) || others.isEmpty();
        if (isDefault) {
            for (JsonObject other : others) {
                other.addProperty("isdefault", false);
            }
        }
        if (old == null) {
            old = new JsonObject();
            old.add("userId", user.get("id"));
            old.addProperty("addressId", ++lastId);
            addresses.add(old);
        }
        for (String key : a.keySet()) {
            old.add(key, a.get(key));
        }
        old.addProperty("isdefault", isDefault);
        return null;
    }

    /** Removes the address; when it was the default, the next one takes its place. */
    private Object delete(Backend.Call call) {
        JsonObject user = call.user();
        JsonObject a = find(user, call.str("addressId"));
        addresses.remove(a);
        List<JsonObject> rest = list(user);
        if (a.get("isdefault").getAsBoolean() && !rest.isEmpty()) {
            rest.get(0).addProperty("isdefault", true);
        }
        return null;
    }
}
