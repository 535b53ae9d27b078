/*
 * Builds a centered, fixed-width modal dialog from the dialog_common layout, filling in a title,
 * content text and up to two buttons. Each constructor runs the same sequence: apply the myDialog
 * style and layout, size the window, show or hide each section by whether its text is empty, then
 * attach one click listener to both buttons. The constructors differ in how much styling the
 * caller controls. The longest takes colors, sizes, gravity and backgrounds, with -11 meaning "use
 * the built-in default". The shortest sets only title and content. When no listener is given, the
 * shared field listener simply dismisses the dialog.
 */
package com.talnetra.fx.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.utils.AndroidUtil;

public class CommonDialog extends Dialog {

    /**
     * Fallback handler used when a constructor receives a null listener. It only closes the
     * dialog, so a caller who needs to react to the choice must pass its own listener.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Both button ids lead to the same dismiss. Clicks from any other view id fall through
            // with no effect.
            switch (view.getId()) {
                case R.id.common_dialog_right_btn:
                    dismiss();
                    break;
                case R.id.common_dialog_left_btn:
                    dismiss();
                    break;
            }
        }
    };

    /**
     * Fully styled variant. Every int styling argument uses -11 as a sentinel for the default
     * shown in its else-branch. Any other color or background argument is treated as a resource
     * id, not a raw ARGB value, and any other size is read in sp. Styling is applied only to
     * sections whose text is non-empty, so styling arguments for a hidden section are ignored.
     */
    public CommonDialog(Activity context, String dialogTitle, int titleGravity, int titleTextColor, int titleTextSize, String dialogContent, int dialogContentTextColor,int dialogContentTextSize, String leftBtnTxt, int leftColor, int leftSize, int leftBackgroundId, String rightBtnTxt, int rightColor, int rightSize, int rightBackgroundId, final View.OnClickListener mOnClickListener) {
        // R.style.myDialog supplies the window theme. setContentView must run before every
        // findViewById below; without it those lookups would return null.
        super(context, R.style.myDialog);
        setContentView(R.layout.dialog_common);
        Window dialogWindow = getWindow();
        // Taps outside the window do not close it. The back key still can, since cancelable is
        // left at its default.
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Window width is the screen width divided by 1.2, truncated: a screen width of 1080 gives
        // 900. Height stays as the style and layout determine it.
        lp.width = (int) (AndroidUtil.getScreenWidth(context) / 1.20);
        lp.gravity = Gravity.CENTER;
        // The modified attributes take effect only once they are written back to the window.
        dialogWindow.setAttributes(lp);

        // title
        TextView tv_dialog_title = (TextView) findViewById(R.id.dialog_clear_title);
        View mDivider = findViewById(R.id.dialog_title_line);
        // StringUtils.isEmpty is true for both null and "", so either one hides the title together
        // with its divider line.
        if (StringUtils.isEmpty(dialogTitle)) {
            tv_dialog_title.setVisibility(View.GONE);
            mDivider.setVisibility(View.GONE);
        } else {
            tv_dialog_title.setVisibility(View.VISIBLE);
            mDivider.setVisibility(View.VISIBLE);
            tv_dialog_title.setText(dialogTitle);
            // -11 falls back to left-aligned. Any other value is passed straight to setGravity, so
            // it must be a Gravity constant or a combination of them.
            if(titleGravity == -11){
                tv_dialog_title.setGravity(Gravity.LEFT);
            }else{
                tv_dialog_title.setGravity(titleGravity);
            }
            if(titleTextColor == -11){
                tv_dialog_title.setTextColor(context.getResources().getColor(R.color.e919191));
            }else{
                // getColor resolves a resource id. Passing an id that does not exist throws
                // Resources.NotFoundException.
                tv_dialog_title.setTextColor(context.getResources().getColor(titleTextColor));
            }
            if(titleTextSize == -11){
                // The default size comes from a dimen resource already converted to pixels, hence
                // COMPLEX_UNIT_PX. A caller's value goes through the one-argument setTextSize,
                // which reads it as sp; for example, 16 gives 16sp.
                tv_dialog_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.dialog_title_text_size));
            }else{
                tv_dialog_title.setTextSize(titleTextSize);
            }

        }

        // content
        TextView tv_dialog_content = (TextView) findViewById(R.id.dialog_clear_content);
        // Content follows the same rule as the title: null or empty hides the view, otherwise the
        // text and optional styling are applied.
        if (StringUtils.isEmpty(dialogContent)) {
            tv_dialog_content.setVisibility(View.GONE);
        } else {
            tv_dialog_content.setVisibility(View.VISIBLE);
            tv_dialog_content.setText(dialogContent);
            // Same -11 convention as the title; the default content color is the e333333 resource.
            if(dialogContentTextColor == -11){
                tv_dialog_content.setTextColor(context.getResources().getColor(R.color.e333333));
            }else{
                tv_dialog_content.setTextColor(context.getResources().getColor(dialogContentTextColor));
            }
            if(dialogContentTextSize == -11){
                tv_dialog_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.dialog_content_text_size));
            }else{
                tv_dialog_content.setTextSize(dialogContentTextSize);
            }
        }

        // button
        LinearLayout mButtonLayout = (LinearLayout) findViewById(R.id.ll_button_layout);
        // The whole button row disappears only when both labels are empty. With one label, that
        // button shows alone in the row.
        if (StringUtils.isEmpty(leftBtnTxt) && StringUtils.isEmpty(rightBtnTxt)) {
            mButtonLayout.setVisibility(View.GONE);
        } else {
            mButtonLayout.setVisibility(View.VISIBLE);
            Button mButton_Left = (Button) findViewById(R.id.common_dialog_left_btn);
            if (StringUtils.isEmpty(leftBtnTxt)) {
                mButton_Left.setVisibility(View.GONE);
            } else {
                mButton_Left.setVisibility(View.VISIBLE);
                mButton_Left.setText(leftBtnTxt);
                if(leftColor == -11){
                    // The default left button is white text on the gray rounded background. The
                    // right button's defaults differ only in using the red background.
                    mButton_Left.setTextColor(context.getResources().getColor(R.color.white));
                }else{
                    mButton_Left.setTextColor(context.getResources().getColor(leftColor));
                }
                if(leftBackgroundId == -11){
                    // setBackgroundResource replaces the whole background drawable, so a custom id
                    // also drops the default rounded shape.
                    mButton_Left.setBackgroundResource(R.drawable.gray_rectangle_circle_corner_button);
                }else{
                    mButton_Left.setBackgroundResource(leftBackgroundId);
                }
                if(leftSize == -11){
                    mButton_Left.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.dialog_btn_text_size));
                }else{
                    mButton_Left.setTextSize(leftSize);
                }
            }

            Button mButton_Right = (Button) findViewById(R.id.common_dialog_right_btn);
            // The right button repeats the left button's logic, with its own default background
            // resource.
            if (StringUtils.isEmpty(rightBtnTxt)) {
                mButton_Right.setVisibility(View.GONE);
            } else {
                mButton_Right.setVisibility(View.VISIBLE);
                mButton_Right.setText(rightBtnTxt);
                if(rightColor == -11){
                    mButton_Right.setTextColor(context.getResources().getColor(R.color.white));
                }else{
                    mButton_Right.setTextColor(context.getResources().getColor(rightColor));
                }
                if(rightBackgroundId == -11){
                    mButton_Right.setBackgroundResource(R.drawable.red_rectangle_circle_corner_button);
                }else{
                    mButton_Right.setBackgroundResource(rightBackgroundId);
                }
                if(rightSize == -11){
                    mButton_Right.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.dialog_btn_text_size));
                }else{
                    mButton_Right.setTextSize(rightSize);
                }
            }
            // A null listener installs the dismissing field listener. A non-null one replaces it
            // entirely, so the dialog then stays open after a click unless that listener dismisses
            // it. One listener serves both buttons and must tell them apart by view id.
            if (mOnClickListener == null) {
                // this. selects the field, because the parameter of the same name shadows it here.
                mButton_Right.setOnClickListener(this.mOnClickListener);
                mButton_Left.setOnClickListener(this.mOnClickListener);
            } else {
                mButton_Right.setOnClickListener(mOnClickListener);
                mButton_Left.setOnClickListener(mOnClickListener);
            }
        }
    }

    /**
     * Mid-level variant: texts plus button colors and backgrounds, again with -11 for defaults.
     * Title and content keep the layout's own color, size and gravity. Unlike the fully styled
     * constructor, it also toggles the common_dialog_ocupy view together with the left button.
     */
    public CommonDialog(final Activity context, String dialogTitle, String dialogContent, String leftBtnTxt, int leftColor, int leftBackgroundId, String rightBtnTxt, int rightColor, int rightBackgroundId, final View.OnClickListener mOnClickListener) {
        super(context, R.style.myDialog);
        setContentView(R.layout.dialog_common);
        Window dialogWindow = getWindow();
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (AndroidUtil.getScreenWidth(context) / 1.20);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        // title
        TextView tv_dialog_title = (TextView) findViewById(R.id.dialog_clear_title);
        View mDivider = findViewById(R.id.dialog_title_line);
        if (StringUtils.isEmpty(dialogTitle)) {
            tv_dialog_title.setVisibility(View.GONE);
            mDivider.setVisibility(View.GONE);
        } else {
            tv_dialog_title.setVisibility(View.VISIBLE);
            mDivider.setVisibility(View.VISIBLE);
            tv_dialog_title.setText(dialogTitle);
        }

        // content
        TextView tv_dialog_content = (TextView) findViewById(R.id.dialog_clear_content);
        if (StringUtils.isEmpty(dialogContent)) {
            tv_dialog_content.setVisibility(View.GONE);
        } else {
            tv_dialog_content.setVisibility(View.VISIBLE);
            tv_dialog_content.setText(dialogContent);
        }

        // button
        LinearLayout mButtonLayout = (LinearLayout) findViewById(R.id.ll_button_layout);
        if (StringUtils.isEmpty(leftBtnTxt) && StringUtils.isEmpty(rightBtnTxt)) {
            mButtonLayout.setVisibility(View.GONE);
        } else {
            mButtonLayout.setVisibility(View.VISIBLE);
            Button mButton_Left = (Button) findViewById(R.id.common_dialog_left_btn);
            TextView mOcupy = (TextView) findViewById(R.id.common_dialog_ocupy);
            // An empty left label hides both the left button and the common_dialog_ocupy view; a
            // non-empty one shows both.
            if (StringUtils.isEmpty(leftBtnTxt)) {
                mButton_Left.setVisibility(View.GONE);
                mOcupy.setVisibility(View.GONE);
            } else {
                mButton_Left.setVisibility(View.VISIBLE);
                mOcupy.setVisibility(View.VISIBLE);
                mButton_Left.setText(leftBtnTxt);
                if(leftColor == -11){
                    mButton_Left.setTextColor(context.getResources().getColor(R.color.white));
                }else{
                    mButton_Left.setTextColor(context.getResources().getColor(leftColor));
                }
                if(leftBackgroundId == -11){
                    mButton_Left.setBackgroundResource(R.drawable.gray_rectangle_circle_corner_button);
                }else{
                    mButton_Left.setBackgroundResource(leftBackgroundId);
                }
            }

            Button mButton_Right = (Button) findViewById(R.id.common_dialog_right_btn);
            if (StringUtils.isEmpty(rightBtnTxt)) {
                mButton_Right.setVisibility(View.GONE);
            } else {
                mButton_Right.setVisibility(View.VISIBLE);
                mButton_Right.setText(rightBtnTxt);
                if(rightColor == -11){
                    mButton_Right.setTextColor(context.getResources().getColor(R.color.white));
                }else{
                    mButton_Right.setTextColor(context.getResources().getColor(rightColor));
                }
                if(rightBackgroundId == -11){
                    mButton_Right.setBackgroundResource(R.drawable.red_rectangle_circle_corner_button);
                }else{
                    mButton_Right.setBackgroundResource(rightBackgroundId);
                }
            }
            // Null again falls back to the dismissing field listener.
            if (mOnClickListener == null) {
                mButton_Right.setOnClickListener(this.mOnClickListener);
                mButton_Left.setOnClickListener(this.mOnClickListener);
            } else {
                mButton_Right.setOnClickListener(mOnClickListener);
                mButton_Left.setOnClickListener(mOnClickListener);
            }
        }
    }


    /**
     * Text-only variant: sections are shown or hidden by their text, and all colors, sizes and
     * backgrounds come from the layout.
     */
    public CommonDialog(final Activity context, String dialogTitle, String dialogContent, String leftBtnTxt, String rightBtnTxt, final View.OnClickListener mOnClickListener) {
        super(context, R.style.myDialog);
        setContentView(R.layout.dialog_common);
        Window dialogWindow = getWindow();
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (AndroidUtil.getScreenWidth(context) / 1.20);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        // title
        TextView tv_dialog_title = (TextView) findViewById(R.id.dialog_clear_title);
        View mDivider = findViewById(R.id.dialog_title_line);
        // Looked up here although it is only toggled in the button section, where it follows the
        // left button's visibility.
        TextView mOcupy = (TextView) findViewById(R.id.common_dialog_ocupy);
        if (StringUtils.isEmpty(dialogTitle)) {
            tv_dialog_title.setVisibility(View.GONE);
            mDivider.setVisibility(View.GONE);
        } else {
            tv_dialog_title.setVisibility(View.VISIBLE);
            mDivider.setVisibility(View.VISIBLE);
            tv_dialog_title.setText(dialogTitle);
        }

        // content
        TextView tv_dialog_content = (TextView) findViewById(R.id.dialog_clear_content);
        if (StringUtils.isEmpty(dialogContent)) {
            tv_dialog_content.setVisibility(View.GONE);
        } else {
            tv_dialog_content.setVisibility(View.VISIBLE);
            tv_dialog_content.setText(dialogContent);
        }

        // button
        LinearLayout mButtonLayout = (LinearLayout) findViewById(R.id.ll_button_layout);
        if (StringUtils.isEmpty(leftBtnTxt) && StringUtils.isEmpty(rightBtnTxt)) {
            mButtonLayout.setVisibility(View.GONE);
        } else {
            mButtonLayout.setVisibility(View.VISIBLE);
            Button mButton_Left = (Button) findViewById(R.id.common_dialog_left_btn);

            if (StringUtils.isEmpty(leftBtnTxt)) {
                mButton_Left.setVisibility(View.GONE);
                mOcupy.setVisibility(View.GONE);
            } else {
                // A visible left label also reveals the common_dialog_ocupy view; otherwise both
                // are hidden together.
                mOcupy.setVisibility(View.VISIBLE);
                mButton_Left.setVisibility(View.VISIBLE);
                mButton_Left.setText(leftBtnTxt);
            }

            Button mButton_Right = (Button) findViewById(R.id.common_dialog_right_btn);
            if (StringUtils.isEmpty(rightBtnTxt)) {
                mButton_Right.setVisibility(View.GONE);
            } else {
                mButton_Right.setVisibility(View.VISIBLE);
                mButton_Right.setText(rightBtnTxt);
            }
            if (mOnClickListener == null) {
                mButton_Right.setOnClickListener(this.mOnClickListener);
                mButton_Left.setOnClickListener(this.mOnClickListener);
            } else {
                mButton_Right.setOnClickListener(mOnClickListener);
                mButton_Left.setOnClickListener(mOnClickListener);
            }
        }
    }

    /**
     * Same as the text-only variant, but it also fills a second content view,
     * dialog_clear_content2, that the other constructors never touch.
     */
    public CommonDialog(final Activity activity, String dialogTitle, String dialogContent,String dialogContent2, String leftBtnTxt, String rightBtnTxt, final View.OnClickListener mOnClickListener) {
        super(activity, com.talnetra.fx.R.style.myDialog);
        setContentView(com.talnetra.fx.R.layout.dialog_common);
        Window dialogWindow = getWindow();
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (AndroidUtil.getScreenWidth(activity) / 1.20);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        // title
        TextView tv_dialog_title = (TextView) findViewById(R.id.dialog_clear_title);
        View mDivider = findViewById(R.id.dialog_title_line);
        TextView mOcupy = (TextView) findViewById(R.id.common_dialog_ocupy);
        if (StringUtils.isEmpty(dialogTitle)) {
            tv_dialog_title.setVisibility(View.GONE);
            mDivider.setVisibility(View.GONE);
        } else {
            tv_dialog_title.setVisibility(View.VISIBLE);
            mDivider.setVisibility(View.VISIBLE);
            tv_dialog_title.setText(dialogTitle);
        }

        // content
        TextView tv_dialog_content = (TextView) findViewById(R.id.dialog_clear_content);
        if (StringUtils.isEmpty(dialogContent)) {
            tv_dialog_content.setVisibility(View.GONE);
        } else {
            tv_dialog_content.setVisibility(View.VISIBLE);
            tv_dialog_content.setText(dialogContent);
        }

        // content2
        TextView tv_dialog_content2 = (TextView) findViewById(R.id.dialog_clear_content2);
        // The second content line is shown or hidden independently of the first, so it can appear
        // even when dialogContent is empty.
        if (StringUtils.isEmpty(dialogContent2)) {
            tv_dialog_content2.setVisibility(View.GONE);
        } else {
            tv_dialog_content2.setVisibility(View.VISIBLE);
            tv_dialog_content2.setText(dialogContent2);
        }

        // button
        LinearLayout mButtonLayout = (LinearLayout) findViewById(R.id.ll_button_layout);
        if (StringUtils.isEmpty(leftBtnTxt) && StringUtils.isEmpty(rightBtnTxt)) {
            mButtonLayout.setVisibility(View.GONE);
        } else {
            mButtonLayout.setVisibility(View.VISIBLE);
            Button mButton_Left = (Button) findViewById(R.id.common_dialog_left_btn);

            if (StringUtils.isEmpty(leftBtnTxt)) {
                mButton_Left.setVisibility(View.GONE);
                mOcupy.setVisibility(View.GONE);
            } else {
                mOcupy.setVisibility(View.VISIBLE);
                mButton_Left.setVisibility(View.VISIBLE);
                mButton_Left.setText(leftBtnTxt);
            }

            Button mButton_Right = (Button) findViewById(R.id.common_dialog_right_btn);
            if (StringUtils.isEmpty(rightBtnTxt)) {
                mButton_Right.setVisibility(View.GONE);
            } else {
                mButton_Right.setVisibility(View.VISIBLE);
                mButton_Right.setText(rightBtnTxt);
            }
            if (mOnClickListener == null) {
                mButton_Right.setOnClickListener(this.mOnClickListener);
                mButton_Left.setOnClickListener(this.mOnClickListener);
            } else {
                mButton_Right.setOnClickListener(mOnClickListener);
                mButton_Left.setOnClickListener(mOnClickListener);
            }
        }
    }

    /**
     * Minimal variant that sets only title and content. Button labels, button visibility and the
     * button row are left exactly as the layout defines them, yet both buttons still receive the
     * listener.
     */
    public CommonDialog(Activity context, String dialogTitle, String dialogContent, final View.OnClickListener mOnClickListener) {
        super(context, R.style.myDialog);
        setContentView(R.layout.dialog_common);
        Window dialogWindow = getWindow();

        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Window sizing matches the other constructors: centered, at the screen width divided by
        // 1.2.
        lp.width = (int) (AndroidUtil.getScreenWidth(context) / 1.20);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        // title
        TextView tv_dialog_title = (TextView) findViewById(R.id.dialog_clear_title);
        View mDivider = findViewById(R.id.dialog_title_line);
        if (StringUtils.isEmpty(dialogTitle)) {
            tv_dialog_title.setVisibility(View.GONE);
            mDivider.setVisibility(View.GONE);
        } else {
            tv_dialog_title.setVisibility(View.VISIBLE);
            mDivider.setVisibility(View.VISIBLE);
            tv_dialog_title.setText(dialogTitle);
        }

        // content
        TextView tv_dialog_content = (TextView) findViewById(R.id.dialog_clear_content);
        if (StringUtils.isEmpty(dialogContent)) {
            tv_dialog_content.setVisibility(View.GONE);
        } else {
            tv_dialog_content.setVisibility(View.VISIBLE);
            tv_dialog_content.setText(dialogContent);
        }
        // The buttons are looked up only so the listener can be attached; nothing else about them
        // is configured here.
        Button mButton_Left = (Button) findViewById(R.id.common_dialog_left_btn);
        Button mButton_Right = (Button) findViewById(R.id.common_dialog_right_btn);
        // Same listener rule as the other constructors: null means each button just dismisses.
        if (mOnClickListener == null) {
            mButton_Right.setOnClickListener(this.mOnClickListener);
            mButton_Left.setOnClickListener(this.mOnClickListener);
        } else {
            mButton_Right.setOnClickListener(mOnClickListener);
            mButton_Left.setOnClickListener(mOnClickListener);
        }
    }
}
