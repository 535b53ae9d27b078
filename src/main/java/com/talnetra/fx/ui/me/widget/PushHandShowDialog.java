/*
 * Shows a centred dialog with a found user's avatar and name and with confirm and cancel buttons,
 * built through data binding. The constructor inflates the layout, wires both buttons and sets the
 * window width. show then binds the data and opens the dialog. Confirm forwards to the callback's
 * onNext before closing, and cancel only closes.
 */
package com.talnetra.fx.ui.me.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.LayoutPushHandDialogBinding;
import com.talnetra.fx.ui.me.enty.UserByInviteCodeBean;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.glide.GlideUtils;

public class PushHandShowDialog extends Dialog {
    private TextView mTv_back;
    private TextView mTv_sure;
    private static TextView mTv_to_contact;
    private static TextView mTv_name;
    private static RoundedImageView mProfile_image;
    private static TextView mTv_back_is_push_hand;
    private Context mContext;
    private static LinearLayout mLin_bottom_one;
    private static LinearLayout mLin_bottom_two;
    private static UserByInviteCodeBean mByInviteCodeBean;
    private static boolean mHasUser;
    private ICallBack mCallback;
    private LayoutPushHandDialogBinding binding;



    public PushHandShowDialog(Context context) {
        super(context);
        mContext=context;
        initView() ;
    }

    public PushHandShowDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext=context;
        initView() ;

    }

    protected PushHandShowDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext=context;

        initView() ;

    }


    private void initView() {

        //指定布局
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_push_hand_dialog, null, true);
        // The binding root was inflated with no parent, so it is attached to the dialog here.
        setContentView(binding.getRoot());

        // Cancel closes without calling the callback.
        binding.tvCancle.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                dismiss();
            }
        });

        binding.tvSure.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                if(mCallback!=null){
                    mCallback.onNext();
                }
                dismiss();

            }
        });


        Window window = getWindow();
        // The context must be an Activity for this cast. The width becomes 80% of the display
        // width, so a 720 px wide screen gives 576 px.
        WindowManager wm = ((Activity) mContext).getWindowManager();

        // 获取弹出窗体本身的布局参数
        WindowManager.LayoutParams params = window.getAttributes();

        window.setGravity(Gravity.CENTER);
        Display d = wm.getDefaultDisplay();
        // 修改宽度为屏幕宽度的80%
        params.width = (int) (d.getWidth() * 0.8);
        window.setAttributes(params);
    }

    public void show(ICallBack callback, UserByInviteCodeBean data) {
        mByInviteCodeBean=data;
        mCallback=callback;
        // Null data skips binding, so the views keep what the layout or the last call put there,
        // and the dialog is shown either way.
        if(mByInviteCodeBean!=null){
            String imgUrl= ImageUrlUtil.getImgUrl(data.getAvatarUrl());
            GlideUtils.loadImageByPlaceHolder(Glide.with(mContext),imgUrl,binding.profileImage, R.mipmap.icon_head_default);
            binding.name.setText(mByInviteCodeBean.getNickName());
            // A null nickname shows a fixed placeholder text instead of the word null.
            binding.tvWxCode.setText("微信号："+(mByInviteCodeBean.getNickName()==null? "无":mByInviteCodeBean.getNickName()));
        }
        show();
    }

    /**
     * Opens without binding data, stores the callback and turns off dismissal by outside touch for
     * the rest of this dialog's life.
     */
    public void showData(String session,ICallBack callback) {
        mCallback=callback;
        // 点击外部不可dismiss
        this.setCanceledOnTouchOutside(false);
        show();
    }


    /**
     * Called only from the confirm button, just before the dialog closes.
     */
    public interface ICallBack {
        void onNext();
    }

}
