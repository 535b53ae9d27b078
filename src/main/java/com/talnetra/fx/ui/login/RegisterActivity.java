/*
 * Runs a phone-number sign-up screen: the user types a mobile number, asks for an SMS check code,
 * picks one or more channels from a list fetched on start, and submits through RegisterPresenter.
 * The presenter's results come back through the like-named RegisterView callbacks getChannelList,
 * sendCheckCodeByApp and registerByApp. channelBeans holds the fetched channels and selectedBeans
 * the chosen ones; both go to the channel dialog and are drawn as stacked round icons by
 * updateSelectedChannel. A Handler-driven runnable counts the resend wait down from 60 seconds.
 */
package com.talnetra.fx.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.login.enty.ChannelBean;
import com.talnetra.fx.ui.login.enty.RegisterResponse;
import com.talnetra.fx.ui.login.presenter.RegisterPresenter;
import com.talnetra.fx.ui.login.view.RegisterView;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.SPUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;
import com.talnetra.fx.view.dialog.ChannelListDialog;

import java.util.ArrayList;

/**
 * 注册
 */

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterView, View.OnClickListener {

    @BindView(R.id.tv_head_title)
    TextView tv_head_title;
    @BindView(R.id.fl_finish)
    View fl_finish;
    @BindView(R.id.ll_login)
    LinearLayout ll_login;
    @BindView(R.id.tv_checkcode_time)
    TextView tv_checkcode_time;
    @BindView(R.id.tv_checkcode)
    TextView tv_checkcode;
    @BindView(R.id.btn_register)
    Button btn_register;
    @BindView(R.id.rl_channel)
    RelativeLayout rl_channel;
    @BindView(R.id.tv_channel_tip)
    TextView tv_channel_tip;
    @BindView(R.id.et_checkcode)
    EditText et_checkcode;
    @BindView(R.id.et_mobie)
    EditText et_mobie;
    @BindView(R.id.et_invite)
    EditText et_invite;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.tv_channel)
    TextView tv_channel;
    /**
     * Seconds left in the resend countdown; the runnable lowers it before showing it, so the label
     * reads 59 first, and resets it to 60 once the wait ends.
     */
    private int count = 60;
    /**
     * Summary label for the channel row; updateSelectedChannel rewrites it from the current
     * selection.
     */
    private String channelTip = "有范邦购(默认)"; //默认渠道
    /**
     * Optional "type" intent extra, kept as an empty string when absent and forwarded to
     * ChooseStoreActivity only when non-blank.
     */
    private String type = "";


    /**
     * The handler is created on first use, and post runs the first tick right away rather than
     * after a second, so the label changes at once.
     */
    private void startCount() {
        if (mEmptyHandler == null)
            mEmptyHandler = new Handler();
        mEmptyHandler.removeCallbacks(runnable);
        mEmptyHandler.post(runnable);
    }


    /**
     * Set to null in onDestroy; the runnable checks it before rescheduling, so no tick is queued
     * after the screen is gone.
     */
    private Handler mEmptyHandler;

    Runnable runnable = new Runnable() {

        public void run() {
            // Each tick lowers and shows the counter, then reposts itself one second later. Trace
            // from 60: the label shows 59, 58 … 0; the tick after showing 0 finds count at 0,
            // swaps the label back for the send button and resets count, so the button returns
            // about 60 seconds after the code was sent.
            if (count >= 1) {
                count--;
                tv_checkcode_time.setText(count + "");
                if (mEmptyHandler != null) {
                    mEmptyHandler.postDelayed(this, 1000);
                }
            } else {
                tv_checkcode_time.setVisibility(View.GONE);
                tv_checkcode.setVisibility(View.VISIBLE);

                if (mEmptyHandler != null) {
                    // Drops any queued copy of this runnable; nothing is reposted in this branch.
                    mEmptyHandler.removeCallbacks(this);
                }
                count = 60;//更新验证码时间
            }
        }
    };

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected void initData() {
        // Views must be bound before anything below touches them; the returned unbinder is passed
        // to setUnBinder.
        setUnBinder(ButterKnife.bind(this));

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type", "");
        }

        tv_head_title.setText("有范邦购");
        manager = new LinearLayoutManager(this);
        // Requests the channel list right away; the answer arrives in getChannelList, which fills
        // channelBeans and the default selection.
        mPresenter.getChannelList();
        tv_channel.setOnClickListener(this);
        ll_more.setOnClickListener(this);
        ll_login.setOnClickListener(this);
        tv_checkcode.setOnClickListener(this);
        btn_register.setOnClickListener(this);
        fl_finish.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_finish:
                onBackPressed();
                break;
            case R.id.ll_login: {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
            }
            case R.id.btn_register:
                // Checks run in order and stop at the first failure: blank number, then a number
                // failing RegexUtils.isMobileSimple, then a blank code. The invite field is sent
                // as typed, even when empty.
                if (StringUtils.isBlank(et_mobie.getText().toString())) {
                    showToast("请输入手机号");
                    return;
                }
                if (!RegexUtils.isMobileSimple(et_mobie.getText().toString())) {
                    showToast("请输入正确的手机号");
                    return;
                }
                if (StringUtils.isBlank(et_checkcode.getText().toString())) {
                    showToast("请输入验证码");
                    return;
                }
                ArrayList<String> store = new ArrayList<>();
                // With nothing chosen, falls back to the first fetched channel, not the one
                // getCommonChannel prefers; if the list never loaded, store is sent empty.
                if (selectedBeans.size() <= 0) {
                    if (channelBeans.size() > 0) {
                        selectedBeans.add(channelBeans.get(0));
                    }
                }
                // Only channel codes go to the server, in selection order.
                for (int i = 0; i < selectedBeans.size(); i++) {
                    store.add(selectedBeans.get(i).getChannelCode());
                }
                mPresenter.registerByApp(et_mobie.getText().toString(), et_checkcode.getText().toString(), store, et_invite.getText().toString());
                break;
            // This button is INVISIBLE during a countdown and so takes no taps; startCount also
            // keeps it to one countdown chain at a time.
            case R.id.tv_checkcode:
                // Same number checks as registration, but no code is needed here; the countdown
                // starts only after the server reports success.
                if (StringUtils.isBlank(et_mobie.getText().toString())) {
                    showToast("请输入手机号");
                    return;
                }
                if (!RegexUtils.isMobileSimple(et_mobie.getText().toString())) {
                    showToast("请输入正确的手机号");
                    return;
                }
                mPresenter.sendCheckCodeByApp(et_mobie.getText().toString());
                break;
            // Both the channel label and the more row open the same dialog.
            case R.id.tv_channel:
            case R.id.ll_more:
                showChannelDiaolog();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        // Clears every pending tick before destruction and nulls the handler so a tick already
        // running does not repost itself.
        if (mEmptyHandler != null) {
            mEmptyHandler.removeCallbacksAndMessages(null);
            mEmptyHandler = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void getChannelList(BaseModel<ArrayList<ChannelBean>> bean) {
        // Failed or empty responses are ignored, leaving the channel row blank. On success the
        // list is replaced and the preferred channel is appended to selectedBeans without clearing
        // it first, then drawn.
        if (bean.isOk()) {
            if (bean.getResult() != null && bean.getResult().size() > 0) {
                channelBeans.clear();
                channelBeans.addAll(bean.getResult());
                selectedBeans.add(getCommonChannel());
                updateSelectedChannel();
            }
        }
    }

    @Override
    public void registerByApp(BaseModel<RegisterResponse> bean) {
        // Only a response carrying a non-blank token logs the user in: token and user type go to
        // SPUtil, the id to UserCenter, and ChooseStoreActivity opens with any type extra while
        // this screen stays on the back stack. An ok response without a token does nothing; a
        // failed one shows the server message.
        if (bean.isOk()) {
            RegisterResponse o = bean.getResult();

            if (StringUtils.isNotBlank(o.getToken())) {
                SPUtil.putObject("apptoken", o.getToken());

                SPUtil.putObject("userType", o.getUserType());
                UserCenter.cacheUserId(o.getId());

                Intent intent = new Intent(this, ChooseStoreActivity.class);
                if (StringUtils.isNotBlank(type)) {
                    intent.putExtra("type", type);
                }
                startActivity(intent);
            }
        } else {
            showToast(bean.getMessage());
        }
    }

    @Override
    public void sendCheckCodeByApp(BaseModel bean) {
        // On success the send button becomes INVISIBLE, keeping its layout space, and the
        // countdown label takes its place; a failure leaves the button as it was and shows no
        // toast here.
        if (bean.isOk()) {
            tv_checkcode.setVisibility(View.INVISIBLE);
            tv_checkcode_time.setVisibility(View.VISIBLE);
            startCount();
            showToast("验证码已发送");
        }
    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
    }

    /**
     * channelBeans holds every channel from the server, selectedBeans the user's choice; the
     * dialog receives these same list objects.
     */
    private ArrayList<ChannelBean> channelBeans = new ArrayList<>();
    private ArrayList<ChannelBean> selectedBeans = new ArrayList<>();
    private ChannelListDialog channelListDialog;
    private LinearLayoutManager manager;

    /**
     * Receives the dialog's choice. A non-empty choice replaces the selection; an empty or null
     * one resets it to the channel getCommonChannel picks, so the selection is non-empty whenever
     * any channel was loaded.
     */
    private ChannelListDialog.ChannelListSelect channelListSelect = new ChannelListDialog.ChannelListSelect() {
        @Override
        public void channelSelected(ArrayList<ChannelBean> channelBeans) {
            if (channelBeans != null && channelBeans.size() > 0) {
                selectedBeans.clear();
                selectedBeans.addAll(channelBeans);
                updateSelectedChannel();
            } else {
                selectedBeans.clear();
                ChannelBean common = getCommonChannel();
                if (common != null) {
                    selectedBeans.add(common);
                }
            }
            updateSelectedChannel();
        }
    };

    /**
     * Prefers the channel with code HQ08S032, falls back to the first in the list, and returns
     * null when nothing has been loaded.
     */
    private ChannelBean getCommonChannel() {
        if (channelBeans != null && channelBeans.size() > 0) {
            for (int i = 0; i < channelBeans.size(); i++) {
                ChannelBean bean = channelBeans.get(i);
                if (bean.getChannelCode().equals("HQ08S032")) {
                    return bean;
                }
            }
            return channelBeans.get(0);
        }
        return null;
    }

    /**
     * Redraws the channel row from scratch as overlapping 34dp round icons, each shifted 17dp
     * right of the last, so every icon covers half of the one before. Example with 5 selected:
     * icons at offsets 0, 17 and 34dp, then the more icon at 51dp, and the tip reads the first
     * name followed by 等5家店. An empty selection clears the icons but leaves the old tip text.
     */
    private void updateSelectedChannel() {
        if (rl_channel.getChildCount() > 0) {
            rl_channel.removeAllViews();
        }
        if (selectedBeans != null && selectedBeans.size() > 0) {
            int count = selectedBeans.size() >= 3 ? 3 : selectedBeans.size();  //最多显示3个
            for (int i = 0; i < count; i++) {
                ChannelBean channelBean = selectedBeans.get(i);
                RoundedImageView imageView = new RoundedImageView(this);
                imageView.setRadius(AndroidUtil.dip2px(this, 17));
                imageView.setBorderAlpha(0.0f);
                // The image URL asks for the same pixel size the view is laid out at.
                String url = ImageUrlUtil.getImgUrl(channelBean.getShopPicture(), AndroidUtil.dip2px(this, 34) + "", AndroidUtil.dip2px(this, 34) + "", this);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(AndroidUtil.dip2px(this, 34), AndroidUtil.dip2px(this, 34));
                params.leftMargin = AndroidUtil.dip2px(this, 17) * i;
                imageView.setLayoutParams(params);
                GlideUtils.loadImage(Glide.with(this), url, imageView, GlideUtils.DEFAULT_NO_IMAGE);
                rl_channel.addView(imageView);
            }

            if (selectedBeans.size() > 3) { //大于3个渠道  则显示省略号
                RoundedImageView imageView = new RoundedImageView(this);
                imageView.setRadius(AndroidUtil.dip2px(this, 17));
                imageView.setBorderAlpha(0.0f);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(AndroidUtil.dip2px(this, 34), AndroidUtil.dip2px(this, 34));
                params.leftMargin = AndroidUtil.dip2px(this, 17) * 3;
                imageView.setLayoutParams(params);
                imageView.setImageDrawable(getResources().getDrawable(R.mipmap.icon_channel_more));
                rl_channel.addView(imageView);
            }
            // A single HQ08S032 channel shows the fixed default label; any other single channel
            // shows its own name.
            if (selectedBeans.size() == 1 && selectedBeans.get(0).getChannelCode().equals("HQ08S032")) { //通用渠道
                channelTip = "有范邦购(默认)";
            } else {
                if (selectedBeans.size() == 1) {
                    channelTip = selectedBeans.get(0).getChannelName();
                } else {
                    channelTip = selectedBeans.get(0).getChannelName() + "等" + selectedBeans.size() + "家店";
                }
            }
            tv_channel_tip.setText(channelTip);
        }
    }

    private void showChannelDiaolog() {
        // Built once on first tap and reused, so later shows keep the dialog's own state.
        if (channelListDialog == null) {
            channelListDialog = new ChannelListDialog(mContext, channelBeans, selectedBeans, channelListSelect);
        }
        channelListDialog.show();
    }
}
