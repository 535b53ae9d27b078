/*
 * Shows a centred dialog about a user found by invite code, with the avatar, the nickname and one
 * of two button rows chosen by whether a user already exists. Each constructor inflates the
 * layout, wires the buttons and sizes the window, so the dialog is ready before any show call. The
 * caller then passes a callback and data to show. Back, confirm and next report through that
 * callback, while the contact button opens an online customer-service chat instead. Every button
 * press ends by dismissing the dialog.
 */
package com.talnetra.fx.ui.me.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.ui.me.enty.UserByInviteCodeBean;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

/**
 * Dialog that shows the user found by an invite code, with a contact-service button and back/next
 * buttons. Every field belongs to the instance, so it holds what this instance's construction or
 * show call set.
 */
public class PushHandDialog extends Dialog {
    private TextView mTv_back;
    private TextView mTv_sure;
    private TextView mTv_to_contact;
    private TextView mTv_name;
    private RoundedImageView mProfile_image;
    private TextView mTv_back_is_push_hand;
    private Context mContext;
    private LinearLayout mLin_bottom_one;
    private LinearLayout mLin_bottom_two;
    private UserByInviteCodeBean mByInviteCodeBean;
    private boolean mHasUser;
    /**
     * Replaced by each show or showData call and null before the first one. The back and confirm
     * buttons skip it when it is null.
     */
    private ICallBack mCallback;



    public PushHandDialog(Context context) {
        super(context);
        mContext=context;
        initView() ;
    }

    public PushHandDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext=context;
        initView() ;

    }

    protected PushHandDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext=context;
        initView() ;

    }


    private void initView() {

        //指定布局
        this.setContentView(R.layout.layout_push_hand_show_dialog);
        // Kept local because only its own listener uses it. That listener calls onNext and then
        // dismisses.
        TextView mTv_next = findViewById(R.id.tv_next);
        mLin_bottom_one = findViewById(R.id.lin_bottom_one);
        mLin_bottom_two = findViewById(R.id.lin_bottom_two);
        mTv_back_is_push_hand = findViewById(R.id.tv_is_push_hand);

        mTv_to_contact = findViewById(R.id.tv_to_contact);
        mTv_back = findViewById(R.id.tv_back);
        mTv_sure = findViewById(R.id.tv_sure);
        mTv_name = findViewById(R.id.tv_name);
        mProfile_image = findViewById(R.id.profile_image);
        mTv_to_contact.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // The chat only starts for a logged-in user. The user id and profile data are
                // first registered with the Unicorn support SDK so the session carries them. With
                // no user id, the click just closes the dialog.
                if(StringUtils.isNotBlank(UserCenter.getUserId())){
                    YSFUserInfo userInfo = new YSFUserInfo();
                    userInfo.userId=UserCenter.getUserId();
                    userInfo.data = AndroidUtil.userInfoData(UserCenter.getUserInfo()).toString();
                    Unicorn.setUserInfo(userInfo);//配置唯一的用户标识和用户信息
                    AndroidUtil.consultService(mContext, mContext.getString(R.string.web_banggo), mContext.getString(R.string.kf_online), null);//启动人工客服会话
                }
                dismiss();
            }
        });

        mTv_back.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Back and confirm both close the dialog whether or not a callback was registered.
                if(mCallback!=null){
                    mCallback.onBack();
                }
                dismiss();
            }
        });

        mTv_sure.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                if(mCallback!=null){
                    mCallback.onNext();
                }
                dismiss();

            }
        });


        mTv_next.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                mCallback.onNext();
                dismiss();

            }
        });

        Window window = getWindow();

        // The context given to the constructor must be an Activity, or this cast throws
        // ClassCastException.
        WindowManager wm = ((Activity) mContext).getWindowManager();

        // 获取弹出窗体本身的布局参数
        WindowManager.LayoutParams params = window.getAttributes();

        window.setGravity(Gravity.CENTER);
        Display d = wm.getDefaultDisplay();
        // 修改宽度为屏幕宽度的80%
        params.width = (int) (d.getWidth() * 0.8);
        // Only the width is changed: it becomes 80% of the default display width, truncated, so a
        // 1080 px wide screen gives 864 px.
        window.setAttributes(params);
    }

    public void show(ICallBack callback, UserByInviteCodeBean data, boolean hasUser) {
        mByInviteCodeBean=data;
        mHasUser=hasUser;
        mCallback=callback;
        // With null data nothing is bound, and the views keep what the layout or the last call
        // set, yet the dialog still opens.
        if(mByInviteCodeBean!=null){
            String imgUrl= ImageUrlUtil.getImgUrl(data.getAvatarUrl());
            GlideUtils.loadImageByPlaceHolder(Glide.with(mContext),imgUrl,mProfile_image, R.mipmap.icon_head_default);
            mTv_name.setText(mByInviteCodeBean.getNickName());
            // When hasUser is true, the first button row and the contact button are shown, and the
            // second row and the notice text are hidden. When it is false, all four flip.
            mLin_bottom_one.setVisibility(mHasUser?View.VISIBLE:View.GONE);
            mLin_bottom_two.setVisibility(mHasUser?View.GONE:View.VISIBLE);
            mTv_back_is_push_hand.setVisibility(mHasUser?View.GONE:View.VISIBLE);
            mTv_to_contact.setVisibility(mHasUser?View.VISIBLE:View.GONE);
        }
        Log.i("mip_show1", "show: ");
        show();
    }

    /**
     * Opens the dialog without binding data and only replaces the callback. Touches outside stop
     * dismissing it, and that setting also stays for later show calls.
     */
    public void showData(String session,ICallBack callback) {
        mCallback=callback;
        // 点击外部不可dismiss
        this.setCanceledOnTouchOutside(false);
        show();
    }


    /**
     * onNext comes from the confirm and next buttons and onBack from the back button. Each fires
     * just before the dialog closes.
     */
    public interface ICallBack {
        void onNext();
        void onBack();
    }

}
