/*
 * Collects feedback text and an optional image, then submits them through
 * SuggestionSubmitPresenter. On submit, blank content is rejected. Without an image the feedback
 * is saved directly. With an image, the image is uploaded on a background thread and the save is
 * made from the upload callback on the main thread, using mImageUrl computed before the upload
 * started. The image arrives from ImageSelector in onActivityResult and is shown in im_2 with a
 * delete button that clears it. A successful save opens SubmitActivity and finishes this screen.
 */
package com.talnetra.fx.ui.me;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.BaseContent;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.me.image.utils.ImageSelector;
import com.talnetra.fx.ui.me.image.utils.UriUtils;
import com.talnetra.fx.ui.me.image.utils.VersionUtils;
import com.talnetra.fx.ui.me.presenter.SuggestionSubmitPresenter;
import com.talnetra.fx.ui.me.view.ISuggestionSubmitView;
import com.talnetra.fx.upload.UploadAliyun;
import com.talnetra.fx.upload.UploadPacket;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.XLog;
import com.talnetra.fx.view.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈页面
 */
public class SuggestionSubmitActivity extends BaseActivity<SuggestionSubmitPresenter> implements ISuggestionSubmitView {

    @BindView(R.id.lin_suggestion_item)
    FlowLayout lin_suggestion_item;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.rl_camera)
    RelativeLayout rl_camera;
    @BindView(R.id.im_1)
    ImageView im_1;

    @BindView(R.id.im_2)
    ImageView im_2;

    /**
     * Request code for the image picker, matched in onActivityResult.
     */
    private static final int REQUEST_CODE = 17;
    private static final int PERMISSION_WRITE_EXTERNAL_REQUEST_CODE = 18;//存储权限请求码
    @BindView(R.id.im_delete)
    ImageView im_delete;

    private String content;
    private String mImageUrl;

    /**
     * Read once when the activity is constructed; it decides whether onActivityResult loads the
     * picked image through a content Uri or by its path.
     */
    private boolean isAndroidQ = VersionUtils.isAndroidQ();

    private ArrayList<String> mItemArr = new ArrayList<String>(){
        {
            add("功能异常");
            add("体验问题");
            add("新功能建议");
            add("其他问题");
        }
    };

    /**
     * Local path of the picked image, or null when none is picked or it was deleted; a non-blank
     * value makes submit upload the image first.
     */
    private String mSelectedImage = null;
    /**
     * Text of the category label last tapped in the flow layout, or null if none was tapped.
     */
    private String mSuggestionItem = null;

    @Override
    protected SuggestionSubmitPresenter createPresenter() {
        return new SuggestionSubmitPresenter(this);
    }

    /**
     * Created during construction on the main thread, so runnables posted from the upload callback
     * run on the UI thread.
     */
    Handler handler = new Handler();

    @Override
    protected void initData() {
        setUnBinder(ButterKnife.bind(this));

        initBackBtnAndTitle("意见反馈");

        // 检查权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_WRITE_EXTERNAL_REQUEST_CODE);
        } else {
            ImageSelector.preload(this);
        }
    }

    @OnClick({R.id.tv_submit, R.id.rl_camera, R.id.im_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                String title = et_title.getText().toString().trim();
                // content is kept in a field because the upload path saves it later from
                // aliYunUploadInterface.
                content = et_content.getText().toString().trim();
                if (StringUtils.isBlank(content)) {
                    showLongToast("请输入内容");
                    return;
                }

                if (StringUtils.isNotBlank(mSelectedImage)) {
                    // The loading dialog is shown only on the upload path.
                    showLoadingDialog();
                    upload(mSelectedImage);
                } else {
                    mPresenter.saveFeedback(null, content);
                }
                break;
            case R.id.rl_camera:
                // The picker opens only while no image is shown, which limits feedback to one
                // image; delete must be pressed before picking another.
                if (im_2.getVisibility() == View.GONE)
                    ImageSelector.builder().useCamera(true).setSingle(true).start(this, REQUEST_CODE);
                break;
            case R.id.im_delete:
                mSelectedImage = null;
                im_2.setVisibility(View.GONE);
                im_delete.setVisibility(View.GONE);
                break;
        }
    }

    private void upload(String path) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final UploadAliyun oss = UploadAliyun.create();
                // The callback is registered before uploadSingle so the finish event reaches
                // aliYunUploadInterface.
                oss.setAliYunUploadInterface(aliYunUploadInterface);
                String userId = UserCenter.getUserId();
                if (StringUtils.isBlank(userId)) {
                    userId = "123";
                }
                final String suffix = AndroidUtil.getType(path);
                // The object name is "head" plus the current milliseconds plus the file's type
                // suffix, under a per-user folder. mImageUrl is built from the same folder and
                // name before the upload starts, so it is ready when onFinish posts the save.
                final UploadPacket packet = new UploadPacket("head" + System.currentTimeMillis() + suffix, path, "sources/pusher/headimg/" + userId + "/");//图片的图片服务器地址  和上传到服务器显示的图片路径地址
                mImageUrl = BaseContent.UploadUrl  + packet.floderPath + packet.uuid;
                oss.uploadSingle(packet);
            }
        }).start();
    }

    /**
     * Adds one tappable label per entry, sized four to a row: with a screen width of 1080 and
     * dip2px returning 120, each label is (1080 - 120) / 4 = 240 wide. A null or empty list hides
     * the layout.
     */
    private void setBrandFlowLayout(List<String> dateBean) {
        if (dateBean != null && dateBean.size() > 0) {
            LayoutInflater mInflater = LayoutInflater.from(this);
            // Old labels are removed first, so repeated calls do not pile up duplicates.
            lin_suggestion_item.removeAllViews();
            for (int i = 0; i < dateBean.size(); i++) {
                final TextView tv = (TextView) mInflater.inflate(R.layout.suggestion_item_select_textview, lin_suggestion_item, false);
                int measuredWidth = (AndroidUtil.getScreenWidth(this) - AndroidUtil.dip2px(this, 40)) / 4;
                tv.getLayoutParams().width = measuredWidth;
                tv.setBackgroundResource(R.drawable.bg_advice_item_default);
                tv.setTextColor(getResources().getColor(R.color.gray_CCCCCC));
                final int finalI = i;
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every child is reset before the tapped label is highlighted, so only one
                        // label is selected at a time.
                        for (int j = 0; j < lin_suggestion_item.getChildCount(); j++) {
                            lin_suggestion_item.getChildAt(j).setBackgroundResource(R.drawable.bg_advice_item_default);
                            ((TextView) lin_suggestion_item.getChildAt(j)).setTextColor(getResources().getColor(R.color.gray_CCCCCC));
                        }
                        tv.setBackgroundResource(R.drawable.bg_advice_item_selected);
                        tv.setTextColor(getResources().getColor(R.color.white));

                        mSuggestionItem = dateBean.get(finalI);
                    }
                });
                tv.setText(dateBean.get(i));
                lin_suggestion_item.addView(tv);
            }
            lin_suggestion_item.setVisibility(View.VISIBLE);
        } else {
            lin_suggestion_item.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker result is handled; a cancelled pick with no data leaves the current
        // image as it was.
        if (requestCode == REQUEST_CODE) {
            if (data == null) {
                return;
            }
            // The first entry is used because the picker is started in single mode.
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            boolean isCameraImage = data.getBooleanExtra("is_camera_image", false);
            String path = images.get(0);
            if (isAndroidQ) {
                Glide.with(mContext).load(UriUtils.getImageContentUri(mContext, path)).into(im_2);
            } else {
                Glide.with(mContext).load(path).into(im_2);
            }
            mSelectedImage = path;
            // The preview and delete button appear only for a non-blank path.
            if (StringUtils.isNotBlank(path)) {
                im_delete.setVisibility(View.VISIBLE);
                im_2.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_WRITE_EXTERNAL_REQUEST_CODE) {
            // Preloads only when the one requested permission was granted; an empty or denied
            // result skips it.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ImageSelector.preload(this);
            }
        }
    }

    /**
     * Posts to handler so the toast and the presenter call happen on the UI thread.
     */
    private UploadAliyun.AliYunUploadInterface aliYunUploadInterface = new UploadAliyun.AliYunUploadInterface() {
        @Override
        public void onFinish(final boolean success) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The success toast appears only when XLog.DEBUG is true.
                    if(XLog.DEBUG) {
                        showToast("上传图片成功");
                    }
                    // 保存反馈
                    mPresenter.saveFeedback(mImageUrl, content);
                }
            });
        }
    };

    @Override
    public void sendSavaResult(BaseModel<Object> baseModel) {
        // If the save fails, nothing happens here and the user stays on the form.
        if (baseModel.isOk()) {
            // Finishing after starting SubmitActivity removes the form from the back stack, so
            // pressing back from the confirmation does not return to it.
            Intent intent = new Intent(this, SubmitActivity.class);
            intent.putExtra("title", "意见反馈");
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_suggestion_submit;
    }

}
