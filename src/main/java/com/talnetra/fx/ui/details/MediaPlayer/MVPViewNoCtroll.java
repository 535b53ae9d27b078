/*
 * Plays a video in the same template as MVPView, adding a seek bar, a progress bar, elapsed and
 * total time labels and a loading spinner. playfunction attaches the source. The first prepare
 * fills in the duration and starts playback by itself, and from then on a Handler loop pushes the
 * position into both bars and the elapsed label every 500 ms while the video plays. Tapping
 * rl_video toggles between start and stop, and completion rewinds the video to rest. The public
 * methods mostly pass straight through to the inner video view, and setDestroy ends the update
 * loop.
 */
package com.talnetra.fx.ui.details.MediaPlayer;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.io.IOException;
import java.util.HashMap;
import java.util.TimeZone;

public class MVPViewNoCtroll extends LinearLayout {
    private MyVideoView mVideoView;
    private ImageView img_cover, video_control;
    private static final int Video_STATE_PREPARE = 0;
    private static final int Video_STATE_STOP = 1;
    private static final int Video_STATE_START = 2;
    private Bitmap bitmap = null;
    /**
     * The tap handler treats any state other than START as stopped, so a tap before prepare, while
     * the state is still -1, already starts playback.
     */
    private int currentState = -1;
    private String path = "";
    private TextView textViewTime, textViewCurrentPosition;
    private SeekBar seekBar;
    private ProgressBar mProgressBar;
    private RelativeLayout rl_video;
    private LinearLayout lin_progress_tab;

    private View rootView = null;
    private Context mContext;
    private String imgUrl = "";
    /**
     * Created with no arguments, so it is bound to the looper of the thread that constructs the
     * view, and the runnable runs on that thread.
     */
    private Handler handler = new Handler();
    private ProgressBar loading;
    /**
     * Reposts itself every 500 ms whether or not the video plays, and only updates the UI while it
     * plays. For example, at 12,345 ms both bars get 12345 and the label reads "00:12". It stops
     * only through removeCallbacks.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mVideoView.isPlaying()) {
                int i = mVideoView.getCurrentPosition();
                seekBar.setProgress(i);
                mProgressBar.setProgress(i);
                textViewCurrentPosition.setText(time(mVideoView.getCurrentPosition()));
            }
            handler.postDelayed(runnable, 500);

        }
    };
    /**
     * Cleared after the first prepare, so a later prepare, such as one after updateUrl sets a new
     * path, only refreshes the duration and does not start playback.
     */
    private boolean isFrist = true;
    private MediaPlayer mMediaPlayer;

    public MVPViewNoCtroll(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public MVPViewNoCtroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public MVPViewNoCtroll(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    /**
     * Unlike updateUrl, this constructor stores the path without checking it.
     */
    public MVPViewNoCtroll(Context context, String path, String imgUrl, int[] sizes) {
        super(context);
        this.mContext = context;
        this.path = path;
        this.imgUrl = imgUrl;
        initView();
    }

    private void initView() {
        rootView = LayoutInflater.from(mContext).inflate(R.layout.template_my_vedioview, null);
        addView(rootView);
        lin_progress_tab = (LinearLayout) findViewById(R.id.lin_progress_tab);
        img_cover = (ImageView) findViewById(R.id.img_cover);
        video_control = (ImageView) findViewById(R.id.video_control);
        textViewTime = (TextView) findViewById(R.id.textViewTime);
        rl_video = (RelativeLayout) findViewById(R.id.rl_video);
        loading = (ProgressBar) findViewById(R.id.loading);
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
        textViewCurrentPosition = (TextView) findViewById(R.id.textViewCurrentPosition);

        if (StringUtils.isNotBlank(imgUrl)) {
            GlideUtils.loadImage(Glide.with(mContext), imgUrl, img_cover, GlideUtils.DEFAULT_IMAGE);
            img_cover.setVisibility(VISIBLE);
        }
        // Any state other than START becomes START, and START becomes STOP, so the tap handler
        // switches between playing and paused.
        rl_video.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentState == Video_STATE_START) {
                    currentState = Video_STATE_STOP;
                } else {
                    currentState = Video_STATE_START;
                }
                updateState();
            }
        });
        playfunction();
    }

    /**
     * A blank imgUrl keeps the previous cover and URL rather than hiding the cover.
     */
    public void updateUrl(String url, String imgUrl) {

        if (StringUtils.isNotBlank(imgUrl)) {
            this.imgUrl = imgUrl;
            GlideUtils.loadImage(Glide.with(mContext), imgUrl, img_cover, GlideUtils.DEFAULT_IMAGE);
            img_cover.setVisibility(VISIBLE);
        }


        // Any other url keeps the current path and does not rerun playfunction.
        if (StringUtils.isNotBlank(url) && url.endsWith(".mp4")) {
            this.path = url;
            playfunction();
        }

    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (rootView != null) {
            // The root is sized to this view's last measured width and height, which is the size
            // from the most recent measure pass at the time of the change.
            LinearLayout.LayoutParams params = new LayoutParams(this.getMeasuredWidth(), this.getMeasuredHeight());
            rootView.setLayoutParams(params);
        }
    }

    private void playfunction() {
        mVideoView = (MyVideoView) findViewById(R.id.surface_view);
        // These two calls place the video's surface in front of the window's own surface.
        mVideoView.setZOrderOnTop(true);
        mVideoView.setZOrderMediaOverlay(true);
        // With no path, playfunction returns before any listener is attached, so the view never
        // prepares or auto-starts.
        if (path == "") {
            return;
        } else {
            mVideoView.setVideoPath(path);

        }

        mVideoView.setMediaController(null);
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                loading.setVisibility(GONE);
                // Duration is only valid once prepared, so the total label and bar maximums are
                // filled here on every prepare.
                textViewTime.setText(time(mVideoView.getDuration()));
                seekBar.setMax(mVideoView.getDuration());
                mProgressBar.setMax(mVideoView.getDuration());
                // Everything below runs only on the first prepare.
                if (isFrist) {
                    mMediaPlayer = mp;
                    mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                    // Switching to START shows the stop icon, hides the cover, starts the progress
                    // loop and starts playback.
                    currentState = Video_STATE_START;
                    Log.i("mip_v7", "initData: ");
                    updateState();
                    isFrist = false;
                }
            }
        });

        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Rewinding here and again in updateState puts both the player and the bars back
                // at 0.
                currentState = Video_STATE_PREPARE;
                mVideoView.seekTo(0);
                updateState();
            }
        });
    }

    /**
     * Applies currentState. PREPARE rewinds and resets the bars and label, STOP pauses and keeps
     * the position, and START restarts the progress loop and plays.
     */
    private void updateState() {
        if (currentState == Video_STATE_PREPARE) {
            if (StringUtils.isNotBlank(imgUrl))
                img_cover.setVisibility(VISIBLE);

            video_control.setImageResource(R.mipmap.icon_start);
            mVideoView.seekTo(0);
            seekBar.setProgress(0);
            mProgressBar.setProgress(0);
            mVideoView.pause();
            // Writes the same text that time(0) would produce, without formatting it.
            textViewCurrentPosition.setText("00:00");
            Log.i("mip_v4", "initData: ");
        } else if (currentState == Video_STATE_STOP) {
            // Unlike PREPARE, this shows the cover view without checking imgUrl.
            img_cover.setVisibility(VISIBLE);
            mVideoView.pause();
            video_control.setImageResource(R.mipmap.icon_start);
            seekBar.setProgress(mVideoView.getCurrentPosition());
            textViewCurrentPosition.setText(time(mVideoView.getCurrentPosition()));
        } else if (currentState == Video_STATE_START) {
            // keep a single progress-update loop running
            handler.removeCallbacks(runnable);
            // A delay of 0 runs the first progress update on the handler's next pass instead of
            // waiting 500 ms.
            handler.postDelayed(runnable, 0);

            seekBar.setMax(mVideoView.getDuration());
            mProgressBar.setMax(mVideoView.getDuration());
            video_control.setImageResource(R.mipmap.icon_stop);
            img_cover.setVisibility(GONE);
            mVideoView.start();
        }
    }

    /**
     * Gives callers a way to pause: the cover and start icon appear, while the update loop keeps
     * posting until setDestroy.
     */
    public void stopVedio() {
        currentState = Video_STATE_STOP;
        updateState();
    }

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
     * Only the end of a drag has any effect, and it seeks only while the video plays. A drag made
     * while paused moves the thumb, and the loop overwrites it with the real position once
     * playback resumes.
     */
    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            int progress = seekBar.getProgress();
            if (mVideoView.isPlaying())
                mVideoView.seekTo(progress);
        }
    };

    /**
     * Formats milliseconds as minutes and seconds in UTC, so no time-zone offset shifts the
     * result; for example, 83,000 ms becomes "01:23". Because mm is the minute within the hour,
     * 3,723,000 ms gives "02:03".
     */
    protected String time(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(time);
        return sdf.format(date.getTime());
    }

    public void setHideOrShow(boolean flag) {
        // True shows the progress row and false removes it from layout.
        lin_progress_tab.setVisibility(flag ? VISIBLE : GONE);
    }

    /**
     * 在页面退出时要调用
     */
    public void setDestroy() {
        // Without this call the runnable keeps reposting itself, and with it the reference it
        // holds to this view.
        handler.removeCallbacks(runnable);
    }

    /**
     * This and the following pass-through methods leave currentState, the icon and the cover
     * unchanged.
     */
    public void suspend() {
        mVideoView.suspend();
    }

    public void resume() {
        mVideoView.resume();
    }

    public int getCurrentPosition() {
        return mVideoView.getCurrentPosition();
    }

    public void stopPlayback() {
        mVideoView.stopPlayback();
    }

    public boolean isPlaying() {
        return mVideoView.isPlaying();
    }

    public void seekTo(int msec) {
        mVideoView.seekTo(msec);
    }

    /**
     * Moves the progress bar, but not the seek bar, to position, refreshes the label from the
     * player and then seeks.
     */
    public void setVideoPosion(int position) {
        mProgressBar.setProgress(position);
        textViewCurrentPosition.setText(time(mVideoView.getCurrentPosition()));
        mVideoView.seekTo(position);
    }
}
