/*
 * A lazily created singleton that turns each screen navigation into one method. Each method builds
 * an explicit Intent for the target activity, packs the arguments into named extras and starts it
 * from the given Context. Source and touch point go under 来源 and 触点. Book ids go under book_id for
 * the detail and comment screens but under bookId for the pay and reader screens. The open*
 * methods only forward to start* methods, and showOpenScreen asks a remote call before launching.
 * Some launches catch and print exceptions, while others let them reach the caller.
 */
package com.velnomex.manhua.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cyririx.lib.Hapi;
import com.cyririx.lib.bean.OpenScreenBean;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.name.AttributeValues;
import com.cyririx.lib.utils.Toast;
import com.velnomex.manhua.R;
import com.velnomex.manhua.pay.ActivityPayYear;
import com.velnomex.manhua.pay.NewPayActivity;
import com.velnomex.manhua.pay.PayVipActivity;
import com.velnomex.manhua.pay.SubCoinsActivity;
import com.velnomex.manhua.ui.activity.BindActivity;
import com.velnomex.manhua.ui.activity.BookDetailActivity;
import com.velnomex.manhua.ui.activity.BookListActivity;
import com.velnomex.manhua.ui.activity.FeedBackActivity;
import com.velnomex.manhua.ui.activity.HelpActivity;
import com.velnomex.manhua.ui.activity.KomentarActivity;
import com.velnomex.manhua.ui.activity.KomentarListActivity;
import com.velnomex.manhua.ui.activity.LoginDialogActivity;
import com.velnomex.manhua.ui.activity.NewTaskActivity;
import com.velnomex.manhua.ui.activity.OpenScreenActivity;
import com.velnomex.manhua.ui.activity.SearchActivity;
import com.velnomex.manhua.ui.activity.UserBenefitActivity;
import com.velnomex.manhua.web.WebViewActivity;

import perfect.planet.reader.NewReaderActivity;

/**
 * 页面跳转帮助类
 */
public class PageJumper {
    /**
     * Marked volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile PageJumper instance;

    private PageJumper() {}

    /**
     * The unlocked null check skips synchronization once the instance exists, and the second check
     * inside the lock stops two threads that both saw null from each creating one.
     */
    public static PageJumper getInstance() {
        if (instance == null) {
            synchronized (PageJumper.class) {
                if (instance == null) {
                    instance = new PageJumper();
                }
            }
        }
        return instance;
    }

    public void startBookDetail(Context context, @AttributeValues String from, int bookId) {
        Intent intent1 = new Intent();
        intent1.setClass(context, BookDetailActivity.class);
        intent1.putExtra("来源", from);
        intent1.putExtra("book_id", bookId);
        context.startActivity(intent1);
    }

    public void startBookDetailWithFlag(Context context,@AttributeValues String from, String flag,int bookId){
        Intent intent1 = new Intent();
        intent1.setClass(context, BookDetailActivity.class);
        intent1.putExtra("来源", from);
        intent1.putExtra("flag", flag);
        intent1.putExtra("book_id", bookId);
        context.startActivity(intent1);
    }

    /**
     * Any exception from startActivity, such as ActivityNotFoundException, is printed and
     * swallowed, so callers cannot tell whether the screen opened.
     */
    public void startFeedBack(Context context) {
        try {
            context.startActivity(new Intent(context, FeedBackActivity.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void startHelp(Context context) {
        try {
            context.startActivity(new Intent(context, HelpActivity.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void startKomentar(Context context, int bookId, int chapterId) {
        try {
            Intent intent = new Intent(context, KomentarActivity.class);
            intent.putExtra("book_id", bookId);
            intent.putExtra("chapter_id", chapterId);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void startKomentarList(Context context, int bookId, int chapterId) {
        try {
            Intent intent = new Intent(context, KomentarListActivity.class);
            intent.putExtra("book_id", bookId);
            intent.putExtra("chapter_id", chapterId);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes -1 and an empty name, which are exactly the values that make
     * startBookListByTypeAndTag leave out both tag extras.
     */
    public void startBookListByType(Context context, int type) {
        startBookListByTypeAndTag(context, type, -1, "");
    }

    /**
     * The tag extras are optional and tested separately: the id only when tagId >= 0, so 0 counts
     * as a real id, and the name only when non-empty. Example: (context, 3, -1, "Action") puts the
     * type and name but no id.
     */
    public void startBookListByTypeAndTag(Context context, int type, int tagId, String tagName) {
        Intent intent1 = new Intent();
        intent1.setClass(context, BookListActivity.class);
        intent1.putExtra("书籍—列表—类型", type);
        if (tagId >= 0) {
            intent1.putExtra("书籍—分类—标签—ID", tagId);
        }
        if (!TextUtils.isEmpty(tagName)) {
            intent1.putExtra("书籍—分类—标签—名称", tagName);
        }
        context.startActivity(intent1);
    }

    public void startLoginDialog(Context context, @AttributeValues String from, @AttributeValues String touchPoint) {
        Toast.singleToast(R.string.toast_should_login);
        Intent intent = new Intent();
        intent.setClass(context, LoginDialogActivity.class);
        intent.putExtra("来源", from);
        intent.putExtra("触点", touchPoint);
        context.startActivity(intent);
    }

    /**
     * Only builds the Intent and never starts it, so the caller chooses how to launch it; type 1
     * separates this flow from startBindActivity, which sends type 2.
     */
    public Intent createBindIntent(Context context, @AttributeValues String from, @AttributeValues String touchPoint) {
        Intent intent = new Intent();
        intent.setClass(context, BindActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("来源", from);
        intent.putExtra("触点", touchPoint);
        return intent;
    }

    public void startBindActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, BindActivity.class);
        intent.putExtra("type", 2);
        context.startActivity(intent);
    }

    public void startNewPay(Context context, @AttributeValues String from, @AttributeValues String touchPoint, int bookId) {
        Intent intent = new Intent();
        intent.setClass(context, NewPayActivity.class);
        intent.putExtra("来源", from);
        intent.putExtra("触点", touchPoint);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }

    /**
     * Unlike most launchers, where is required: an empty or null value returns before
     * startActivity and nothing opens. The parameter from is stored under 来源 while where is stored
     * under from.
     */
    public void startPayVip(Context context, int bookId, String from, String where) {
        Intent intent = new Intent(context, PayVipActivity.class);
        intent.putExtra("来源", from);
        if (TextUtils.isEmpty(where)) {
            return;
        }
        intent.putExtra("from", where);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }

    public void startReader(Context context, @AttributeValues String from, @AttributeValues String touchPoint, int bookId, int chapterId) {
        try {
            Intent intent = new Intent(context, NewReaderActivity.class);
            intent.putExtra("来源", from);
            intent.putExtra("触点", touchPoint);
            intent.putExtra("bookId", bookId);
            intent.putExtra("chapterId", chapterId);
            // setFlags replaces all flags with SINGLE_TOP. If NewReaderActivity is already on top
            // of the task, that instance gets the intent through onNewIntent instead of a new one
            // being created, so it must re-read bookId and chapterId there.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same extras and flag as startReader plus flag, but without try/catch, so a failed launch
     * reaches the caller.
     */
    public void startReaderWithFlag(Context context, @AttributeValues String from, @AttributeValues String touchPoint,int bookId,String flag, int chapterId){
        Intent intent = new Intent(context, NewReaderActivity.class);
        intent.putExtra("来源", from);
        intent.putExtra("触点", touchPoint);
        intent.putExtra("flag", flag);
        intent.putExtra("bookId", bookId);
        intent.putExtra("chapterId", chapterId);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public void startPayYear(Context context, @AttributeValues String from, @AttributeValues String touchPoint, int bookId) {
        Intent intent1 = new Intent();
        intent1.setClass(context, ActivityPayYear.class);
        intent1.putExtra("来源", from);
        intent1.putExtra("触点", touchPoint);
        intent1.putExtra("bookId", bookId);
        context.startActivity(intent1);
    }

    public void startSearch(Context context) {
        Intent intent1 = new Intent();
        intent1.setClass(context, SearchActivity.class);
        context.startActivity(intent1);
    }

    /**
     * Same rule as startPayVip: an empty or null where ends the call before any launch, even
     * though 来源 and 触点 are already set.
     */
    public void startSubCoins(Context context, String from, String touchPoint, String where, int bookId) {
        Intent intent = new Intent(context, SubCoinsActivity.class);
        intent.putExtra("来源", from);
        intent.putExtra("触点", touchPoint);
        if (TextUtils.isEmpty(where)) {
            return;
        }
        intent.putExtra("from", where);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }

    public void startNewTask(Context context, @AttributeValues String from, @AttributeValues String touchPoint) {
        Intent intent = new Intent();
        intent.setClass(context, NewTaskActivity.class);
        intent.putExtra("来源", from);
        intent.putExtra("触点", touchPoint);
        context.startActivity(intent);
    }

    /**
     * books is a plain string passed through unparsed, and the source goes under from rather than
     * 来源.
     */
    public void startUserBenefit(Context context, String from, String books) {
        try {
            Intent intent = new Intent(context, UserBenefitActivity.class);
            intent.putExtra("from", from);
            intent.putExtra("新人福利页_推荐书籍列表_数据", books);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty or null url returns without opening anything; title is passed through even when
     * empty.
     */
    public void startWebView(Context context, String title, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent1 = new Intent();
        intent1.setClass(context, WebViewActivity.class);
        intent1.putExtra("title", title);
        intent1.putExtra("url", url);
        context.startActivity(intent1);
    }

    /**
     * The task centre's names for the pages above: the SVIP page, the coin store, the coin
     * subscription and a web page.
     */
    public void openPage(Context context, int bookId, String from, String where) {
        // Delegates unchanged, so an empty where opens nothing here too.
        startPayVip(context, bookId, from, where);
    }

    public void openRechargePage(Context context, @AttributeValues String from, @AttributeValues String touchPoint, int bookId) {
        startNewPay(context, from, touchPoint, bookId);
    }

    public void openPurchasePage(Context context, String from, String touchPoint, String where, int bookId) {
        startSubCoins(context, from, touchPoint, where, bookId);
    }

    public void openWebPage(Context context, String title, String url) {
        startWebView(context, title, url);
    }

    /**
     * The launch is asynchronous: the captured context is only used when the 开屏页 callback fires,
     * so it must still be usable then.
     */
    public void showOpenScreen(int bookId, Context context) {
        Hapi.get().开屏页(bookId, new OnSeraCallBack<OpenScreenBean>() {
            @Override
            public void onResult(int total, OpenScreenBean data) {
                // Only a total of exactly 1 with a non-null bean opens the screen; any other total
                // is ignored.
                if (total == 1 && data != null) {
                    // The caller's simple class name serves both as the skip test below and as the
                    // from extra.
                    String from = context.getClass().getSimpleName();
                    if (TextUtils.equals("BookDetailActivity", from)) {
                        // On a book detail screen, a jumpType 4 entry whose jumpValue equals the
                        // current book id as text is skipped. Example: currentBookId 1024 with
                        // jumpValue "1024" returns here, while "2048" goes on to open.
                        if (data.jumpType == 4 && TextUtils.equals(data.jumpValue, BookDetailActivity.currentBookId + "")) {
                            return;
                        }
                    }
                    Intent i = new Intent(context, OpenScreenActivity.class);
                    // Android requires NEW_TASK when startActivity is called from a Context that
                    // is not an Activity.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("from", from);
                    i.putExtra("数据", data);
                    context.startActivity(i);
                }
            }
        });
    }
}
