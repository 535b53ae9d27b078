/*
 * Screen for composing and publishing a post: the user picks up to nine images or videos, writes a
 * title and a description, links related products and picks tags fetched for those products. The
 * publish button is enabled only when media, title, description and at least one related product
 * are all present. Publishing first uploads each picked file on a background thread, and each
 * result is posted back to the main thread. Once every path has succeeded, the post fields are
 * sent to the server. A dialog shows the loading, success and failure states and offers close,
 * retry and a jump to the source management screen.
 */
package com.talnetra.fx.ui.publish;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.reflect.TypeToken;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.utils.MediaFileUtil;
import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.BaseContent;
import com.talnetra.fx.databinding.ActivityPublishBinding;
import com.talnetra.fx.http.HttpId;
import com.talnetra.fx.http.HttpManager;
import com.talnetra.fx.http.ResponseCallback;
import com.talnetra.fx.ui.home.enty.SearchStoreGoodsInfo;
import com.talnetra.fx.ui.me.SourceManageActivity;
import com.talnetra.fx.ui.publish.adapter.PublishRelatedAdapter;
import com.talnetra.fx.ui.publish.adapter.SelectAdapter;
import com.talnetra.fx.ui.publish.adapter.TagAdapter;
import com.talnetra.fx.ui.publish.bean.SelectBean;
import com.talnetra.fx.ui.publish.bean.SourceUrl;
import com.talnetra.fx.ui.publish.bean.TagBean;
import com.talnetra.fx.ui.publish.dialog.PublishUploadDialog;
import com.talnetra.fx.upload.UploadAliyun;
import com.talnetra.fx.upload.UploadPacket;
import com.talnetra.fx.utils.LocationUtil;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The activity itself is the listener for every adapter, dialog, upload, location and HTTP
 * callback, so all of these share the fields below.
 */
public class PublishActivity extends BaseActivity implements SelectAdapter.SelectCallback, View.OnClickListener, TextWatcher, PublishRelatedAdapter.OnListChangeCallback, TagAdapter.OnTagSelectedCallback, AMapLocationListener, PublishUploadDialog.OnItemClickCallback, UploadAliyun.UploadCallback, ResponseCallback.HttpCallback {
    /**
     * Upper bound on picked files, passed to the image picker.
     */
    public static final int MAX = 9;
    /**
     * onActivityResult uses these two request codes to tell picker results from related-product
     * results, so they must stay different.
     */
    private static final int REQUEST_CODE = 17;
    private static final int REQUEST_CODE_ADD_LINK = 1;

    /**
     * Column count for both the media grid and the tag grid.
     */
    private static final int SPAN_COUNT = 4;

    private ActivityPublishBinding binding;

    private SelectAdapter selectAdapter;
    private TagAdapter tagAdapter;
    /**
     * isPublishEnable combines these four flags. Each flag is updated by its own callback, so the
     * button always reflects the latest value of each one.
     */
    private boolean isContentWrite;
    private boolean isTitleWrite;
    private boolean isSelected;
    private boolean isRelated;
    /**
     * Last reported location. It stays 0.0 if no fix arrives before publishing, and those zeros
     * are sent as they are.
     */
    private double latitude;
    private double longitude;
    /**
     * Working copy of the picked paths for the current upload. The handler removes each path as it
     * succeeds, and an empty list triggers publish.
     */
    private List<String> paths;
    /**
     * Related product ids as last reported by the related adapter; getProductIds joins them for
     * the request.
     */
    private String[] productIds;


    /**
     * Created lazily by showUploadDialog and set back to null by closeUploadDialog; upload checks
     * whether it is showing before it starts.
     */
    private PublishUploadDialog publishUploadDialog;
    /**
     * Last selection reported by the tag adapter; null until the first tag callback arrives.
     */
    private List<TagBean> selectedTagList;

    /**
     * Rebuilt by getUploadPackets with the final remote URL of each file, in the same order as the
     * paths. publish sends the whole list and takes the cover from its first entry.
     */
    private List<SourceUrl> sourceUrlList;
    /**
     * Set by getUploadPackets from the last file processed (3 for video, otherwise 2). Both
     * publish and getCoverImage apply it to the whole post.
     */
    private int sourceContentType;
    private PublishRelatedAdapter publishRelatedAdapter;


    @Override
    protected void initData() {

        // The layout is inflated before the adapters and text watchers are set up, because all of
        // them reach their views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_publish);
        binding.setListener(this);
        initSelectRecyclerView();

        // One watcher serves both fields. afterTextChanged re-reads both fields each time, so it
        // never needs to know which one changed.
        binding.title.addTextChangedListener(this);
        binding.content.addTextChangedListener(this);

        // Starts a location request with this activity as the listener; any fix arrives in
        // onLocationChanged.
        LocationUtil.getLocation(this, this);
    }

    /**
     * 定位成功回调
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        latitude = aMapLocation.getLatitude();
        longitude = aMapLocation.getLongitude();
    }

    /**
     * 初始化选择视频，图片适配器
     */
    private void initSelectRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, SPAN_COUNT);
        binding.selectRecyclerView.setLayoutManager(gridLayoutManager);
        binding.selectRecyclerView.addItemDecoration(new SpaceItemDecoration());

        // The adapter starts with a single blank entry rather than an empty list. It reports back
        // through onAddClick and onItemChanged.
        List<SelectBean> data = new ArrayList<>();
        SelectBean item = new SelectBean();
        data.add(item);
        selectAdapter = new SelectAdapter(this, data);
        binding.selectRecyclerView.setAdapter(selectAdapter);
    }


    @Override
    public void afterTextChanged(Editable s) {
        // Both fields are re-checked on every edit. Whitespace-only text counts as empty, so a
        // title of "  " keeps publish disabled.
        isTitleWrite = isWrite(binding.title);
        isContentWrite = isWrite(binding.content);
        isPublishEnable();
    }

    /**
     * True only if the field holds non-blank text; a null Editable counts as empty.
     */
    private boolean isWrite(EditText title) {
        Editable editable = title.getText();
        if (editable == null) return false;
        return !TextUtils.isEmpty(editable.toString().trim());
    }

    /**
     * Adds 15dp above every cell and 3dp on each side, with no bottom offset; both the media grid
     * and the tag grid use it.
     */
    static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.top = SizeUtils.dp2px(15);
            outRect.left = outRect.right = SizeUtils.dp2px(3);
        }

    }

    /**
     * Opens the picker with the adapter's current paths passed in, a limit of MAX items and
     * GlideLoader for thumbnails. The choice comes back in onActivityResult under REQUEST_CODE.
     */
    private void goSelect() {
        ImagePicker.getInstance()
                .setTitle(getString(R.string.photo_or_video))
                .showCamera(true)
                .showImage(true)
                .showVideo(true)
                .setSingleType(true)
                .setMaxCount(MAX)
                .setImagePaths(selectAdapter.getPaths())
                .setImageLoader(new GlideLoader())
                .start(PublishActivity.this, REQUEST_CODE);
    }

    /**
     * The adapter reports whether any media is picked, and the button state is recomputed right
     * away.
     */
    @Override
    public void onItemChanged(boolean isSelected) {
        this.isSelected = isSelected;
        isPublishEnable();
    }

    @Override
    public void onAddClick() {
        goSelect();
    }

    /**
     * A null or empty list is ignored, so the previously shown related products stay. The layout
     * manager and adapter are created only once, and later results just replace the adapter's
     * list.
     */
    private void initRelatedRecyclerView(List<SearchStoreGoodsInfo> relatedInfoList) {
        if (relatedInfoList == null || relatedInfoList.isEmpty()) return;
        if (publishRelatedAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.relatedRecyclerView.setLayoutManager(linearLayoutManager);

            publishRelatedAdapter = new PublishRelatedAdapter(relatedInfoList, this);
            binding.relatedRecyclerView.setAdapter(publishRelatedAdapter);
        } else {
            publishRelatedAdapter.setInfoList(relatedInfoList);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent changes nothing for either request code.
        if (data == null) return;
        switch (requestCode) {
            case REQUEST_CODE_ADD_LINK:
                // Reads the same "serializable" key that onClick uses when it starts the related
                // screen.
                List<SearchStoreGoodsInfo> relatedInfoList = (List<SearchStoreGoodsInfo>) data.getSerializableExtra("serializable");
                //add new product
                initRelatedRecyclerView(relatedInfoList);
                break;
            case REQUEST_CODE:
                ArrayList<String> list = data.getStringArrayListExtra("selectItems");
                // An empty selection returns early, so the media picked before stay in the grid.
                if (list == null || list.isEmpty()) return;
                selectAdapter.setList(list);
                break;
        }
    }

    /**
     * get upload objects
     */
    private UploadPacket[] getUploadPackets(List<String> list) {
        UploadPacket[] uploadPackets = new UploadPacket[list.size()];
        // Falls back to a fixed folder segment when no user id is set.
        String shopId = TextUtils.isEmpty(UserCenter.getUserId()) ? "123" : UserCenter.getUserId();
        sourceUrlList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String path = list.get(i);
            String fileExtension = FileUtils.getFileExtension(path);
            // The object name is the current time in ms, the index and the original extension. For
            // example, a.jpg at index 1 gives "<millis>_1.jpg", and the index keeps names distinct
            // within one call even if the clock has not moved.
            String uuid = String.format("%d_%d.%s", System.currentTimeMillis(), i, fileExtension);
            UploadPacket uploadObject = new UploadPacket(uuid, path, "sources/pusher/material/" + shopId + File.separator);
            SourceUrl sourceUrl = new SourceUrl();
            // The remote URL is the upload base plus the folder plus the object name, so it is
            // known before the upload finishes.
            sourceUrl.setMediaUrl(BaseContent.UploadUrl + uploadObject.floderPath + uploadObject.uuid);
            // Videos are type 3 and everything else is type 2. sourceContentType is overwritten on
            // each pass, so the last file decides its value.
            int contentType = MediaFileUtil.isVideoFileType(path) ? 3 : 2;
            sourceContentType = contentType;
            sourceUrl.setMediaType(contentType);
            sourceUrlList.add(sourceUrl);
            uploadPackets[i] = uploadObject;
        }
        return uploadPackets;
    }

    private void upload() {
        // Runs only if no upload dialog is currently showing.
        if (selectAdapter != null && (publishUploadDialog == null || !publishUploadDialog.isShowing())) {
            // Works on a copy of the adapter's paths, so the handler can remove finished entries
            // without changing the adapter's own list.
            paths = (List<String>) selectAdapter.getPaths().clone();
            if (paths.isEmpty()) return;
            // The argument getUploadPackets(paths) is evaluated before upload is called, so
            // sourceUrlList and sourceContentType are set before any result can arrive.
            new Thread(() -> {
                UploadAliyun create = UploadAliyun.create();
                create.setUploadListener(this);
                create.upload(getUploadPackets(paths));
            }).start();
            // The loading dialog is shown immediately, without waiting for the thread.
            showUploadDialog(PublishUploadDialog.STATE_LOADING);
        }
    }

    /**
     * Runs on the main thread. Each successful upload removes its path, and publish runs once the
     * list is empty. Any failure switches the dialog to STATE_FAIL.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Each message carries a TagBean used as a result holder: its name is the file path
            // and its checked flag is the success flag, both set by onFinish.
            TagBean bean = (TagBean) msg.obj;
            // Results of uploads still running when the screen was destroyed are dropped.
            if (bean != null && !isDestroyed()) {
                if (bean.isChecked()) {
                    // For example, with three paths, the third success empties the list and
                    // triggers publish. A failure leaves its path in the list, so publish does not
                    // run.
                    paths.remove(bean.getName());
                    if (paths.isEmpty()) publish();
                } else {
                    showUploadDialog(PublishUploadDialog.STATE_FAIL);
                }
            }
        }
    };

    @Override
    public void onFinish(boolean isSuccess, String path) {
        // 处理完成回调
        Message message = new Message();
        TagBean tagBean = new TagBean();
        tagBean.setName(path);
        tagBean.setChecked(isSuccess);
        message.obj = tagBean;
        handler.sendMessage(message);
    }


    /**
     * Joins productIds with commas and no trailing comma; e.g. {"7","9"} gives "7,9", and a single
     * id gives just that id.
     */
    private String getProductIds() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < productIds.length; i++) {
            sb.append(productIds[i]);
            if (i != productIds.length - 1) sb.append(",");
        }
        return sb.toString();
    }

    /**
     * Converts each selected tag's id to a Long. With no tags selected the result is an empty
     * list, not null.
     */
    private List<Long> getGroupIds() {
        List<Long> groupIdList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(selectedTagList)) {
            for (TagBean tagBean : selectedTagList) {
                groupIdList.add(Long.valueOf(tagBean.getTagId()));
            }
        }
        return groupIdList;
    }

    /**
     * Takes the first uploaded file. For images the cover is its own URL; for videos an OSS video
     * snapshot processing parameter is appended to the same URL.
     */
    private String getCoverImage() {
        SourceUrl sourceUrl = sourceUrlList.get(0);
        if (sourceContentType == 2) {
            //图片
            return sourceUrl.getMediaUrl();
        } else {
            //视频
            return sourceUrl.getMediaUrl() + "?x-oss-process=video/snapshot,t_10000,m_fast";
        }
    }

    /**
     * commit
     */
    private void publish() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sourceName", binding.title.getText().toString());
        params.put("sourceDesc", binding.content.getText().toString());
        params.put("sourceProduct", getProductIds());
        params.put("sourceContentType", sourceContentType);
        params.put("sourceCoverImage", getCoverImage());
        params.put("sourceUrlList", sourceUrlList);
        params.put("groupIdList", getGroupIds());
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        HttpManager.addOrUpdateSource(params, this);
    }

    /**
     * Creates the dialog once and reuses it, changing only its state. Does nothing once the
     * activity is no longer alive, since a dialog cannot be shown on a finished activity.
     */
    private void showUploadDialog(int state) {
        if (!ActivityUtils.isActivityAlive(this)) return;
        if (publishUploadDialog == null) {
            publishUploadDialog = new PublishUploadDialog(this);
            publishUploadDialog.setOnItemClickListener(this);
        }
        publishUploadDialog.setState(state);
        publishUploadDialog.show();
    }

    /**
     * Cancels the dialog and drops the reference, so the next showUploadDialog builds a fresh one
     * and upload's showing check passes again.
     */
    private void closeUploadDialog() {
        if (publishUploadDialog != null) {
            publishUploadDialog.cancel();
            publishUploadDialog = null;
        }
    }

    @Override
    public void onCloseClick() {
        closeUploadDialog();
    }

    @Override
    public void onClickShare() {
        // Opens the source management screen, then closes the dialog and this screen.
        ActivityUtils.startActivity(SourceManageActivity.class);
        closeUploadDialog();
        finish();
    }

    @Override
    public void onClickRetry() {
        upload();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.publish:
                upload();
                break;
            case R.id.close:
                finish();
                break;
            case R.id.addLink:
                // Caps related products at three: with three already listed, an error is shown
                // instead of opening the related screen.
                if (publishRelatedAdapter != null && publishRelatedAdapter.getItemCount() >= 3) {
                    showError(getString(R.string.related_count));
                    return;
                }
                Bundle bundle = new Bundle();
                // Passes the current related list, or null before any has been added, and the
                // result returns under REQUEST_CODE_ADD_LINK.
                bundle.putSerializable("serializable", publishRelatedAdapter == null ? null : (Serializable) publishRelatedAdapter.getInfoList());
                startActivityForResult(RelatedActivity.class, bundle, REQUEST_CODE_ADD_LINK);
                break;
        }
    }

    /**
     * Same one-time setup as the related list. The layout manager and item decoration are added
     * only once, so repeated tag responses do not stack spacing.
     */
    private void initTagRecyclerView(List<TagBean> list) {
        if (tagAdapter == null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, SPAN_COUNT);
            binding.tagRecyclerView.setLayoutManager(gridLayoutManager);
            binding.tagRecyclerView.addItemDecoration(new SpaceItemDecoration());

            tagAdapter = new TagAdapter(list, this);
            binding.tagRecyclerView.setAdapter(tagAdapter);
        } else {
            tagAdapter.setTagBeanList(list);
        }
    }


    private void getTags(String[] ids) {
        // The ids are stored even when empty. With no ids the tag list is cleared instead of being
        // requested, so tags from removed products do not linger.
        productIds = ids;
        if (ids == null || ids.length == 0) {
            if (tagAdapter != null) tagAdapter.setTagBeanList(null);
            return;
        }
        HttpManager.selectTagListByProductIds(ids, this);
    }

    @Override
    public void onListChanged(String[] ids) {
        binding.relatedRecyclerView.requestFocus();
        // At least one related product is required before publishing is allowed.
        isRelated = ids != null && ids.length > 0;
        getTags(ids);
        isPublishEnable();
    }

    @Override
    public void onTagSelected(List<TagBean> selectedTagList) {
        // The adapter hands over its current selection, and getGroupIds reads it at publish time.
        this.selectedTagList = selectedTagList;
        binding.tagRecyclerView.requestFocus();
    }


    private void isPublishEnable() {
        // All four conditions must hold; e.g. media picked and both texts filled but no related
        // product keeps the button disabled.
        binding.publish.setEnabled(isSelected && isTitleWrite && isContentWrite && isRelated);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }


    @Override
    public void onResponseReturn(int requestCode, String responseData) throws Exception {
        switch (requestCode) {
            // Publish request answered: dialog moves to STATE_SUCCESS.
            case HttpId.ADD_OR_UPDATE_SOURCE_ID:
                showUploadDialog(PublishUploadDialog.STATE_SUCCESS);
                break;
            case HttpId.SELECT_TAG_LIST_BY_PRODUCT_ID:
                // Tags arrive as a JSON array of TagBean, and the TypeToken keeps the generic
                // element type for Gson.
                Type type = new TypeToken<ArrayList<TagBean>>() {
                }.getType();
                List<TagBean> list = GsonUtils.fromJson(responseData, type);
                initTagRecyclerView(list);
                break;
            // Any other request code is treated as a failure and shows STATE_FAIL.
            default:
                showUploadDialog(PublishUploadDialog.STATE_FAIL);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending upload results; the handler drops later ones, so publish cannot run after
        // the screen is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
