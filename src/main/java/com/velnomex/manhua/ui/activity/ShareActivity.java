/*
 * Shows a full-screen share sheet with four targets (Facebook, WhatsApp, copy link and other
 * apps), numbered as share types 1 to 4, in one of three modes picked from the "from" extra.
 * Content handed in by a web view is shared as is. A book id passed from the reader, or a book
 * picked from a horizontal list, is first sent to the share API, which returns the title, text and
 * URL to share. Targets other than Facebook finish the activity once handed off. Facebook results
 * come back through onActivityResult into the registered CallbackManager, and that callback
 * decides when to finish.
 */
package com.velnomex.manhua.ui.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.BookShareAdapter;

import com.bumptech.glide.Glide;
import com.facebook.share.model.ShareContent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventShare;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.share.FaceBook;
import com.cyririx.lib.share.Other;
import com.cyririx.lib.share.WhatsApp;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Toast;
import com.velnomex.manhua.R;
import com.velnomex.manhua.User;
import com.velnomex.manhua.bean.ShareInfoBean;
import com.velnomex.manhua.bean.ListBookBean2;
import com.velnomex.manhua.databinding.ActivityShareBinding;

import org.greenrobot.eventbus.EventBus;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import com.facebook.share.Sharer;

import com.facebook.share.widget.ShareDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ShareActivity extends Activity {


    private ShareDialog shareHelper;
    private CallbackManager shareCallbackManager;
    private ActivityShareBinding binding;
    private BookShareAdapter shareAdapter;
    /**
     * Used both as the request code given to registerCallback and as the only request code that
     * onActivityResult forwards, so the two must stay equal.
     */
    private final int shareType = 1;
    private Context context;
    /**
     * Zero means no book chosen yet. It is set from the intent in reader mode or by the adapter
     * callback in list mode, and it is read by requestShareInfo and reportShareTask.
     */
    private int bookId;


    /**
     * The view argument is not read. The Pair's first element says whether content was built and
     * its second holds the ShareContent. The dialog opens only when the first is true, and the
     * activity is left open so the Facebook callback can finish it.
     */
    private void shareToFacebook(String title, String description, String url,View view) {
        try {
            Pair pair = FaceBook.get().shareTo(context, title, description, url);
            if ((Boolean) pair.first) {
                shareHelper.show((ShareContent) pair.second);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Finishes right after handing off. If shareTo throws, the trace is printed and the sheet
     * stays open.
     */
    private void shareToWhatsapp(String title, String description, String url,View view) {
        try {
            WhatsApp.get().shareTo(context, title, description, url);
            finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void copyShareLink(String title, String description, String url,View view) {
        try {
            Other.get().copyLink(context, title, description, url);
            finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void shareToOthers(String title, String description, String url,View view) {
        try {
            Other.get().sendTo(context, title, description, url);
            finish();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Runs only when the "来源" extra equals "Welfare1", and returns otherwise. In web-view mode
     * bookId is still 0, so book_id 0 is sent.
     */
    private void reportShareTask(int bookId,int type){
        try {
            String st =getIntent().getStringExtra("来源");
            if(!st.equals("Welfare1"))return;

            HashMap<String, Object> params = User.params();
            params.put("book_id",bookId);
            params.put("site", App.get().getSite());
            params.put("type",type);

            new Http().get(Api.SHARE_TASK_FINISH(), params, new HttpCallBack() {
                @Override
                public void onResult(String res) {
                    try {
                        BaseBean fromJson = new Gson().fromJson(res, BaseBean.class);
                        // EventShare is posted for any response that parses, whatever its error
                        // code, and the server message is then shown as a toast.
                        EventBus.getDefault().post(new EventShare());
                        Toast.singleToast(fromJson.msg);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * With no book chosen it shows a toast and returns without finishing, so the user can still
     * pick one. Otherwise it shows the loader, fetches share data for bookId and passes type on to
     * shareByType.
     */
    private void requestShareInfo(int type) {

        if (bookId==0){
            Toast.singleToast(R.string.you_no_select_books);
            return;
        }

        binding.pageStatus.loading();

        HashMap<String, Object> params = User.params();
        params.put("book_id",bookId);

        new Http().get(Api.SHARE(), params, new HttpCallBack() {
            @Override
            public void onError(Throwable t) {
                // On a network error the loader is hidden, a toast is shown and the sheet closes.
                try {
                    binding.pageStatus.hide();
                    Toast.singleToast(R.string.network_err);
                }catch (Exception e){
                    e.printStackTrace();
                }
                finish();
            }

            @Override
            public void onResult(String res) {
                binding.pageStatus.hide();
                try {
                    ShareInfoBean shareBean = new Gson().fromJson(res, ShareInfoBean.class);
                    // Only error 0 goes on to share. A non-zero error shows the server message,
                    // and a parse failure closes the sheet without a message.
                    if (shareBean.error==0){
                        shareByType(type,shareBean.data.title,shareBean.data.content,shareBean.data.url);
                    }else {
                        Toast.singleToast(shareBean.msg);
                        finish();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    finish();
                }
            }
        });
    }

    /**
     * Maps type 1 to the Facebook dialog, 2 to WhatsApp, 3 to copy link and 4 to other apps,
     * following the same steps as the four direct share methods. Any other type does nothing and
     * leaves the sheet open.
     */
    private void shareByType(int type,String title, String description, String url ){
        try {
            if (type==1){
                Pair pair = FaceBook.get().shareTo(context, title, description, url);
                if ((Boolean) pair.first) {
                    shareHelper.show((ShareContent) pair.second);
                }
            }else if (type==2){
                WhatsApp.get().shareTo(context, title, description, url);
                finish();
            }else if (type==3){
                Other.get().copyLink(context, title, description, url);
                finish();
            }else if (type==4){
                Other.get().sendTo(context, title, description, url);
                finish();
            }
        }catch (Exception e){
                e.printStackTrace();
        }
    }

    //1书籍分享
    private void showBookShareList() {
        // Turns on the tip and the book list that the other modes hide, and left-aligns the title.
        binding.titleTv.setText(R.string.you_no_select_books);
        binding.titleTv.setGravity(Gravity.START);
        binding.tipTv.setVisibility(View.VISIBLE);
        binding.rv.setVisibility(View.VISIBLE);
        // 设置水平滚动
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rv.setLayoutManager(layoutManager);

        // The Object overload casts the item and passes it to the typed one, so a tap on a list
        // item only records its id as bookId. Sharing waits for a button press.
        shareAdapter = new BookShareAdapter(this, new OnSeraCallBack() {
            public void onResult(int position, ListBookBean2 book) {
                bookId = book.id;
            }

            @Override
            public void onResult(int position, Object book) {
                onResult(position, (ListBookBean2) book);
            }
        });
        binding.rv.setAdapter(shareAdapter);

        // Each button sends the selected book through requestShareInfo with its share type, from 1
        // for Facebook to 4 for more.
        binding.shareFacebookLay.setOnClickListener(this::onFacebookClick);
        binding.shareWhatsappLay.setOnClickListener(this::onWhatsappClick);
        binding.copyLinkLay.setOnClickListener(this::onCopyLinkClick);
        binding.shareMoreLay.setOnClickListener(this::onShareMoreClick);
        // The list is filled asynchronously. Until it arrives bookId stays 0 and the buttons only
        // show the no-book toast.
        loadShareBooks();
    }

    //2网页等传入内容的分享
    private void showShareButtons(String title, String description, String url) {
        binding.titleTv.setText(R.string.share_with_friends);
        binding.titleTv.setGravity(Gravity.CENTER_HORIZONTAL);
        binding.tipTv.setVisibility(View.GONE);
        binding.rv.setVisibility(View.GONE);
        // Each lambda captures the strings read from the intent, so these buttons share them
        // directly with no server round trip.
        binding.shareFacebookLay.setOnClickListener(v -> shareToFacebook(title, description, url, v));
        binding.shareWhatsappLay.setOnClickListener(v -> shareToWhatsapp(title, description, url, v));
        binding.copyLinkLay.setOnClickListener(v -> copyShareLink(title, description, url, v));
        binding.shareMoreLay.setOnClickListener(v -> shareToOthers(title, description, url, v));
    }

    //获取书籍列表
    private void loadShareBooks(){
        // Errors here show a toast but keep the sheet open. A non-zero error code leaves the
        // adapter without data.
        HashMap<String, Object> params = User.params();
        new Http().get(Api.分享书籍(), params, new HttpCallBack() {
            @Override
            public void onError(Throwable t) {
                try {
                    Toast.singleToast(R.string.network_err);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onResult(String res) {
                try {
                    // The envelope is read with JSONObject to check the error code, and then the
                    // "data" string is decoded by Gson into a list of ListBookBean2.
                    JSONObject obj = new JSONObject(res);
                    int error = obj.optInt("error");
                    String msg = obj.optString("msg");
                    if (error == 0) {
                        String data = obj.optString("data");
                        Type listType = new TypeToken<ArrayList<ListBookBean2>>() {}.getType();
                        List<ListBookBean2> merge = new Gson().fromJson(data,listType);
                        shareAdapter.setData(merge);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }




    /**
     * Needs binding to be inflated first. context must be set before any share call, because every
     * share helper receives it.
     */
    private void initShareViews() {
        context = this;
        binding.pageStatus.hide();
        // 2. 初始化 ShareDialog
        shareCallbackManager = CallbackManager.Factory.create();
        shareHelper = new ShareDialog(this);
        // Success reports the share task and then closes. Cancel and error close without
        // reporting.
        shareHelper.registerCallback(shareCallbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                // 分享成功回调
                reportShareTask(bookId,1);
                finish();
            }

            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onError(FacebookException error) {
                finish();
            }
        }, shareType);

        // 取消按钮
        binding.view.setOnClickListener(this::onBackClick);

        String from = getIntent().getStringExtra("from");
        // A missing "from" extra falls through to the book-list mode.
        if (TextUtils.equals(from, "WebViewActivity")) {
            // Mode 2: 显示四个按钮，点击分享对应内容
            binding.bookLay.setVisibility(View.GONE);
            String title = getIntent().getStringExtra("title");
            String description = getIntent().getStringExtra("content");
            String url = getIntent().getStringExtra("url");
            showShareButtons(title, description, url);
        } else if (TextUtils.equals(from, "NewReaderActivity")) {
            // NewReaderActivity - 传入的 book id
            bookId =  getIntent().getIntExtra("book_id",0);
            // A reader launch without a book_id closes at once, because nothing could be shared.
            if (bookId==0){
                finish();
                return;
            }
            binding.titleTv.setVisibility(View.GONE);
            binding.tipTv.setVisibility(View.GONE);
            binding.rv.setVisibility(View.GONE);

            String bookThumb = getIntent().getStringExtra("book_thumb");
            String bookTitle = getIntent().getStringExtra("book_title");

            // The default cover is shown both while loading and on a failed load.
            Glide.with(this)
                    .load(bookThumb)
                    .placeholder(R.drawable.default_book)
                    .error(R.drawable.default_book)
                    .into(binding.bookCoverIv);
            binding.bookTitleTv.setText(bookTitle);

            binding.bookLay.setVisibility(View.VISIBLE);

            // Same type numbers as list mode, but bookId comes from the intent, so no selection
            // step is needed.
            binding.shareFacebookLay.setOnClickListener(this::onBookFacebookClick);
            binding.shareWhatsappLay.setOnClickListener(this::onBookWhatsappClick);
            binding.copyLinkLay.setOnClickListener(this::onBookCopyLinkClick);
            binding.shareMoreLay.setOnClickListener(this::onBookShareMoreClick);
        }else {
            // Mode 1: 选择书籍分享
            binding.bookLay.setVisibility(View.GONE);
            showBookShareList();
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onFacebookClick(View v) {
        requestShareInfo(1);
    }

    private void onBookFacebookClick(View v) {
        requestShareInfo(1);
    }

    private void onWhatsappClick(View v) {
        requestShareInfo(2);
    }

    private void onBookWhatsappClick(View v) {
        requestShareInfo(2);
    }

    private void onCopyLinkClick(View v) {
        requestShareInfo(3);
    }

    private void onBookCopyLinkClick(View v) {
        requestShareInfo(3);
    }

    private void onShareMoreClick(View v) {
        requestShareInfo(4);
    }

    private void onBookShareMoreClick(View v) {
        requestShareInfo(4);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards only results whose request code matches shareType, which is where the
        // ShareDialog's result returns.
        if(1 == requestCode){
            shareCallbackManager.onActivityResult(requestCode,resultCode,data);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initShareViews, which reads binding. Setting the window to
        // match parent makes the sheet fill the screen.
        binding = ActivityShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBar.setStyle(this, R.color.transparent, true);
        overridePendingTransition(R.anim.bottom_in, R.anim.push_down_out);
        Language.get().applyChange(this);

        getWindow().setLayout(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);

        initShareViews();
    }

}
