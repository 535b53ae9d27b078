/*
 * Turns an RxJava stream of BaseModel responses into two callbacks, onSuccess and onError(String).
 * With a BaseView, loading shows on subscribe and hides on each result or error. A response that
 * is not ok goes to the view's onErrorCode, or, with no view, to onError with the server message.
 * Thrown errors are sorted by type into a fixed message.
 */
package com.talnetra.fx.base.mvp;

import com.google.gson.JsonParseException;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> extends DisposableObserver<BaseModel<T>> {
    /**
     * Null after the no-argument constructor; each view call below checks for that.
     */
    protected BaseView view;

    public BaseObserver(BaseView view) {
        this.view = view;
    }

    public BaseObserver() {
    }

    /**
     * DisposableObserver calls this once on subscribe, so loading shows before any result arrives.
     */
    @Override
    protected void onStart() {

        if (view != null) {
            view.showLoading();
        }
    }

    @Override
    public void onNext(BaseModel<T> tResponseBody) {
        // Exceptions from onSuccess or onErrorCode are caught here and reported as onError(String)
        // text, bypassing the type mapping in onError(Throwable).
        try {
            if (view != null) {
                view.hideLoading();
            }
            if (tResponseBody.isOk()) {
                onSuccess(tResponseBody);
            } else {
                if (view != null) {
                    view.onErrorCode(tResponseBody);
                } else {
                    // No view shows this failure, so the subclass gets the server's message.
                    onException(NOT_TRUE_OVER, tResponseBody.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) {
            view.hideLoading();
        }
        if (e instanceof HttpException) {
            onException(BAD_NETWORK, "");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            onException(CONNECT_ERROR, "");
        } else if (e instanceof InterruptedIOException) {
            // SocketTimeoutException extends InterruptedIOException, so read and connect timeouts
            // land in this branch.
            onException(CONNECT_TIMEOUT, "");
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            onException(PARSE_ERROR, "");
            e.printStackTrace();
        } else if (e != null) {
            // Unmatched throwables report their toString text, which is the class name followed by
            // the message.
            onError(e.toString());
        } else {
            onError("未知错误");
        }
    }

    /**
     * Codes with no case here produce no onError call.
     */
    private void onException(int code, String message) {
        // Only NOT_TRUE_OVER passes its message through; the other handled codes ignore it and use
        // a fixed text.
        switch (code) {
            case CONNECT_ERROR:
                onError("连接错误");
                break;
            case CONNECT_TIMEOUT:
                onError("连接超时");
                break;
            case BAD_NETWORK:
                onError("网络超时");
                break;
            case PARSE_ERROR:
                onError("数据解析错误");
                break;
            case NOT_TRUE_OVER:
                onError(message);
                break;
            default:
                break;
        }
    }


    @Override
    public void onComplete() {

    }

    public static final int NETWORK_ERROR = 100000;
    //连接错误
    public static final int CONNECT_ERROR = 1006;
    //连接超时
    public static final int CONNECT_TIMEOUT = 1005;
    public static final int BAD_NETWORK = 1007;
    //是否为真实的成功
    public static final int NOT_TRUE_OVER = 1004;
    //数据解析错误
    public static final int PARSE_ERROR = 1008;

    public abstract void onError(String msg);

    public abstract void onSuccess(BaseModel<T> t);
}
