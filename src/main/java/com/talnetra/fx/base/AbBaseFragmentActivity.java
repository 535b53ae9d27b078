/*
 * Abstract base activity that sets the content view, registers itself with the activity stack
 * manager, creates an optional presenter and then calls the subclass hook, and implements the view
 * callbacks presenters use for errors, loading and progress dialogs. Loading overlays are inflated
 * into containers the caller supplies and tracked in single fields, so each show is a no-op until
 * the matching dismiss clears it. Between onStart and onStop a handler writes a Java heap report
 * to the log every five seconds. getResources resets the configuration to defaults on every call,
 * which keeps text size fixed whatever the system font setting. onDestroy undoes the stack
 * registration and the ButterKnife binding.
 */
package com.talnetra.fx.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Unbinder;

import com.blankj.utilcode.util.StringUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.utils.ActivityStackManager;
import com.talnetra.fx.utils.ToastUtil;
import com.talnetra.fx.utils.XLog;
import com.talnetra.fx.view.LoadingDialog;
import com.talnetra.fx.view.ProgressDialog;

import java.util.Locale;
import java.util.UUID;

public abstract class AbBaseFragmentActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    protected Activity mContext;
    protected Toast toast;
    /**
     * Static and shared by all subclasses; each onCreate overwrites it with its class's simple
     * name, and the stats log and getMobclickAgentPagerTag read the latest value.
     */
    protected static String TAG;//fragment 标记

    private Unbinder mUnBinder;//ButterKnife 自动解绑

    private LoadingDialog loadingDialog;
    private ProgressDialog progressDialog;
    private View mLoadingView;
    private View mLoadingAnimationView;
    private View mNetworkReloadingView;
    /**
     * Frame animation built only by the one-argument showLoadingAnimationLayout and stopped by
     * dismissLoadingAnimationLayout.
     */
    AnimationDrawable mAnimation;


    /**
     * Created during activity construction on the main thread, so the stats ticks run on that
     * thread.
     */
    private Handler mHandler = new Handler();
    private Runnable mStatsClockTickRunnable;//定时器

    private long STATS_CLOCK_INTERVAL_MS = 5000;//5s  检查 一次Java 内存
    /**
     * 1024 * 1024, used to turn byte counts into megabytes.
     */
    private static int BYTES_IN_MEGABYTE = 1048576;
    private int DEFAULT_MESSAGE_SIZE = 1024;

    protected boolean isMobclickAgentFragment = false;
    protected String pager_tag;//MobclickAgent 统计的 fragment 标记

    /**
     * Null unless a subclass overrides createPresenter, and also null if onCreate threw before
     * that step.
     */
    protected P mPresenter;

    protected abstract void onAbCreate(Bundle savedInstanceState);

    /**
     * Consulted only when getLayoutResID returns 0, and then called twice: once for the null check
     * and once for setContentView.
     */
    protected abstract View getLayoutView();

    protected String getMobclickAgentPagerTag() {
        return TAG;
    }

    protected P createPresenter() {
        return null;
    }

    protected int getLayoutResID() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        TAG = getClass().getSimpleName();
        // Must run before super.onCreate and setContentView, because the window features are fixed
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        try {
            // A non-zero layout id takes precedence; if neither source yields a view, no content
            // view is set.
            if (getLayoutResID() != 0) {
                setContentView(getLayoutResID());
            } else if (getLayoutView() != null) {
                setContentView(getLayoutView());
            }

            mContext = this;
            // Paired with the removal from the same stack in onDestroy.
            ActivityStackManager.getService().pushActivity(this);
            pager_tag = getMobclickAgentPagerTag();
            // The presenter exists before onAbCreate, so subclasses can use it there.
            mPresenter = createPresenter();
            onAbCreate(savedInstanceState);
        } catch (Exception e) {
            // Any exception in these steps is only printed, which can leave mContext, pager_tag or
            // mPresenter unset for the rest of the activity's life.
            e.printStackTrace();
        }
    }

    /**
     * Subclasses hand in their ButterKnife binding here, since this class does not bind itself;
     * onDestroy unbinds it.
     */
    public void setUnBinder(Unbinder unBinder) {
        this.mUnBinder = unBinder;
    }

    /**
     * 吐丝
     */
    protected void showToast(Context context, String info, int duration) {
        showToast(context, info, duration, 0, 0, 0);
    }

    protected void showToast(Context context, String info, int duration, int gravity, int xOffset, int yOffset) {
        // A null context falls back to mContext; empty or null text shows nothing.
        if (context == null) {
            context = mContext;
        }
        if (StringUtils.isEmpty(info)) {
            return;
        }
        if (gravity == 0) {
            gravity = Gravity.CENTER;
        }
        if (xOffset == 0) {
            xOffset = 0;
        }
        if (yOffset == 0) {
            yOffset = 0;
        }
        // Toast.LENGTH_SHORT is 0, so it is also replaced by LENGTH_LONG; likewise a zero gravity
        // becomes CENTER.
        if (duration == 0) {
            duration = Toast.LENGTH_LONG;
        }
        toast = Toast.makeText(context, info, duration);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }

    public void showToast(String errorStr) {
        ToastUtil.show(errorStr);
    }

    @Override
    public void showError(final String errorStr) {
        ToastUtil.show(errorStr);
    }

    @Override
    public void onErrorCode(final BaseModel model) {
        // Models without a non-blank message produce no toast.
        if (model != null && com.talnetra.fx.utils.StringUtils.isNotBlank(model.getMessage())) {
            showError(model.getMessage());
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    public void showLoadingDialog() {
        showLoadingDialog("加载中...");
    }

    public void showLoadingDialog(String msg) {
        // One LoadingDialog is created lazily and reused; show is skipped while it is already
        // visible.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        // The bar's animation is restarted on each call, even when the dialog is already showing.
        progressDialog.getProgressBar().performAnimation();
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            // Releases the animation before dismissing, mirroring showProgress.
            progressDialog.getProgressBar().releaseAnimation();
            progressDialog.dismiss();
        }
    }

    @Override
    public void onProgress(int progress) {
        // Updates are ignored until showProgress has created the dialog.
        if (progressDialog != null) {
            progressDialog.updateProgress(progress);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        scheduleNextStatsClockTick();//开启定时器
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Stops the repeating stats report while the activity is not visible; the next onStart
        // schedules a fresh one.
        cancelNextStatsClockTick();
    }

    @Override
    protected void onDestroy() {
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
        // Runs after super.onDestroy and undoes the push made in onCreate.
        ActivityStackManager.getService().getActivityStack().remove(this);
    }

    protected String generateTag() {
        // Simple name plus a random UUID, so every call returns a different tag.
        return getClass().getSimpleName() + UUID.randomUUID().toString();
    }

    public interface OnReloadingListener {
        void onReloading();
    }

    /**
     * 设置全屏loading
     */
    public void showLoadingLayout(ViewGroup container) {
        showLoadingLayout(container, null);
    }

    public void showLoadingLayout(ViewGroup container, String text) {
        // Does nothing if an overlay is already shown or the container is null; non-empty text is
        // written into the second child of the loading layout's root, which must be a TextView.
        if (mLoadingView == null && container != null) {
            mLoadingView = LayoutInflater.from(this).inflate(R.layout.loading, null);
            if (!TextUtils.isEmpty(text)) {
                ((TextView) ((ViewGroup) mLoadingView).getChildAt(1)).setText(text);
            }
            container.addView(mLoadingView);
        }
    }

    public void showLoadingLayout(ViewGroup container, String text, boolean unClickable, boolean isTransparent) {
        // Unlike the two-argument version, this checks mContext rather than container.
        if (mLoadingView == null && mContext != null) {
            mLoadingView = LayoutInflater.from(mContext).inflate(R.layout.loading, null);
            // unClickable true keeps the overlay non-clickable; false makes it consume taps so
            // views beneath cannot be pressed.
            mLoadingView.setClickable(!unClickable);
            if (isTransparent) {
                mLoadingView.setBackgroundColor(Color.parseColor("#00000000"));
            }
            if (!TextUtils.isEmpty(text)) {
                ((TextView) ((ViewGroup) mLoadingView).getChildAt(1)).setText(text);
            }
            container.addView(mLoadingView);
        }
    }

    /**
     * 关闭全屏loading
     */
    public void dismissLoadingLayout(ViewGroup container) {
        if (mLoadingView != null) {
            // The overlay must be removed from the container it was added to; clearing the field
            // lets the next show inflate a new one.
            container.removeView(mLoadingView);
            mLoadingView = null;
        }
    }

    /**
     * 设置居中动画圆点loading
     */
    public void showLoadingAnimationLayout(ViewGroup container) {
        try {
            if (mLoadingAnimationView == null) {
                mLoadingAnimationView = LayoutInflater.from(this).inflate(R.layout.loading_animation, null);
                // The frame animation becomes the background of the iv_frame image inside the
                // inflated layout.
                ImageView loadingView = (ImageView) mLoadingAnimationView.findViewById(R.id.iv_frame);

                // Thirteen frames at 100 ms each give a 1.3 s cycle, repeated because the
                // animation is set to not be one-shot.
                mAnimation = new AnimationDrawable();
                mAnimation.addFrame(mContext.getResources().getDrawable(R.mipmap.loading_frame1), 100);
                mAnimation.addFrame(mContext.getResources().getDrawable(R.mipmap.loading_frame3), 100);
                mAnimation.addFrame(mContext.getResources().getDrawable(R.mipmap.loading_frame5), 100);
                mAnimation.addFrame(mContext.getResources().getDrawable(R.mipmap.loading_frame7), 100);
                mAnimation.addFrame(mContext.getResources().getDrawable(R.mipmap.loading_frame9), 100);
                mAnimation.addFrame(mContext.getResources().getDrawable(R.mipmap.loading_frame11), 100);
                mAnimation.addFrame(mContext.getResources().getDrawable(R.mipmap.loading_frame13), 100);
                mAnimation.addFrame(mContext.getResources().getDrawable(R.mipmap.loading_frame15), 100);
                mAnimation.addFrame(mContext.getResources().getDrawable(R.mipmap.loading_frame17), 100);
                mAnimation.addFrame(mContext.getResources().getDrawable(R.mipmap.loading_frame19), 100);
                mAnimation.addFrame(mContext.getResources().getDrawable(R.mipmap.loading_frame21), 100);
                mAnimation.addFrame(mContext.getResources().getDrawable(R.mipmap.loading_frame23), 100);
                mAnimation.addFrame(mContext.getResources().getDrawable(R.mipmap.loading_frame24), 100);
                mAnimation.setOneShot(false);
                loadingView.setBackground(mAnimation);
                if (mAnimation != null && !mAnimation.isRunning()) {
                    // Started before the view is added to the container.
                    mAnimation.start();
                }
                container.addView(mLoadingAnimationView);
            }
        } catch (Exception e) {
            // Failures such as a null container are printed; mLoadingAnimationView may already be
            // assigned by then, which blocks later calls until dismissLoadingAnimationLayout
            // clears it.
            e.printStackTrace();
        }
    }

    public void showLoadingAnimationLayout(ViewGroup container, boolean unClickable) {
        try {
            if (mLoadingAnimationView == null) {
                mLoadingAnimationView = LayoutInflater.from(this).inflate(R.layout.loading_animation, null);
                // This version builds no frame animation and leaves mAnimation untouched.
                mLoadingAnimationView.setClickable(!unClickable);
                container.addView(mLoadingAnimationView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissLoadingAnimationLayout(ViewGroup container) {
        if (mLoadingAnimationView != null) {
            container.removeView(mLoadingAnimationView);
            mLoadingAnimationView = null;
            // The animation is stopped and dropped only together with its overlay.
            if (mAnimation != null) {
                mAnimation.stop();
                mAnimation = null;
            }
        }
    }

    /**
     * 开启定时器，每5s更新内存。
     */
    private void scheduleNextStatsClockTick() {
        // Each run logs stats and re-posts itself, so the single post below keeps a 5000 ms cycle
        // going until cancelNextStatsClockTick.
        mStatsClockTickRunnable = new Runnable() {
            @Override
            public void run() {
                updateStats();
                mHandler.postDelayed(mStatsClockTickRunnable, STATS_CLOCK_INTERVAL_MS);
            }
        };
        mHandler.postDelayed(mStatsClockTickRunnable, STATS_CLOCK_INTERVAL_MS);
    }

    private void cancelNextStatsClockTick() {
        // Removes only the runnable created by the latest scheduleNextStatsClockTick call.
        mHandler.removeCallbacks(mStatsClockTickRunnable);
    }

    private void updateStats() {
        final Runtime runtime = Runtime.getRuntime();
        // maxMemory is the heap ceiling, totalMemory the heap obtained so far and freeMemory its
        // unused part; used memory is their difference.
        long nativeHeapSize = Runtime.getRuntime().maxMemory();
        final long dalvikMax = runtime.totalMemory();
        final long dalvikFree = runtime.freeMemory();
        final StringBuilder message = new StringBuilder(DEFAULT_MESSAGE_SIZE);
        message.append("----------------------------------------------\n");
        appendSize(message, "Java max memory(应用程序最大可用内存):          ", nativeHeapSize, "\n");
        appendSize(message, "Java total memory(应用程序已获得内存):          ", dalvikMax, "\n");
        appendSize(message, "Java free memory(应用程序已获得内存中未使用内存):          ", dalvikFree, "\n");
        // Example: total 8388608 and free 3145728 bytes give 5242880 used, logged as 5.00 MB.
        appendSize(message, "Java used memory(应用程序已获得内存中已使用内存:          ", dalvikMax - dalvikFree, "\n");
        String info = message.toString();
        XLog.e(TAG, info);
    }

    private static void appendSize(final StringBuilder message, final String heading,
                                   final long size, final String tail) {

        // Divides bytes by 1048576 and formats two decimals in the default locale, so 1572864
        // bytes becomes 1.50 MB, with a comma decimal separator in some locales.
        appendValue(message, heading, String.format(Locale.getDefault(), "%.2f",
                ((float) size / BYTES_IN_MEGABYTE)) + " MB", tail);
    }

    private static void appendValue(final StringBuilder message, final String heading,
                                    final String value, final String tail) {
        message.append(heading).append(value).append(tail);
    }

    /**
     * 用来修改系统字符大小不随着系统的字体变化调整而变化
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // A fresh Configuration reset to defaults has a font scale of 1.0, so applying it on each
        // call keeps text sizes independent of the system font setting; other fields, such as
        // locale, are reset as well.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        try {
            // Failures are printed and the resources are returned as they are.
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Empty hooks; subclasses override the ones they need.
     */
    protected void registerBroadcast() {

    }

    protected void unregisterBroadcast() {

    }

    protected void networkConnectted() {

    }

    protected void networkDisconnectted() {

    }

    /**
     * Connection kinds WIFI, MOBLE and NONE, held by networkType.
     */
    enum NetworkType {
        WIFI, MOBLE, NONE
    }

    private NetworkType networkType;


}
