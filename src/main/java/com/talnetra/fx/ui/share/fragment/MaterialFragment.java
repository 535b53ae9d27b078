/*
 * Builds a horizontal row of share cards from a ShareConfig and fetches a QR code for the main
 * card. On a click, it saves every card as an image, plus a video when the config has one. Layout
 * waits until the scroll view is measured, because card sizes depend on its height. Each card
 * reports through onLoadComplete, and once the count reaches imageCount the cards can be saved or
 * offered for choosing the main card's image. Saving runs on a background thread and ends by
 * posting to handler, which marks the progress dialog done and restores the setting button.
 */
package com.talnetra.fx.ui.share.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.FragmentMaterialBinding;
import com.talnetra.fx.http.HttpId;
import com.talnetra.fx.http.HttpManager;
import com.talnetra.fx.http.ResponseCallback;
import com.talnetra.fx.ui.share.ChoosePictureActivity;
import com.talnetra.fx.ui.share.ViewUtil;
import com.talnetra.fx.ui.share.bean.ShareConfig;
import com.talnetra.fx.ui.share.callback.MaterialCallback;
import com.talnetra.fx.ui.share.dialog.ShareProgressDialog;
import com.talnetra.fx.ui.share.view.MaterialItemView;
import com.talnetra.fx.utils.DownloadUtil;
import com.talnetra.fx.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MaterialFragment extends BaseBindingFragment implements View.OnClickListener, MaterialCallback, ResponseCallback.HttpCallback {

    private FragmentMaterialBinding binding;
    private ShareConfig shareConfig;
    /**
     * Measured height of the scroll view, which getParams uses to size the cards. It is zero until
     * the post in onViewCreated runs.
     */
    private int contentHeight;
    /**
     * The card at index 0. It receives the QR code, the hint and the setting button, and its image
     * is replaced by a chosen picture.
     */
    private MaterialItemView materialItemView;
    /**
     * Set by a QR code response, or at once for TYPE_ONLY_MATERIAL. showShareDialog reads it to
     * pick the code stage of the dialog.
     */
    private boolean isCodeImageLoaded;
    private boolean isItemViewLoaded;
    /**
     * Number of onLoadComplete calls since setViews, compared against imageCount.
     */
    private int count;
    private ShareProgressDialog shareProgressDialog;
    /**
     * Paths reported by loaded cards, in the order they finished. Null until the first card loads.
     */
    private ArrayList<String> paths;
    /**
     * Number of cards in the row: 1 with no image list, otherwise the list size plus one.
     */
    private int imageCount;

    /**
     * Passes the config as a Serializable under the "serializable" key, which onViewCreated reads
     * back.
     */
    public static MaterialFragment getInstance(ShareConfig shareConfig){
        MaterialFragment fragment = new MaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("serializable", shareConfig);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initViews(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = setDataBindingView(inflater, container, R.layout.fragment_material);
        binding.setListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The post runs after layout, so getMeasuredHeight returns the real height. Read earlier,
        // contentHeight would be zero and the cards would be sized from it.
        binding.HorizontalScrollView.post(() ->{
            Bundle bundle = getArguments();
            if (bundle != null){
                shareConfig = (ShareConfig) bundle.getSerializable("serializable");
                if (shareConfig != null) {
                    contentHeight = binding.HorizontalScrollView.getMeasuredHeight();
                    // setViews must run before getCodeImage, because getCodeImage uses
                    // materialItemView, which setViews creates.
                    setViews();
                    getCodeImage();
                }
            }
        });
    }

    private void setViews(){
        // Resets load tracking because the cards are built anew.
        count = 0;
        paths = null;
        isItemViewLoaded = false;
        List<String> images = shareConfig.getImages();
        if (images == null || images.isEmpty()){
            // With no image list, a single main card is built from getImage.
            imageCount = 1;
            materialItemView = new MaterialItemView(getContext());
            materialItemView.setItemStatusListener(this);
            materialItemView.setData(true, true, shareConfig.getImage(), shareConfig.getBrand(), shareConfig.getTitle());
            binding.layout.addView(materialItemView, getParams(0));
        }else {
            // The first image is inserted again at index 0, so card 0 is the main card and each
            // image also gets a plain card. For example, [a, b] becomes [a, a, b] and imageCount
            // is 3. A copy is changed, so the list held by shareConfig stays as it is.
            images = new ArrayList<>(images);
            images.add(0, images.get(0));
            imageCount = images.size();
            for (int i = 0 ; i < images.size() ; i ++){
                MaterialItemView view = new MaterialItemView(getContext());
                view.setItemStatusListener(this);
                view.setData(i == 0, false, images.get(i), shareConfig.getBrand(), shareConfig.getTitle());
                if (i == 0){
                    // The setting button shows only when imageCount is above 2. For example, [a]
                    // gives imageCount 2 and no button, while [a, b] gives 3 and shows it.
                    view.setSettingVisible(imageCount > 2);
                    materialItemView = view;
                }
                // imageCount is set before the loop, so getParams can recognize the last card and
                // give it the wide right margin.
                binding.layout.addView(view, getParams(i));
            }
        }

        // A video URL only changes the button text here. The video itself is downloaded in
        // saveBitmaps after the images.
        if (!TextUtils.isEmpty(shareConfig.getVideoUrl())){
            binding.button.setText(R.string.download_all_video);
        }
    }

    private void addPath(String path){
        if (paths == null){
            paths = new ArrayList<>();
        }
        paths.add(path);
    }

    @Override
    public void onLoadComplete(String path) {
        count++;
        addPath(path);
        // If the save dialog is already showing when the last card loads, the save that was
        // waiting starts here.
        isItemViewLoaded = count >= imageCount;

        if (shareProgressDialog != null && shareProgressDialog.isShowing() && isItemViewLoaded){
            saveBitmaps();
        }
    }

    @Override
    public void onSettingClicked() {
        if (isItemViewLoaded) {
            Intent intent = new Intent(getContext(), ChoosePictureActivity.class);
            // Copies the list so paths is left untouched, and drops its first entry. Request code
            // 2 is matched in onActivityResult.
            ArrayList<String> choosePaths = new ArrayList<>(paths);
            choosePaths.remove(0);
            intent.putStringArrayListExtra("serializable", choosePaths);
            startActivityForResult(intent, 2);
        }else {
            ToastUtil.show(R.string.wait);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 2 is handled. The path returned under "content"
        // replaces the main card's image.
        if (resultCode == Activity.RESULT_OK && requestCode == 2){
            if (data != null){
                String path = data.getStringExtra("content");
                if (!TextUtils.isEmpty(path)){
                    materialItemView.setImage(path);
                }
            }
        }
    }

    private void getCodeImage(){
        // TYPE_ONLY_MATERIAL fetches no QR code, so it counts as loaded at once and the card's hint
        // is hidden.
        if (shareConfig.getType() != ShareConfig.TYPE_ONLY_MATERIAL){
            // Requests a 60dp QR code. The result arrives in onResponseReturn, because this
            // fragment is the callback.
            HttpManager.getQrCode(shareConfig.getPath(), SizeUtils.dp2px(60), shareConfig.getmScene(), this);
        }else {
            isCodeImageLoaded = true;
            materialItemView.setHintInvisible();
        }
    }

    /**
     * Each card is the largest 9:16 box that fits the screen width minus 70dp and the content
     * height minus 50dp, which covers the 25dp top and bottom margins. Outer edges get 40dp and
     * inner sides 5dp. With one card, the i == 0 branch wins, so its right margin is 5dp.
     */
    private LinearLayout.LayoutParams getParams(int i){
        int width = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(70);
        int height = contentHeight - SizeUtils.dp2px(50);
        int[] size = getSize(width, height);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size[0], size[1]);
        params.gravity = Gravity.CENTER_VERTICAL;
        params.topMargin = params.bottomMargin = SizeUtils.dp2px(25);
        if (i == 0){
            params.leftMargin = SizeUtils.dp2px(40);
            params.rightMargin = SizeUtils.dp2px(5);
        }else if (i == imageCount - 1){
            params.leftMargin = SizeUtils.dp2px(5);
            params.rightMargin = SizeUtils.dp2px(40);
        }else {
            params.leftMargin = SizeUtils.dp2px(5);
            params.rightMargin = SizeUtils.dp2px(5);
        }
        return params;
    }

    // Shrinks one side so the size roughly fits a 9:16 ratio
    private int[] getSize(int width, int height){
        // For example, width 900 and height 1800 give w 100 and h 112. Since w < h, height becomes
        // 1600 and width stays 900. Integer division can leave the result a few pixels short of
        // exact.
        int w = width / 9;
        int h = height / 16;
        if (w < h) {
            height = w * 16;
        } else {
            width = h * 9;
        }
        int[] size = new int[2];
        size[0] = width;
        size[1] = height;
        return size;
    }

    /**
     * Reuses one dialog. The code stage is set to success or loading from isCodeImageLoaded, then
     * the picture stage is set to loading before the dialog is shown.
     */
    private void showShareDialog(){
        if (shareProgressDialog == null){
            shareProgressDialog = new ShareProgressDialog(getContext());
        }
        shareProgressDialog.setVideo(!TextUtils.isEmpty(shareConfig.getVideoUrl()));
        shareProgressDialog.setStyle(isCodeImageLoaded ? ShareProgressDialog.PROGRESS_CODE_SUCCESS
                : ShareProgressDialog.PROGRESS_CODE_LOADING);
        shareProgressDialog.setStyle(ShareProgressDialog.PROGRESS_PICTURE_LOADING);
        shareProgressDialog.show();
    }

    private void saveBitmaps(){
        // Saves every card in the row, in order, on a new thread. Without a video, refresh posts
        // to handler straight away; with one, the video is downloaded first and refresh runs when
        // the download ends.
        new Thread(() -> {
            int childCount = binding.layout.getChildCount();
            if (childCount > 0){
                for (int i = 0 ; i < childCount ; i ++){
                    ViewUtil.save2Album(binding.layout.getChildAt(i));
                }

                if (TextUtils.isEmpty(shareConfig.getVideoUrl())){
                    refresh();
                }else {
                    saveVideo();
                }
            }
        }).start();
    }

    private void refresh(){
        // Sends an empty message. handler ignores its contents and reads only the fragment's
        // state.
        handler.sendMessage(handler.obtainMessage());
    }

    private void save(){
        showShareDialog();
        // The setting button is hidden while the cards are saved, and handler shows it again
        // afterwards when imageCount > 2.
        materialItemView.setSettingVisible(false);
        // If cards are still loading, onLoadComplete starts the save when the last one arrives.
        if (isItemViewLoaded && shareProgressDialog != null && shareProgressDialog.isShowing()){
            saveBitmaps();
        }
    }

    private void saveVideo(){
        // The file is named by the current time in milliseconds and placed in the external movies
        // directory.
        String path = PathUtils.getExternalMoviesPath() + File.separator + System.currentTimeMillis() + ".mp4";
        DownloadUtil.download(shareConfig.getVideoUrl(), path, new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer integer) {

            }

            @Override
            public void onError(Throwable e) {
                // A failed download still calls refresh, so the setting button comes back.
                refresh();
            }

            @Override
            public void onComplete() {
                // Asks the media scanner to index the new file so that it appears in galleries.
                FileUtils.notifySystemToScan(path);
                refresh();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Saving writes to external storage, so this permission must be granted first. If it is
        // denied, nothing happens.
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            save();
        }else {
            PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            save();
                        }

                        @Override
                        public void onDenied() {

                        }
                    }).request();
        }
    }

    /**
     * The no-argument Handler uses the looper of the thread that creates the fragment, so
     * handleMessage runs there rather than on the saving thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (shareProgressDialog != null && shareProgressDialog.isShowing()){
                if (isItemViewLoaded){
                    // The picture stage is marked done only if the dialog is still showing and all
                    // cards have loaded.
                    shareProgressDialog.setStyle(ShareProgressDialog.PROGRESS_PICTURE_SUCCESS);
                }
            }
            materialItemView.setSettingVisible(imageCount > 2);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending messages so handleMessage does not touch views after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResponseReturn(int requestType, String data) throws Exception {
        // GET_QR_CODE_ID is the QR code response; empty data is ignored.
        if (requestType == HttpId.GET_QR_CODE_ID && !TextUtils.isEmpty(data)){
            if (materialItemView != null){
                materialItemView.setCodeImage(data);
                // Marks the code as loaded, so a dialog opened later starts with the code stage
                // already done.
                isCodeImageLoaded = true;
                if (shareProgressDialog != null && shareProgressDialog.isShowing()){
                    shareProgressDialog.setStyle(ShareProgressDialog.PROGRESS_CODE_SUCCESS);
                }
            }
        }
    }
}
