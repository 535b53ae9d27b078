/*
 * Shows a teaching source's details as a vertical list. initData reads the "sourceId" intent
 * extra, wires the back button and asks the presenter to load that source. The presenter reports
 * back through initTeachData, which refills the shared TeachDetailRebuilderFactory singleton,
 * builds it, attaches a new adapter and puts the source name in the header.
 */
package com.talnetra.fx.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.home.adapter.TeachDetailAdapter;
import com.talnetra.fx.ui.home.data.TeachDetailRebuilderFactory;
import com.talnetra.fx.ui.home.enty.TeachSourceDetailResult;
import com.talnetra.fx.ui.home.presenter.TeachSourcePresenter;
import com.talnetra.fx.ui.home.view.TeachSourceView;

public class TeachDetailActivity extends BaseActivity<TeachSourcePresenter> implements TeachSourceView {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.fl_finish)
    View fl_finish;

    @BindView(R.id.tv_head_title)
    TextView tv_head_title;



    /**
     * Comes from the launching intent's "sourceId" extra; it is an empty string when that extra is
     * absent and is passed to the presenter unchanged.
     */
    String sourceId;

    private RecyclerView.LayoutManager manager;
    private TeachDetailAdapter teachDetailAdapter;

    @Override
    protected TeachSourcePresenter createPresenter() {
        return new TeachSourcePresenter(this);
    }

    @Override
    protected void initData() {
        // Binding must come first, because every bound view field is still null until
        // ButterKnife.bind returns; the unbinder is handed to the base class.
        setUnBinder(ButterKnife.bind(this));
        sourceId=getIntent().getExtras().getString("sourceId","");
        // The header stays blank until a successful load supplies the source name.
        tv_head_title.setText("");
        fl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mPresenter.initTeachSourceData(sourceId);
        manager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teach_detail;
    }


    /***
     * 初始化介绍的详情系日
     */
    @Override
    public void initTeachData(BaseModel<TeachSourceDetailResult> result) {
        // The singleton is cleared before the ok check, so a failed result leaves it empty while
        // any earlier adapter stays attached.
        TeachDetailRebuilderFactory.getInstance().clear();
        if(result.isOk()){
            TeachDetailRebuilderFactory.getInstance().fillTemplateData(result.getResult());
            TeachDetailRebuilderFactory.getInstance().build();
            // Each successful callback creates a new adapter that replaces the previous one on the
            // list.
            teachDetailAdapter=new TeachDetailAdapter(this);
            recyclerView.setAdapter(teachDetailAdapter);
            tv_head_title.setText(result.getResult().getSourceName());
        }

    }
}
