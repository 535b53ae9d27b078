/*
 * Inflates the discovery filter row layout into this LinearLayout, binds two RecyclerViews and a
 * TextView by id, and gives each list a horizontal LinearLayoutManager so its items scroll
 * sideways. Callers reach the bound views through the getters and supply their own adapters and
 * data.
 */
package com.talnetra.fx.ui.home.iview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.home.enty.ResultByThemeCode;

public class DiscoveryFilterView extends LinearLayout{

    private Context mContext;
    @BindView(R.id.tabrecyclerview_sourcematerial)
    RecyclerView tabrecyclerview_sourcematerial;

    @BindView(R.id.tabrecyclerview_commissionproduct)
    RecyclerView tabrecyclerview_commissionproduct;

    @BindView(R.id.tv_cell)
    TextView tv_cell;


    private ResultByThemeCode.MallPlateContentBeanListBean beanListBean;


    /**
     * Code-only constructor. It keeps the context because initView inflates through it.
     */
    public DiscoveryFilterView(Context context) {
        super(context);
        this.mContext = context;
        initView();

    }

    /**
     * Constructor used when the view is inflated from XML. It runs the same setup as the
     * single-argument form.
     */
    public DiscoveryFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView(){
        // The layout is inflated with a null parent, so the root's own layout params are not
        // applied. The next line sets match-parent width and wrap-content height before the view
        // is added.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_discovery_item_filter,null);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(view);
        // Binding must follow addView, because the ids are looked up under this view. Run earlier,
        // the required views would not be found.
        ButterKnife.bind(this);




        // Each RecyclerView gets its own LayoutManager, because one manager instance cannot be
        // attached to two lists.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);
        tabrecyclerview_sourcematerial.setLayoutManager(linearLayoutManager1);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);
        tabrecyclerview_commissionproduct.setLayoutManager(linearLayoutManager2);

    }

    public RecyclerView getTabrecyclerview_sourcematerial() {
        return tabrecyclerview_sourcematerial;
    }

    /**
     * The setters only swap the field. The view inside the layout stays attached and keeps its
     * layout manager.
     */
    public void setTabrecyclerview_sourcematerial(RecyclerView tabrecyclerview_sourcematerial) {
        this.tabrecyclerview_sourcematerial = tabrecyclerview_sourcematerial;
    }

    public RecyclerView getTabrecyclerview_commissionproduct() {
        return tabrecyclerview_commissionproduct;
    }

    public void setTabrecyclerview_commissionproduct(RecyclerView tabrecyclerview_commissionproduct) {
        this.tabrecyclerview_commissionproduct = tabrecyclerview_commissionproduct;
    }

    public TextView getTv_cell() {
        return tv_cell;
    }

    public void setTv_cell(TextView tv_cell) {
        this.tv_cell = tv_cell;
    }
}
