/*
 * Image loader handed to the image picker. Thumbnails and previews load the same way through
 * Glide, scoped to each ImageView's context, and the memory cache is cleared through the
 * application context.
 */
package com.talnetra.fx.ui.publish;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lcw.library.imagepicker.utils.ImageLoader;
import com.talnetra.fx.App;

public class GlideLoader implements ImageLoader {

    @Override
    public void loadImage(ImageView imageView, String path) {
        Glide.with(imageView.getContext())
                .load(path)
                .into(imageView);
    }

    @Override
    public void loadPreImage(ImageView imageView, String path) {
        Glide.with(imageView.getContext())
                .load(path)
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        Glide.get(App.getContext()).clearMemory();
    }
}
