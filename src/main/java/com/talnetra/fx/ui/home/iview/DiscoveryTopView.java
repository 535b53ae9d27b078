/*
 * Inflates the discovery top layout into this LinearLayout and binds eight views by id: a
 * CardView, two ImageViews, two LinearLayouts and three TextViews. Apart from that setup the class
 * holds no logic. Callers reach each bound view through a getter and setter pair and fill or wire
 * it themselves.
 */
package com.talnetra.fx.ui.home.iview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.home.enty.ResultByThemeCode;

public class DiscoveryTopView extends LinearLayout{

    private Context mContext;

    @BindView(R.id.card_bannar)
    CardView card_bannar;

    @BindView(R.id.ll_card)
    LinearLayout ll_card;

    @BindView(R.id.img_bannar)
    ImageView img_bannar;


    @BindView(R.id.img_view)
    ImageView img_view;

    @BindView(R.id.ll_image_view)
    LinearLayout ll_image_view;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_sourcematerial)
    TextView tv_sourcematerial;

    @BindView(R.id.tv_commissionproduct)
    TextView tv_commissionproduct;


    private ResultByThemeCode.MallPlateContentBeanListBean beanListBean;


    /**
     * Code-only constructor. It stores the context that initView inflates through.
     */
    public DiscoveryTopView(Context context) {
        super(context);
        this.mContext = context;
        initView();

    }

    /**
     * Constructor used when the view is inflated from XML. It follows the same path as the
     * single-argument constructor.
     */
    public DiscoveryTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView(){
        // The layout is inflated with a null parent, so its root params are not applied. The next
        // line gives it match-parent width and wrap-content height before it is added.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_discovery_item_top,null);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(view);
        // Must run after addView. The binder searches this view's subtree, and before the child is
        // added the required ids cannot be found.
        ButterKnife.bind(this);


    }


    public LinearLayout getLl_card() {
        return ll_card;
    }

    /**
     * Each setter only reassigns the field. The view that was bound from the layout stays in place
     * on screen.
     */
    public void setLl_card(LinearLayout ll_card) {
        this.ll_card = ll_card;
    }

    public ImageView getImg_bannar() {
        return img_bannar;
    }

    public void setImg_bannar(ImageView img_bannar) {
        this.img_bannar = img_bannar;
    }

    public TextView getTv_share() {
        return tv_share;
    }

    public void setTv_share(TextView tv_share) {
        this.tv_share = tv_share;
    }

    public TextView getTv_sourcematerial() {
        return tv_sourcematerial;
    }

    public void setTv_sourcematerial(TextView tv_sourcematerial) {
        this.tv_sourcematerial = tv_sourcematerial;
    }

    public TextView getTv_commissionproduct() {
        return tv_commissionproduct;
    }

    public void setTv_commissionproduct(TextView tv_commissionproduct) {
        this.tv_commissionproduct = tv_commissionproduct;
    }

    public CardView getCard_bannar() {
        return card_bannar;
    }

    public void setCard_bannar(CardView card_bannar) {
        this.card_bannar = card_bannar;
    }

    public ImageView getImg_view() {
        return img_view;
    }

    public void setImg_view(ImageView img_view) {
        this.img_view = img_view;
    }

    public LinearLayout getLl_image_view() {
        return ll_image_view;
    }

    public void setLl_image_view(LinearLayout ll_image_view) {
        this.ll_image_view = ll_image_view;
    }
}
