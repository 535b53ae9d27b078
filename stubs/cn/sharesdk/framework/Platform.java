// Stand-in for ShareSDK, which no registry serves. No WeChat client can be reached here, so every action
// ends in onError on the listener, and the platform is never authorised or installed.
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public boolean isClientValid() {
        return false;
    }

    public boolean isAuthValid() {
        return false;
    }

    /** Nothing is ever authorised, so there is no account to remove. */
    public void removeAccount(boolean removeCookie) {
    }

    /** There is no client to sign in with either way. */
    public void SSOSetting(boolean disable) {
    }

    public void share(ShareParams params) {
        fail(ACTION_SHARE, "cannot share " + params);
    }

    public void showUser(String account) {
        fail(ACTION_USER_INFOR, "cannot get the user");
    }

    private void fail(int action, String what) {
        if (listener != null) {
            listener.onError(this, action, new IllegalStateException(name + " client is not available in this build: " + what));
        }
    }

    /** What to share; kept by name. */
    public static class ShareParams {
        private final HashMap<String, Object> values = new HashMap<>();

        public void setShareType(int shareType) {
            values.put("shareType", shareType);
        }

        public void setWxMiniProgramType(int type) {
            values.put("wxMiniProgramType", type);
        }

        public void setWxUserName(String userName) {
            values.put("wxUserName", userName);
        }

        public void setWxPath(String path) {
            values.put("wxPath", path);
        }

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setImageUrl(String imageUrl) {
            values.put("imageUrl", imageUrl);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setScence(int scene) {
            values.put("scene", scene);
        }

        @Override
        public String toString() {
            return values.toString();
        }
    }
}
