/*
 * Works as a tap-to-play view like MVPView, but its cover is a frame taken from the video itself
 * rather than an image URL. path starts with a default URL that a constructor or updateUrl
 * replaces only with a non-blank value ending in ".mp4". initView inflates the template and calls
 * playfunction, which attaches the source. Prepare and completion return the view to rest, taps
 * toggle between start and stop, and updateState applies each state. updateUrl only records a
 * path, and in the shown code playfunction, which attaches the path, runs only from initView.
 */
package com.talnetra.fx.ui.details.MediaPlayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.VideoView;

import com.talnetra.fx.R;
import com.talnetra.fx.utils.StringUtils;

import java.io.IOException;
import java.util.HashMap;

public class VPView extends LinearLayout implements View.OnClickListener {
    private VideoView mVideoView;
    private ImageView img_cover,video_control;
    private static final int Video_STATE_PREPARE = 0;
    private static final int Video_STATE_STOP = 1;
    private static final int Video_STATE_START = 2;
    private Bitmap bitmap = null;
    private int currentState = -1;
    /**
     * This default source is used by the constructors that take no path, and it is kept when a
     * given path is rejected.
     */
    private String path = "https://media-host.example/1111.mp4";

    private Context mContext;

    public VPView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public VPView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public VPView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    public VPView(Context context, String path) {
        super(context);
        this.mContext = context;
        if (StringUtils.isNotBlank(path) && path.endsWith(".mp4")) {
            this.path = path;
        }
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.template_vedioview, null);
        this.addView(view);
        img_cover = (ImageView) findViewById(R.id.img_cover);
        video_control = (ImageView) findViewById(R.id.video_control);
        // A tap anywhere on the inflated template goes to onClick.
        view.setOnClickListener(this);
        playfunction();
    }

    public void updateUrl(String path){

        if (StringUtils.isNotBlank(path) && path.endsWith(".mp4")) {
            this.path = path;
        }

    }


    private void playfunction() {
        mVideoView = (VideoView) findViewById(R.id.surface_view);
        if (path == "") {
            // With an empty path, a long toast asks for one, and no source or listeners are
            // attached.
            Toast.makeText(mContext, "Please edit VideoViewDemo Activity, and set path" + " variable to your media file URL/path", Toast.LENGTH_LONG).show();
            return;
        } else {
            mVideoView.setVideoPath(path);

        }

        mVideoView.setMediaController(null);
        mVideoView.requestFocus();

        // Preparing leads to the paused, rewound state rather than to playback.
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                currentState = Video_STATE_PREPARE;
                updateState();
            }
        });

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
            // The frame is grabbed once, on the first prepare or completion, and reused. It is
            // read from the video's URL on a thread of its own, then shown here if the video is
            // still at rest. If grabbing returns null, it is tried again the next time.
            if (bitmap == null) {
                // getBitmap runs on its own thread because the retriever reads from the URL. post
                // returns to the view's UI thread, so bitmap and the views are changed only there.
                new Thread(() -> {
                    Bitmap frame = getBitmap();
                    post(() -> {
                        bitmap = frame;
                        // The state is checked again because the user may have started playback
                        // while the frame was loading.
                        if (bitmap != null && currentState == Video_STATE_PREPARE) {
                            updateState();
                        }
                    });
                }).start();
            }
            if (bitmap != null) {
                img_cover.setImageBitmap(bitmap);
                img_cover.setVisibility(View.VISIBLE);
            }
            video_control.setImageDrawable(getResources().getDrawable(R.mipmap.float_up));
            video_control.setVisibility(View.VISIBLE);
            mVideoView.seekTo(0);
            mVideoView.pause();
        } else if (currentState == Video_STATE_STOP) {
            // Pausing hides the cover and shows the float_down icon, keeping the current position.
            img_cover.setVisibility(GONE);
            video_control.setImageDrawable(getResources().getDrawable(R.mipmap.float_down));
            video_control.setVisibility(View.VISIBLE);
            mVideoView.pause();
        } else if (currentState == Video_STATE_START) {
            video_control.setVisibility(View.GONE);
            img_cover.setVisibility(GONE);
            mVideoView.start();
        }
    }

    /**
     * Returns a representative frame of path, or null on IllegalArgumentException. The retriever
     * is released in finally on both paths.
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
     * PREPARE or STOP goes to START, and START goes to STOP. Before the first prepare the state is
     * -1, so a tap changes nothing.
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
