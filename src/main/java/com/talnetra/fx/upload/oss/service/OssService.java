package com.talnetra.fx.upload.oss.service;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Puts files into one OSS bucket and deletes them. An object's key is folder + object name.
 */
public class OssService {
    private final OSS mOss;
    private final String mBucket;
    private final OssCallBack mCallBack;

    public OssService(OSS oss, String bucket, OssCallBack callBack) {
        this.mOss = oss;
        this.mBucket = bucket;
        this.mCallBack = callBack;
    }

    /**
     * Uploads localFile as folder + object. The result comes back on an OSS worker thread with the
     * object key, and on success also the local file that was put.
     */
    public void asyncPutImage(String object, final String localFile, String folder) {
        PutObjectRequest put = new PutObjectRequest(mBucket, folder + object, localFile);
        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                mCallBack.onSuccess(request.getObjectKey(), localFile);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                mCallBack.onFail(request.getObjectKey());
            }
        });
    }

    /**
     * Deletes the object with this key; blocks until OSS answers.
     */
    public void deleteImage(String objectKey) throws ClientException, ServiceException {
        mOss.deleteObject(new DeleteObjectRequest(mBucket, objectKey));
    }

    public interface OssCallBack {
        void onSuccess(String objectKey, String localFile);

        void onFail(String objectKey);
    }
}
