package com.talnetra.fx.ui.login.enty;

/**
 * Session returned by a login: the token sent with later requests, the user and the channel the
 * user last shopped in. userType is the user type as text ("0" for a plain customer).
 */
public class LoginResponse {
    private String token;
    private String userId;
    private String userType;
    private String lastLoginChannel;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }

    public String getLastLoginChannel() {
        return lastLoginChannel;
    }
}
