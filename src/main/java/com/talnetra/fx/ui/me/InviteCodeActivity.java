/*
 * Lets the user enter an inviter's code and confirm it in two steps through InviteCodePresenter.
 * Tapping the confirm view trims the typed code and, if it isn't blank, asks the presenter to look
 * up the user who owns it. That result arrives in sendUserByInviteCodeBean, which shows a
 * confirmation dialog. Confirming the dialog asks the presenter to update the code.
 * sendUpdateInviterCodeBean then hands the looked-up user and the code back to the caller with
 * result code 11, posts a MeEvent, and closes. mCode and mByInviteCodeBean carry state from one
 * step to the next.
 */
package com.talnetra.fx.ui.me;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.databinding.ActivityInviteCodeBinding;
import com.talnetra.fx.ui.me.enty.UpdateInviterCodeBean;
import com.talnetra.fx.ui.me.enty.UserByInviteCodeBean;
import com.talnetra.fx.ui.me.presenter.InviteCodePresenter;
import com.talnetra.fx.ui.me.view.IInviteCodeView;
import com.talnetra.fx.ui.me.widget.PushHandShowDialog;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class InviteCodeActivity extends BaseActivity<InviteCodePresenter> implements IInviteCodeView {
    private ActivityInviteCodeBinding binding;
    private String mCode;
    private UserByInviteCodeBean mByInviteCodeBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_code;
    }

    @Override
    protected InviteCodePresenter createPresenter() {
        return new InviteCodePresenter(InviteCodeActivity.this);
    }

    @Override
    protected void initData() {
        // binding is usable only from this point on, and the click handlers below read from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite_code);
        TextView tvTitle = (TextView) binding.title.findViewById(R.id.tv_title);
        tvTitle.setText("填写邀请码");
        ImageView ivBack = (ImageView) binding.title.findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored in a field because the later update step sends this same code instead of
                // reading the input again.
                mCode = binding.etCode.getText().toString().trim();
                if (StringUtils.isNotBlank(mCode)) {
                    mPresenter.queryUserInfoByInviterCode(mCode);
                } else {
                    ToastUtil.show("请输入邀请码");
                }
            }
        });
    }

    @Override
    public void sendUserByInviteCodeBean(BaseModel<UserByInviteCodeBean> baseModel) {
        // On failure the server's message is shown and no dialog opens, so mByInviteCodeBean keeps
        // whatever value it had before.
        if (baseModel.isOk()) {
            mByInviteCodeBean = baseModel.getResult();
            PushHandShowDialog pushHandShowDialog = new PushHandShowDialog(this, R.style.dialog_share);
            pushHandShowDialog.show(new PushHandShowDialog.ICallBack() {
                @Override
                public void onNext() {
                    // Sends mCode as it stands when the dialog is confirmed, which is the code
                    // from the most recent tap on the confirm view.
                    mPresenter.updateInviterCode(mCode);
                }
            }, mByInviteCodeBean);
        } else {
            showToast(baseModel.getMessage());
        }
    }

    @Override
    public void sendUpdateInviterCodeBean(BaseModel<UpdateInviterCodeBean> baseModel) {
        // When the result isn't ok, nothing happens: there is no toast and the screen stays open.
        if (baseModel.isOk()) {
            Intent intent = new Intent();
            intent.putExtra("inviteCodeBean", mByInviteCodeBean);
            intent.putExtra("inviteCode", mCode);
            // The caller gets the looked-up user under "inviteCodeBean" and the code under
            // "inviteCode" along with result code 11.
            setResult(11, intent);
            // Posted on the default EventBus, so MeEvent subscribers learn of the change whether
            // or not they started this screen for a result.
            EventBus.getDefault().post(new MeEvent("updateInviteCode"));
            finish();
        }

    }
}
