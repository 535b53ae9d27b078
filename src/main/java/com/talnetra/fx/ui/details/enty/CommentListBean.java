/*
 * A product comment that travels between screens as a Parcel. writeToParcel writes its fields and
 * the Parcel constructor reads them back, the two kept in the same order. CREATOR rebuilds single
 * comments and arrays of them.
 */
package com.talnetra.fx.ui.details.enty;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One product comment. Parcelable so a tapped comment can be handed to the comment list screen.
 */
public class CommentListBean implements Parcelable {
    private int cid;
    private String userName;
    private String avatarUrl;
    private String addTime;
    private String colorName;
    private String comments;
    private List<String> picList;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering either side shifts
     * every later value into the wrong field.
     */
    protected CommentListBean(Parcel in) {
        cid = in.readInt();
        userName = in.readString();
        avatarUrl = in.readString();
        addTime = in.readString();
        colorName = in.readString();
        comments = in.readString();
        // Pairs with writeStringList and yields a new ArrayList of the pictures.
        picList = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cid);
        dest.writeString(userName);
        dest.writeString(avatarUrl);
        dest.writeString(addTime);
        dest.writeString(colorName);
        dest.writeString(comments);
        dest.writeStringList(picList);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    /**
     * Parcelable needs this public static field named CREATOR to rebuild the object.
     */
    public static final Creator<CommentListBean> CREATOR = new Creator<CommentListBean>() {
        @Override
        public CommentListBean createFromParcel(Parcel in) {
            return new CommentListBean(in);
        }

        @Override
        public CommentListBean[] newArray(int size) {
            return new CommentListBean[size];
        }
    };

    public int getCid() {
        return cid;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getColorName() {
        return colorName;
    }

    public String getComments() {
        return comments;
    }

    public List<String> getPicList() {
        return picList;
    }
}
