/*
 * Full-screen player for one video with a poster image. The URLs come from the "vedio" and
 * "thumbImg" intent extras, or else from the field defaults. initDatas sets up the JzvdStd view,
 * hides its back and fullscreen buttons, starts playback and looks up the sensor service. An
 * accelerometer listener from the player library is registered in onResume and removed in onPause.
 * Back presses go to the player first, and videos are released in onDestroy. The two presenter
 * callbacks do nothing.
 */
package com.talnetra.fx.ui.me;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.me.enty.MaterialSourceDetailBean;
import com.talnetra.fx.ui.me.enty.SourceLikeBean;
import com.talnetra.fx.ui.me.presenter.GoodsDetailVedioPresenter;
import com.talnetra.fx.ui.me.view.IGoodsDetailVedioView;

public class MaterialVedioActivity extends BaseActivity<GoodsDetailVedioPresenter> implements IGoodsDetailVedioView, View.OnClickListener {
    @BindView(R.id.jz_video)
    JzvdStd jz_video;
    @BindView(R.id.lin_back)
    LinearLayout lin_back;
    private LayoutInflater mInflater;
    /**
     * These defaults are used only when the intent has no extras bundle; with a bundle, both are
     * replaced, and a missing key replaces one with null.
     */
    String vedio = "https://mp4.vjshi.com/2019-09-10/49369fe98ee74e05ae149d262ffafcea.mp4";
    String thumbImg = "https://pic.fashionstore.example/sources/images/display/1586520373293.jpg";

    @Override
    protected GoodsDetailVedioPresenter createPresenter() {
        return new GoodsDetailVedioPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added to the window, so both
        // calls come before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置选项
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        setUnBinder(ButterKnife.bind(this));
        initDatas();
        lin_back.setOnClickListener(this);
    }

    private void initDatas() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            vedio = bundle.getString("vedio");
            thumbImg = bundle.getString("thumbImg");
            Log.i("mip_vedio", "initDatas: " + vedio + thumbImg);
        }

        jz_video.backButton.setVisibility(View.GONE);
        jz_video.setUp(vedio, "", 0);
        Glide.with(this)
                .load(thumbImg)
                .into(jz_video.posterImageView);
        // The cast requires the total-time label to sit in a LinearLayout inside the player's
        // layout; any other parent would throw ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) jz_video.totalTimeTextView.getLayoutParams();
        // setMargins takes pixels, so this 40-pixel right margin looks smaller or larger depending
        // on screen density.
        layoutParams.setMargins(0, 0, 40, 0);
        jz_video.totalTimeTextView.setLayoutParams(layoutParams);
        jz_video.fullscreenButton.setVisibility(View.GONE);
        jz_video.posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Simulates a tap on the start button so playback begins without any user action.
        jz_video.startButton.performClick();
        // The accelerometer listener is registered in onResume, which follows this, and
        // unregistered in onPause.
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    }

    protected void onResume() {
        super.onResume();
        if (mSensorManager != null) {
            mSensorManager.registerListener(mSensorEventListener,
                    mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        }
    }


    @Override
    public void getSourceLikeBean(BaseModel<SourceLikeBean> baseModel) {

    }

    @Override
    public void sendMaterialSourceDetailBean(BaseModel<MaterialSourceDetailBean> materialSourceDetailBeanBaseModel) {

    }

    @Override
    public void onBackPressed() {
        // The player handles back first. super.onBackPressed runs only when the player did not
        // handle it.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(mSensorEventListener);

    }

    @Override
    protected void onDestroy() {
        // releaseAllVideos is static and acts on the library's shared player state, not only on
        // jz_video.
        JzvdStd.releaseAllVideos();
        super.onDestroy();
    }

    /**
     * Passes each event on to the library's own handling, which can switch the player into or out
     * of fullscreen as the device turns.
     */
    Jzvd.JZAutoFullscreenListener mSensorEventListener = new Jzvd.JZAutoFullscreenListener() {

        @Override
        public void onSensorChanged(SensorEvent event) {
            super.onSensorChanged(event);
        }
    };
    SensorManager mSensorManager;

    /**
     * This activity is registered as a listener only on lin_back, so any click here closes the
     * screen.
     */
    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_vedio;
    }
}
