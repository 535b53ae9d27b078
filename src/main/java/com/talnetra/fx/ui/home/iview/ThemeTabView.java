/*
 * A LinearLayout that inflates a tab layout and, when built with a list of tab entries, shows them
 * in a horizontal RecyclerView. The selected tab is kept in the ThemeDataRebuilderFactoryNew
 * singleton. The adapter's starting selection is read from it, and a tap writes the tapped
 * position to it before a ThemeEvent is posted on the default EventBus. The two constructors that
 * take no list inflate and bind the layout but set no layout manager or adapter.
 */
package com.talnetra.fx.ui.home.iview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.home.adapter.ThemeTabAdapter;
import com.talnetra.fx.ui.home.data.ThemeDataRebuilderFactoryNew;
import com.talnetra.fx.ui.home.enty.ResultThemeData;
import com.talnetra.fx.ui.home.event.EventPages;
import com.talnetra.fx.ui.home.event.ThemeEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ThemeTabView extends LinearLayout {
    private Context mContext;
    @BindView(R.id.tabrecyclerview)
    public RecyclerView tabrecyclerview;
    private ThemeTabAdapter themeTabAdapter;
    /**
     * Only the list constructor sets this, and it does so before calling initView, which is where
     * the value is checked.
     */
    List<ResultThemeData.DescBean> descBeans = null;

    public ThemeTabView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public ThemeTabView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mContext = context;
        initView();
    }
    public ThemeTabView(Context context,  List<ResultThemeData.DescBean> descBeans) {
        super(context);
        this.mContext = context;
        this.descBeans = descBeans;
        initView();
    }
    private void initView(){
        // Inflated without a parent and then added, so the layout's root becomes a child of this
        // view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_theme_tab, null);
        addView(view);
        // Binding has to follow addView, because the RecyclerView is found by id inside this
        // view's own tree.
        ButterKnife.bind(this);
        if (descBeans != null) {
            //线性布局
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            tabrecyclerview.setLayoutManager(linearLayoutManager);
        //适配器的操作
            ThemeTabAdapter.OnStoreTabItemClick onStoreTabItemClick = new ThemeTabAdapter.OnStoreTabItemClick() {
                @Override
                public void click(int position, ResultThemeData.DescBean bean) {
                    // The highlight is updated and the position is stored in the singleton before
                    // the event is posted, so the stored tab is already current when the event
                    // goes out.
                    themeTabAdapter.setCurrentSelected(position);

                    ThemeEvent themeEvent = new ThemeEvent(EventPages.PAGE_THEME_SORT, 5);
                    ThemeDataRebuilderFactoryNew.getInstance().setTab(position);
                    EventBus.getDefault().post(themeEvent);
                }
            };
            themeTabAdapter = new ThemeTabAdapter(mContext, descBeans, onStoreTabItemClick);
            // Takes the selection from the singleton, so a newly built view highlights the tab
            // that was tapped last.
            themeTabAdapter.setCurrentSelected(ThemeDataRebuilderFactoryNew.getInstance().getTab());
            tabrecyclerview.setAdapter(themeTabAdapter);
        }
    }
}
