/*
 * Builds and shows a modal dialog from a single layout with a title, a description, body text or a
 * custom view, and up to two buttons. Builder collects optional settings, where 0 or null means
 * "not set", and show() passes the builder to the private constructor. The constructor creates the
 * Dialog, inflates the binding, fills the views in initView, sizes the window in initWindow and
 * then displays it. The dialog keeps the builder and reads from it again in onClick, which runs
 * the matching listener and then cancels the dialog.
 */
package com.talnetra.fx.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.DialogCommonNewBinding;

public class CommonDialog implements View.OnClickListener {
  private final DialogCommonNewBinding binding;
  private final Dialog dialog;
  private final Builder builder;

  private CommonDialog(Context context, Builder builder) {
    this.builder = builder;
    // A themeResId of 0 means none was set, so the default dialog style is used.
    dialog = new Dialog(context, builder.themeResId == 0 ? R.style.DialogStyle : builder.themeResId);
    dialog.setCancelable(builder.cancelable);
    // The same flag controls both back-key cancel and touch-outside cancel; no setter changes one
    // without the other.
    dialog.setCanceledOnTouchOutside(builder.cancelable); // 点击对话框外部时是否关闭对话框
    if (builder.dismissListener != null) {
      dialog.setOnDismissListener(builder.dismissListener);
    }
    // Inflated with no parent so the root becomes the dialog's content view; initView and
    // initWindow rely on the binding and window and run before show().
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_common_new, null, false);
    dialog.setContentView(binding.getRoot());
    initView();
    initWindow();
    dialog.show();
  }

  private void initView() {
    // Registers this object as the binding's listener, so onClick receives taps on views the
    // layout wires to it.
    binding.setListener(this);
    if (TextUtils.isEmpty(builder.title)) {
      binding.title.setVisibility(View.GONE);
    } else {
      binding.title.setText(builder.title);
      if (builder.titleDrawable != 0) {
        binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, builder.titleDrawable, 0, 0);
      }
    }
    binding.close.setVisibility(builder.showClose ? View.VISIBLE : View.GONE);
    // A custom content view takes the place of both the desc and the content text, and those
    // builder values are ignored in this branch.
    if (builder.contentView != null) {
      binding.desc.setVisibility(View.GONE);
      binding.contentLayout.removeAllViews();
      // Height is a fraction of the app screen height, truncated to int; for example 0.5 on a
      // 1920-pixel screen gives 960.
      if (builder.contentViewHeightPercent != 0) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.contentLayout.getLayoutParams();
        layoutParams.height = ((Double) (ScreenUtils.getAppScreenHeight() * builder.contentViewHeightPercent)).intValue();
      }
      // Existing children were removed above, so the supplied view is the only child of the
      // container.
      binding.contentLayout.addView(builder.contentView, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
    } else {
      if (TextUtils.isEmpty(builder.desc)) {
        binding.desc.setVisibility(View.GONE);
      } else {
        binding.desc.setText(builder.desc);
        if (builder.descBackground != 0) {
          binding.desc.setBackgroundResource(builder.descBackground);
        }
        if (builder.descTextColor != 0) {
          // descTextColor is a color resource id resolved through ColorUtils, not an ARGB value.
          binding.desc.setTextColor(ColorUtils.getColor(builder.descTextColor));
        }
      }

      if (!TextUtils.isEmpty(builder.content)) {
        binding.content.setText(builder.content);
        // contentGravity is applied as given; if it was never set, 0 is passed.
        binding.content.setGravity(builder.contentGravity);
      } else {
        binding.content.setVisibility(View.GONE);
      }
    }

    // Each button is hidden when its text is null or empty, so a dialog with neither text shows no
    // buttons.
    if (!TextUtils.isEmpty(builder.negativeText)) {
      binding.negative.setText(builder.negativeText);
      if (builder.negativeBgRes != 0) {
        binding.negative.setBackgroundResource(builder.negativeBgRes);
      }
      if (builder.negativeWidthPercent != 0) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.negative.getLayoutParams();
        // Stores a 0–1 fraction in matchConstraintPercentWidth; a value of 0 leaves the layout's
        // own setting untouched.
        layoutParams.matchConstraintPercentWidth = builder.negativeWidthPercent;
      }
      if (builder.negativeClickListener != null) {
        binding.negative.setOnClickListener(builder.negativeClickListener);
      }
    } else {
      binding.negative.setVisibility(View.GONE);
    }

    if (!TextUtils.isEmpty(builder.positiveText)) {
      binding.positive.setText(builder.positiveText);
      if (builder.positiveBgRes != 0) {
        binding.positive.setBackgroundResource(builder.positiveBgRes);
      }
      if (builder.positiveWidthPercent != 0) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.positive.getLayoutParams();
        layoutParams.matchConstraintPercentWidth = builder.positiveWidthPercent;
      }
      if (builder.positiveClickListener != null) {
        binding.positive.setOnClickListener(builder.positiveClickListener);
      }
    } else {
      binding.positive.setVisibility(View.GONE);
    }

    if (builder.layoutBgRes != 0) {
      binding.layout.setBackgroundResource(builder.layoutBgRes);
    }
  }

  private void initWindow() {
    Window dialogWindow = dialog.getWindow();
    if (dialogWindow != null) {
      // Width defaults to 60% of the app screen width; for example, a 1080-pixel screen gives 1080
      // × 0.6 = 648, truncated to int.
      double widthPercent = (builder.widthPercent == 0 ? 0.6d : builder.widthPercent);
      int w = ((Double) (ScreenUtils.getAppScreenWidth() * widthPercent)).intValue();
      int h = ViewGroup.LayoutParams.WRAP_CONTENT;
      // heightPercent is ignored when contentViewHeightPercent is set, so the window wraps its
      // content and the sized container decides the height.
      if (builder.heightPercent != 0 && builder.contentViewHeightPercent == 0) {
        h = ((Double) (ScreenUtils.getAppScreenHeight() * builder.heightPercent)).intValue();
      }
      dialogWindow.setLayout(w, h);
      WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
      // A value of 0 for animStyle or gravity falls back to the built-in window animation and to
      // centred placement.
      layoutParams.windowAnimations = builder.animStyle == 0 ? R.style.dialogWindowAnim : builder.animStyle; // 添加动画
      layoutParams.gravity = builder.gravity == 0 ? Gravity.CENTER : builder.gravity;
    }
  }

  /**
   * The close icon and the negative button share the negative listener, and positive taps go to
   * the positive listener. Every path, including taps on views with any other id, ends by
   * cancelling the dialog, so listeners need not dismiss it themselves.
   */
  @Override
  public void onClick(View v) {
    int viewId = v.getId();
    if (viewId == R.id.close || viewId == R.id.negative) {
      if (builder.negativeClickListener != null) {
        builder.negativeClickListener.onClick(v);
      }
    } else if (viewId == R.id.positive) {
      if (builder.positiveClickListener != null) {
        builder.positiveClickListener.onClick(v);
      }
    }
    dialog.cancel();
  }

  /**
   * Cancels rather than dismisses, so the Dialog's cancel handling runs, and the dismiss listener
   * set in the constructor still fires.
   */
  public void cancel() {
    if (dialog != null) {
      dialog.cancel();
    }
  }

  /**
   * Fluent collector of dialog options: every setter returns this, and nothing is checked until
   * show().
   */
  public static class Builder {
    private final Context context;
    private String title;
    private String desc;
    private CharSequence content;
    private View contentView;
    private String negativeText;
    private String positiveText;
    private View.OnClickListener negativeClickListener;
    private View.OnClickListener positiveClickListener;
    /**
     * Defaults to true, so the dialog can be closed with the back key or an outside touch unless
     * this is turned off.
     */
    private boolean cancelable = true;
    private int descTextColor;
    private int descBackground;
    private int titleDrawable;
    private boolean showClose;
    private int negativeBgRes;
    private int positiveBgRes;
    private int layoutBgRes;
    private int gravity;
    private int contentGravity;
    private int animStyle;
    private int themeResId;
    /**
     * Fractions of the app screen size; 0 means unset.
     */
    private double widthPercent;
    private double heightPercent;
    private double contentViewHeightPercent;
    /**
     * Fractions used as ConstraintLayout percent widths for the buttons; 0 leaves the layout's
     * value.
     */
    private float negativeWidthPercent;
    private float positiveWidthPercent;
    private DialogInterface.OnDismissListener dismissListener;

    private Builder(Context context) {
      this.context = context;
    }

    public static Builder with(Context context) {
      return new Builder(context);
    }

    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    /**
     * Resource-id overloads resolve the string immediately, using the builder's context.
     */
    public Builder setTitle(int title) {
      this.title = context.getString(title);
      return this;
    }

    public Builder setDesc(String desc) {
      this.desc = desc;
      return this;
    }

    public Builder setDesc(int desc) {
      this.desc = context.getString(desc);
      return this;
    }

    public Builder setContent(CharSequence content) {
      this.content = content;
      return this;
    }

    public Builder setContent(int content) {
      this.content = context.getString(content);
      return this;
    }

    public Builder setContentView(View contentView) {
      this.contentView = contentView;
      return this;
    }

    public Builder setNegativeText(String negativeText) {
      this.negativeText = negativeText;
      return this;
    }

    public Builder setNegativeText(int negativeText) {
      this.negativeText = context.getString(negativeText);
      return this;
    }

    public Builder setPositiveText(String positiveText) {
      this.positiveText = positiveText;
      return this;
    }

    public Builder setPositiveText(int positiveText) {
      this.positiveText = context.getString(positiveText);
      return this;
    }

    public Builder setNegativeClickListener(View.OnClickListener negativeClickListener) {
      this.negativeClickListener = negativeClickListener;
      return this;
    }

    public Builder setDescTextColor(int descTextColor) {
      this.descTextColor = descTextColor;
      return this;
    }

    public Builder setDescBackground(int descBackground) {
      this.descBackground = descBackground;
      return this;
    }

    public Builder setPositiveClickListener(View.OnClickListener positiveClickListener) {
      this.positiveClickListener = positiveClickListener;
      return this;
    }

    public Builder showClose(boolean showClose) {
      this.showClose = showClose;
      return this;
    }

    public Builder setNegativeBgRes(int negativeBgRes) {
      this.negativeBgRes = negativeBgRes;
      return this;
    }

    public Builder setPositiveBgRes(int positiveBgRes) {
      this.positiveBgRes = positiveBgRes;
      return this;
    }

    public Builder setTitleDrawable(int titleDrawable) {
      this.titleDrawable = titleDrawable;
      return this;
    }

    public Builder setLayoutBgRes(int layoutBgRes) {
      this.layoutBgRes = layoutBgRes;
      return this;
    }

    public Builder setGravity(int gravity) {
      this.gravity = gravity;
      return this;
    }

    public Builder setContentGravity(int contentGravity) {
      this.contentGravity = contentGravity;
      return this;
    }

    public Builder setAnimStyle(int animStyle) {
      this.animStyle = animStyle;
      return this;
    }

    public Builder setThemeResId(int themeResId) {
      this.themeResId = themeResId;
      return this;
    }

    public Builder setWidthPercent(double widthPercent) {
      this.widthPercent = widthPercent;
      return this;
    }

    public Builder setHeightPercent(double heightPercent) {
      this.heightPercent = heightPercent;
      return this;
    }

    public Builder setNegativeWidthPercent(float negativeWidthPercent) {
      this.negativeWidthPercent = negativeWidthPercent;
      return this;
    }

    public Builder setPositiveWidthPercent(float positiveWidthPercent) {
      this.positiveWidthPercent = positiveWidthPercent;
      return this;
    }

    public Builder setContentViewHeightPercent(double contentViewHeightPercent) {
      this.contentViewHeightPercent = contentViewHeightPercent;
      return this;
    }

    public Builder setCancelable(boolean cancelable) {
      this.cancelable = cancelable;
      return this;
    }

    public Builder setDismissListener(DialogInterface.OnDismissListener dismissListener) {
      this.dismissListener = dismissListener;
      return this;
    }

    /**
     * Each call builds and displays a new CommonDialog from the current settings, so the same
     * builder can produce more than one dialog.
     */
    public CommonDialog show() {
      return new CommonDialog(context, this);
    }
  }
}
