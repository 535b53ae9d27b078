/*
 * Full-screen image preview that pages through a list of image paths passed in the Intent.
 * initData reads the list under "images" and the start index under "position", attaches
 * MyPagerAdapter, jumps to that index and keeps a 1-based counter in sync on every page change.
 * The adapter builds one zoomable PhotoView per page and loads a screen-sized image URL into it
 * through GlideUtils. Tapping the image closes the activity.
 */
package com.talnetra.fx.ui.details.picture;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 图片预览界面
 *
 */
public class PicturePreviewActivity extends BaseActivity  {



    ViewPager mViewPager;

    int mCurPosition = 0;

    MyPagerAdapter mAdapter;

    TextView mTv_num;

    List<String> mCameraImages;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview;
    }

    @Override
    protected void initData() {
        // The extra must be present: a missing "images" value leaves the list null, and the size
        // calls below throw.
        mCameraImages = (List<String>) getIntent().getSerializableExtra("images");
        mCurPosition = getIntent().getIntExtra("position",0);

        mViewPager = findViewById(R.id.id_preview_viewpager);
        mTv_num = findViewById(R.id.tv_num);
        mAdapter = new MyPagerAdapter();
        mViewPager.setAdapter(mAdapter);
        mViewPager.setAdapter(mAdapter);

        mViewPager.setCurrentItem(mCurPosition);
        // The counter is 1-based, so position 2 in a list of 5 images shows 3/5.
        mTv_num.setText((mCurPosition+1) + "/" + mCameraImages.size());

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {

                mTv_num.setText((i+1)+"/" + mCameraImages.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }



    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    class MyPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mCameraImages.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ViewPager pViewPager = ((ViewPager)container);
            View pView = ((View)object);
            pViewPager.removeView(pView);
            // PhotoView is an ImageView, so each removed page also drops its bitmap reference.
            if(pView instanceof ImageView){
                ((ImageView)pView).setImageBitmap(null);
            }
        }
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            try {
                ViewPager pViewPager = ((ViewPager)container);
                PhotoView photoView = new PhotoView(getApplicationContext());
                photoView.setBackgroundColor(Color.BLACK);
                photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                    @Override
                    public void onViewTap(View view, float v, float v1) {
                        finish();
                    }
                });

                // The stored image path is passed with the screen width and height as strings to
                // build the URL that Glide loads for this page.
                String url = ImageUrlUtil.getImgUrl(mCameraImages.get(position),AndroidUtil.getScreenWidth(
                        mContext)+"", AndroidUtil.getScreenHeight(mContext)+"", mContext);
                GlideUtils.loadLongImage(PicturePreviewActivity.this,Glide.with(PicturePreviewActivity.this),photoView,url);

                // The view added to the container is also returned as the page key, which
                // isViewFromObject matches by identity.
                pViewPager.addView(photoView, 0);
                return photoView;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // On any failure a new empty View is returned without being added to the container, so
            // no child matches it and the page stays blank.
            return new View(container.getContext());
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }
}
