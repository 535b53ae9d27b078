/*
 * Backs the image-and-text material screen with two requests: loading one material's details and
 * setting or clearing its like. Each builds a JSON body, posts it through the inherited API
 * service, and hands the BaseModel reply to an IImageTextView callback, with failure text going to
 * showError.
 */
package com.talnetra.fx.ui.home.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.home.view.IImageTextView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class ImageTextPresenter extends BasePresenter<IImageTextView> {
    public ImageTextPresenter(IImageTextView baseView) {
        super(baseView);
    }


    public void mallSource(String id) {}


    /**
     * 查看素材详情
     * @param sourceId          素材详情id
     * @param channelCode       渠道号
     * @param sort              作为 source 参数上传
     */
    public void getMallMaterialSourceDetail(String sourceId, String channelCode, int sort) {
        // Unlike most requests here, the channel code is the caller's argument rather than the
        // value from ApiRetrofit. The int is sent as a string, so sort 2 becomes "2" under the
        // source field.
        Map<String, String> map = new HashMap<>();
        map.put("sourceId", sourceId);
        map.put("channelCode", channelCode);
        map.put("source", sort+"");
        String json = GsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getMallMaterialSourceDetail(requestBody),
                new BaseObserver<IImageTextView>(baseView) {
                    @Override
                    public void onSuccess(BaseModel response) {
                        baseView.getMallMaterialSourceDetail(response);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }

    /**
     * 点赞或者取消点赞
     * @param sourceId  素材id
     * @param isLike    是否点赞
     */
    public void mallMaterialSourceLike(String sourceId, int isLike) {
        // The map holds Objects, so Gson writes isLike as a JSON number (1, not "1"), unlike the
        // all-string bodies elsewhere. The channel still comes from ApiRetrofit.
        Map<String, Object> map = new HashMap<>();
        map.put("channelCode", ApiRetrofit.getInstance().getChannel());
        map.put("sourceId", sourceId);
        map.put("isLike", isLike);

        String json = GsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.mallMaterialSourceLike(requestBody),
                new BaseObserver<IImageTextView>(baseView) {
                    @Override
                    public void onSuccess(BaseModel response) {
                        // The reply is delivered to getSourceLikeBean, a callback whose name
                        // differs from this request method.
                        baseView.getSourceLikeBean(response);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }



}
