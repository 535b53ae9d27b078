/*
 * Collects a cooperation request and sends it through the presenter. initData finds the three text
 * fields and hooks the submit button to onClick, which trims each value, checks them in order and
 * calls saveCooperation only when all three are filled. The presenter answers through
 * sendSaveResult, which either moves on to the confirmation page or shows the server's message.
 */
package com.talnetra.fx.ui.me;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.me.presenter.CooperateSubmitPresenter;
import com.talnetra.fx.ui.me.view.ICooperateSubmitView;
import com.talnetra.fx.utils.StringUtils;

/**
 * 商务合作: the user leaves a name, a mobile number and what they propose. After a successful save
 * the confirmation page opens in its place.
 */
public class CooperateSubmitActivity extends BaseActivity<CooperateSubmitPresenter> implements ICooperateSubmitView, View.OnClickListener {

    private EditText et_name;
    private EditText et_phone;
    private EditText et_content;

    @Override
    protected CooperateSubmitPresenter createPresenter() {
        return new CooperateSubmitPresenter(this);
    }

    @Override
    protected void initData() {
        initBackBtnAndTitle("商务合作");
        et_name = findViewById(R.id.et_name);
        et_phone = findViewById(R.id.et_phone);
        et_content = findViewById(R.id.et_content);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Trimming first means a field holding only spaces counts as empty.
        String name = et_name.getText().toString().trim();
        String phone = et_phone.getText().toString().trim();
        String content = et_content.getText().toString().trim();
        // Every field is required; the first empty one is named in the toast.
        if (StringUtils.isBlank(name)) {
            showLongToast("请输入姓名");
        } else if (StringUtils.isBlank(phone)) {
            showLongToast("请输入手机号");
        } else if (StringUtils.isBlank(content)) {
            showLongToast("请输入合作内容");
        } else {
            mPresenter.saveCooperation(name, phone, content);
        }
    }

    @Override
    public void sendSaveResult(BaseModel<Object> baseModel) {
        if (baseModel.isOk()) {
            Intent intent = new Intent(this, SubmitActivity.class);
            // The title extra carries this page's heading over to the confirmation page.
            intent.putExtra("title", "商务合作");
            startActivity(intent);
            // finish takes this form off the back stack, so Back from the confirmation page does
            // not return to it.
            finish();
        } else {
            // On failure the form stays open with its input kept, and the server's message is
            // shown.
            showLongToast(baseModel.getMessage());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooperate_submit;
    }
}
