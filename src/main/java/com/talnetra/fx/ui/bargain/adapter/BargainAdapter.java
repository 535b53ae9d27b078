/*
 * Feeds a RecyclerView with bargain products in one of two layouts, and the constructor picks
 * which one. The activity layout puts a header first, then an optional in-progress bargain row, a
 * list title and the products. The plain layout shows only products. getItemCount, getItemViewType
 * and onBindViewHolder share the same position arithmetic, which depends on whether bargainingBean
 * is null, so the three must change together. Each product row renders one STYLE_* status, runs
 * its own countdown for active bargains, and sends clicks to the bargain detail screen, the goods
 * detail screen or the ItemClickCallback. The header and title rows read the adapter's fields
 * directly each time they are bound.
 */
package com.talnetra.fx.ui.bargain.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.bean.HorseBean;
import com.talnetra.fx.databinding.BargainActivityHeadLayoutBinding;
import com.talnetra.fx.databinding.BargainActivityItemLayoutBinding;
import com.talnetra.fx.databinding.BargainActivityListTitleLayoutBinding;
import com.talnetra.fx.ui.bargain.BargainDetailActivity;
import com.talnetra.fx.ui.bargain.bean.BargainResultsBean;
import com.talnetra.fx.ui.bargain.bean.ProductBargainInfoBean;
import com.talnetra.fx.ui.bargain.view.BargainFlipperView;
import com.talnetra.fx.ui.details.GoodsDetailsActivity;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BargainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //砍价中
    public static final int STYLE_BARGAINING = 0;
    //砍价成功
    public static final int STYLE_BARGAIN_SUCCESS = 1;
    //砍价活动已结束
    public static final int STYLE_BARGAIN_EXPIRED = 2;
    //砍价活动未开始
    public static final int STYLE_BARGAIN_UN_START = 3;

    //头部
    private static final int VIEW_HEAD = 0;
    //列表标题
    private static final int VIEW_LIST_TITLE = 1;
    //列表item
    private static final int VIEW_LIST = 2;

    /**
     * Messages shown in the header's flipper; null or empty leaves the flipper as it was.
     */
    private List<HorseBean> horseBeans;
    /**
     * Product rows. In list mode getItemCount needs this non-null, and addProductBeans also needs
     * it to accept addAll.
     */
    private List<BargainResultsBean> productBeans;
    /**
     * When non-null it adds one extra row at position 1, which moves the title and every product
     * down by one.
     */
    private BargainResultsBean bargainingBean;
    /**
     * Kept as text because it is only passed on to GoodsDetailsActivity.startBargain.
     */
    private String bargainId;
    /**
     * True only for the five-argument constructor; it selects the header/title layout and the
     * position offsets.
     */
    private boolean isActivity;

    /**
     * Left null by the list-mode constructor, so every callback-driven click then does nothing
     * because of the null checks.
     */
    private ItemClickCallback callback;


    /**
     * Activity layout: header, optional bargaining row, title and products.
     */
    public BargainAdapter(int bargainId, BargainResultsBean bargainingBean, List<HorseBean> horseBeans,
                          List<BargainResultsBean> productBeans, ItemClickCallback callback) {
        isActivity = true;
        this.horseBeans = horseBeans;
        this.productBeans = productBeans;
        this.bargainingBean = bargainingBean;
        this.callback = callback;
        this.bargainId = String.valueOf(bargainId);
    }

    /**
     * List layout: products only. horseBeans, bargainingBean and callback stay null.
     */
    public BargainAdapter(int bargainId, List<BargainResultsBean> productBeans) {
        isActivity = false;
        this.productBeans = productBeans;
        this.bargainId = String.valueOf(bargainId);
    }

    /**
     * Replaces all three data sources and redraws everything, since adding or removing
     * bargainingBean moves every later row.
     */
    public void resetData(BargainResultsBean bargainingBean, List<HorseBean> horseBeans,
                          List<BargainResultsBean> productBeans) {
        this.horseBeans = horseBeans;
        this.productBeans = productBeans;
        this.bargainingBean = bargainingBean;
        notifyDataSetChanged();
    }

    /**
     * Swaps the list reference; later addProductBeans calls append into this new list.
     */
    public void setProductBeans(List<BargainResultsBean> productBeans) {
        this.productBeans = productBeans;
        notifyDataSetChanged();
    }

    /**
     * Appends into the current list and notifies only the new range instead of redrawing
     * everything.
     */
    public void addProductBeans(List<BargainResultsBean> productBeans) {
        // Read before the append, so in activity mode the inserted range begins after the fixed
        // rows; e.g. with a bargaining row and 4 products it starts at 7.
        int position = getItemCount();
        this.productBeans.addAll(productBeans);
        notifyItemRangeInserted(position, productBeans.size());
    }

    @Override
    public int getItemCount() {
        // With a bargaining row and five products this gives eight rows: 0 header, 1 bargaining
        // row, 2 title, 3 to 7 products.
        if (isActivity) {
            int count = productBeans == null ? 0 : productBeans.size();
            // Two fixed rows (header and title), plus one more when a bargaining row exists.
            if (bargainingBean == null) {
                count += 2;
            } else {
                count += 3;
            }
            return count;
        } else {
            return productBeans.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isActivity) {
            // This row order must match the offsets used in onBindViewHolder.
            if (position == 0) {
                return VIEW_HEAD;
            } else if ((bargainingBean == null && position == 1) ||
                    (bargainingBean != null && position == 2)) {
                return VIEW_LIST_TITLE;
            }
        }
        // In list mode every position is a product row; in activity mode the bargaining row at
        // position 1 also ends up here.
        return VIEW_LIST;
    }

    /**
     * Each view type gets its own data-binding layout; anything that is not the head or the title
     * becomes a product row.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == VIEW_HEAD) {
            BargainActivityHeadLayoutBinding headBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.bargain_activity_head_layout, parent, false);
            holder = new HeadViewHolder(headBinding);
        } else if (viewType == VIEW_LIST_TITLE) {
            BargainActivityListTitleLayoutBinding titleBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.bargain_activity_list_title_layout, parent, false);
            holder = new TitleViewHolder(titleBinding);
        } else {
            BargainActivityItemLayoutBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.bargain_activity_item_layout, parent, false);
            holder = new ListViewHolder(itemBinding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Chooses data by holder type; the bargaining row reuses the product item layout.
        if (holder instanceof ListViewHolder) {
            if (isActivity) {
                if (bargainingBean != null && position == 1) {
                    ((ListViewHolder) holder).setData(bargainingBean);
                } else {
                    // Subtracts the fixed rows before the products. Without a bargaining row,
                    // position 2 is product 0; with one, position 3 is.
                    int index = position - (bargainingBean == null ? 2 : 3);
                    ((ListViewHolder) holder).setData(productBeans.get(index));
                }
            } else {
                ((ListViewHolder) holder).setData(productBeans.get(position));
            }
        } else if (holder instanceof HeadViewHolder) {
            ((HeadViewHolder) holder).init();
        } else if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).init();
        }
    }

    /**
     * Binds one product row. It keeps its timer and the bound info bean, so onClick acts on
     * whatever was bound last.
     */
    class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private BargainActivityItemLayoutBinding binding;
        private Context context;
        private ProductBargainInfoBean infoBean;
        /**
         * One timer per holder, replaced on every rebind so a recycled row never keeps counting
         * for a previous product.
         */
        private CountDownTimer countDownTimer;
        private String productSysCode;

        public ListViewHolder(BargainActivityItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setListener(this);
            context = binding.getRoot().getContext();
        }

        /**
         * millis is used as the remaining time, not an absolute timestamp. The label is refreshed
         * every second and shows zero once the timer finishes.
         */
        private void countDown(TextView textView, long millis, int count) {
            if (countDownTimer == null) {
                countDownTimer = new CountDownTimer(millis, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        setText(textView, millisUntilFinished, count);
                    }

                    @Override
                    public void onFinish() {
                        setText(textView, 0, count);
                    }
                }.start();
            } else {
                // Cancelling first stops the old timer from writing into the same TextView as the
                // new one.
                countDownTimer.cancel();
                countDownTimer = new CountDownTimer(millis, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        setText(textView, millisUntilFinished, count);
                    }

                    @Override
                    public void onFinish() {
                        setText(textView, 0, count);
                    }
                }.start();
            }
        }

        /**
         * Writes the remaining time in one colour, followed by the help-count sentence in another.
         */
        private void setText(TextView textView, long millisUntilFinished, int count) {
            SpanUtils.with(textView)
                    .append(formatDuration(millisUntilFinished))
                    .setForegroundColor(ColorUtils.getColor(R.color.ff4c1a))
                    .append(context.getString(R.string.end_help, count))
                    .setForegroundColor(ColorUtils.getColor(R.color.gray_333333))
                    .create();
        }

        private String formatDuration(long millis) {
            // Truncates to whole seconds, and hours do not wrap at 24: 3725000 ms gives 01:02:05
            // and 90000000 ms gives 25:00:00.
            long seconds = millis / 1000;
            return String.format(Locale.getDefault(), "%02d:%02d:%02d",
                    seconds / 3600, seconds / 60 % 60, seconds % 60);
        }

        public void setData(BargainResultsBean bean) {
            // A null bean leaves the views and the timer exactly as the previous bind left them.
            if (bean == null) {
                return;
            }
            // Kept for onClick, which passes it to the callback and to the goods details screen.
            productSysCode = bean.getProductCode();
            GlideUtils.loadImageWithCorner(context, ImageUrlUtil.getImgUrl(bean.getImgUrl()),
                    binding.image, SizeUtils.dp2px(3), RoundedCornersTransformation.CornerType.LEFT);
            binding.title.setText(String.format("%s | %s", bean.getBrandName(), bean.getProductName()));
            if (TextUtils.isEmpty(bean.getSalePoint())) {
                binding.content.setVisibility(View.GONE);
            } else {
                binding.content.setVisibility(View.VISIBLE);
                binding.content.setText(bean.getSalePoint());
            }
            infoBean = bean.getProductBargainInfo();
            // Stops the previous product's countdown even when the new status does not use one.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Without bargain info, the status-specific views keep their previous contents, and
            // onClick ignores both button and row clicks.
            if (infoBean != null) {
                // Resets the views that the success and expired branches hide or clear, since a
                // holder is reused across statuses.
                binding.price.setVisibility(View.VISIBLE);
                binding.status.setImageDrawable(null);
                binding.button.setVisibility(View.VISIBLE);
                // The status values are the STYLE_* constants. Any other value is rendered like
                // STYLE_BARGAIN_UN_START.
                switch (infoBean.getStatus()) {
                    // Active bargain: current price, optional struck-through sale price, a
                    // countdown and a continue button.
                    case STYLE_BARGAINING://砍价中
                        binding.price.setText(context.getString(R.string.current_price,
                                AndroidUtil.numberFormat(infoBean.getBargainPrice())));
                        // The struck-through sale price appears only when it is not below the
                        // bargain price.
                        if (bean.getSalesPrice() >= infoBean.getBargainPrice()) {
                            binding.tips.setVisibility(View.VISIBLE);
                            SpanUtils.with(binding.tips)
                                    .append(context.getString(R.string.sale_price,
                                            AndroidUtil.numberFormat(bean.getSalesPrice())))
                                    .setStrikethrough().create();
                        } else {
                            binding.tips.setVisibility(View.GONE);
                        }
                        binding.timeEnd.setVisibility(View.VISIBLE);
                        // A non-positive end time cannot start a countdown, so the row shows the
                        // abnormal-product text instead.
                        if (infoBean.getEndTime() <= 0) {
                            binding.timeEnd.setText(R.string.product_abnormal);
                            binding.timeEnd.setTextColor(ColorUtils.getColor(R.color.ff4c1a));
                        } else {
                            countDown(binding.timeEnd, infoBean.getEndTime(), infoBean.getTotalCount());
                        }
                        binding.button.setText(R.string.continue_bargain);
                        binding.button.setTextColor(ColorUtils.getColor(R.color.white));
                        binding.button.setBackgroundResource(R.drawable.bargain_product_button_shape);
                        break;
                    case STYLE_BARGAIN_SUCCESS://砍价成功
                        binding.status.setImageResource(R.mipmap.successed);
                        binding.price.setVisibility(View.GONE);
                        binding.tips.setVisibility(View.GONE);
                        binding.timeEnd.setVisibility(View.GONE);
                        binding.button.setText(R.string.return_add_express_success);
                        binding.button.setTextColor(ColorUtils.getColor(R.color.ff4c1a));
                        binding.button.setBackgroundResource(R.drawable.bargain_success_shape);
                        break;
                    case STYLE_BARGAIN_EXPIRED://砍价已过期
                        binding.status.setImageResource(R.mipmap.expired);
                        binding.price.setText(context.getString(R.string.current_price,
                                AndroidUtil.numberFormat(infoBean.getBargainPrice())));
                        binding.price.setTextColor(ColorUtils.getColor(R.color.cccccc));
                        if (bean.getSalesPrice() >= infoBean.getBargainPrice()) {
                            binding.tips.setVisibility(View.VISIBLE);
                            SpanUtils.with(binding.tips)
                                    .append(context.getString(R.string.sale_price,
                                            AndroidUtil.numberFormat(bean.getSalesPrice())))
                                    .setForegroundColor(ColorUtils.getColor(R.color.cccccc))
                                    .setStrikethrough().create();
                        } else {
                            binding.tips.setVisibility(View.GONE);
                        }
                        // Expired rows show no time; the price and sale price are greyed out
                        // above.
                        binding.timeEnd.setVisibility(View.GONE);
                        // INVISIBLE rather than GONE keeps the button's space in the row layout.
                        binding.button.setVisibility(View.INVISIBLE);
                        break;
                    default://砍价活动未开始
                        // Rows not yet started show the ordinary sale price and the success count,
                        // with no countdown.
                        binding.price.setText(String.format("¥%s", AndroidUtil.numberFormat(bean.getSalesPrice())));
                        binding.tips.setVisibility(View.VISIBLE);
                        binding.tips.setText(context.getString(R.string.bargained_success, infoBean.getTotalCount()));
                        binding.timeEnd.setVisibility(View.GONE);
                        binding.button.setText(R.string.bargain_immediately);
                        binding.button.setTextColor(ColorUtils.getColor(R.color.white));
                        binding.button.setBackgroundResource(R.drawable.bargain_product_button_shape);
                        break;
                }
            }
        }

        @Override
        public void onClick(View v) {
            // The button acts only for STYLE_BARGAINING (opens the bargain detail) and
            // STYLE_BARGAIN_UN_START (passed to the callback). The other statuses do nothing. Any
            // other clicked view opens the goods details.
            switch (v.getId()) {
                case R.id.button:
                    if (infoBean != null) {
                        switch (infoBean.getStatus()) {
                            case STYLE_BARGAINING:
                                BargainDetailActivity.start(context, infoBean.getBargainActivityId());
                                break;
                            case STYLE_BARGAIN_UN_START:
                                //立即砍价
                                if (callback != null) {
                                    callback.onBargainingClicked(infoBean.getBargainProductId(), productSysCode);
                                }
                                break;
                        }
                    }
                    break;
                default:
                    // Reached for the row's other clickable views; nothing happens if no bargain
                    // info was bound.
                    if (infoBean != null) {
                        GoodsDetailsActivity.startBargain(bargainId, productSysCode, String.valueOf(infoBean.getBargainProductId()));
                    }
                    break;
            }
        }
    }

    /**
     * Title row, whose record link reports to the callback.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private BargainActivityListTitleLayoutBinding binding;

        public TitleViewHolder(BargainActivityListTitleLayoutBinding binding) {
            super(binding.getRoot());
            binding.setListener(this);
            this.binding = binding;
        }

        /**
         * Always the opposite of the header's group visibility, so exactly one of the two is shown
         * for a given bargainingBean.
         */
        public void init() {
            binding.bargainRecord.setVisibility(bargainingBean == null ? View.VISIBLE : View.GONE);
        }

        /**
         * Every click on this row goes to onRecordClicked, whichever view fired it.
         */
        @Override
        public void onClick(View v) {
            if (callback != null) {
                callback.onRecordClicked();
            }
        }
    }

    /**
     * Header row: the message flipper, a group shown only when a bargaining row exists, and the
     * record and rule links.
     */
    class HeadViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private BargainActivityHeadLayoutBinding binding;
        private Context context;

        public HeadViewHolder(BargainActivityHeadLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setListener(this);
            context = binding.getRoot().getContext();
        }

        /**
         * Rebuilt on every bind, so data from resetData shows once the header is rebound.
         */
        public void init() {
            setFlipper();
            binding.group.setVisibility(bargainingBean == null ? View.GONE : View.VISIBLE);
        }

        /**
         * Returns early on null or empty, so the flipper keeps any children from a previous bind.
         */
        private void setFlipper() {
            if (horseBeans == null || horseBeans.isEmpty()) {
                return;
            }
            // Cleared first so that rebinding does not stack duplicate children.
            binding.flipper.removeAllViews();
            for (HorseBean bean : horseBeans) {
                BargainFlipperView view = new BargainFlipperView(context, bean);
                binding.flipper.addView(view);
            }
            if (binding.flipper.getChildCount() > 0) {
                binding.flipper.startFlipping();
            } else {
                binding.flipper.stopFlipping();
            }
        }

        @Override
        public void onClick(View v) {
            // Ignored when there is no callback, as in list mode.
            if (callback != null) {
                switch (v.getId()) {
                    case R.id.bargainRecord:
                        callback.onRecordClicked();
                        break;
                    case R.id.rule:
                        callback.onRuleClicked();
                        break;
                }
            }
        }
    }

    /**
     * Receives the clicks that the adapter does not handle itself.
     */
    public interface ItemClickCallback {
        /**
         * Called by a not-started product's button with its bargain product id and product code.
         */
        void onBargainingClicked(int projectId, String productCode);

        void onRecordClicked();

        void onRuleClicked();
    }
}
