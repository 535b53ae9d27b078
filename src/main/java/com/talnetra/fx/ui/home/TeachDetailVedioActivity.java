/*
 * Plays the first media URL of a teaching source and shows its title, author, date, description
 * and avatar. initData reads "sourceId", starts the presenter load and makes a tap on the player
 * toggle the detail panel. The presenter's initTeachData callback fills the views and passes the
 * URL to view_mv. The lifecycle overrides stop or suspend playback when the screen is left and
 * resume it at mVideoPositon on return; back and destroy release the player.
 */
package com.talnetra.fx.ui.home;

import android.graphics.PixelFormat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.details.MediaPlayer.MVPViewNoCtroll;
import com.talnetra.fx.ui.home.enty.TeachSourceDetailResult;
import com.talnetra.fx.ui.home.presenter.TeachSourcePresenter;
import com.talnetra.fx.ui.home.view.TeachSourceView;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;

public class TeachDetailVedioActivity extends BaseActivity<TeachSourcePresenter> implements TeachSourceView {

    @BindView(R.id.view_mv)
    MVPViewNoCtroll view_mv;

    @BindView(R.id.rl_detail)
    RelativeLayout rl_detail;

    @BindView(R.id.img_title)
    ImageView img_title;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_desc)
    TextView tv_desc;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.btn_back)
    ImageView btn_back;

    String sourceId;

    /**
     * False means the detail panel is visible; each tap on the player flips it.
     */
    private boolean isHideDetail=false;//默认显示

    /**
     * 默认的播放位置
     */
    private int mVideoPositon;


    @Override
    protected TeachSourcePresenter createPresenter() {
        return new TeachSourcePresenter(this);
    }


    @Override
    protected void initData() {
        setUnBinder(ButterKnife.bind(this));
        sourceId = getIntent().getExtras().getString("sourceId", "");
        mPresenter.initTeachSourceData(sourceId);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // This starts the player in the state hideDetail(false) would set, to match the initially
        // visible panel.
        view_mv.setHideOrShow(false);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        view_mv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap sets true, which hides rl_detail; the second tap shows it again.
                isHideDetail=!isHideDetail;
                hideDetail(isHideDetail);
            }
        });
    }

    private void hideDetail(boolean isHideDetail) {
        // GONE, not INVISIBLE, so the hidden panel also gives up its layout space.
        rl_detail.setVisibility(isHideDetail?View.GONE:View.VISIBLE);
        view_mv.setHideOrShow(isHideDetail);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teach_detail_vedio;
    }


    /***
     * 初始化介绍的详情系日
     */
    @Override
    public void initTeachData(BaseModel<TeachSourceDetailResult> result) {
        // Non-ok results are ignored, and the views keep their layout defaults.
        if (result.isOk()) {
            initView(result.getResult());
        }
    }

    /**
     * 初始化UI
     */
    private void initView(TeachSourceDetailResult result) {
        tv_desc.setText(result.getSourceDesc());
        tv_title.setText(result.getSourceName());
        tv_name.setText(result.getCreateUser());
        tv_time.setText(result.getCreateDate());
        //加载头像
        if (StringUtils.isNotBlank(result.getHeadImage())) {
            // Width and height are both the pixel value of 42dp, passed as strings.
            String imUrl = ImageUrlUtil.getImgUrl(result.getHeadImage(),
                    "" + AndroidUtil.dip2px(mContext, 42),
                    "" + AndroidUtil.dip2px(mContext, 42), mContext);

            GlideUtils.loadImageByPlaceHolder(Glide.with(mContext), imUrl,
                    img_title, R.mipmap.icon_head_default);
        }
        // Only the first list entry is played; a null or empty list and a blank first URL both
        // show the same error.
        if (result.getSourceUrlList() != null && result.getSourceUrlList().size() > 0) {
            TeachSourceDetailResult.SourceUrlListBean urlListBean = result.getSourceUrlList().get(0);
            if (StringUtils.isNotBlank(urlListBean.getMediaUrl())) {
                view_mv.updateUrl(urlListBean.getMediaUrl(), "");
            } else {
                showError("视频地址为空！");
            }
        } else {
            showError("视频地址为空！");
        }
    }

    @Override
    public void onBackPressed() {
        // Playback is stopped and suspended before the base class finishes the activity; the null
        // check covers a call made after the bindings were cleared.
        if(view_mv!=null){
            view_mv.stopVedio();
            view_mv.suspend();
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The position is read after stopping, so onResume seeks back to where playback halted.
        view_mv.stopVedio();
        Log.i("mip_v2","initData: ");
        mVideoPositon = view_mv.getCurrentPosition();
    }

    @Override
    protected void onStop() {
        super.onStop();
        view_mv.suspend();
        // When the activity goes on to stop, this read replaces the value saved in onPause.
        mVideoPositon = view_mv.getCurrentPosition();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player is resumed first and then moved to the saved position.
        view_mv.resume();
        view_mv.setVideoPosion(mVideoPositon);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released after the base teardown, and only while the field is still bound.
        if(view_mv!=null){
            view_mv.setDestroy();
        }
    }
}
