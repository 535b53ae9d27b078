/*
 * Shows the user's materials as cards, each with a cover image, name, author avatar and an audit
 * badge. onBindViewHolder sizes the cover from the screen width and builds a cover URL: a video
 * frame for content type 3, an image otherwise. Relative URLs get the image server prefix. It then
 * wires two clicks. The delete area asks for confirmation in DeleteSourceDialog and passes the
 * bound position to the OnDeleteSelect listener. The card opens a detail screen only for status 1
 * and shows a toast for statuses 0 and 2. The list must be supplied before the view shows rows,
 * because getItemCount reads its size.
 */
package com.talnetra.fx.ui.me.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.ui.home.ImageTextDetailActivity;
import com.talnetra.fx.ui.me.GoodsDetailVedioNewActivity;
import com.talnetra.fx.ui.me.enty.MineMaterialListByPageBean;
import com.talnetra.fx.ui.me.widget.DeleteSourceDialog;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.List;

public class SourceManageAdapter
        extends RecyclerView.Adapter<BaseViewHolder> {

    private Context context;
    /**
     * The adapter stores the caller's list reference, and list order is display order. The
     * positions given to OnDeleteSelect index into this list.
     */
    List<MineMaterialListByPageBean.ResultsBean> resultsBeans;

    public SourceManageAdapter(Context context) {
        this.context = context;
    }

    public SourceManageAdapter(Context context,List<MineMaterialListByPageBean.ResultsBean> resultsBeans) {
        this.context = context;
        this.resultsBeans = resultsBeans;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.source_manage_item, parent, false);
        return new ShowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        ShowViewHolder showVh = (ShowViewHolder) holder;

        // Half the screen width minus a 20 dp margin. Example: if the screen is 1080 px and dip2px
        // returns 60, the width is 480 and the height 720.
        final int itemWidth = (AndroidUtil.getScreenWidth(context)/2)- AndroidUtil.dip2px(context,20);
        int itemHeight = (int) (itemWidth*1.5);
        showVh.img_title.getLayoutParams().width=itemWidth;
        showVh.img_title.getLayoutParams().height=itemHeight;

        // The badge side is the smaller of the half width and half height, minus 10. For 480 by
        // 720 that is min(240, 360) = 240, so the badge is 230 by 230.
        int w = itemWidth/2>itemHeight/2? itemHeight/2:itemWidth/2;
        showVh.img_auditing.getLayoutParams().width=w-10;
        showVh.img_auditing.getLayoutParams().height=w-10;

        // The default image is set before loading so that a recycled holder does not keep the
        // previous item's cover while the new load runs.
        showVh.img_title.setImageDrawable(context.getDrawable(R.mipmap.default_image));
        MineMaterialListByPageBean.ResultsBean showResultsBean = resultsBeans.get(position);
        showVh.tv_author.setText(showResultsBean.getCreateUser());
        showVh.name.setText(showResultsBean.getSourceName());

        String imageUrl;
        // Only the first entry of getSourceUrlList is used, so every item needs at least one media
        // URL. Type 3 also shows the play icon.
        if (showResultsBean.getSourceContentType()==3){
            imageUrl = ImageUrlUtil.getVedioImageUrl(showResultsBean.getSourceUrlList().get(0).getMediaUrl(),itemWidth,0);
            showVh.img_start.setVisibility(View.VISIBLE);
        }else {
            showVh.img_start.setVisibility(View.GONE);
            imageUrl = ImageUrlUtil.getImgUrl(showResultsBean.getSourceUrlList().get(0).getMediaUrl(),itemWidth, 0,context);
        }

        // Example: "a/b.jpg" becomes YUN_SERVER_URL + "/a/b.jpg", while "/a/b.jpg" gets no extra
        // slash.
        if (!imageUrl.startsWith("http")) {//相对路径补全图片域名
            StringBuilder stringBuilder = new StringBuilder();
            if (imageUrl.startsWith("/", 0)) {
                stringBuilder.append(ImageUrlUtil.YUN_SERVER_URL).append(imageUrl);

            } else {
                stringBuilder.append(ImageUrlUtil.YUN_SERVER_URL).append("/").append(imageUrl);
            }
            imageUrl = stringBuilder.toString();
        }

        GlideUtils.resizeImgByPicShow(context,Glide.with(context), showVh.img_title, imageUrl);

        String authorImgUrl = ImageUrlUtil.getImgUrl(showResultsBean.getHeadImage());
        GlideUtils.loadImageByPlaceHolder(Glide.with(context), authorImgUrl, showVh.img_author,  R.mipmap.icon_head_default);

        // A status other than 0, 1 or 2 leaves the badge's image and visibility as a recycled
        // holder had them.
        if (showResultsBean.getStatus()==0){
            showVh.img_auditing.setImageResource(R.mipmap.icon_auditing_fail);
            showVh.img_auditing.setVisibility(View.VISIBLE);
        }else if (showResultsBean.getStatus()==1){
            showVh.img_auditing.setVisibility(View.GONE);
        }else if (showResultsBean.getStatus()==2){
            showVh.img_auditing.setImageResource(R.mipmap.icon_auditing);
            showVh.img_auditing.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on every bind and keeps this bind's position. mOnDeleteSelect
        // is read only after confirmation, so a listener set later still receives the call.
        showVh.lin_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteSourceDialog.show(context, new DeleteSourceDialog.ICallBack() {
                    @Override
                    public void onSure() {
                        if (mOnDeleteSelect!=null){
                            mOnDeleteSelect.onItemClick(position);
                        }
                    }
                });
            }
        });

        // The status comes from the item captured at bind time, but the extras are read again
        // through position at click time. Both detail screens get sourceId as a String,
        // sourceMark, and source = 1.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showResultsBean.getStatus()==0){
                    Toast.makeText(context,"该素材经审核存在违规内容，审核失败",Toast.LENGTH_LONG).show();
                }else if (showResultsBean.getStatus()==1){
                    if (resultsBeans.get(position).getSourceContentType()==3){
                        Intent intent = new Intent(context, GoodsDetailVedioNewActivity.class);
                        intent.putExtra("sourceId",String.valueOf(resultsBeans.get(position).getSourceId()));
                        intent.putExtra("sourceMark",resultsBeans.get(position).getSourceMark());
                        intent.putExtra("source",1);
                        context.startActivity(intent);
                    }else {
                        Intent intent1 = new Intent(context, ImageTextDetailActivity.class);
                        intent1.putExtra("sourceId",String.valueOf(resultsBeans.get(position).getSourceId()));
                        intent1.putExtra("sourceMark",resultsBeans.get(position).getSourceMark());
                        intent1.putExtra("source",1);
                        context.startActivity(intent1);
                    }
                }else if (showResultsBean.getStatus()==2){
                    Toast.makeText(context,"该素材正在审核中，请等待",Toast.LENGTH_LONG).show();

                }

            }
        });;
    }

    @Override
    public int getItemCount() {
        return resultsBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the screen's width-to-height ratio times ten, rounded.
        // onCreateViewHolder ignores it and inflates the same layout for every type.
        float h =   AndroidUtil.getScreenWidth(context) / AndroidUtil.getScreenHeight(context);
        return Math.round(  h * 10);
    }


    /**
     * These fields are filled by SourceManageAdapter$ShowViewHolder_ViewBinding. img_auditing is
     * package-private, and that class can reach it because it shares the package.
     */
    public class ShowViewHolder extends BaseViewHolder {

        @BindView(R.id.img_title)
        public ImageView img_title;

        @BindView(R.id.img_start)
         public  ImageView img_start;

        @BindView(R.id.name)
         public  TextView name;

        @BindView(R.id.img_author)
         public  ImageView img_author;

        @BindView(R.id.tv_author)
         public  TextView tv_author;

        @BindView(R.id.lin_delete)
        public LinearLayout lin_delete;

        @BindView(R.id.img_auditing)
        ImageView img_auditing;

        public ShowViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The listener is optional. While it is null, a confirmed delete does nothing.
     */
    private OnDeleteSelect mOnDeleteSelect;

    public void setOnDeleteSelect(OnDeleteSelect onDeleteSelect){
        this.mOnDeleteSelect=onDeleteSelect;
    }
    /**
     * Receives the adapter position of the item whose delete was confirmed.
     */
    public interface OnDeleteSelect{
        void onItemClick(int pos);
    }

}
