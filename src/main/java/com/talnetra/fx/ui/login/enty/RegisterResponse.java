package com.talnetra.fx.ui.login.enty;

/**
 * Session returned by a registration: the new user's id, token and type.
 */
public class RegisterResponse {
    private String id;
    private String token;
    private int userType;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public int getUserType() {
        return userType;
    }
}
