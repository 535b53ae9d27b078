package com.talnetra.fx.ui.home.enty;

/**
 * One pusher (sales member) in a sales ranking. type is the member type as text and may be blank.
 */
public class PushersBean {
    private int userId;
    private String uid;
    private String nickName;
    private String avatarUrl;
    private String totalSales;
    private String lastlogintime;
    private String type;
    private String firstLetter;

    public int getUserId() {
        return userId;
    }

    public String getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getTotalSales() {
        return totalSales;
    }

    public String getLastlogintime() {
        return lastlogintime;
    }

    public String getType() {
        return type;
    }

    public String getFirstLetter() {
        return firstLetter;
    }
}
