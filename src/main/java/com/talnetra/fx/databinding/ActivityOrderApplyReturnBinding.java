/*
 * Holds typed references to the views of the activity_order_apply_return layout and one bindable
 * click listener. Its static factories either inflate that layout or attach to a view that is
 * already inflated. Each factory ends in the ViewDataBinding helpers, which return the concrete
 * subclass; that subclass implements setListener and decides which views receive the listener.
 * Callers get an instance from inflate or bind and then call setListener. The listener reaches the
 * views on the next binding pass, not at the moment it is set.
 */
package com.talnetra.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.fx.R;

public abstract class ActivityOrderApplyReturnBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clKf;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSuccess;

    @NonNull
    public final EditText etDrawbackDescrible;

    @NonNull
    public final Group groutReason;

    @NonNull
    public final ImageView imgMoneyTip;

    @NonNull
    public final ImageView imgSuccess;

    @NonNull
    public final ImageView ivDrawbackReason;

    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView listImage;

    @NonNull
    public final View lyGoods;

    @NonNull
    public final View lyTitle;

    @Bindable
    protected OnClickListener mListener;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDrawbackDescrible;

    @NonNull
    public final TextView tvDrawbackReason;

    @NonNull
    public final TextView tvDrawbackReasonValue;

    @NonNull
    public final TextView tvImg;

    @NonNull
    public final TextView tvKf;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvSuccess;

    @NonNull
    public final TextView tvTotalMoney;

    @NonNull
    public final View vGray;

    /**
     * Receives views that the subclass has already taken out of its bindings array, so each
     * argument is expected to be non-null, as the field annotations state.
     */
    protected ActivityOrderApplyReturnBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout clKf,
            ConstraintLayout clSuccess,
            EditText etDrawbackDescrible,
            Group groutReason,
            ImageView imgMoneyTip,
            ImageView imgSuccess,
            ImageView ivDrawbackReason,
            View line,
            RecyclerView listImage,
            View lyGoods,
            View lyTitle,
            TextView tvConfirm,
            TextView tvDrawbackDescrible,
            TextView tvDrawbackReason,
            TextView tvDrawbackReasonValue,
            TextView tvImg,
            TextView tvKf,
            TextView tvMoney,
            TextView tvReason,
            TextView tvSuccess,
            TextView tvTotalMoney,
            View vGray
    ) {
        // _localFieldCount tells the base class how many observable fields this binding tracks;
        // the subclass passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.clKf = clKf;
        this.clSuccess = clSuccess;
        this.etDrawbackDescrible = etDrawbackDescrible;
        this.groutReason = groutReason;
        this.imgMoneyTip = imgMoneyTip;
        this.imgSuccess = imgSuccess;
        this.ivDrawbackReason = ivDrawbackReason;
        this.line = line;
        this.listImage = listImage;
        this.lyGoods = lyGoods;
        this.lyTitle = lyTitle;
        this.tvConfirm = tvConfirm;
        this.tvDrawbackDescrible = tvDrawbackDescrible;
        this.tvDrawbackReason = tvDrawbackReason;
        this.tvDrawbackReasonValue = tvDrawbackReasonValue;
        this.tvImg = tvImg;
        this.tvKf = tvKf;
        this.tvMoney = tvMoney;
        this.tvReason = tvReason;
        this.tvSuccess = tvSuccess;
        this.tvTotalMoney = tvTotalMoney;
        this.vGray = vGray;
    }

    /**
     * The subclass stores the listener, marks it dirty and schedules a rebind; the views pick it
     * up only when bindings next execute.
     */
    public abstract void setListener(@Nullable OnClickListener Listener);

    /**
     * Returns whatever setListener stored last, or null if it was never called.
     */
    @Nullable
    public OnClickListener getListener() {
        return mListener;
    }

    /**
     * Delegates to the four-argument variant using the default binding component. When
     * attachToParent is true, the inflated tree is added to parent.
     */
    @NonNull
    public static ActivityOrderApplyReturnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id and the explicit component straight to inflateInternal, which inflates
     * the tree and returns the binding for it.
     */
    @Deprecated
    @NonNull
    public static ActivityOrderApplyReturnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityOrderApplyReturnBinding>inflateInternal(inflater, R.layout.activity_order_apply_return, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates without a parent, so the root is not attached; this is the same as passing null and
     * false to the variant below.
     */
    @NonNull
    public static ActivityOrderApplyReturnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOrderApplyReturnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityOrderApplyReturnBinding>inflateInternal(inflater, R.layout.activity_order_apply_return, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from activity_order_apply_return, using the default
     * component.
     */
    @NonNull
    public static ActivityOrderApplyReturnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for the given view against this layout id and casts the result to this
     * type.
     */
    @Deprecated
    @NonNull
    public static ActivityOrderApplyReturnBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityOrderApplyReturnBinding)bind(bindingComponent, view, R.layout.activity_order_apply_return);
    }
}
