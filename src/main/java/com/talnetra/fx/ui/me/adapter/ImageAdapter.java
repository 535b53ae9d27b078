/*
 * Backs a RecyclerView with a list of image URL strings and inflates one image row per entry.
 * refresh swaps in a whole new list and redraws every row. Until refresh is first called the list
 * is null and the adapter reports no items. Each row holder looks up its ImageView once, when it
 * is created.
 */
package com.talnetra.fx.ui.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.fx.R;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<String> mImages;
    private LayoutInflater mInflater;


    public ImageAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
    }

    public ArrayList<String> getImages() {
        return mImages;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.adapter_image, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final String imgUrl = mImages.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before the first refresh.
        return mImages == null ? 0 : mImages.size();
    }

    public void refresh(ArrayList<String> images) {
        // The list is stored by reference, so getImages returns the same list object the caller
        // passed in.
        this.mImages = images;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;

        public ViewHolder(View itemView) {
            super(itemView);
            // The lookup runs once per holder, and recycled rows reuse the same ImageView.
            ivImage = (ImageView) itemView.findViewById(R.id.iv_image);
        }
    }
}
