/*
 * Shows the personal-center screen. It asks MePresenter for the profile and for the card entries
 * dated today, and the presenter answers through the IMeView callbacks sendPersonCenterBean and
 * setCardLnByNowDateBean. The profile answer fills the name, avatar, level badge, balances and
 * order-count badges, caches the user in UserCenter and copies the superior user's fields into the
 * shared BaseContent.supUserBean. Reloads happen on the first initData, whenever the fragment
 * becomes visible again, on an OK activity result and on each MeEvent from EventBus. onClick sends
 * each tap to another screen, the clipboard, online consultation or a tips dialog.
 */
package com.talnetra.fx.ui.me.fragment;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.BaseContent;
import com.talnetra.fx.base.BaseFragment;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.me.AboutActivity;
import com.talnetra.fx.ui.me.AddFriendNewActivity;
import com.talnetra.fx.ui.me.AddressManageActivity;
import com.talnetra.fx.ui.me.CooperateSubmitActivity;
import com.talnetra.fx.ui.me.CouponStatusActivity;
import com.talnetra.fx.ui.me.IncomeManageNewActivity;
import com.talnetra.fx.ui.me.LevelDetailActivity;
import com.talnetra.fx.ui.me.MeEvent;
import com.talnetra.fx.ui.me.SettingFirstActivity;
import com.talnetra.fx.ui.me.SourceManageActivity;
import com.talnetra.fx.ui.me.TeamCouponActivity;
import com.talnetra.fx.ui.me.UserGuideActivity;
import com.talnetra.fx.ui.me.enty.CardLnByNowDateBean;
import com.talnetra.fx.ui.me.enty.UserInfoBean;
import com.talnetra.fx.ui.me.image.utils.DateUtils;
import com.talnetra.fx.ui.me.presenter.MePresenter;
import com.talnetra.fx.ui.me.view.IMeView;
import com.talnetra.fx.ui.me.widget.CouponExpiryDialog;
import com.talnetra.fx.ui.me.widget.TipsDialog;
import com.talnetra.fx.ui.order.OrderListActivity;
import com.talnetra.fx.ui.order.ReturnGoodsOrderListActivity;
import com.talnetra.fx.ui.team.SupervisorActivity;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.SharedPreferencesHelper;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新模块四 — 我的
 */
public class MeFragmentNew extends BaseFragment<MePresenter>
        implements IMeView{

    @BindView(R.id.lin_setting)
    LinearLayout mLin_setting;
    @BindView(R.id.profile_image)
    RoundedImageView mProfile_image;
    @BindView(R.id.tv_name)
    TextView mTv_name;
    @BindView(R.id.tv_copy)
    TextView mTv_copy;
    @BindView(R.id.tab_income_manage)
    LinearLayout mTab_income_manage;
    @BindView(R.id.tv_price)
    TextView mTv_price;
    @BindView(R.id.tv_frozenAmount)
    TextView mTv_frozenAmount;
    @BindView(R.id.tv_totalRebate)
    TextView mTv_totalRebate;
    /**
     * cv_one, cv_two, cv_three, cv_address and cv_team are the five cards that initData resizes
     * into equal squares.
     */
    @BindView(R.id.cv_one)
    CardView cv_one;
    @BindView(R.id.cv_two)
    CardView cv_two;
    @BindView(R.id.cv_three)
    CardView cv_three;
    @BindView(R.id.cv_address)
    CardView cv_address;
    @BindView(R.id.cv_team)
    CardView cv_team;
    /**
     * Order-count badges 1 to 5, filled by getOrderCount under the same index; each stays hidden
     * while its count is zero or less.
     */
    @BindView(R.id.img_order_count_1)
    TextView img_order_count_1;
    @BindView(R.id.img_order_count_2)
    TextView img_order_count_2;
    @BindView(R.id.img_order_count_3)
    TextView img_order_count_3;
    @BindView(R.id.img_order_count_4)
    TextView img_order_count_4;
    @BindView(R.id.img_order_count_5)
    TextView img_order_count_5;
    /**
     * Holds the invite code from the profile; the tv_copy tap reads this text back instead of
     * keeping a separate copy.
     */
    @BindView(R.id.tv_visit_code)
    TextView mTv_visit_code;
    @BindView(R.id.tv_level_info_flag)
    TextView tv_level_info_flag;
    @BindView(R.id.im_crown)
    ImageView im_crown;
    /**
     * Hidden when the group count is 0, otherwise shows resetCount's text, so 150 appears as 99+.
     */
    @BindView(R.id.tv_cardLn_group_num)
    TextView tv_cardLn_group_num;
    @BindView(R.id.tv_count_coupon)
    TextView tv_count_coupon;
    /**
     * Its drawable is picked from pusherNewLevel in setDataInfo, and a tap on it opens
     * LevelDetailActivity.
     */
    @BindView(R.id.im_push_hand_level)
    ImageView im_push_hand_level;
    @BindView(R.id.tv_to_detail)
    TextView tv_to_detail;
    @BindView(R.id.tv_income_tips)
    TextView tv_income_tips;

    /**
     * The presenter gets this fragment as its view, so every server answer comes back through the
     * IMeView methods below.
     */
    @Override
    protected MePresenter createPresenter() {
        return new MePresenter(this);
    }

    public static MeFragmentNew newInstance(){
        return new MeFragmentNew();
    }

    /**
     * Stops initData from repeating the two first requests on the same instance; later refreshes
     * come from onHiddenChanged, onActivityResult and MeEvent.
     */
    boolean mIsFirstRequest = true;

    /**
     * Only the change to visible reloads; hiding does nothing. The card query is repeated here
     * too, and its once-per-day flag keeps the dialog from showing again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mPresenter.getPersonCenterInfoByApp();
            mPresenter.queryCardLnByNowDate();
        }
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy, so MeEvent posts reach onEventBusMessage for
        // the fragment's whole life.
        EventBus.getDefault().register(this);
        int size = AndroidUtil.getScreenWidth(getActivity());
        // Integer division drops the remainder, so a 1082-px-wide screen gives 216-px squares and
        // five cards take 1080 px.
        int width = size / 5;
        cv_one.getLayoutParams().width = width;
        cv_one.getLayoutParams().height = width;
        cv_two.getLayoutParams().width = width;
        cv_two.getLayoutParams().height = width;
        cv_three.getLayoutParams().width = width;
        cv_three.getLayoutParams().height = width;
        cv_address.getLayoutParams().width = width;
        cv_address.getLayoutParams().height = width;
        cv_team.getLayoutParams().width = width;
        cv_team.getLayoutParams().height = width;
        if (mIsFirstRequest){
            mPresenter.getPersonCenterInfoByApp();
            mPresenter.queryCardLnByNowDate();
            mIsFirstRequest = false;
        }
    }

    /**
     * One handler serves every ID in this list. An ID missing from the list never reaches onClick,
     * and a listed ID with no case falls into the empty default.
     */
    @OnClick({R.id.im_modify_name,R.id.lin_address_manage,R.id.im_setting,R.id.lin_source_manage,R.id.profile_image,R.id.lin_about,R.id.lin_user_guide
            ,R.id.tab_income_manage,R.id.lin_personal_coupon,R.id.tv_copy,R.id.lin_cooperate,R.id.tv_to_detail,R.id.tv_income,R.id.ll_order,R.id.im_push_hand_level,R.id.tab_team
    ,R.id.ll_tab_order_bg_1,R.id.ll_tab_order_bg_2,R.id.ll_tab_order_bg_3,R.id.ll_tab_order_bg_4,R.id.ll_tab_order_bg_5,R.id.lin_tab_add_member,R.id.tab_dispatch_card,R.id.lin_contact_us,R.id.tv_income_tips,R.id.lin_setting})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // Three IDs fall through to the same settings screen, so editing the name, the
            // settings icon and the avatar all lead there.
            case R.id.im_modify_name:           //修改用户名
            case R.id.im_setting:               //修改用户名  设置
            case R.id.profile_image:            //修改用户头像
                startActivity(new Intent(getActivity() , SettingFirstActivity.class));
                break;
            case R.id.im_push_hand_level:       //等级说明
                startActivity(new Intent(getActivity(), LevelDetailActivity.class));
                break;
            case R.id.lin_about:                // 关于
                startActivity(new Intent(getActivity() , AboutActivity.class));
                break;

            case R.id.lin_user_guide:           // 用户使用指南
                startActivity(new Intent(getActivity(), UserGuideActivity.class));
                break;

            case R.id.tab_income_manage:        // 收益管理
            case R.id.tv_income:                // 收益管理
                startActivity(new Intent(getActivity() , IncomeManageNewActivity.class ));
                break;

            case R.id.lin_personal_coupon:      // 成长优惠券
                startActivity(new Intent(getActivity(), CouponStatusActivity.class));
                break;

            // If the shown code contains 无 only a toast appears; otherwise the text goes to the
            // system clipboard and a success toast follows.
            case R.id.tv_copy:                  // 拷贝邀请码
                String visitCode = mTv_visit_code.getText().toString();
                if (!visitCode.contains("无")){
                    //剪切板
                    ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(StringUtils.substring(mTv_visit_code.getText().toString() , 0));
                    Toast.makeText(getActivity(), "复制邀请码成功", Toast.LENGTH_LONG).show();
                }else{
                    Toast.makeText(getActivity(), "无邀请码", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.lin_cooperate:        //商务合作
                startActivity(new Intent(getActivity() , CooperateSubmitActivity.class));
                break;

            case R.id.tv_to_detail:         //添加朋友
            case R.id.lin_tab_add_member:   //添加朋友
                // The scene extra is built from six comma-separated fields. For user ID 123 and
                // channel abc it reads ,6,,,123,abc, where the first, third and fourth fields are
                // empty.
                intent = new Intent(getActivity(), AddFriendNewActivity.class);
                intent.putExtra("page", "pages/entrance/index");
                intent.putExtra("scene", "," +
                        "6" +
                        ",,," +
                         UserCenter.getUserId() +
                        "," +
                        ApiRetrofit.getInstance().getChannel());
                startActivity(intent);
                break;

            case R.id.ll_order:
                startActivity(new Intent(getActivity(), OrderListActivity.class));
                break;

            case R.id.lin_source_manage:                //货源管理
                startActivity(new Intent(getActivity() , SourceManageActivity.class));
                break;

            case R.id.lin_address_manage:               //地址管理
                intent = new Intent(getActivity(), AddressManageActivity.class);
                // isSelect false is passed so the address screen opens for managing rather than
                // for choosing an address.
                intent.putExtra("isSelect" , false);
                startActivity(intent);
                break;

            // Tabs 1 to 4 open OrderListActivity with position 1 to 4, while ll_order opens it
            // with no position extra. Tab 5 goes to ReturnGoodsOrderListActivity instead.
            case R.id.ll_tab_order_bg_1:                //待付款
                intent = new Intent(getActivity(), OrderListActivity.class);
                intent.putExtra("position" , 1);
                startActivity(intent);
                break;

            case R.id.ll_tab_order_bg_2:                //待发货
                intent = new Intent(getActivity(), OrderListActivity.class);
                intent.putExtra("position" , 2);
                startActivity(intent);
                break;

            case R.id.ll_tab_order_bg_3:                //待收货
                intent = new Intent(getActivity(), OrderListActivity.class);
                intent.putExtra("position" , 3);
                startActivity(intent);
                break;

            case R.id.ll_tab_order_bg_4:                // 待评价
                intent = new Intent(getActivity(), OrderListActivity.class);
                intent.putExtra("position" , 4);
                startActivity(intent);
                break;

            case R.id.ll_tab_order_bg_5:                // 售后
                startActivity(new Intent(getActivity(), ReturnGoodsOrderListActivity.class));
                break;

            case R.id.tab_dispatch_card:                // 我的巢招
                startActivity(new Intent(getActivity(), TeamCouponActivity.class));
                break;

            case R.id.tab_team:                         // 我的客服
                startActivity(new Intent(getActivity(), SupervisorActivity.class));
                break;

            case R.id.lin_contact_us:                   //在线咨询
                // Runs only when a user ID is present; otherwise the tap does nothing. The Unicorn
                // user info is set before the consultation opens, so the session carries the ID
                // and the serialized user data.
                if (StringUtils.isNotBlank(UserCenter.getUserId())){
                    Log.i("mip_init4", "initUnicorn: " + UserCenter.getUserId());
                    YSFUserInfo userInfo = new YSFUserInfo();
                    userInfo.userId = UserCenter.getUserId();
                    userInfo.data =  AndroidUtil.userInfoData(UserCenter.getUserInfo()).toString();
                    Unicorn.setUserInfo(userInfo);
                    AndroidUtil.consultService(getActivity(), getString(R.string.web_banggo),
                            getString(R.string.kf_online), null);
                }
                break;

                case R.id.tv_income_tips:                   //收益说明
                TipsDialog.show(getActivity(), "累计收益", "累计收益=可提现佣金+已提现佣金+冻结佣金  由于订单存在退款退货情况累积收益可能产生变化；如有疑问请联系客服");
                break;
            default:
        }

    }

    /**
     * 个人信息返回
     * @param userInfoBeanBaseModel
     */
    @Override
    public void sendPersonCenterBean(BaseModel<UserInfoBean> userInfoBeanBaseModel) {
        // On a failed answer the server message is shown, and the views and cached user stay as
        // they were.
        if (userInfoBeanBaseModel.isOk()){
            UserInfoBean userInfoBean = userInfoBeanBaseModel.getResult();
            // The views are filled before the result is cached, so UserCenter only holds data this
            // screen has accepted.
            setDataInfo(userInfoBean);
            // 缓存用户信息
            UserCenter.cacheUserInfo(userInfoBean);
        } else
            showToast(userInfoBeanBaseModel.getMessage());
    }

    @Override
    public void setCardLnByNowDateBean(BaseModel<List<CardLnByNowDateBean>> listBaseModel) {
        // The cache key is the eight-digit day string followed by the user ID, so the flag is kept
        // per user per day. For user 42 the key is that day's digits with 42 appended.
        String date = DateUtils.getNewDate("yyyyMMdd");
        //cache key
        String key = date+UserCenter.getUserId();
        // If the answer is not OK or the list is null or empty, nothing is shown and no flag is
        // written, so a later refresh on the same day can still show the dialog.
        if (listBaseModel.isOk()){
            List<CardLnByNowDateBean> cardLnByNowDate = listBaseModel.getResult();
            if (cardLnByNowDate != null && cardLnByNowDate.size() > 0){
                // Reads whether the dialog was already shown under today's key in the cardLnCache
                // store; a missing entry falls back to the default given here.
                boolean hadShow = SharedPreferencesHelper.getCacheObject(getActivity(),
                        "cardLnCache",
                        key,
                        "false",
                        boolean.class);
                if (!hadShow){
                    // The flag is written before the dialog appears, so closing it without
                    // choosing next still counts as shown for that day.
                    SharedPreferencesHelper.cacheObject(getActivity(),
                            "cardLnCache",
                            key,
                            true);
                    CouponExpiryDialog.show(getActivity(), new CouponExpiryDialog.ICallBack() {
                        @Override
                        public void onNext() {
                            startActivity(new Intent(getActivity(), TeamCouponActivity.class));
                        }
                    });
                }
            }
        }
    }

    /**
     * Each of userVo, userAccountVo and supUserVo is null-checked on its own, so a partial answer
     * updates only the parts it contains.
     */
    private void setDataInfo(UserInfoBean userInfoBean) {
        UserInfoBean.UserVoBean userVoBean =  userInfoBean.getUserVo();
        // A package count of 0 clears the text; any other count is shown after the label.
        tv_count_coupon.setText(userInfoBean.getPackageCount() == 0 ? "" : "活动优惠券 " + userInfoBean.getPackageCount());
        if (userVoBean != null){
            // A non-blank avatar path is turned into a full URL by ImageUrlUtil. A blank one is
            // passed on unchanged with the same default-head placeholder.
            if (StringUtils.isNotBlank(userVoBean.getAvatarUrl())){
                String url = ImageUrlUtil.getImgUrl(userVoBean.getAvatarUrl());
                GlideUtils.loadImageByPlaceHolder(Glide.with(getActivity()), url,
                        mProfile_image, R.mipmap.icon_head_default);
            }else{
                GlideUtils.loadImageByPlaceHolder(Glide.with(getActivity()), userVoBean.getAvatarUrl(),
                        mProfile_image, R.mipmap.icon_head_default);
            }
            // The crown is shown only when the user type is 4. This method only ever makes it
            // visible.
            if ("4".equals(userVoBean.getType())){
                im_crown.setVisibility(View.VISIBLE);
            }
            mTv_name.setText(userVoBean.getNickName());
            mTv_visit_code.setText(userVoBean.getInviterCode());
            tv_cardLn_group_num.setVisibility(userVoBean.getCardLnGroupNums() == 0 ? View.GONE : View.VISIBLE);
            tv_cardLn_group_num.setText(resetCount(userVoBean.getCardLnGroupNums()));
            // Levels 1 to 5 and 99 each map to one icon. Any other value leaves the drawable that
            // was there before.
            if (userVoBean.getPusherNewLevel() == 1)
                im_push_hand_level.setImageDrawable(getResources().getDrawable(R.mipmap.icon_push_hand_me_zero));
            else if (userVoBean.getPusherNewLevel() == 2)
                im_push_hand_level.setImageDrawable(getResources().getDrawable(R.mipmap.icon_push_hand_me_one));
            else if(userVoBean.getPusherNewLevel() == 3)
                im_push_hand_level.setImageDrawable(getResources().getDrawable(R.mipmap.icon_push_hand_me_two));
            else if (userVoBean.getPusherNewLevel() == 4)
                im_push_hand_level.setImageDrawable(getResources().getDrawable(R.mipmap.icon_push_hand_me_three));
            else if (userVoBean.getPusherNewLevel() == 5)
                im_push_hand_level.setImageDrawable(getResources().getDrawable(R.mipmap.icon_push_hand_me_super));
            else if (userVoBean.getPusherNewLevel() == 99)
                im_push_hand_level.setImageDrawable(getResources().getDrawable(R.mipmap.icon_push_hand_me_four));

        }

        UserInfoBean.UserAccountVoBean userAccountVoBean = userInfoBean.getUserAccountVo();
        // The three amounts are formatted by AndroidUtil.numberFormat. When the account part is
        // missing, the last shown amounts remain.
        if (userAccountVoBean != null){
            //可提现佣金
            mTv_price.setText(AndroidUtil.numberFormat(userAccountVoBean.getBalance()));

            //累计收益
            mTv_totalRebate.setText(AndroidUtil.numberFormat(userAccountVoBean.getTotalRebate()));
            //冻结佣金
            mTv_frozenAmount.setText(AndroidUtil.numberFormat(userAccountVoBean.getFrozenAmount()));
        }

        UserInfoBean.SupUserVoBean supUserVoBean = userInfoBean.getSupUserVo();
        if (supUserVoBean != null){
            // Writes into the shared static BaseContent.supUserBean, which other code can read.
            // When supUserVo is absent, the earlier values stay.
            BaseContent.supUserBean.setAvatarUrl(supUserVoBean.getAvatarUrl());
            BaseContent.supUserBean.setInviterCode(supUserVoBean.getInviterCode());
            BaseContent.supUserBean.setMobile(supUserVoBean.getMobile());
            BaseContent.supUserBean.setNickName(supUserVoBean.getNickName());
            BaseContent.supUserBean.setType(supUserVoBean.getType());
        }

        //处理我的订单逻辑
        if (userVoBean != null){
            // The order badges are refreshed only when userVo exists. The count map itself is used
            // without a null check.
            showOrderCount(userVoBean.getOrderStatusCountMap());
        }
    }

    /**
     * Visits indexes 1 to 5, one per badge, so each badge is reset on every profile refresh.
     */
    private void showOrderCount(UserInfoBean.UserVoBean.OrderStatusCount count){
        for (int i = 1 ; i <=5 ; i++){
            getOrderCount(i , count);
        }
    }

    /**
     * Each case hides its badge first, so a count that falls to zero clears a badge left from an
     * earlier refresh. Then it shows the badge only if resetCount gives non-blank text.
     */
    private void getOrderCount(int index , UserInfoBean.UserVoBean.OrderStatusCount count){
        switch (index) {
            case 1:
                img_order_count_1.setVisibility(View.GONE);
                String msg_1 = resetCount(count.getWaitPayCount());
                if (StringUtils.isNotBlank(msg_1)){
                    img_order_count_1.setVisibility(View.VISIBLE);
                    img_order_count_1.setText(msg_1);
                }
                break;

            case 2 :
                img_order_count_2.setVisibility(View.GONE);
                String msg_2 = resetCount(count.getWaitShipCount());
                if (StringUtils.isNotBlank(msg_2)){
                    img_order_count_2.setVisibility(View.VISIBLE);
                    img_order_count_2.setText(msg_2);
                }
                break;

            case 3 :
                img_order_count_3.setVisibility(View.GONE);
                String msg_3 = resetCount(count.getWaitReceiveCount());
                if (StringUtils.isNotBlank(msg_3)){
                    img_order_count_3.setVisibility(View.VISIBLE);
                    img_order_count_3.setText(msg_3);
                }
                break;

            case 4 :
                img_order_count_4.setVisibility(View.GONE);
                String msg_4 = resetCount(count.getWaitComment());
                if (StringUtils.isNotBlank(msg_4)){
                    img_order_count_4.setVisibility(View.VISIBLE);
                    img_order_count_4.setText(msg_4);
                }
                break;

            case 5 :
                img_order_count_5.setVisibility(View.GONE);
                String msg_5 = resetCount(count.getRefundCount());
                if (StringUtils.isNotBlank(msg_5)){
                    img_order_count_5.setVisibility(View.VISIBLE);
                    img_order_count_5.setText(msg_5);
                }
                break;
        }
    }

    /**
     * 1 to 99 gives the digits, above 99 gives 99+, and 0 or a negative count gives an empty
     * string that callers read as hidden. For example 7 gives 7, 100 gives 99+ and 0 gives
     * nothing.
     */
    private String resetCount(int count){
        return count > 0 && count  <= 99 ? String.valueOf(count) : count > 99 ? "99+" : "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with RESULT_OK reloads the profile, so the avatar and nickname show the
        // changes. The card query is not repeated here.
        if (resultCode == Activity.RESULT_OK){
            // 重新设置头像和昵称信息
            mPresenter.getPersonCenterInfoByApp();
        }
    }


    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    public void showProgress() {}

    /**
     * Delivered on the main thread, so the presenter call, and the view updates that follow from
     * it, start on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMessage(MeEvent event) {
        mPresenter.getPersonCenterInfoByApp();
    }

    @Override
    public void hideProgress() {}

    @Override
    public void onProgress(int percent) {}

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here ends EventBus delivery, so no MeEvent reaches the fragment after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every view ID bound by @BindView and listed in @OnClick above.
        return R.layout.fragmet_me_new;
    }
}
