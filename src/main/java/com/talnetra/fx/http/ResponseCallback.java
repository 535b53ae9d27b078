package com.talnetra.fx.http;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.talnetra.fx.base.mvp.BaseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adapts a Retrofit result to HttpCallback. On success, the caller gets its requestId together
 * with either the result as JSON or the message when the result is null. Every failure path
 * reports HttpId.ERROR_ID in place of the requestId, so a caller using that value as an id cannot
 * tell its success from a failure.
 */
public class ResponseCallback implements Callback<BaseModel<Object>> {
    private int requestId;
    private HttpCallback callback;

    ResponseCallback(int requestId, HttpCallback callback) {
        this.requestId = requestId;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<BaseModel<Object>> call, Response<BaseModel<Object>> response) {
        try {
            if (callback != null) {
                if (response.isSuccessful()) {
                    BaseModel<Object> body = response.body();
                    if (body != null) {
                        if (body.isOk()) {
                            // When the result is null, plain message text arrives under the real
                            // requestId, so handlers must cope with text that is not JSON.
                            callback.onResponseReturn(requestId, body.getResult() == null ? body.getMessage() : GsonUtils.toJson(body.getResult()));
                        } else {
                            callback.onResponseReturn(HttpId.ERROR_ID, body.getMessage());
                        }
                    } else {
                        callback.onResponseReturn(HttpId.ERROR_ID, "response body empty!!!");
                    }
                } else {
                    // A non-2xx status reports only the HTTP reason phrase.
                    callback.onResponseReturn(HttpId.ERROR_ID, response.message());
                }
            }
        } catch (Exception e) {
            // Exceptions thrown by the callback are logged and swallowed, never passed back to
            // Retrofit.
            LogUtils.eTag(HttpParams.ERROR_TAG, e);
        }
    }

    @Override
    public void onFailure(Call<BaseModel<Object>> call, Throwable t) {
        try {
            if (callback != null) {
                callback.onResponseReturn(HttpId.ERROR_ID, t.getMessage());
            }
        } catch (Exception e) {
            LogUtils.eTag(HttpParams.ERROR_TAG, e);
        }
    }

    public interface HttpCallback {
        void onResponseReturn(int requestId, String msg) throws Exception;
    }
}
