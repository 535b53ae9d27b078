package com.talnetra.fx.base.mvp;

/**
 * Response envelope of every backend call:
 * {"ok": true, "status": "200", "errorCode": "", "message": "success", "result": {...}}.
 * isOk() is the flag BaseObserver, ResponseCallback and dbase.BasePresenter.ResultCallback all
 * decide on; errorCode "10001" means the login has expired.
 */
public class BaseModel<T> {
    private boolean ok;
    private String status;
    private String errorCode;
    private String message;
    private T result;

    public boolean isOk() {
        return ok;
    }

    public String getStatus() {
        return status;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
