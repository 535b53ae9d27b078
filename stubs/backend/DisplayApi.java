package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The backend stand-in's display area (seed: display.json): config values by key, per store
 * ("configs": key -> channelCode or "default" -> value; a value that is not text is answered as
 * JSON text), and the notice marquee ("horseRace": who did what with which product, by type).
 */
public class DisplayApi {
    private final Backend backend;
    private final JsonObject seed;

    DisplayApi(Backend backend) {
        this.backend = backend;
        this.seed = backend.seed("display");
        backend.on("display/getConfigByKey", this::config);
        backend.on("display/getHorseRaceList", this::horseRace);
    }

    private Object config(Backend.Call call) {
        JsonObject values = seed.getAsJsonObject("configs").getAsJsonObject(call.str("configKey"));
        if (values == null) {
            throw new Backend.Fail("400", "配置不存在: " + call.str("configKey"));
        }
        JsonElement value = values.has(call.channel()) ? values.get(call.channel()) : values.get("default");
        JsonObject result = new JsonObject();
        result.addProperty("configValue", value.isJsonPrimitive() ? value.getAsString() : value.toString());
        return result;
    }

    /** HorseBean items of the type about the products of the request's store. */
    private Object horseRace(Backend.Call call) {
        List<JsonObject> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonObject item : Catalog.list(seed, "horseRace")) {
            JsonObject product = backend.catalog.product(item.get("productSysCode").getAsString());
            if (item.get("type").getAsInt() == call.num("type", -1)
                    && (call.channel().isEmpty() || call.channel().equals(product.get("channelCode").getAsString()))) {
                JsonObject user = backend.users.userById(item.get("userId").getAsString());
                JsonObject horse = new JsonObject();
                horse.addProperty("content", user.get("nickName").getAsString() + " " + item.get("text").getAsString() + " " + product.get("productName").getAsString());
                horse.add("avatarUrl", user.get("avatarUrl"));
                horse.addProperty("currentTime", now);
                horse.addProperty("lastUpdateDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now)));
                out.add(horse);
            }
        }
        return out;
    }
}
