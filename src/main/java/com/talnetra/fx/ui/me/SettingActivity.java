/*
 * Shows and edits the signed-in user's profile: avatar, nickname, gender, masked phone number and
 * the linked inviter. Edits stay on screen until the confirm button sends them. If a new image was
 * picked, it is first uploaded on a worker thread, and the resulting URL is passed through the
 * main-thread handler to the presenter's profile update. Otherwise the avatar URL read when the
 * activity was created is sent. Linking an inviter runs a separate chain: code dialog, lookup,
 * confirmation dialog, update. Each presenter answer comes back through one of the ISettingView
 * callbacks further down.
 */
package com.talnetra.fx.ui.me;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.BaseContent;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.me.enty.UpdateBean;
import com.talnetra.fx.ui.me.enty.UpdateInviterCodeBean;
import com.talnetra.fx.ui.me.enty.UserByInviteCodeBean;
import com.talnetra.fx.ui.me.image.utils.ImageSelector;
import com.talnetra.fx.ui.me.image.utils.UriUtils;
import com.talnetra.fx.ui.me.image.utils.VersionUtils;
import com.talnetra.fx.ui.me.presenter.SettingPresenter;
import com.talnetra.fx.ui.me.view.ISettingView;
import com.talnetra.fx.ui.me.widget.EditVisitCodeDialog;
import com.talnetra.fx.ui.me.widget.PickView;
import com.talnetra.fx.ui.me.widget.PushHandDialog;
import com.talnetra.fx.ui.me.widget.SelectBottomPopupDialog;
import com.talnetra.fx.upload.UploadAliyun;
import com.talnetra.fx.upload.UploadPacket;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.XLog;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter results arrive through sendUserByInviteCodeBean, sendUpdateInviterCodeBean and
 * setUpdateResult.
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements ISettingView {


    @BindView(R.id.lin_modify_name)
    LinearLayout mLin_modify_name;
    @BindView(R.id.lin_sex)
    LinearLayout mLin_sex;
    @BindView(R.id.tv_name)
    TextView mTv_name;
    @BindView(R.id.tv_sex)
    TextView mTv_sex;
    @BindView(R.id.im_header)
    RoundedImageView mIm_header;
    @BindView(R.id.rl_header)
    RelativeLayout mRl_header;
    @BindView(R.id.tv_tips)
    TextView mTv_tips;
    @BindView(R.id.lin_push_info)
    LinearLayout mLin_push_info;
    @BindView(R.id.im_push_user_header)
    RoundedImageView im_push_user_header;
    @BindView(R.id.tv_push_user_name)
    TextView tv_push_user_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    /**
     * Result of the last successful invite-code lookup. The push-row branch reads it when the
     * stored inviter has neither avatar nor nickname.
     */
    private UserByInviteCodeBean mByInviteCodeBean;
    /**
     * Code typed in the dialog, kept so that confirming the lookup result can submit the same code
     * through updateInviterCode.
     */
    private String mVisitCode;
    /**
     * Request code for the image picker. The name editor uses the separate literal 12.
     */
    private static final int REQUEST_CODE = 17;
    /**
     * Evaluated once per instance and reused for every picked image.
     */
    private boolean isAndroidQ =  VersionUtils.isAndroidQ();
    /**
     * Written on the upload thread before the upload starts, then read in onFinish when the upload
     * completes.
     */
    private String avatarUrl = "";
    /**
     * Path returned by the picker. A blank value makes the confirm button skip the upload.
     */
    private String selectedImage = "";
    /**
     * Read from UserCenter when the instance is created. It is sent back unchanged when no new
     * image was picked.
     */
    private String defaultAvator = UserCenter.getUserInfo().getUserVo().getAvatarUrl();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected void initData() {
        // Binding must come first because initDataView writes into the bound views.
        setUnBinder(ButterKnife.bind(this));
        initBackBtnAndTitle("个人信息");

        // The picker is only preloaded once write access is granted. Otherwise the preload waits
        // for onRequestPermissionsResult.
        if(ContextCompat.checkSelfPermission(SettingActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            ImageSelector.preload(this);
        }else{
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_EXTERNAL_REQUEST_CODE);
        }

        initDataView();
    }

    /**
     * Fills the views from UserCenter's user record and from BaseContent.supUserBean, the stored
     * inviter.
     */
    private void initDataView(){
        //设置登录用户信息

        if (StringUtils.isNotBlank(UserCenter.getUserInfo().getUserVo().getAvatarUrl())) {
            String imgUrl = ImageUrlUtil.getImgUrl(UserCenter.getUserInfo().getUserVo().getAvatarUrl());
            GlideUtils.loadImageByPlaceHolder(Glide.with(this), imgUrl,
                    mIm_header,
                    R.mipmap.icon_head_default);
        } else {
            GlideUtils.loadImageByPlaceHolder(Glide.with(this),
                    UserCenter.getUserInfo().getUserVo().getAvatarUrl(),
                    mIm_header,
                    R.mipmap.icon_head_default);
        }
        mTv_name.setText(UserCenter.getUserInfo().getUserVo().getNickName());
        // Gender text "0", null or blank shows 男, anything else shows 女. updateUserInfo maps 男
        // back to "0" and everything else to "1".
        mTv_sex.setText(
                UserCenter.getUserInfo().getUserVo().getGender() == null ||
                        UserCenter.getUserInfo().getUserVo().getGender().trim() == ""||
                        UserCenter.getUserInfo().getUserVo().getGender().contains("0") ?
                        "男" :
                        "女");

        // Keeps the first three characters and everything from index 7 on, so "13812345678" shows
        // as "138****5678".
        if(UserCenter.getUserInfo().getUserVo().getMobile() != null){
            String mphonestr = UserCenter.getUserInfo().getUserVo().getMobile().substring(0,3)+
                    "****"+UserCenter.getUserInfo().getUserVo().getMobile().substring(7,UserCenter.getUserInfo().getUserVo().getMobile().length());
            tv_phone.setText(mphonestr);
        }

        // Exactly one of the hint and the inviter panel is visible, depending on whether the
        // stored inviter has a nickname. The push-row click later tests the hint's visibility to
        // decide which flow to run.
        mTv_tips.setVisibility(BaseContent.supUserBean.getNickName() != null ?
                View.GONE : View.VISIBLE);
        mLin_push_info.setVisibility(BaseContent.supUserBean.getNickName() == null ?
                View.GONE : View.VISIBLE);
        String imgUrl = ImageUrlUtil.getImgUrl(BaseContent.supUserBean.getAvatarUrl());
        GlideUtils.loadImageByPlaceHolder(Glide.with(mContext),
                imgUrl,
                im_push_user_header,
                R.mipmap.icon_head_default);
        tv_push_user_name.setText(BaseContent.supUserBean.getNickName());
    }

    /**
     * One handler for the five bound click targets, dispatched on view id.
     */
    @OnClick({R.id.lin_modify_name, R.id.lin_sex, R.id.header_image, R.id.lin_push,R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // The loading dialog stays up until setUpdateResult finishes the activity or shows
                // the error.
                showLoadingDialog();
                if(StringUtils.isNotBlank(selectedImage)) {
                    upload(selectedImage);
                }else{
                    updateUserInfo(defaultAvator);
                }
                break;
            case R.id.lin_modify_name:
                // The current name is passed in so the editor can start from it. The reply is
                // handled in onActivityResult under request code 12.
                Intent intent = new Intent(this, EditNameActivity.class);
                intent.putExtra("name", mTv_name.getText().toString());
                startActivityForResult(intent, 12);
                break;
            case R.id.header_image:
                // Single-selection picker with camera allowed. The chosen path returns in
                // onActivityResult under REQUEST_CODE.
                ImageSelector.builder()
                        .useCamera(true) // 设置是否使用拍照
                        .setSingle(true)  //设置是否单选
                        .start(this, REQUEST_CODE); // 打开相册
                break;
            case R.id.lin_push:
                // Hint visible means no inviter is linked yet, so the user is asked for a code.
                // Otherwise the linked inviter is shown read-only.
                if (mTv_tips.getVisibility() == View.VISIBLE) {
                    EditVisitCodeDialog.show(this, new EditVisitCodeDialog.ICallBack() {
                        @Override
                        public void onNext(String visitCode) {
                            mPresenter.queryUserInfoByInviterCode(visitCode);
                            mVisitCode = visitCode;
                        }
                    });
                } else {
                    // Uses the stored inviter unless both its avatar and nickname are null. In
                    // that case it falls back to the inviter looked up in this session.
                    UserByInviteCodeBean userByInviteCodeBean = new UserByInviteCodeBean();
                    if (BaseContent.supUserBean.getAvatarUrl() == null && BaseContent.supUserBean.getNickName() == null) {
                        userByInviteCodeBean.setAvatarUrl(mByInviteCodeBean.getAvatarUrl());
                        userByInviteCodeBean.setNickName(mByInviteCodeBean.getNickName());
                        userByInviteCodeBean.setType(mByInviteCodeBean.getType());
                    } else {
                        userByInviteCodeBean.setAvatarUrl(BaseContent.supUserBean.getAvatarUrl());
                        userByInviteCodeBean.setNickName(BaseContent.supUserBean.getNickName());
                        userByInviteCodeBean.setType(BaseContent.supUserBean.getType());
                    }
                    new PushHandDialog(this, R.style.dialog_share).show(new PushHandDialog.ICallBack() {
                        @Override
                        public void onNext() {

                        }

                        @Override
                        public void onBack() {

                        }
                    }, userByInviteCodeBean, true);
                }
                break;
            case R.id.lin_sex:
                // Builds a bottom sheet with a two-item picker. The label only changes when the
                // user presses confirm.
                View root = LayoutInflater.from(mContext).inflate(R.layout.dlg_select, null);
                PickView pickView = root.findViewById(R.id.pvPickView);
                TextView tv_sure = root.findViewById(R.id.tv_sure);
                TextView tv_cancel = root.findViewById(R.id.tv_cancel);
                List<String> datas = new ArrayList<>();
                datas.add("女");
                datas.add("男");
                pickView.setData(datas);
                // One-element array so the anonymous listeners can write the choice. Captured
                // locals must be effectively final.
                final String[] sex = {""};
                pickView.setOnSelectListener(new PickView.onSelectListener() {
                    @Override
                    public void onSelect(String text) {
                        sex[0] = text;
                    }
                });

                final SelectBottomPopupDialog selectBottomPopupDialog = new SelectBottomPopupDialog(this, root, null);
                tv_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the label changes here. The gender is sent later by updateUserInfo,
                        // which reads this text.
                        mTv_sex.setText(sex[0]);
                        selectBottomPopupDialog.dismiss();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectBottomPopupDialog.dismiss();
                    }
                });
                selectBottomPopupDialog.showPopup(mLin_sex);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && data != null) {
            List<String> selectPath = data.getStringArrayListExtra("select_result");
            data.getBooleanExtra("is_camera_image", false);
            // Single-selection mode, so only the first path is used.
            String srcImageStr = selectPath.get(0);
            // On Android Q the preview loads through a content Uri built by UriUtils instead of
            // the raw path.
            if(isAndroidQ){
                Glide.with(mContext).load(UriUtils.getImageContentUri(mContext, srcImageStr)).into(mIm_header);
            }else{
                Glide.with(mContext).load(srcImageStr).into(mIm_header);
            }

            // Stored, not uploaded. The upload waits for the confirm button.
            selectedImage = srcImageStr;
        } else if (requestCode == 12 && resultCode == 12) {
            String name = data.getStringExtra("name");
            mTv_name.setText(name);
        }
    }

    @Override
    public void sendUserByInviteCodeBean(BaseModel<UserByInviteCodeBean> baseModel) {
        if (baseModel.isOk()) {
            mByInviteCodeBean = baseModel.getResult();
            new PushHandDialog(this, R.style.dialog_share).show(new PushHandDialog.ICallBack() {
                @Override
                public void onNext() {
                    mLin_push_info.setVisibility(View.VISIBLE);
                    mTv_tips.setVisibility(View.GONE);
                    GlideUtils.loadImage(Glide.with(SettingActivity.this),
                            mByInviteCodeBean.getAvatarUrl(),
                            im_push_user_header,
                            GlideUtils.DEFAULT_IMAGE);
                    tv_push_user_name.setText(mByInviteCodeBean.getNickName());
                    mPresenter.updateInviterCode(mVisitCode);
                }

                @Override
                public void onBack() {
                    EditVisitCodeDialog.show(SettingActivity.this, new EditVisitCodeDialog.ICallBack() {
                        @Override
                        public void onNext(String visitCode) {
                            mPresenter.queryUserInfoByInviterCode(visitCode);
                            mVisitCode = visitCode;
                        }
                    });
                }
            }, mByInviteCodeBean, false);
        } else {
            showToast(baseModel.getMessage());
        }
    }

    private static final int PERMISSION_WRITE_EXTERNAL_REQUEST_CODE = 18;
    @Override
    public void onRequestPermissionsResult(int requestCode,@NonNull String[] permissions,@NonNull int[] grantResults) {
        if(requestCode == PERMISSION_WRITE_EXTERNAL_REQUEST_CODE){
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                ImageSelector.preload(this);
            }
        }
    }

    @Override
    public void sendUpdateInviterCodeBean(BaseModel<UpdateInviterCodeBean> baseModel) {
        if (baseModel.isOk()) {
            showLongToast("保存成功");
            EventBus.getDefault().post(new MeEvent("Setting"));
        }
    }


    /**
     * Runs the upload off the main thread. Completion is reported through aliYunUploadInterface.
     */
    private void upload(String imagePath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                UploadAliyun mUploadAliyun = UploadAliyun.create();
                mUploadAliyun.setAliYunUploadInterface(aliYunUploadInterface);
                // A blank user id is replaced by the literal "123" in the folder path.
                String userId = StringUtils.isBlank(UserCenter.getUserId()) ? "123" : UserCenter.getUserId();
                String imageType = AndroidUtil.getType(imagePath);
                UploadPacket packet = new UploadPacket("head" + System.currentTimeMillis() + imageType,
                        imagePath,
                        "sources/pusher/headimg/" + userId + "/");
                // The public URL is built before the upload from BaseContent.UploadUrl, the
                // packet's floderPath and its uuid. For user id 42 the folder part is
                // "sources/pusher/headimg/42/".
                avatarUrl = BaseContent.UploadUrl + packet.floderPath + packet.uuid;
                mUploadAliyun.uploadSingle(packet);
            }
        }).start();
    }

    /**
     * Completion callback from UploadAliyun. It posts to the main thread because views and the
     * presenter are touched afterwards.
     */
    private UploadAliyun.AliYunUploadInterface aliYunUploadInterface = new UploadAliyun.AliYunUploadInterface() {
        @Override
        public void onFinish(boolean ok) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (XLog.DEBUG) {
                        showToast("上传头像 更新用户信息");
                    }
                    // Sends the URL computed in upload, not the path on the device.
                    updateUserInfo(avatarUrl);
                }
            });
        }
    };

    /**
     * Sends the trimmed name label, the given avatar URL and a gender code derived from the label:
     * "0" if it contains 男, else "1".
     */
    private void updateUserInfo(String avatardUrl){
        mPresenter.updateUserInfoByApp(mTv_name.getText().toString().trim(), avatardUrl, mTv_sex.getText().toString().trim().contains("男") ? "0" : "1");
    }

    /**
     * Created with the activity on the main thread, so runnables posted from the upload callback
     * run on the UI thread.
     */
    Handler handler = new Handler();

    @Override
    public void setUpdateResult(BaseModel<UpdateBean> model) {
        if (model.isOk()) {
            Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new MeEvent("SettingUpdate"));
            finish();
        } else {
            showToast(model.getMessage());
        }
    }

}
