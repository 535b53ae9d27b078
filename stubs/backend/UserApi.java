package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The backend stand-in's users, SMS codes, sign-in, registration, stores (channels), the
 * personal centre, profile edits, inviter binding, feedback and cooperation requests (seed:
 * user.json, "users"). User type "0" is a customer, "1" a pusher, "2" a company pusher, "4" a
 * brand officer; "inviter" is the id of the user whose invite code was given.
 */
public class UserApi {
    private final Backend backend;
    private final JsonObject seed;
    /** Set by the address and coupon areas, whose state other areas and the personal centre read. */
    public AddressApi addresses;
    public CouponApi coupons;
    /** Feedback and cooperation requests received (nothing in the app reads them back). */
    public final List<JsonObject> feedback = new ArrayList<>();
    public final List<JsonObject> cooperations = new ArrayList<>();
    /** SMS codes sent, by mobile number, as "type:code". No SMS can be sent here: the code is logged. */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();

    UserApi(Backend backend) {
        this.backend = backend;
        this.seed = backend.seed("user");
        backend.on("user/sendCheckCodeByApp", this::sendCheckCode);
        backend.on("app/loginByApp", this::login);
        backend.on("user/userUpdatePusher", this::updatePusher);
        backend.on("app/registerByApp", this::register);
        backend.on("channel/getList", this::channelList);
        backend.on("channel/getPushChannelList", call -> channels(call.user()));
        backend.on("user/updateUserChannelCode", this::updateChannel);
        backend.on("user/getPersonCenterInfoByApp", call -> info(call.user()));
        backend.on("app/loginOutByApp", this::logout);
        backend.on("user/updateUserInfoByApp", this::updateInfo);
        backend.on("user/updateUserWechatAndGender", this::updateWechat);
        backend.on("user/queryUserInfoByInviterCode", call -> inviterVo(inviter(call.str("inviterCode"))));
        backend.on("user/updateInviterCode", this::updateInviter);
        backend.on("user/insertFeedback", this::feedback);
        backend.on("user/insertCooperation", this::cooperation);
    }

    public String smsCode(String mobile) {
        String sent = smsCodes.get(mobile);
        return sent == null ? null : sent.substring(sent.indexOf(':') + 1);
    }

    public List<JsonObject> users() {
        return Catalog.list(seed, "users");
    }

    public JsonObject userByMobile(String mobile) {
        return Catalog.find(users(), "mobile", mobile);
    }

    public JsonObject userById(String id) {
        return Catalog.find(users(), "id", id);
    }

    /** The users the user invited: the customers (type "0") or the others (pushers). */
    public List<JsonObject> invited(JsonObject user, boolean customers) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : users()) {
            if (u.has("inviter") && u.get("inviter").equals(user.get("id")) && "0".equals(u.get("type").getAsString()) == customers) {
                out.add(u);
            }
        }
        return out;
    }

    private Object sendCheckCode(Backend.Call call) {
        String mobile = call.str("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new Backend.Fail("400", "手机号格式不正确");
        }
        String type = call.str("type");
        if ("0".equals(type) && userByMobile(mobile) != null) {
            throw new Backend.Fail("400", "该手机号已注册，请直接登录");
        }
        if ("1".equals(type) && userByMobile(mobile) == null) {
            throw new Backend.Fail("400", "该手机号未注册，请先注册");
        }
        sendCode(mobile, type);
        return null;
    }

    /** Sends (logs) a new SMS code of that type ("0" register, "1" login, "2" withdrawal) to mobile. */
    public void sendCode(String mobile, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, type + ":" + code);
        System.out.println("backend: SMS code for " + mobile + ": " + code);
    }

    /** Checks and uses up the SMS code of that type sent to mobile. */
    public void checkCode(String mobile, String type, String code) {
        if (!(type + ":" + code).equals(smsCodes.get(mobile))) {
            throw new Backend.Fail("400", "验证码错误");
        }
        smsCodes.remove(mobile);
    }

    private Object login(Backend.Call call) {
        String mobile = call.str("mobile");
        checkCode(mobile, "1", call.str("verificationCode"));
        JsonObject user = userByMobile(mobile);
        JsonObject result = new JsonObject();
        result.addProperty("token", backend.signIn(user));
        result.add("userType", user.get("type"));
        result.add("lastLoginChannel", user.get("lastLoginChannel"));
        result.add("userId", user.get("id"));
        return result;
    }

    /** A customer who accepts the pusher agreement after login becomes a pusher. */
    private Object updatePusher(Backend.Call call) {
        JsonObject user = call.user();
        if ("0".equals(user.get("type").getAsString())) {
            user.addProperty("type", "1");
        }
        return null;
    }

    /** A new pusher with the chosen stores, under the user whose invite code was given. */
    private Object register(Backend.Call call) {
        String mobile = call.str("mobile");
        if (userByMobile(mobile) != null) {
            throw new Backend.Fail("400", "该手机号已注册，请直接登录");
        }
        JsonArray channels = call.body.has("channelCodes") ? call.body.getAsJsonArray("channelCodes") : new JsonArray();
        if (channels.size() == 0) {
            throw new Backend.Fail("400", "请选择店铺");
        }
        for (JsonElement code : channels) {
            if (backend.catalog.channel(code.getAsString()) == null) {
                throw new Backend.Fail("400", "店铺不存在: " + code.getAsString());
            }
        }
        JsonObject inviter = call.str("inviter").trim().isEmpty() ? null : inviter(call.str("inviter"));
        checkCode(mobile, "0", call.str("verificationCode"));
        int id = 0;
        for (JsonObject u : users()) {
            id = Math.max(id, u.get("id").getAsInt());
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", ++id);
        user.addProperty("mobile", mobile);
        user.addProperty("nickName", "用户" + mobile.substring(7));
        user.addProperty("avatarUrl", "");
        user.addProperty("gender", "0");
        user.addProperty("type", "1");
        user.addProperty("inviterCode", "FX" + id);
        if (inviter != null) {
            user.add("inviter", inviter.get("id"));
        }
        user.addProperty("pusherLevel", 1);
        user.addProperty("pusherNewLevel", 1);
        user.add("channelCodes", channels);
        user.add("lastLoginChannel", channels.get(0));
        user.add("account", new JsonObject());
        user.addProperty("joinedDaysAgo", 0);
        user.addProperty("lastLoginDaysAgo", 0);
        seed.getAsJsonArray("users").add(user);
        JsonObject result = new JsonObject();
        result.addProperty("token", backend.signIn(user));
        result.addProperty("userType", 1);
        result.addProperty("id", String.valueOf(id));
        return result;
    }

    /** All stores, or those named in channelCodes (comma separated). */
    private Object channelList(Backend.Call call) {
        String codes = "," + call.str("channelCodes").replace(" ", "") + ",";
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : backend.catalog.channels()) {
            if (codes.equals(",,") || codes.contains("," + c.get("channelCode").getAsString() + ",")) {
                out.add(c);
            }
        }
        return out;
    }

    /** The stores the user registered with, which they can push and shop in. */
    private List<JsonObject> channels(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement code : user.getAsJsonArray("channelCodes")) {
            out.add(backend.catalog.channel(code.getAsString()));
        }
        return out;
    }

    /** The store chosen last: kept on the user and answered as lastLoginChannel at the next login. */
    private Object updateChannel(Backend.Call call) {
        JsonObject user = call.user();
        String code = call.str("lastloginchannel");
        if (!channels(user).contains(backend.catalog.channel(code))) {
            throw new Backend.Fail("400", "店铺不存在: " + code);
        }
        user.addProperty("lastLoginChannel", code);
        return null;
    }

    /** The personal centre (UserInfoBean): the user, their inviter (supUserVo, also the mentor) and account. */
    public JsonObject info(JsonObject user) {
        JsonObject sup = user.has("inviter") ? userById(user.get("inviter").getAsString()) : null;
        JsonObject vo = user.deepCopy();
        for (String internal : new String[]{"account", "channelCodes", "inviter", "lastLoginChannel"}) {
            vo.remove(internal);
        }
        vo.add("uid", user.get("id"));
        vo.addProperty("cardLnGroupNums", coupons == null ? 0 : coupons.groups(user, "").size());
        if (sup != null) {
            vo.add("mentorName", sup.get("nickName"));
            vo.add("mentorAvatarUrl", sup.get("avatarUrl"));
            vo.add("mentorWeChatNo", sup.get("userWeChatNo"));
        }
        vo.add("orderStatusCountMap", backend.orders.counts(user));
        JsonObject supVo = null;
        if (sup != null) {
            supVo = new JsonObject();
            for (String key : new String[]{"nickName", "avatarUrl", "mobile", "inviterCode", "type"}) {
                supVo.add(key, sup.get(key));
            }
        }
        JsonObject info = new JsonObject();
        info.add("userVo", vo);
        info.add("supUserVo", supVo);
        info.add("userAccountVo", user.get("account"));
        info.addProperty("packageCount", coupons == null ? 0 : coupons.cards(user, "1").size());
        return info;
    }

    private Object logout(Backend.Call call) {
        call.user();
        backend.signOut(call.header("apptoken"));
        return null;
    }

    /** Nickname (at least 2 characters, as EditNameActivity asks), avatar URL and gender ("0" male, "1" female). */
    private Object updateInfo(Backend.Call call) {
        JsonObject user = call.user();
        String name = call.str("nickName").trim();
        if (name.length() < 2) {
            throw new Backend.Fail("400", "输入用户昵称必须大于等于2个字符");
        }
        if (!call.str("gender").matches("[01]")) {
            throw new Backend.Fail("400", "性别不正确");
        }
        user.addProperty("nickName", name);
        user.addProperty("avatarUrl", call.str("avatarUrl"));
        user.addProperty("gender", call.str("gender"));
        return null;
    }

    private Object updateWechat(Backend.Call call) {
        call.user().addProperty("userWeChatNo", call.str("userWechatNo").trim());
        return null;
    }

    /** The user whose invite code this is. */
    private JsonObject inviter(String code) {
        JsonObject inviter = Catalog.find(users(), "inviterCode", code.trim());
        if (inviter == null) {
            throw new Backend.Fail("400", "邀请码不存在");
        }
        return inviter;
    }

    /** UserByInviteCodeBean. */
    private static JsonObject inviterVo(JsonObject inviter) {
        JsonObject vo = new JsonObject();
        for (String key : new String[]{"nickName", "avatarUrl", "type"}) {
            vo.add(key, inviter.get(key));
        }
        return vo;
    }

    /** Binds the inviter once; not oneself nor anyone who is (under) one's own team. */
    private Object updateInviter(Backend.Call call) {
        JsonObject user = call.user();
        JsonObject inviter = inviter(call.str("inviterCode"));
        if (user.has("inviter")) {
            throw new Backend.Fail("400", "已绑定邀请人，不可修改");
        }
        for (JsonObject u = inviter; u != null; u = u.has("inviter") ? userById(u.get("inviter").getAsString()) : null) {
            if (u == user) {
                throw new Backend.Fail("400", "不能填写自己或团队成员的邀请码");
            }
        }
        user.add("inviter", inviter.get("id"));
        return inviterVo(inviter);
    }

    private Object feedback(Backend.Call call) {
        JsonObject user = call.user();
        if (call.str("content").trim().isEmpty()) {
            throw new Backend.Fail("400", "请输入内容");
        }
        JsonObject f = call.body.deepCopy();
        f.add("uid", user.get("id"));
        feedback.add(f);
        return null;
    }

    private Object cooperation(Backend.Call call) {
        JsonObject user = call.user();
        if (call.str("userName").trim().isEmpty() || call.str("content").trim().isEmpty()) {
            throw new Backend.Fail("400", "请填写姓名和合作内容");
        }
        if (!call.str("mobile").matches("1\\d{10}")) {
            throw new Backend.Fail("400", "手机号格式不正确");
        }
        JsonObject c = call.body.deepCopy();
        c.add("uid", user.get("id"));
        cooperations.add(c);
        return null;
    }
}
