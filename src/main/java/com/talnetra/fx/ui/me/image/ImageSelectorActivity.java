/*
 * Builds its layout in code: a three-column RecyclerView of image paths and, in multi-select mode,
 * a button at the bottom showing the count. The grid first shows ImageSelector's preloaded paths,
 * then a background thread loads the full list and swaps it in on the UI thread. A tap returns one
 * path at once, toggles it in selected, or launches the camera, and every result leaves through
 * finishWith with the path list and a camera flag. cameraUri is kept in the saved-instance Bundle
 * so a pending capture survives recreation.
 */
package com.talnetra.fx.ui.me.image;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talnetra.fx.ui.me.image.utils.ImageSelector;
import com.talnetra.fx.ui.me.image.utils.UriUtils;
import com.talnetra.fx.ui.me.image.view.SquareImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选图页：相册图片按时间倒序排成三列，可选第一格拍照。单选时点一张即返回，多选时点选后按"完成"返回。
 */
public class ImageSelectorActivity extends Activity {

    /**
     * Intent extra keys read in onCreate: the camera cell defaults to on, single selection to off.
     */
    public static final String USE_CAMERA = "use_camera";
    public static final String SINGLE = "single";
    /**
     * Request code that onActivityResult matches to recognise the camera's return.
     */
    private static final int REQUEST_CAMERA = 1;

    /**
     * Backs the grid; refilled in place with clear and addAll, so the adapter keeps reading the
     * same list object.
     */
    private final List<String> images = new ArrayList<>();
    /**
     * Paths picked in multi-select mode, in tap order; the done button passes this very list as
     * the result.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    private boolean useCamera;
    private boolean single;
    /**
     * MediaStore row created before the camera starts; non-null only while a capture is pending.
     */
    private Uri cameraUri;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    /**
     * Created only when single is false, so updateDone may run only in multi-select mode, as every
     * caller ensures.
     */
    private TextView done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        useCamera = getIntent().getBooleanExtra(USE_CAMERA, true);
        single = getIntent().getBooleanExtra(SINGLE, false);
        // Restores a pending capture target so onActivityResult can still return or delete the
        // photo after recreation.
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable("camera_uri");
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new GridAdapter();
        list.setAdapter(adapter);
        // Height 0 with weight 1 gives the grid all space left above the done button.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        if (!single) {
            done = new TextView(this);
            done.setGravity(Gravity.CENTER);
            done.setPadding(0, 32, 0, 32);
            done.setOnClickListener(v -> finishWith(selected, false));
            updateDone();
            root.addView(done);
        }
        setContentView(root);

        // Shows any preloaded paths at once so the grid is not empty while the full load runs.
        List<String> preload = ImageSelector.getPreloadImages();
        if (preload != null) {
            images.addAll(preload);
        }
        // The full load runs off the main thread; its result replaces the preloaded list rather
        // than merging with it.
        new Thread(() -> {
            List<String> loaded = ImageSelector.loadImages(getApplicationContext());
            runOnUiThread(() -> {
                images.clear();
                images.addAll(loaded);
                adapter.notifyDataSetChanged();
            });
        }).start();
    }

    private void updateDone() {
        // Two picks read 完成(2); the button is disabled at zero, so an empty selection is never
        // returned.
        done.setText("完成(" + selected.size() + ")");
        done.setEnabled(!selected.isEmpty());
    }

    /**
     * position is the adapter position, camera cell included, used only to redraw that one cell.
     */
    private void onImageClick(String path, int position) {
        if (single) {
            finishWith(new ArrayList<>(Collections.singletonList(path)), false);
            return;
        }
        // remove returns false when the path was not selected, so one call both deselects and
        // detects a new pick: a first tap on A adds it, a second removes it.
        if (!selected.remove(path)) {
            selected.add(path);
        }
        updateDone();
        adapter.notifyItemChanged(position);
    }

    /**
     * 拍照存入相册，返回后以该图片作为选择结果
     */
    private void openCamera() {
        // Inserts an empty image row first so the camera writes straight into the media store at
        // cameraUri; insert may return null, in which case onActivityResult skips the result
        // because it checks cameraUri.
        cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("camera_uri", cameraUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Skips results of other requests and returns when no capture target is pending.
        if (requestCode == REQUEST_CAMERA && cameraUri != null) {
            if (resultCode == RESULT_OK) {
                // Turns the content Uri into a file path through UriUtils and marks the result as
                // a camera image.
                finishWith(new ArrayList<>(Collections.singletonList(UriUtils.getImagePath(this, cameraUri))), true);
            } else {
                // On cancel or failure, deletes the empty row made in openCamera so no blank image
                // stays in the media store.
                getContentResolver().delete(cameraUri, null, null);
            }
            // Clears the pending capture so a later result cannot reuse it.
            cameraUri = null;
        }
    }

    /**
     * Result keys come from ImageSelector, so the caller reads them with the same constants.
     */
    private void finishWith(ArrayList<String> paths, boolean isCamera) {
        setResult(RESULT_OK, new Intent()
                .putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths)
                .putExtra(ImageSelector.IS_CAMERA_IMAGE, isCamera));
        finish();
    }

    private class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SquareImageView view = new SquareImageView(parent.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setPadding(2, 2, 2, 2);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView view = (ImageView) holder.itemView;
            // Cell 0 is the camera tile when useCamera is set, shifting every image index by one.
            if (useCamera && position == 0) {
                // Cancels any Glide load left from the cell's earlier image, so a late photo
                // cannot be drawn over the camera icon in a recycled view.
                Glide.with(view).clear(view);
                view.setImageResource(android.R.drawable.ic_menu_camera);
                view.setScaleType(ImageView.ScaleType.CENTER);
                view.setBackgroundColor(Color.DKGRAY);
                view.setOnClickListener(v -> openCamera());
                return;
            }
            // With the camera on, position 4 shows images.get(3).
            String path = images.get(useCamera ? position - 1 : position);
            // The camera tile changes scale type and background, so this branch resets both for
            // recycled views.
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The red background shows through the 2px padding as a frame around selected images.
            view.setBackgroundColor(selected.contains(path) ? Color.RED : Color.TRANSPARENT);
            Glide.with(view).load(path).into(view);
            // Reads the holder's position at click time rather than the bound one, so the cell
            // redrawn is the one on screen now.
            view.setOnClickListener(v -> onImageClick(path, holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            // One extra cell for the camera tile.
            return images.size() + (useCamera ? 1 : 0);
        }
    }
}
