/*
 * Lets the user pick one image from a list of file paths passed in the launching intent, preview
 * it, crop it with UCrop and return the cropped file's path to the caller. ChoosePictureAdapter
 * shows the paths in a horizontal strip and reports the selected one through onPictureSelected,
 * which stores it in path and loads it into the large preview. The button starts the crop from
 * path, and onActivityResult passes the crop output to backResult, which returns its absolute path
 * under the "content" extra with RESULT_OK.
 */
package com.talnetra.fx.ui.share;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.databinding.ActivityChoosePictureBinding;
import com.talnetra.fx.ui.share.adapter.ChoosePictureAdapter;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

/**
 * 选择分享图片
 */
public class ChoosePictureActivity extends BaseActivity implements View.OnClickListener, ChoosePictureAdapter.PictureSelectCallback {
    private ActivityChoosePictureBinding binding;
    private ArrayList<String> paths;
    /**
     * Path of the currently selected image; it stays null until the adapter binds its selected
     * item (position 0 at first), so crop() can only run once a picture has been shown.
     */
    private String path;

    @Override
    protected void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_picture);
        binding.setListener(this);
        Intent intent = getIntent();
        if (intent != null) {
            paths = intent.getStringArrayListExtra("serializable");
            // With no extra or an empty list, no adapter is set, path stays null and the button
            // just closes the screen.
            if (paths != null && !paths.isEmpty()) {
                initRecyclerView();
            }
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration());
        ChoosePictureAdapter adapter = new ChoosePictureAdapter(paths, this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onPictureSelected(String path) {
        this.path = path;
        Glide.with(this).load(path).dontAnimate().into(binding.image);
    }

    /**
     * 使用UCrop裁剪图片
     */
    private void crop() {
        // The crop output is a new timestamp-named JPEG in the external app cache, which
        // ShareCommonActivity clears on destroy; the result is capped at the app screen size.
        String cacheSavePath = ViewUtil.getCacheSavePath();
        UCrop.of(Uri.fromFile(new File(path)), Uri.fromFile(new File(cacheSavePath)))
                .withMaxResultSize(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight())
                .start(ChoosePictureActivity.this);
    }

    @Override
    public void onClick(View view) {
        // Any other clicked view, or the button pressed before a picture is selected, closes the
        // screen without setting a result.
        if (view.getId() == R.id.button) {
            if (!TextUtils.isEmpty(path)) {
                crop();
                return;
            }
        }
        finish();
    }

    private void backResult(String image) {
        Intent intent = new Intent();
        intent.putExtra("content", image);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful UCrop result is handled; a cancelled crop leaves this screen open so
        // another picture can be chosen.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            if (data != null) {
                Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null) {
                    String filePath = UriUtils.uri2File(resultUri).getAbsolutePath();
                    if (!TextUtils.isEmpty(filePath)) {
                        backResult(filePath);
                    }
                }
            }
        }
    }

    static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // 3dp on each side gives 6dp between neighbouring thumbnails and 3dp at both ends of
            // the strip.
            outRect.right = SizeUtils.dp2px(3);
            outRect.left = SizeUtils.dp2px(3);
        }
    }
}
