/*
 * Shows the signed-in user's team dashboard: the user's own avatar, name and level icon, the
 * mentor's avatar, name and a copy button, plus two summary cards. initData sends the pusher-data
 * and profile requests once. The presenter answers through selectPusherData, which fills the cards
 * and keeps the bean for the details screen, and through sendPersonCenterBean, which caches the
 * profile and redraws the header. Each time the fragment is shown again, both requests are
 * repeated and the header is redrawn from cached UserCenter data. A user with no WeChat number may
 * also get a prompt to enter one. Saving that number triggers another profile fetch, which redraws
 * the header.
 */
package com.talnetra.fx.ui.team.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.base.BaseLazyFragment;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.me.enty.UserInfoBean;
import com.talnetra.fx.ui.me.image.utils.DateUtils;
import com.talnetra.fx.ui.me.widget.PushHandsDateItemView;
import com.talnetra.fx.ui.team.ConsumerDataActivity;
import com.talnetra.fx.ui.team.PushHandsListActivity;
import com.talnetra.fx.ui.team.PushHandsMemberActivity;
import com.talnetra.fx.ui.team.SupervisorActivity;
import com.talnetra.fx.ui.team.enty.PusherDataBean;
import com.talnetra.fx.ui.team.enty.PusherListBean;
import com.talnetra.fx.ui.team.presenter.PushHandDataPresenter;
import com.talnetra.fx.ui.team.view.IPushHandsDataView;
import com.talnetra.fx.ui.team.widget.EditWXCodeDialog;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.SharedPreferencesHelper;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;

public class PushHandsDataFragment extends BaseLazyFragment<PushHandDataPresenter> implements IPushHandsDataView {

    @BindView(R.id.container_header) ConstraintLayout container_header;
    @BindView(R.id.pushHandsItemOne) PushHandsDateItemView pushHandsItemOne;
    @BindView(R.id.pushHandsItemTwo) PushHandsDateItemView pushHandsItemTwo;
    @BindView(R.id.tv_push_name) TextView tv_push_name;
    @BindView(R.id.tv_wx_code) TextView tv_wx_code;
    @BindView(R.id.tv_copy) TextView tv_copy;
    @BindView(R.id.im_level) ImageView im_level;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.im_header) ImageView im_header;
    @BindView(R.id.im_push_header) ImageView im_push_header;
    @BindView(R.id.tv_my_details) TextView  tv_my_details;
    /**
     * Limits initData's requests to its first run. Later refreshes come only from onHiddenChanged.
     */
    boolean mIsFirstRequest =true;
    /**
     * Stays null until the first selectPusherData callback. The details click checks for null and
     * sends only profile fields until then.
     */
    private PusherDataBean mPusherDataBean =null;
    public static PushHandsDataFragment newInstance() {
        return new PushHandsDataFragment();
    }

    @Override
    protected PushHandDataPresenter createPresenter() {
        return new PushHandDataPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_push_hands_data;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The header is redrawn at once from the cached user. The fresh data from the two requests
        // arrives later through the presenter callbacks.
        if(!hidden){
            mPresenter.getPusherData("");
            mPresenter.getPersonCenterInfoByApp();
            initViewData();
            // Prompts only when the user's own WeChat number is null or blank. judgeTimeOut then
            // decides whether the dialog was already shown for today's key.
            if(StringUtils.isBlank(UserCenter.getUserBean().getUserWeChatNo())){
                judgeTimeOut();
            }
        }
    }

    @Override
     protected void initData() {
        if(mIsFirstRequest){
            mPresenter.getPusherData("");
            mPresenter.getPersonCenterInfoByApp();
            mIsFirstRequest =false;
        }
        pushHandsItemOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PushHandsListActivity.class));
            }
        });
        pushHandsItemTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ConsumerDataActivity.class));
            }
        });
        container_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SupervisorActivity.class));
            }
        });
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies only when the mentor's WeChat number is non-null, which matches the
                // tv_copy visibility rule in initViewData.
                if(UserCenter.getUserBean().getMentorWeChatNo() != null){
                    ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(StringUtils.substring(UserCenter.getUserBean().getMentorWeChatNo(),0));
                    Toast.makeText(getActivity(),"内容已复制",Toast.LENGTH_LONG).show();
                }
            }
        });

        tv_my_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PushHandsMemberActivity.class);
                // Builds the item passed to PushHandsMemberActivity from the cached profile. Team
                // totals and month sales are added only once pusher data has arrived.
                PusherListBean.ResultsBean bean = new PusherListBean.ResultsBean();
                bean.setNickName(UserCenter.getUserBean().getNickName());
                bean.setAvatarUrl(UserCenter.getUserBean().getAvatarUrl());
                bean.setLevel(UserCenter.getUserBean().getPusherNewLevel());
                bean.setUid(UserCenter.getUserBean().getUid());
                bean.setId(UserCenter.getUserBean().getId());
                if(mPusherDataBean !=null){
                    bean.setConsumerTotal(mPusherDataBean.getConsumerTotal());
                    bean.setPusherTotal(mPusherDataBean.getPusherTotal());
                    // Month sales are set only when the pusher data carries an account object.
                    // Otherwise the field keeps its default.
                    if(mPusherDataBean.getUserAccount() !=null)
                        bean.setPusherMonthSale(mPusherDataBean.getUserAccount().getCurrentMontSales());
                }
                intent.putExtra("uid", UserCenter.getUserBean().getUid());
                intent.putExtra("ResultsBean", bean);
                intent.putExtra("mySelf", true);
                getActivity().startActivity(intent);
            }
        });

    }
    private void initViewData(){


        // A non-blank avatar URL is rewritten through ImageUrlUtil before loading. A null or blank
        // one is passed unchanged with the same default head placeholder.
        if(StringUtils.isNotBlank(UserCenter.getUserBean().getAvatarUrl())){
            String newUrl = ImageUrlUtil.getImgUrl(UserCenter.getUserBean().getAvatarUrl());
            GlideUtils.loadImageByPlaceHolder(Glide.with(this), newUrl, im_header, R.mipmap.icon_head_default);
        }else {
            GlideUtils.loadImageByPlaceHolder(Glide.with(this), UserCenter.getUserBean().getAvatarUrl(), im_header, R.mipmap.icon_head_default);
        }
        if(StringUtils.isNotBlank(UserCenter.getUserBean().getMentorAvatarUrl())){
            String newUrl = ImageUrlUtil.getImgUrl(UserCenter.getUserBean().getMentorAvatarUrl());
            GlideUtils.loadImageByPlaceHolder(Glide.with(this), newUrl, im_push_header, R.mipmap.icon_head_default);
        }else {
            GlideUtils.loadImageByPlaceHolder(Glide.with(this), UserCenter.getUserBean().getMentorAvatarUrl(), im_push_header, R.mipmap.icon_head_default);
        }


        // Falls back to the text 无 when the mentor name is null.
        tv_wx_code.setText("我的导师："+(UserCenter.getUserBean().getMentorName()!= null ? UserCenter.getUserBean().getMentorName():"无"));
        // Visibility depends only on the value being null, so an empty mentor WeChat number still
        // shows the copy button.
        tv_copy.setVisibility(UserCenter.getUserBean().getMentorWeChatNo() != null? View.VISIBLE : View.GONE);


        // Levels 1 to 5 and 99 each map to an icon. Any other value leaves whatever image im_level
        // already had.
        if(UserCenter.getUserBean().getPusherNewLevel() == 1){
            im_level.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_push_level));
        }else if(UserCenter.getUserBean().getPusherNewLevel() == 2){
            im_level.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_push_hand_one));
        }else if(UserCenter.getUserBean().getPusherNewLevel() == 3){
            im_level.setImageDrawable( mContext.getResources().getDrawable(R.mipmap.icon_push_hand_two));
        }else if(UserCenter.getUserBean().getPusherNewLevel() == 4){
            im_level.setImageDrawable( mContext.getResources().getDrawable(R.mipmap.icon_push_hand_three));
        }else if (UserCenter.getUserBean().getPusherNewLevel() ==5){
            im_level.setImageDrawable( mContext.getResources().getDrawable(R.mipmap.icon_push_hand_super));
        }else if(UserCenter.getUserBean().getPusherNewLevel() == 99){
            im_level.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_push_hand_four));
        }
        name.setText(UserCenter.getUserBean().getNickName());
        // Card titles are set here as well as in selectPusherData, so the cards are labelled
        // before any pusher data arrives.
        pushHandsItemOne.setItemNameflag("推手数据");
        pushHandsItemTwo.setItemNameflag("消费者数据");
        pushHandsItemOne.setTotalPushHandsFlag("累计推手(名)");
        pushHandsItemTwo.setTotalPushHandsFlag("累计消费者(名)");
    }

    /**
     * 以日期加缓存的timeOut为键记录标记，未弹过时弹出填写微信号的对话框
     */
    private void judgeTimeOut(){
        // The key is today's date as yyyyMMdd followed by the cached timeOut string. Java
        // concatenation appends the text null if that cache returns null.
        String timeOut=SharedPreferencesHelper.getCacheObject(getActivity(),"timeOut",String.class);
        String mrTime=DateUtils.getNewDate("yyyyMMdd")+timeOut;
        Boolean flag=SharedPreferencesHelper.getCacheObject(getActivity(),"weChatNoCache",mrTime,"false",boolean.class);
        if(!flag){
            // The key is marked as shown before the dialog opens, so dismissing the dialog without
            // entering a number does not bring it back for the same key.
            SharedPreferencesHelper.cacheObject(getActivity(),"weChatNoCache",mrTime,true);
            EditWXCodeDialog.show(getActivity(), new EditWXCodeDialog.ICallBack(){

                @Override
                public void onNext(String wechatNo) {
                    // Result returns through sendUpdateUserWechatResult, which refetches the
                    // profile.
                    mPresenter.updateUserWechatAndGender(wechatNo);
                }
            });
        }
    }
    @Override
    public void selectPusherData(BaseModel<PusherDataBean> modelBaseModel) {
        // The bean is kept for the details click in initData.
        PusherDataBean data = modelBaseModel.getResult();
        mPusherDataBean =data;
        pushHandsItemOne.setItemNameflag("推手数据");
        pushHandsItemOne.setToday_price(AndroidUtil.formatNumber(data.getPusherRealTimeSale()));
        // Month and week sale values are formatted as whole numbers, while the real-time figures
        // use formatNumber.
        pushHandsItemOne.setMonth_sale("本月范票(元)："+AndroidUtil.formatDecimalToInt(data.getPusherMonthSale()));
        pushHandsItemOne.setTotalPushHandsNum(String.valueOf(data.getPusherTotal()));
        pushHandsItemOne.setCurAdd(String.valueOf(data.getPusherNewAdd()));
        pushHandsItemOne.setTotalPushHandsFlag("累计推手(名)");
        // The new-pusher count fills both the curAdd field and the today's-additions caption.
        pushHandsItemOne.setAddPushHands("今日新增："+String.valueOf(data.getPusherNewAdd()));

        pushHandsItemTwo.setItemNameflag("消费者数据");
        pushHandsItemTwo.setToday_price(AndroidUtil.formatNumber(data.getConsumerRealTimeSale()));
        // The consumer card shows weekly sales where the pusher card shows monthly sales, and the
        // number of active consumers in the caption.
        pushHandsItemTwo.setMonth_sale("周销售(元)："+AndroidUtil.formatDecimalToInt(data.getConsumerWeekSale()));
        pushHandsItemTwo.setTotalPushHandsNum(String.valueOf(data.getConsumerTotal()));
        pushHandsItemTwo.setCurAdd(String.valueOf(data.getConsumerNewAdd()));
        pushHandsItemTwo.setTotalPushHandsFlag("累计消费者(名)");
        pushHandsItemTwo.setAddPushHands("当前活跃用户："+String.valueOf(data.getActiveConsumer()));
    }

    @Override
    public void sendPersonCenterBean(BaseModel<UserInfoBean> model) {
        // On success the new profile is cached in UserCenter before initViewData reads it back. On
        // failure only the server message is shown and the header keeps its old values.
        if (model.isOk()) {
            UserCenter.cacheUserInfo(model.getResult());
            UserCenter.clear();
            initViewData();
        } else {
            showToast(model.getMessage());
        }
    }

    /**
     * The update result is not inspected. The profile is refetched either way, so the header
     * reflects whatever the server now holds.
     */
    @Override
    public void sendUpdateUserWechatResult(BaseModel<Object> modelBaseModel) {
        //重新获取个人信息
        mPresenter.getPersonCenterInfoByApp();
    }
}
