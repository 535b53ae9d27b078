/*
 * Keeps a short row of picked image paths for a return request in a RecyclerView, where a
 * SelectBean with a blank path stands for the "add" tile. setList replaces the paths and addList
 * merges new ones. Both then append a blank bean unless the list already has three entries or a
 * blank one, refresh the whole view, and report through SelectCallback whether any real path is
 * present. A tile's add button asks the host through onAddClick to pick more images. Its remove
 * button deletes that tile's bean, restores an add tile when one is needed and reports again. The
 * constructor reports once for the list it is given, which it keeps by reference.
 */
package com.talnetra.fx.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.PublishSelecteViewLayoutBinding;
import com.talnetra.fx.ui.publish.bean.SelectBean;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ReturnGoodsSelectAdapter extends RecyclerView.Adapter<ReturnGoodsSelectAdapter.ViewHolder> {
    /**
     * Mixes real paths with blank-path add placeholders; onBindViewHolder and getItemCount read it
     * directly by position.
     */
    private List<SelectBean> selectBeans;
    private SelectCallback callback;
    /**
     * onItemChanged receives true when at least one bean has a non-empty path; onAddClick fires
     * when the add tile is tapped.
     */
    public interface SelectCallback{
        void onItemChanged(boolean hasItem);
        void onAddClick();
    }

    public ReturnGoodsSelectAdapter(SelectCallback callback, List<SelectBean> selectBeans) {
        this.callback = callback;
        this.selectBeans = selectBeans;
        if (callback!=null)callback.onItemChanged(hasItem());
    }

    /**
     * 根据item的路径进行删除
     * @param selectBean
     */
    private void removeItem(SelectBean selectBean) {
        // Matches by path ignoring case and removes only the first match. notifyItemRemoved gets
        // the index found before the list shrinks.
        for (int i = 0; i < selectBeans.size(); i++) {
            SelectBean tempItem = selectBeans.get(i);
            if (tempItem.getPath().equalsIgnoreCase(selectBean.getPath())) {
                notifyItemRemoved(i);
                selectBeans.remove(tempItem);
                break;
            }
        }

    }

    /**
     * Builds a new list from the given paths, so the list passed to the constructor is no longer
     * used. With three paths no add tile is appended; with two, the add tile becomes the third
     * entry.
     */
    public void setList(List<String> list) {
        selectBeans = new ArrayList<>();
        for (String l :
                list) {
            SelectBean bean = new SelectBean();
            bean.setPath(l);
            selectBeans.add(bean);
        }
        //如果此时已满足三项，那么不该显示添加按钮，而若其中存在一个空bean则表明还可添加
        if (!containsAdd()){
            SelectBean selectBean = new SelectBean();
            selectBeans.add(selectBean);
        }
        notifyDataSetChanged();
        if (callback!=null)callback.onItemChanged(hasItem());
    }

    /**
     * 添加选择图片路径，并防重复，默认bean不添加进去
     * @param paths
     */
    public void addList(List<String> paths){
        //先删除默认bean
        removeDefault();

        // Creates beans only for paths not already shown, compared case-insensitively, so picking
        // an image that is already shown adds nothing.
        List<SelectBean> addListBean = new ArrayList<>();
        for (String path :
                paths) {
            if (!isPathExist(path)) {
                SelectBean selectBean = new SelectBean();
                selectBean.setPath(path);
                addListBean.add(selectBean);
            }
        }
        // The placeholder was dropped first, so for example one shown image plus one new pick
        // gives two beans. containsAdd is then false and an add tile is appended as the third
        // entry.
        selectBeans.addAll(addListBean);
        //如果此时已满足三项，那么不该显示添加按钮，而若其中存在一个空bean则表明还可添加
        if (!containsAdd()){
            SelectBean selectBean = new SelectBean();
            selectBeans.add(selectBean);
        }
        notifyDataSetChanged();
        if (callback!=null)callback.onItemChanged(hasItem());
    }

    /**
     * Returns true as soon as any bean has a non-empty path; a list holding only the add tile
     * gives false.
     */
    private boolean hasItem(){
        for (SelectBean selectBean : selectBeans) {
            if (!TextUtils.isEmpty(selectBean.getPath())){
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when exactly three entries exist (no room for an add tile) or when a blank-path
     * bean is already present. Callers append a placeholder only when this is false.
     */
    private boolean containsAdd(){
        if (selectBeans.size() == 3)
            return true;

        for (SelectBean selectBean : selectBeans){
            if (TextUtils.isEmpty(selectBean.getPath())){
                return true;
            }
        }
        return false;
    }

    /**
     * Removes only the first blank-path bean. Leaving the loop right after remove stops the
     * for-each from reading on over a list it has just changed.
     */
    private void removeDefault(){
        for (SelectBean selectBean : selectBeans){
            if (TextUtils.isEmpty(selectBean.getPath())){
                selectBeans.remove(selectBean);
                break;
            }
        }
    }

    /**
     * Appends a blank placeholder at the end and notifies only that inserted position.
     */
    private void addDefault(){
        SelectBean selectBean = new SelectBean();
        selectBeans.add(selectBean);
        notifyItemInserted(selectBeans.size()-1);
    }

    /**
     * Compares the path case-insensitively against every current bean; addList calls it after
     * removeDefault has taken out the blank bean.
     */
    private boolean isPathExist(String path){
        for (SelectBean selectBean :
                selectBeans) {
            if (selectBean.getPath().equalsIgnoreCase(path))
                return true;
        }
        return false;
    }

    /**
     * Collects non-empty paths in display order and skips the add tile, e.g. [a, b, blank] gives
     * [a, b].
     */
    public ArrayList<String> getPaths(){
        ArrayList<String> listPath = new ArrayList<>();
        for (int i = 0; i < selectBeans.size(); i++){
            String path = selectBeans.get(i).getPath();
            if (!TextUtils.isEmpty(path)){
                listPath.add(path);
            }
        }
        return listPath;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Every tile uses the same layout; setData switches it between add mode and image mode.
        PublishSelecteViewLayoutBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.publish_selecte_view_layout, parent, false);
        ViewHolder holder = new ViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(selectBeans.get(position));
    }

    @Override
    public int getItemCount() {
        return selectBeans.size();
    }

    /**
     * Registers itself as the layout's click listener and remembers the bean it shows, so remove
     * acts on that bean.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private SelectBean bean;
        private PublishSelecteViewLayoutBinding binding;
        private Context context;
        ViewHolder(PublishSelecteViewLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setListener(this);
            context = binding.getRoot().getContext();
        }

        public void setData(SelectBean bean) {
            this.bean = bean;
            String path = bean.getPath();
            // A blank path means add mode: remove is hidden, add is shown and a placeholder
            // drawable is set. Otherwise the image loads with 4 dp rounded corners.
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
            switch (v.getId()) {
                case R.id.add:
                    if (callback != null)
                        callback.onAddClick();
                    break;
                // Example: from [a, b, c], removing b leaves [a, c]. containsAdd is false, so an
                // add tile is appended, and the callback reports true because a and c remain.
                case R.id.remove:
                    removeItem(bean);
                    //若删除后已没有添加按钮，自动添加一个空bean
                    if (!containsAdd()){
                        addDefault();
                    }
                    if (callback!=null)callback.onItemChanged(hasItem());
                    break;
                default:
                    break;
            }
        }
    }
}
