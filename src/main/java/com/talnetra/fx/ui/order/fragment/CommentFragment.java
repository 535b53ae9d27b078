/*
 * Shows one order item with a rating bar, a comment box and a picture strip, and builds a
 * CommentBean from them for the server. The arguments bundle supplies the item and the position,
 * and the position also serves as the picker request code. Publish either starts a background
 * upload through UploadAliyun or commits at once. The upload path fills urlList and counts results
 * in onFinish. onResponseReturn then reveals the success page and notifies the CommentCallback.
 */
package com.talnetra.fx.ui.order.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lcw.library.imagepicker.ImagePicker;
import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.base.BaseContent;
import com.talnetra.fx.databinding.FragmentCommentBinding;
import com.talnetra.fx.http.HttpId;
import com.talnetra.fx.http.HttpManager;
import com.talnetra.fx.http.ResponseCallback;
import com.talnetra.fx.ui.details.GoodsDetailsActivity;
import com.talnetra.fx.ui.order.adapter.CommentPictureAdapter;
import com.talnetra.fx.ui.order.enty.CommentBean;
import com.talnetra.fx.ui.order.enty.OrderInfoItemsBean;
import com.talnetra.fx.ui.publish.GlideLoader;
import com.talnetra.fx.ui.publish.bean.SourceUrl;
import com.talnetra.fx.ui.share.fragment.BaseBindingFragment;
import com.talnetra.fx.upload.UploadAliyun;
import com.talnetra.fx.upload.UploadPacket;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ToastUtil;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * One page that rates and reviews a single order item. Picked images are uploaded first and the
 * comment is sent only after that. COMMIT_COMMENT_ID switches the page to the success layout.
 */
public class CommentFragment extends BaseBindingFragment implements View.OnClickListener, RatingBar.OnRatingBarChangeListener
        , CommentPictureAdapter.SelectPictureCallback, UploadAliyun.UploadCallback,
        ResponseCallback.HttpCallback {
    private static final int TYPE_PICTURE = 2;
    /**
     * Column count of the success grid; SpaceItemDecoration also uses it to find the last column.
     */
    private static final int GRID_COUNT = 3;
    private FragmentCommentBinding binding;
    /**
     * May stay null, so each use is guarded by a null check.
     */
    private CommentCallback callback;
    private OrderInfoItemsBean itemsBean;
    private int position;// 当前fragment的位置，也用作选图的请求码
    /**
     * Built once for the picker strip; onSelectClicked reads its paths to preselect images in the
     * picker.
     */
    private CommentPictureAdapter adapter;

    /**
     * Writes the keys "position" and "parcelable", which onViewCreated reads back.
     */
    public static CommentFragment newInstance(int position, OrderInfoItemsBean bean) {
        CommentFragment fragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putParcelable("parcelable", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnContinueClickListener(CommentCallback callback) {
        this.callback = callback;
    }

    @Override
    public View initViews(LayoutInflater inflater, ViewGroup container) {
        binding = (FragmentCommentBinding) setDataBindingView(inflater, container, R.layout.fragment_comment);
        binding.setListener(this);
        binding.ratingBar.setOnRatingBarChangeListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("position");
            itemsBean = bundle.getParcelable("parcelable");
            binding.successLayout.setVisibility(View.GONE);
            if (itemsBean != null) {
                initItems();
                // This label matches the default satisfaction of 5 on the field.
                setEvaluation(R.string.very_satisfied);
                initRecycleView();
            }
        }
    }

    public int getPosition() {
        return position;
    }

    /**
     * Sets the same text on both layouts, so the success page shows the last chosen label.
     */
    private void setEvaluation(int stringId) {
        binding.userEvaluation.setText(stringId);
        binding.successUserEvaluation.setText(stringId);
    }

    public void showBackHome() {
        binding.back.setVisibility(View.VISIBLE);
        binding.continueComment.setVisibility(View.GONE);
    }

    /**
     * Mirrors the rating to the success bar and truncates it to an int; for example, 3.5 becomes 3
     * and shows general, while 0 or 1 falls through to very_dissatisfied.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        binding.successRatingBar.setRating(rating);
        satisfaction = Float.valueOf(rating).intValue();
        int stringId;
        switch (satisfaction) {
            case 2:
                stringId = R.string.dissatisfied;
                break;
            case 3:
                stringId = R.string.general;
                break;
            case 4:
                stringId = R.string.satisfied;
                break;
            case 5:
                stringId = R.string.very_satisfied;
                break;
            default:
                stringId = R.string.very_dissatisfied;
        }
        setEvaluation(stringId);
    }

    /** 商品 */
    private void initItems() {
        // Loads a thumbnail with 3 dp corners, a "brand | title" line and a ¥ price from
        // AndroidUtil.numberFormat.
        GlideUtils.loadImageWithCorner(getContext(), itemsBean.getPicPath(), binding.image, SizeUtils.dp2px(3),
                RoundedCornersTransformation.CornerType.ALL);
        binding.title.setText(String.format("%s | %s", itemsBean.getBrandName(), itemsBean.getTitle()));
        binding.price.setText(String.format("¥%s", AndroidUtil.numberFormat(itemsBean.getPrice())));
    }

    /**
     * The first call, from onViewCreated, builds the horizontal strip before any images exist.
     * Later calls, from onActivityResult, only hand the new picks to the existing adapter.
     */
    private void initRecycleView() {
        if (adapter == null) {
            RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext(),
                    RecyclerView.HORIZONTAL, false);
            binding.recyclerView.setLayoutManager(manager);
            binding.recyclerView.addItemDecoration(new SpaceItemDecoration(false));
            adapter = new CommentPictureAdapter(this, false);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.setPaths(images);
        }
    }

    private int uploadCount;// 上传的图片数
    /**
     * Becomes true on any failed callback and is reset together with uploadCount at each upload.
     */
    private boolean uploadFailed;

    /**
     * 上传数据包
     */
    private UploadPacket[] getUploadPackets() {
        // Builds one packet per picked image and, in the same order, the URL it will have, so
        // urlList is complete before any upload finishes.
        UploadPacket[] packets = new UploadPacket[images.size()];
        String userId = TextUtils.isEmpty(UserCenter.getUserId()) ? "123" : UserCenter.getUserId();
        urlList = new ArrayList<>();
        for (int index = 0; index < images.size(); index++) {
            String path = images.get(index);
            // The name has the form millis_index.ext, such as <millis>_1.png for the second image;
            // the index keeps names apart within one millisecond.
            final String fileName = String.format("%d_%d.%s", System.currentTimeMillis(), index,
                    FileUtils.getFileExtension(path));
            UploadPacket packet = new UploadPacket(fileName, path,
                    "sources/pusher/comment/" + userId + File.separator);
            SourceUrl sourceUrl = new SourceUrl();
            // Joins BaseContent.UploadUrl, the packet's floderPath and its uuid; only the URL
            // string is kept.
            sourceUrl.setMediaUrl(BaseContent.UploadUrl + packet.floderPath + packet.uuid);
            sourceUrl.setMediaType(TYPE_PICTURE);
            urlList.add(sourceUrl.getMediaUrl());
            packets[index] = packet;
        }
        return packets;
    }

    /**
     * Resets both counters before starting, then builds the packets and uploads on a new thread,
     * so onFinish can run off the main thread.
     */
    private void upload() {
        uploadCount = 0;
        uploadFailed = false;
        new Thread(() -> {
            UploadAliyun up = UploadAliyun.create();
            up.setUploadListener(this);
            up.upload(getUploadPackets());
        }).start();
    }

    /**
     * Runs once per packet result; the failure branch posts to the root view because it can run on
     * the upload thread.
     */
    @Override
    public void onFinish(boolean success, String failReason) {
        uploadCount++;
        if (!success) {
            uploadFailed = true;
        }
        // Once the callbacks reach the image count, the comment is submitted only if every upload
        // succeeded; otherwise the dialog is dismissed and an upload-failed toast is shown.
        if (uploadCount == images.size()) {
            if (uploadFailed) {
                binding.getRoot().post(() -> {
                    dismissDialog();
                    ToastUtil.show(R.string.upload_wrong);
                });
            } else {
                commitComment();
            }
        }
    }

    private int satisfaction = 5;// 满意度
    /** 上传后的图片地址 */
    private List<String> urlList;
    /**
     * Paths from the image picker; null until a picker result arrives, and replaced whole by each
     * new result.
     */
    private List<String> images;

    /**
     * Puts a comma after every URL, so [a, b] gives "a,b,"; with no URLs it returns an empty
     * string.
     */
    private String getUrl() {
        if (urlList != null && !urlList.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String path : urlList) {
                stringBuilder.append(path);
                stringBuilder.append(",");
            }
            return stringBuilder.toString();
        }
        return "";
    }

    /**
     * Blank or whitespace-only input is replaced by default_praise, and showSuccessLayout reuses
     * this text for the shown review.
     */
    private String getComment() {
        String comment = binding.editText.getText().toString().trim();
        return TextUtils.isEmpty(comment) ? getString(R.string.default_praise) : comment;
    }

    /**
     * Fills the request from the item's ids and title, the current satisfaction and the joined
     * URLs, with sourceFrom fixed at 2; the reply reaches onResponseReturn.
     */
    private void commitComment() {
        CommentBean bean = new CommentBean();
        bean.setOrderSn(itemsBean.getTid());
        bean.setOid(itemsBean.getOid());
        bean.setGoodsSn(itemsBean.getItemId());
        bean.setGoodsName(itemsBean.getTitle());
        bean.setComments(getComment());
        bean.setSatisfaction(satisfaction);
        bean.setPicUrl(getUrl());
        bean.setSourceFrom(2);
        bean.setColorName(itemsBean.getSkuPropertiesName());
        HttpManager.commitComment(bean, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                getActivity().finish();
                break;
            case R.id.continueComment:
                if (callback != null) {
                    callback.onContinueClicked(this);
                }
                break;
            case R.id.image:
            case R.id.detailLayout:
                Intent intent = new Intent(getContext(), GoodsDetailsActivity.class);
                intent.putExtra("productSysCode", itemsBean.getItemId());
                ActivityUtils.startActivity(intent);
                break;
            case R.id.publish:
                // The dialog opens before both paths; onFinish's failure branch or
                // onResponseReturn dismisses it.
                showLoadingDialog();
                if (images != null && !images.isEmpty()) {
                    upload();
                } else {
                    commitComment();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the picker for up to 9 images, with the camera and no video, preselecting the current
     * paths; position is the request code that onActivityResult checks.
     */
    @Override
    public void onSelectClicked() {
        ImagePicker.getInstance().setTitle(getString(R.string.return_reason)).showCamera(true)
                .showImage(true).showVideo(false).setSingleType(true).setMaxCount(9)
                .setImagePaths(adapter.getPaths()).setImageLoader(new GlideLoader()).start(this, position);
    }

    /**
     * Accepts only an OK result for this page's request code, reading the list under
     * "selectItems". A null or empty list still replaces images but leaves the strip unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == position && data != null) {
            images = data.getStringArrayListExtra("selectItems");
            if (images != null && !images.isEmpty()) {
                initRecycleView();
            }
        }
    }

    /**
     * Shows the local picked paths in a 3-column grid with its own adapter, which has no callback;
     * nothing is built when no images were picked.
     */
    private void initSuccessRecycleView() {
        if (images != null && !images.isEmpty()) {
            RecyclerView.LayoutManager manager = new GridLayoutManager(getContext(), GRID_COUNT);
            binding.successRecyclerView.setLayoutManager(manager);
            binding.successRecyclerView.addItemDecoration(new SpaceItemDecoration(true));
            CommentPictureAdapter adapter = new CommentPictureAdapter(null, true);
            adapter.setPaths(images);
            binding.successRecyclerView.setAdapter(adapter);
        }
    }

    private void showSuccessLayout() {
        binding.writeLayout.setVisibility(View.GONE);
        binding.successLayout.setVisibility(View.VISIBLE);
        binding.userReviews.setText(getComment());
        initSuccessRecycleView();
        if (callback != null) {
            callback.onCommitSuccess(this);
        }
    }

    @Override
    public void onResponseReturn(int requestId, String message) throws Exception {
        // Any id other than COMMIT_COMMENT_ID shows the server message and keeps the writing
        // layout. The dialog is dismissed either way.
        if (requestId == HttpId.COMMIT_COMMENT_ID) {
            showSuccessLayout();
        } else {
            ToastUtil.show(message);
        }
        dismissDialog();
    }

    /**
     * onContinueClicked fires from the continue button and onCommitSuccess after the success
     * layout appears; each receives this fragment.
     */
    public interface CommentCallback {
        void onContinueClicked(Fragment fragment);
        void onCommitSuccess(Fragment fragment);
    }

    static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private boolean isSuccess;

        SpaceItemDecoration(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }

        /**
         * Grid mode shifts to a 1-based index so that index % GRID_COUNT == 0 marks the last
         * column. Positions 0, 1, 2 become 1, 2, 3, so only position 2 loses its right gap, and
         * every item gets a bottom gap. Strip mode gives every item except the adapter's last an 8
         * dp right gap.
         */
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            int index = parent.getChildAdapterPosition(view);
            int spacing = SizeUtils.dp2px(8);
            if (isSuccess) {
                ++index;
                if (index % GRID_COUNT != 0) {
                    outRect.right = spacing;
                }
                outRect.bottom = spacing;
            } else if (parent.getAdapter() != null && index != parent.getAdapter().getItemCount() - 1) {
                outRect.right = spacing;
            }
        }
    }
}
