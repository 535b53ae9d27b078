/*
 * Feeds a RecyclerView with three kinds of row held in one list: ranked pushers, customer cards
 * that expand, and a trailing "more" row. Each add method clears the list and wraps every source
 * item in a RebuilderBean that records its payload, its row type and an expand flag, then notifies
 * the view if anything was added. getItemViewType reads the stored row type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills the holder and wires clicks that open
 * other screens or toggle a customer's details. It also implements SectionIndexer by the first
 * letter of each pusher.
 */
package com.talnetra.fx.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.ui.home.enty.CareResponse;
import com.talnetra.fx.ui.home.enty.PushersBean;
import com.talnetra.fx.ui.home.enty.RebuilderBean;
import com.talnetra.fx.ui.team.PushHandActivity;
import com.talnetra.fx.ui.team.TeamMemberAcitivity;
import com.talnetra.fx.ui.team.enty.TeamMemberBean;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CareAdapter extends RecyclerView.Adapter<BaseViewHolder> implements SectionIndexer {

    /**
     * These three values are both the RebuilderBean row types and the RecyclerView view types.
     * getItemViewType returns them unchanged and onCreateViewHolder switches on them.
     */
    public static final int CARE_TYPE_PUSHER = 0;
    public static final int CARE_TYPE_CUSTOMER = 1;
    public static final int CARE_TYPE_MORE = 2;

    /**
     * This list is the adapter's only data. Position n on screen is productList.get(n), and every
     * add method replaces its contents.
     */
    private List<RebuilderBean> productList = new ArrayList<>();
    private Context context;

    public CareAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the given items into the adapter's own list, so later add calls never change the
     * caller's list. A null or empty argument leaves the adapter empty.
     */
    public CareAdapter(Context context, List<RebuilderBean> productList) {
        this.context = context;
        if (productList != null && productList.size() > 0) {
            this.productList.clear();
            this.productList.addAll(productList);
        }
    }


    /**
     * With isReBulider set, it reads indices 0 to 9, so pushers must hold at least ten entries,
     * and then appends one "more" row, giving eleven rows. Otherwise every pusher becomes a row.
     * On null or empty input the list is still cleared, but no change is notified.
     */
    public void addBrandPusher(List<PushersBean> pushers, boolean isReBulider) {
        productList.clear();
        if (pushers != null && pushers.size() > 0) {
            if (isReBulider) {
                for (int i = 0; i < 10; i++) {
                    PushersBean item = pushers.get(i);
                    RebuilderBean item1 = new RebuilderBean(item, CARE_TYPE_PUSHER, 0);
                    productList.add(item1);
                }
                RebuilderBean item2 = new RebuilderBean(null, CARE_TYPE_MORE, 0);
                productList.add(item2);
            } else {
                for (int i = 0; i < pushers.size(); i++) {
                    PushersBean item = pushers.get(i);
                    RebuilderBean item2 = new RebuilderBean(item, CARE_TYPE_PUSHER, 0);
                    productList.add(item2);
                }
            }
            // A full refresh is needed because the whole list was replaced, not changed item by
            // item.
            notifyDataSetChanged();
        }
    }

    /**
     * Builds the same rows as addBrandPusher: the first ten pushers plus a "more" row when
     * isReBulider is set, otherwise all pushers.
     */
    public void addPusher(List<PushersBean> pushers, boolean isReBulider) {
        productList.clear();
        if (pushers != null && pushers.size() > 0) {
            if (isReBulider) {
                for (int i = 0; i < 10; i++) {
                    PushersBean item = pushers.get(i);
                    RebuilderBean item1 = new RebuilderBean(item, CARE_TYPE_PUSHER, 0);
                    productList.add(item1);
                }
                RebuilderBean item2 = new RebuilderBean(null, CARE_TYPE_MORE, 0);
                productList.add(item2);
            } else {
                for (int i = 0; i < pushers.size(); i++) {
                    PushersBean item = pushers.get(i);
                    RebuilderBean item2 = new RebuilderBean(item, CARE_TYPE_PUSHER, 0);
                    productList.add(item2);
                }
            }
            notifyDataSetChanged();
        }
    }


    /**
     * Every customer becomes a CARE_TYPE_CUSTOMER row with the expand flag at 0, so all cards
     * start collapsed. Null or empty input clears the list without notifying.
     */
    public void addCustomers(List<CareResponse.CustomerBean> customerBeans) {
        productList.clear();
        if (customerBeans != null && customerBeans.size() > 0) {
            for (int i = 0; i < customerBeans.size(); i++) {
                CareResponse.CustomerBean item = customerBeans.get(i);
                RebuilderBean item2 = new RebuilderBean(item, CARE_TYPE_CUSTOMER, 0);
                productList.add(item2);
            }
            notifyDataSetChanged();
        }
    }


    /**
     * Each view type gets its own layout, and the holder class it returns decides which branch of
     * onBindViewHolder runs.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case CARE_TYPE_PUSHER:
                return new CareViewPusherViewHolder(
                        LayoutInflater.from(context).inflate(R.layout.item_fragment_care_pusher, parent, false));
            case CARE_TYPE_CUSTOMER:
                return new CareViewCustomerHolder(
                        LayoutInflater.from(context).inflate(R.layout.item_fragment_care_customer, parent, false));
            case CARE_TYPE_MORE:
                return new CareViewMoreViewHolder(
                        LayoutInflater.from(context).inflate(R.layout.item_fragment_care_more, parent, false));
            // An unknown type gets a pusher holder wrapped around a bare View that has none of the
            // pusher layout's child views.
            default:
                return new CareViewPusherViewHolder(new View(context));
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final RebuilderBean rebuilderBean = productList.get(position);
        if (holder instanceof CareViewPusherViewHolder) {
            AndroidUtil.dip2px(context, 40.0F);
            // The type check is needed as well as the holder class, because the default case in
            // onCreateViewHolder also makes pusher holders.
            if (rebuilderBean.itemViewType == CARE_TYPE_PUSHER) {
                CareViewPusherViewHolder pusherViewHolder = (CareViewPusherViewHolder) holder;
                PushersBean item = (PushersBean) rebuilderBean.o;
                GlideUtils.loadImageByPlaceHolder(Glide.with(context), item.getAvatarUrl(), pusherViewHolder.img_icon, R.mipmap.icon_head_default);
                pusherViewHolder.tv_sale.setText(AndroidUtil.numberFormat(item.getTotalSales()));
                pusherViewHolder.tv_name.setText(item.getNickName());

                // The top three positions show a medal picture from imgArr, indexed 0 to 2. From
                // position 3 on, the rank is shown as a number instead, so position 4 shows "5".
                // Both views are set in each branch, so a recycled row never keeps the other
                // style.
                if (position > 2) {
                    ((CareViewPusherViewHolder) holder).img_top.setVisibility(View.GONE);
                    ((CareViewPusherViewHolder) holder).tv_count.setVisibility(View.VISIBLE);
                    ((CareViewPusherViewHolder) holder).tv_count.setText(String.valueOf(position + 1));
                } else {
                    ((CareViewPusherViewHolder) holder).img_top.setVisibility(View.VISIBLE);
                    ((CareViewPusherViewHolder) holder).tv_count.setVisibility(View.GONE);
                    ((CareViewPusherViewHolder) holder).img_top.setImageResource(((CareViewPusherViewHolder) holder).imgArr[position]);
                }

                // A final copy is needed because the anonymous listener captures it. The listener
                // copies the pusher's fields into the bean that PushHandActivity expects.
                final PushersBean finalItem = item;
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, PushHandActivity.class);
                        TeamMemberBean.UserSalesVoListBean userSalesVoListBean = new TeamMemberBean.UserSalesVoListBean();
                        userSalesVoListBean.setNickName(finalItem.getNickName());
                        userSalesVoListBean.setAvatarUrl(finalItem.getAvatarUrl());
                        userSalesVoListBean.setLastlogintime(finalItem.getLastlogintime());
                        userSalesVoListBean.setId(finalItem.getUserId());
                        userSalesVoListBean.setUid(finalItem.getUid());
                        // A blank type defaults to 1. Any other value goes through
                        // Integer.valueOf, which throws NumberFormatException for text that is not
                        // a number.
                        if (StringUtils.isBlank(finalItem.getType())) {
                            userSalesVoListBean.setType(1);
                        } else {
                            userSalesVoListBean.setType(Integer.valueOf(finalItem.getType()));
                        }

                        // The bean is passed under the "memberBean" key, which the receiving
                        // screen has to read with the same key.
                        intent.putExtra("memberBean", userSalesVoListBean);
                        context.startActivity(intent);
                    }
                });
            }
        } else if (holder instanceof CareViewCustomerHolder) {
            final CareResponse.CustomerBean item = (CareResponse.CustomerBean) rebuilderBean.o;
            CareViewCustomerHolder customerHolder = (CareViewCustomerHolder) holder;
            GlideUtils.loadImageByPlaceHolder(Glide.with(context), item.getAvatarUrl(), customerHolder.img_title, R.mipmap.icon_head_default);
            customerHolder.tv_name.setText(item.getNickName());
            for (TextView tag : customerHolder.tagArr) {
                tag.setText("");
            }
            if (item.getTagList() != null && item.getTagList().size() > 0) {
                for (int i = 0; i < item.getTagList().size(); i++) {
                    if (i > 2) {
                        break;
                    }
                    customerHolder.tagArr[i].setText(item.getTagList().get(i));
                }
                // line1 shows once there are two tags and line2 once there are three, so a divider
                // appears only between tags that are shown. For example, two tags show line1 and
                // hide line2.
                if (item.getTagList().size() >= 3) {
                    customerHolder.line1.setVisibility(View.VISIBLE);
                    customerHolder.line2.setVisibility(View.VISIBLE);
                } else if (item.getTagList().size() >= 2) {
                    customerHolder.line1.setVisibility(View.VISIBLE);
                    customerHolder.line2.setVisibility(View.GONE);
                } else {
                    customerHolder.line1.setVisibility(View.GONE);
                    customerHolder.line2.setVisibility(View.GONE);
                }
            } else {
                customerHolder.line1.setVisibility(View.GONE);
                customerHolder.line2.setVisibility(View.GONE);
            }
            customerHolder.tv_order_count.setText(String.valueOf(item.getTotalOrder()));
            customerHolder.tv_buy.setText(AndroidUtil.numberFormat(item.getTotalSales()));
            customerHolder.tv_time.setText("最后次购买时间: " + item.getLastBuyTime());
            customerHolder.tv_price.setText("平均客单价: ￥" + item.getAvgUnitPrice());
            // groupPosition works as an expand flag here: 1 shows the detail block and any other
            // value hides it. It is stored on the RebuilderBean, not the holder, so the state
            // stays with the data when rows are recycled.
            if (rebuilderBean.groupPosition == 1) {
                customerHolder.ll_detail.setVisibility(View.VISIBLE);
            } else {
                customerHolder.ll_detail.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles between 0 and 1, and any value other than 0 becomes 0.
                    // notifyDataSetChanged then rebinds every row, which runs the visibility check
                    // above for this card.
                    if (rebuilderBean.groupPosition == 0) {
                        rebuilderBean.groupPosition = 1;
                    } else {
                        rebuilderBean.groupPosition = 0;
                    }
                    notifyDataSetChanged();
                }
            });
        } else {
            // Only "more" rows reach this branch. The cast holds because onCreateViewHolder gives
            // CARE_TYPE_MORE a CareViewMoreViewHolder, and every other holder class is caught by
            // the checks above.
            final CareViewMoreViewHolder moreViewHolder = (CareViewMoreViewHolder) holder;
            moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, TeamMemberAcitivity.class));
                }
            });
        }
    }

    /**
     * Returns the type stored when the row was added, so view types always follow the data and
     * never the position.
     */
    @Override
    public int getItemViewType(int position) {
        return productList.get(position).itemViewType;
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    /**
     * Scans the rows from the top for the first pusher whose first letter, upper-cased, has the
     * char code section. For example, section 65 matches a name starting with "a" or "A". Returns
     * -1 when no row matches. Each row's payload is cast to PushersBean.
     */
    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < productList.size(); i++) {
            String firstLetter = ((PushersBean) productList.get(i).o).getFirstLetter();
            char c = firstLetter.toUpperCase().charAt(0);
            // The char widens to its int code, so the comparison is on char codes and not on
            // letters.
            if (Integer.valueOf(c) == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the char code of the pusher's first letter as it is stored, with no case change.
     */
    @Override
    public int getSectionForPosition(int position) {
        return ((PushersBean) productList.get(position).o).getFirstLetter().charAt(0);
    }

    public class CareViewPusherViewHolder extends BaseViewHolder {

        @BindView(R.id.img_top)
        public ImageView img_top;
        @BindView(R.id.tv_count)
        public TextView tv_count;
        @BindView(R.id.img_icon)
        public RoundedImageView img_icon;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_sale)
        public TextView tv_sale;

        /**
         * Medal pictures for ranks one to three. onBindViewHolder indexes this array by position
         * only while position is at most 2.
         */
        public int imgArr[] = new int[]{
                R.mipmap.icon_care_top1,
                R.mipmap.icon_care_top2,
                R.mipmap.icon_care_top3,
        };


        public CareViewPusherViewHolder(View itemView) {
            super(itemView);
        }
    }


    public class CareViewCustomerHolder extends BaseViewHolder {

        @BindView(R.id.img_title)
        public RoundedImageView img_title;
        @BindView(R.id.ll_detail)
        public LinearLayout ll_detail;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_tag_0)
        public TextView tv_tag_0;
        @BindView(R.id.tv_tag_1)
        public TextView tv_tag_1;
        @BindView(R.id.tv_tag_2)
        public TextView tv_tag_2;
        @BindView(R.id.tv_order_count)
        public TextView tv_order_count;
        @BindView(R.id.tv_buy)
        public TextView tv_buy;
        @BindView(R.id.tv_time)
        public TextView tv_time;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.line1)
        public View line1;
        @BindView(R.id.line2)
        public View line2;

        public TextView[] tagArr =
                new TextView[]{
                        tv_tag_0,
                        tv_tag_1,
                        tv_tag_2,
                };

        public CareViewCustomerHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Has no bound views, since the "more" row only needs its root view as a click target.
     */
    public class CareViewMoreViewHolder extends BaseViewHolder {

        public CareViewMoreViewHolder(View itemView) {
            super(itemView);
        }
    }
}
