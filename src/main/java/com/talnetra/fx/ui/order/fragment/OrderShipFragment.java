/*
 * Shows shipment details for one order: the goods, the carrier name, the tracking number with two
 * copy actions, and the list of tracking events. newInstance packs the shipment as a Parcelable
 * and the events as a Serializable. onAbCreateView calls init, which reads both back and fills
 * views found in mFragmentView. The goods list starts with its first three items, plus a button
 * that swaps in the full list.
 */
package com.talnetra.fx.ui.order.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.fx.R;
import com.talnetra.fx.base.AbBaseFragment;
import com.talnetra.fx.ui.order.adapter.LogisticsAdapter;
import com.talnetra.fx.ui.order.adapter.OrderShipGoodsAdapter;
import com.talnetra.fx.ui.order.enty.OrderInfoItemsBean;
import com.talnetra.fx.ui.order.enty.OrderShipNew;
import com.talnetra.fx.ui.order.enty.TrackInfo;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.view.NoScrollListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderShipFragment extends AbBaseFragment {
    private NestedScrollView scrollview;
    private TextView tvMore;
    private NoScrollListView lv;
    private LogisticsAdapter adapter;
    private OrderShipNew orderShip;
    private TextView tv_copy;
    private OrderShipGoodsAdapter orderShipGoodsAdapter = null;
    private RecyclerView myrecyclerview;
    private String invoiceNo = "";
    /**
     * Starts as an empty list, so size() works when the shipment or its goods are null.
     */
    private List<OrderInfoItemsBean> orderGoodsInfo = new ArrayList<>();

    public static OrderShipFragment newInstance(OrderShipNew ship, List<TrackInfo> trackInfos) {
        OrderShipFragment fragment = new OrderShipFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("orderShip", ship);
        // The cast throws ClassCastException if the given list type does not implement
        // Serializable.
        bundle.putSerializable("trackInfos", (Serializable) trackInfos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onAbCreateView(View view) {
        init();
    }

    private void init() {
        orderShip = getArguments().getParcelable("orderShip");
        // An unchecked cast; the value is null when no events were passed.
        List<TrackInfo> trackInfos = (List<TrackInfo>) getArguments().getSerializable("trackInfos");
        scrollview = (NestedScrollView) mFragmentView.findViewById(R.id.scrollview);
        tvMore = (TextView) mFragmentView.findViewById(R.id.tvMore);
        lv = (NoScrollListView) mFragmentView.findViewById(R.id.lv);
        TextView shipping_name = (TextView) mFragmentView.findViewById(R.id.shipping_name);

        myrecyclerview = (RecyclerView) mFragmentView.findViewById(R.id.myrecyclerview);
        tv_copy = (TextView) mFragmentView.findViewById(R.id.tv_copy);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myrecyclerview.setLayoutManager(layoutManager);

        //商品列表有多个需要显示更多按钮
        //默认显示3个
        if (orderShip != null && orderShip.getOrderGoodsInfo() != null) {
            orderGoodsInfo = orderShip.getOrderGoodsInfo();
        }
        // When there are more than three items, only the first three are shown. For example, with
        // 5 items the button label gets 2, and tapping it hides the button and hands all 5 items
        // to the adapter.
        int size = orderGoodsInfo.size();
        if (size > 3) {
            List<OrderInfoItemsBean> subList = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                OrderInfoItemsBean o = orderGoodsInfo.get(i);
                subList.add(o);
            }
            tvMore.setText(getActivity().getString(R.string.show_more, size - 3));
            tvMore.setVisibility(View.VISIBLE);
            tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvMore.setVisibility(View.GONE);
                    // The adapter is assigned below before any click can happen, so it is set when
                    // this runs.
                    orderShipGoodsAdapter.updateGoods(orderGoodsInfo);
                }
            });
            orderShipGoodsAdapter = new OrderShipGoodsAdapter(getActivity(), subList);
        } else {
            tvMore.setVisibility(View.GONE);
            orderShipGoodsAdapter = new OrderShipGoodsAdapter(getActivity(), orderGoodsInfo);
        }
        myrecyclerview.setAdapter(orderShipGoodsAdapter);


        TextView tvInvoiceNo = (TextView) mFragmentView.findViewById(R.id.invoiceNo);
        // A long press copies the displayed number unless the placeholder text is shown. It
        // returns false, so the event is not consumed.
        tvInvoiceNo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!tvInvoiceNo.getText().toString().equals("暂无")) {
                    String invoiceNo = tvInvoiceNo.getText().toString();
                    ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(invoiceNo);
                    Toast.makeText(getActivity(), "物流单号已复制到剪切板哦～", Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });

        // invoiceNo stays "" when there is no shipment.
        if (orderShip != null) {
            invoiceNo = orderShip.getInvoiceNo();
            String shippingName = orderShip.getShippingName();

            if (StringUtils.isNotBlank(invoiceNo)) {
                tvInvoiceNo.setText(invoiceNo);
            } else {
                tvInvoiceNo.setText("暂无");
            }
            if (StringUtils.isNotBlank(shippingName)) {
                shipping_name.setText(shippingName);
            } else {
                shipping_name.setText("暂无信息");
            }

            // With no events, init returns here and skips the event adapter, the scroll and the
            // copy button listener below.
            if (null == trackInfos) return;
            adapter = new LogisticsAdapter(getActivity(), trackInfos);
            lv.setAdapter(adapter);
            // Scrolls to the top once the event list is filled.
            scrollview.smoothScrollTo(0, 0);
        } else {
            tvInvoiceNo.setText("暂无");
            shipping_name.setText("暂无信息");
        }
        //复制
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the stored invoiceNo field as received, not the placeholder the view may
                // show, so it can copy a blank value.
                String tv_invoiceNo = invoiceNo;
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(tv_invoiceNo);
                showToast(getActivity(), "快递单号已复制到剪切板哦～", Toast.LENGTH_SHORT);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_ordership;
    }

    @Override
    protected View getLayoutView() {
        return null;
    }

    @Override
    protected String getMobclickAgentPagerTag() {
        // Returned to the base class as this page's tag.
        return "物流";
    }
}
