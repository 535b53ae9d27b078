/*
 * Signs a user in by phone number and SMS code, then routes them on by user type and launch mode.
 * onClick checks the inputs and hands requests to the presenter, whose replies come back through
 * sendCheckCodeByApp, loginByApp and userUpdatePusher. A successful send starts a 60-second
 * countdown driven by a Handler that reposts a Runnable each second. A successful login caches the
 * token, user type, channel and user id. It then returns to a caller that asked for a result,
 * shows an agreement dialog for user type "0", or opens the store chooser.
 */
package com.talnetra.fx.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.RegexUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.login.enty.LoginResponse;
import com.talnetra.fx.ui.login.presenter.LoginPresenter;
import com.talnetra.fx.ui.login.view.LoginView;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.view.dialog.LoginCustomerDialog;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView, View.OnClickListener {


    @BindView(R.id.tv_head_title)
    TextView tv_head_title;

    @BindView(R.id.fl_finish)
    View fl_finish;

    @BindView(R.id.btn_login)
    Button btn_login;

    @BindView(R.id.ll_register)
    LinearLayout ll_register;

    @BindView(R.id.tv_checkcode_time)
    TextView tv_checkcode_time;

    @BindView(R.id.tv_checkcode)
    TextView tv_checkcode;

    @BindView(R.id.et_checkcode)
    TextView et_checkcode;

    @BindView(R.id.ll_permission)
    LinearLayout ll_permission;

    @BindView(R.id.et_mobie)
    TextView et_mobie;

    //为了发送验证码
    private Handler mEmptyHandler;

    /**
     * Kept from the last successful login so the agreement dialog's handler can read it; it is
     * assigned before that dialog is shown.
     */
    private LoginResponse loginResponse;

    /**
     * Empty unless the "type" extra is set; "result" makes login end with setResult instead of
     * moving on, and any non-blank value disables the back key.
     */
    private  String type = "";

    /**
     * Time of the last hinted back press; starting at 0 means the first press always shows the
     * exit hint.
     */
    private  long exitTime;

    /**
     * Seconds left on the resend countdown; reset to 60 when it runs out.
     */
    private int count = 60;

    /**
     * Set once the screen is leaving; the countdown runnable stops rescheduling when it sees true.
     */
    private boolean isClose = false;

    @Override
    protected void initData() {
        setUnBinder(ButterKnife.bind(this));
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            type =  extras.getString("type", "");
        }
        tv_head_title.setText("有范邦购");

        tv_checkcode.setOnClickListener(this);
        ll_register.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        ll_permission.setOnClickListener(this);
        // This screen has no close button; leaving is handled in onKeyDown.
        fl_finish.setVisibility(View.GONE);

    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.tv_checkcode:
                // A code is only requested for a non-blank number that passes
                // RegexUtils.isMobileSimple.
                if (StringUtils.isBlank(et_mobie.getText().toString())) {
                    showToast("请输入手机号码");
                    return;
                }

                if (!RegexUtils.isMobileSimple(et_mobie.getText().toString())) {
                    showToast("请输入正确的手机号");
                    return;
                }
                mPresenter.sendCheckCodeByApp(et_mobie.getText().toString());
                break;

            case R.id.ll_register:
                startActivity(new Intent(LoginActivity.this,RegisterActivity.class));
                break;

            case R.id.ll_permission:
                startActivity(new Intent(LoginActivity.this, LoginPermissionActivity.class));
                break;

            case R.id.btn_login:

                if (StringUtils.isBlank(et_mobie.getText().toString())) {
                    showToast("请输入手机号码");
                    return;
                }

                if (!RegexUtils.isMobileSimple(et_mobie.getText().toString())) {
                    showToast("请输入正确的手机号");
                    return;
                }

                // Login repeats the phone checks and also needs a non-blank code.
                if(StringUtils.isBlank(et_checkcode.getText().toString())) {
                    showToast("请输入验证码");
                    return;
                }
                String mobile = et_mobie.getText().toString();
                String checkCode = et_checkcode.getText().toString();
                mPresenter.loginByApp(mobile,checkCode);
                break;
        }

    }


    /**
     * 开始倒计时
     */
    private void startCount() {
        if (mEmptyHandler == null) {
            mEmptyHandler = new Handler();
        }
        // post runs the first tick at once, so the label drops from 60 to 59 straight away. A
        // chain still running from an earlier send is removed first, so only one ticks.
        mEmptyHandler.removeCallbacks(runnable);
        mEmptyHandler.post(runnable);
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isClose) {
                return;
            }
            // The first tick takes 60 to 59, and each later tick, one second apart, lowers the
            // label until it shows 0. The next tick finds count at 0, restores the send label and
            // resets count to 60, so the label returns about 60 seconds after the code was sent.
            if (count >= 1) {
                count--;
                tv_checkcode_time.setText(count + "");
                if (mEmptyHandler != null) {
                    mEmptyHandler.postDelayed(this, 1000);
                }
            } else{
                //倒计时完毕显示发送验证码
                tv_checkcode_time.setVisibility(View.GONE);
                tv_checkcode.setVisibility(View.VISIBLE);
                if (mEmptyHandler != null) {
                    mEmptyHandler.removeCallbacks(runnable);
                }
                count = 60;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Drops every pending tick so no callback touches the views after destruction.
        if (mEmptyHandler != null) {
            mEmptyHandler.removeCallbacksAndMessages(null);
            mEmptyHandler = null;
            runnable = null;
        }
        super.onDestroy();

    }

    @Override
    public void sendCheckCodeByApp(BaseModel baseModel) {
        if (baseModel.isOk()) {
            // INVISIBLE keeps the send label's layout space while the countdown shows in its
            // place; the label comes back when the count ends.
            tv_checkcode.setVisibility(View.INVISIBLE);
            tv_checkcode_time.setVisibility(View.VISIBLE);
            startCount();
            showToast("验证码已发送");
        }

    }

    /**
     * 显示对话框
     */
    private void showCustomerDialog(){
        new LoginCustomerDialog(LoginActivity.this,onCustomerClick).show();
    }

    private LoginCustomerDialog.OnCustomerClick onCustomerClick = new LoginCustomerDialog.OnCustomerClick() {
        @Override
        public void onClick(boolean agree) {
            if(agree){
                // loginResponse is non-null here because the dialog is only shown after loginByApp
                // stores it. The session values cached there are written again before the server
                // is told about the user.
                if(StringUtils.isNotBlank(loginResponse.getToken())){
                    UserCenter.cacheToken(loginResponse.getToken());
                    UserCenter.cacheChannelCode(loginResponse.getLastLoginChannel());
                    UserCenter.cacheUserType(loginResponse.getUserType());
                    UserCenter.cacheUserId(loginResponse.getUserId());
                    ApiRetrofit.getInstance().setChannel(loginResponse.getLastLoginChannel());
                    ApiRetrofit.getInstance().UpdateApiServer();
                }
                // Its reply arrives in userUpdatePusher, which finishes this screen or moves on.
                mPresenter.userUpdatePusher();
            }else{
                // Declining clears the cached session, so the user stays signed out on this
                // screen.
                UserCenter.cacheToken("");
                UserCenter.cacheChannelCode("");
                UserCenter.cacheUserType(0);
            }
        }
    };

    @Override
    public void loginByApp(BaseModel<LoginResponse> loginResponseBaseModel) {
        if(loginResponseBaseModel.isOk()){
            LoginResponse baseModel = loginResponseBaseModel.getResult();
            if(baseModel!=null){
                UserCenter.cacheToken(baseModel.getToken());
                // getUserType must be a numeric string here; Integer.parseInt throws on anything
                // else.
                UserCenter.cacheUserType(Integer.parseInt(baseModel.getUserType()));
                UserCenter.cacheChannelCode(baseModel.getLastLoginChannel());
                UserCenter.cacheUserId(baseModel.getUserId());
                ApiRetrofit.getInstance().setChannel(baseModel.getLastLoginChannel());
                ApiRetrofit.getInstance().UpdateApiServer();
                loginResponse = baseModel;
                // A caller that asked for a result gets code 0 and sees neither the agreement
                // dialog nor the store chooser.
                if(type.equals("result")){
                    setResult(0);
                    isClose = true;
                    finish();
                }else{
                    // User type "0" must accept the terms first; other types move on only with a
                    // non-blank token.
                    if(baseModel.getUserType().equals("0")){
                        //显示是否同意
                        showCustomerDialog();
                    }else{
                        if(StringUtils.isNotBlank(baseModel.getToken())){
                            goNext();
                        }
                    }
                }
            }else{
                // An OK reply without a result shows the server message, if there is one.
                if(StringUtils.isNotBlank(loginResponseBaseModel.getMessage())){
                    showToast(loginResponseBaseModel.getMessage());
                }
            }
        }

    }

    /**
     * Opens the store chooser and stops the countdown; this activity is not finished here.
     */
    private void goNext(){
        startActivity(new Intent(LoginActivity.this,ChooseStoreActivity.class));
        isClose = true;
    }
    @Override
    public void userUpdatePusher(BaseModel baseModel) {
        if(baseModel.isOk()){
            if(type.equals("result")){
                setResult(0);
                isClose = true;
                finish();
            }else{
                goNext();
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With no type set, back needs two presses within 2000 ms to quit. A press at t shows the
        // hint, a press at t+1500 closes all activities and ends the process, and a press at
        // t+2500 shows the hint again. With a type set, back is consumed and does nothing.
        if((keyCode == KeyEvent.KEYCODE_BACK)){
            if(StringUtils.isBlank(type)){
                if(System.currentTimeMillis()-exitTime>2000){
                    Toast.makeText(this,"再按一次退出",Toast.LENGTH_SHORT).show();
                    exitTime = System.currentTimeMillis();
                }else{
                    finishAffinity();//关闭所有Activity
                    System.exit(0);
                }
                return true;
            }else{
                return true;
            }
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }
    
}
