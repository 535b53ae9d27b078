/*
 * Shows text passed in as an argument in an editable field. On a click, it copies the field's
 * current text to the clipboard and opens another app by its package name. onClick reads whatever
 * the user has edited, not the original argument. If that app cannot be launched, a toast is shown
 * and nothing is copied.
 */
package com.talnetra.fx.ui.share.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.IntentUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.FragmentCopyWritingBinding;
import com.talnetra.fx.utils.ToastUtil;

public class CopyWritingFragment extends BaseBindingFragment implements View.OnClickListener {

    private FragmentCopyWritingBinding binding;

    /**
     * Stores the text under the "content" key that onViewCreated reads back.
     */
    public static CopyWritingFragment getInstance(String content){
        CopyWritingFragment fragment = new CopyWritingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initViews(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = setDataBindingView(inflater, container, R.layout.fragment_copy_writing);
        // The layout's bound listener sends clicks to onClick.
        binding.setListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            String content = bundle.getString("content");
            // Null or empty text leaves the field with the layout's default.
            if (!TextUtils.isEmpty(content)){
                binding.content.setText(content);
            }
        }
    }

    @Override
    public void onClick(View view) {
        Editable editable = binding.content.getText();
        if (editable != null){
            String content = editable.toString();
            // An empty field does nothing: no copy, no launch and no toast.
            if (!TextUtils.isEmpty(content)){
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher activity.
                Intent intent = getContext().getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                if (IntentUtils.isIntentAvailable(intent)){
                    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Without a clipboard service, neither the copy nor the launch happens.
                    if (clipboard != null){
                        // The app name is the clip's label. The clip is set before the launch, so
                        // the text is ready to paste when the other app opens.
                        ClipData clip = ClipData.newPlainText(getString(R.string.app_name), content);
                        clipboard.setPrimaryClip(clip);
                        getContext().startActivity(intent);
                    }

                }else {
                    ToastUtil.show(R.string.no_we_chat);
                }
            }
        }
    }
}
