/*
 * Shows a bottom sheet of share actions for a ShareConfig: saving material or posters, a
 * friend-circle share, a WeChat mini program share and a copyable link. The constructor hides
 * buttons by config type, after the base class has inflated the binding in initView. A click
 * dismisses the popup, opens the dialog or activity that matches both the button and the config
 * type, and reports the share through HttpManager. The WeChat path builds ShareSDK parameters
 * itself and receives the outcome through the PlatformActionListener callbacks.
 */
package com.talnetra.fx.ui.share.popup;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.base.dialog.CommonDialog;
import com.talnetra.fx.databinding.PopupShareLayoutBinding;
import com.talnetra.fx.http.HttpManager;
import com.talnetra.fx.ui.share.ShareCommonActivity;
import com.talnetra.fx.ui.share.bean.ShareConfig;
import com.talnetra.fx.ui.share.dialog.ShareGoodsNewDialog;
import com.talnetra.fx.ui.share.dialog.ShareNormalDialog;
import com.talnetra.fx.ui.share.dialog.ShareSecondGoodsDialog;
import com.talnetra.fx.utils.ClipboardUtils;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.ToastUtil;
import com.mob.MobSDK;

import java.util.HashMap;

public class SharePopup extends BasePopupWindow implements View.OnClickListener, PlatformActionListener {
    public static final int TYPE_POSTER = 0;
    private static final int TYPE_PROGRAM = 1;
    /**
     * Assigned in initView during the super constructor, so it is already non-null when this
     * class's constructor body runs.
     */
    private PopupShareLayoutBinding binding;
    private ShareConfig shareConfig;

    public SharePopup(Activity activity, ShareConfig shareConfig) {
        super(activity);
        this.shareConfig = shareConfig;
        // Types not listed here keep every button visible; TYPE_ONLY_LINK hides material, friend
        // circle and WeChat alike.
        switch (shareConfig.getType()) {
            case ShareConfig.TYPE_GOODS:
                binding.material.setTitle(activity.getString(R.string.download_poster));
                break;
            case ShareConfig.TYPE_MATERIAL:
                binding.friendCircle.setVisibility(View.GONE);
                break;
            case ShareConfig.TYPE_ONLY_SHARE:
                binding.material.setVisibility(View.GONE);
                binding.friendCircle.setVisibility(View.GONE);
                break;
            case ShareConfig.TYPE_ONLY_LINK:
                binding.material.setVisibility(View.GONE);
                binding.friendCircle.setVisibility(View.GONE);
                binding.weChat.setVisibility(View.GONE);
                break;
            case ShareConfig.TYPE_ONLY_MATERIAL:
                binding.weChat.setVisibility(View.GONE);
                binding.friendCircle.setVisibility(View.GONE);
                binding.material.setTitle(activity.getString(R.string.download_material));
                break;
        }

        // Applies to every type: the add-link button shows only when the link is non-empty, so
        // TYPE_ONLY_LINK shows no buttons at all without a link.
        binding.addLink.setVisibility(!StringUtils.isEmpty(shareConfig.getLink()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initView() {
        binding = setDataBindingView(R.layout.popup_share_layout);
        binding.setListener(this);
        // MATCH_PARENT width and WRAP_CONTENT height make the sheet span the screen and size
        // itself to its visible buttons.
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.base_anim);
    }

    @Override
    public void onClick(View v) {
        // Dismissing first runs onDismiss, which resets the window alpha before any dialog or
        // activity opens.
        dismiss();
        switch (v.getId()) {
            case R.id.material:// 保存商品到素材库/下载海报
                // The spike, bargain, theme and home types open the normal dialog, the two
                // material types open ShareCommonActivity and report a relay of the source, and
                // all other types open a goods dialog.
                switch (shareConfig.getType()) {
                    case ShareConfig.TYPE_SPIKE:
                    case ShareConfig.TYPE_BARGAIN:
                    case ShareConfig.TYPE_THEME:
                    case ShareConfig.TYPE_HOME:
                        new ShareNormalDialog(getActivity(), shareConfig).show();
                        // The material and friend-circle paths report with 0; the WeChat path
                        // reports with 1.
                        HttpManager.shareProductCallBack(shareConfig.getProductCodes(), 0, null);
                        break;
                    case ShareConfig.TYPE_MATERIAL:
                    case ShareConfig.TYPE_ONLY_MATERIAL:
                        forward();
                        HttpManager.relaySource(shareConfig.getSourceId(), null);
                        break;
                    default:
                        // isSecondGoodsShow picks between the two goods dialog classes for the
                        // same config.
                        if (shareConfig.isSecondGoodsShow()) {
                            new ShareSecondGoodsDialog(getActivity(), shareConfig).show();
                        } else {
                            new ShareGoodsNewDialog(getActivity(), shareConfig).show();
                        }
                        HttpManager.shareProductCallBack(shareConfig.getProductCodes(), 0, null);
                        break;
                }
                break;
            case R.id.addLink:// 生成商品链接
                showLinkDialog();
                break;
            case R.id.friendCircle:// 朋友圈
                // Same type split as the material button, with true passed to each dialog; the
                // material types need no case here because the constructor hides this button for
                // them.
                switch (shareConfig.getType()) {
                    case ShareConfig.TYPE_SPIKE:
                    case ShareConfig.TYPE_BARGAIN:
                    case ShareConfig.TYPE_THEME:
                    case ShareConfig.TYPE_HOME:
                        new ShareNormalDialog(getActivity(), shareConfig, true).show();
                        HttpManager.shareProductCallBack(shareConfig.getProductCodes(), 0, null);
                        break;
                    default:
                        if (shareConfig.isSecondGoodsShow()) {
                            new ShareSecondGoodsDialog(getActivity(), shareConfig, true).show();
                        } else {
                            new ShareGoodsNewDialog(getActivity(), shareConfig, true).show();
                        }
                        HttpManager.shareProductCallBack(shareConfig.getProductCodes(), 0, null);
                        break;
                }
                break;
            case R.id.weChat:// 微信
                // Checks that the WeChat package is installed; if it is not, a toast is shown and
                // the method returns before any share report is sent.
                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    ToastUtil.show(R.string.no_we_chat);
                    return;
                }
                shareMiniProgram();
                HttpManager.shareProductCallBack(shareConfig.getProductCodes(), 1, null);
                break;
        }
    }

    /**
     * Shows the share text in a CommonDialog whose positive button copies it. With brand "B",
     * title "T" and link "L", the text is "[B]T", a line break, then "L". A brand, link or content
     * that is blank or only whitespace is left out.
     */
    private void showLinkDialog() {
        TextView textView = new TextView(getActivity());
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // dp2px keeps the 150dp minimum height and the 12dp padding at the same physical size on
        // every screen density.
        textView.setMinHeight(SizeUtils.dp2px(150));
        textView.setBackgroundResource(R.drawable.publish_add_shape);
        int padding = SizeUtils.dp2px(12);
        textView.setPadding(padding, padding, padding, padding);
        StringBuilder title = new StringBuilder();
        if (!StringUtils.isTrimEmpty(shareConfig.getBrand())) {
            title.append("[").append(shareConfig.getBrand()).append("]");
        }
        title.append(shareConfig.getTitle());
        SpanUtils spanUtils = SpanUtils.with(textView)
                .append(title.toString()).setForegroundColor(ColorUtils.getColor(R.color.e333333)).setFontSize(14, true);
        if (!StringUtils.isTrimEmpty(shareConfig.getLink())) {
            spanUtils.appendLine("\n" + shareConfig.getLink()).setForegroundColor(ColorUtils.getColor(R.color.e1890FF)).setFontSize(14, true);
        }
        if (!StringUtils.isTrimEmpty(shareConfig.getLinkContent())) {
            spanUtils.appendLine("\n" + shareConfig.getLinkContent()).setForegroundColor(ColorUtils.getColor(R.color.e333333)).setFontSize(14, true);
        }
        // create applies the built spans to textView, which is the text the copy listener reads
        // later.
        spanUtils.create();
        CommonDialog.Builder.with(getActivity())
                .setContentView(textView)
                .setTitle(getString(R.string.create_link))
                .setPositiveText(getString(R.string.order_detail_copy_detail))
                .setPositiveClickListener(view -> {
                    // Copies the whole composed text, including the title and content lines, not
                    // only the link.
                    ClipboardUtils.copyText(textView.getText());
                    ToastUtil.show(R.string.copy_link);
                })
                .show();
    }

    /**
     * Shares a mini program card to a WeChat friend. It stops with a toast, without sharing, when
     * no image URL is found or the final URL fails RegexUtils.isURL. The outcome arrives later in
     * onComplete, onError or onCancel.
     */
    private void shareMiniProgram() {
        String imageUrl = null;
        // Grants the MobSDK privacy policy before ShareSDK fetches the platform.
        MobSDK.submitPolicyGrantResult(true, null);
        final Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        platform.setPlatformActionListener(this);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(11);// 小程序分享
        sp.setWxMiniProgramType(0);
        // isShareToYouFan selects which mini program user name is sent; sharePath is the page path
        // opened within it.
        if (shareConfig.isShareToYouFan()) {//有范小程序原始id
            sp.setWxUserName("YOUFAN_MINI_PROGRAM_ID");
        } else {
            sp.setWxUserName("DEFAULT_MINI_PROGRAM_ID");
        }
        sp.setWxPath(shareConfig.getSharePath());
        if (!TextUtils.isEmpty(shareConfig.getTitle())) {
            sp.setTitle(shareConfig.getTitle());
        }
        if (!TextUtils.isEmpty(shareConfig.getCopyWriting())) {
            sp.setText(shareConfig.getCopyWriting());
        }
        // The single image wins, else the first entry of the image list; a null or empty list
        // leaves imageUrl null, and the check below ends the share.
        if (!TextUtils.isEmpty(shareConfig.getImage())) {
            imageUrl = shareConfig.getImage();
        } else if (shareConfig.getImages() != null && !shareConfig.getImages().isEmpty()) {
            imageUrl = shareConfig.getImages().get(0);
        }
        if (TextUtils.isEmpty(imageUrl)) {
            ToastUtil.show(getString(R.string.image_url_null));
            return;
        }
        // Only a TYPE_MATERIAL share with its own image keeps its URL, collapsing ",," to ",".
        // Every other case, including a TYPE_MATERIAL image taken from the list, is resized to the
        // screen through ImageUrlUtil.
        if (shareConfig.getType() == ShareConfig.TYPE_MATERIAL && !TextUtils.isEmpty(shareConfig.getImage())) {
            imageUrl = imageUrl.replaceAll(",,", ",");
        } else {
            imageUrl = ImageUrlUtil.getImgUrl(imageUrl, ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight(), getActivity());
        }
        // The check runs after rewriting, so the URL as returned by ImageUrlUtil is the one
        // validated.
        if (!RegexUtils.isURL(imageUrl)){
            ToastUtil.show(getString(R.string.image_url_invalid));
            return;
        }
        sp.setImageUrl(imageUrl);
        sp.setUrl("http://www.baidu.com");
        sp.setScence(0);//微信平台好友
        platform.share(sp);
    }

    /**
     * Centres the WeChat button horizontally before showing, for callers that want this layout
     * whatever the type.
     */
    public void onCenterShow(View anchor) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.layout);
        constraintSet.centerHorizontally(R.id.weChat, ConstraintSet.PARENT_ID);
        constraintSet.applyTo(binding.layout);
        // Calls this class's show override, so the popup opens at the bottom without dimming.
        show(anchor);
    }

    @Override
    public void show(View anchor) {
        // TYPE_ONLY_SHARE always gets the centred WeChat button, even when shown through show
        // rather than onCenterShow.
        if (shareConfig.getType() == ShareConfig.TYPE_ONLY_SHARE) {//博主精选
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.layout);
            constraintSet.centerHorizontally(R.id.weChat, ConstraintSet.PARENT_ID);
            constraintSet.applyTo(binding.layout);
        }
        // Alpha 1.0 leaves the activity window undimmed, unlike the base show(View), which dims it
        // to 0.5.
        show(anchor, Gravity.BOTTOM, 1.0f);
    }

    /**
     * Passes the whole config to ShareCommonActivity under the "serializable" key, so ShareConfig
     * must be Serializable.
     */
    private void forward() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("serializable", shareConfig);
        ActivityUtils.startActivity(bundle, ShareCommonActivity.class);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

    }

    /**
     * Only failures are logged; completion and cancel do nothing, so the user sees no result
     * message from here.
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        LogUtils.d(throwable);
    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

}
