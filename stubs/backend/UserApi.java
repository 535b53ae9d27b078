package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The backend stand-in's users, SMS codes and sign-in (seed: user.json, "users").
 */
public class UserApi {
    private final Backend backend;
    private final JsonObject seed;
    /** SMS codes sent, by mobile number. No SMS can be sent here: the code is logged instead. */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();

    UserApi(Backend backend) {
        this.backend = backend;
        this.seed = backend.seed("user");
        backend.on("user/sendCheckCodeByApp", this::sendCheckCode);
        backend.on("app/loginByApp", this::login);
    }

    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    JsonObject userByMobile(String mobile) {
        for (JsonElement e : seed.getAsJsonArray("users")) {
            if (mobile.equals(e.getAsJsonObject().get("mobile").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Object sendCheckCode(Backend.Call call) {
        String mobile = call.str("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new Backend.Fail("400", "手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("backend: SMS code for " + mobile + ": " + code);
        return null;
    }

    private Object login(Backend.Call call) {
        String mobile = call.str("mobile");
        String code = smsCodes.get(mobile);
        if (code == null || !code.equals(call.str("verificationCode"))) {
            throw new Backend.Fail("400", "验证码错误");
        }
        JsonObject user = userByMobile(mobile);
        if (user == null) {
            throw new Backend.Fail("400", "该手机号未注册");
        }
        smsCodes.remove(mobile);
        JsonObject result = new JsonObject();
        result.addProperty("token", backend.signIn(user));
        result.add("userType", user.get("type"));
        result.add("lastLoginChannel", user.get("lastLoginChannel"));
        result.add("userId", user.get("id"));
        return result;
    }
}
