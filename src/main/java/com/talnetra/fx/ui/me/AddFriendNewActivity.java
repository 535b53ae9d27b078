/*
 * Shows invite posters in a pager, one per entry of a remote image config. Each poster carries the
 * user's QR code, invite code, avatar and nickname, and the screen can copy the code, share a
 * link, or save and share the current poster. initData sizes the pager and requests the QR code.
 * sendImageData stores the code and requests the config, and sendConfigByKeyBean parses it and
 * fills mViewList, which the pager adapter also holds. Saving renders the current page on the UI
 * thread, writes the file on a worker thread, then waits for the media scan before sharing or
 * showing a toast.
 */
package com.talnetra.fx.ui.me;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UriUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.me.adapter.BannerShareNewAdapter;
import com.talnetra.fx.ui.me.enty.ConfigBean;
import com.talnetra.fx.ui.me.enty.ConfigByKeyBean;
import com.talnetra.fx.ui.me.presenter.AddFriendPresenter;
import com.talnetra.fx.ui.me.view.IAddFriendView;
import com.talnetra.fx.ui.me.widget.BannerItemView;
import com.talnetra.fx.ui.me.widget.ShareBottomPopupDialog;
import com.talnetra.fx.ui.share.ViewUtil;
import com.talnetra.fx.ui.share.bean.ShareConfig;
import com.talnetra.fx.ui.share.popup.SharePopup;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.BitmapUtils;
import com.talnetra.fx.utils.ShareUtils;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.view.ListViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * 邀请好友新样式
 */
public class AddFriendNewActivity extends BaseActivity<AddFriendPresenter> implements IAddFriendView {

    @BindView(R.id.lvp_layout)
    ListViewPager mLvp_layout;
    @BindView(R.id.lin_layout)
    LinearLayout lin_layout;
    @BindView(R.id.tv_copy)
    TextView tv_copy;
    @BindView(R.id.tv_copy_visit_code)
    TextView tv_copy_visit_code;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.lin_top)
    LinearLayout lin_top;
    @BindView(R.id.lin_bottom)
    LinearLayout lin_bottom;

    /**
     * Defaults only; initData replaces both with the intent extras, and getStringExtra gives null
     * when an extra is absent.
     */
    private String mPage = "pages/entrance/index";
    private String mScene = "t=6&a1=802";
    /**
     * Same list instance the adapter was given, so clearing and refilling it here changes the
     * pager's pages after notifyDataSetChanged.
     */
    private ArrayList<View> mViewList;
    /**
     * QR data from sendImageData, handed as-is to every BannerItemView built later in
     * sendConfigByKeyBean.
     */
    private String mImageCode;
    private int margin;
    private BannerShareNewAdapter adater;
    /**
     * Pager width in pixels, set by setLayoutParams; view2Bitmap crops every saved poster to this
     * width.
     */
    private int screenWidth;
    private ArrayList<Integer> list;
    /**
     * Parsed config whose entries map one-to-one, in order, to the pages in mViewList, so a page
     * index is also an index into this list.
     */
    private ConfigBean mConfigBean;
    @Override
    protected AddFriendPresenter createPresenter() {
        return new AddFriendPresenter(this);
    }

    @Override
    protected void initData() {
        setUnBinder(ButterKnife.bind(this));
        initBackBtnAndTitle("邀请选图");
        mPage = getIntent().getStringExtra("page");
        mScene = getIntent().getStringExtra("scene");
        // Requests the QR code (size 500); the reply reaches sendImageData, which then asks for
        // the image config, so the pages only appear after both replies.
        mPresenter.getQrcodeByteArray(mPage, 500, mScene, false);
        margin = UIUtil.dip2px(mContext, 20);
        // Sizes the pager to about 70% of screen width with a 750:1334 aspect ratio, shrinking the
        // scale if it does not fit (see setLayoutParams).
        ViewGroup.LayoutParams layoutParams = setLayoutParams(0.7f);
        mLvp_layout.setLayoutParams(layoutParams);
        // Splits the height left over after the pager and a 75dp strip evenly above and below it,
        // e.g. (2340 - 225 - 1344) / 2 = 385px each on a 1080x2340 screen at density 3.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (AndroidUtil.getScreenHeight(mContext) - UIUtil.dip2px(mContext, 75) - layoutParams.height) / 2);
        // Applied in a posted Runnable, so it runs on a later turn of the UI message loop; both
        // bars share the same params object.
        lin_top.post(new Runnable() {
            @Override
            public void run() {
                lin_top.setLayoutParams(params);
                lin_bottom.setLayoutParams(params);
            }
        });
        mLvp_layout.setPageMargin(margin);
        // Keeps up to 10 neighbouring pages alive, so posters are not rebuilt while swiping.
        mLvp_layout.setOffscreenPageLimit(10);
        tv_copy_visit_code.setText("我的邀请码："+ UserCenter.getUserInfo().getUserVo().getInviterCode());
        mViewList = new ArrayList<>();
        adater = new BannerShareNewAdapter(AddFriendNewActivity.this,mViewList);
        mLvp_layout.setAdapter(adater);
    }

    /**
     * Computes pager size for a 750x1334 poster scaled to `scale` of screen width. The height
     * ratio is h = 1334 * scale / 750; with scale 0.7 on a 1080px wide screen, h ≈ 1.245, width =
     * 756 and height ≈ 1344. It fits when that height plus 200dp (600px at density 3) stays under
     * the screen height, else it retries with scale reduced by 0.1 and returns the params object
     * fetched from the pager.
     */
    private ViewGroup.LayoutParams setLayoutParams(float scale){
        float h = 1334f * scale / 750f;
        ViewGroup.LayoutParams layoutParams = mLvp_layout.getLayoutParams();
        if ((AndroidUtil.getScreenWidth(mContext) * h) + AndroidUtil.dip2px(mContext,200) < (AndroidUtil.getScreenHeight(mContext))) {
            screenWidth = (int)(UIUtil.getScreenWidth(mContext) * scale);
            layoutParams.width = (int)(UIUtil.getScreenWidth(mContext) * scale);
            layoutParams.height = (int)(UIUtil.getScreenWidth(mContext) * h);
        }else {
            setLayoutParams((float) (scale - 0.1));
        }
        return layoutParams;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_friend_new;
    }

    @OnClick({R.id.tv_copy,R.id.tv_sure,R.id.tv_share_link})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_copy:
                //复制
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(UserCenter.getUserInfo().getUserVo().getInviterCode());
                showLongToast("复制成功");
                break;
            case R.id.tv_share_link:
                ShareConfig shareConfig = new ShareConfig();
                shareConfig.setType(ShareConfig.TYPE_ONLY_SHARE);
                // Title embeds the invite code from UserCenter.getUserBean, while the copy button
                // and pages read it from getUserInfo().getUserVo().
                shareConfig.setTitle("邀请您成为推手，记得填我的邀请码：" + UserCenter.getUserBean().getInviterCode());
                shareConfig.setCopyWriting("");
                // The image matches the page currently shown. The pages are built from the
                // config that sendConfigByKeyBean parsed; before they are, there is no image,
                // and the share popup says so.
                if (!mViewList.isEmpty()) {
                    // Picks the config image of the page currently shown; valid because page i was
                    // built from config entry i.
                    shareConfig.setImage(mConfigBean.getConfigBean().get(adater.getCurPosition()).getImage());
                }
                shareConfig.setPath("");
                shareConfig.setSharePath(null);
                shareConfig.setShareToYouFan(true);
                new SharePopup(AddFriendNewActivity.this,shareConfig).show(mLvp_layout);
                break;
            // Bottom dialog with three actions that all save the current page: rl_wx saves then
            // shares to a WeChat friend, rl_pic saves then shares to Moments, tv_cancel only
            // saves.
            case R.id.tv_sure:
                final ShareBottomPopupDialog dialog;
                View view1 = LayoutInflater.from(AddFriendNewActivity.this).inflate(R.layout.layout_dialog_custom_share, null);
                dialog = new ShareBottomPopupDialog(AddFriendNewActivity.this,view1);
                view1.findViewById(R.id.rl_wx).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Saving needs storage write permission; if missing it is requested and
                        // the save runs only in onGranted, while a denial does nothing.
                        if (PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                            saveBitmaps(adater.getCur(),true,false);
                        } else {
                            PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE").callback(new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    saveBitmaps(adater.getCur(),true,false);
                                }

                                @Override
                                public void onDenied() {

                                }
                            }).request();
                        }
                        // Dismissed right away, before any permission request is answered; the
                        // save continues from the callback.
                        dialog.dismiss();
                    }
                });
                view1.findViewById(R.id.rl_pic).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                            saveBitmaps(adater.getCur(),false,false);
                        } else {
                            PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE").callback(new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    saveBitmaps(adater.getCur(),false,false);
                                }

                                @Override
                                public void onDenied() {

                                }
                            }).request();
                        }
                        dialog.dismiss();
                    }
                });
                view1.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                            saveBitmaps(adater.getCur(),false,true);
                        } else {
                            PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE").callback(new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    saveBitmaps(adater.getCur(),false,true);
                                }

                                @Override
                                public void onDenied() {

                                }
                            }).request();
                        }
                        dialog.dismiss();
                    }
                });
                //把这个 pop 显示出来
                dialog.showPopup(lin_layout);
        }
    }
    /**
     * 保存本地
     */
    private void saveBitmaps(final View view, final boolean isWx, final boolean isJustSave) {
        // The view is drawn on the UI thread; only the file writing runs off it. Only one path is
        // ever collected.
        final Bitmap bitmap = view2Bitmap(view);
        // Only the file writing and the later scan request run here; refresh is therefore started
        // from this worker thread.
        new Thread(() -> {
            final List<String> paths = new ArrayList<>(); //存放在 sd 卡上对应的路径
            String url = ViewUtil.getSavePath();
            saveBitmap(view.getContext().getApplicationContext(), bitmap, url);
            paths.add(url);

            // Flags pass through unchanged so the scan callback can pick the share target or a
            // plain toast.
            refresh(paths, isWx, isJustSave);
        }).start();
    }


    /**
     * 刷新媒体库,再调用系统分享的代码
     */
    private void refresh(List<String> paths, boolean isWx, boolean isJustSave) {
        // The scan callback fires after the file is indexed, so sharing happens only once the
        // image is visible to other apps; with one path it fires once.
        MediaScannerConnection.scanFile(this, paths.toArray(new String[]{}), null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        if (!isJustSave) {//微信分享
                            // isWx false means Moments and true means a friend, matching the
                            // rl_pic and rl_wx buttons.
                            if (!isWx) {
                                ShareUtils.shareWechatMoment(AddFriendNewActivity.this, paths.get(0));
                            } else {
                                ShareUtils.shareWechatFriend(AddFriendNewActivity.this, paths.get(0));
                            }
                        } else {
                            showLongToast("保存图片成功");
                        }
                    }
                });
    }

    @Override
    public void sendImageData(BaseModel<Object> imageBaseModel) {
       // The response message itself is the QR code data kept for the posters.
       mImageCode = imageBaseModel.getMessage();
       mPresenter.getImageConfigByKey();
    }

    @Override
    public void sendConfigByKeyBean(BaseModel<ConfigByKeyBean> configByKeyBeanBaseModel) {
        // A failed response leaves the current pages untouched.
        if (configByKeyBeanBaseModel.isOk()){
            ConfigByKeyBean resultBean = configByKeyBeanBaseModel.getResult();
            String json = resultBean.getConfigValue();
            if(StringUtils.isNotBlank(json)){
                // Wraps the stored JSON array as the value of a configBean key so Gson can map it
                // onto ConfigBean, e.g. [{...}] becomes {configBean:[{...}]}; Gson's lenient
                // parsing accepts the unquoted key. If the value is blank, mConfigBean keeps its
                // earlier value.
                json = "{configBean:"+json+"}";
                parseJSONWithGSON(json);
            }
            mViewList.clear();
            // Pages are rebuilt from scratch, one BannerItemView per config entry, all sharing the
            // same QR code and user details and differing only in background image.
            if(mConfigBean!=null&&mConfigBean.getConfigBean()!=null&&mConfigBean.getConfigBean().size()>0){
                for (int i = 0; i < mConfigBean.getConfigBean().size(); i++) {
                    ConfigBean.ConfigBeanBean configBeanBean = mConfigBean.getConfigBean().get(i);
                    BannerItemView bannerItemView= new BannerItemView(AddFriendNewActivity.this);
                    bannerItemView.setImg_qr(mImageCode);
                    bannerItemView.setmIm_pic(configBeanBean.getImage());
                    bannerItemView.setmVisit_code(UserCenter.getUserInfo().getUserVo().getInviterCode());
                    bannerItemView.setProfile_image(UserCenter.getUserInfo().getUserVo().getAvatarUrl());
                    bannerItemView.setTv_name(UserCenter.getUserInfo().getUserVo().getNickName());
                    mViewList.add(bannerItemView);
                }
                adater.notifyDataSetChanged();
            }
        }
    }

    private void parseJSONWithGSON(String jsonStr){
        Gson gson = new Gson();
        mConfigBean = gson.fromJson(jsonStr,new TypeToken<ConfigBean>(){}.getType());
    }

    /**
     * @param view 要保存的视图
     * @param url  保存图片地址
     */
    public  boolean saveView2Bitmap(View view, String url) {
        return saveBitmap(view.getContext().getApplicationContext(), view2Bitmap(view), url);
    }


    /**
     * 将Bitmap 保存到指定位置
     * @param saveFile 目标文件地址
     */
    public boolean saveBitmap(Context context, Bitmap bitmap, String saveFile) {
        // Returns false without writing for a missing or recycled bitmap or an empty path.
        if (null == bitmap || bitmap.isRecycled() || TextUtils.isEmpty(saveFile)) {
            return false;
        }
        File file = new File(saveFile);
        BitmapUtils.storeBitmap(file, bitmap);
        // Returns true only when the file exists after writing. The scan shows it in the gallery
        // once.
        if (file.exists()) {
            // Asks the media scanner to index the new file so it shows in the gallery.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, UriUtils.file2Uri(file)));
            return true;
        }
        return false;
    }

    /**
     * view转bitmap
     */
    public  Bitmap view2Bitmap(View view) {
        if (null == view) {
            return null;
        }
        Bitmap bitmap = null;
        //保存当前配置，控件的保存方式和配置有关，该方法可以获得到当前的控件状态，保证不会出错
        boolean isCache = view.isDrawingCacheEnabled();//获取当前布局的缓存状态
        // 获取是否不缓存绘制
        boolean isCacheBit = view.willNotCacheDrawing();

        view.setDrawingCacheEnabled(true);
        //缓存画图
        view.setWillNotCacheDrawing(false);

        // 获得缓存的画图
        final Bitmap viewBitmap = view.getDrawingCache();
        // With no cached drawing, the view is measured with unspecified size, laid out at that
        // size and drawn into a fresh cache.
        if (null == viewBitmap) {
            //当前布局没有缓存过缓存下来（手动绘制）
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.buildDrawingCache();
            // Bitmap.createBitmap needs screenWidth and the measured height to fit inside the
            // cached bitmap, or it throws IllegalArgumentException.
            bitmap = Bitmap.createBitmap(view.getDrawingCache(),0,0,screenWidth,view.getMeasuredHeight());
        } else {
            bitmap = Bitmap.createBitmap(viewBitmap,0,0,screenWidth,view.getMeasuredHeight());
        }
        // 清除画图缓存
        view.destroyDrawingCache();
        //恢复原来的绘制缓存设置
        view.setWillNotCacheDrawing(isCacheBit);
        //恢复原来的状态
        view.setDrawingCacheEnabled(isCache);
        //创建另外一份bitmap，该bitmap与画图缓存没有关系
        return bitmap;
    }

    /**
     * Decodes a Base64 string into bytes and then into a bitmap; BitmapFactory returns null for
     * bytes it cannot decode, leaving the image view empty.
     */
    private void setImage(ImageView iv_qrcode, String qrcode) {
        byte[] decodedString = Base64.decode(qrcode, Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        iv_qrcode.setImageBitmap(decodedByte);
    }

}
