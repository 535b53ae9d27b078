/*
 * Shows a fixed user guide read from the app's assets. initData reads userGuide.json line by line
 * into one string, parses it with Gson into a UserGuideBean, then inflates one item view per guide
 * entry into the container. All of this runs synchronously inside initData, with no presenter
 * involved.
 */
package com.talnetra.fx.ui.me;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.me.enty.UserGuideBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class UserGuideActivity extends BaseActivity {

    @BindView(R.id.lin)
    LinearLayout lin;


    private UserGuideBean mUserGuideBean;

    private LayoutInflater mInflater;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_guide;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Nothing in this class calls a presenter, so null is returned.
        return null;
    }

    @Override
    protected void initData() {
        setUnBinder(ButterKnife.bind(this));
        initBackBtnAndTitle("用户指南");
        initBean();
        // Depends on initBean having filled mUserGuideBean. If reading failed, the bean stays null
        // and the container is left untouched.
        setLinearLayoutItemData(mUserGuideBean);

        lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    private void initBean() {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(getResources().getAssets().open("userGuide.json")))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    // readLine drops line breaks, so lines are joined directly; JSON does not need
                    // newlines between tokens.
                    stringBuilder.append(line);
                }
            }
            parseJSONWithGSON(stringBuilder.toString());
        } catch (IOException e) {
            // A read failure is only logged, and mUserGuideBean then stays null.
            e.printStackTrace();
        }
    }

    private void parseJSONWithGSON(String jsonData) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass carries the target type that Gson needs.
        mUserGuideBean = gson.fromJson(jsonData, new TypeToken<UserGuideBean>() {
        }.getType());
    }

    public void setLinearLayoutItemData(UserGuideBean guideBean) {
        if (null == mInflater) {
            mInflater = LayoutInflater.from(this);
        }
        // Once the bean exists, getUserguide() must be non-null, because size() is called on it.
        if (guideBean != null && guideBean.getUserguide().size() > 0 && null != mInflater) {
            // Clearing first keeps a repeated call from duplicating the items.
            lin.removeAllViews();
            for (int i = 0; i < guideBean.getUserguide().size(); i++) {
                UserGuideBean.UserguideBean userGuideItem = guideBean.getUserguide().get(i);
                // Inflated with lin as parent for its layout params but not attached, so addView
                // below adds it once.
                LinearLayout userGuideItemView = (LinearLayout) mInflater.inflate(R.layout.user_guide_item, lin, false);
                TextView title = userGuideItemView.findViewById(R.id.tv_title);
                TextView content = userGuideItemView.findViewById(R.id.tv_content);
                View view = userGuideItemView.findViewById(R.id.line);
                // Hides the divider of the last item; INVISIBLE keeps its space in the layout,
                // unlike GONE.
                if (i == guideBean.getUserguide().size() - 1) {
                    view.setVisibility(View.INVISIBLE);
                }
                title.setText(userGuideItem.getTitle());
                content.setText(userGuideItem.getContent());
                lin.addView(userGuideItemView);
            }
        }
    }
}
