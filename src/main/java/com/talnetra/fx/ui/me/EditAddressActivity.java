/*
 * Form for adding a new delivery address or editing one passed in through the "addressBean" extra;
 * the "id" extra is forwarded to save and delete. In edit mode setInfo pre-fills the fields and
 * swaps the single save button for the edit bar that holds delete and save. Tapping the region
 * text opens a selector whose callback stores the province, city and district beans. Saving checks
 * the four text fields, takes region names and codes from those beans or, when none were chosen
 * while editing, from the original address, and sends everything to the presenter. Successful save
 * or delete responses close the screen.
 */
package com.talnetra.fx.ui.me;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.me.enty.AddressBean;
import com.talnetra.fx.ui.me.enty.CityBean;
import com.talnetra.fx.ui.me.presenter.EditAddressPresenter;
import com.talnetra.fx.ui.me.view.IEditAddressView;
import com.talnetra.fx.ui.me.widget.CitySelectorUtil;
import com.talnetra.fx.ui.order.dialog.ReturnCommonDialog;
import com.talnetra.fx.utils.StringUtils;

/**
 * 描述：新增或者编辑 地址
 */

public class EditAddressActivity extends BaseActivity<EditAddressPresenter> implements IEditAddressView, ReturnCommonDialog.OnConfirmClick {

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_select_city)
    TextView tv_select_city;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_sava)
    TextView tv_sava;
    @BindView(R.id.lin_edit)
    LinearLayout lin_edit;
    @BindView(R.id.rl_edit)
    RelativeLayout rl_edit;
    @BindView(R.id.tv_edit_sava)
    TextView tv_edit_sava;
    
    private ReturnCommonDialog returnCommonDialog;

    /**
     * Set only by the region selector callback, all three together, so a null mProv means no
     * region has been picked on this screen.
     */
    private CityBean mProv;
    private CityBean mCity;
    private CityBean mQ;
    /**
     * When no "id" extra is given, StringUtils.isBlank treats this as a new address and
     * sendAddOrEditBean shows the save toast rather than the edit toast.
     */
    private String mId;
    //编辑的bean
    private AddressBean mAddressBean;

    @Override
    protected EditAddressPresenter createPresenter() {
        return new EditAddressPresenter(this);
    }

    @Override
    protected void initData() {
        setUnBinder(ButterKnife.bind(this));
        mId = getIntent().getStringExtra("id");
        mAddressBean = ((AddressBean) getIntent().getSerializableExtra("addressBean"));
        if (mAddressBean != null) {
            initBackBtnAndTitle("编辑地址");
        } else {
            initBackBtnAndTitle("添加地址");
        }

        tv_select_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new selector is built on each tap; its callback stores the three region beans
                // and shows their names joined by " | ".
                CitySelectorUtil citySelectorUtil = new CitySelectorUtil(EditAddressActivity.this, new CitySelectorUtil.ICallBack() {
                    @Override
                    public void onCallBack(CityBean provBean, CityBean cityBean, CityBean qBean) {
                        mProv = provBean;
                        mCity = cityBean;
                        mQ = qBean;
                        tv_select_city.setText(provBean.getRegionName() + " | " + cityBean.getRegionName() + " | " + qBean.getRegionName());
                        tv_select_city.setTextColor(getResources().getColor(R.color.black));
                    }
                });
                citySelectorUtil.onSelectorShow();
            }
        });

        // Hidden by default for a new address; setInfo shows it again in edit mode.
        lin_edit.setVisibility(View.GONE);

        if (mAddressBean != null) {
            setInfo();
        }
    }

    /**
     * Called only when mAddressBean is non-null.
     */
    private void setInfo() {
        lin_edit.setVisibility(View.VISIBLE);
        tv_sava.setVisibility(View.GONE);
        et_name.setText(mAddressBean.getConsignee());
        et_phone.setText(mAddressBean.getMobile());
        tv_select_city.setText(mAddressBean.getProvinceName() + " | " + mAddressBean.getCityName() + " | " + mAddressBean.getDistrictName());
        tv_select_city.setTextColor(getResources().getColor(R.color.black));
        et_address.setText(mAddressBean.getAddress());
        checkbox.setChecked(mAddressBean.isIsdefault());

        // Runs after the setText calls above, so each length matches the text now in its field.
        setSelection(et_name, mAddressBean.getConsignee());
        setSelection(et_phone, mAddressBean.getMobile());
        setSelection(et_address, mAddressBean.getAddress());
    }

    @OnClick({R.id.rl_edit,R.id.tv_sava, R.id.tv_edit_sava})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_edit:
                showDeleteDialog();
                break;
            case R.id.tv_edit_sava:
            case R.id.tv_sava:
                // Values are trimmed before the checks, so whitespace-only input counts as blank;
                // the checks run in form order and stop at the first empty field.
                String name = et_name.getText().toString().trim();
                String phone = et_phone.getText().toString().trim();
                String city = tv_select_city.getText().toString().trim();
                String address = et_address.getText().toString().trim();
                if (StringUtils.isBlank(name)) {
                    showLongToast("请输入收货人姓名");
                    return;
                }
                if (StringUtils.isBlank(phone)) {
                    showLongToast("请输入收货人手机号");
                    return;
                }
                if (StringUtils.isBlank(city)) {
                    showLongToast("请选择省市区");
                    return;
                }
                if (StringUtils.isBlank(address)) {
                    showLongToast("请输入详细地址");
                    return;
                }
                String cName = "";
                String aName = "";
                String xName = "";
                String bCode = "";
                String aCode = "";
                String xCode = "";
                // When editing with no new region picked, the stored names and codes are reused;
                // otherwise they come from the selector beans.
                if ((mAddressBean != null) && (mProv == null)) {
                    cName = mAddressBean.getCityName();
                    aName = mAddressBean.getDistrictName();
                    xName = mAddressBean.getProvinceName();
                    bCode = mAddressBean.getCityCode();
                    aCode = mAddressBean.getDistrictCode();
                    xCode = mAddressBean.getProvinceCode();
                } else {
                    cName = mCity.getRegionName();
                    aName = mQ.getRegionName();
                    xName = mProv.getRegionName();
                    bCode = mCity.getRegionCode();
                    aCode = mQ.getRegionCode();
                    xCode = mProv.getRegionCode();
                }
                //sava
                mPresenter.addOrEdit(address, cName, name, aName, mId,
                        checkbox.isChecked(), phone, xName, null, xCode, bCode, aCode);
                break;
            default:
                break;
        }
    }


    /**
     * The dialog is created on first use and reused on later taps; this activity acts as its
     * confirm listener.
     */
    private void showDeleteDialog() {
        if (returnCommonDialog == null) {
            returnCommonDialog = new ReturnCommonDialog(this, this, getString(R.string.is_delete_address), null, getString(R.string.confirm));
        }
        returnCommonDialog.show();
    }


    @Override
    public void confirm() {
        mPresenter.addrssdelete(mId);
    }

    @Override
    public void sendAddOrEditBean(BaseModel<Object> addOrEditBeanBaseModel) {
        // On failure nothing happens here and the form stays open.
        if (addOrEditBeanBaseModel.isOk()) {
            if (StringUtils.isBlank(mId)) {
                showLongToast("保存成功");
            } else {
                showLongToast("修改成功");
            }
            finish();
        }
    }

    @Override
    public void sendAddrssdelete(BaseModel<Object> objectBaseModel) {
        if (objectBaseModel.isOk()) {
            finish();
        }
    }

    /**
     * 文本不足80个字符时，把光标移到末尾
     */
    private void setSelection(EditText editText, String str) {
        // Blank or null text leaves the cursor where it is.
        if (StringUtils.isNotBlank(str) && str.length() < 80) {
            editText.setSelection(str.length());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_address;
    }
}
