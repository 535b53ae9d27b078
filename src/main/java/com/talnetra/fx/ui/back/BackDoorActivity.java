/*
 * Diagnostic screen that shows build details, the stored push token and the current user's ids. It
 * also offers buttons to relaunch the app, close the screen or open the app's system settings
 * page.
 */
package com.talnetra.fx.ui.back;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.databinding.ActivityBackDoorBinding;
import com.talnetra.fx.ui.me.enty.UserInfoBean;
import com.talnetra.fx.utils.SharedPreferencesHelper;

public class BackDoorActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected void initData() {
        // setContentView inflates the layout, sets it on the activity and returns the binding. The
        // listener set next routes clicks to onClick.
        ActivityBackDoorBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_back_door);
        binding.setListener(this);
        // Build time, flavor and version code are literals in the source, not read from the build,
        // so they change only when edited here.
        binding.buildTime.setContent("2021-01-08 09:19:57");
        binding.flavor.setContent("huawei");
        binding.versionCode.setContent(String.valueOf(3));
        // This reads the cache entry pushToken that InitializeService writes after push
        // registration. It falls back to an empty string when nothing is stored.
        binding.push.setContent(SharedPreferencesHelper.getCacheObject(this, "pushToken", "", String.class));
        UserInfoBean.UserVoBean userBean = UserCenter.getUserBean();
        // The id row is filled only when a user bean exists, while userId is set either way.
        if (userBean != null) {
            binding.id.setContent(userBean.getId());
        }
        binding.userId.setContent(UserCenter.getUserId());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // With true, relaunchApp also kills the current process while restarting the app.
            case R.id.restart: {
                //重启App
                AppUtils.relaunchApp(true);
            }
            break;
            case R.id.title: {
                finish();
            }
            break;
            case R.id.setting: {
                PermissionUtils.launchAppDetailsSettings();
            }
            break;
            // Clicks on any other view fall through and are ignored.
            default:
        }
    }
}
