/*
 * Shows the user's saved books and a rotating strip of promoted books, and lets the user pick
 * several books and remove them in one request. initViews builds the list, dialog and listeners,
 * then loadBookShelf sends the locally stored last-read chapters and fills the adapter and flipper
 * from the reply. A long press enters edit mode, and the dialog's confirm callback passes the
 * joined ids to removeBooks. On success removeBooks updates the adapter and the local store, then
 * posts EventBook(1), which this fragment also receives and answers by reloading. editMode and
 * selectedBooks are shared between the click handlers, the dialog callback and the removal reply.
 */
package app.bookshelf;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BookshelfAdapter;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cyririx.lib.Sera;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.base.BaseFragment;
import com.cyririx.lib.db.SeraCollectionBook;
import com.cyririx.lib.db.SeraCollectionBook_;
import com.cyririx.lib.event.EventBook;
import com.cyririx.lib.event.EventCollection;
import com.cyririx.lib.event.EventGender;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.utils.Toast;
import com.velnomex.manhua.R;
import com.velnomex.manhua.User;
import com.velnomex.manhua.bean.UpdateBookBean;
import com.velnomex.manhua.bean.ListBookBean2;
import com.velnomex.manhua.bean.book.BookBean;
import com.velnomex.manhua.databinding.FragmentLibraryBinding;
import com.velnomex.manhua.databinding.LayoutFlipperBinding;
import com.velnomex.manhua.utils.PageJumper;
import com.velnomex.manhua.views.BookShelfDeleteDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class BookShelfFragment extends BaseFragment<FragmentLibraryBinding> {

    private BookshelfAdapter adapter;
    private boolean editMode = false;
    private BookShelfDeleteDialog deleteDialog;
    /**
     * Copy of the adapter's checked books taken on confirm; removeBooks' reply reads it to know
     * what to drop from the list and the local store.
     */
    private final List<ListBookBean2> selectedBooks = new ArrayList<>();

    /**
     * Skipped when initViews has not yet created the adapter, since the dialog does not exist
     * before that either.
     */
    private void exitEditMode() {
        if (adapter != null) {

            // 启用下拉刷新
            mBinding.scrollLay.setEnabled(true);
            // 关闭编辑模式
            editMode = false;
            adapter.setDeleteMode(false);
            deleteDialog.dismiss();
        }
    }

    @Override
    public FragmentLibraryBinding inflate(LayoutInflater inflater) {
        return FragmentLibraryBinding.inflate(inflater);
    }

    /**
     * Only books with a last chapter id above zero are sent. For example, stored books (5, chapter
     * 12) and (7, chapter 0) give a one-element list for book 5. Both an empty result and any
     * failure yield an empty string.
     */
    public String buildBookChapterJson() {
        try {
            List<SeraCollectionBook> books = SeraCollectionBook_.books();
            List<UpdateBookBean> updates = new ArrayList<>();
            for (SeraCollectionBook book : books) {
                if (book.getLastChapterId() > 0) {
                    UpdateBookBean bean = new UpdateBookBean(book.getBookId(), book.getLastChapterId());
                    updates.add(bean);
                }
            }
            if (updates.size() > 0) {
                return new Gson().toJson(updates);
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void initViews() {

        // 清空已选书籍
        selectedBooks.clear();

        // 注册事件
        EventBus.getDefault().register(this);

        // 设置列表
        LinearLayoutManager lm = new LinearLayoutManager(mContext);
        lm.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerview.setLayoutManager(lm);
        adapter = new BookshelfAdapter(mContext);
        mBinding.recyclerview.setAdapter(adapter);
        mBinding.scrollLay.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));

        mBinding.scrollLay.setOnRefreshListener(this::onRefresh);

        // 列表事件
        adapter.setDeleteListener(this::onBookClick);
        adapter.setLongPressListener(this::onBookLongClick);

        mBinding.taskGifIv.setOnClickListener(this::onTaskClick);

        deleteDialog = new BookShelfDeleteDialog(mContext);
        deleteDialog.setListener(new BookShelfDeleteDialog.DeleteOprateListener() {
            @Override
            public void confirm() {
                selectedBooks.clear();
                selectedBooks.addAll(adapter.getCheckedBooks());
                // 删除多个
                StringBuilder sb = new StringBuilder();
                for (ListBookBean2 book : selectedBooks) {
                    sb.append(book.id);
                    sb.append("_");
                }
                if (!TextUtils.isEmpty(sb.toString())) {
                    StringBuilder sb0 = new StringBuilder(sb.substring(0, sb.length() - 1));
                    removeBooks(sb0.toString());
                } else {
                    exitEditMode();
                }
            }

            @Override
            public void cancel() {
                exitEditMode();
            }
        });

        adapter.setSelectionListener(this::onSelectionChanged);

        // 显示加载动画
        mBinding.pageStatus.loading(0);

        // 加载书架
        loadBookShelf();
    }

    /**
     * Every caller (first load, pull-to-refresh, retry and events) goes through here. Each reply
     * fully replaces the adapter contents and the promo strip rather than merging them.
     */
    private void loadBookShelf() {
        try {
            HashMap<String, Object> map = User.params();
            map.put("versioncode", App.get().getVersionCode());
            // 书籍
            map.put("book_chapter", buildBookChapterJson());

            new Http().get(Api.GET_BOOKSHELF(), map, new HttpCallBack() {
                @Override
                public void onResult(String result) {
                    super.onResult(result);

                    // 下拉刷新控件停止转动
                    mBinding.scrollLay.setRefreshing(false);
                    mBinding.pageStatus.hide();

                    try {
                        Gson p = new Gson();
                        BookBean bean = p.fromJson(result, BookBean.class);
                        // A nonzero error code leaves the list and strip as they were; only the
                        // empty-state check below still runs.
                        if (bean.error == 0) {

                            // 书架书籍
                            if (bean.data != null && bean.data.book != null && bean.data.book.size() > 0) {
                                adapter.setData(bean.data.book, bean.data.update);

                                // 本地没有书籍时缓存书籍
                                if (SeraCollectionBook_.isEmpty()) {
                                    new Thread(() -> cacheBooks(bean)).start();
                                }

                            } else {
                                adapter.clearBooks();
                            }

                            // 轻推广告
                            if (bean.data != null && bean.data.push != null && bean.data.push.size() > 0) {

                                // 重置轮播
                                mBinding.viewFlipper.stopFlipping();
                                mBinding.viewFlipper.clearAnimation();
                                mBinding.viewFlipper.removeAllViews();

                                for (ListBookBean2 push : bean.data.push) {
                                    LayoutFlipperBinding b = LayoutFlipperBinding.inflate(getLayoutInflater());
                                    LinearLayout.LayoutParams LP = (LinearLayout.LayoutParams) b.bookThumbIv.getLayoutParams();
                                    LP.height = Screen.get().dpToPxInt(43f);
                                    // Width is derived from a fixed 43dp height. At a density of
                                    // 3, the height is 129px and the width is 129 / 1.3857,
                                    // truncated to 93px.
                                    LP.width = (int) ((float) LP.height / 1.3857f);
                                    b.bookThumbIv.setLayoutParams(LP);
                                    Glide.with(mContext).load(push.thumb).placeholder(R.mipmap.placeholder_book).error(R.mipmap.placeholder_book).into(b.bookThumbIv);
                                    b.tvBookName.setText(push.title);
                                    b.tvUserName.setText(push.description);
                                    b.getRoot().setElevation(2.0f);
                                    mBinding.viewFlipper.addView(b.getRoot());
                                }

                                mBinding.viewFlipper.setOnClickListener(v -> {
                                    exitEditMode();
                                    // Pages were added in the order of bean.data.push, so the
                                    // displayed child index selects the matching push entry.
                                    int pos = mBinding.viewFlipper.getDisplayedChild();
                                    PageJumper.getInstance().startBookDetail(mContext, "library", bean.data.push.get(pos).id);
                                    SeraAnalytics.get().推荐位点击("library_banner", bean.data.push.get(pos).id);
                                });
                                // With a single item, no animations are set and flipping never
                                // starts.
                                if (bean.data.push.size() > 1) {
                                    Animation in = AnimationUtils.loadAnimation(mContext, R.anim.anim_book_shelf_ad_item_in);
                                    mBinding.viewFlipper.setInAnimation(in);
                                    Animation out = AnimationUtils.loadAnimation(mContext, R.anim.anim_book_shelf_ad_item_out);
                                    mBinding.viewFlipper.setOutAnimation(out);
                                    mBinding.viewFlipper.startFlipping();
                                }
                                // 显示
                                mBinding.pushLay.setVisibility(View.VISIBLE);
                            } else {
                                // 隐藏
                                mBinding.pushLay.setVisibility(View.GONE);
                            }
                        }
                        if (adapter.getItemCount() == 0) {
                            mBinding.pageStatus.empty(0);
                        }
                    } catch (Exception e) {
                        // A parse or binding failure shows the exception page only when there is
                        // nothing to display; otherwise the old list stays on screen.
                        if (adapter.getItemCount() == 0) {
                            mBinding.pageStatus.exception(0, e.toString());
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    try {
                        mBinding.scrollLay.setRefreshing(false);
                        // 错误页
                        if (adapter.getItemCount() == 0) {
                            // The retry action restarts the spinner and loads again. The toast
                            // below is shown on every network error, even when a list is already
                            // visible.
                            mBinding.pageStatus.error(0, view -> {
                                try {
                                    mBinding.scrollLay.setRefreshing(true);
                                    loadBookShelf();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            });
                        }
                        Toast.singleToast(R.string.str_1013);
                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void cacheBooks(BookBean bean) {
        try {
            // A book whose chapter is null throws here, and the catch then stops the loop for all
            // the remaining books.
            for (ListBookBean2 book : bean.data.book) {
                SeraCollectionBook_.init(book.id, book.chapter.id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBook event) {
        // Flags 1 and 2 both reload the shelf, and any other flag is ignored.
        if (event.flag == 1) {
            loadBookShelf();
        } else if (event.flag == 2) {
            loadBookShelf();
        }
    }

    /**
     * Hare's add and remove answer with EventCollection: the local shelf follows them, and EventBook
     * flag 1 reloads the shelf and history and refreshes the detail's add icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventCollection event) {
        if (event.flag == 1) {
            SeraCollectionBook_.收藏(event.getBook().first, event.getBook().second);
        } else if (event.flag == 2) {
            for (int id : event.getBooks()) SeraCollectionBook_.删除(id);
        } else {
            return;
        }
        // This fragment is itself subscribed to EventBook, so this post also triggers
        // loadBookShelf here.
        EventBus.getDefault().post(new EventBook(1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventGender event) {
        loadBookShelf();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin event) {
        loadBookShelf();
        // 是否跳转到新任务中心
        if (event.login &&
                !TextUtils.isEmpty(event.来源) &&
                !TextUtils.isEmpty(event.触点) &&
                TextUtils.equals(event.来源, "library") &&
                TextUtils.equals(event.触点, "task")) {
            PageJumper.getInstance().startNewTask(mContext, "library", "task");
        }
    }

    private void onRefresh() {
        mBinding.scrollLay.setRefreshing(true);
        loadBookShelf();
    }

    private void onBookClick(ListBookBean2 book, int groupPosition, int childPosition) {
        // 编辑模式不允许阅读
        if (editMode) {
            return;
        }
        // If book.chapter is null, the reader is not opened, but the catch still lets edit mode be
        // exited below.
        try {
            int bookId = book.id;
            int chapterId = book.chapter.id;
            PageJumper.getInstance().startReader(mContext, "library", "book", book.id, book.chapter.id);
            // Negative positions mean the click has no list position to clear, so the update flag
            // is left alone.
            if (groupPosition > -1 && childPosition > -1) {
                adapter.clearUpdateFlag(groupPosition, childPosition);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // 退出编辑模式
        exitEditMode();
    }

    private void onBookLongClick() {
        // 编辑模式不允许点击
        if (editMode) {
            return;
        }
        enterEditMode();
    }

    /**
     * Swipe-to-refresh is turned off while the dialog is shown, so a reload cannot replace the
     * list during selection. exitEditMode turns it back on.
     */
    private void enterEditMode() {
        if (adapter != null) {
            // 关闭下拉刷新
            mBinding.scrollLay.setEnabled(false);
            // 开启编辑模式
            editMode = true;
            adapter.setDeleteMode(true);
            deleteDialog.show();
        }
    }

    private void onTaskClick(View v) {
        // A user id of 0 is treated as logged out and gets the login dialog instead of the task
        // page.
        if (Sera.getUser().id == 0) {
            PageJumper.getInstance().startLoginDialog(mContext, "library", "task");
        } else {
            PageJumper.getInstance().startNewTask(mContext, "library", "task");
        }
    }

    /**
     * bookIds is the underscore-joined string built in the dialog's confirm callback.
     */
    private void removeBooks(String bookIds) {
        try {
            // The login dialog is opened here, and the removal request is still sent afterwards.
            if (Sera.getUser().id == 0) {
                PageJumper.getInstance().startLoginDialog(mContext, "library", "remove");
            }
            // 下拉刷新控件转动
            mBinding.scrollLay.setRefreshing(true);
            HashMap<String, Object> map = User.params();
            map.put("fcm_token", SP.get().getString("fcm_token"));
            map.put("book_id", bookIds);
            new Http().get(Api.REMOVE_BOOKSHELF(), map, new HttpCallBack() {
                @Override
                public void onResult(String result) {
                    super.onResult(result);
                    // 下拉刷新控件停止转动
                    mBinding.scrollLay.setRefreshing(false);
                    try {
                        Gson p = new Gson();
                        BaseBean bean = p.fromJson(result, BaseBean.class);
                        // Only a zero error code removes the books, locally as well. On a parse
                        // failure the list is left unchanged and only edit mode is exited.
                        if (bean.error == 0) {
                            // 从列表和本地记录中移除已删除的书籍
                            for (ListBookBean2 book : selectedBooks) {
                                adapter.removeBook(book);
                                // 删除单本书记录
                                SeraCollectionBook_.删除(book.id);
                            }
                            // 清空选中书籍
                            selectedBooks.clear();
                            // Both this fragment and any other subscriber to EventBook react to
                            // this post; here it causes a full reload.
                            EventBus.getDefault().post(new EventBook(1));
                        }
                    } catch (Exception e) {
                    }
                    exitEditMode();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // 下拉刷新控件停止转动
                    mBinding.scrollLay.setRefreshing(false);
                    Toast.singleToast(R.string.str_1013);
                    exitEditMode();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog receives true when no book is checked and false otherwise. The null check covers
     * selection callbacks arriving before initViews creates the dialog.
     */
    private void onSelectionChanged(List<ListBookBean2> books) {
        if (deleteDialog != null) {
            if (books.isEmpty()) {
                deleteDialog.change(true);
            } else {
                deleteDialog.change(false);
            }
        }
    }

}
