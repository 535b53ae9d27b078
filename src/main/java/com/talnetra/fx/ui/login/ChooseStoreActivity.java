/*
 * Lets a signed-in user pick a store channel from a list fetched by the presenter, then records
 * that choice locally and on the server. initData sets up an empty list adapter and asks the
 * presenter for the channels, and getPushChannelList fills the adapter when the reply is OK.
 * Tapping a row runs onChooseChannelSelect, which caches the channel and sends it to the server.
 * updateUserChannelCode then either returns the chosen bean to the caller or opens the home
 * screen, depending on the "type" extra.
 */
package com.talnetra.fx.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.home.HomeActivity;
import com.talnetra.fx.ui.home.adapter.ChooseStoreAdapter;
import com.talnetra.fx.ui.login.enty.ChannelBean;
import com.talnetra.fx.ui.login.presenter.ChooseStorePresenter;
import com.talnetra.fx.ui.login.view.ChooseStoreView;
import com.talnetra.fx.utils.SharedPreferencesHelper;

import java.util.ArrayList;

public class ChooseStoreActivity extends BaseActivity<ChooseStorePresenter> implements ChooseStoreView {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.fl_finish)
    View fl_finish;

    @BindView(R.id.tv_head_title)
    TextView tv_head_title;

    ChooseStoreAdapter chooseStoreAdapter;

    LinearLayoutManager linearLayoutManager;

    /**
     * Set from the "type" extra; "result" means the caller expects the chosen channel back instead
     * of a jump to the home screen.
     */
    private  String type = "";

    /**
     * Last row tapped; it is set in select before the server update, so it is non-null when
     * updateUserChannelCode sends it back.
     */
    private ChannelBean mChannelBean;

    @Override
    protected void initData() {
        setUnBinder(ButterKnife.bind(this));

        tv_head_title.setText("选择加盟店");


        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Starts empty so the RecyclerView has an adapter before the channel reply arrives.
        chooseStoreAdapter = new ChooseStoreAdapter(this, new ArrayList<ChannelBean>() ,onChooseChannelSelect);
        recyclerView.setAdapter(chooseStoreAdapter);

        mPresenter.getPushChannelList();

        // The extra can be read after the request starts because type is only consulted in
        // updateUserChannelCode, which runs only after a row is tapped.
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            type =  extras.getString("type", "");
        }
        fl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected ChooseStorePresenter createPresenter() {
        return new ChooseStorePresenter(this);
    }

    @Override
    public void getPushChannelList(BaseModel<ArrayList<ChannelBean>> baseModel) {
        // On a failed reply the list stays empty.
        if (baseModel.isOk()) {
            chooseStoreAdapter.update(baseModel.getResult());
        }
    }

    @Override
    public void updateUserChannelCode(BaseModel<ArrayList<ChannelBean>> baseModel) {
        if(baseModel.isOk()){
            // Result code 10, with the bean under "channelBean", is what a caller that started
            // this screen for a result receives.
            if(type.equals("result")){
                Intent n = new Intent();
                n.putExtra("channelBean", mChannelBean);
                setResult(10, n);
                finish();
            }else{
                startActivity(new Intent(this,HomeActivity.class));
                finish();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choosestore;
    }

    ChooseStoreAdapter.OnChooseChannelSelect onChooseChannelSelect = new ChooseStoreAdapter.OnChooseChannelSelect() {
        @Override
        public void select(ChannelBean bean) {
            mChannelBean = bean;
            // Local caches and the ApiRetrofit channel are updated before the presenter call, so
            // the request goes out with the new channel already set.
            String TempCode = bean.getChannelCode();
            UserCenter.cacheChannelCode(TempCode);
            SharedPreferencesHelper.cacheObject(ChooseStoreActivity.this,"channelBean",bean);
            ApiRetrofit.getInstance().setChannel(TempCode);
            ApiRetrofit.getInstance().setChannelBean(bean);
            ApiRetrofit.getInstance().UpdateApiServer();
            mPresenter.updateUserChannelCode(TempCode);
        }
    };



}
