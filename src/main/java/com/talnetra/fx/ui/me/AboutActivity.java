/*
 * Shows the About screen: a fixed version string, links to the user guide and suggestion screens,
 * and an entry into BackDoorActivity reached by tapping an image. ButterKnife binds the views in
 * initData, and the returned Unbinder goes to setUnBinder. No presenter is created, so
 * createPresenter returns null.
 */
package com.talnetra.fx.ui.me;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.back.BackDoorActivity;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.lin_user_guide)
    LinearLayout lin_user_guide;
    @BindView(R.id.lin_advice)
    LinearLayout lin_advice;
    @BindView(R.id.im)
    ImageView image;

    @Override
    protected void initData() {
        // Binding must come first, since tv_version and image stay null until ButterKnife fills
        // them.
        setUnBinder(ButterKnife.bind(this));
        initBackBtnAndTitle("关于");
        // The version is a literal here, not read from the installed package, so it changes only
        // when this string is edited.
        tv_version.setText(String.format("版本号：%s", "1.0.3"));
        // Five taps on the image open the back door screen
        image.setOnClickListener(new ClickUtils.OnMultiClickListener(5) {
            @Override
            public void onTriggerClick(View v) {
                ActivityUtils.startActivity(BackDoorActivity.class);
            }

            @Override
            public void onBeforeTriggerClick(View v, int count) {

            }
        });
    }


    @OnClick({R.id.lin_user_guide, R.id.lin_advice})
    public void onClick(View view) {
        // Only the two ids bound by @OnClick reach here; any other id falls through without
        // action.
        switch (view.getId()) {
            case R.id.lin_user_guide:
                startActivity(new Intent(mContext, UserGuideActivity.class));
                break;
            case R.id.lin_advice:
                startActivity(new Intent(mContext, SuggestionSubmitActivity.class));

                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }


}
