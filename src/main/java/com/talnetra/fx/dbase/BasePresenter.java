/*
 * Base presenter that passes loading, toast and empty checks through to its view, and provides
 * ResultCallback, an RxJava Observer that turns a BaseModel response into a typed result. The
 * callback shows loading on subscribe and hides it on error or completion. A successful model
 * hands over its result, or, when the result is null, parses the message as JSON into the
 * callback's declared type argument. A failed model shows its message and may open the login or
 * store-choice screen.
 */
package com.talnetra.fx.dbase;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.talnetra.fx.App;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.login.ChooseStoreActivity;
import com.talnetra.fx.ui.login.LoginActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class BasePresenter<V extends IBaseView> implements ICommon {

    protected V view;
    /**
     * Set through setContext by BaseActivity or BaseFragment after construction, and null until
     * then.
     */
    protected Context context;

    public BasePresenter(V view) {
        this.view = view;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    protected void showLoading() {
        view.showLoading();
    }

    protected void hideLoading() {
        view.hideLoading();
    }

    @Override
    public void showToast(String msg) {
        view.showToast(msg);
    }

    @Override
    public void showToast(int resId) {
        view.showToast(resId);
    }

    @Override
    public boolean isEmpty(String msg) {
        return view.isEmpty(msg);
    }

    @Override
    public boolean isListEmpty(List<?> list) {
        return view.isListEmpty(list);
    }

    /**
     * Non-static inner class, so it calls this presenter's showLoading and showToast directly.
     */
    public abstract class ResultCallback<T> implements Observer<BaseModel<T>> {

        private final Type resultType;

        protected ResultCallback() {
            // Reads T from the subclass declaration: an anonymous new ResultCallback<User>()
            // yields User, and a superclass that is not parameterized falls back to Object.class.
            Type superclass = getClass().getGenericSuperclass();
            resultType = superclass instanceof ParameterizedType
                    ? ((ParameterizedType) superclass).getActualTypeArguments()[0]
                    : Object.class;
        }

        @Override
        public void onSubscribe(Disposable d) {
            showLoading();
        }

        @Override
        public void onNext(BaseModel<T> baseModel) {
            if (baseModel.isOk()) {
                try {
                    T result;
                    if (baseModel.getResult() == null) {
                        // With no result object, the message text is parsed by Gson into
                        // resultType.
                        result = GsonUtils.fromJson(baseModel.getMessage(), resultType);
                    } else {
                        result = baseModel.getResult();
                    }
                    onResult(result);
                } catch (Exception e) {
                    // A failure while parsing or in onResult is logged, and its text is shown only
                    // when App.isDebug() is true.
                    Log.e("BasePresenter", "Handling the result failed", e);
                    if (App.isDebug()) {
                        showToast(e.getMessage());
                    }
                }
            } else {
                // Outside debug, a failure is shown only when the error code is non-blank.
                if (App.isDebug() || !isEmpty(baseModel.getErrorCode())) {
                    showToast(baseModel.getMessage());
                    // Error code 10001 opens LoginActivity; otherwise a message containing the
                    // given text opens ChooseStoreActivity.
                    if ("10001".equals(baseModel.getErrorCode())) {
                        ActivityUtils.startActivity(LoginActivity.class);
                    } else if (baseModel.getMessage().contains("渠道编码")) {
                        ActivityUtils.startActivity(ChooseStoreActivity.class);
                    }
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // Hides loading here as well because in RxJava onComplete is not called after onError.
            hideLoading();
            showToast(e.getMessage());
        }

        @Override
        public void onComplete() {
            hideLoading();
        }

        protected abstract void onResult(T result);
    }
}
