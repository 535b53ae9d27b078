/*
 * Shows image paths as rounded thumbnails in a RecyclerView and keeps one of them selected,
 * starting with position 0. A tap stores the new position and re-binds both the old and the new
 * row. Binding the selected row draws its border and reports its path through
 * PictureSelectCallback, so the callback fires on first display and after every tap.
 */
package com.talnetra.fx.ui.share.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.List;

/**
 * 选择商品图片 Adapter
 */
public class ChoosePictureAdapter extends RecyclerView.Adapter<ChoosePictureAdapter.ViewHolder> {
    private List<String> paths;
    /**
     * Defaults to 0, so the first item is selected and reported as soon as it is bound.
     */
    private int selectedPosition;
    private PictureSelectCallback callback;

    public interface PictureSelectCallback {
        void onPictureSelected(String path);
    }

    public ChoosePictureAdapter(List<String> paths, PictureSelectCallback callback) {
        this.paths = paths;
        this.callback = callback;
    }

    private void setSelectedPosition(int position) {
        int oldPosition = selectedPosition;
        selectedPosition = position;
        // Both rows are re-bound. For example, tapping row 2 while row 0 is selected clears row
        // 0's border and sets row 2's, and row 2's bind reports paths[2]. Tapping the already
        // selected row re-binds it and reports it again.
        notifyItemChanged(oldPosition);
        notifyItemChanged(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.share_choose_picture_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(position, paths.get(position));
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Position from the last setData call, read by onClick because holders are reused for
         * different rows.
         */
        private int position;
        private Context context;
        private ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            imageView = itemView.findViewById(R.id.image);
            imageView.setOnClickListener(this);
        }

        public void setData(int position, String path) {
            this.position = position;
            GlideUtils.loadImageWithCorner(context, path, imageView, SizeUtils.dp2px(4));
            if (position == selectedPosition) {
                imageView.setBackgroundResource(R.drawable.share_choose_shape);
                if (callback != null) {
                    callback.onPictureSelected(path);
                }
            } else {
                imageView.setBackgroundResource(0);
            }
        }

        @Override
        public void onClick(View v) {
            setSelectedPosition(position);
        }
    }
}
