/*
 * Feeds a RecyclerView with one row per string in the list given to the constructor. Each row is
 * inflated from item_middle_view and shows the same fixed banner image whatever its position. The
 * constructor appends four strings to the caller's list, and getItemCount reads that same list, so
 * later changes to it change the row count. The header, middle and bottom setters swap their own
 * lists; neither the row count nor the images depend on them.
 */
package com.talnetra.fx.ui.details.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MiddleItemAdapter extends RecyclerView.Adapter<MiddleItemAdapter.ItemHolder> {
    List<String> mHeaderData = new ArrayList<>();
    List<String> mMiddleData = new ArrayList<>();
    List<String> mBottomData = new ArrayList<>();

    private LayoutInflater mInflater;
    private Context context;
    private List<String> mDataList;
    private ArrayList<Integer> bannerList;
    private Fragment fragment;

    public MiddleItemAdapter(Context context, List<String> mDataList) {
        this.context = context;
        this.mDataList = mDataList;
        // The caller's list itself is extended, so an empty list yields four rows and a null list
        // throws here.
        mDataList.add("mip1");
        mDataList.add("mip2");
        mDataList.add("mip3");
        mDataList.add("mip4");

    }


    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.i("mips", "viewType: " + viewType);

        View view = LayoutInflater.from(context).inflate(R.layout.item_middle_view, parent, false);
        return new ItemHolder(view);

    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.im_pic.setImageResource(R.mipmap.product_banner_six);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class ItemHolder extends BaseViewHolder {
        @BindView(R.id.im_pic)
        ImageView im_pic;

        public ItemHolder(View view) {
            super(view);
            // bannerList belongs to the adapter, so all holders share it. Each holder created
            // appends two ids in the loop below, since only i of 0 and 1 add anything.
            if (bannerList == null) {
                bannerList = new ArrayList<>();
            }
            for (int i = 0; i < 4; i++) {
                if (i == 0) {
                    bannerList.add(R.mipmap.product_banner_six);
                } else if (i == 1) {
                    bannerList.add(R.mipmap.refresh_loading4);
                }
            }
        }

    }

    /**
     * Empties the list held so far in place, then keeps a copy of the given list. Nothing here
     * calls notifyDataSetChanged.
     */
    public void setHeaderData(List<String> data) {
        if (!mHeaderData.isEmpty()) {
            mHeaderData.clear();
        }
        this.mHeaderData = new ArrayList<>(data);

    }

    public void setMiddleData(List<String> data) {
        if (!mMiddleData.isEmpty()) {
            mMiddleData.clear();
        }
        // The given list is stored without copying, so the next call to this method empties that
        // same list, as seen by whoever passed it, before replacing it.
        this.mMiddleData = data;

    }

    public void setBottomData(List<String> data) {
        if (!mBottomData.isEmpty()) {
            mBottomData.clear();
        }
        this.mBottomData = data;

    }

}
