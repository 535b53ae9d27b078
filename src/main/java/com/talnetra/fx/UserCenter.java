/*
 * Keeps the logged-in user's state in local storage through SPUtil. The token, user type and
 * channel code are stored under fixed keys, and the user info bean is also held in a static field
 * that getUserInfo fills on first use. Login is judged only from the stored token. The id, avatar
 * and superior-user getters all read through getUserInfo, so they see what cacheUserInfo or
 * cacheUserId last wrote.
 */
package com.talnetra.fx;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.talnetra.fx.ui.me.enty.UserInfoBean;
import com.talnetra.fx.utils.SPUtil;

public class UserCenter {

    private static UserInfoBean userInfo;

    /**
     * 是否登录
     */
    public static boolean isLogin() {
        // isTrimEmpty is true for null or whitespace-only text, so a token of "  " counts as
        // logged out.
        return !StringUtils.isTrimEmpty(getToken());

    }

    /**
     * 缓存Token
     */
    public static void cacheToken(String token) {
        SPUtil.putObject("apptoken", token);
    }

    public static String getToken() {
        return SPUtil.getInstance().getString("apptoken");
    }

    public static void clearCache(Context ctx) {
        SPUtil.clearCacheName(ctx, "bgyfsscahe");
    }

    /**
     * 缓存身份
     */
    public static void cacheUserType(String userType) {
        // Integer.parseInt throws NumberFormatException for null or non-numeric text, and then
        // nothing is stored.
        cacheUserType(Integer.parseInt(userType));
    }


    public static void cacheUserType(int userType) {
        SPUtil.putObject("userType", userType);
    }

    public static int getUserType() {
        return SPUtil.getInstance().getInt("userType");
    }

    /**
     * 缓存channelCode
     */
    public static void cacheChannelCode(String channelCode) {
        SPUtil.putObject("channelCode", channelCode);
    }

    public static String getChannelCode() {
        return SPUtil.getInstance().getString("channelCode");
    }

    /**
     * 缓存用户信息
     */
    public static void cacheUserInfo(UserInfoBean user) {
        UserCenter.userInfo = user;
        SPUtil.putObject("userInfo", user);
    }

    public static UserInfoBean getUserInfo() {
        // Once the field is set it is returned without reading storage again, so only
        // cacheUserInfo, clear or clearUserInfo change what callers see.
        if (userInfo == null) {
            userInfo = SPUtil.getObject("userInfo", UserInfoBean.class);
        }
        // Falls back to an empty bean, so getUserInfo never returns null and callers only need to
        // check the nested objects.
        if (userInfo == null) {
            userInfo = new UserInfoBean();
        }
        return userInfo;
    }

    /**
     * 缓存用户Id
     */
    public static void cacheUserId(String userId) {
        if (!StringUtils.isTrimEmpty(userId)) {
            UserInfoBean userInfo = getUserInfo();

            // The new UserVoBean holds only the id and replaces the whole previous user part, so
            // the avatar and other fields are lost until full info is cached again.
            UserInfoBean.UserVoBean userVoBean = new UserInfoBean.UserVoBean();
            userVoBean.setId(userId);

            userInfo.setUserVo(userVoBean);
            cacheUserInfo(userInfo);
        }
    }

    /**
     * 获取当前用户Id
     */
    public static String getUserId() {
        UserInfoBean userInfo = getUserInfo();
        if (userInfo != null && userInfo.getUserVo() != null){
            return userInfo.getUserVo().getId();
        }
        return "";
    }

    public static UserInfoBean.UserVoBean getUserBean() {
        UserInfoBean userInfo = getUserInfo();
        if (userInfo != null && userInfo.getUserVo() != null) {
            return userInfo.getUserVo();
        }
        return null;
    }

    public static UserInfoBean.SupUserVoBean getSupUserVoBean() {
        UserInfoBean userInfo = getUserInfo();
        if (userInfo != null && userInfo.getSupUserVo() != null) {
            return userInfo.getSupUserVo();
        }
        return null;
    }

    public static String getUserAvatarUrl() {
        UserInfoBean userInfo = getUserInfo();
        if (userInfo != null && userInfo.getUserVo() != null) {
            return userInfo.getUserVo().getAvatarUrl();
        }
        return null;
    }

    /**
     * 退出登录前的清理操作：清除内存中的用户信息
     */
    public static void clear() {
        // Only the in-memory copy is dropped, and the next getUserInfo reloads the bean from
        // storage.
        userInfo = null;
    }

    /**
     * 退出登录
     */
    public static void clearUserInfo() {
        // Goes through cacheUserInfo, so SPUtil.putObject is called with null for the "userInfo"
        // key. clear(), by contrast, leaves storage alone.
        cacheUserInfo(null);
        userInfo = null;
    }

}
