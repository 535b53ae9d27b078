/*
 * Lets the user withdraw from a balance passed in through the Intent. initData reads the balance,
 * limits and profile data from extras, fills the header and hint, and asks the presenter whether a
 * withdrawal password exists, which sets isfirst. The withdraw button checks the amount against a
 * threshold, the balance and the daily limit. It then either starts SMS verification, which leads
 * to SetWithdrawPwdActivity, or asks for the password and submits the request. Presenter replies
 * come back through the IWithdrawView callbacks, and an EventBus event re-runs the password check;
 * a text watcher tidies the amount field and colours the limit line.
 */
package com.talnetra.fx.ui.me;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.BaseEvent;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.me.enty.CashApplyCreateBean;
import com.talnetra.fx.ui.me.enty.CheckSMSMsgBean;
import com.talnetra.fx.ui.me.enty.SendCashOutBean;
import com.talnetra.fx.ui.me.enty.WeiXin;
import com.talnetra.fx.ui.me.presenter.WithdrawPresenter;
import com.talnetra.fx.ui.me.view.IWithdrawView;
import com.talnetra.fx.ui.me.widget.PriceUtils;
import com.talnetra.fx.ui.me.widget.VerifyDialog;
import com.talnetra.fx.ui.me.widget.VerifyErrorDialog;
import com.talnetra.fx.ui.me.widget.VerifyPswDialog;
import com.talnetra.fx.ui.me.widget.WithDrawSuccessDialog;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawActivity extends BaseActivity<WithdrawPresenter> implements IWithdrawView , TextWatcher{

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_can_withdraw_num)
    TextView tv_can_withdraw_num;//可提现金额


    @BindView(R.id.civ_header_pic)
    RoundedImageView CircleImageView;//头像

    @BindView(R.id.et_withdraw_num)
    EditText et_withdraw_num;//提现金额

    @BindView(R.id.tv_withdraw)
    TextView mTv_withdraw; //提现 按钮
    @BindView(R.id.tv_all_withdraw)
    TextView tv_all_withdraw;//全部提现

    @BindView(R.id.tv_withdrawable_money)
    TextView tv_withdrawable_money;


    //可提现的金额
    private double mBalance;
    /**
     * A new dialog is created each time SMS verification starts. sendResultBean starts the
     * countdown on whichever one is current.
     */
    private VerifyDialog mVerifyDialog;
    /**
     * Kept so that onErrorCode can show it again after a wrong password.
     */
    private VerifyPswDialog mPswDialog;
    private String mWxAvatarUrl;
    private String mWxNickName;
    /**
     * If it contains "gte", an amount equal to mValue is allowed; otherwise the amount must be
     * greater than mValue.
     */
    private String mRule;
    private String mValue;
    /**
     * Parsed with Double.parseDouble whenever an amount is checked, so it must hold a number once
     * the user types.
     */
    private String mTodayWithdrawableMoney;
    //已提交的提现金额
    private String mSubmittedMoney;

    /**
     * Becomes true only when the server reports a password. While it is false, the withdraw button
     * takes the SMS verification path.
     */
    private boolean isfirst = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_new;
    }

    @Override
    protected WithdrawPresenter createPresenter() {
        return new WithdrawPresenter(this);
    }

    @Override
    protected void initData() {
        setUnBinder(ButterKnife.bind(this));
        // Unregistered in onDestroy. The BaseEvent subscriber below depends on this registration.
        EventBus.getDefault().register(this);
        initBackBtnAndTitle("提现");
        //可提现金额
        mBalance = getIntent().getDoubleExtra("balance", 0);
        //用户名
        mWxNickName = getIntent().getStringExtra("wxNickName");
        //头像
        mWxAvatarUrl = getIntent().getStringExtra("wxAvatarUrl");
        // mRule is read with contains below, so this extra must be present.
        mRule = getIntent().getStringExtra("rule");
        mValue = getIntent().getStringExtra("value");
        mTodayWithdrawableMoney = getIntent().getStringExtra("todayWithdrawableMoney");

        tv_can_withdraw_num.setText("¥" + AndroidUtil.numberFormat(mBalance));

        tv_withdrawable_money.setText("*今日提现额度：¥"+mTodayWithdrawableMoney+",预计到账时间1-2个工作日");
        if (mWxNickName != null) {
            tv_name.setText(mWxNickName);
        }

        //设置提示
        if (mRule.contains("gte")) {
            // For example, with a rule containing gte and value 100 the hint reads 满100可提现.
            et_withdraw_num.setHint("满" + mValue + "可提现");
        }else {
            et_withdraw_num.setHint("提现金额必须大于"+mValue+"元");
        }

        // The activity is its own watcher; the three TextWatcher methods are at the end of the
        // class.
        et_withdraw_num.addTextChangedListener(this);




        GlideUtils.loadImageByPlaceHolder(Glide.with(this), mWxAvatarUrl, CircleImageView, R.mipmap.icon_head_default);
        // The reply arrives in sendcheckUserCashOutPasswordResult. Until then isfirst stays false.
        mPresenter.checkUserCashOutPassword();

    }

    @OnClick({R.id.tv_all_withdraw, R.id.tv_withdraw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all_withdraw://全部提现

                // Setting the text fires the watcher just like typing does.
                et_withdraw_num.setText(PriceUtils.getIntPriceStr(mBalance));
                break;
            case R.id.tv_withdraw://提现

                // Final so the password callback submits the same amount that passed the checks
                // below.
                final String money = et_withdraw_num.getText().toString().trim();
                if (money.isEmpty()) {
                    showToast("提现不能为空");
                     return;
                }
                // Each amount check is guarded so that text starting with '.' is never parsed.
                if (money.charAt(0)!='.') {
                    // With value 100, an amount of 99 fails and 100.5 passes. An amount of exactly
                    // 100 fails unless the rule contains gte.
                    if (Double.parseDouble(money) < Double.parseDouble(mValue)
                            || (!mRule.contains("gte") && Double.parseDouble(money) == Double.parseDouble(mValue))) {
                        showToast("不满足¥" + mValue + "提现门槛");
                        return;
                    }
                }

                if (money.charAt(0)!='.') {
                    // Compared against the Intent's balance; the daily limit is checked separately
                    // next.
                    if (Double.parseDouble(money) > mBalance) {
                        showToast("输入金额不可大于提现金额");
                        return;
                    }
                }

                if (money.charAt(0)!='.'){
                    // Besides the toast, the limit line turns red. afterTextChanged restores it
                    // once the entered amount is back within the limit.
                    if (Double.parseDouble(money) > Double.parseDouble(mTodayWithdrawableMoney)) {
                        showToast("超过今日可提现额度");
                        tv_withdrawable_money.setText("*超过今日可提现额度");
                        tv_withdrawable_money.setTextColor(getResources().getColor(R.color.red_FFFF6A6A));
                        return;
                    }
                }
                if(!isfirst) {//没设置过提现密码
                    mVerifyDialog = new VerifyDialog(this, R.style.dialog_share);
                    // onNext sends the entered code for checking, and sendVerifyCode asks for one.
                    // Their replies arrive in setcheckSMSMsg and sendResultBean.
                    mVerifyDialog.setPhoneNum(UserCenter.getUserInfo().getUserVo().getMobile(), new VerifyDialog.ICallBack() {
                        @Override
                        public void onNext(String verfyCode) {
                            mPresenter.checkSMSMsg(verfyCode);
                        }

                        @Override
                        public void sendVerifyCode() {
                            mPresenter.sendCashOutMsg();
                        }
                    });
                    mVerifyDialog.show();

                }else {
                    //已经设置过提现密码
                    mPswDialog = new VerifyPswDialog(this, R.style.dialog_share);
                    // The amount is shown in the dialog. onNext clears and closes the dialog
                    // before submitting.
                    mPswDialog.show(new VerifyPswDialog.ICallBack() {
                        @Override
                        public void onNext(String psw) {
                            //点击dialg完成按钮
                            mPswDialog.onClearEdittext();
                            mPswDialog.dismiss();
                            // Stored so that sendCashApplyCreateBean can show this amount once the
                            // server replies.
                            mSubmittedMoney = money;
                            // Passes the user's mobile number, the amount, two fixed channel
                            // strings and the entered password.
                            mPresenter.cashApplyCreate(UserCenter.getUserInfo().getUserVo().getMobile(), money, "BGYF_CHANNEL_CODE", "微信零钱", psw);
                        }
                    }, money);
                }
                break;
        }
    }

    @Override
    public void sendResultBean(BaseModel<SendCashOutBean> sendCashOutBeanBaseModel) {
        if (sendCashOutBeanBaseModel.isOk()) {
            // The countdown starts only after the server accepts the send, on the dialog that
            // asked for it.
            mVerifyDialog.startCountDown();
        }else {
            showLongToast(sendCashOutBeanBaseModel.getMessage());
        }
    }

    @Override
    public void setcheckSMSMsg(BaseModel<CheckSMSMsgBean> checkSMSMsg) {
        if (checkSMSMsg.isOk()) {
            // A correct code opens SetWithdrawPwdActivity on top; this screen is not finished.
            startActivity(new Intent(this, SetWithdrawPwdActivity.class));
        }else {
            showLongToast(checkSMSMsg.getMessage());
        }
    }

    @Override
    public void sendCashApplyCreateBean(BaseModel<CashApplyCreateBean> cashApplyCreateBeanBaseModel) {
        // The amount that was submitted is shown in the success dialog.
        final String s = mSubmittedMoney;
        if (cashApplyCreateBeanBaseModel.isOk()) {
            // The WeiXin event with type 4 is posted only after the user confirms the success
            // dialog, and then this screen closes.
            WithDrawSuccessDialog.show(this, new WithDrawSuccessDialog.ICallBack() {
                @Override
                public void onNext() {
                    WeiXin weiXin = new WeiXin();
                    weiXin.setType(4);
                    EventBus.getDefault().post(weiXin);
                    finish();
                }
            }, s);

        }else {
            showLongToast(cashApplyCreateBeanBaseModel.getMessage());
        }
    }

    @Override
    public void sendcheckUserCashOutPasswordResult(BaseModel<Object> objectBaseModel) {
        if (objectBaseModel.isOk()) {
            // The result is cast to boolean, so it must be a Boolean here. A false result or a
            // failed reply leaves isfirst unchanged.
            if ((boolean)objectBaseModel.getResult()) {
                isfirst = true;
            }
        }
    }

    @Override
    public void onErrorCode(BaseModel errorModel) {
        // A wrong-password message offers a retry or the SMS flow for a forgotten password. Any
        // other error is only shown.
        if (errorModel.getMessage().contains("提现密码输入错误")) {
            VerifyErrorDialog.show(this, new VerifyErrorDialog.ICallBack() {
                @Override
                public void onForgetPwd() {
                    // Starts the same SMS verification flow as the withdraw button when no
                    // password is set.
                    mVerifyDialog = new VerifyDialog(WithdrawActivity.this, R.style.dialog_share);
                    mVerifyDialog.setPhoneNum(UserCenter.getUserInfo().getUserVo().getMobile(), new VerifyDialog.ICallBack() {
                        @Override
                        public void onNext(String verfyCode) {
                            mPresenter.checkSMSMsg(verfyCode);
                        }

                        @Override
                        public void sendVerifyCode() {
                            //发送验证码
                            mPresenter.sendCashOutMsg();
                        }
                    });
                    mVerifyDialog.show();
                }

                @Override
                public void onAgain() {
                    // Reuses the password dialog created by the withdraw button.
                    mPswDialog.show();
                }
            });
        } else {
            showLongToast(errorModel.getMessage());
        }
    }

    /**
     * Any BaseEvent, delivered on the main thread, re-runs the password check, so isfirst can
     * change while this screen is open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMessage(BaseEvent event) {

        mPresenter.checkUserCashOutPassword();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // setText here fires the watcher again with the new text, so rewrites chain: "005" becomes
        // "05", then "5". They stop once the text no longer starts with '.' or with '0' followed
        // by a non-dot.
        if (s.length() > 0) {
            if (s.toString().charAt(0) == '.') {
                // Anything typed after a leading dot is dropped: ".5" becomes "0.".
                et_withdraw_num.setText("0.");
            } else if (s.toString().charAt(0) == '0' && s.length() > 1) {
                if (s.toString().charAt(1) != '.') {//首位为0且第二个不为“.”时去掉首位的0
                    // For example, "05" becomes "5". The leading zero is removed and the rest
                    // of the text is kept.
                    et_withdraw_num.setText(s.toString().substring(1));
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        String inputMoney = s.toString().trim();

        if (StringUtils.isNotBlank(inputMoney)) {
            if (inputMoney.charAt(0) != '.') {//如果第一个字符为“.”则不判断
                // Keeps the cursor at the end of the text, including after the rewrites in
                // onTextChanged.
                et_withdraw_num.setSelection(et_withdraw_num.getText().toString().trim().length());
                // The warning compares against today's limit, not the balance. Within the limit,
                // the default text and grey colour come back.
                if (Double.parseDouble(inputMoney) > Double.parseDouble(mTodayWithdrawableMoney)) {
                    tv_withdrawable_money.setText("*输入金额超过可提现佣金余额");
                    tv_withdrawable_money.setTextColor(getResources().getColor(R.color.red_FFFF6A6A));
                } else {
                    tv_withdrawable_money.setText("*今日提现额度：¥"+mTodayWithdrawableMoney+",预计到账时间1-2个工作日");
                    tv_withdrawable_money.setTextColor(getResources().getColor(R.color.gary_FF666666));
                }
            }
        }
    }
}
