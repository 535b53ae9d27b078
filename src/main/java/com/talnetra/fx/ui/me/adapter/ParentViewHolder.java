package com.talnetra.fx.ui.me.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.me.enty.AccountListBean;

/**
 * Holder for a parent account row. BaseViewHolder here is the one in this package.
 */
public class ParentViewHolder extends BaseViewHolder {
    private LinearLayout containerLayout;
    private LinearLayout parentDashedView;
    private TextView tv_parent_title;
    private TextView tv_create_time;
    private TextView tv_parent_price;
    private ImageView expand;
    private View view;
    private Context mContext;

    public ParentViewHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
        this.view = itemView;
    }

    /**
     * Looks the views up again on every bind. A click on the dashed container toggles the row's
     * expand flag.
     */
    public void bindView(final AccountListBean dataBean, final int pos, final ItemClickListener listener) {
        containerLayout = view.findViewById(R.id.parent_dashed_view);
        tv_parent_title = view.findViewById(R.id.tv_parent_title);
        tv_create_time = view.findViewById(R.id.tv_create_time);
        tv_parent_price = view.findViewById(R.id.tv_parent_price);
        tv_parent_title.setText(dataBean.getOrderSourceFrom());
        tv_create_time.setText(dataBean.getOrderTime());
        // The amount is always shown with a leading "+".
        tv_parent_price.setText("+" + dataBean.getAsAmount());
        containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener the click does nothing, and the expand flag is left unchanged.
                if (listener != null) {
                    // The listener is called with the flag still in its old state, and the flag is
                    // flipped afterwards.
                    if (dataBean.isExpand()) {
                        Log.i("mip_expand", "onClick: " + dataBean.isExpand());
                        listener.onHideChildren(dataBean, pos);
                        dataBean.setExpand(false);
                    } else {
                        Log.i("mip_expands", "onClick: " + dataBean.isExpand());
                        listener.onExpandChildren(dataBean, pos);
                        dataBean.setExpand(true);
                    }
                }

            }
        });
    }

    /**
     * Rotates the expand icon from one angle to another over 500 ms, slowing down toward the end.
     */
    private void rotationExpandIcon(float from, float to) {
        // ValueAnimator needs API 11 or later; on older versions no animation runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
            valueAnimator.setDuration(500);
            valueAnimator.setInterpolator(new DecelerateInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    expand.setRotation((Float) valueAnimator.getAnimatedValue());
                }
            });
            valueAnimator.start();
        }

    }
}
