/*
 * Manages the grid of picked images on the publish screen, which is limited to nine entries. Real
 * entries hold a path; while room remains, a bean with an empty path sits at the end and shows the
 * add tile instead of an image. setList, addList and a remove click each rebuild or restore that
 * placeholder and then tell SelectCallback whether any real image remains. getPaths returns the
 * real paths only, in grid order.
 */
package com.talnetra.fx.ui.publish.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.PublishSelecteViewLayoutBinding;
import com.talnetra.fx.ui.publish.bean.SelectBean;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.ViewHolder> {

    private List<SelectBean> selectBeans;
    private SelectCallback callback;

    /**
     * The callback learns right away whether the starting list holds a real image.
     */
    public SelectAdapter(SelectCallback callback, List<SelectBean> selectBeans) {
        this.callback = callback;
        this.selectBeans = selectBeans;

        if (callback != null) {
            callback.onItemChanged(hasItem());
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private SelectBean bean;
        private PublishSelecteViewLayoutBinding binding;
        private Context context;

        ViewHolder(PublishSelecteViewLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setListener(this);
            context = this.binding.getRoot().getContext();
        }

        public void setData(SelectBean bean) {
            this.bean = bean;

            String path = bean.getPath();
            // An empty path marks the placeholder, which shows the add tile and hides the remove
            // button.
            if (TextUtils.isEmpty(path)) {
                binding.remove.setVisibility(View.GONE);
                binding.add.setVisibility(View.VISIBLE);

                binding.image.setImageResource(R.drawable.publish_add_shape);
            } else {
                binding.remove.setVisibility(View.VISIBLE);
                binding.add.setVisibility(View.GONE);

                GlideUtils.loadImageWithCorner(context, path, binding.image, SizeUtils.dp2px(4));
            }
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.add:
                    if (callback != null) {
                        callback.onAddClick();
                    }
                    break;
                case R.id.remove:
                    removeItem(bean);
                    // After a removal the placeholder is put back if none is left; with nine real
                    // images and one removed, eight remain and the add tile is appended.
                    if (!containsAdd()) {
                        addDefault();
                    }

                    if (callback != null) {
                        callback.onItemChanged(hasItem());
                    }
                    break;
            }
        }
    }

    private void removeItem(SelectBean bean) {
        for (int i = 0; i < selectBeans.size(); i++) {
            SelectBean temp = selectBeans.get(i);
            // Matches on path without regard to case and removes only the first match.
            if (temp.getPath().equalsIgnoreCase(bean.getPath())) {
                notifyItemRemoved(i);
                selectBeans.remove(temp);
                break;
            }
        }
    }

    public void setList(List<String> lists) {
        List<SelectBean> beans = new ArrayList<>();
        for (String string : lists) {
            SelectBean selectBean = new SelectBean();
            selectBean.setPath(string);
            beans.add(selectBean);
        }

        selectBeans = beans;

        // No placeholder is appended when the list already has nine entries; eight paths get one,
        // giving nine rows.
        if (!containsAdd()) {
            SelectBean bean = new SelectBean();
            selectBeans.add(bean);
        }

        notifyDataSetChanged();

        if (callback != null) {
            callback.onItemChanged(hasItem());
        }
    }

    public void addList(List<String> t) {
        // The placeholder is taken out first so that new paths go before it and it can be appended
        // again at the end.
        removeDefault();

        List<SelectBean> beans = new ArrayList<>();
        for (String string : t) {
            // Paths already in the grid are skipped, compared without regard to case.
            if (!isPathExist(string)) {
                SelectBean selectBean = new SelectBean();
                selectBean.setPath(string);
                beans.add(selectBean);
            }
        }

        selectBeans.addAll(beans);

        if (!containsAdd()) {
            SelectBean bean = new SelectBean();
            selectBeans.add(bean);
        }

        notifyDataSetChanged();

        if (callback != null) {
            callback.onItemChanged(hasItem());
        }
    }

    /**
     * True when any entry has a path, so the placeholder alone counts as empty.
     */
    private boolean hasItem() {
        for (SelectBean temp : selectBeans) {
            if (!TextUtils.isEmpty(temp.getPath())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Reports true when the list is full at nine or already holds a placeholder; callers add one
     * only when it returns false.
     */
    private boolean containsAdd() {
        if (selectBeans.size() == 9) {
            return true;
        }

        for (SelectBean bean : selectBeans) {
            String path = bean.getPath();
            if (TextUtils.isEmpty(path)) {
                return true;
            }
        }

        return false;
    }

    private void removeDefault() {
        for (SelectBean bean : selectBeans) {
            String path = bean.getPath();
            if (TextUtils.isEmpty(path)) {
                selectBeans.remove(bean);
                // Stopping after the first removal is needed, since removing during the for-each
                // loop and then continuing would throw ConcurrentModificationException.
                break;
            }
        }
    }

    private void addDefault() {
        SelectBean bean = new SelectBean();
        selectBeans.add(bean);

        // Notifies only the new last row, which is where the placeholder belongs.
        notifyItemInserted(selectBeans.size() - 1);
    }

    private boolean isPathExist(String path) {
        for (SelectBean temp : selectBeans) {
            if (temp.getPath().equalsIgnoreCase(path)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns a new list, so changes to it do not affect the grid.
     */
    public ArrayList<String> getPaths() {
        ArrayList<String> paths = new ArrayList<>();

        for (SelectBean bean : selectBeans) {
            String path = bean.getPath();
            if (!TextUtils.isEmpty(path)) {
                paths.add(path);
            }
        }

        return paths;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        PublishSelecteViewLayoutBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.publish_selecte_view_layout, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(selectBeans.get(position));
    }

    @Override
    public int getItemCount() {
        return selectBeans.size();
    }

    /**
     * onAddClick comes from the add tile; onItemChanged carries whether any real image remains
     * after a change.
     */
    public interface SelectCallback {
        void onAddClick();

        void onItemChanged(boolean hasItem);
    }
}
