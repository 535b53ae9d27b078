/*
 * A settings screen that fills its views from the stored user, the superior ("sup") user, the
 * current channel and the cache size, then sends every click through one switch. Logout and
 * WeChat-number updates go through the presenter, whose replies return in sendLoginOutResult and
 * sendUpdateUserWechatResult. The store picker and the invite-code screen are opened for a result
 * with request codes 10 and 11. onActivityResult acts only when the result code equals the request
 * code, and then redraws the channel or referrer views. The clear-cache dialog calls back into
 * confirm.
 */
package com.talnetra.fx.ui.me;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.BaseContent;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.databinding.ActivitySettingFirstBinding;
import com.talnetra.fx.ui.login.ChooseStoreActivity;
import com.talnetra.fx.ui.login.LoginActivity;
import com.talnetra.fx.ui.login.enty.ChannelBean;
import com.talnetra.fx.ui.me.enty.SupUserBean;
import com.talnetra.fx.ui.me.enty.UserByInviteCodeBean;
import com.talnetra.fx.ui.me.enty.UserInfoBean;
import com.talnetra.fx.ui.me.presenter.SettingFirstPresenter;
import com.talnetra.fx.ui.me.view.ISettingFirstView;
import com.talnetra.fx.ui.me.widget.DataCleanManager;
import com.talnetra.fx.ui.me.widget.PushHandDialog;
import com.talnetra.fx.ui.order.dialog.ReturnCommonDialog;
import com.talnetra.fx.ui.team.widget.EditWXCodeDialog;
import com.talnetra.fx.ui.team.widget.WXCodeTipsDialog;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.ToastUtil;
import com.talnetra.fx.utils.glide.GlideUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as presenter view, click listener for every bound view and confirm target of the
 * clear-cache dialog, so this instance is passed to each of them.
 */
public class SettingFirstActivity extends BaseActivity<SettingFirstPresenter> implements ISettingFirstView,View.OnClickListener, ReturnCommonDialog.OnConfirmClick{

    private ActivitySettingFirstBinding binding;
    /**
     * Referrer returned by the invite-code screen; it stays null until request 11 comes back, and
     * when set it wins over the stored sup user for the referrer dialog.
     */
    private UserByInviteCodeBean mByInviteCodeBean;
    /**
     * Built on the first clear-cache click and reused after that, so only one dialog exists per
     * screen.
     */
    private ReturnCommonDialog returnCommonDialog;

    @Override
    protected SettingFirstPresenter createPresenter() {
        return new SettingFirstPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_first;
    }
    @Override
    protected void initData() {
        // The binding must exist before the listeners below and before initViewAndData, since both
        // read views from it.
        binding = (ActivitySettingFirstBinding) DataBindingUtil.setContentView(this, getLayoutId());

        // Each listener is this activity, so every view below ends up in onClick, which picks its
        // action by view id.
        binding.tvInfo.setOnClickListener(this);
        binding.etCode.setOnClickListener(this);
        binding.etPusherCode.setOnClickListener(this);
        binding.tvClearData.setOnClickListener(this);
        binding.imChannelPic.setOnClickListener(this);
        binding.tvChannelName.setOnClickListener(this);
        binding.containerChannel.setOnClickListener(this);
        binding.viewChannel.setOnClickListener(this);
        binding.tvLoginOut.setOnClickListener(this);
        binding.imTips.setOnClickListener(this);
        binding.viewClear.setOnClickListener(this);
        binding.imBack.setOnClickListener(this);
        binding.tvEdit.setOnClickListener(this);
        binding.containerPushHand.setOnClickListener(this);

        initViewAndData();
    }
    private void initViewAndData() {
        UserCenter.getUserInfo().getSupUserVo();

        // With no stored user, the phone and WeChat fields keep their layout text.
        UserInfoBean.UserVoBean userBean = UserCenter.getUserBean();
        if(userBean != null){
            binding.tvPhoneCode.setText(AndroidUtil.setPhoneCode(userBean.getMobile()));
            // A null or blank WeChat number shows as empty, which later makes a tap on the field
            // open the edit dialog.
            binding.etCode.setText(StringUtils.isNotBlank(userBean.getUserWeChatNo()) ? userBean.getUserWeChatNo() : "");
        }
        // These two settings keep exactly one of the pair visible: the referrer card when a sup
        // user exists, otherwise the field for entering a referrer code.
        binding.containerPushHand.setVisibility(UserCenter.getSupUserVoBean() != null ? View.VISIBLE : View.GONE);
        binding.etPusherCode.setVisibility(UserCenter.getSupUserVoBean() != null ? View.GONE : View.VISIBLE);
        if(UserCenter.getSupUserVoBean() != null){
            String imgUrl = ImageUrlUtil.getImgUrl(UserCenter.getSupUserVoBean().getAvatarUrl());
            GlideUtils.loadImageByPlaceHolder(Glide.with(mContext),imgUrl,binding.imPushUserHeader,R.mipmap.icon_head_default);
            binding.tvPusherName.setText(UserCenter.getSupUserVoBean().getNickName());
        }

        // With no channel set, the channel picture and name keep their layout state.
        ChannelBean channelBean = ApiRetrofit.getInstance().getChannelBean();
        if(channelBean != null){
            // INVISIBLE rather than GONE keeps the space for the picture, so the name does not
            // shift when there is no shop picture.
            binding.imChannelPic.setVisibility(channelBean.getShopPicture() != null ? View.VISIBLE : View.INVISIBLE);
            String imgUrl = ImageUrlUtil.getImgUrl(channelBean.getShopPicture());
            GlideUtils.loadImageByPlaceHolder(Glide.with(mContext),imgUrl,binding.imChannelPic,R.mipmap.icon_head_default);
            binding.tvChannelName.setText(channelBean.getChannelName());
        }
        // The cache-size lookup may throw; in that case the label keeps its previous text.
        try {
            binding.tvClearData.setText(DataCleanManager.getTotalCacheSize(getApplicationContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login_out:
                 mPresenter.loginOutByApp();
                break;
            case R.id.im_back:
             finish();
                break;
            // The dialog opens filled with the current number. Its callback sets the field before
            // the presenter request runs, so the new value shows whatever the server answers.
            case R.id.tv_edit:
                EditWXCodeDialog.show(this, new EditWXCodeDialog.ICallBack() {
                    @Override
                    public void onNext(String trim) {
                        binding.etCode.setText(trim);
                        mPresenter.updateUserWechatAndGender(trim);
                    }
                },binding.etCode.getText().toString().trim());
                break;
            case R.id.container_push_hand:
                // A fresh bean is filled from the session referrer when there is one, else from
                // the stored sup user, and passed to the dialog, whose callbacks do nothing here.
                UserByInviteCodeBean bean = new UserByInviteCodeBean();
                if(mByInviteCodeBean != null){
                    bean.setAvatarUrl(mByInviteCodeBean.getAvatarUrl());
                    bean.setNickName(mByInviteCodeBean.getNickName());
                    bean.setType(mByInviteCodeBean.getType());
                }else{
                    bean.setAvatarUrl(UserCenter.getSupUserVoBean().getAvatarUrl());
                    bean.setNickName(UserCenter.getSupUserVoBean().getNickName());
                    bean.setType(UserCenter.getSupUserVoBean().getType());
                }
                PushHandDialog dialog = new PushHandDialog(this, R.style.dialog_share);
                dialog.show(new PushHandDialog.ICallBack() {
                    @Override
                    public void onBack() {

                    }

                    @Override
                    public void onNext() {

                    }
                },bean,true);
                break;
            // All four channel views share one action: open the store picker for a result under
            // request code 10.
            case R.id.container_channel:
            case R.id.im_channel_pic:
            case R.id.tv_channel_name:
            case R.id.view_channel:
                Intent intent1 = new Intent(SettingFirstActivity.this, ChooseStoreActivity.class);
                intent1.putExtra("type", "result");
                startActivityForResult(intent1,10);
                break;
            // A tap on the field opens the edit dialog only while it is empty; once a number is
            // set, changes go through tv_edit.
            case R.id.et_code:
                String trim = binding.etCode.getText().toString().trim();
                if (!StringUtils.isNotBlank(trim)) {
                    EditWXCodeDialog.show(this, new EditWXCodeDialog.ICallBack() {
                        @Override
                        public void onNext(String trim) {
                            binding.etCode.setText(trim);
                            mPresenter.updateUserWechatAndGender(trim);
                        }
                    });
                }
                break;
            case R.id.et_pusher_code:
                binding.etPusherCode.getText().toString().trim();
                // The invite-code screen is opened for a result under request code 11; its reply
                // is handled in onActivityResult.
                Intent intent = new Intent(this, InviteCodeActivity.class);
                intent.putExtra("inviteCode","inviteCode");
                startActivityForResult(intent,11);


                break;
            case R.id.im_tips:
                WXCodeTipsDialog.show(this);
                break;
            case R.id.tv_clear_data:
            case R.id.view_clear:
                showDeleteDialog();
                break;
            case R.id.tv_info:
                startActivity(new Intent(this,SettingActivity.class));
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 10, so a picker closed without a result code of 10 changes nothing; a
        // null channelBean extra also leaves the views alone.
        if (requestCode == 10 && resultCode == 10) {//渠道
            ChannelBean bean = (ChannelBean) data.getSerializableExtra("channelBean");
            if(bean != null){
                binding.imChannelPic.setVisibility(View.VISIBLE);
                String imgUrl = ImageUrlUtil.getImgUrl(bean.getShopPicture());
                GlideUtils.loadImageByPlaceHolder(Glide.with(mContext),imgUrl,binding.imChannelPic,R.mipmap.icon_head_default);
                binding.tvChannelName.setText(bean.getChannelName());
            }

        }else if(requestCode == 11 && resultCode == 11){//邀请码
            // Keeping the bean lets later taps on the referrer card show it. Afterwards the code
            // field is hidden and the card is shown, the same state initViewAndData sets up when a
            // sup user exists.
            mByInviteCodeBean = (UserByInviteCodeBean) data.getSerializableExtra("inviteCodeBean");
            data.getStringExtra("inviteCode");
            binding.etPusherCode.setVisibility(View.GONE);
            binding.containerPushHand.setVisibility(View.VISIBLE);
            String imgUrl = ImageUrlUtil.getImgUrl(mByInviteCodeBean.getAvatarUrl());
            GlideUtils.loadImageByPlaceHolder(Glide.with(mContext),imgUrl,binding.imPushUserHeader,R.mipmap.icon_head_default);
            binding.tvPusherName.setText(mByInviteCodeBean.getNickName());
        }
    }
    private void showDeleteDialog() {
        // Lazy creation means the dialog text is read from resources only once.
        if (returnCommonDialog == null) {
            returnCommonDialog = new ReturnCommonDialog(this, this,
                    getString(R.string.is_delete_data),
                    null, getString(R.string.confirm));
        }
        returnCommonDialog.show();

    }

    @Override
    public void confirm() {
        // After clearing, the size is read again so the label shows what is left. The toast
        // appears only if that read succeeds.
        DataCleanManager.clearAllCache(getApplicationContext());
        try {
            binding.tvClearData.setText(DataCleanManager.getTotalCacheSize(getApplicationContext()));
            ToastUtil.show("清理完成");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendLoginOutResult(BaseModel<Object> tBaseModel) {
        // Nothing is cleared unless the server reports success, so a failed logout leaves the
        // session and screen as they were.
        if(tBaseModel.isOk()){
            AndroidUtil.clearCache(this);
            UserCenter.clearCache(this);
            BaseContent.supUserBean = null;
            BaseContent.supUserBean = new SupUserBean();
            // Every screen but login closes, this one too: the login screen only opens after this
            // call, so it is not yet there to be kept as the newest.
            ActivityUtils.startActivity(LoginActivity.class);
            ActivityUtils.finishOtherActivities(LoginActivity.class);
        }
    }
    @Override
    public void sendUpdateUserWechatResult(BaseModel<Object> tBaseModel) {
        // On success, other screens subscribed on the default EventBus receive a MeEvent tagged
        // "UpdateWechatNo" so they can refresh.
        if(tBaseModel.isOk()){
            EventBus.getDefault().post(new MeEvent("UpdateWechatNo"));
        }
    }
}
