/*
 * Collects invoice details in a bottom dialog. The user picks personal or enterprise and types a
 * name, and enterprise also needs an identification number, which can be filled in after a scan
 * through setIdentificationNumber. The selected state of the two option views is the only record
 * of the choice, and it is read back when OK is pressed. Validated values go to InvoiceCallback,
 * while choosing no invoice reports all nulls.
 */
package com.talnetra.fx.ui.shopping.dialog;

import android.content.Context;
import android.view.View;

import com.talnetra.fx.R;
import com.talnetra.fx.databinding.DialogInvoiceBinding;
import com.talnetra.fx.dbase.BaseBottomDialog;

/**
 * 发票选择对话框，底部弹窗
 *
 */
public class InvoiceDialog extends BaseBottomDialog<DialogInvoiceBinding> {

    public static final String PERSONAL = "personal";
    /**
     * This constant is private, so callers can only recognise the enterprise case as a non-null
     * type that differs from PERSONAL.
     */
    private static final String ENTER_PRISE = "enterprise";

    private final InvoiceCallback callback;

    public InvoiceDialog(Context context, InvoiceCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void initView() {
        super.initView();
        binding.setListener(this);
        // The dialog starts in personal mode with the enterprise-only field group hidden.
        binding.unit.setSelected(false);
        binding.personal.setSelected(true);
        binding.editGroup.setVisibility(View.GONE);
    }

    /**
     * Lets the caller fill in the number, for example after onScanClicked, without switching the
     * dialog to enterprise mode.
     */
    public void setIdentificationNumber(String number) {
        binding.identificationNumber.setText(number);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.personal:
                binding.unit.setSelected(false);
                binding.personal.setSelected(true);
                binding.unitName.setHint(R.string.fill_name);
                binding.editGroup.setVisibility(View.GONE);
                break;
            case R.id.unit:
                binding.unit.setSelected(true);
                binding.personal.setSelected(false);
                binding.editGroup.setVisibility(View.VISIBLE);
                binding.unitName.setHint(R.string.fill_unit_name);
                break;
            // With no callback, nothing is validated and the dialog stays open. Personal mode
            // needs only a name and reports a null number. Enterprise needs both fields, and an
            // empty field shows a toast and keeps the dialog open.
            case R.id.ok:
                if (callback != null) {
                    String name = binding.unitName.getText().toString();
                    if (binding.personal.isSelected()) {
                        if (isEmpty(name)) {
                            showToast(R.string.fill_name);
                            return;
                        }
                        callback.onInvoiceFilled(PERSONAL, null, name);
                    } else {
                        if (isEmpty(name)) {
                            showToast(R.string.fill_unit_name);
                            return;
                        }
                        String number = binding.identificationNumber.getText().toString();
                        if (isEmpty(number)) {
                            showToast(R.string.fill_identification_number);
                            return;
                        }
                        callback.onInvoiceFilled(ENTER_PRISE, number, name);
                    }
                    cancel();
                }
                break;
            case R.id.scan:
                if (callback != null) {
                    callback.onScanClicked();
                }
                break;
            // Reports a null type, number and name to mean no invoice, and closes even when there
            // is no callback.
            case R.id.noInvoice:
                if (callback != null) {
                    callback.onInvoiceFilled(null, null, null);
                }
                cancel();
                break;
            default:
                break;
        }
    }

    @Override
    protected double setupHeightPercent() {
        return 0.6;
    }

    @Override
    protected int setupLayoutId() {
        return R.layout.dialog_invoice;
    }

    @Override
    protected int setupTitle() {
        return R.string.invoice;
    }

    public interface InvoiceCallback {

        void onInvoiceFilled(String type, String identification, String orgName);

        void onScanClicked();
    }
}
