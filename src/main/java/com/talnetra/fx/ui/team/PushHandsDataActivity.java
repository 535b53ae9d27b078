/*
 * Shows the signed-in user's pusher dashboard. Profile, mentor and level come from UserCenter's
 * user bean, and two summary cards are filled once the presenter returns a PusherDataBean through
 * selectPusherData. initData inflates the data binding, asks the presenter for data, fills the
 * static views and wires navigation to the list, consumer and supervisor screens. Every later step
 * writes through binding, so it must be created first.
 */
package com.talnetra.fx.ui.team;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.databinding.ActivityPushHandsDataBinding;
import com.talnetra.fx.ui.me.enty.UserInfoBean;
import com.talnetra.fx.ui.team.enty.PusherDataBean;
import com.talnetra.fx.ui.team.presenter.PushHandDataPresenter;
import com.talnetra.fx.ui.team.view.IPushHandsDataView;
import com.talnetra.fx.ui.team.widget.EditWXCodeDialog;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.ToastUtil;
import com.talnetra.fx.utils.glide.GlideUtils;

public class PushHandsDataActivity extends BaseActivity<PushHandDataPresenter> implements IPushHandsDataView {

    private ActivityPushHandsDataBinding binding;

    @Override
    protected PushHandDataPresenter createPresenter() {
        return new PushHandDataPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_push_hands_data;
    }

    @Override
    protected void initData() {
        // Must run before getPusherData and initViewData, since selectPusherData and initViewData
        // both write through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_push_hands_data);
        mPresenter.getPusherData("");
        initViewData();

        // The first card opens the pusher list, the second the consumer data screen, and the
        // header opens the supervisor screen.
        binding.pushHandsItemOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PushHandsDataActivity.this, PushHandsListActivity.class));
            }
        });
        binding.pushHandsItemTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PushHandsDataActivity.this, ConsumerDataActivity.class));
            }
        });
        binding.containerHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PushHandsDataActivity.this, SupervisorActivity.class));
            }
        });
        binding.imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies only when the mentor's WeChat number is non-null, the same condition that
                // makes tvCopy visible in initViewData.
                if (UserCenter.getUserBean().getMentorWeChatNo() != null) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(StringUtils.substring(UserCenter.getUserBean().getMentorWeChatNo(), 0));
                    Toast.makeText(PushHandsDataActivity.this, "复制邀请码成功", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void initViewData() {
        // A non-blank avatar path goes through ImageUrlUtil.getImgUrl. A blank or null one is
        // passed as it is, with icon_head_default as the placeholder image.
        if (StringUtils.isNotBlank(UserCenter.getUserBean().getAvatarUrl())) {
            String imgUrl = ImageUrlUtil.getImgUrl(UserCenter.getUserBean().getAvatarUrl());
            GlideUtils.loadImageByPlaceHolder(Glide.with(this), imgUrl, binding.imHeader, R.mipmap.icon_head_default);
        } else {
            GlideUtils.loadImageByPlaceHolder(Glide.with(this), UserCenter.getUserBean().getAvatarUrl(), binding.imHeader, R.mipmap.icon_head_default);
        }

        //导师头像
        if (StringUtils.isNotBlank(UserCenter.getUserBean().getMentorAvatarUrl())) {
            String mentorImgUrl = ImageUrlUtil.getImgUrl(UserCenter.getUserBean().getMentorAvatarUrl());
            GlideUtils.loadImageByPlaceHolder(Glide.with(this), mentorImgUrl, binding.imPushHeader, R.mipmap.icon_head_default);
        } else {
            GlideUtils.loadImageByPlaceHolder(Glide.with(this), UserCenter.getUserBean().getMentorAvatarUrl(), binding.imPushHeader, R.mipmap.icon_head_default);
        }

        binding.tvPushName.setText("导师：" + UserCenter.getUserBean().getMentorName());
        // Only null counts as missing. Null shows "微信：无" and hides tvCopy, but an empty non-null
        // number prints an empty value and leaves tvCopy visible.
        binding.tvWxCode.setText("微信：" + (UserCenter.getUserBean().getMentorWeChatNo() != null ? UserCenter.getUserBean().getMentorWeChatNo()  :"无") );
        binding.tvCopy.setVisibility(UserCenter.getUserBean().getMentorWeChatNo() != null ? View.VISIBLE :View.GONE );

        // Levels 1, 2, 3, 4 and 99 each pick their own icon. Any other level sets no drawable, so
        // imLevel keeps whatever the layout gave it.
        if (UserCenter.getUserBean().getPusherLevel() == 1) {
            binding.imLevel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_push_level));
        } else if (UserCenter.getUserBean().getPusherLevel() == 2) {
            binding.imLevel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_push_hand_one));
        } else if (UserCenter.getUserBean().getPusherLevel() == 3) {
            binding.imLevel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_push_hand_two));
        } else if (UserCenter.getUserBean().getPusherLevel() == 4) {
            binding.imLevel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_push_hand_three));
        } else if (UserCenter.getUserBean().getPusherLevel() == 99) {
            binding.imLevel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_push_hand_four));
        }

        binding.name.setText(UserCenter.getUserBean().getNickName());
        // Card titles and total labels are set before any data arrives, so the cards are labelled
        // even if the presenter never calls back. selectPusherData sets the same text again.
        binding.pushHandsItemOne.setItemNameflag("推手数据");
        binding.pushHandsItemTwo.setItemNameflag("消费者数据");
        binding.pushHandsItemOne.setTotalPushHandsFlag("累计推手(名)");
        binding.pushHandsItemTwo.setTotalPushHandsFlag("累计消费者(名)");


        binding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditWXCodeDialog.show(PushHandsDataActivity.this, new EditWXCodeDialog.ICallBack() {
                    @Override
                    public void onNext(String cs) {
                        ToastUtil.show(cs);
                    }
                });
            }
        });
    }

    @Override
    public void selectPusherData(BaseModel<PusherDataBean> model) {

        // The result must be non-null, since its getters are called directly with no check.
        PusherDataBean bean = model.getResult();
        binding.pushHandsItemOne.setItemNameflag("推手数据");
        // Amounts go through AndroidUtil.formatNumber and get a yen-sign prefix. The first card
        // shows the pusher real-time sale and the month sale.
        binding.pushHandsItemOne.setToday_price("￥" + AndroidUtil.formatNumber(bean.getPusherRealTimeSale()));
        binding.pushHandsItemOne.setMonth_sale("本月销售：\u00a5" + AndroidUtil.formatNumber(bean.getPusherMonthSale()));
        binding.pushHandsItemOne.setTotalPushHandsNum(String.valueOf(bean.getPusherTotal()));
        // The new-pusher count feeds both setCurAdd and the "今日新增" line, so the two always show
        // the same number.
        binding.pushHandsItemOne.setCurAdd(String.valueOf(bean.getPusherNewAdd()));
        binding.pushHandsItemOne.setTotalPushHandsFlag("累计推手(名)");
        binding.pushHandsItemOne.setAddPushHands("今日新增：" + String.valueOf(bean.getPusherNewAdd()));

        binding.pushHandsItemTwo.setItemNameflag("消费者数据");
        binding.pushHandsItemTwo.setToday_price("￥" + AndroidUtil.formatNumber(bean.getConsumerRealTimeSale()));
        // The consumer card uses the week sale in the slot where the pusher card shows the month
        // sale.
        binding.pushHandsItemTwo.setMonth_sale("周销售：\u00a5" + AndroidUtil.formatNumber(bean.getConsumerWeekSale()));
        binding.pushHandsItemTwo.setTotalPushHandsNum(String.valueOf(bean.getConsumerTotal()));
        binding.pushHandsItemTwo.setCurAdd(String.valueOf(bean.getConsumerNewAdd()));
        binding.pushHandsItemTwo.setTotalPushHandsFlag("累计消费者(名)");
        // The consumer card's second line shows the active consumer count, not the new-add figure
        // that setCurAdd received.
        binding.pushHandsItemTwo.setAddPushHands("当前活跃用户：" + String.valueOf(bean.getActiveConsumer()));


    }

    @Override
    public void sendUpdateUserWechatResult(BaseModel<Object> baseModel) {

    }

    @Override
    public void sendPersonCenterBean(BaseModel<UserInfoBean> baseModel) {

    }
}
