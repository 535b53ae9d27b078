/*
 * A fragment whose only behaviour is the "next" tap, which opens AddFriendNewActivity with a fixed
 * page path and a comma-joined scene string built from the current user id and the API channel.
 * The tap is routed here by the generated AddMemberFragment_ViewBinding.
 */
package com.talnetra.fx.ui.team.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.BaseFragment;
import com.talnetra.fx.ui.me.AddFriendNewActivity;
import com.talnetra.fx.ui.team.presenter.AddMerberPresenter;
import com.talnetra.fx.ui.team.view.IAddMemberView;

public class AddMemberFragment extends BaseFragment<AddMerberPresenter> implements IAddMemberView {

    public static AddMemberFragment newInstance() {
        return new AddMemberFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_member;
    }

    @Override
    protected AddMerberPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * The tap arrives through the debounced listener in the generated binding, and the switch
     * still checks the id so that only tv_next starts the activity.
     */
    @OnClick(R.id.tv_next)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_next:
                Intent intent = new Intent(getActivity(), AddFriendNewActivity.class);
                intent.putExtra("page", "pages/entrance/index");
                // Concatenation gives six comma-separated fields: an empty first field, 6, two
                // empty fields, then the user id and the channel. For example, user id 42 and
                // channel a give ",6,,,42,a".
                intent.putExtra("scene", "," + 6 + ","+ "," +"," + UserCenter.getUserId()+ "," +  ApiRetrofit.getInstance().getChannel());
                getActivity().startActivity(intent);
                break;
        }
    }
}
