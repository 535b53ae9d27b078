/*
 * Screen for setting the withdrawal password by entering it twice, once in each of two
 * ModifyPwsCode widgets. Tapping confirm sends the new code to SetWithdrawPwdPresenter only when
 * both entries match and are not empty; otherwise it shows the error text. The error hides again
 * whenever either widget calls back. After a successful reply a flag is cached, a MeEvent is
 * posted and the screen closes.
 */
package com.talnetra.fx.ui.me;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnetra.fx.App;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.me.enty.CashOutPasswordBean;
import com.talnetra.fx.ui.me.presenter.SetWithdrawPwdPresenter;
import com.talnetra.fx.ui.me.view.ISetWithdrawPwdView;
import com.talnetra.fx.ui.me.widget.ModifyPwsCode;
import com.talnetra.fx.utils.SharedPreferencesHelper;

import org.greenrobot.eventbus.EventBus;

public class SetWithdrawPwdActivity extends BaseActivity<SetWithdrawPwdPresenter> implements ISetWithdrawPwdView {
    @BindView(R.id.cus_new_pwd)
    ModifyPwsCode mCus_new_pwd;
    @BindView(R.id.cus_again_pwd)
    ModifyPwsCode mCus_again_pwd;
    @BindView(R.id.tv_error)
    TextView tv_error;

    @Override
    protected SetWithdrawPwdPresenter createPresenter() {
        return new SetWithdrawPwdPresenter(this);
    }

    @Override
    protected void initData() {
        setUnBinder(ButterKnife.bind(this));
        initBackBtnAndTitle("设置提现密码");
        // Both widgets get the same callback: whenever either one calls it, the error label hides,
        // and only the next failed confirm shows it again.
        mCus_new_pwd.setICallback(new ModifyPwsCode.ICallBack() {
            @Override
            public void errorShowOrHide() {
                tv_error.setVisibility(View.INVISIBLE);
            }
        });

        mCus_again_pwd.setICallback(new ModifyPwsCode.ICallBack() {
            @Override
            public void errorShowOrHide() {
                tv_error.setVisibility(View.INVISIBLE);
            }
        });
    }

    @OnClick({R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Example: "123456" and "123456" go to the presenter, while "123456" with
                // "123455", or two empty entries, show the error. Because equality is checked
                // first, only one entry needs the emptiness test.
                if (mCus_new_pwd.getPhoneCode().equals(mCus_again_pwd.getPhoneCode()) &&!mCus_new_pwd.getPhoneCode().isEmpty()) {
                    mPresenter.setUserCashOutPassword(mCus_new_pwd.getPhoneCode());
                } else {
                    tv_error.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void sendResultBean(BaseModel<CashOutPasswordBean> cashOutPasswordBeanBaseModel) {
        if(cashOutPasswordBeanBaseModel.isOk()){
            Toast.makeText(SetWithdrawPwdActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
            // Stores "1" under the "isfirst" key through SharedPreferencesHelper.
            SharedPreferencesHelper.cacheObject(App.getContext(), "isfirst","1");
            // Subscribers to MeEvent receive the "updatePwd" tag through the default EventBus.
            EventBus.getDefault().post(new MeEvent("updatePwd"));
            finish();
        }else {
            // On failure the screen stays open and the server's message is shown, so the user can
            // try again.
            showLongToast(cashOutPasswordBeanBaseModel.getMessage());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_withdraw_pwd;
    }

}
