/*
 * Decrypts one chapter's content off the main thread and hands the chapter back through a
 * callback. Building the task starts the work, so callers only construct it. The background step
 * overwrites the content in place with ContentCipherUtil's result under its shared key, and
 * onPostExecute delivers the same object with code 0.
 */
package com.velnomex.manhua.reader;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.model.ReaderChapter;
import com.velnomex.manhua.http.ApiUtil;
import com.velnomex.manhua.utils.ContentCipherUtil;

import java.util.concurrent.Executors;

@SuppressLint("StaticFieldLeak")
class DecryptTask extends AsyncTask<ReaderChapter, Void, ReaderChapter> {

    private OnSeraCallBack<ReaderChapter> callBack;

    public DecryptTask(ReaderChapter cha, OnSeraCallBack<ReaderChapter> callBack) {
        this.callBack = callBack;
        // A new cached pool per task keeps it from waiting behind other AsyncTasks on the default
        // serial executor.
        executeOnExecutor(Executors.newCachedThreadPool(), cha);
    }

    @Override
    protected ReaderChapter doInBackground(ReaderChapter... ch) {
        ReaderChapter cha = ch[0];
        try {
            cha.setContent(ContentCipherUtil.decrypt(cha.getContent(), ContentCipherUtil.getKey()));
        } catch (Exception e) {
            // A failed decrypt is only reported; the chapter still returns with its encrypted
            // content and the callback still gets code 0.
            ApiUtil.get().收集错误信息("解析_2_异常", "", e.toString());
        }
        return cha;
    }

    @Override
    protected void onPostExecute(ReaderChapter cha) {
        super.onPostExecute(cha);
        callBack.onResult(0, cha);
    }
}
