/*
 * Shows one bargain activity for the id passed in the launching Intent. initData wires the views
 * and the friend-list adapter, then sends two requests whose replies both come back to
 * onResponseReturn. A detail reply, from the first load or from joining, replaces
 * bargainDetailBean and runs updateData. updateData fills the views and places the seek bar and
 * guide label, then checkBargainStatus turns the server flags into the local bargainStatus code
 * and updateStatus shows the matching buttons. Button handling in onClick and cutClick branches on
 * that same code, while friend-list pages are appended on load-more using pageNo, pageCount and
 * isLoad.
 */
package com.talnetra.fx.ui.bargain;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.dialog.CommonDialog;
import com.talnetra.fx.databinding.AcitivtyBargainDetailBinding;
import com.talnetra.fx.http.HttpId;
import com.talnetra.fx.http.HttpManager;
import com.talnetra.fx.http.ResponseCallback;
import com.talnetra.fx.ui.bargain.adapter.BargainDetailAdapter;
import com.talnetra.fx.ui.bargain.bean.BargainDetailBean;
import com.talnetra.fx.ui.bargain.bean.BargainJoinBean;
import com.talnetra.fx.ui.details.widget.GoodsSizeSelectUtil;
import com.talnetra.fx.ui.order.dialog.CommonTipDialog;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 砍价详情页面
 */
public class BargainDetailActivity extends BaseActivity implements View.OnClickListener, ResponseCallback.HttpCallback, OnLoadMoreListener  {

    private AcitivtyBargainDetailBinding binding;
    /**
     * Read from the Intent extra, 0 when absent, and sent with every request this screen makes.
     */
    private int  bargainActivityId ;
    private BargainDetailBean  bargainDetailBean ;
    /**
     * Starts at 0 until a detail reply sets it; 0 matches no case in updateStatus or cutClick, so
     * the cut button does nothing before then.
     */
    private int bargainStatus ; //砍价状态  1 分享 ，2 分享 ，3解锁购买 ，4 到价购买 ，5 砍价失败，6 领取
    private ImageView imgGoods ; //商品图片
    private TextView tv_order_item_good_name; //商品名称
    private TextView tv_order_item_good_price; //商品价格
    private TextView tv_order_item_total_number;//库存
    private BargainDetailAdapter bargainDetailAdapter ;
    /**
     * One-based page index; onLoadMore raises it before each further request.
     */
    private int pageNo=1;
    private int pageSize=5;
    /**
     * Recomputed from the total record count on every friend-list reply.
     */
    private int pageCount=1;
    private int   totalNum ;
    /**
     * Set by onLoadMore and cleared by the next friend-list reply, which decides append versus
     * replace.
     */
    private boolean isLoad = false ;//是否是加载更多


    /**
     * The extra key must match the one initData reads back.
     */
    public static void start(Context mContext , int bargainActivityId){
        Intent  intent = new Intent(mContext , BargainDetailActivity.class );
        intent.putExtra("bargainActivityId" , bargainActivityId);
        mContext.startActivity(intent);
    }
    @Override
    protected void initData() {
        bargainActivityId = getIntent().getIntExtra("bargainActivityId",0);

        // The binding must exist before any of the view lookups and listener wiring below.
        binding = DataBindingUtil.setContentView(this, R.layout.acitivty_bargain_detail);
        binding.setListener(this);

        // Display-only bar: its progress comes from the prices in updateData, not from the user.
        binding.rangSeekBar.setEnabled(false);
        TextView tvActivityTitle = binding.clTitleLayout.findViewById(R.id.tv_activity_title) ;
        tvActivityTitle.setText("砍价活动");

        // These goods views sit inside an included layout, so they are looked up by id rather than
        // through the binding.
        imgGoods = binding.lyGoods.findViewById(R.id.iv_goods_icon);
        tv_order_item_good_name = binding.lyGoods.findViewById(R.id.tv_order_item_good_name);
        tv_order_item_good_price = binding.lyGoods.findViewById(R.id.tv_order_item_good_price);
        tv_order_item_total_number = binding.lyGoods.findViewById(R.id.tv_order_item_total_number);

        // Placeholder until updateData loads the real product image.
        imgGoods.setImageDrawable(getResources().getDrawable(R.mipmap.ic_launcher));

        // Pulling up at the list end calls onLoadMore.
        binding.pulltorefreshlayout.setOnLoadMoreListener(this);

        bargainDetailAdapter = new BargainDetailAdapter();
        binding.recyclerView.setAdapter(bargainDetailAdapter);


        // Responses return through onResponseReturn, told apart by callType: GET_BARGAIN_ACTIVITY
        // for the detail, GET_JOIN_BARGAIN_LIST for the friend list.
        HttpManager.getBargainActivity(bargainActivityId,this);//获取详情
        HttpManager.getBargainJoinActivityList(bargainActivityId,pageNo,pageSize,this);//获取好友
    }

    private void updateData() {
        // A reply that parsed to null leaves the screen as it was.
        if(bargainDetailBean == null){
            return;
        }
        binding.tvName.setText(bargainDetailBean.getUserName());  //用户姓名

        GlideUtils.loadImageByPlaceHolder(Glide.with(this), bargainDetailBean.getUserUrl(), binding.imgHead, R.mipmap.avatar_vip);

        // The product path goes through ImageUrlUtil before loading, with a square default image.
        String imgUrl = ImageUrlUtil.getImgUrl(bargainDetailBean.getProductUrl());
        GlideUtils.loadImage(Glide.with(this),imgUrl , imgGoods ,GlideUtils.DEFAULT_IMAGE_SQUARE);
        tv_order_item_good_name.setText(AndroidUtil.concatGoodsName(bargainDetailBean.getBrandName() , bargainDetailBean.getProductName()));
        tv_order_item_total_number.setText(getResources().getString(R.string.bargaine_num , String.valueOf(bargainDetailBean.getStock())));

        // Remaining countdown in milliseconds, the end time minus the current clock as computed by
        // AndroidUtil.subtract.
        long  endTime =  AndroidUtil.subtract(bargainDetailBean.getEndTime() , System.currentTimeMillis());//活动倒计时剩余时间
        binding.countDownView.setRemainTime(endTime);
        tv_order_item_good_price.setText(getString(R.string.bargain_sale_price, AndroidUtil.numberFormatCoupon(bargainDetailBean.getNormalSalePrice())));

        binding.tvStartPrice.setText(getString(R.string.order_detail_money, AndroidUtil.numberFormatCoupon(bargainDetailBean.getNormalSalePrice())));



        ///SeekBar状态
        binding.rangSeekBar.setRange(0, Float.valueOf(bargainDetailBean.getNormalSalePrice()));
        binding.rangSeekBar.setIndicatorText(getResources().getString(R.string.bargaine_price , AndroidUtil.numberFormatCoupon(bargainDetailBean.getNowPrice())));
        // Progress is the amount already cut, on a 0..normal-price range: normal 200 and now 150
        // give progress 50, a quarter of the bar.
        float progress = Float.valueOf(bargainDetailBean.getNormalSalePrice()) - Float.valueOf(bargainDetailBean.getNowPrice());
        binding.rangSeekBar.setProgress(progress);

        //底部标签距离, 13dp偏移
        if (Double.valueOf(bargainDetailBean.getBuyPrice()) > 0 ){
            // Fraction of the bar where the price reaches the buy price: buy 80 of normal 200
            // gives 1 - 0.4 = 0.6, so the guide sits 13dp plus 60% of the progress width in,
            // truncated to whole pixels.
            float progres2 = 1 - ((Float.valueOf(bargainDetailBean.getBuyPrice())  / Float.valueOf(bargainDetailBean.getNormalSalePrice()  )));
            int guideBegin = (int) (AndroidUtil.dip2px(mContext, 13) + (binding.rangSeekBar.getProgressWidth() * progres2));
            binding.guideLine.setGuidelineBegin(guideBegin);
            binding.tvGuidBot.setText(getString(R.string.order_detail_money, AndroidUtil.numberFormatCoupon(bargainDetailBean.getBuyPrice())));
            binding.clGuide.setVisibility(View.VISIBLE);
        }else {
            // With no buy threshold above zero there is no mark to show.
            binding.clGuide.setVisibility(View.GONE);
        }

        // Status is derived only after all detail fields are on screen, since updateStatus
        // overrides some of them.
        checkBargainStatus();  //初始化状态

        // A non-blank server title means the reply carries a message to show in a one-button
        // dialog.
        if (StringUtils.isNotBlank(bargainDetailBean.getTitle())){
            ///展示弹框
            showTipDialog(bargainDetailBean.getTitle() ,bargainDetailBean.getMsg());
        }
    }


    /**
     *   弹出提示框
     */
    private void showTipDialog(String title ,String  content){
        CommonDialog.Builder.with(this).setTitle(title)
                .setContent(content)
                .setPositiveText(getString(R.string.sure))
                .setPositiveBgRes(R.drawable.bargain_product_button_shape)
                .show();
    }

    /**
     * 判断按钮状态
     */
    private void checkBargainStatus(){

        if (bargainDetailBean == null){
            bargainStatus = -1 ;
        }

        int   isCharter    =  bargainDetailBean.getIsCharter();//isCharter  是否可以参与(砍价) 0:否 1:是
        int   isJoin    =  bargainDetailBean.getIsJoin();//isJoin  是否参与砍价 0:否 1:是
        // Server status 0 is in progress, 1 ended, anything else expired. In progress and allowed:
        // not joined gives 1; joined with now price above buy price gives 2; otherwise now price
        // at or below zero gives 4, else 3. E.g. buy 80, now 50 gives 3, now 0 gives 4. In
        // progress but not allowed leaves bargainStatus at its previous value.
        if (bargainDetailBean.getBargainStatus() == 0) {//进行中
            if (isCharter == 1){//可以参与
                if (isJoin ==0 ){//没有参与
                    bargainStatus = 1 ;// 分享- 砍一刀
                }else{//参与
                    if (Double.valueOf(bargainDetailBean.getNowPrice() )  >  Double.valueOf( bargainDetailBean.getBuyPrice())  ){//如果当前价格 大于  可以购买价格 （ 分享- 砍一刀 ）
                        bargainStatus = 2 ;
                    }else{//如果当前价格小于等于 可以购买价格
                        if (Double.valueOf(bargainDetailBean.getNowPrice()) <=0){//如果当前价格为0  (领取）
                            bargainStatus = 4 ;
                        }else{ //（解锁购买）
                            bargainStatus = 3 ;
                        }
                    }

                }
            }
        }else{
            if (bargainDetailBean.getBargainStatus() == 1) {//结束
                //如果是已结束 (领取）
                bargainStatus = 6 ;
            }else{//已失效
                bargainStatus = 5 ;
            }
        }
        // Applies the code just chosen to the buttons and labels.
        updateStatus();
    }




    /**
     *  更新状态
     */
    private void updateStatus(){
        //设置默认值
        binding.rangSeekBar.setVisibility(View.VISIBLE);
        // Reset on every call, because only some cases change visibility of the bar and its thumb.
        binding.rangSeekBar.getLeftSeekBar().setVisible(true);

        switch (bargainStatus){
            case 1: // 分享- 砍一刀
                binding.rangSeekBar.getLeftSeekBar().setVisible(false);
                binding.rangSeekBar.setIndicatorText("sdf");
                // Status 1 swaps the share group out for the single cut button.
                binding.shareGroup.setVisibility(View.GONE);
                binding.btnCut.setVisibility(View.VISIBLE);
                binding.tvStatue.setText(getString(R.string.bargain_state_ing));
                binding.btnCut.setText(getString(R.string.bragain_btn_cut));
                break;
            case 2: //分享
                binding.shareGroup.setVisibility(View.VISIBLE);
                binding.btnCut.setVisibility(View.GONE);
                // Status 2 shows the buy button greyed and disabled until the price reaches the
                // buy price.
                binding.btnBuy.setBackground(getResources().getDrawable(R.drawable.bg_activity_sourcematerial_title));
                binding.btnBuy.setTextColor(getResources().getColor(R.color.cccccc));
                binding.tvStatue.setText(getString(R.string.bargain_state_ing));
                binding.btnBuy.setEnabled(false);
                break;
            case 3: //解锁购买 ,3解锁购买 （领取购买）
                binding.shareGroup.setVisibility(View.VISIBLE);
                binding.btnCut.setVisibility(View.GONE);
                // Status 3 restores the buy button's active look and enables it.
                binding.btnBuy.setBackground(getResources().getDrawable(R.drawable.bargain_btn_bg_buy));
                binding.btnBuy.setTextColor(getResources().getColor(R.color.e7d2100));
                binding.tvStatue.setText(getString(R.string.bargain_state_ing));
                binding.btnBuy.setEnabled(true);
                break;
            case 4:  //4 到价购买
                binding.shareGroup.setVisibility(View.GONE);
                binding.btnCut.setVisibility(View.VISIBLE);
                binding.tvStatue.setText(getString(R.string.bargain_state_success));
                binding.btnCut.setText(getString(R.string.bragain_btn_get));
                break;
            case 5: // 砍价失败
                // Statuses 5 and 6 zero the countdown since the activity is over; 5 also hides the
                // price bar.
                binding.countDownView.setRemainTime(0);
                binding.shareGroup.setVisibility(View.GONE);
                binding.btnCut.setVisibility(View.VISIBLE);
                binding.rangSeekBar.setVisibility(View.GONE);
                binding.tvStatue.setText(getString(R.string.bargain_state_fail));
                binding.btnCut.setText(getString(R.string.bragain_btn_again));
                break;
            case 6: //成功 领取
                binding.countDownView.setRemainTime(0);
                binding.shareGroup.setVisibility(View.GONE);
                binding.btnCut.setVisibility(View.VISIBLE);
                binding.tvStatue.setText(getString(R.string.bargain_state_success));
                binding.btnCut.setText(getString(R.string.text_recieved));
                break;

        }
    }


    /**
     *  展示对话框
     */


    private void showCommonTipDialog(int type){

        String title="很遗憾";//显示的标题
        String content="";//显示的内容
        String leftText="";//双按钮的显示（左侧）
        String rightText="";//双按钮的显示（右侧）
        String confirmText="确定";//单按钮的显示
        switch (type){
            case  1:   ///成功帮好友砍掉160元
                title="恭喜砍价成功";
                content="成功帮好友砍掉160元";
                leftText="确定";
                rightText="我要免费拿";
                confirmText="";
                break;
            case  2:    ///成功砍掉100元
                title="恭喜你";
                content="成功砍掉100元";
                break;
            case  3:    ///已砍至可购买价格，快去购买吧
                title="恭喜砍至可购买价格";
                content="已砍至可购买价格，快去购买吧";
                break;
            case  4:    ///已砍至0元，快去购买吧
                title="恭喜砍至0元";
                content="已砍0元，快去购买吧";
                break;
            case  5:   ///你的朋友很忙没人响应你的邀请
                content="你的朋友很忙没人响应你的邀请";
                confirmText="重新发起";
                break;
            case  6:   ///当前商品库存不足10件
                title="库存紧张";
                content="当前商品库存不足10件";
                break;
            case  7:   ///砍价活动已结束
                content="砍价活动已结束";
                rightText="";
                break;
            default:
                title="";
                content="";
                confirmText="";
                rightText="";
                break;

        }



        CommonTipDialog commonTipDialog=null;
        // A non-blank confirm text gives a single-button dialog with onConfirmClick; otherwise a
        // two-button one with the left and right texts and onLeftRightClick. Among the numbered
        // types only 1 blanks the confirm text.
        if (StringUtils.isNotBlank(confirmText)){
            commonTipDialog=new CommonTipDialog(this, title, content, "", confirmText, onConfirmClick);
        }else{

            commonTipDialog=new CommonTipDialog(this, title, content, "", leftText, rightText, onLeftRightClick);
        }


        commonTipDialog.show();
    }

    public CommonTipDialog.OnLeftRightClick onLeftRightClick = new CommonTipDialog.OnLeftRightClick() {

        @Override
        public void leftClick() {

        }

        @Override
        public void rightClick() {


        }
    };


    private CommonTipDialog.OnConfirmClick onConfirmClick=new CommonTipDialog.OnConfirmClick() {
        @Override
        public void confirmClick() {

        }
    };


    @Override
    public void onClick(View v) {
        // The cut button's action depends on bargainStatus; the buy button always opens size
        // selection.
        switch (v.getId()){
            case R.id.btnCut :
                cutClick();
                break;
            case R.id.btnBuy: //解锁购买
                chooseSizeColor();
                break;
        }
    }


    private void cutClick(){
        // Statuses 2 and 3 hide the cut button, so only 1, 4, 5 and 6 act here.
        switch (bargainStatus){
            case 1: // 分享- 砍一刀
              // The JOIN_BARGAIN_ACTIVITY response carries the refreshed detail and goes back
              // through updateData.
              HttpManager.joinActivity(bargainActivityId,this);//加入砍价
                break;
            case 5: // 砍价失败
                // Finishing closes this failed bargain so back navigation does not return to it.
                startActivity(BargainActivity.class );
                finish();
                break;
            case 6: //成功 领取
                chooseSizeColor();
                break;
            case 4:  //4 到价购买
                chooseSizeColor();
                break;
        }
    }


    private void chooseSizeColor(){

        // Opens size and colour choice with the bargain and product ids, image, names and sale
        // price; both callbacks here take no action.
        new GoodsSizeSelectUtil(this,new GoodsSizeSelectUtil.ISendStyleAndSpecs() {
            @Override
            public void onSendStyleAndSpecs(String style, int specs) {
            }

            @Override
            public void onBuyOrReadDetail(String style, int specs) {

            }
        }, bargainDetailBean.getProductSysCode(),
                bargainDetailBean.getBargainId(), String.valueOf(bargainDetailBean.getBargainProductId()), true, bargainDetailBean.getProductUrl(),
                bargainDetailBean.getBrandName(),
                bargainDetailBean.getProductName(),
                Double.valueOf(bargainDetailBean.getSalePrice()));
    }

    @Override
    public void onResponseReturn(int callType, String response) throws Exception {
        switch (callType){

            case HttpId.GET_BARGAIN_ACTIVITY://砍价活动详情
                // Both the detail and the join reply replace the whole bean and redraw everything
                // from it.
                bargainDetailBean = GsonUtils.fromJson(response, BargainDetailBean.class);
                updateData();
                break;

            case HttpId.JOIN_BARGAIN_ACTIVITY://加入砍价
                bargainDetailBean = GsonUtils.fromJson(response, BargainDetailBean.class);
                updateData();
                break;

            case HttpId.GET_JOIN_BARGAIN_LIST: //获取好友列表

                BargainJoinBean  data = GsonUtils.fromJson(response, BargainJoinBean.class);

                // A null reply or a zero total skips all list, paging and footer updates.
                if (data != null && data.getTotalRecord()>0){

                    totalNum = data.getTotalRecord();
                    // Ceiling division: 12 records at 5 per page give 12 % 5 = 2 > 0, so 2 + 1 = 3
                    // pages; 10 records give exactly 2.
                    pageCount=data.getTotalRecord()%pageSize>0?data.getTotalRecord()/pageSize+1:data.getTotalRecord()/pageSize;


                    if (isLoad){
                        // Cleared so that a later reply without load-more replaces the list
                        // instead of appending.
                        isLoad=!isLoad;
                        bargainDetailAdapter.loadMore(data.getResults());
                    }else{
                        bargainDetailAdapter.update(data.getResults());
                    }
                    binding.pulltorefreshlayout.finishLoadMore(true);
                    // On the last page, e.g. pageNo 3 of 3, further load-more is switched off.
                    if (pageNo == pageCount) {
                        binding.pulltorefreshlayout.setNoMoreData(true);
                    } else {
                        binding.pulltorefreshlayout.setNoMoreData(false);
                    }
                }
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNo++;
        HttpManager.getBargainJoinActivityList(bargainActivityId,pageNo,pageSize,this);//获取好友
        // Marks the coming GET_JOIN_BARGAIN_LIST response as a next page to append rather than
        // replace.
        isLoad = true ;
    }
}
