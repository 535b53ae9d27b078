/*
 * Lets the user pick channels from a list in a centered dialog, and reports the chosen ChannelBean
 * list through ChannelListSelect when the dialog is closed or confirmed. The constructor wraps
 * each incoming channel in a ChannelBeanRebuid with a selected flag, marks those found in the
 * given selection, and hands the wrapped list to ChannelSelectAdapter. Two structures are kept in
 * step: the flags on channelBeanRebuids, which the adapter draws, and selectChannelBeans, which is
 * what gets reported. Row changes come back through onChannelSelect and the select-all control
 * goes through selectAll; both recompute isSelectAll so its icon matches.
 */
package com.talnetra.fx.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.home.adapter.ChannelSelectAdapter;
import com.talnetra.fx.ui.login.enty.ChannelBean;
import com.talnetra.fx.ui.login.enty.ChannelBeanRebuid;
import com.talnetra.fx.utils.AndroidUtil;

import java.util.ArrayList;

public class ChannelListDialog extends Dialog implements View.OnClickListener {

    private Button btn_confirm;
    private ImageView btn_close;
    private TextView tv_select_all;
    private RecyclerView recyclerview;
    private ImageView img_selecte_all;
    private LinearLayoutManager linearLayoutManager;
    private ChannelSelectAdapter channelSelectAdapter;

    private Context context;
    private ChannelSelectAdapter.OnChannelSelect onChannelSelect;

    /**
     * Wrapped copies of the constructor's channels, each with a selected flag. The adapter shows
     * this list, so it must be filled before initView builds the adapter.
     */
    private ArrayList<ChannelBeanRebuid> channelBeanRebuids = new ArrayList<>();
    /**
     * Channels reported to the caller. The row callback adds a channel only when it is absent and
     * removes it only when it is present.
     */
    private ArrayList<ChannelBean> selectChannelBeans = new ArrayList<>();

    private ChannelListSelect channelListSelect;
    private boolean isSelectAll = false;

    public ChannelListDialog(Context context, ArrayList<ChannelBean> channelBeans
            , ArrayList<ChannelBean> mSelectChannel, ChannelListSelect channelListSelect) {
        super(context, R.style.Theme_dialog_channel);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        try {
            setContentView(R.layout.dialog_channellist);

            this.context = context;

            Window window = getWindow();
            setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams wl = window.getAttributes();

            int screenW = AndroidUtil.getScreenWidth(context);
            int screenH = AndroidUtil.getScreenHeight(context);
            int tempHei = AndroidUtil.dip2px(context, 200);
            // Height is the screen height less what AndroidUtil.dip2px returns for 200. If that is
            // 600 on a 1920-pixel screen, the dialog is 1320 tall.
            int height = screenH - tempHei;
            int width = (int) (screenW / 1.2);

            wl.width = width;
            wl.height = height;
            wl.gravity = Gravity.CENTER;
            window.setAttributes(wl);
            window.setBackgroundDrawableResource(R.color.clear);
            // This later call overrides the true set above, so tapping outside does not close this
            // dialog.
            setCanceledOnTouchOutside(false);

            if (channelBeans != null && channelBeans.size() > 0) {
                channelBeanRebuids.clear();
                for (int i = 0; i < channelBeans.size(); i++) {
                    channelBeanRebuids.add(new ChannelBeanRebuid(false, channelBeans.get(i)));
                }
            }

            if (mSelectChannel != null && mSelectChannel.size() > 0) {
                selectChannelBeans.clear();
                selectChannelBeans.addAll(mSelectChannel);

                // Matching uses contains, so it depends on ChannelBean equality. A selected
                // channel that is not in channelBeans stays in selectChannelBeans but marks no
                // row.
                for (int i = 0; i < channelBeanRebuids.size(); i++) {
                    ChannelBeanRebuid channelBeanRebuid = channelBeanRebuids.get(i);
                    if(selectChannelBeans.contains(channelBeanRebuid.getChannelBean())){
                        channelBeanRebuid.setSelect(true);
                    }
                }
            }

            this.channelListSelect = channelListSelect;

            // Only the sizes are compared. An empty list with no selection counts as all selected,
            // and a selection holding channels from outside the list can also match the count.
            if (channelBeanRebuids.size() == selectChannelBeans.size()) {
                isSelectAll = true;
            }

            initView();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initView() {
        btn_close = findViewById(R.id.btn_close);
        img_selecte_all = findViewById(R.id.img_selecte_all);
        tv_select_all = findViewById(R.id.tv_select_all);

        btn_confirm = findViewById(R.id.btn_confirm);

        recyclerview = findViewById(R.id.recyclerview);

        linearLayoutManager = new LinearLayoutManager(context);
        recyclerview.setLayoutManager(linearLayoutManager);

        // onChannelSelect is already set at this point, because the instance initializer at the
        // bottom runs before the constructor body.
        channelSelectAdapter = new ChannelSelectAdapter(context, channelBeanRebuids, onChannelSelect);
        recyclerview.setAdapter(channelSelectAdapter);

        btn_close.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
        img_selecte_all.setOnClickListener(this);
        tv_select_all.setOnClickListener(this);
        updateSelectAll();
    }

    private void updateSelectAll() {
        if (isSelectAll) {
            img_selecte_all.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_channel_selected));
        } else {
            img_selecte_all.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_channel_unselected));
        }
    }

    public interface ChannelListSelect {
        void channelSelected(ArrayList<ChannelBean> selectChannelBeans);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Closing and confirming both report the current selection before dismissing, so the
            // close button does not discard changes.
            case R.id.btn_close:
            case R.id.btn_confirm:
                if (channelListSelect != null) {
                    channelListSelect.channelSelected(selectChannelBeans);
                }
                dismiss();
                break;
            case R.id.tv_select_all:
            case R.id.img_selecte_all:
                selectAll();
                updateSelectAll();
                break;
        }
    }

    /**
     * Flips isSelectAll. It then either marks every row and rebuilds selectChannelBeans from the
     * whole list in list order, or unmarks every row and empties the selection.
     * notifyDataSetChanged then redraws the rows from the new flags.
     */
    private void selectAll() {
        isSelectAll = !isSelectAll;
        if (isSelectAll) {
            if (selectChannelBeans.size() > 0) {
                selectChannelBeans.clear();
            }
            if (channelBeanRebuids.size() > 0) {
                for (int i = 0; i < channelBeanRebuids.size(); i++) {
                    ChannelBeanRebuid channelBeanRebuid = channelBeanRebuids.get(i);
                    channelBeanRebuid.setSelect(true);
                    selectChannelBeans.add(channelBeanRebuid.getChannelBean());
                }
            }
        } else {
            if (selectChannelBeans.size() > 0) {
                selectChannelBeans.clear();
            }
            if (channelBeanRebuids.size() > 0) {
                for (int i = 0; i < channelBeanRebuids.size(); i++) {
                    ChannelBeanRebuid channelBeanRebuid = channelBeanRebuids.get(i);
                    channelBeanRebuid.setSelect(false);
                }
            }
        }
        channelSelectAdapter.notifyDataSetChanged();
    }

    {
        onChannelSelect = new ChannelSelectAdapter.OnChannelSelect() {
            @Override
            public void select(ChannelBeanRebuid mChannelBeanRebuild) {
                // Reads the flag the row already carries. After the add or remove, isSelectAll is
                // recomputed by size; for example, 5 rows with 5 selected lights the select-all
                // icon, and 5 rows with 4 selected clears it.
                if (mChannelBeanRebuild.isSelect()) {
                    if (!selectChannelBeans.contains(mChannelBeanRebuild.getChannelBean())) {
                        selectChannelBeans.add(mChannelBeanRebuild.getChannelBean());
                    }
                } else {
                    if (selectChannelBeans.contains(mChannelBeanRebuild.getChannelBean())) {
                        selectChannelBeans.remove(mChannelBeanRebuild.getChannelBean());
                    }
                }
                isSelectAll = channelBeanRebuids.size() == selectChannelBeans.size();
                updateSelectAll();
            }
        };
    }
}
