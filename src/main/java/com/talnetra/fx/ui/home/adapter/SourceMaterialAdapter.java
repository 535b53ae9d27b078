/*
 * Feeds the home material list from the list held by the SourceMaterialRebuilderFactory singleton.
 * Each bean's itemViewType picks one of six item layouts and its matching holder, and binding is
 * handed to a SourceMaterialItemViewBuilder. The holders form an inheritance chain, so every
 * layout shares the title, description, goods list, look, share and tag views. The one- to
 * four-image holders add title images, and the five type adds its own RecyclerView.
 */
package com.talnetra.fx.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.ui.home.data.SourceMaterialItemViewBuilder;
import com.talnetra.fx.ui.home.data.SourceMaterialRebuilderFactory;

import java.util.ArrayList;

public class SourceMaterialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Context used to inflate every item layout.
     */
    private Context mContext;

    /**
     * Built once per adapter from the same context; onBindViewHolder hands it every holder
     * together with its bean.
     */
    private SourceMaterialItemViewBuilder sourceMaterialItemViewBuilder;

    public SourceMaterialAdapter(Context context) {
        this.mContext = context;
        sourceMaterialItemViewBuilder = new SourceMaterialItemViewBuilder(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The case number is the bean's itemViewType from getItemViewType, so types 0 to 5 map to
        // the zero to five layouts. For example, a bean with itemViewType 3 inflates
        // item_sourcematerial_three into a SourceMaterialThreeViewHolder.
        switch (viewType) {
            case 0:
                View view_0 = LayoutInflater.from(mContext).inflate(R.layout.item_sourcematerial_zero, parent, false);
                return new SourceMaterialZeroViewHolder(view_0);
            case 1:
                View view_1 = LayoutInflater.from(mContext).inflate(R.layout.item_sourcematerial_one, parent, false);
                return new SourceMaterialOneViewHolder(view_1);
            case 2:
                View view_2 = LayoutInflater.from(mContext).inflate(R.layout.item_sourcematerial_two, parent, false);
                return new SourceMaterialTwoViewHolder(view_2);
            case 3:
                View view_3 = LayoutInflater.from(mContext).inflate(R.layout.item_sourcematerial_three, parent, false);
                return new SourceMaterialThreeViewHolder(view_3);
            case 4:
                View view_4 = LayoutInflater.from(mContext).inflate(R.layout.item_sourcematerial_four, parent, false);
                return new SourceMaterialFourViewHolder(view_4);
            case 5:
                View view_5 = LayoutInflater.from(mContext).inflate(R.layout.item_sourcematerial_five, parent, false);
                return new SourceMaterialFiveViewHolder(view_5);
        }
        return new BaseViewHolder(null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fetches the bean at the same position of the factory list that getItemViewType read. The
        // holder type created for that position therefore matches the bean passed to bindView, as
        // long as the list does not change in between.
        sourceMaterialItemViewBuilder.bindView(holder, SourceMaterialRebuilderFactory.getInstance().getRebuildBeans().get(position));
    }

    @Override
    public int getItemCount() {
        // Count, view type and bean all read the factory's list live on each call, so any change
        // to that list needs a notify call on this adapter to keep them in step.
        return SourceMaterialRebuilderFactory.getInstance().getRebuildBeans().size();
    }

    @Override
    public int getItemViewType(int position) {
        return SourceMaterialRebuilderFactory.getInstance().getRebuildBeans().get(position).itemViewType;
    }

    public void addMore(){

    }


    /**
     * 0张
     */
    public class SourceMaterialZeroViewHolder extends BaseViewHolder {
        /**
         * Shared views that every holder type carries; the binding classes fill these from the
         * item layout by id.
         */
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_desc)
        public TextView tv_desc;
        @BindView(R.id.goods_list)
        public RecyclerView goods_list;
        @BindView(R.id.tv_look)
        public TextView tv_look;
        @BindView(R.id.tv_share)
        public TextView tv_share;
        @BindView(R.id.ll_tag)
        public LinearLayout ll_tag;
        @BindView(R.id.tv_tag_0)
        public TextView tv_tag_0;
        @BindView(R.id.tv_tag_1)
        public TextView tv_tag_1;
        @BindView(R.id.tv_tag_2)
        public TextView tv_tag_2;

        public TextView[] tagArr = {tv_tag_0,tv_tag_1,tv_tag_2};

        public SourceMaterialZeroViewHolder(View itemView) {
            super(itemView);
        }


    }


    /**
     * 1张
     */
    public class SourceMaterialOneViewHolder extends SourceMaterialZeroViewHolder {
        /**
         * One-image layout with a title image plus img_start. This holder extends the zero holder
         * directly, so the two- to four-image holders do not inherit img_start.
         */
        @BindView(R.id.img_title_1)
        public ImageView img_title_1;
        @BindView(R.id.img_start)
        public ImageView img_start;

        public SourceMaterialOneViewHolder(View itemView) {
            super(itemView);
        }

    }


    /**
     * One-image base for the two-, three- and four-image holders, holding only img_title_1.
     */
    public class SourceMaterialOneCommoHolder extends SourceMaterialZeroViewHolder {
        @BindView(R.id.img_title_1)
        public ImageView img_title_1;

        public SourceMaterialOneCommoHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * 2张
     */
    public class SourceMaterialTwoViewHolder extends SourceMaterialOneCommoHolder {
        /**
         * Adds the second title image; the three- and four-image holders extend this class in
         * turn.
         */
        @BindView(R.id.img_title_2)
        public ImageView img_title_2;
        public ArrayList<ImageView> imageViews = new ArrayList<ImageView>() {{
            add(img_title_1);
            add(img_title_2);
        }};
        public SourceMaterialTwoViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class SourceMaterialThreeViewHolder extends SourceMaterialTwoViewHolder {
        @BindView(R.id.img_title_3)
        public ImageView img_title_3;
        public ArrayList<ImageView> imageViews = new ArrayList<ImageView>() {{
            add(img_title_1);
            add(img_title_2);
            add(img_title_3);
        }};

        public SourceMaterialThreeViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class SourceMaterialFourViewHolder extends SourceMaterialThreeViewHolder {
        @BindView(R.id.img_title_4)
        public ImageView img_title_4;
        public ArrayList<ImageView> imageViews = new ArrayList<ImageView>() {{
            add(img_title_1);
            add(img_title_2);
            add(img_title_3);
            add(img_title_4);
        }};
        public SourceMaterialFourViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The type-five holder extends the zero holder directly and adds its own nested RecyclerView
     * instead of fixed title images.
     */
    public class SourceMaterialFiveViewHolder extends SourceMaterialZeroViewHolder {
        @BindView(R.id.recyclerview)
        public RecyclerView recyclerview;

        public SourceMaterialFiveViewHolder(View itemView) {
            super(itemView);
        }
    }


}
