/*
 * Shows tags in a RecyclerView and lets the user toggle them, with at most three checked at once.
 * A click on a row reaches ViewHolder.onClick through the data-binding listener. That click either
 * shows a toast when a fourth tag would be checked, or flips the tag's flag, refreshes that row
 * and reports the full checked list to the callback. Checked state lives on the TagBean objects in
 * the shared list, so the caller's beans are changed in place.
 */
package com.talnetra.fx.ui.publish.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.fx.R;
import com.talnetra.fx.databinding.PublishTagItemLayoutBinding;
import com.talnetra.fx.ui.publish.bean.TagBean;
import com.talnetra.fx.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.ViewHolder> {
    private List<TagBean> tagBeanList;
    private OnTagSelectedCallback callback;

    public TagAdapter(List<TagBean> tagBeanList, OnTagSelectedCallback callback) {
        this.tagBeanList = tagBeanList;
        this.callback = callback;
    }

    /**
     * Replaces the list reference and redraws every row; the checked flags come from the new
     * beans.
     */
    public void setTagBeanList(List<TagBean> tagBeanList) {
        this.tagBeanList = tagBeanList;
        notifyDataSetChanged();
    }

    /**
     * 是否超出选中的个数
     */
    private boolean isOverSelected() {
        int count = 0;
        for (TagBean item : tagBeanList) {
            if (item.isChecked()) {
                count++;
                // Returns as soon as the third checked tag is found, so with A, B and C checked
                // the rest of the list is not scanned.
                if (count >= 3) return true;
            }
        }
        return false;
    }

    /**
     * 切换item选中状态
     */
    private void resetItem(TagBean tagBean) {
        for (int i = 0; i < tagBeanList.size(); i++) {
            TagBean item = tagBeanList.get(i);
            // Matches by reference, not equals, so only the exact bean bound to the clicked row
            // toggles.
            if (item == tagBean) {
                item.setChecked(!item.isChecked());
                notifyItemChanged(i);
            }
        }
        // The callback gets a new list built after the toggle; unchecking one of three checked
        // tags sends the remaining two.
        if (callback != null) {
            callback.onTagSelected(getSelectedTag());
        }
    }

    private List<TagBean> getSelectedTag() {
        List<TagBean> tagBeans = new ArrayList<>();
        for (TagBean tagBean : tagBeanList) {
            if (tagBean.isChecked()) {
                tagBeans.add(tagBean);
            }
        }
        return tagBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        PublishTagItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.publish_tag_item_layout, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final TagBean tagBean = tagBeanList.get(i);
        viewHolder.setData(tagBean);
    }

    @Override
    public int getItemCount() {
        return tagBeanList == null ? 0 : tagBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private PublishTagItemLayoutBinding binding;
        private TagBean tagBean;

        ViewHolder(PublishTagItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.setListener(this);
        }

        public void setData(TagBean bean) {
            tagBean = bean;
            binding.text.setText(tagBean.getName());
            binding.text.setSelected(tagBean.isChecked());
        }

        @Override
        public void onClick(View view) {
            // Unchecking is always allowed; checking a new tag is blocked only once three are
            // already checked.
            if (!tagBean.isChecked() && isOverSelected()) {
                ToastUtil.show(R.string.tag_count);
            } else {
                resetItem(tagBean);
            }
        }
    }

    public interface OnTagSelectedCallback {
        void onTagSelected(List<TagBean> listData);
    }
}
