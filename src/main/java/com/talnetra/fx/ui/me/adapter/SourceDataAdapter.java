/*
 * Shows a mixed list of data items in a RecyclerView; count, view type and item content all come
 * from the list that the SourceDataRebuilderFactory singleton holds at the moment RecyclerView
 * asks. Each item's itemViewType, from 0 to 5, picks a layout and a holder class. Types 1 to 4
 * each add one more title image to the type before them, and type 5 adds its own nested list field
 * to type 0. Filling the views is handed to SourceDataItemViewBuilder, which receives the holder
 * together with the matching item.
 */
package com.talnetra.fx.ui.me.adapter;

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
import com.talnetra.fx.ui.home.adapter.SourceItemAdapter;
import com.talnetra.fx.ui.team.enty.SourceDataRebuilderFactory;
import com.talnetra.fx.ui.team.widget.SourceDataItemViewBuilder;

import java.util.ArrayList;

public class SourceDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Created once in the constructor and reused for every bind.
     */
    private SourceDataItemViewBuilder sourceDataItemViewBuilder;

    public SourceDataAdapter(Context mContext) {
        this.mContext = mContext;
        sourceDataItemViewBuilder = new SourceDataItemViewBuilder(mContext);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View itemView;
        // The value returned by getItemViewType for the position selects the layout; for example,
        // an item with itemViewType 3 gets item_source_data_three and a SourceDataThreeViewHolder.
        switch (viewType) {
            case 0:
                itemView = LayoutInflater.from(mContext).inflate(R.layout.item_source_data_zero, parent, false);
                holder = new SourceDataZeroViewHolder(itemView);
                break;
            case 1:
                itemView = LayoutInflater.from(mContext).inflate(R.layout.item_source_data_one, parent, false);
                holder = new SourceDataOneViewHolder(itemView);
                break;
            case 2:
                itemView = LayoutInflater.from(mContext).inflate(R.layout.item_source_data_two, parent, false);
                holder = new SourceDataTwoViewHolder(itemView);
                break;
            case 3:
                itemView = LayoutInflater.from(mContext).inflate(R.layout.item_source_data_three, parent, false);
                holder = new SourceDataThreeViewHolder(itemView);
                break;
            case 4:
                itemView = LayoutInflater.from(mContext).inflate(R.layout.item_source_data_four, parent, false);
                holder = new SourceDataFourViewHolder(itemView);
                break;
            case 5:
                itemView = LayoutInflater.from(mContext).inflate(R.layout.item_source_data_five, parent, false);
                holder = new SourceDataFiveViewHolder(itemView);
                break;

            default:
                // Any type outside 0 to 5 falls through to a holder built with no item view.
                holder = new BaseViewHolder(null);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position indexes the singleton list directly, so that list must not change between the
        // count RecyclerView last saw and this call unless this adapter is notified.
        sourceDataItemViewBuilder.bindView(holder, SourceDataRebuilderFactory.getInstance().getRebuildBeans().get(position));
    }

    @Override
    public int getItemCount() {
        return SourceDataRebuilderFactory.getInstance().getRebuildBeans().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Must return a value from 0 to 5 for onCreateViewHolder to inflate a real layout.
        return SourceDataRebuilderFactory.getInstance().getRebuildBeans().get(position).itemViewType;
    }

    public void addMore() {
    }

    /**
     * Holds the text fields, tag row and nested list shared by every type; the annotated fields
     * are filled by the matching _ViewBinding class.
     */
    public class SourceDataZeroViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_desc)
        public TextView tv_desc;
        @BindView(R.id.lin_tag)
        public LinearLayout lin_tag;
        @BindView(R.id.tv_buy_num)
        public TextView tv_buy_num;
        @BindView(R.id.tv_read_num)
        public TextView tv_read_num;
        @BindView(R.id.tv_price_num)
        public TextView tv_price_num;
        @BindView(R.id.recyclerview)
        public RecyclerView recyclerview;

        private SourceItemAdapter mSourceItemAdapter;

        public SourceDataZeroViewHolder(View view) {
            super(view);
        }
    }

    public class SourceDataOneViewHolder extends SourceDataZeroViewHolder {
        @BindView(R.id.img_title_1)
        public ImageView img_title_1;

        /**
         * Looked up directly rather than bound, so it stays null when the layout has no view with
         * that id instead of throwing.
         */
        public ImageView img_start_new;

        public SourceDataOneViewHolder(View view) {
            super(view);
            img_start_new = view.findViewById(R.id.img_start_new);
        }
    }

    public class SourceDataTwoViewHolder extends SourceDataOneViewHolder {
        @BindView(R.id.img_title_2)
        public ImageView img_title_2;

        /**
         * This initializer runs after super(view) returns, so the list holds whatever the two
         * image fields contain at that moment; assigning the fields later does not change the
         * list.
         */
        public ArrayList<ImageView> imageViews = new ArrayList<ImageView>() {
            {
                add(img_title_1);
                add(img_title_2);
            }
        };

        public SourceDataTwoViewHolder(View view) {
            super(view);
        }

    }

    public class SourceDataThreeViewHolder extends SourceDataTwoViewHolder {
        @BindView(R.id.img_title_3)
        public ImageView img_title_3;

        /**
         * Hides the type-2 list of the same name; which list a caller sees depends on the declared
         * type of the reference. For example, a SourceDataThreeViewHolder used as a
         * SourceDataTwoViewHolder yields the two-image list.
         */
        public ArrayList<ImageView> imageViews = new ArrayList<ImageView>() {
            {
                add(img_title_1);
                add(img_title_2);
                add(img_title_3);
            }
        };

        public SourceDataThreeViewHolder(View view) {
            super(view);
        }

    }

    public class SourceDataFourViewHolder extends SourceDataThreeViewHolder {
        @BindView(R.id.img_title_4)
        public ImageView img_title_4;

        /**
         * Same pattern with all four title images; it also hides the three-image list inherited
         * from type 3.
         */
        public ArrayList<ImageView> imageViews = new ArrayList<ImageView>() {
            {
                add(img_title_1);
                add(img_title_2);
                add(img_title_3);
                add(img_title_4);
            }
        };

        public SourceDataFourViewHolder(View view) {
            super(view);
        }

    }

    public class SourceDataFiveViewHolder extends SourceDataZeroViewHolder {
        /**
         * Hides the inherited recyclerview field; the bindings fill both from the same id, so
         * either reference reaches the same nested list.
         */
        @BindView(R.id.recyclerview)
        public RecyclerView recyclerview;

        public SourceDataFiveViewHolder(View view) {
            super(view);
        }

    }
}
