/*
 * Requests an image with a QR code and the invite poster image settings, then passes each result
 * to the IAddFriendView. Both methods put their fields in a map, turn it into a JSON request body
 * and register the call with addDisposable. A BaseObserver sends a successful BaseModel to a view
 * callback, and sends a failure message to showError.
 */
package com.talnetra.fx.ui.me.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.home.view.DiscoveryView;
import com.talnetra.fx.ui.me.view.IAddFriendView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * @Describe：添加好友priview
 */
public class AddFriendPresenter extends BasePresenter<IAddFriendView> {

    public AddFriendPresenter(IAddFriendView baseView) {
        super(baseView);

    }

    /**
     * The arguments are sent under the same names. Width goes out as a JSON number and is_hyaline
     * as a JSON boolean, not as strings.
     */
    public void getQrcodeByteArray(String page, int width, String scene, boolean is_hyaline) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("width", width);
        map.put("scene", scene);
        map.put("is_hyaline", is_hyaline);
        String route = GsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, route);
        // The view gets the whole BaseModel and has to pull the image data out of it itself.
        addDisposable(apiServer.getQrcodeByteArray(requestBody), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel datas) {
                baseView.sendImageData(datas);
            }

            @Override
            public void onError(String message) {
                baseView.showError(message);
            }
        });
    }

    public void getImageConfigByKey() {
        Map<String, Object> map = new HashMap<>();
        // The channel is read from the ApiRetrofit singleton each time this runs. The caller does
        // not pass it in, so the request uses whichever channel is set at that moment.
        map.put("channelCode", ApiRetrofit.getInstance().getChannel());
        map.put("configKey", "invitePoster");
        String route = GsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, route);
        addDisposable(apiServer.getImageConfigByKey(requestBody), new BaseObserver<DiscoveryView>(baseView) {
            @Override
            public void onSuccess(BaseModel datas) {
                baseView.sendConfigByKeyBean(datas);
            }

            @Override
            public void onError(String message) {
                baseView.showError(message);
            }
        });
    }
}
