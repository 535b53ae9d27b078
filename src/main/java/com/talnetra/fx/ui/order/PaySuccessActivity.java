/*
 * Shows the amount and method of a finished payment, read from the intent extras, with an
 * HTML-formatted hint beneath. Tapping the title bar closes the screen. The order-detail button
 * opens OrderListActivity with position 2 and then finishes this screen, so back does not return
 * here.
 */
package com.talnetra.fx.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnetra.fx.R;
import com.talnetra.fx.base.AbBaseFragmentActivity;

public class PaySuccessActivity extends AbBaseFragmentActivity {

    @BindView(R.id.ll_title_layout)
    public ViewGroup ll_title_layout;
    @BindView(R.id.tv_activity_title)
    public TextView tv_activity_title;
    @BindView(R.id.tv_order_success_hint)
    public TextView tv_order_success_hint;
    @BindView(R.id.activity_pay_success_pay_money)
    public TextView activity_pay_success_pay_money;
    @BindView(R.id.activity_pay_success_pay_method)
    public TextView activity_pay_success_pay_method;
    @BindView(R.id.activity_pay_success_view_order_detail)
    public Button activity_pay_success_view_order_detail;
    /**
     * Defaults that onAbCreate replaces with the extras' values.
     */
    private String payMoney = "0.00";
    private String payMethod = "支付宝";

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_order_pay_success;
    }

    @Override
    protected View getLayoutView() {
        return null;
    }

    @Override
    protected void onAbCreate(Bundle savedInstanceState) {
        // Views must be bound before any field below is touched; the returned unbinder goes to
        // setUnBinder.
        setUnBinder(ButterKnife.bind(this));
        tv_activity_title.setText("支付成功");
        ll_title_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaySuccessActivity.this.finish();
            }
        });
        // Html.fromHtml turns the markup in the string resource into styled text.
        tv_order_success_hint.setText(Html.fromHtml(getResources().getString(R.string.order_success_prevent_swindle)));
        activity_pay_success_view_order_detail.setOnClickListener(mOnClickListener);
        // Precondition: the launching intent carries extras holding payMoney and payMethod.
        Bundle bundle = getIntent().getExtras();
        payMoney = bundle.getString("payMoney");
        payMethod = bundle.getString("payMethod");
        // The amount is shown exactly as passed after a currency sign, e.g. 12.50 becomes ¥12.50.
        activity_pay_success_pay_money.setText("¥" + payMoney);
        activity_pay_success_pay_method.setText(payMethod);
    }


    @Override
    protected String getMobclickAgentPagerTag() {
        return null;
    }

    @Override
    protected void registerBroadcast() {

    }

    @Override
    protected void unregisterBroadcast() {

    }

    @Override
    protected void networkConnectted() {

    }

    @Override
    protected void networkDisconnectted() {

    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.activity_pay_success_view_order_detail:
                    // Opens the order list at position 2 and closes this screen.
                    Intent intent = new Intent(PaySuccessActivity.this, OrderListActivity.class);
                    intent.putExtra("position",2);
                    startActivity(intent);
                    finish();
                    break;
            }
        }
    };

}
