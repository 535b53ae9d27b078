/*
 * Shows up to nine picked picture paths in a RecyclerView, plus a trailing camera tile while
 * isSuccess is false and fewer than nine paths are held. A null or empty path binds as the camera
 * tile, and a click on it asks SelectPictureCallback for more pictures. Other tiles load their
 * image and show a remove button that edits the shared paths list. With isSuccess true, only the
 * paths are listed and no remove buttons appear.
 */
package com.talnetra.fx.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentPictureAdapter extends RecyclerView.Adapter<CommentPictureAdapter.ViewHolder> {

    private static final int MAX_COUNT = 9;
    private List<String> paths;
    private SelectPictureCallback callback;
    private boolean isSuccess;

    public CommentPictureAdapter(SelectPictureCallback callback, boolean isSuccess) {
        this.callback = callback;
        this.isSuccess = isSuccess;
    }

    public ArrayList<String> getPaths() {
        // The cast needs the list given to setPaths to be an ArrayList.
        return (ArrayList<String>) this.paths;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
        notifyDataSetChanged();
    }

    private void removeItem(String path) {
        for (int i = 0; i < paths.size(); i++) {
            if (paths.get(i).equalsIgnoreCase(path)) {
                paths.remove(path);
                notifyItemRemoved(i);
                // Removing from a full list of nine leaves eight paths, so getItemCount stays 9
                // but slot 8 is now the camera tile; notifyItemInserted(8) announces that tile.
                if (getItemCount() == MAX_COUNT) {
                    notifyItemInserted(MAX_COUNT - 1);
                }
                break;
            }
        }
    }

    @Override
    public CommentPictureAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_picture_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(CommentPictureAdapter.ViewHolder holder, int position) {
        if (isSuccess) {
            holder.setData(paths.get(position));
        } else {
            // Outside isSuccess mode, any position at or past paths.size() is the camera slot. For
            // example, with 3 paths, position 3 binds null, while exactly nine paths leave no
            // camera slot.
            if (paths == null || (paths.size() != MAX_COUNT && position >= paths.size())) {
                holder.setData(null);
            } else {
                holder.setData(paths.get(position));
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView imageView;
        private ImageView remove;
        private Context context;
        private String path;

        public ViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            this.remove = itemView.findViewById(R.id.remove);
            this.imageView = itemView.findViewById(R.id.image);
            this.remove.setOnClickListener(this);
        }

        public void setData(String pathData) {
            path = pathData;
            if (TextUtils.isEmpty(pathData)) {
                // Only the camera tile listens for image clicks; picture tiles clear the listener,
                // so tapping a picture does nothing.
                imageView.setOnClickListener(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                imageView.setImageResource(R.mipmap.comment_camera);
                imageView.setBackgroundResource(R.drawable.comment_picture_shape);
            } else {
                imageView.setOnClickListener(null);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // Picture tiles are drawn with 3 dp rounded corners.
                GlideUtils.loadImageWithCorner(context, pathData, imageView, SizeUtils.dp2px(3));
            }
            remove.setVisibility(isSuccess ? View.GONE : (TextUtils.isEmpty(pathData) ? View.GONE : View.VISIBLE));

        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.remove) {
                // Removes the path this holder was last bound with.
                removeItem(path);
            } else {
                if (callback != null) {
                    callback.onSelectClicked();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // In isSuccess mode, paths must be set before the first layout because it is read without
        // a null check. Otherwise, a null or empty list gives one slot for the camera tile, and 5
        // paths give 6 slots.
        if (isSuccess) {
            return paths.size();
        } else {
            return paths != null && !paths.isEmpty() ? (paths.size() < MAX_COUNT ? paths.size() + 1 : paths.size()) : 1;
        }
    }

    public interface SelectPictureCallback {
        void onSelectClicked();
    }

}
