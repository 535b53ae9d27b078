/*
 * Lists the user's addresses in a pull-to-refresh list and can also act as a picker that returns
 * the chosen address to its caller. The isSelect extra switches the adapter into picking mode,
 * where a tap, or the confirm button with a checked row, sends the address back under the bundle
 * key "serializable" and finishes. A long press opens a dialog to edit the address in
 * EditAddressActivity or delete it. The list is requested again in onResume and after a successful
 * delete, and sendAddOrEditBean replaces the list contents in place.
 */
package com.talnetra.fx.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.me.adapter.AddressItemAdapter;
import com.talnetra.fx.ui.me.enty.AddressBean;
import com.talnetra.fx.ui.me.presenter.AddressPresenter;
import com.talnetra.fx.ui.me.view.IAddressView;
import com.talnetra.fx.ui.me.widget.CustomDialog;
import com.talnetra.fx.view.recyclerview.MarginDecoration;
import com.talnetra.fx.view.refreshview.IPullableRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AddressManageActivity extends BaseActivity<AddressPresenter> implements IAddressView {
    @BindView(R.id.recyclerview_address)
    IPullableRecyclerView mIPullableRecyclerView;
    @BindView(R.id.tv_add_address)
    TextView tv_add_address;
    @BindView(R.id.tv_select_address)
    TextView tv_select_address;
    @BindView(R.id.lin_select)
    LinearLayout lin_select;
    @BindView(R.id.rl_add_address)
    RelativeLayout rl_add_address;
    @BindView(R.id.tv_nodata)
    LinearLayout tv_nodata;

    /**
     * The same list instance is given to the adapter, so updates go through clear and addAll
     * followed by notifyDataSetChanged.
     */
    private List<AddressBean> mDataList;
    private AddressItemAdapter mAddressItemAdapter;
    private LinearLayoutManager manager;
    private boolean mIsSelect;
    /**
     * Id from the intent, 0 when absent, passed to the adapter.
     */
    private int mDefaultId;

    @Override
    protected AddressPresenter createPresenter() {
        return new AddressPresenter(this);
    }

    @Override
    protected void initData() {
        setUnBinder(ButterKnife.bind(this));
        initBackBtnAndTitle("地址管理");
        mIsSelect = getIntent().getBooleanExtra("isSelect", false);
        mDefaultId = getIntent().getIntExtra("id", 0);
        mDataList = new ArrayList<>();
        mAddressItemAdapter = new AddressItemAdapter(this, mIsSelect, mDataList, mDefaultId, new AddressItemAdapter.IItemLongClick() {
            @Override
            public void itemLongClick(String id, AddressBean addressBean) {
                CustomDialog.show(AddressManageActivity.this, new CustomDialog.ICallBack() {
                    @Override
                    public void onEdit() {
                        Intent intent = new Intent(AddressManageActivity.this, EditAddressActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("addressBean", addressBean);
                        ActivityUtils.startActivity(AddressManageActivity.this, intent);
                    }

                    @Override
                    public void onDelete() {
                        // The result arrives in sendAddrssdelete, which reloads the list on
                        // success.
                        mPresenter.addrssdelete(id);
                    }
                });
            }

            @Override
            public void onSelectedAddress(AddressBean addressBean) {
                // Returns the tapped address to the caller and closes the screen.
                Intent returnIntent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("serializable", addressBean);
                returnIntent.putExtras(bundle);
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        });
        mIPullableRecyclerView.setCanPulldown(true);
        mIPullableRecyclerView.setCanPullup(true);
        mIPullableRecyclerView.addItemDecoration(new MarginDecoration(this, 0));
        mIPullableRecyclerView.setHasFixedSize(true);
        manager = new LinearLayoutManager(this);
        mIPullableRecyclerView.setLayoutManager(manager);
        mIPullableRecyclerView.setAdapter(mAddressItemAdapter);
        mPresenter.getAddrssList();
    }

    @OnClick({R.id.rl_add_address, R.id.tv_add_address, R.id.tv_select_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_add_address:
            case R.id.tv_add_address:
                startActivity(new Intent(AddressManageActivity.this, EditAddressActivity.class));
                break;
            case R.id.tv_select_address:
                // An empty list shows a toast and keeps the screen open.
                if (mDataList.size() <= 0) {
                    showLongToast("没有地址数据，请新增地址");
                    return;
                }
                AddressBean addressBean = null;
                // No break, so if several rows are checked the last one wins.
                for (int i = 0; i < mDataList.size(); i++) {
                    if (mDataList.get(i).isChecked()) {
                        addressBean = mDataList.get(i);
                    }
                }
                // With no checked row the screen still finishes without setting a result, so the
                // caller gets RESULT_CANCELED.
                if (addressBean != null) {
                    Intent returnIntent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("serializable", addressBean);
                    returnIntent.putExtras(bundle);
                    setResult(RESULT_OK, returnIntent);
                }
                finish();
                break;
        }
    }

    @Override
    public void sendAddOrEditBean(BaseModel<List<AddressBean>> listBaseModel) {
        // A failed response leaves the list as it was, but the adapter is still notified below.
        if (listBaseModel.isOk()) {
            List<AddressBean> dataList = listBaseModel.getResult();
            if (dataList != null && dataList.size() > 0) {
                mDataList.clear();
                mDataList.addAll(dataList);
                tv_nodata.setVisibility(View.GONE);
            } else {
                // An empty or null result clears the list and shows the no-data view.
                tv_nodata.setVisibility(View.VISIBLE);
                mDataList.clear();
            }
        }
        mAddressItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void sendAddrssdelete(BaseModel<Object> objectBaseModel) {
        if (objectBaseModel.isOk()) {
            mPresenter.getAddrssList();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_manage;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getAddrssList();
    }
}
