package com.velnomex.manhua.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.BookDetailAdapter;
import app.adapter.BookDetailCommentAdapter;
import app.adapter.TagListAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.cyririx.lib.Hare;
import com.cyririx.lib.R;
import com.cyririx.lib.Sera;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.db.SeraCollectionBook_;
import com.cyririx.lib.event.EventBook;
import com.cyririx.lib.event.EventClick;
import com.cyririx.lib.event.EventFinish;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.model.Comment;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.statistics.utils.DfAnalytics;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Toast;
import com.velnomex.manhua.views.FlowLayoutManager;
import com.cyririx.lib.views.decoration.SpaceItemDecoration;
import com.velnomex.manhua.User;
import com.velnomex.manhua.bean.BookDetailBean;
import com.velnomex.manhua.bean.FullBookBean;
import com.velnomex.manhua.bean.book.BookBean;
import com.velnomex.manhua.databinding.ActivityBookdetailBinding;
import com.velnomex.manhua.http.ApiUtil;
import com.velnomex.manhua.utils.DebounceClickListener;
import com.velnomex.manhua.utils.DialogUtils;
import com.velnomex.manhua.utils.PageJumper;
import com.velnomex.manhua.utils.TextHighlighter;
import com.velnomex.manhua.views.ListenTipPopup;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import perfect.planet.bean.书籍内容;
import perfect.planet.bean.章节信息;
import perfect.planet.media.MediaActivity;

public class BookDetailActivity extends BaseActivity<ActivityBookdetailBinding> {
    private FullBookBean book;
    private TagListAdapter tagAdapter;
    private BookDetailAdapter hotBookAdapter;
    private BookDetailCommentAdapter commentAdapter;

    private int page;
    private Animation refreshAnimation;
    boolean hasBookInfo = false;

    private RelativeLayout.LayoutParams briefMoreParams;

    private BasePopupView listenTipPopup;

    private int bookId;
    public static int currentBookId;
    private Intent intent;

    private void initAppBarListener() {
        mBinding.appbarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            onAppBarOffset(appBarLayout, verticalOffset);
        });
    }

    private void updateBriefText(String fullText, String briefText, boolean isExpanded) {
        if (isExpanded) {
            mBinding.bookBriefTv.setText(fullText);
            mBinding.briefMoreIv.setImageResource(R.mipmap.arrow_right_up);
            // The arrow's bottom margin differs between states, 7dp when expanded and 10dp when
            // collapsed, so the icon lines up with the text's last line.
            briefMoreParams.setMargins(0, 0, 0, Screen.get().dpToPxInt(7f));
        } else {
            mBinding.bookBriefTv.setText(briefText);
            mBinding.briefMoreIv.setImageResource(R.mipmap.arrow_right);
            briefMoreParams.setMargins(0, 0, 0, Screen.get().dpToPxInt(10f));
        }

        mBinding.briefMoreIv.setLayoutParams(briefMoreParams);

        mBinding.briefMoreIv.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Each click rebinds both listeners with the flipped state, so the expanded flag
                // lives only in the listener closures, not in a field. briefMoreParams must
                // already be set by setDescription before this runs.
                updateBriefText(fullText, briefText, !isExpanded);
            }
        });

        mBinding.bookBriefTv.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                updateBriefText(fullText, briefText, !isExpanded);
            }
        });
    }

    private void loadBookDetail(int bookId) {
        // Two requests start together here: the detail through ApiUtil and the chapter list
        // through Http. Their callbacks may complete in either order.
        hasBookInfo = false;
        ApiUtil.get().getBook(bookId, new OnSeraCallBack<BookDetailBean.DataBean>() {
            @Override
            public void onResult(int what, BookDetailBean.DataBean dataBean) {
                // result code 40 is left unhandled
                if (what != 40) {
                    try {
                        if (what == 43) {
                            //获取书籍成功
                            hasBookInfo = true;
                            book = dataBean.book_info;
                            mBinding.tvReading.setText(Format.formatCount(dataBean.reads));
                            mBinding.tvSubscribe.setText(Format.formatCount(dataBean.collection));
                            mBinding.tvReceived.setText(Format.formatCount(dataBean.gift));
                            // Only the first gift entry's avatar is shown. An empty list leaves
                            // the previous avatar in place, and a null list throws into the catch
                            // below, which skips the rest of the binding.
                            if (dataBean.giftNew.size() > 0) {
                                mBinding.imRewardUser.setAvatar(dataBean.giftNew.get(0).avatar);
                            }
                            bindBottomButtons(book);
                            bindBookInfo(book);
                            mBinding.komentarTips.setText(String.format(getString(R.string.comment_num), dataBean.commentCount));
                            List<Comment> dataBeanComment = dataBean.comment;
                            if (dataBeanComment != null && dataBeanComment.size() > 0) {
                                commentAdapter.setData(dataBean.comment);
                                mBinding.komentarTipsTv.setVisibility(View.GONE);
                                mBinding.komentarRv.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.komentarRv.setVisibility(View.GONE);
                                mBinding.komentarTipsTv.setVisibility(View.VISIBLE);
                            }
                            mBinding.pageStatus.hide();
                        } else if (what == 42) {
                            // The retry shows the loading page again and reloads the whole detail,
                            // which includes a second chapter request.
                            mBinding.pageStatus.error(getResources().getColor(R.color.dialog_cancel_color), v -> {
                                try {
                                    mBinding.pageStatus.loadPage(getResources().getColor(R.color.dialog_cancel_color));
                                    loadBookDetail(bookId);
                                } catch (Exception e) {
                                }
                            });
                            Toast.singleToast(R.string.server_error);
                        } else {
                            //获取书籍失败处理
                            mBinding.pageStatus.empty(getResources().getColor(R.color.dialog_cancel_color));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        HashMap<String, Object> params = User.params();
        params.put("book_id", bookId);
        new Http()
                .json(Api.getBookInfo(), params, new HttpCallBack() {
                    @Override
                    public void onResult(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("error");
                            String msg = jsonObject.optString("msg");

                            // A nonzero error code leaves the chapter layout untouched, without
                            // any message.
                            if (code != 0) {
                                return;
                            }

                            String data = jsonObject.optString("data");
                            书籍内容 bundle = new Gson().fromJson(data, 书籍内容.class);
                            mBinding.bookChaptersLay.setBookInfo(bundle.bookInfo, bundle.userBookInfo);
                            mBinding.bookChaptersLay.setChapters(bundle.userChapterList);

                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }

                        // This uses the book field set by the other callback. If this response
                        // arrives first, or the detail failed, book is null and the resulting
                        // exception is swallowed, so no current chapter is marked.
                        try {
                            mBinding.bookChaptersLay.setChapter(book.chapter.id);
                        } catch (Exception e) {
                        }
                    }
                });
    }

    private void loadRecommendPage() {
        try {
            // Page 1 skips the loading view because the first load runs behind the full-page
            // loadPage state set in initViews.
            if (page > 1) {
                mBinding.pageStatus.loading();
            }

            HashMap<String, Object> params = User.params();
            params.put("page", page);

            new Http().get(Api.GUESS_YOULIKE(), params, new HttpCallBack() {
                @Override
                public void onError(Throwable t) {
                    mBinding.pageStatus.hide();
                    Toast.singleToast(R.string.server_error);
                }

                @Override
                public void onResult(String json) {
                    mBinding.pageStatus.hide();

                    try {
                        BookBean bookBean = new Gson().fromJson(json, BookBean.class);
                        // The recommend page counter wraps back to 1 when a page holds fewer than
                        // six books, so the next "change batch" tap starts again from the first
                        // page.
                        if (bookBean.error == 0) {
                            hotBookAdapter.setData(bookBean.data.book_info);
                            if (bookBean.data.book_info.size() < 6) {
                                page = 1;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onAppBarOffset(AppBarLayout appBarLayout, int verticalOffset) {
        // The ratio is |verticalOffset| / total scroll range, so it runs from 0 when the bar is
        // fully expanded to 1 when it is fully collapsed. The toolbar background and title fade in
        // together. A zero scroll range gives NaN or Infinity here.
        mBinding.bookDetailToolbar.setBackgroundColor(blendColor(getResources().getColor(R.color.transparent), Math.abs((float) verticalOffset) / (float) appBarLayout.getTotalScrollRange()));
        mBinding.tvName.setTextColor(blendColor(getResources().getColor(R.color.color_f5f5f5), Math.abs((float) verticalOffset) / (float) appBarLayout.getTotalScrollRange()));
    }

    private void openBookAndFinish(int bookId) {
        PageJumper.getInstance().startBookDetail(BookDetailActivity.this, "info", bookId);
        finish();
    }

    private void onChapterClick(int id, 章节信息 data) {
        try {
            // With a deeplink flag, the source is passed on as "deeplink_book" so the reader can
            // tell the entry route.
            if ("deeplink".equals(getIntent().getStringExtra("flag"))) {
                PageJumper.getInstance().startReaderWithFlag(BookDetailActivity.this, "info", "chapter", bookId, "deeplink" + "_book", data.chapter_info.id);
            } else {
                PageJumper.getInstance().startReader(BookDetailActivity.this, "info", "chapter", bookId, data.chapter_info.id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onListenClick(View v) {
        try {
            // The first tap on listen, made while the tip popup exists, records the
            // "tapBookDetail" flag, so the tip bubble is never shown again in bindBookInfo.
            if (!SP.get().getBoolean("tapBookDetail", false)) {
                if (listenTipPopup != null) {
                    SP.get().putBoolean("tapBookDetail", true);
                    listenTipPopup.dismiss();
                }
            }

            // A user id of 0 means not logged in. The login dialog is tagged "info"/"Listening",
            // so that the EventLogin handler can resume this same action after login.
            if (Sera.getUser().id == 0) {
                PageJumper.getInstance().startLoginDialog(this, "info", "Listening");
            } else {
                Sera.书ID = book.id;
                String url = SP.get().getString("listening" + Sera.getUser().id + Sera.书ID);
                // The stored listening value is comma-separated. Its first field is taken as the
                // chapter to resume, but only when at least two fields exist; otherwise playback
                // starts at chapter 0.
                if (url != null && url.split(",").length > 1) {
                    Sera.章ID = Integer.parseInt(url.split(",")[0]);
                } else {
                    Sera.章ID = 0;
                }
                Sera.封面 = book.thumb;
                Sera.书名 = book.title;
                Sera.作者 = book.author;
                startActivity(new Intent(Sera.mContext, MediaActivity.class));
                SeraAnalytics.get().音频按钮点击("info");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onReadClick(FullBookBean book, View v) {
        if (hasBookInfo) {
            try {
                int id = book.id;
                // chapterId is read only so that a null chapter throws here before any navigation
                // happens. The reader is still opened with chapter 0.
                int chapterId = book.chapter.id;

                if ("deeplink".equals(getIntent().getStringExtra("flag"))) {
                    PageJumper.getInstance().startReaderWithFlag(BookDetailActivity.this, "info", "read", id, "deeplink" + "_book", 0);
                } else {
                    PageJumper.getInstance().startReader(BookDetailActivity.this, "info", "read", id, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void reportBook(int type, int sub) {
        HashMap<String, Object> params = User.params();
        params.put("book_id", bookId);
        params.put("type", type);
        ApiUtil.get().举报(params);
    }

    private void onReportClick(View v) {
        DialogUtils.showOptionDialog(BookDetailActivity.this, 0,
                (type, sub) -> reportBook(type, sub));
    }

    private void onTixingClick(View v) {
        DialogUtils.showConfirmDialog(BookDetailActivity.this);
    }

    private void onCommentMoreClick(View v) {
        PageJumper.getInstance().startKomentarList(this, bookId, 0);
    }

    private void onCommentClick(View v) {
        PageJumper.getInstance().startKomentar(this, bookId, 0);
    }

    private void onChapterLayClick(FullBookBean book, View v) {
        try {
            mBinding.bookChaptersLay.showChapters(book.chapter.id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCollectClick(View c) {
        try {
            if (Sera.getUser().id == 0) {
                PageJumper.getInstance().startLoginDialog(this, "info", "collection");
            } else {
                // The add request is sent only when the local collection does not already hold
                // this book. The icon is updated later through EventBook.
                if (!SeraCollectionBook_.is(bookId)) {
                    Hare.get().加收藏("info", bookId, book.chapter.id);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDescription(String brief) {
        briefMoreParams = (RelativeLayout.LayoutParams) mBinding.briefMoreIv.getLayoutParams();

        String briefEllipsis = brief;

        // cut the brief to four lines, then drop its last two words before the ellipsis
        try {
            int position = TextHighlighter.getLineEndOffset(brief, mBinding.bookBriefTv, 4);
            if (position > 0) {
                briefEllipsis = brief.substring(0, position);
                // Both lastIndexOf calls assume at least two spaces in the cut text; with fewer,
                // lastIndexOf returns -1, substring throws, and the catch leaves briefEllipsis as
                // the uncut brief. Example: a cut of "a b c d" becomes "a b" and then "a b...".
                briefEllipsis = briefEllipsis.substring(0, briefEllipsis.lastIndexOf(" "));
                briefEllipsis = briefEllipsis.substring(0, briefEllipsis.lastIndexOf(" "));
                briefEllipsis = briefEllipsis + "...";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        updateBriefText(brief, briefEllipsis, false);
    }

    private void bindBottomButtons(FullBookBean book) {
        mBinding.layChapters.setOnClickListener(v -> onChapterLayClick(book, v));
        mBinding.bookdetailLeftBtn.setOnClickListener(v -> onCollectClick(v));
        mBinding.bookdetailCenterBtn.setOnClickListener(v -> onListenClick(v));
        mBinding.bookdetailRightBtn.setOnClickListener(v -> onReadClick(book, v));
    }

    @SuppressLint("CheckResult")
    private void bindBookInfo(FullBookBean book) {
        Glide.with(BookDetailActivity.this)
                .load(book.thumb)
                .placeholder(R.mipmap.img_xiugaizil_bg)
                .error(R.mipmap.img_xiugaizil_bg)
                .into(mBinding.imXiugaizilBg2);


        String is_finish = book.is_finish == 1 ? getString(R.string.is_bookover) : getString(R.string.not_is_bookover);
        mBinding.tvBookFinish.setText(is_finish);
        mBinding.tvName.setText(book.title);

        mBinding.bookNameTv.setText(book.title);
        mBinding.bookAuthorTv.setText(book.author);
        mBinding.rbScore.setStar(book.score);

        // Borrow info shows only when next_borrow_num is positive. When borrow_num equals
        // next_borrow_num, the reward has been reached, so the success style is shown and the
        // countdown text is hidden.
        if (book.next_borrow_num > 0) {
            if (book.borrow_num == book.next_borrow_num) {
                mBinding.jieyueLay.setBackgroundResource(R.mipmap.bg_jie_yue2);
                mBinding.bookdetailTixingTv.setTextColor(Color.parseColor("#FFFFFF"));
                mBinding.bookdetailTixingTv.setTextSize(15);
                mBinding.bookdetailTixingTv.setTypeface(Typeface.MONOSPACE, Typeface.BOLD);
                mBinding.bookdetailTixingTv.setText(String.format(getString(R.string.get_jieyue_success), book.borrow_num));
                mBinding.bookdetailTixingRightIv.setVisibility(View.VISIBLE);
                mBinding.bookdetailTixingRightTv.setVisibility(View.GONE);
            } else {
                mBinding.jieyueLay.setBackgroundResource(R.mipmap.bg_jie_yue1);
                mBinding.bookdetailTixingTv.setTextColor(Color.parseColor("#666666"));
                mBinding.bookdetailTixingTv.setTextSize(13);
                mBinding.bookdetailTixingTv.setTypeface(Typeface.MONOSPACE, Typeface.NORMAL);
                mBinding.bookdetailTixingTv.setText(String.format(getString(R.string.get_jieyue), book.borrow_num));

                mBinding.bookdetailTixingRightTv.setText(String.format(getString(R.string.get_jieyue_daojishi), book.next_borrow_num, book.next_borrow_hour));

                mBinding.bookdetailTixingRightIv.setVisibility(View.GONE);
                mBinding.bookdetailTixingRightTv.setVisibility(View.VISIBLE);
            }

            mBinding.jieyueLay.setVisibility(View.VISIBLE);
        } else {
            mBinding.jieyueLay.setVisibility(View.GONE);
        }

        setDescription(book.description);
        // A null tag list throws, and because this runs inside loadBookDetail's catch, the
        // remaining views, including the collect state and the listen button, are left unbound.
        if (book.tag.size() > 0) {
            FlowLayoutManager manager = new FlowLayoutManager(true, 1, 8, 8);
            mBinding.labelRv.setLayoutManager(manager);
            tagAdapter.setData(book.tag);
        } else {
            mBinding.labelRv.setVisibility(View.GONE);
        }
        if (book.authorInfo != null) {

            if (!TextUtils.isEmpty(book.authorInfo.avatar)) {
                mBinding.authorIv.setAvatar(book.authorInfo.avatar);

                mBinding.authorNullTv.setVisibility(View.INVISIBLE);

                mBinding.authorIv.setVisibility(View.VISIBLE);
            } else {
                mBinding.authorIv.setVisibility(View.INVISIBLE);

                mBinding.authorNullTv.setVisibility(View.VISIBLE);
                mBinding.authorNullTv.setText(book.authorInfo.nickname);
            }

            mBinding.authorTv.setText(book.authorInfo.nickname);
        }
        mBinding.chapterNameTv.setText(book.last_chapter.chapter_title);
        // sx_time is in seconds and is converted to milliseconds for formatting. For example, 1000
        // becomes 1,000,000 ms.
        mBinding.chapterUpdateTv.setText(Format.formatDate(book.sx_time * 1000L, "yyyy.MM.dd"));
        mBinding.copyrightTv.setText(Sera.getCopyRight());

        // The server's is_add flag is the source of truth, so the local collection store is made
        // to match it: the book is added or removed there.
        if (book.is_add == 1) {
            if (!SeraCollectionBook_.is(bookId)) {
                SeraCollectionBook_.收藏(bookId, book.chapter.id);
            }
            mBinding.bookdetailLeftBtn.setImageResource(R.mipmap.icon_added);
        } else {
            if (SeraCollectionBook_.is(bookId)) {
                SeraCollectionBook_.删除(bookId);
            }
            mBinding.bookdetailLeftBtn.setImageResource(R.mipmap.icon_collect);
        }

        if (book.open_speech == 1) {
            mBinding.bookdetailCenterBtn.setVisibility(View.VISIBLE);
        } else {
            mBinding.bookdetailCenterBtn.setVisibility(View.GONE);
        }

        // The listen tip bubble appears only until the user has tapped listen once, and only for
        // books with speech enabled.
        if (!SP.get().getBoolean("tapBookDetail", false)) {
            if (book.open_speech == 1) {
                try {
                    listenTipPopup = new XPopup.Builder(mContext)
                            .atView(mBinding.bookdetailCenterBtn)
                            .hasShadowBg(false)
                            .isRequestFocus(false)
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .isClickThrough(true)
                            .asCustom(new ListenTipPopup(mContext)
                                    .setBubbleBgColor(mContext.getResources().getColor(R.color.btn_can_login_color))
                                    .setArrowWidth(XPopupUtils.dp2px(mContext, 5f))
                                    .setArrowHeight(XPopupUtils.dp2px(mContext, 6f))
                                    .setArrowRadius(XPopupUtils.dp2px(mContext, 3f))
                                    .setBubbleRadius(XPopupUtils.dp2px(mContext, 10f)));
                    listenTipPopup.show();
                } catch (Exception e) {
                }
            }
        }
    }

    public int blendColor(int colorStart, float ratio) {
        // Only alpha is scaled; red, green and blue pass through unchanged. A ratio of 0 gives a
        // fully transparent color, and 1 keeps the start color's own alpha. With a start alpha of
        // 255 and a ratio of 0.5, the result has alpha 127.
        final float inverseRatio = ratio;
        final float a = Color.alpha(colorStart) * inverseRatio;
        float r = Color.red(colorStart);
        float g = Color.green(colorStart);
        float b = Color.blue(colorStart);
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }

    @Override
    public ActivityBookdetailBinding inflate(LayoutInflater inflater) {
        return ActivityBookdetailBinding.inflate(inflater);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initViews() {
        mBinding.pageStatus.loadPage(getResources().getColor(R.color.dialog_cancel_color));

        // This registers with the event bus that the onMessageEvent handlers subscribe through;
        // the unregister happens in onDestroy.
        EventBus.getDefault().register(this);

        intent = getIntent();
        // The current field value, 0 on a fresh instance, is the default. A missing or
        // non-positive id closes the screen before anything loads.
        bookId = intent.getIntExtra("book_id", bookId);
        Log.d("zzs", "详情 book_id == " + bookId);
        if (bookId <= 0) {
            finish();
            return;
        }

        // This is a static field, so it holds the book of the most recently opened detail screen
        // across all instances.
        currentBookId = bookId;
        if (DfAnalytics.INSTANCE.开关()) {
            DfAnalytics.INSTANCE.页面(mBinding.getRoot(), "book info_page", bookId + "");
        }

        try {
            StatusBar.透明化状态栏(BookDetailActivity.this);
            StatusBar.setStatusBarMode(BookDetailActivity.this, true);
            initAppBarListener();
        } catch (Exception e) {
        }

        try {
            final LinearLayout.LayoutParams viewHonParams = (LinearLayout.LayoutParams) mBinding.viewHon.getLayoutParams();
            final FrameLayout.LayoutParams chaptersParams = (FrameLayout.LayoutParams) mBinding.bookChaptersLay.getLayoutParams();
            // The height returned here both sizes the spacer view and offsets the chapter layout,
            // so the two stay aligned with the status bar area.
            Sera.getViewHon(BookDetailActivity.this, new OnSeraCallBack<Integer>() {
                @Override
                public void onResult(int what, Integer height) {
                    viewHonParams.height = height;
                    mBinding.viewHon.setLayoutParams(viewHonParams);

                    chaptersParams.setMargins(0, height, 0, 0);
                    mBinding.bookChaptersLay.setLayoutParams(chaptersParams);
                }
            });
        } catch (Exception e) {

        }

        LinearLayoutManager manager = new LinearLayoutManager(BookDetailActivity.this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.komentarRv.setLayoutManager(manager);
        commentAdapter = new BookDetailCommentAdapter(BookDetailActivity.this);
        mBinding.komentarRv.setAdapter(commentAdapter);

        //推荐书籍
        LinearLayoutManager manager1 = new GridLayoutManager(BookDetailActivity.this, 3);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.hotBookRv.addItemDecoration(new SpaceItemDecoration(Screen.get().dpToPxInt(15), false, 1));
        mBinding.hotBookRv.setLayoutManager(manager1);
        tagAdapter = new TagListAdapter(BookDetailActivity.this);
        hotBookAdapter = new BookDetailAdapter(BookDetailActivity.this, 0);
        mBinding.labelRv.setAdapter(tagAdapter);
        mBinding.hotBookRv.setAdapter(hotBookAdapter);
        // A recommended book opens a new detail screen and closes this one, instead of stacking
        // detail screens.
        hotBookAdapter.setListener(id -> openBookAndFinish(id));

        //刷新书籍动画
        refreshAnimation = new RotateAnimation(0.0f, 180.0f, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        // fillAfter keeps the icon at 180° after the 100 ms rotation. Because each run starts from
        // 0°, later taps spin it from 0 again.
        refreshAnimation.setFillAfter(true);
        refreshAnimation.setDuration(100);
        refreshAnimation.setRepeatCount(0);
        refreshAnimation.setRepeatMode(Animation.RESTART);
        refreshAnimation.setInterpolator(new LinearInterpolator());

        initClickListeners();

        mBinding.bookChaptersLay.setOnChapterClickListener((id, data) -> onChapterClick(id, data));

        loadBookDetail(bookId);

        // The page counter is set to 1 before the first recommend load, and the refresh button
        // increments it from there.
        page = 1;
        loadRecommendPage();
    }

    @Override
    public void onBackPressed() {
        // Leaving a detail screen opened by a deeplink broadcasts EventFinish. Every subscribed
        // screen, including any other detail instance, finishes on that event.
        if ("deeplink".equals(getIntent().getStringExtra("flag"))) {
            EventBus.getDefault().post(new EventFinish("BookDetailActivity"));
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventClick event) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("zzs", this + "                    " + bookId + "   " + currentBookId);
    }

    public void initClickListeners() {
        mBinding.im.setOnClickListener(v -> onBackClick(v));
        mBinding.rightBtn.setOnClickListener(v -> onReportClick(v));
        mBinding.bookdetailTixingRightIv.setOnClickListener(v -> onTixingClick(v));
        mBinding.komentarMore.setOnClickListener(v -> onCommentMoreClick(v));
        mBinding.komentarBtn.setOnClickListener(v -> onCommentClick(v));


        //推荐书籍换一批
        mBinding.recommendRefreshBtn.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mBinding.recommendRefreshIv.startAnimation(refreshAnimation);
                page++;
                loadRecommendPage();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBook eventBook) {
        // flag 1 refreshes only the collect icon from the local store and login state. flag 2
        // reloads the whole detail from the server.
        if (eventBook.flag == 1) {
            if (Sera.getUser().id != 0 && SeraCollectionBook_.is(bookId)) {
                mBinding.bookdetailLeftBtn.setImageResource(R.mipmap.icon_added);
            } else {
                mBinding.bookdetailLeftBtn.setImageResource(R.mipmap.icon_collect);
            }
        }

        if (eventBook.flag == 2) {
            loadBookDetail(bookId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin event) {
        if (event.login) {
            // This mirrors onListenClick and uses the book field, so it throws if login completes
            // before the detail has loaded.
            if (TextUtils.equals(event.来源, "info") && TextUtils.equals(event.触点, "Listening")) {

                Sera.书ID = book.id;
                String url = SP.get().getString("listening" + Sera.getUser().id + Sera.书ID);
                if (url != null && url.split(",").length > 1) {
                    Sera.章ID = Integer.parseInt(url.split(",")[0]);
                } else {
                    Sera.章ID = 0;
                }
                Sera.封面 = book.thumb;
                Sera.书名 = book.title;
                Sera.作者 = book.author;
                startActivity(new Intent(Sera.mContext, MediaActivity.class));
                SeraAnalytics.get().音频按钮点击("info");
            } else if (TextUtils.equals(event.来源, "info") && TextUtils.equals(event.触点, "collection")) {
                Hare.get().加收藏("info", bookId, book.chapter.id);
            }
        } else {
            // On logout the icon resets to "not collected" whatever the local store holds.
            mBinding.bookdetailLeftBtn.setImageResource(R.mipmap.icon_collect);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventFinish eventFinish) {
        // Any EventFinish closes this screen, including the one this class sends itself from
        // onBackPressed.
        finish();
    }

}
