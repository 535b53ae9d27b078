/*
 * Serves the wallet endpoints, which the constructor registers on the backend. It turns each
 * seeded record's hoursAgo into an applyTime (withdrawals) or orderTime (other types), and copies
 * the seeded passwords and WeChat bindings into in-memory maps keyed by user id. A withdrawal
 * password can be set only after the SMS code sent by user/sendCashOutMsg passes user/checkSMSMsg,
 * and setting it uses up that check. A withdrawal needs that password, a WeChat binding, and an
 * amount no lower than the rule's threshold and no higher than both the balance and what is left
 * of today's limit, which is summed from the withdrawal records. levelInfo raises pusherNewLevel
 * while the user meets the conditions and flags the user as upgraded until confirmLevel clears the
 * flag.
 */
package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The backend stand-in's wallet and pusher levels (seed: wallet.json). The balance lives in the
 * user's "account"; here are the income records (type 0 order rewards, 1 account changes, 2
 * withdrawals; AccountListBean keys, dated hoursAgo before the server started), the withdrawal
 * rule and daily limit, withdrawal passwords, WeChat bindings ("wechatUsers" stands in for
 * WeChat's exchange of an auth code for a user) and the level rules ("levels": the conditions to
 * leave level 1..5; either commissionA, or commissionB together with inviterNumB sub-pushers).
 */
public class WalletApi {
    private final Backend backend;
    private final JsonObject seed;
    private final List<JsonObject> records;
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> bindings = new HashMap<>();
    /** Users whose SMS check passed, who may now set a withdrawal password. */
    private final Set<String> smsChecked = new HashSet<>();
    /** Users just raised a level, until they confirm it. */
    private final Set<String> upgraded = new HashSet<>();

    WalletApi(Backend backend) {
        this.backend = backend;
        this.seed = backend.seed("wallet");
        records = Catalog.list(seed, "records");
        long now = System.currentTimeMillis();
        for (JsonObject r : records) {
            String time = OrderApi.now(now - r.remove("hoursAgo").getAsLong() * 3600_000L);
            r.addProperty(r.get("type").getAsInt() == 2 ? "applyTime" : "orderTime", time);
        }
        seed.getAsJsonObject("passwords").entrySet().forEach(e -> passwords.put(e.getKey(), e.getValue().getAsString()));
        seed.getAsJsonObject("bindings").entrySet().forEach(e -> bindings.put(e.getKey(), e.getValue().getAsString()));
        backend.on("oms/userAccountGet", call -> account(call.user()));
        backend.on("oms/accountList", this::accountList);
        backend.on("user/bindWxAccount", this::bindWx);
        backend.on("user/checkUserCashOutPassword", call -> passwords.containsKey(id(call.user())));
        backend.on("user/sendCashOutMsg", call -> {
            backend.users.sendCode(call.user().get("mobile").getAsString(), "2");
            return null;
        });
        backend.on("user/checkSMSMsg", this::checkSms);
        backend.on("user/setUserCashOutPassword", this::setPassword);
        backend.on("oms/cashApplyCreateApp", this::withdraw);
        backend.on("userpusherlevel/pusherNewLevelInfo", this::levelInfo);
        backend.on("userpusherlevel/updatePusherLevelUpgradeStatus", this::confirmLevel);
    }

    private static String id(JsonObject user) {
        return user.get("id").getAsString();
    }

    private static String money(double value) {
        return new BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString();
    }

    private JsonObject rule() {
        return seed.getAsJsonObject("withdrawRule");
    }

    private JsonObject wechatUser(String key, String value) {
        return Catalog.find(Catalog.list(seed, "wechatUsers"), key, value);
    }

    /** The daily limit less what the user applied to withdraw today. */
    private double todayWithdrawable(JsonObject user) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        double left = OrderApi.num(rule(), "dailyLimit");
        for (JsonObject r : records) {
            if (r.get("userId").equals(user.get("id")) && r.get("type").getAsInt() == 2 && r.get("applyTime").getAsString().startsWith(today)) {
                left -= r.get("withdrawMoney").getAsDouble();
            }
        }
        return Math.max(0, left);
    }

    /** UserAccoutBean: the account, the withdrawal rule and today's limit, and the bound WeChat user. */
    private JsonObject account(JsonObject user) {
        JsonObject account = user.getAsJsonObject("account");
        JsonObject out = account.deepCopy();
        out.addProperty("totalSales", OrderApi.num(account, "currentMontSales"));
        out.addProperty("rule", rule().get("rule").getAsString());
        out.addProperty("value", rule().get("value").getAsString());
        out.addProperty("todayWithdrawableMoney", money(todayWithdrawable(user)));
        JsonObject wx = bindings.containsKey(id(user)) ? wechatUser("openid", bindings.get(id(user))) : null;
        out.addProperty("bingWxAccount", wx != null);
        if (wx != null) {
            out.add("wxNickName", wx.get("nickName"));
            out.add("wxAvatarUrl", wx.get("avatarUrl"));
        }
        return out;
    }

    /** The user's records of a type between beginTime and endTime, newest first, one page. */
    private Object accountList(Backend.Call call) {
        JsonObject user = call.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records) {
            String time = r.has("applyTime") ? r.get("applyTime").getAsString() : r.get("orderTime").getAsString();
            if (r.get("userId").equals(user.get("id")) && r.get("type").getAsString().equals(call.str("type"))
                    && time.compareTo(call.str("beginTime")) >= 0 && time.compareTo(call.str("endTime")) <= 0) {
                out.add(0, r);
            }
        }
        int page = call.num("page", 1);
        int size = call.num("pageSize", 10);
        return out.subList(Math.min(out.size(), (page - 1) * size), Math.min(out.size(), page * size));
    }

    private Object bindWx(Backend.Call call) {
        JsonObject user = call.user();
        JsonObject wx = wechatUser("code", call.str("code"));
        if (wx == null) {
            throw new Backend.Fail("400", "微信授权失败，请重试");
        }
        String openid = wx.get("openid").getAsString();
        if (bindings.containsValue(openid)) {
            throw new Backend.Fail("400", "该微信号已经绑定过了");
        }
        bindings.put(id(user), openid);
        return null;
    }

    private Object checkSms(Backend.Call call) {
        JsonObject user = call.user();
        backend.users.checkCode(user.get("mobile").getAsString(), "2", call.str("verificationCode"));
        smsChecked.add(id(user));
        return null;
    }

    /** A new (or forgotten) password of 6 digits, only after the SMS check. */
    private Object setPassword(Backend.Call call) {
        JsonObject user = call.user();
        if (!smsChecked.remove(id(user))) {
            throw new Backend.Fail("400", "请先完成短信验证");
        }
        if (!call.str("cashOutPassword").matches("\\d{6}")) {
            throw new Backend.Fail("400", "提现密码须为6位数字");
        }
        passwords.put(id(user), call.str("cashOutPassword"));
        return null;
    }

    /** A withdrawal to the bound WeChat: lowers the balance, raises totalWithdraw and adds a record. */
    private Object withdraw(Backend.Call call) {
        JsonObject user = call.user();
        if (!passwords.containsKey(id(user))) {
            throw new Backend.Fail("400", "请先设置提现密码");
        }
        if (!passwords.get(id(user)).equals(call.str("cashOutPassword"))) {
            throw new Backend.Fail("400", "提现密码输入错误");
        }
        if (!bindings.containsKey(id(user))) {
            throw new Backend.Fail("400", "请先绑定微信");
        }
        double amount;
        try {
            amount = new BigDecimal(call.str("orderMoney")).doubleValue();
        } catch (NumberFormatException e) {
            throw new Backend.Fail("400", "提现金额不正确");
        }
        JsonObject account = user.getAsJsonObject("account");
        if (amount < OrderApi.num(rule(), "value")) {
            throw new Backend.Fail("400", "不满足¥" + money(OrderApi.num(rule(), "value")) + "提现门槛");
        }
        if (amount > OrderApi.num(account, "balance")) {
            throw new Backend.Fail("400", "输入金额不可大于提现金额");
        }
        if (amount > todayWithdrawable(user)) {
            throw new Backend.Fail("400", "超过今日可提现额度");
        }
        account.addProperty("balance", new BigDecimal(money(OrderApi.num(account, "balance"))).subtract(BigDecimal.valueOf(amount)).doubleValue());
        account.addProperty("totalWithdraw", new BigDecimal(money(OrderApi.num(account, "totalWithdraw"))).add(BigDecimal.valueOf(amount)).doubleValue());
        JsonObject r = new JsonObject();
        r.add("userId", user.get("id"));
        r.addProperty("type", 2);
        r.addProperty("applyTime", OrderApi.now(System.currentTimeMillis()));
        r.addProperty("withdrawMoney", amount);
        r.addProperty("withdrawPaymentType", call.str("type"));
        r.addProperty("withdrawStatus", 0);
        r.addProperty("orderSource", call.str("orderSource"));
        records.add(r);
        return null;
    }

    /**
     * PusherNewLevelInfoBean (pushers only). A pusher of level 1..4 who meets their level's conditions is raised
     * (again while they keep meeting them) and told so (upgradeStatus 1) until they confirm.
     */
    private Object levelInfo(Backend.Call call) {
        JsonObject user = call.user();
        if ("0".equals(user.get("type").getAsString())) {
            throw new Backend.Fail("400", "您还不是推手");
        }
        List<JsonObject> levels = Catalog.list(seed, "levels");
        double commission = OrderApi.num(user.getAsJsonObject("account"), "totalRebate");
        int inviters = backend.users.invited(user, false).size();
        int level = user.get("pusherNewLevel").getAsInt();
        while (level >= 1 && level <= 4 && (commission >= OrderApi.num(levels.get(level - 1), "commissionA")
                || commission >= OrderApi.num(levels.get(level - 1), "commissionB") && inviters >= OrderApi.num(levels.get(level - 1), "inviterNumB"))) {
            level++;
            upgraded.add(id(user));
        }
        user.addProperty("pusherNewLevel", level);
        JsonObject vo = new JsonObject();
        vo.add("userPusherId", user.get("id"));
        vo.addProperty("pusherLevel", level);
        vo.addProperty("type", user.get("type").getAsInt());
        vo.add("nickName", user.get("nickName"));
        vo.add("avatarUrl", user.get("avatarUrl"));
        vo.addProperty("totalComission", commission);
        vo.addProperty("totalInviterNum", inviters);
        vo.addProperty("upgradeStatus", upgraded.contains(id(user)) ? 1 : 0);
        JsonObject out = new JsonObject();
        out.add("pusherLevelInfoVo", vo);
        out.add("configList", seed.get("levels"));
        return out;
    }

    private Object confirmLevel(Backend.Call call) {
        JsonObject user = call.user();
        if (!call.str("userPusherId").equals(id(user))) {
            throw new Backend.Fail("400", "等级信息不存在");
        }
        upgraded.remove(id(user));
        return null;
    }
}
