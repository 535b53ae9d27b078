/*
 * Turns an inflated video layout into a tap-to-play view made of a cover image, a control icon and
 * a MyVideoView. Each constructor stores the context, and the four-argument one also stores the
 * path and the cover URL, before initView inflates the layout, loads the cover and calls
 * playfunction to attach the source and its listeners. The view keeps its state in the int
 * currentState. Prepare and completion both put it back to the resting state, onClick toggles
 * between start and stop, and updateState applies the current state to the cover, the icon and the
 * player. updateUrl swaps the cover and the source after construction.
 */
package com.talnetra.fx.ui.details.MediaPlayer;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.io.IOException;
import java.util.HashMap;

public class MVPView extends LinearLayout implements View.OnClickListener {
    private MyVideoView mVideoView;
    private ImageView img_cover, video_control;
    private static final int Video_STATE_PREPARE = 0;
    private static final int Video_STATE_STOP = 1;
    private static final int Video_STATE_START = 2;
    private Bitmap bitmap = null;
    /**
     * Starts at -1, which matches none of the three states, so taps before the first prepare
     * change nothing.
     */
    private int currentState = -1;
    /**
     * An empty path means there is no source: playfunction then returns before it sets a path or
     * any listener.
     */
    private String path = "";

    private View rootView = null;
    private Context mContext;
    private String imgUrl = "";

    public MVPView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public MVPView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public MVPView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    /**
     * The path is kept only if it is non-blank and contains ".mp4". updateUrl instead requires the
     * path to end with ".mp4", so "a.mp4?x=1" is accepted here but rejected there.
     */
    public MVPView(Context context, String path, String imgUrl, int[] sizes) {
        super(context);
        this.mContext = context;
        if (StringUtils.isNotBlank(path) && path.contains(".mp4")) {
            this.path = path;
        }
        this.imgUrl = imgUrl;
        // Both fields must be set before initView, because initView reads imgUrl and playfunction
        // reads path.
        initView();
    }

    private void initView() {
        rootView = LayoutInflater.from(mContext).inflate(R.layout.template_my_vedioview, null);
        addView(rootView);
        // findViewById searches this view's children, which now include rootView, so the ids
        // resolve inside the inflated template.
        img_cover = (ImageView) findViewById(R.id.img_cover);


        video_control = (ImageView) findViewById(R.id.video_control);

        // A tap anywhere on the inflated root goes to onClick below.
        rootView.setOnClickListener(this);

        if (StringUtils.isNotBlank(imgUrl)) {
            GlideUtils.loadImage(Glide.with(mContext), imgUrl, img_cover, GlideUtils.DEFAULT_IMAGE);
            img_cover.setVisibility(VISIBLE);
        }
        playfunction();
    }

    public void updateUrl(String url, String imgUrl) {

        // Stores the new cover so updateState shows or hides it after prepare or completion.
        this.imgUrl = imgUrl;
        if (StringUtils.isNotBlank(imgUrl)) {
            GlideUtils.loadImage(Glide.with(mContext), imgUrl, img_cover, GlideUtils.DEFAULT_IMAGE);
            img_cover.setVisibility(VISIBLE);
        } else {
            img_cover.setVisibility(GONE);
        }


        // Any other url leaves the old path and does not rerun playfunction, although the cover
        // above has already changed.
        if (StringUtils.isNotBlank(url) && url.endsWith(".mp4")) {
            this.path = url;
            playfunction();
        }

    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (rootView != null) {
            // Lets the root fill this view so it follows the size laid out after the change.
            LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            rootView.setLayoutParams(params);
        }
    }

    /**
     * The video view is looked up again on each call, so a later call from updateUrl re-attaches
     * to the same surface with the new path.
     */
    private void playfunction() {
        mVideoView = (MyVideoView) findViewById(R.id.surface_view);
        if (path == "") {
            return;
        } else {
            mVideoView.setVideoPath(path);
        }

        mVideoView.setMediaController(null);
        mVideoView.requestFocus();

        // Preparing moves the view to the resting state, which pauses at 0 and shows the start
        // icon, so playback waits for a tap instead of starting by itself.
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                currentState = Video_STATE_PREPARE;
                updateState();
            }
        });

        // At the end of the video the view returns to the same rewound, paused state that it
        // reaches after prepare.
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                currentState = Video_STATE_PREPARE;
                updateState();
            }
        });
    }

    private void updateState() {
        if (currentState == Video_STATE_PREPARE) {
            // The cover comes back only if a cover URL is set, so a view without one shows the
            // paused first frame.
            if (StringUtils.isNotBlank(imgUrl))
                img_cover.setVisibility(VISIBLE);

            video_control.setImageDrawable(getResources().getDrawable(R.mipmap.vedio_start));
            video_control.setVisibility(View.VISIBLE);
            mVideoView.seekTo(0);
            mVideoView.pause();
        } else if (currentState == Video_STATE_STOP) {
            img_cover.setVisibility(GONE);
            video_control.setImageDrawable(getResources().getDrawable(R.mipmap.vedio_stop));
            video_control.setVisibility(View.VISIBLE);
            mVideoView.pause();
        } else if (currentState == Video_STATE_START) {
            video_control.setVisibility(View.GONE);
            img_cover.setVisibility(GONE);
            mVideoView.start();
        }
    }

    /**
     * Reads one frame of path through MediaMetadataRetriever and returns null on
     * IllegalArgumentException; the retriever is released in finally whether the read succeeds or
     * fails.
     */
    private Bitmap getBitmap() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path, new HashMap<String, String>());
            return retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * PREPARE or STOP goes to START, and START goes to STOP. At -1 nothing changes, and
     * updateState then has no branch to run.
     */
    @Override
    public void onClick(View v) {
        if (currentState == Video_STATE_PREPARE) {
            currentState = Video_STATE_START;
        } else if (currentState == Video_STATE_STOP) {
            currentState = Video_STATE_START;
        } else if (currentState == Video_STATE_START) {
            currentState = Video_STATE_STOP;
        }
        updateState();
    }
}
