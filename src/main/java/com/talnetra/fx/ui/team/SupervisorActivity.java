/*
 * Shows the signed-in user's mentor, taken entirely from UserCenter.getUserBean(): avatar, name
 * and WeChat number. The "add" button opens AddWXCodeTipsDialog; when its onNext fires, the number
 * is copied to the clipboard and WeChat's launcher screen is started. The copy icon only copies
 * the number. initData builds all of this in one pass with no presenter calls.
 */
package com.talnetra.fx.ui.team;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.databinding.ActivitySupervisorBinding;
import com.talnetra.fx.ui.team.presenter.SupervisorPresenter;
import com.talnetra.fx.ui.team.view.ISupervisorView;
import com.talnetra.fx.ui.team.widget.AddWXCodeTipsDialog;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;

public class SupervisorActivity extends BaseActivity<SupervisorPresenter> implements ISupervisorView{


    private ActivitySupervisorBinding binding;
    @Override
    protected SupervisorPresenter createPresenter() {
        return new SupervisorPresenter(this);
    }

    @Override
    protected void initData() {
        binding=DataBindingUtil.setContentView(this,R.layout.activity_supervisor);

        // The title bar is an included layout, so its text and back views are looked up by id
        // inside binding.title.
        TextView title= binding.title.findViewById(R.id.tv_title);
        title.setText("有范导师");

        ImageView back=  binding.title.findViewById(R.id.iv_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



        // Both branches use the default head placeholder. Only a non-blank mentor avatar path is
        // passed through ImageUrlUtil.getImgUrl.
        if(StringUtils.isNotBlank(UserCenter.getUserBean().getMentorAvatarUrl())) {
            String imgUrl= ImageUrlUtil.getImgUrl(UserCenter.getUserBean().getMentorAvatarUrl());
            GlideUtils.loadImageByPlaceHolder(Glide.with(this),imgUrl,binding.profileImage,R.mipmap.icon_head_default);

        }else{
            GlideUtils.loadImageByPlaceHolder(Glide.with(this), UserCenter.getUserBean().getMentorAvatarUrl(), binding.profileImage,R.mipmap.icon_head_default);

        }



        // Java string concatenation renders a null mentor name or WeChat number as the text
        // "null".
        binding.tvName.setText("导师："+UserCenter.getUserBean().getMentorName());
        binding.tvWxCode.setText("微信："+UserCenter.getUserBean().getMentorWeChatNo());



        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddWXCodeTipsDialog.show(SupervisorActivity.this, new AddWXCodeTipsDialog.ICallBack() {
                    @Override
                    public void onNext() {
                        // Copies only when a number exists. Launching WeChat below happens either
                        // way.
                        if(UserCenter.getUserBean().getMentorWeChatNo() != null) {
                            ClipboardManager clip = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                            clip.setText(StringUtils.substring(UserCenter.getUserBean().getMentorWeChatNo(), 0));// 把文本数据放入剪贴板
                            Toast.makeText(SupervisorActivity.this, "内容已复制", Toast.LENGTH_LONG).show();
                        }
                        // open WeChat's launcher screen
                        Intent intent = new Intent();
                        // Explicitly targets WeChat's launcher activity. If that package is not
                        // installed, startActivity throws ActivityNotFoundException.
                        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        intent.setAction(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        // Starts WeChat in its own task, not on top of this activity's back stack.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(cmp);
                        startActivity(intent);
                    }
                });
            }
        });


        binding.imCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing, not even a toast, when the mentor has no WeChat number.
                if(UserCenter.getUserBean().getMentorWeChatNo()!= null) {
                    ClipboardManager clip = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                    clip.setText(StringUtils.substring(UserCenter.getUserBean().getMentorWeChatNo(), 0));// 把文本数据放入剪贴板
                    Toast.makeText(SupervisorActivity.this, "复制邀请码成功", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Same layout id that initData inflates with DataBindingUtil.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_supervisor;
    }
}
