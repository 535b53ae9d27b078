/*
 * Wraps Glide to load network images, GIFs, local files and drawable resources into ImageViews
 * with shared defaults: PREFER_RGB_565 decoding, on-disk caching of the decoded resource and no
 * animation. The loadImage overloads, loadImageByPlaceHolder and loadImageNoCache build their
 * bitmap requests through builder, which attaches bitmapRequestListener; the GIF branch attaches
 * gifRequestListener instead. On a failed load these listeners remove the failed model's mapped
 * entry from ImageUrlUtil.availableUrlsMap, which is state shared with ImageUrlUtil. Placeholders
 * are chosen from an int type through getIdByType. Several loads end in targets that either set
 * the view's layout size from the bitmap's aspect ratio or crop very elongated bitmaps before they
 * are shown.
 */
package com.talnetra.fx.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.talnetra.fx.R;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.XLog;

import java.io.File;

import jp.wasabeef.glide.transformations.BitmapTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * glide请求工具类
 */
public class GlideUtils {

  /**
   * 无占位图
   */
  public static final int DEFAULT_NO_IMAGE = 0;
  /**
   * 默认占位图
   */
  public static final int DEFAULT_IMAGE = 1;
  /**
   * 默认宽图占位图
   */
  public static final int DEFAULT_IMAGE_LAND = 2;
  /**
   * 默认方形占位图
   */
  public static final int DEFAULT_IMAGE_SQUARE = 3;

  /**
   * 占位图类型
   */
  public static final class HolderType {
    /**
     * Aliases DEFAULT_IMAGE_SQUARE, so passing HolderType.SQUARE_IMAGE as a type selects the
     * square placeholder in getIdByType.
     */
    public static final int SQUARE_IMAGE = DEFAULT_IMAGE_SQUARE;
  }

  /**
   * glide 请求监听器
   */
  public static RequestListener<String> requestListener = new RequestListener<String>() {
    // The failed model is looked up in ImageUrlUtil.allUrlsMap, and the value it maps to is
    // removed from availableUrlsMap. Returning false leaves Glide to run its normal failure
    // handling, such as showing an error drawable.
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<String> target,
        boolean b) {
      if (XLog.DEBUG) {
        LogUtils.d("onException的URL地址", model);
      }
      if (ImageUrlUtil.allUrlsMap.containsKey(model)) {
        ImageUrlUtil.availableUrlsMap.remove(ImageUrlUtil.allUrlsMap.get(model));
      }
      return false;
    }

    // Returning false lets Glide hand the resource to the target as usual; this callback only logs
    // in debug builds.
    @Override
    public boolean onResourceReady(String s, Object model, Target<String> target,
        DataSource dataSource, boolean b) {
      if (XLog.DEBUG) {
        System.out.println("onResourceReady的URL地址" + model);
      }
      return false;
    }
  };

  /**
   * glide 请求监听器
   */
  public static RequestListener<Bitmap> bitmapRequestListener = new RequestListener<Bitmap>() {
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target,
        boolean b) {
      // Glide reports a failure with a null model when a load is started with a null model, and in
      // that case both logging and the map lookup are skipped.
      if (model != null) {
        if (XLog.DEBUG) {
          LogUtils.d("onException的URL地址", model);
        }
        if (ImageUrlUtil.allUrlsMap.containsKey(model)) {
          ImageUrlUtil.availableUrlsMap.remove(ImageUrlUtil.allUrlsMap.get(model));
        }
      }
      return false;
    }

    @Override
    public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target,
        DataSource dataSource, boolean b) {
      if (XLog.DEBUG) LogUtils.d("onException的URL地址", model);
      return false;
    }
  };

  /**
   * glide 请求监听器（针对gif）
   */
  public static RequestListener<GifDrawable> gifRequestListener = new RequestListener<GifDrawable>() {
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target,
        boolean b) {
      if (model != null) {
        if (XLog.DEBUG) {
          LogUtils.d("onException的URL地址", model);
        }
        if (ImageUrlUtil.allUrlsMap.containsKey(model)) {
          ImageUrlUtil.availableUrlsMap.remove(ImageUrlUtil.allUrlsMap.get(model));
        }
      }
      return false;
    }

    @Override
    public boolean onResourceReady(GifDrawable gifDrawable, Object model,
        Target<GifDrawable> target, DataSource dataSource, boolean b) {
      if (XLog.DEBUG) LogUtils.d("onResourceReady的URL地址", model);
      return false;
    }
  };

  /**
   * 定制的Glide的构建器
   */
  public static RequestBuilder<Bitmap> builder(RequestManager manager, String imgUrl) {
    if (XLog.DEBUG) {
      Log.d("打印URL", "==============           " + imgUrl);
    }

    // PREFER_RGB_565 asks for two bytes per pixel instead of four. RESOURCE caches the decoded,
    // transformed result rather than the downloaded source, so a request for a different size or
    // transformation downloads again. Callers may chain more options, and an option set later
    // replaces the one set here.
    return manager.asBitmap()
        .load(imgUrl)
        .format(DecodeFormat.PREFER_RGB_565)//全局默认565 节约内存及加载速度
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//硬盘缓存
        .listener(bitmapRequestListener)
        .dontAnimate();//去掉加载动画
  }


  /**
   * 加载图片
   *
   * @param manager fragment/activity 的请求管理器
   * @param imgUrl 图片地址
   * @param imageView 图片控件
   * @param type 占位图类型（0：无占位图 1：默认 2：宽图 3：方形）
   */
  public static void loadImage(RequestManager manager, String imgUrl, ImageView imageView,
      int type) {
    // When imgUrl is blank no request is made and the view keeps its current content.
    if (StringUtils.isNotBlank(imgUrl)) {
      //gif加载器
      if (imgUrl.toLowerCase().contains(".gif")) {
        manager.asGif()
            .load(imgUrl)
            .listener(gifRequestListener)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView);
      } else {
        // DEFAULT_NO_IMAGE means no placeholder at all. Any other value goes through getIdByType,
        // so an unknown value gets the default placeholder.
        if (type == DEFAULT_NO_IMAGE) {
          builder(manager, imgUrl).into(imageView);
        } else {
          builder(manager, imgUrl)
              .placeholder(getIdByType(type))
              .into(imageView);
        }
      }
    }
  }

  public static void loadImage(RequestManager manager, String imgUrl, ImageView imageView,
      int type, BitmapTransformation transformation) {
    if (StringUtils.isNotBlank(imgUrl)) {
      //gif加载器
      if (imgUrl.toLowerCase().contains(".gif")) {
        // The GIF branch does not apply the transformation, so animated images are neither rounded
        // nor cropped.
        manager.asGif()
            .load(imgUrl)
            .listener(gifRequestListener)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView);
      } else {
        if (type == DEFAULT_NO_IMAGE) {
          builder(manager, imgUrl).transform(transformation).into(imageView);
        } else {
          builder(manager, imgUrl).transform(transformation)
              .placeholder(getIdByType(type))
              .into(imageView);
        }
      }
    }
  }

  /**
   * 加载圆角图片，请求跟随 imageView 所在页面的生命周期
   *
   * @param type 占位图类型，见 HolderType
   * @param radius 圆角半径（px）
   */
  public static void loadImage(ImageView imageView, String imgUrl, int type,
      RoundedCornersTransformation.CornerType cornerType, int radius) {
    // The corner margin is fixed at 0, so rounding starts at the bitmap's edge.
    loadImage(Glide.with(imageView), imgUrl, imageView, type,
        new RoundedCornersTransformation(radius, 0, cornerType));
  }

  /**
   * 加载图片，指定加载失败时的图片
   *
   * @param manager fragment/activity 的请求管理器
   * @param imgUrl 图片url
   * @param imageView 图片控件
   * @param placeHolder 加载失败时显示的图片
   */
  public static void loadImageByPlaceHolder(RequestManager manager, String imgUrl,
      ImageView imageView, int placeHolder) {
    // Only an error drawable is set, so the view shows nothing new while loading and switches to
    // placeHolder only if the load fails.
    builder(manager, imgUrl).error(placeHolder).into(imageView);
  }


  /**
   * 调整图片
   *
   * @param activity 上下文
   * @param imageView 图片控件
   * @param imgUrl 图片url
   */
  public static void resizeImgByPic(Context activity, RequestManager manager,
      ImageView imageView, String imgUrl) {
    // dontTransform removes any transformation, so the whole decoded bitmap reaches
    // CustomImageViewTarget, whose height calculation uses that bitmap's own aspect ratio.
    manager.asBitmap()
        .load(imgUrl)
        .format(DecodeFormat.PREFER_RGB_565)
        .listener(bitmapRequestListener)
        .dontTransform()//关键
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .dontAnimate()
        .into(new CustomImageViewTarget<>(imageView));
  }

  public static void resizeImgByPic(Context activity, RequestManager manager,
      ImageView imageView, String imgUrl, BitmapTransformation transformation) {
    // The given transformation runs first here, so the view height follows the aspect ratio of the
    // transformed bitmap.
    manager.asBitmap()
        .load(imgUrl)
        .format(DecodeFormat.PREFER_RGB_565)
        .listener(bitmapRequestListener)
        .transform(transformation)//关键
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .dontAnimate()
        .into(new CustomImageViewTarget<>(imageView));
  }

  /**
   * 调整图片
   *
   * @param activity 上下文
   * @param imageView 图片控件
   * @param imgUrl 图片url
   */
  public static void resizeImgByPicShow(Context activity, RequestManager manager,
      ImageView imageView, String imgUrl) {
    // Same path as resizeImgByPic, without dontTransform and with the default placeholder shown
    // while loading.
    manager.asBitmap()
        .load(imgUrl)
        .format(DecodeFormat.PREFER_RGB_565)
        .listener(bitmapRequestListener)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .placeholder(R.mipmap.default_image)
        .dontAnimate()
        .into(new CustomImageViewTarget<>(imageView));
  }


  /**
   * 加载图片，适合加载长图
   */
  public static void loadLongImage(Context activity, RequestManager manager,
      ImageView imageView, String imgUrl) {
    // SIZE_ORIGINAL decodes at the image's full pixel size instead of scaling down to the view,
    // and MsgImageTarget then crops extreme ratios. No listener is attached, so a failure here
    // leaves availableUrlsMap unchanged.
    manager.asBitmap()
        .load(imgUrl)
        .override(Target.SIZE_ORIGINAL)
        .placeholder(R.mipmap.default_image)
        .format(DecodeFormat.PREFER_RGB_565)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .dontAnimate()
        .into(new MsgImageTarget(imageView));
  }

  // 针对长图和大图会出现模糊，适当裁剪加载
  static class MsgImageTarget extends BitmapImageViewTarget {

    /**
     * RATIO_OF_LARGE is the long-to-short ratio above which cropping starts. HW_RATIO is a mutable
     * static shared by every instance that sets the ratio kept after cropping, and it starts equal
     * to the threshold.
     */
    public static final int RATIO_OF_LARGE = 3;
    public static int HW_RATIO = RATIO_OF_LARGE;

    public MsgImageTarget(ImageView view) {
      super(view);
    }

    /**
     * Cropping happens before super is called, so the ImageView only ever receives the cropped
     * bitmap.
     */
    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
      // Call super to set the bitmap.
      super.onResourceReady(resolveBitmap(resource), transition);
    }

    // 剪裁图片
    private Bitmap resolveBitmap(Bitmap bitmap) {
      int originW = bitmap.getWidth();
      int originH = bitmap.getHeight();
      // Example: a 1200x300 bitmap has ratio 4, which is above 3, so it is cut to 900x300. A
      // bitmap at exactly 3:1 is kept whole. A square bitmap goes to the else branch with ratio 1
      // and is kept.
      if (originW > originH) {
        float ratio = (float) originW / originH;
        if (ratio > RATIO_OF_LARGE) {
          // The crop starts at (0,0), so the left part of a wide image is kept.
          return Bitmap.createBitmap(bitmap, 0, 0, HW_RATIO * originH, originH);
        }
      } else {
        float ratio = (float) originH / originW;
        if (ratio > RATIO_OF_LARGE) {
          // The crop starts at (0,0), so the top part of a tall image is kept.
          return Bitmap.createBitmap(bitmap, 0, 0, originW, HW_RATIO * originW);
        }
      }
      return bitmap;
    }
  }


  public static void load(RequestManager manager, String url) {
    manager.asBitmap()
        .load(url)
        .format(DecodeFormat.PREFER_RGB_565)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
  }


  public static void displayImage(RequestManager manager, ImageView imageView, int id) {
    // id is a drawable resource id. Both caches are off, so each call decodes the resource again.
    manager.asBitmap().load(id)
        .format(DecodeFormat.PREFER_RGB_565)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .into(imageView);
  }

  public static void resizeByWidth(Context context, RequestManager manager,
      final ImageView imageView, String imgUrl) {
    // A SimpleTarget built with no size asks Glide for the original dimensions, so the ratio below
    // comes from the full image.
    SimpleTarget target = new SimpleTarget<Bitmap>() {

      @Override
      public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

        // The width is read from the layout params, so the view needs a fixed pixel width there.
        // That width is written back unchanged and only the height is derived.
        int imageWidth = imageView.getLayoutParams().width;
        int bitmapWidth = resource.getWidth();
        int bitmapHeight = resource.getHeight();

        // A bitmap with a zero dimension leaves the view untouched and is not displayed.
        if (bitmapWidth > 0 && bitmapHeight > 0) {
          if (bitmapWidth == bitmapHeight) {
            //宽高比为1:1
            imageView.getLayoutParams().width = imageWidth;
            //保存宽高比
            imageView.getLayoutParams().height = imageWidth;
          } else {
            // Example: a width of 600 and an 800x400 bitmap give a height of 600 * 0.5 = 300. The
            // square branch above gives the same result as this formula.
            imageView.getLayoutParams().width = imageWidth;
            //保存宽高比
            imageView.getLayoutParams().height =
                (int) (imageWidth * ((float) bitmapHeight / bitmapWidth));
          }
          imageView.setImageBitmap(resource);
        }
      }
    };
    manager.asBitmap()
        .load(imgUrl)
        .format(DecodeFormat.PREFER_RGB_565)
        .dontTransform()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .dontAnimate()
        .into(target);
  }

  public static void resizeByHeight(Context context, RequestManager manager,
      final ImageView imageView, String imgUrl) {
    SimpleTarget target = new SimpleTarget<Bitmap>() {
      @Override
      public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // This mirrors resizeByWidth with height fixed, so the layout params need a fixed pixel
        // height. The integer math multiplies first: a height of 200 and a 300x150 bitmap give 200
        // * 300 / 150 = 400 as the width.
        int imageHeight = imageView.getLayoutParams().height;
        int bitmapWidth = resource.getWidth();
        int bitmapHeight = resource.getHeight();
        imageView.getLayoutParams().height = imageHeight;
        //保存宽高比
        imageView.getLayoutParams().width = imageHeight * bitmapWidth / bitmapHeight;
        imageView.setImageBitmap(resource);
      }
    };
    manager.asBitmap()
        .load(imgUrl)
        .format(DecodeFormat.PREFER_RGB_565)
        .dontTransform()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .dontAnimate()
        .into(target);
  }

  public static Bitmap getFileBitmap(RequestManager manager, File file, int width, int height) {
    // The load blocks until the bitmap is decoded, so this must be called off the main thread.
    Bitmap bitmap = null;
    try {
      // Both caches are off, so each call decodes the file again and picks up changes to it. A
      // submit() with no size loads the original dimensions.
      bitmap = manager.asBitmap()
          .load(file)
          .diskCacheStrategy(DiskCacheStrategy.NONE)
          .skipMemoryCache(true)
          .submit()
          .get();
      if (XLog.DEBUG) {
        System.out.println("读取的资源" + bitmap);
      }
    } catch (Exception e) {
      Log.e("GlideUtils", "getFileBitmap failed", e);
    }
    // Returns the decoded bitmap; stays null if loading threw an exception, which is logged.
    return bitmap;
  }


  /**
   * 不缓存
   */
  public static void loadImageNoCache(RequestManager manager, ImageView imageView, String imgUrl,
      int type) {
    // builder already set RESOURCE disk caching, and this later diskCacheStrategy call replaces
    // it. Only this branch also drops transformations.
    if (type == DEFAULT_NO_IMAGE) {
      builder(manager, imgUrl)
          .diskCacheStrategy(DiskCacheStrategy.NONE) //禁用磁盘缓存
          .skipMemoryCache(true)          //跳过内存缓存
          .dontTransform()
          .dontAnimate()
          .into(imageView);
    } else {
      builder(manager, imgUrl)
          .diskCacheStrategy(DiskCacheStrategy.NONE) //禁用磁盘缓存
          .skipMemoryCache(true)          //跳过内存缓存
          .placeholder(getIdByType(type))
          .into(imageView);
    }
  }

  public static void clearMemory(Context context) {
    // Glide requires clearMemory to run on the main thread.
    Glide.get(context).clearMemory();
  }

  public static void loadImageWithCorner(Context context, String url, ImageView imageView,
      int radius) {
    // The request follows the lifecycle of the given context. It skips the memory cache but keeps
    // Glide's default disk caching, and loads the url unchanged.
    Glide.with(context).asBitmap()
        .load(url)
        .placeholder(R.mipmap.default_image_square)
        .skipMemoryCache(true)
        .transform(new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL))
        .into(imageView);
  }

  public static void loadImageWithCorner(Context context, String url, ImageView imageView,
      int radius, RoundedCornersTransformation.CornerType cornerType) {

    int w = ScreenUtils.getAppScreenWidth();
    int h = ScreenUtils.getAppScreenHeight();
    // The URL is first rewritten by ImageUrlUtil.getImgUrl using the app's screen width and
    // height, and the rewritten value x is what gets loaded.
    String x = ImageUrlUtil.getImgUrl(url, w, h, context);
    Glide.with(context).asBitmap()
        .load(x)
        .placeholder(R.mipmap.default_image_square)
        .skipMemoryCache(true)
        .dontAnimate()
        .transform(new RoundedCornersTransformation(radius, 0, cornerType))
        .into(imageView);
  }

  /**
   * 根据类型获取占位图资源id
   */
  public static int getIdByType(int type) {
    // DEFAULT_IMAGE_LAND gives the wide placeholder and DEFAULT_IMAGE_SQUARE the square one. Any
    // other value, including DEFAULT_IMAGE, falls back to the default.
    return type == DEFAULT_IMAGE_LAND ? R.mipmap.default_image_land : type == DEFAULT_IMAGE_SQUARE
        ? R.mipmap.default_image_square : R.mipmap.default_image;
  }

  // 按控件宽度和图片宽高比调整控件高度
  static class CustomImageViewTarget<Z extends Bitmap> extends ImageViewTarget<Z> {

    public CustomImageViewTarget(ImageView view) {
      super(view);
    }

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> glideAnimation) {
      // Height = view width * bitmap height / bitmap width, with the multiplication done first: a
      // view 1080 wide and a 400x300 bitmap give 810. The view must already be laid out, because
      // its current width drives the result.
      if (null != resource) {
        int bitmapWidth = resource.getWidth();
        int bitmapHeight = resource.getHeight();
        int mViewWidth = view.getWidth();
        view.getLayoutParams().height = mViewWidth * bitmapHeight / bitmapWidth;
      }
      // super then calls setResource, which shows the bitmap after the height has been set.
      super.onResourceReady(resource, glideAnimation);
    }

    @Override
    protected void setResource(Z resource) {
      // ImageViewTarget leaves setResource abstract; here the resource is shown directly as a
      // bitmap.
      view.setImageBitmap(resource);
    }
  }


}
