/*
 * Turns image and video paths or URLs into full addresses on an image host, adding OSS-style
 * resize or video-snapshot query parameters. The public getImgUrl overloads all pass to the
 * private imgUrl. When YunMode is true, imgUrl hands off to YunImageUrl; otherwise it builds an
 * older form with a randomly chosen server and a "--w_..._h_..." name suffix. The shared static
 * maps record state: availableUrlsMap keeps one chosen server per source URL, and allUrlsMap maps
 * each generated URL back to its input. getImageUrl, getGlideUrl and fillUrl form a second route
 * that decides what is already a URL with RegexUtils.isURL.
 */
package com.talnetra.fx.utils;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.RegexUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImageUrlUtil {

	private static final String TAG = ImageUrlUtil.class.getSimpleName();
	/**
	 * Maps every URL built by imgUrl, YunImageUrl and YunImageUrl_GoodsDetail back to the input
	 * string it came from. The synchronized wrapper lets concurrent callers put entries into the
	 * shared map.
	 */
	public static Map<String, String> allUrlsMap = Collections.synchronizedMap(new LinkedHashMap<String, String>());
	/**
	 * Remembers the server picked for each decoded source URL in the non-Yun branch of imgUrl, so
	 * later calls for the same image reuse that host instead of drawing a new random one.
	 */
	public static Map<String, String> availableUrlsMap = Collections.synchronizedMap(new LinkedHashMap<String, String>());

	// 拼接的主站的图片地址
	public static String[] YunServerUrlArr;
	// 默认的云端图片地址. The system property "fx.imageUrl" names another host; it is read once,
	// when the class loads.
    public static final String YUN_SERVER_URL = System.getProperty("fx.imageUrl", "https://pic.shop.example");

	// 拼接的图片地址
	public final static String IMG_SERVER_URL[] = {"http://pic1.shop.example", "http://pic2.shop.example", "http://pic3.shop.example", "http://pic4.shop.example"};
	/**
	 * Name of the private SharedPreferences file from which getGpx and imgUrl read the
	 * "hd_picture_mode" flag.
	 */
	public final static String DATA_USERINFO = "banggouser";
	// 拼接的cnd图片地址
	public final static String CDN_IMG_SERVER_URL[] = {"http://m1.shop.example", "http://m2.shop.example", "http://m3.shop.example", "http://m4.shop.example"};
	
	/**
	 * While true, imgUrl returns from YunImageUrl and never reaches the random-server branch.
	 */
	public static boolean YunMode = true;
	// 阿里云裁切图片的地址
	public static String imgResize = "?x-oss-process=image/resize,m_fill";
	/**
	 * Chosen by sign 1 in YunImageUrl and always used by YunImageUrl_GoodsDetail; only a width is
	 * appended after it.
	 */
	public static String imgResize_GoodsDetail = "?x-oss-process=image/resize,m_lfit";
	/**
	 * Chosen by sign 2 in YunImageUrl, followed by a width and, when it is positive, a height.
	 */
	public static String imgResize_GoodsDetail_Bannar = "?x-oss-process=image/resize,m_pad";
	// 阿里云默认质量
	public static String imgResize_end = "/quality,q_90";
	// 视频截帧的地址
	public static String thumbnail = "?x-oss-process=video/snapshot,t_10000,m_fast";

	/**
	 * getVedioImageUrl places the size options between this prefix and vedio_end, e.g.
	 * "...f_jpg,w_200,h_100,m_fast".
	 */
	public static String vedio = "?x-oss-process=video/snapshot,t_3000,f_jpg,";
	public static String vedio_end = ",m_fast";

	/**
	 * getImageUrl(originUrl, width, height) uses these two fields. They hold the same text as
	 * imgResize and imgResize_end but are separate, so editing one pair leaves the other route
	 * unchanged.
	 */
	public static String RESIZE_HEAD = "?x-oss-process=image/resize,m_fill";
	public static String RESIZE_END = "/quality,q_90";

	public static String getImgUrl(String url, String width, String height, Context context) {
		// Sign 0 drops to the default m_fill branch of YunImageUrl, which also appends the quality
		// setting.
		return imgUrl(url, width, height, context, false, 0);
	}

	public static String getImgUrl(String url, String width, String height, Context context, int sign) {
		return imgUrl(url, width, height, context, false, sign);
	}

	/**
	 * Widths and heights go in as strings because imgUrl and YunImageUrl parse them back with
	 * Integer.valueOf; a non-numeric string there throws NumberFormatException.
	 */
	public static String getImgUrl(String url, int width, int height, Context context) {
		return imgUrl(url, String.valueOf(width), String.valueOf(height), context, false, 0);
	}

	//视频专属
	public static String getVedioImageUrl(String url, int width, int height) {
		StringBuilder sb = new StringBuilder();
		// Anything not starting with "http" counts as a relative path. Checking for a leading
		// slash avoids a doubled "/": "a/b.mp4" and "/a/b.mp4" both become YUN_SERVER_URL +
		// "/a/b.mp4".
		if (!url.startsWith("http")) {
			// 相对路径拼接云端域名
			if (url.startsWith("/", 0)) {
				sb.append(YUN_SERVER_URL);
				sb.append(url);
			} else {
				sb.append(YUN_SERVER_URL);
				sb.append("/");
				sb.append(url);
			}
		} else {
			sb.append(url);
		}
		sb.append(vedio);
		if (width > 0) {
			sb.append("w_");
			sb.append(width);
		}
		if (height > 0) {
			// The comma is only written when a width came first, so width 0 and height 100 gives
			// "f_jpg,h_100,m_fast".
			if (width > 0) {
				sb.append(",");
			}
			sb.append("h_");
			sb.append(height);
		}
		sb.append(vedio_end);
		return sb.toString();
	}

	public static String concatVedioUrl(String str) {
		StringBuilder sb = new StringBuilder();
		// Prefixes the host in the same way as getVedioImageUrl but adds no snapshot parameters.
		if (!str.startsWith("http")) {
			// 相对路径拼接云端域名
			if (str.startsWith("/", 0)) {
				sb.append(YUN_SERVER_URL);
				sb.append(str);
			} else {
				sb.append(YUN_SERVER_URL);
				sb.append("/");
				sb.append(str);
			}
		} else {
			sb.append(str);
		}
		return sb.toString();
	}

	public static String getImgUrl(String url) {
		// Blank input returns an empty string here, whereas the imgUrl route returns null.
		if (StringUtils.isBlank(url)) {
			return "";
		}
		String imgUrl = url;
		if (!imgUrl.startsWith("http")) {
			// 相对路径拼接云端域名
			StringBuilder sb = new StringBuilder();
			if (imgUrl.startsWith("/", 0)) {
				sb.append(YUN_SERVER_URL);
				sb.append(imgUrl);
			} else {
				sb.append(YUN_SERVER_URL);
				sb.append("/");
				sb.append(imgUrl);
			}
			imgUrl = sb.toString();
		}
		return imgUrl;
	}

	public static String getImgUrl(String url, Context context) {
		// With sign 3 and "0" for both sizes, YunImageUrl takes the default branch and adds
		// neither w_ nor h_, leaving only m_fill and the quality setting.
		return imgUrl(url, "0", "0", context, false, 3);
	}

	/**
	 * 商品详情的裁剪方式
	 */
	public static String getImgUrl_GoodsDetail(String url, String width, String height, Context context, int sign) {
		// The crop mode depends only on sign: 1 gives m_lfit with width only, 2 gives m_pad, and
		// any other value gives m_fill.
		return imgUrl(url, width, height, context, false, sign);
	}

	/**
	 * 使用cdn图片地址
	 */
	public static String getCdnImgUrl(String url, String width, String height, Context context) {
		// In YunImageUrl, cdn only changes the fallback extension to png. In the non-Yun branch it
		// picks from CDN_IMG_SERVER_URL and skips the size suffix.
		return imgUrl(url, width, height, context, true, 0);
	}

	public static String subImageUrl(String fileName) {
		if (StringUtils.isNotBlank(fileName)) {
			// Cuts from the last "--" up to the last "." and keeps the extension, e.g.
			// "p/a--w_100_h_100.jpg" becomes "p/a.jpg".
			if (fileName.contains("--")) {
				String imageExtension = StringUtils.substring(fileName, fileName.lastIndexOf("."));
				fileName = fileName.substring(0, fileName.lastIndexOf("--")) + imageExtension;
			}
			return fileName;
		}
		return "";
	}

	/**
	 * 拼接图片的宽高及高清模式标识
	 *
	 * @return 图片规格
	 */
	public static String getGpx(int width, int height, Context context) {
		// Produces "width*height|H", e.g. 200 and 100 with HD on give "200*100|H". If the
		// preference was never stored it counts as on; with it off the result is "200*100|".
		StringBuffer sb = new StringBuffer("");
		String HDmode = "";
		boolean myMode = context.getSharedPreferences(DATA_USERINFO, Context.MODE_PRIVATE).getBoolean("hd_picture_mode", true);
		if (myMode) {
			HDmode = "H";
		}
		sb.append(width);
		sb.append("*");
		sb.append(height);
		sb.append("|");
		sb.append(HDmode);
		return sb.toString();
	}

	private static String imgUrl(String url, String width, String height, Context context, boolean cdn, int sign) {
		if (StringUtils.isBlank(url)) {
			return null;
		}
		// Any URL containing ".gif", in any letter case, comes back unchanged, so GIFs get no
		// resize parameters.
		if (url.toLowerCase().contains(".gif")) {
			return url;
		}
		// YunMode是否使用阿里的云存储
		if (YunMode) {
			Log.i("mip_url3", "YunImageUrl: " + height);
			return YunImageUrl(url, width, height, cdn, sign);
		}

		String rand = "";
		StringBuffer sb = new StringBuffer("");
		String HDmode = "";
		String server = "";
		boolean myMode = context.getSharedPreferences(DATA_USERINFO, Context.MODE_PRIVATE).getBoolean("hd_picture_mode", true);
		if (myMode) {
			HDmode = "H";
		}

		// 先对url解码
		try {
			// Decoding happens before the cache lookup, so encoded and decoded spellings of one
			// image share the same key and server.
			url = URLDecoder.decode(url, "utf-8");
		}catch (UnsupportedEncodingException e){
			XLog.e("imgUrl urldecode error:" + e.getMessage() + "     decode string:[" + url + "]");
		}

		// 裁切的模式
		if (StringUtils.equals(HDmode, "W")) {
			rand = "_m1";
		} else if (StringUtils.equals(HDmode, "G")) {
			rand = "_m2";
		}
		Random random = new Random();
		// A cache hit reuses the stored server; on a miss a random one is drawn from the CDN or
		// normal list and stored.
		if (availableUrlsMap.containsKey(url)) {
			server = availableUrlsMap.get(url);
		} else {
			if (cdn) {
				int index = random.nextInt(CDN_IMG_SERVER_URL.length);
				server = CDN_IMG_SERVER_URL[index];
			} else {
				int index = random.nextInt(IMG_SERVER_URL.length);
				server = IMG_SERVER_URL[index];
			}
			availableUrlsMap.put(url, server);
		}

		// 改变分辨率后的图片名称
		int dotIndex = StringUtils.lastIndexOf(url, '.');
		String imgName = StringUtils.substring(url, 0, dotIndex).trim();
		String type = StringUtils.substring(url, dotIndex + 1, url.length()).trim();

		Pattern pattern = Pattern.compile("--[w_[0-9]+_h_[0-9]+|[0-9]+x[0-9]+].");
		Matcher matcher = pattern.matcher(url);
		// On a match, the name is cut at the match start, which begins with "--", so an existing
		// size suffix is not applied twice.
		if (matcher.find()) {
			matcher.group();
			imgName = url.substring(0, matcher.start());
		}

		if (StringUtils.startsWith(url, "http://")) {
			if (imgName.contains("sources")) {
				int begin = imgName.indexOf("sources");
				if (begin > 1 && !url.substring(begin - 1, begin).equals("/") && url.substring(begin - 3, begin).equals("com")) {
					imgName = new StringBuffer().append(imgName.substring(0, imgName.indexOf("sources")))
							.append("/").append(imgName.substring(imgName.indexOf("sources"))).toString();
				}
			}
			sb.append(imgName);
		} else {
			if (StringUtils.isBlank(server)) {
				if (cdn) {
					int index = random.nextInt(CDN_IMG_SERVER_URL.length);
					server = CDN_IMG_SERVER_URL[index];
				} else {
					int index = random.nextInt(IMG_SERVER_URL.length);
					server = IMG_SERVER_URL[index];
				}
				availableUrlsMap.put(url, server);
			}
			// Relative paths are joined to the chosen server with exactly one "/" between them.
			if (url.startsWith("/", 0)) {
				sb.append(server);
				sb.append(imgName);
			} else {
				sb.append(server);
				sb.append("/");
				sb.append(imgName);
			}
		}
		// Non-CDN, non-png names get a size suffix: width "200" with height "0" gives "--w_200",
		// and with height "150" it gives "--w_200_h_150".
		if (!cdn && !StringUtils.endsWith(type, "png")) {
			sb.append(rand);
			if (Integer.valueOf(height).intValue() <= 0) {
				sb.append("--w_");
				sb.append(width);
			} else {
				sb.append("--w_");
				sb.append(width);
				sb.append("_h_");
				sb.append(height);
			}
		}
		// Any extension other than png or jpg is replaced, e.g. "/p/a.webp" at 200x150 without cdn
		// becomes server + "/p/a--w_200_h_150.jpg"; with cdn the replacement is png.
		if (StringUtils.endsWithIgnoreCase(type, "png") || StringUtils.endsWithIgnoreCase(type, "jpg") || StringUtils.endsWithIgnoreCase(type, "JPG")
				|| StringUtils.endsWithIgnoreCase(type, "PNG")) {
		} else {
			if (cdn) {
				type = "png";
			} else {
				type = "jpg";
			}
		}

		String img = sb.toString().trim();

		String imgUrl = img + "." + type;

		allUrlsMap.put(imgUrl, url);
		return imgUrl;
	}

	/**
	 * 商品详情裁剪方式
	 */
	private static String YunImageUrl_GoodsDetail(String url, String width, String height, boolean cdn, int sign) {
		StringBuffer sb = new StringBuffer("");
		// Prefixes the host like YunImageUrl but skips the isYunUrl check and always uses m_lfit
		// with only a width.
		if (YunMode) {
			String img;
			if (!StringUtils.startsWith(url, "http")) {
				// A configured YunServerUrlArr[0] is used in place of YUN_SERVER_URL for relative
				// paths.
				if (YunServerUrlArr != null && YunServerUrlArr.length > 0) {
					if (url.startsWith("/", 0)) {
						sb.append(YunServerUrlArr[0]);
						sb.append(url);
					} else {
						sb.append(YunServerUrlArr[0]);
						sb.append("/");
						sb.append(url);
					}
				} else {
					if (url.startsWith("/", 0)) {
						sb.append(YUN_SERVER_URL);
						sb.append(url);
					} else {
						sb.append(YUN_SERVER_URL);
						sb.append("/");
						sb.append(url);
					}
				}

				img = sb.toString();
			} else {
				// For absolute URLs, the part from the last "?" onward is dropped, so earlier
				// processing parameters are replaced rather than stacked.
				int dotIndex = StringUtils.lastIndexOf(url, '?');
				if (dotIndex != -1) {
					img = StringUtils.substring(url, 0, dotIndex).trim();
				} else {
					img = url;
				}
				sb.append(img);
			}
			if (!img.contains(".png") && !img.contains(".jpg") && !img.contains(".JPG") && !img.contains(".PNG")) {
				int dotIndex = StringUtils.lastIndexOf(url, '.');
				String imgName = StringUtils.substring(url, 0, dotIndex).trim();
				String type = StringUtils.substring(url, dotIndex + 1, url.length()).trim();

				Pattern pattern = Pattern.compile("--[w_[0-9]+_h_[0-9]+|[0-9]+x[0-9]+].");
				Matcher matcher = pattern.matcher(url);
				// If there is no png/jpg in the name and no size suffix, the result is the URL
				// plus ".jpg" (or ".png" for cdn) with no resize parameters.
				if (!matcher.find()) {
					if (!cdn) {
						type = ".jpg";
					} else {
						type = ".png";
					}
					sb.setLength(0);
					return sb.append(img).append(type).toString();
				}
				matcher.group();
				imgName = url.substring(0, matcher.start());
				String param = "";
				if (cdn) {
					param = ".png?";
				} else {
					param = ".jpg?";
				}
				sb.setLength(0);
				sb.append(imgName);
				sb.append(param);
			}
			sb.append(imgResize_GoodsDetail);
			sb.append(",w_");
			sb.append(width);
		}
		String imgUrl = sb.toString().trim();
		allUrlsMap.put(imgUrl, url);
		return imgUrl;
	}

	/**
	 * Builds the OSS form used whenever YunMode is set; sign selects the crop mode.
	 */
	private static String YunImageUrl(String url, String width, String height, boolean cdn, int sign) {
		StringBuffer sb = new StringBuffer("");
		if (YunMode) {
			String img;
			if (!StringUtils.startsWith(url, "http")) {
				if (YunServerUrlArr != null && YunServerUrlArr.length > 0) {
					if (url.startsWith("/", 0)) {
						sb.append(YunServerUrlArr[0]);
						sb.append(url);
					} else {
						sb.append(YunServerUrlArr[0]);
						sb.append("/");
						sb.append(url);
					}
				} else {
					if (url.startsWith("/", 0)) {
						sb.append(YUN_SERVER_URL);
						sb.append(url);
					} else {
						sb.append(YUN_SERVER_URL);
						sb.append("/");
						sb.append(url);
					}
				}

				img = sb.toString();
			} else {
				// Absolute URLs whose host isYunUrl does not recognise come back unchanged, since
				// that host would not understand the processing query.
				if (!isYunUrl(url)) {
					//非云端图片直接返回原图
					return url;
				}
				int dotIndex = StringUtils.lastIndexOf(url, '?');
				if (dotIndex != -1) {
					img = StringUtils.substring(url, 0, dotIndex).trim();
				} else {
					img = url;
				}
				sb.append(img);
			}
			if (!img.contains(".png") && !img.contains(".jpg") && !img.contains(".JPG") && !img.contains(".PNG")) {
				int dotIndex = StringUtils.lastIndexOf(url, '.');
				String imgName = StringUtils.substring(url, 0, dotIndex).trim();
				String type = StringUtils.substring(url, dotIndex + 1, url.length()).trim();

				Pattern pattern = Pattern.compile("--[w_[0-9]+_h_[0-9]+|[0-9]+x[0-9]+].");
				Matcher matcher = pattern.matcher(url);
				if (!matcher.find()) {
					if (!cdn) {
						type = ".jpg";
					} else {
						type = ".png";
					}
					sb.setLength(0);
					return sb.append(img).append(type).toString();
				}
				matcher.group();
				if (StringUtils.startsWith(url, "http")) {
					imgName = url.substring(0, matcher.start());
				} else {
					// For relative input, img is the host prefix followed by url, so img.length()
					// - url.length() is the prefix length. Adding matcher.start() moves the match
					// position from url into img.
					imgName = img.substring(0, img.length() - url.length() + matcher.start());
				}
				String param = "";
				if (cdn) {
					param = ".png?";
				} else {
					param = ".jpg?";
				}
				sb.setLength(0);
				sb.append(imgName);
				sb.append(param);
			}

			// Example: "a/b.jpg" with "300", "0" and sign 0 gives YUN_SERVER_URL +
			// "/a/b.jpg?x-oss-process=image/resize,m_fill,w_300/quality,q_90".
			if (sign == 1) {
				sb.append(imgResize_GoodsDetail);
				sb.append(",w_");
				sb.append(width);
			} else if (sign == 2) {
				sb.append(imgResize_GoodsDetail_Bannar);
				if (Integer.valueOf(height).intValue() <= 0) {
					sb.append(",w_");
					sb.append(width);
				} else {
					Log.i("mip_url1", "YunImageUrl: " + height);
					sb.append(",w_");
					sb.append(width);
					sb.append(",h_");
					sb.append(height);
				}
			} else {
				sb.append(imgResize);
				if (Integer.valueOf(width).intValue() > 0) {
					sb.append(",w_");
					sb.append(width);
				}
				if (Integer.valueOf(height).intValue() > 0) {
					Log.i("mip_url2", "YunImageUrl: " + height);
					sb.append(",h_");
					sb.append(height);
				}
				sb.append(imgResize_end);
			}
		}
		String imgUrl = sb.toString().trim();
		allUrlsMap.put(imgUrl, url);
		return imgUrl;
	}




	/**
	 * 清洗url格式，获取云端前缀 默认不切割图片格式
	 * @param originUrl 兼容以http和非http开头的图片url
	 */
	public static String getImageUrl(String originUrl) {
		final String imgUrl;
		// Null or whitespace-only input returns "" before fillUrl is reached.
		if(com.blankj.utilcode.util.StringUtils.isTrimEmpty(originUrl))
			return "";
		imgUrl = fillUrl(originUrl);

		return imgUrl;
	}

	/**
	 * Null or blank input is returned as it is. A string that RegexUtils.isURL accepts is also
	 * returned unchanged, with no resize parameters; everything else goes through getImageUrl with
	 * the size.
	 */
	public static String getGlideUrl(String originUrl, int width, int height){
		String url;
		if (com.blankj.utilcode.util.StringUtils.isTrimEmpty(originUrl)) {
			return originUrl;
		}else if(RegexUtils.isURL(originUrl)){
			url = originUrl;
		}else {
			url = getImageUrl(originUrl, width, height);
		}
		return url;
	}

	/**
	 * 清洗url格式，获取云端前缀 有切割图片
	 * @param originUrl 兼容以http和非http开头的图片url
	 * @param height 为0表示不需要这个值
	 */
	public static String getImageUrl(String originUrl, int width, int height) {
		final String imgUrl;
		// Inputs shorter than five characters are rejected along with blank ones.
		if (com.blankj.utilcode.util.StringUtils.isTrimEmpty(originUrl) || originUrl.length() < 5)
			return "";

		StringBuilder sb = new StringBuilder();
		sb.append(fillUrl(originUrl));
		// Parameters are added only when a size is positive: (0, 0) returns just the filled URL,
		// and (120, 0) adds "?x-oss-process=image/resize,m_fill,w_120/quality,q_90".
		if (width > 0 || height > 0) {
			sb.append(RESIZE_HEAD);
			if (width > 0) {
				sb.append(",w_");
				sb.append(width);
			}
			if (height > 0) {
				sb.append(",h_");
				sb.append(height);
			}
			sb.append(RESIZE_END);
		}
		imgUrl = sb.toString();
		return imgUrl;
	}


	/**
	 * 将非url格式的路径填充为正规的url
	 */
	private static String fillUrl(String path){
		String url = path;
		if (!RegexUtils.isURL(path)) {
			StringBuilder sb = new StringBuilder();
			// Only the branch without a leading slash strips the query with cleanUrl; a path
			// starting with "/" keeps any "?..." part.
			if (path.startsWith("/", 0)) {
				sb.append(YUN_SERVER_URL);
				sb.append(path);
			} else {
				sb.append(YUN_SERVER_URL);
				sb.append("/");
				sb.append(cleanUrl(path));
			}
			url = sb.toString();
		}
		return url;
	}

	/**
	 * 获取url中 ？ 以前的部分
	 */
	public static String cleanUrl(String path){
		// Cuts at the last "?" and trims, e.g. "a/b.jpg?x=1" becomes "a/b.jpg"; a path without "?"
		// is returned as it is.
		int dotIndex = path.lastIndexOf('?');
		if (dotIndex != -1) {
			path = path.substring(0, dotIndex).trim();
		}
		return path;
	}

	private static boolean isYunUrl(String url) {
		// A plain substring match: the literal host, the host name of YUN_SERVER_URL, or any
		// configured YunServerUrlArr host anywhere in the URL makes it count.
		if (url.contains("pic.shop.example") || containsHost(url, YUN_SERVER_URL)) {
			return true;
		}
		String[] arr = YunServerUrlArr;
		if (arr != null) {
			for (String host : arr) {
				if (containsHost(url, host)) {
					return true;
				}
			}
		}
		return false;
	}

	private static boolean containsHost(String url, String host) {
		if (host == null) {
			return false;
		}
		int i = host.indexOf("://");
		String name = i == -1 ? host : host.substring(i + 3);
		return !name.isEmpty() && url.contains(name);
	}

}
