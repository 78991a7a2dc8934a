/*
 * Downloads a URL into a file, resuming from the file's current length. download first gets the
 * total size with a synchronous request on the calling thread. An io-thread Flowable then requests
 * the missing range, writes each chunk at the matching offset and emits the bytes written. A
 * main-thread subscriber forwards changed counts to OnDownLoadCallBack, while pause, restart and
 * cancel set volatile flags that the read loop polls.
 */
package com.cyririx.lib.http;

import android.annotation.SuppressLint;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscription;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

@SuppressLint("CheckResult")
public class DownLoad {
    /**
     * Volatile so the io-thread loop sees the change. Nothing resets it, so it stays true for
     * later download calls on this instance.
     */
    private volatile boolean 取消 = false;
    private volatile boolean 暂停 = false;

    public void cancel() {
        this.取消 = true;
    }
    /**
     * The loop holds the chunk it has read until restart or cancel, so no bytes are lost.
     */
    public void pause() {
        this.暂停 = true;
    }
    public void restart() {
        this.暂停 = false;
    }

    public void download(String url, File save, OnDownLoadCallBack callBack)
    {
        // This is the resume offset; a missing file has length 0, so the download starts from byte
        // 0.
        long 已下载 = save.length();
        // This is 0 when the size request throws or fails; OkHttp reports -1 for an unknown
        // length.
        long 总大小 = 总大小(url);
        callBack.onStart(总大小);
        Flowable.<Long>create(emitter -> {
            // These two branches call the callback directly on the io thread and emit nothing to
            // the subscriber.
            if (总大小 == 0L){
                callBack.onError(new Throwable("包体大小为0"));
            }
            else if (已下载 == 总大小) {
                callBack.onComplete();
            } else {
                // With 300 bytes on disk and a total of 1000, the header is bytes=300-1000.
                Request request = new Request.Builder().addHeader("RANGE", "bytes=" + 已下载 + "-" + 总大小).url(url).get().build();
                // An exception thrown here, outside the try, still reaches onError through
                // Flowable.create.
                Response response = new OkHttpClient().newCall(request).execute();
                InputStream inputStream = null;
                RandomAccessFile randomAccessFile = null;
                try {
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        inputStream = body.byteStream();
                        randomAccessFile = new RandomAccessFile(save, "rw");
                        randomAccessFile.seek(已下载);
                        byte[] bytes = new byte[1024];
                        // 本次下载已写入的字节数
                        long progress = 0L;
                        emitter.onNext(0L);
                        int len;
                        while ((len = inputStream.read(bytes)) != -1) {
                            if (取消) {
                                break;
                            }
                            // Setting 取消 also ends the wait; the held chunk is still written, and
                            // the next pass breaks.
                            while (暂停 && !取消) {
                                Thread.sleep(100);
                            }
                            randomAccessFile.write(bytes, 0, len);
                            // After resuming at 300, two full 1024-byte reads make progress 2048,
                            // not 2348.
                            progress += len;
                            emitter.onNext(progress);
                        }
                        // 取消时不回调完成
                        if (len == -1) {
                            body.close();
                            emitter.onComplete();
                        }
                    } else {
                        emitter.onError(new IOException("HTTP " + response.code()));
                    }
                } catch (IOException e) {
                    emitter.onError(e);
                } finally {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (randomAccessFile != null) {
                        randomAccessFile.close();
                    }
                    // Deleting the partial file makes a later download start again from byte 0.
                    if (取消) {
                        save.delete();
                    }
                }
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new FlowableSubscriber<Long>() {


                    long last;
                    @Override
                    public void onSubscribe(Subscription subscription) {
                        subscription.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // last starts at 0, so the initial 0 never reaches onLoading, and repeated
                        // values are skipped.
                        if (last != aLong){
                            last = aLong;
                            callBack.onLoading(aLong);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        callBack.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * Sends a full GET and closes the body unread, keeping only its declared length.
     */
    private long 总大小(String url) {
        long size = 0;
        Response response = null;
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        // 同步请求方法
        try {
            response = client.newCall(request).execute();
            if (response.isSuccessful()) { // 请求成功
                ResponseBody body = response.body();
                size = body.contentLength();
                body.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return size;
    }

}
