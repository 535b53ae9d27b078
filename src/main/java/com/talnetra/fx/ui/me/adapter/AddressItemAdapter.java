/*
 * Shows a list of delivery addresses, one row per AddressBean, plus a footer row once the list
 * holds four or more. Each row shows the consignee, phone, full address and a default marker,
 * opens EditAddressActivity from its edit area and reports long presses to the IItemLongClick
 * callback. In select mode, rows also show a check box. A tap marks that address as the only
 * checked one and passes it to the callback. The address whose id equals the id given to the
 * constructor starts out checked.
 */
package com.talnetra.fx.ui.me.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.me.EditAddressActivity;
import com.talnetra.fx.ui.me.enty.AddressBean;

import java.util.List;

public class AddressItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Shared with the caller, not copied; checked flags are written back into these beans.
     */
    List<AddressBean> mDataList;
    IItemLongClick mItemLongClick;
    private LayoutInflater mInflater;
    private boolean mIsSelect = false;
    /**
     * Address id to show as checked in select mode. It becomes 0 after the user taps a row, so
     * later rebinds stop forcing it.
     */
    private int mDefaultId = 0;//默认选中地址

    public AddressItemAdapter(Context context, boolean isSelect, List<AddressBean> mDataList, int defaultId, IItemLongClick mItemLongClick) {
        this.context = context;
        this.mDataList = mDataList;
        this.mItemLongClick = mItemLongClick;
        mIsSelect = isSelect;
        mDefaultId = defaultId;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Type 0 is an address row and type 1 the footer; getItemViewType returns only these two.
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(context).inflate(R.layout.address_item, parent,
                        false);
                viewHolder = new ItemHolder(view);
                break;
            case 1:
                View mVideoview = LayoutInflater.from(context).inflate(R.layout.address_bottom_item, parent, false);
                viewHolder = new BottomItemHolder(mVideoview);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders are left as inflated, so only address rows are bound here.
        if (holder instanceof ItemHolder) {
            final AddressBean addressBean = mDataList.get(position);
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.tv_name.setText(addressBean.getConsignee());
            itemHolder.tv_address_phone.setText(addressBean.getMobile());
            itemHolder.tv_address.setText("收货地址：" + addressBean.getProvinceName() + " " + addressBean.getCityName() +

                    " " + addressBean.getDistrictName() +
                    " " + addressBean.getAddress());
            itemHolder.tv_default.setVisibility(addressBean.isIsdefault() ? View.VISIBLE : View.GONE);
            itemHolder.checkbox.setChecked(addressBean.isChecked());
            itemHolder.checkbox.setVisibility(mIsSelect ? View.VISIBLE : View.GONE);

            itemHolder.rl_default_layout.setVisibility(mIsSelect ? View.VISIBLE : View.GONE);
            itemHolder.rl_default_layout.setVisibility(addressBean.isChecked() ? View.VISIBLE : View.GONE);
            // Forces the preselected address to show as checked and records this in the bean, so
            // the flag is set even before any tap.
            if (mIsSelect && addressBean.getAddressId() == mDefaultId) {
                itemHolder.rl_default_layout.setVisibility(View.VISIBLE);
                itemHolder.checkbox.setChecked(true);
                addressBean.setChecked(true);
            }

            //长按回调
            itemHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mItemLongClick != null) {
                        mItemLongClick.itemLongClick(String.valueOf(addressBean.getAddressId()), addressBean);
                    }

                    // Returning false reports the long press as not handled.
                    return false;
                }
            });

            //编辑
            itemHolder.lin_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, EditAddressActivity.class);
                    // The id is passed as a string, alongside the whole bean.
                    intent.putExtra("id", String.valueOf(addressBean.getAddressId()));
                    intent.putExtra("addressBean", addressBean);

                    context.startActivity(intent);
                }
            });

            if (mIsSelect) {
                itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing the preselected id and every bean's flag before checking this
                        // one keeps at most one address checked.
                        mDefaultId = 0;
                        for (AddressBean bean : mDataList
                        ) {
                            bean.setChecked(false);
                        }
                        addressBean.setChecked(true);
                        if (mItemLongClick != null) {
                            mItemLongClick.onSelectedAddress(addressBean);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A footer is added only from four addresses up: 3 addresses give 3 rows, and 5 give 6
        // rows with the footer at position 5.
        return mDataList.size() >= 4 ? mDataList.size() + 1 : mDataList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The position just past the last address is the footer; with an empty list nothing
        // matches, so type 0 is returned.
        if (mDataList.size() != 0 && mDataList.size() == position) {
            return 1;
        }
        return 0;
    }

    /**
     * Its view fields are filled from the ids in the BindView annotations.
     */
    public class ItemHolder extends com.talnetra.fx.base.BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_address_phone)
        TextView tv_address_phone;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_default)
        TextView tv_default;
        @BindView(R.id.checkbox)
        CheckBox checkbox;
        @BindView(R.id.rl_default_layout)
        RelativeLayout rl_default_layout;
        @BindView(R.id.lin_edit)
        LinearLayout lin_edit;

        public ItemHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the footer row; it carries no views or data.
     */
    public class BottomItemHolder extends com.talnetra.fx.base.BaseViewHolder {

        public BottomItemHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives a long press on a row, with the address id as a string, and the address chosen by a
     * tap in select mode.
     */
    public interface IItemLongClick {
        void itemLongClick(String id, AddressBean bean);

        void onSelectedAddress(AddressBean addressBean);

    }
}
