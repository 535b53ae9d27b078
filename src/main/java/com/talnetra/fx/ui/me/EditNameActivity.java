/*
 * Lets the user edit a nickname passed in through the "name" extra and returns it to the caller.
 * The finish button trims the text and rejects blank input or input shorter than 2 characters with
 * a toast. Otherwise it ends the activity with result code 12 and the text under "name". Back
 * finishes without setting a result.
 */
package com.talnetra.fx.ui.me;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.databinding.ActivityEditNameBinding;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.ToastUtil;

public class EditNameActivity extends BaseActivity {

    private ActivityEditNameBinding binding;
    private String mName;

    @Override
    protected void initData() {
        // The layout is inflated through data binding here, so the binding's views exist before
        // the listeners below use them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_name);

        mName = getIntent().getStringExtra("name");
        if (mName != null) {
            binding.etCode.setText(mName);
        }
        binding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = binding.etCode.getText().toString().trim();
                if (StringUtils.isBlank(text)) {
                    ToastUtil.show("请输入用户昵称");
                    return;
                }
                if (text.length() < 2) {
                    ToastUtil.show("输入用户昵称必须大于等于2个字符");
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("name", text);
                // The caller recognises this result by code 12; leaving through back keeps the
                // default cancelled result.
                setResult(12, intent);
                finish();
            }
        });

        binding.imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_name;
    }
}
