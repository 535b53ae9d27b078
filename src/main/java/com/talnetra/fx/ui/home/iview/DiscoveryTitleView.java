/*
 * Inflates the discovery title layout into this LinearLayout and binds a FrameLayout, a
 * LinearLayout and a TextView by id. Callers reach each of them through a getter and setter pair.
 */
package com.talnetra.fx.ui.home.iview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.home.enty.ResultByThemeCode;

public class DiscoveryTitleView extends LinearLayout{

    private Context mContext;

    @BindView(R.id.fl_channel)
    FrameLayout fl_channel;

    @BindView(R.id.edit_search_layout)
    LinearLayout edit_search_layout;



    @BindView(R.id.edit_search_view)
    TextView edit_search_view;

    private ResultByThemeCode.MallPlateContentBeanListBean beanListBean;


    /**
     * Keeps the context for initView, which inflates through it.
     */
    public DiscoveryTitleView(Context context) {
        super(context);
        this.mContext = context;
        initView();

    }

    public DiscoveryTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView(){
        // Inflated without a parent, so width and height come from the params set on the next
        // line, not from the layout root.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_discovery_item_title,null);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(view);
        // Binding runs only after addView, because the ids are searched under this view.
        ButterKnife.bind(this);


    }


    public FrameLayout getFl_channel() {
        return fl_channel;
    }

    /**
     * The setters swap only the field reference. The inflated views stay in the hierarchy.
     */
    public void setFl_channel(FrameLayout fl_channel) {
        this.fl_channel = fl_channel;
    }

    public LinearLayout getEdit_search_layout() {
        return edit_search_layout;
    }

    public void setEdit_search_layout(LinearLayout edit_search_layout) {
        this.edit_search_layout = edit_search_layout;
    }

    public TextView getEdit_search_view() {
        return edit_search_view;
    }

    public void setEdit_search_view(TextView edit_search_view) {
        this.edit_search_view = edit_search_view;
    }
}
