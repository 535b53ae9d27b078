/*
 * Uploads images to OSS storage through OssService and tracks each upload by object key. upload()
 * records every expected key in mImagePutMap and starts an async put. ossCallBack then records the
 * returned URL in mImageHttpUrlsMap, or deletes the object if remove() marked it in the meantime,
 * and notifies the listeners. isFinish() compares the sizes of the two maps.
 */
package com.talnetra.fx.upload;

import android.os.Handler;
import android.os.Message;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.talnetra.fx.App;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.upload.oss.service.OssService;
import com.talnetra.fx.utils.ImageUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class UploadAliyun {
    //默认线程数
    private static int mDefaultThreadsNum = 4;
    //删除列表
    private ArrayList<String> removeList = new ArrayList<String>();
    //oss服务对象
    private OssService mService;
    private Integer mCurRunning = 0;
    /**
     * OssService reports keys without a leading slash, so one is added to match the keys in the
     * local maps and in removeList.
     */
    private OssService.OssCallBack ossCallBack = new OssService.OssCallBack() {
        @Override
        public void onSuccess(String objectKey, String httpUrl) {
            String removeFileName = "/" + objectKey;
            // A file that was removed while its upload was in flight is deleted from storage again
            // and dropped from tracking instead of being recorded.
            if (removeList.size() > 0 && removeList.contains(removeFileName)) {
                try {
                    mService.deleteImage(objectKey);
                } catch (ClientException e) {
                    e.printStackTrace();
                } catch (ServiceException e) {
                    e.printStackTrace();
                }
                removeList.remove(removeFileName);
                mImagePutMap.remove(removeFileName);
            } else {
                mImageHttpUrlsMap.put(removeFileName, httpUrl);
            }
            // aliYunUploadInterface learns whether all tracked uploads are accounted for, while
            // callback gets this one upload's URL, also for an object that was just deleted.
            if (aliYunUploadInterface != null)
                aliYunUploadInterface.onFinish(isFinish());
            if (callback != null)
                callback.onFinish(true, httpUrl);
        }

        @Override
        public void onFail(String objectKey) {
            // Dropping the failed key lets isFinish() still become true: 3 puts with 2 successes
            // and 1 failure leave both maps at size 2. aliYunUploadInterface is not notified on
            // this path.
            String putFileName = "/" + objectKey;
            if (mImagePutMap.containsKey(putFileName)) {
                mImagePutMap.remove(putFileName);
            }
            if (callback != null)
                callback.onFinish(false, null);

        }
    };

    private Map<String, String> mImageHttpUrlsMap = new HashMap<String, String>();
    private Map<String, String> mImagePutMap = new HashMap<String, String>();
    private Handler mProgressHandler;
    private AliYunUploadInterface aliYunUploadInterface;

    private UploadCallback callback;

    public AliYunUploadInterface getAliYunUploadInterface() {
        return aliYunUploadInterface;
    }

    public void setAliYunUploadInterface(AliYunUploadInterface aliYunUploadInterface) {
        this.aliYunUploadInterface = aliYunUploadInterface;
    }

    public interface AliYunUploadInterface {
        void onFinish(boolean success);
    }

    public void setUploadListener(UploadCallback callback) {
        this.callback = callback;
    }

    public interface UploadCallback {
        void onFinish(boolean success, String resultUrl);
    }

    /**
     * The thread count also overwrites the static default, so a later create() without an argument
     * reuses the last count given.
     */
    private UploadAliyun(int threadsNum) {
        mDefaultThreadsNum = threadsNum;
        initService();
    }

    public static UploadAliyun create() {
        //每次都重新创建对象
        UploadAliyun instance = new UploadAliyun(mDefaultThreadsNum);
        return instance;
    }

    public static UploadAliyun create(int threadsNum) {
        //每次都重新创建对象
        UploadAliyun instance = new UploadAliyun(threadsNum);
        return instance;
    }

    public void setProgressHandler(Handler progressHandler) {
        mProgressHandler = progressHandler;
    }

    /**
     * Builds the OSS client once per instance. Credentials come from a token endpoint under the
     * API base URL, and the thread count caps concurrent requests; timeouts are 15 s and a failed
     * request is retried up to 2 times.
     */
    private void initService() {
        if (mService == null) {
            //设置图片存储空间
            String bucketName = "example-bucket";
            //设置签名授权服务器
            OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(ApiRetrofit.getInstance().getRetrofit().baseUrl() + "common/oss/getToken");
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时
            conf.setSocketTimeout(15 * 1000); // socket超时
            conf.setMaxConcurrentRequest(mDefaultThreadsNum); // 最大并发请求数
            conf.setMaxErrorRetry(2); // 失败后最大重试次数
            OSSClient oss = new OSSClient(App.getContext(), "http://oss-cn-shanghai.aliyuncs.com",
                    credentialProvider, conf);

            mService = new OssService(oss, bucketName, ossCallBack);
        }
    }

    /**
     * Marks the named file for deletion, forgets any recorded URL or pending put for it, and
     * deletes the object from storage. The mark also lets ossCallBack delete the object if its
     * upload finishes later.
     */
    public void remove(String fileName) {
        String fullFileName = "/sources/shareorder/image/" + fileName + ".jpg";
        if (!removeList.contains(fullFileName)) {
            removeList.add(fullFileName);
        }

        if (mImageHttpUrlsMap != null && mImageHttpUrlsMap.size() > 0 && mImageHttpUrlsMap.containsKey(fullFileName)) {
            mImageHttpUrlsMap.remove(fullFileName);
        }
        if (mImagePutMap != null && mImagePutMap.size() > 0 && mImagePutMap.containsKey(fullFileName)) {
            mImagePutMap.remove(fullFileName);
        }
        String objectName = "sources/shareorder/image/" + fileName + ".jpg";
        try {
            // Storage errors are only printed, so the local state stays cleared even when the
            // remote delete fails.
            mService.deleteImage(objectName);
        } catch (ClientException e) {
            e.printStackTrace();
        } catch (ServiceException e) {
            e.printStackTrace();
        }
    }

    /**
     * fileName must be in the slash-prefixed key form, e.g. /sources/shareorder/image/<uuid>.jpg.
     */
    public String getHttpUrl(String fileName) {
        if (mImageHttpUrlsMap != null) {
            return mImageHttpUrlsMap.get(fileName);
        }
        return null;
    }

    public Collection<String> getHttpUrls() {
        return mImageHttpUrlsMap == null ? null : mImageHttpUrlsMap.values();
    }

    public Set<String> getPicNames() {
        return mImageHttpUrlsMap == null ?
                null
                : mImageHttpUrlsMap.keySet();
    }

    /**
     * Joins the keys, not the URLs, with '|': keys /a.jpg and /b.jpg give /a.jpg|/b.jpg. The order
     * follows the HashMap, and an empty map gives an empty string.
     */
    public String getHttpUrlsString() {
        StringBuilder urls = new StringBuilder();
        if (mImageHttpUrlsMap != null && mImageHttpUrlsMap.size() > 0) {
            int c = 0;
            for (Iterator<String> iterator = getPicNames().iterator(); iterator.hasNext(); ) {
                String next = iterator.next();
                if (c == 0)
                    urls.append(next);
                else urls.append("|" + next);
                c++;
            }
        }
        return urls.toString();
    }

    /**
     * Wraps a single key/value pair in a map as the message object; sendMessage drops the message
     * when no progress handler is set.
     */
    private Message createMessage(String key, int value) {
        Map<String, Integer> messageMap = new HashMap<String, Integer>();
        messageMap.put(key, value);
        Message message = new Message();
        message.obj = messageMap;
        return message;
    }

    private void sendMessage(String key, int value) {
        Message message = createMessage(key, value);

        if (mProgressHandler != null) {
            mProgressHandler.sendMessage(message);
        }
    }

    /**
     * Each file first goes through ImageUtil.checkImageSizeSmall. The returned path is what gets
     * uploaded and stored under the uuid-based key.
     */
    public void upload(UploadPacket[] packets) {
        for (int i = 0; i < packets.length; i++) {
            UploadPacket item = packets[i];
            String name = ImageUtil.checkImageSizeSmall(item.filePath);
            if (removeList.size() > 0 && removeList.contains(name)) {
                removeList.remove(name);
            }
            String key = "/sources/shareorder/image/" + item.uuid + ".jpg";
            mImagePutMap.put(key, name);
            // Because the key is registered before the async put starts, isFinish() stays false
            // until this upload's result arrives.
            mService.asyncPutImage(item.uuid, name, item.floderPath);
        }
    }

    /**
     * Puts the file as given, without the size check and without an entry in mImagePutMap.
     */
    public void uploadSingle(UploadPacket packet) {
        mService.asyncPutImage(packet.uuid, packet.filePath, packet.floderPath);
    }

    /**
     * Also true when nothing was uploaded, since both maps are then empty.
     */
    public boolean isFinish() {
        return mImagePutMap.size() == mImageHttpUrlsMap.size();
    }
}
