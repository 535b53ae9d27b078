/*
 * Abstract base for fragments that builds its root view once and reuses it when the view is
 * re-created, binds ButterKnife to it, then hands it to the subclass hook. It also offers toast
 * helpers and full-screen and animated loading overlays that are added to and removed from a
 * container the caller supplies. onCreateView fills the shared view and tag fields the other
 * methods read, and onDestroy releases the binding made there. Each overlay is held in one field,
 * so a show call while one is present does nothing until the matching dismiss clears it.
 */
package com.talnetra.fx.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talnetra.fx.R;

import java.util.UUID;

public abstract class AbBaseFragment extends Fragment {

    /**
     * Static, so one value is shared by every subclass; each onCreateView overwrites it with its
     * class's simple name, and getMobclickAgentPagerTag returns whatever was written last.
     */
    protected static String TAG;
    protected Toast toast;
    protected Fragment fragment;
    protected String pager_tag;//MobclickAgent 统计的 fragment 标记
    private Unbinder unbinder;//ButterKnife 自动解绑
    private View mLoadingView;
    private View mLoadingAnimationView;
    /**
     * Root view kept across onCreateView calls, so bound fields and view state survive when the
     * fragment's view is rebuilt.
     */
    protected View mFragmentView;

    protected View mNetworkLayoutContainer;

    /**
     * Called on every onCreateView, after binding, with the cached root, so subclass setup runs
     * again even when the view is reused.
     */
    protected abstract void onAbCreateView(View view);

    protected abstract int getLayoutResID();

    /**
     * Used only when getLayoutResID returns 0.
     */
    protected abstract View getLayoutView();

    protected String getMobclickAgentPagerTag(){
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        try {
            TAG = getClass().getSimpleName();
            fragment = this;
            if (mFragmentView == null) {//只加载一次，节省内存空间
                if (getLayoutResID() != 0) {
                    // A non-zero resource id wins over getLayoutView; attachToRoot is false so the
                    // fragment manager does the attaching.
                    mFragmentView = inflater.inflate(getLayoutResID(), container, false);
                } else {
                    mFragmentView = getLayoutView();
                }
            }
            // Rebinds on each call so bound fields point at the cached view; the Unbinder from the
            // previous call is overwritten.
            unbinder = ButterKnife.bind(this, mFragmentView);
            onAbCreateView(mFragmentView);
            ViewGroup parent = (ViewGroup) mFragmentView.getParent();
            if (parent != null) { //缓存的view需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个view已经存在的错误。
                parent.removeView(mFragmentView);
            }

        } catch (Exception e) {
            // Any failure is only printed; the method then returns mFragmentView as it stands,
            // which is null if no view was ever created.
            e.printStackTrace();
        }
        pager_tag = getMobclickAgentPagerTag();
        return mFragmentView;
    }

    protected void showToast(Context context,String info,int duration) {
        showToast(context,info,duration,0,0,0);
    }

    protected void showToast(Context context,String info,int duration, int gravity, int xOffset, int yOffset) {
        // Nothing is shown while the fragment is not attached to an activity; a null context then
        // falls back to that activity.
        if(getActivity() == null){
            return;
        }
        if(context == null){
            context = getActivity();
        }
        if(gravity == 0){
            gravity = Gravity.CENTER;
        }
        if(xOffset == 0){
            xOffset = 0;
        }
        if(yOffset == 0){
            yOffset = 0;
        }
        // Zero means default: a zero duration becomes LENGTH_LONG, so passing Toast.LENGTH_SHORT,
        // which is 0, also shows a long toast; a zero gravity becomes CENTER.
        if(duration == 0){
            duration = Toast.LENGTH_LONG;
        }
        toast = Toast.makeText(context, info, duration);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 设置全屏loading
     */
    public void showLoadingLayout(ViewGroup container) {
        if(getActivity() == null){
            return;
        }
        // Only one overlay exists at a time: while mLoadingView is set, further calls return
        // without touching the new container.
        if (mLoadingView == null) {
            mLoadingView = LayoutInflater.from(getActivity()).inflate(R.layout.loading,null);
            container.addView(mLoadingView);
        }
    }
    public void showLoadingLayout(ViewGroup container, String text) {
        if(getActivity() == null){
            return;
        }
        if (mLoadingView == null) {
            mLoadingView = LayoutInflater.from(getActivity()).inflate(R.layout.loading,null);
            // Assumes the loading layout's root is a ViewGroup whose second child is a TextView;
            // an empty or null text keeps the layout's own label.
            if(!TextUtils.isEmpty(text)){
                ((TextView)((ViewGroup)mLoadingView).getChildAt(1)).setText(text);
            }
            container.addView(mLoadingView);
        }
    }

    public void showLoadingLayout(ViewGroup container, String text, boolean unClickable, boolean isTransparent) {
        if(getActivity() == null){
            return;
        }
        if (mLoadingView == null) {
            mLoadingView = LayoutInflater.from(getActivity()).inflate(R.layout.loading,null);
            // unClickable true leaves the overlay non-clickable; false makes it clickable so it
            // consumes taps instead of letting them reach views beneath.
            mLoadingView.setClickable(!unClickable);
            if(isTransparent){
                // Fully transparent colour, so only the overlay's children remain visible.
                mLoadingView.setBackgroundColor(Color.parseColor("#00000000"));
            }
            if(!TextUtils.isEmpty(text)){
                ((TextView)((ViewGroup)mLoadingView).getChildAt(1)).setText(text);
            }
            container.addView(mLoadingView);
        }
    }

    /**
     * 关闭全屏loading
     */
    public void dismissLoadingLayout(ViewGroup container) {
        if(getActivity() == null){
            return;
        }
        if (mLoadingView != null) {
            // Pass the same container the overlay was added to; clearing the field lets the next
            // show call inflate a fresh overlay.
            container.removeView(mLoadingView);
            mLoadingView = null;
        }
    }

    /**
     * 设置居中动画圆点loading
     */
    public void showLoadingAnimationLayout(ViewGroup container) {
        if(getActivity() == null && container == null){
            return;
        }
        try {
            // Exceptions from inflating or adding are printed and swallowed; the field is assigned
            // only after addView succeeds, so a later call can retry.
            if (mLoadingAnimationView == null) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.loading_animation,null);
                container.addView(view);
                mLoadingAnimationView = view;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLoadingAnimationLayout(ViewGroup container, @ColorRes int colorRes) {
        if(getActivity() == null && container == null){
            return;
        }
        try {
            if (mLoadingAnimationView == null) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.loading_animation,null);
                // colorRes is a colour resource id resolved through the activity's resources.
                view.setBackgroundColor(getActivity().getResources().getColor(colorRes));
                container.addView(view);
                mLoadingAnimationView = view;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissLoadingAnimationLayout(ViewGroup container) {
        if(getActivity() == null){
            return;
        }
        if (mLoadingAnimationView != null) {
            container.removeView(mLoadingAnimationView);
            mLoadingAnimationView = null;
        }
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            // Releases the binding made by the latest onCreateView.
            unbinder.unbind();
        }
        super.onDestroy();
    }

    public interface OnReloadingListener {
        void onReloading();
    }

    /**
     * 每次fragment都随机生成不同的tag
     */
    protected  String generateTag() {
        // Appends a random UUID to the simple name, so each call yields a distinct tag.
        return getClass().getSimpleName() + UUID.randomUUID().toString();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
