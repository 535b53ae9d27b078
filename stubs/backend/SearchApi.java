package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The search area's goods list (search/getProductList), in the least form the goods pages need
 * (guess-you-like, the empty cart's recommendations, a promotion's goods, make-up-order lists):
 * the catalog's products of a store by word, category, brand, promotion, product ids and stock,
 * a page at a time (SearchGoodsInfoResponse). The search area owns this endpoint.
 */
public class SearchApi {
    private final Catalog catalog;

    SearchApi(Backend backend) {
        this.catalog = backend.catalog;
        backend.on("search/getProductList", this::productList);
    }

    private Object productList(Backend.Call call) {
        String promotionId = call.str("promotionId");
        JsonObject promo = Catalog.find(catalog.promotions(), "promotionId", promotionId);
        String ids = "|" + call.str("productId") + "|";
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : catalog.find(call.channel(), call.str("cid"), call.str("brand"), call.str("word"))) {
            boolean inPromo = promotionId.isEmpty() || promo != null && (promo.has("gifts")
                    ? promo.get("channelCode").equals(p.get("channelCode")) : p.getAsJsonArray("promotionIds").contains(promo.get("promotionId")));
            if (inPromo && (ids.equals("||") || ids.contains("|" + p.get("productId").getAsString() + "|"))
                    && (call.num("stock", 0) != 1 || catalog.stock(p) > 0)) {
                hits.add(p);
            }
        }
        int size = Math.max(1, call.num("pageSize", 20));
        int from = Math.max(0, call.num("pageNo", 1) - 1) * size;
        JsonArray list = new JsonArray();
        for (JsonObject p : hits.subList(Math.min(from, hits.size()), Math.min(from + size, hits.size()))) {
            list.add(catalog.goodsInfo(p));
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", hits.size());
        o.add("list", list);
        return o;
    }
}
