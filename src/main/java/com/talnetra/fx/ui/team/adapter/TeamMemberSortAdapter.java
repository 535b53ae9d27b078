/*
 * Feeds a ListView of team members, each row showing a name, an avatar and total sales. It also
 * acts as a SectionIndexer keyed on the first character of each member's getFirstLetter. getView
 * reuses rows through a ViewHolder kept in the view's tag. It then checks whether the position is
 * the first of its section to decide how the letter header is set. Both section helpers scan the
 * same list, and the first row holding a letter counts as that section's start.
 */
package com.talnetra.fx.ui.team.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;
import com.talnetra.fx.ui.team.enty.TeamMemberBean;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.List;

public class TeamMemberSortAdapter extends BaseAdapter implements SectionIndexer {

    private List<TeamMemberBean.UserSalesVoListBean> list = null;// 显示数据列表
    private Context context = null;

    public TeamMemberSortAdapter(Context context, List<TeamMemberBean.UserSalesVoListBean> list){
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a new row is inflated and bound; a recycled convertView already carries its
        // ViewHolder as the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_listview_main, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final TeamMemberBean.UserSalesVoListBean mContent = list.get(position);
        // Falls back to the mobile number when the nickname is null.
        viewHolder.textView_item_username.setText(mContent.getNickName() == null ? mContent.getMobile() : mContent.getNickName());// 设置姓名
        viewHolder.tv_num.setText(mContent.getTotalSales() + "");// 设置销售额
        GlideUtils.loadImageByPlaceHolder(Glide.with(context), mContent.getAvatarUrl(), viewHolder.imageView_item_userface, R.mipmap.icon_head_default);

        //首字母 分组用
        int section = getSectionForPosition(position);
        // 根据position获取首字母的Char ascii值
        if (position == getPositionForSection(section)) {
            // Reached for the first row of a section: e.g. letters A, A, B give sections 65, 65,
            // 66, so rows 0 and 2 take this branch.
            viewHolder.textView_item_firstletter.setVisibility(View.GONE);
            viewHolder.textView_item_firstletter.setText(mContent.getFirstLetter());
            viewHolder.textView_item_firstletter.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        } else {
            viewHolder.textView_item_firstletter.setVisibility(View.GONE);// 隐藏
        }

        return convertView;
    }

    /*ViewHolder是一个对象，用于记录各个控件，现在ViewHolder是内部类，当然也可以写在外面，毕竟它是一个类。
     * 此类的作用就是记录每个item中的控件。findViewById的方法很耗资源
     * 所以每当我们获取item中的控件时如果先记录下来就可以图了findViewById的功夫*/
    class ViewHolder {
        @BindView(R.id.textView_item_firstletter)
        TextView textView_item_firstletter;//首字母
        @BindView(R.id.imageView_item_userface)
        RoundedImageView imageView_item_userface;//头像
        @BindView(R.id.textView_item_username)
        TextView textView_item_username;//用户名
        @BindView(R.id.tv_num)
        TextView tv_num;//数值

        public ViewHolder(View view) {
            // Assigns the annotated fields through TeamMemberSortAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(final int sectionIndex) {
        for (int i = 0; i < getCount(); i++) {
            // Compares the first character's code with sectionIndex, returning the first matching
            // index, or -1 when no member starts with that letter.
            if (list.get(i).getFirstLetter().charAt(0) == sectionIndex) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public int getSectionForPosition(final int position) {
        // The section is the character code of the first letter, e.g. "B" gives 66; an empty
        // getFirstLetter makes charAt throw.
        return list.get(position).getFirstLetter().charAt(0);
    }

}
