/*
 * Shows the user's sales team as a list grouped by initial letter, with a letter sidebar for
 * jumping and a header row for the user themself. initData wires the click listeners and asks the
 * presenter for the team. The presenter answers through sendTeamMemberBean, which fills the
 * header, toggles the empty state, rebuilds the rows through getUserList, sorts them A to Z with
 * "#" last and installs a new TeamMemberSortAdapter. Tapping a row or the own-profile link opens
 * PushHandActivity with a member bean as the "memberBean" extra. The adapter and mUserVoBean stay
 * null until the first successful response.
 */
package com.talnetra.fx.ui.team.fragment;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.gson.Gson;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseFragment;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.me.enty.UserInfoBean;
import com.talnetra.fx.ui.team.PushHandActivity;
import com.talnetra.fx.ui.team.adapter.TeamMemberSortAdapter;
import com.talnetra.fx.ui.team.enty.TeamMemberBean;
import com.talnetra.fx.ui.team.presenter.TeamMemberPresenter;
import com.talnetra.fx.ui.team.view.ITeamMemberView;
import com.talnetra.fx.ui.team.widget.ChineseToPinyinHelper;
import com.talnetra.fx.ui.team.widget.SidebarView;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TeamMemberFragment extends BaseFragment<TeamMemberPresenter> implements ITeamMemberView {

    @BindView(R.id.listView_users)
    ListView listView_users;
    @BindView(R.id.sidebarView_main)
    SidebarView sidebarView_main;
    @BindView(R.id.textView_dialog)
    TextView textView_dialog;
    @BindView(R.id.lin_header_layout)
    LinearLayout lin_header_layout;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.lin_no_data)
    LinearLayout lin_no_data;
    @BindView(R.id.tv_add_member)
    TextView tv_add_member;
    @BindView(R.id.civ_header_pic)
    RoundedImageView civ_header_pic;
    @BindView(R.id.tv_myself_name)
    TextView tv_myself_name;
    @BindView(R.id.tv_show_myself)
    TextView tv_show_myself;
    @BindView(R.id.lin_myself)
    LinearLayout lin_myself;

    /**
     * Rows handed to the adapter; each successful response replaces it with getUserList's sorted
     * copy, so the adapter and this field hold the same list.
     */
    private List<TeamMemberBean.UserSalesVoListBean> totallList = null;
    private TeamMemberSortAdapter adapter = null;

    /**
     * Distinct upper-cased first letters taken from the server data, in first-seen order, and fed
     * to the sidebar; the contains() check keeps duplicates out.
     */
    private List<String> mFirstLetterList = new ArrayList<>();
    /**
     * Raw member list from the latest response; getUserList reads it, so it must be assigned
     * before that call.
     */
    List<TeamMemberBean.UserSalesVoListBean> mUserSalesVoListBeans;

    /**
     * The user's own record from the response; null until a response arrives, or when the server
     * sends none.
     */
    private TeamMemberBean.UserVoBean mUserVoBean;

    public static TeamMemberFragment newInstance(Callback callback){
        TeamMemberFragment fragment = new TeamMemberFragment();
        mCallback = callback;
        return fragment;
    }

    @Override
    protected TeamMemberPresenter createPresenter() {
        return new TeamMemberPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_member;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // While a letter is touched, the sidebar shows it in textView_dialog.
        sidebarView_main.setTextView(textView_dialog);
        totallList = new ArrayList<TeamMemberBean.UserSalesVoListBean>();

        listView_users.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), PushHandActivity.class);
                // Passes the tapped row's bean as the "memberBean" extra, so it has to be
                // Serializable or Parcelable for putExtra to accept it.
                TeamMemberBean.UserSalesVoListBean memberBean = (TeamMemberBean.UserSalesVoListBean) adapter.getItem(i);
                intent.putExtra("memberBean",memberBean);
                startActivity(intent);
            }
        });
        sidebarView_main.setOnLetterClickedListener(new SidebarView.OnLetterClickedListener() {
            @Override
            public void onLetterClicked(String letter) {
                // Letters can be tapped before the first response creates the adapter; such taps
                // are ignored.
                if (adapter == null) {
                    return;
                }
                // Asks the adapter for the row that belongs to the letter's first char, e.g. 'C',
                // and scrolls the list there.
                int position = adapter.getPositionForSection(letter.charAt(0));
                listView_users.setSelection(position);
            }
        });

        tv_add_member.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is static and becomes null after any instance's onDestroy, hence
                // the check.
                if (mCallback!=null){
                    mCallback.onSwithPage();
                }
            }
        });

        // Initial sidebar height is 11dp per slot times 27 slots; getUserList later resizes it to
        // the letters actually present. For example, if dip2px gives 22px, the sidebar is 594px
        // tall.
        int sum = AndroidUtil.dip2px(getActivity(), 11) * 27;
        sidebarView_main.getLayoutParams().height = sum;

        tv_show_myself.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), PushHandActivity.class);
                // Builds a row-style bean from the user's own record, so PushHandActivity gets the
                // same extra type as for a list row; only name, avatar, uid, id and type are
                // copied.
                TeamMemberBean.UserSalesVoListBean userSalesVoListBean = new TeamMemberBean.UserSalesVoListBean();
                userSalesVoListBean.setNickName(mUserVoBean.getNickName());
                userSalesVoListBean.setAvatarUrl(mUserVoBean.getAvatarUrl());
                userSalesVoListBean.setUid(mUserVoBean.getUid());
                userSalesVoListBean.setId(mUserVoBean.getId());
                // Type is a String on the user record but an int on the row bean; parseInt throws
                // NumberFormatException on non-numeric text.
                if (mUserVoBean.getType()!=null){
                    userSalesVoListBean.setType(Integer.parseInt(mUserVoBean.getType()));
                }
                intent.putExtra("memberBean",userSalesVoListBean);
                getActivity().startActivity(intent);
            }
        });

        // Starts the load; the result comes back through sendTeamMemberBean.
        mPresenter.cardLnGroupSalesList();

        civ_header_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * 从Assets中读取json文件
     */
    private void initBean() {
        // 读取assets中TeamMember.json的数据
        AssetManager am = getResources().getAssets();
        // Reads the asset line by line and joins the lines with no separator before passing the
        // text on; an IOException is only printed.
        try {
            InputStream is = am.open("TeamMember.json");
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            StringBuilder jsonStr = new StringBuilder();
            String line = "";
            while ((line = br.readLine()) != null) {
                jsonStr.append(line);
            }

            parseJSONWithGSON(jsonStr.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void parseJSONWithGSON(String jsonData) {
        Gson gson = new Gson();
    }

    /**
     * 获取到返回的bean
     * @return
     */
    private List<TeamMemberBean.UserSalesVoListBean> getUserList() {
        String[] dates = getResources().getStringArray(R.array.arrUsernames);
        List<TeamMemberBean.UserSalesVoListBean> totallList = new ArrayList<TeamMemberBean.UserSalesVoListBean>();
        // For each member, records its upper-cased first letter for the sidebar, then builds a
        // copy whose first letter is recomputed from the pinyin of the nick name, or of the
        // server's first letter when the name is null.
        for (int i = 0; i < mUserSalesVoListBeans.size(); i++) {
            // getFirstLetter must be non-null here, or toUpperCase throws.
            if (mFirstLetterList.contains(mUserSalesVoListBeans.get(i).getFirstLetter().toUpperCase())){

            } else {
                mFirstLetterList.add(mUserSalesVoListBeans.get(i).getFirstLetter().toUpperCase());
            }

            TeamMemberBean.UserSalesVoListBean userBean = mUserSalesVoListBeans.get(i);
            TeamMemberBean.UserSalesVoListBean user = new TeamMemberBean.UserSalesVoListBean();
            String pinyin = "#";
            String username = userBean.getNickName();
            if (username == null) {
                pinyin = ChineseToPinyinHelper.getInstance().getPinyin(userBean.getFirstLetter());
            } else {
                pinyin = ChineseToPinyinHelper.getInstance().getPinyin(username);
            }
            // Only the first character of the pinyin decides the group. For example, "zhangsan"
            // gives "Z", while a pinyin starting with '8' gives "#"; the comparator relies on
            // every row holding one of A-Z or "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {// 正则表达式，判断首字母是否是英文字母
                user.setFirstLetter(sortString);
            } else {
                user.setFirstLetter("#");
            }
            // The copy keeps the original nick name, which may be null, while its first letter
            // comes from the pinyin.
            user.setNickName(username);
            user.setAvatarUrl(userBean.getAvatarUrl());
            user.setCreateTime(userBean.getCreateTime());
            user.setLevel(userBean.getLevel());
            user.setMobile(userBean.getMobile());
            user.setType(userBean.getType());
            user.setLastlogintime(userBean.getLastlogintime());
            user.setId(userBean.getId());
            user.setUid(userBean.getUid());
            user.setTotalSales(userBean.getTotalSales());
            totallList.add(user);
        }

        // The sidebar shows the letters collected above, in first-seen order, and its height
        // becomes 11dp per letter; with 22px per letter, 5 letters give 110px.
        sidebarView_main.setArrLetters(mFirstLetterList);

        int sum = AndroidUtil.dip2px(getActivity(), 11) * mFirstLetterList.size();
        sidebarView_main.getLayoutParams().height = sum;

        return totallList;
    }

    /**
     * Lets the host react when the add-member link is tapped.
     */
    public interface Callback{
        void onSwithPage();
    }

    /**
     * Static, so it is shared by every instance: the latest newInstance call wins, and it lives on
     * until some instance's onDestroy clears it.
     */
    private static Callback mCallback;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static callback so the host is no longer referenced once this fragment is
        // gone.
        mCallback = null;
    }


    @Override
    public void sendTeamMemberBean(BaseModel<TeamMemberBean> bean) {
        // A failed response changes nothing, so the previous list and header stay on screen.
        if (bean.isOk()) {
            TeamMemberBean result = bean.getResult();

            mUserVoBean = result.getUserVo();

            // Loads the avatar even when there is no user record, passing null so the default head
            // icon shows.
            GlideUtils.loadImageByPlaceHolder(Glide.with(getActivity()),mUserVoBean != null ? mUserVoBean.getAvatarUrl() : null,civ_header_pic,R.mipmap.icon_head_default);

            if (mUserVoBean!=null){
                // "4" shows the 品牌官 label; "1", null and every other
                // value show 推手.
                if ("1".equals(mUserVoBean.getType())){
                    tv_myself_name.setText("推手：" + mUserVoBean.getNickName());
                } else if ("4".equals(mUserVoBean.getType())){
                    tv_myself_name.setText("品牌官：" + mUserVoBean.getNickName());
                } else {
                    tv_myself_name.setText("推手：" + mUserVoBean.getNickName());
                }
                lin_myself.setVisibility(View.VISIBLE);
            } else {
                lin_myself.setVisibility(View.GONE);
            }

            List<TeamMemberBean.UserSalesVoListBean> userSalesVoList = result.getUserSalesVoList();
            // If the member list is missing or empty, the no-data view is shown and the sidebar,
            // list header and divider are hidden.
            if (userSalesVoList == null || userSalesVoList.size() <=0){
                lin_no_data.setVisibility(View.VISIBLE);
                sidebarView_main.setVisibility(View.GONE);
                lin_header_layout.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            } else {
                lin_no_data.setVisibility(View.GONE);
                sidebarView_main.setVisibility(View.VISIBLE);
                lin_header_layout.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                // Must be assigned before getUserList, which reads it.
                mUserSalesVoListBeans = bean.getResult().getUserSalesVoList();

                totallList = getUserList();
                //根据a-z进行排序源数据
                Collections.sort(totallList, new Comparator<TeamMemberBean.UserSalesVoListBean>() {
                    @Override
                    public int compare(TeamMemberBean.UserSalesVoListBean user, TeamMemberBean.UserSalesVoListBean t1) {
                        // Rows with the same letter compare equal, and Collections.sort is stable,
                        // so the server order is kept within each letter. "#" sorts after every
                        // letter: [#, B, A] becomes [A, B, #].
                        if (user.getFirstLetter().equals(t1.getFirstLetter())) {
                            return 0;
                        } else if (user.getFirstLetter().equals("#")) {
                            return 1;
                        } else if (t1.getFirstLetter().equals("#")) {
                            return -1;
                        } else {
                            return user.getFirstLetter().compareTo(t1.getFirstLetter());
                        }
                    }
                });

                // A new adapter is built on each response, so letter lookups and row clicks follow
                // the latest list.
                adapter = new TeamMemberSortAdapter(getActivity(), totallList);
                listView_users.setAdapter(adapter);
                // The list also shows lin_no_data by itself whenever the adapter is empty.
                listView_users.setEmptyView(lin_no_data);
            }
        }
    }

    @Override
    public void sendPersonCenterBean(BaseModel<UserInfoBean> bean) {
        if (bean.isOk()) {
            UserInfoBean result = bean.getResult();
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onProgress(int progress) {

    }

}
