/*
 * Builds the home discovery screen: a scroll view of book sections (banner, hot, new, ad,
 * discount, short story, tag, completed, featured, boutique, editor picks) plus an endlessly
 * loading feed at the bottom. initViews wires every section to its adapter and click handlers with
 * the section hidden, then loadHomeData asks Hapi for data. onHomeDataResult dispatches on the
 * result type and shows each section only when its list parses and is non-empty. Scrolling to the
 * bottom requests further feed pages through onFeedResult. Both feed handlers share feedBooks,
 * page, feedLoading and feedExhausted. EventBus events reload the page, add a book through Hare
 * after login, or refresh editor picks.
 */
package app.bookshelf;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import app.adapter.BookGridAdapter;
import app.adapter.BookGridAdapter2;
import app.adapter.BookListAdapter;
import app.adapter.BookListAdapter3;
import app.adapter.BookstoreAdapter;
import app.adapter.EditorBookAdapter;
import app.adapter.TagAdapter;

import app.nav.DeepLinkManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyririx.lib.Hapi;
import com.cyririx.lib.Hare;
import com.cyririx.lib.base.BaseFragment;
import com.cyririx.lib.bean.ListBookBean;
import com.cyririx.lib.event.EventBook;
import com.cyririx.lib.event.EventGender;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.model.FocusBean;
import com.cyririx.lib.model.TagBean;
import com.cyririx.lib.model.TagBookBean;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.statistics.utils.DfAnalytics;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.Toast;
import com.velnomex.manhua.bean.ListBookBean2;
import com.velnomex.manhua.databinding.FragmentDiscoverBinding;
import com.velnomex.manhua.utils.PageJumper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The base class drives the lifecycle: inflate supplies the view binding that becomes mBinding,
 * and initViews then runs against it.
 */
public class DiscoverFragment extends BaseFragment<FragmentDiscoverBinding> {

    /**
     * Every adapter field is assigned in setupSections, which must run before any data callback
     * arrives; otherwise a setData call throws inside a swallowed try and its section stays
     * hidden.
     */
    private TagAdapter tagAdapter;
    private BookGridAdapter2 tagBookAdapter;
    private BookstoreAdapter shortStoryAdapter;
    private BookGridAdapter featuredAdapter;
    private BookGridAdapter hotAdapter;
    private BookGridAdapter newBooksAdapter;
    private BookListAdapter3 adAdapter;
    private BookListAdapter3 discountAdapter;
    private BookGridAdapter boutiqueAdapter;
    private EditorBookAdapter placeholderAdapter;
    private BookListAdapter3 completedAdapter;
    private BookListAdapter feedAdapter;
    /**
     * The single list behind feedAdapter: the first feed page (type 105 in onHomeDataResult)
     * replaces its contents, later pages from onFeedResult are appended, and the same instance is
     * handed to feedAdapter.setData each time.
     */
    private final List<ListBookBean2> feedBooks = new ArrayList<>();

    /**
     * One-shot guard for reportExposureOnResume; it is set only when exposure is actually
     * reported, so a resume that skips reporting leaves it false for the next resume.
     */
    private boolean exposureReported = false;

    @Override
    public FragmentDiscoverBinding inflate(LayoutInflater inflater) {
        return FragmentDiscoverBinding.inflate(inflater);
    }

    /**
     * Order matters: subscribers are registered and adapters attached before the first request is
     * sent, so neither events nor responses reach null fields.
     */
    @Override
    public void initViews() {
        EventBus.getDefault().register(this);
        setupSections();
        // The content stays invisible behind the page status loader until a type 101 result with
        // parameter 40 hides the loader and reveals it.
        mBinding.swipeRefreshLayout.setVisibility(View.INVISIBLE);
        mBinding.pageStatus.loadPage(0);
        mBinding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(2131099693));
        // Pull-to-refresh and the first load share loadHomeData, which also resets the feed paging
        // state.
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::loadHomeData);
        loadHomeData();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Unregisters the subscriber registered in initViews, so EventBus does not keep delivering
     * events to a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Any exception from the 取消曝光 call is ignored so that super.onDestroy still runs.
        try {
            DfAnalytics.INSTANCE.取消曝光(mBinding.bannerLay, mBinding.bsNewBooksLay, mBinding.bsHotBooksLay);
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @SuppressLint({"ClickableViewAccessibility", "CutPasteId", "UseCompatLoadingForDrawables"})
    private void setupSections() {
        mBinding.bannerLay.initView();
        try {
            // The touch handlers below are installed only when the parent is a BookstoresFragment.
            // With any other parent the cast throws, the exception is swallowed, and no handlers
            // are set.
            BookstoresFragment host = (BookstoresFragment) getParentFragment();
            if (host != null) {
                // Each listener returns false, so it never consumes the touch and the view's own
                // handling continues; v1 and v3 switch the host's swiping off, v2 and v4 switch it
                // back on.
                mBinding.v1.setOnTouchListener((View v, MotionEvent e) -> {
                    try { host.setSwipeEnabled(false); } catch (Exception ignored) {}
                    return false;
                });
                mBinding.v2.setOnTouchListener((View v, MotionEvent e) -> {
                    try { host.setSwipeEnabled(true); } catch (Exception ignored) {}
                    return false;
                });

                mBinding.v3.setOnTouchListener((View v, MotionEvent e) -> {
                    try { host.setSwipeEnabled(false); } catch (Exception ignored) {}
                    return false;
                });
                mBinding.v4.setOnTouchListener((View v, MotionEvent e) -> {
                    try { host.setSwipeEnabled(true); } catch (Exception ignored) {}
                    return false;
                });
            }
        } catch (Exception ignored) {}

        mBinding.bsFeaturedBooksLay.setVisibility(View.GONE);
        // Title taps open a book list by type number (16 for featured); item taps open book detail
        // and log analytics.
        mBinding.bsFeaturedBooksLay.setTitle(2131886622, () -> onFeaturedMore());
        featuredAdapter = new BookGridAdapter(mContext, 2, 3, true, true);
        mBinding.bsFeaturedBooksLay.grid(2, 3).setAdapter(featuredAdapter);
        featuredAdapter.setOnItemClickListener((position, bean) -> onFeaturedClick(position, bean));

        mBinding.bsHotBooksLay.setVisibility(View.GONE);
        mBinding.bsHotBooksLay.setTag(0, 2131689700);
        mBinding.bsHotBooksLay.setTitle(2131886620, () -> onHotMore());
        hotAdapter = new BookGridAdapter(mContext, 2, 3, true);
        mBinding.bsHotBooksLay.grid(2, 3).setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener((position, bean) -> {
            onHotClick(position, bean);
        });

        mBinding.bsNewBooksLay.setVisibility(View.GONE);
        mBinding.bsNewBooksLay.setTitle(2131886617, () -> onNewBooksMore());
        newBooksAdapter = new BookGridAdapter(mContext, 1, 4, true);
        mBinding.bsNewBooksLay.grid(2, 4).setAdapter(newBooksAdapter);
        newBooksAdapter.setOnItemClickListener((position, bean) -> {
            onNewBookClick(position, bean);
        });

        // bsLay3 is only hidden here; placeholderAdapter is attached only when a type 102 result
        // is shown in bsEditorLay.
        mBinding.bsLay3.setVisibility(View.GONE);
        placeholderAdapter = new EditorBookAdapter(mContext);

        mBinding.bsLay5.setVisibility(View.GONE);
        mBinding.bsLay5.setTitle(2131886627, () -> onAdMore());
        adAdapter = new BookListAdapter3(mContext, 4, 0);
        mBinding.bsLay5.list(2).setAdapter(adAdapter);
        adAdapter.setOnItemClickListener((position, book) -> onAdClick(position, book));

        mBinding.bsLay6.setVisibility(View.GONE);
        mBinding.bsLay6.setTitle(2131886626, () -> onDiscountMore());
        discountAdapter = new BookListAdapter3(mContext, 4, 0, "折扣列表");
        mBinding.bsLay6.list(2).setAdapter(discountAdapter);
        discountAdapter.setOnItemClickListener((position, book) -> onDiscountClick(position, book));

        mBinding.bsBoutiqueRecommendationLay.setVisibility(View.GONE);
        // A null title callback is passed for sections with no "more" action.
        mBinding.bsBoutiqueRecommendationLay.setTitle(2131886624, null);
        boutiqueAdapter = new BookGridAdapter(mContext, 2, 3, false);
        mBinding.bsBoutiqueRecommendationLay.grid(2, 3).setAdapter(boutiqueAdapter);
        boutiqueAdapter.setOnItemClickListener((position, book) -> onBoutiqueClick(position, book));

        mBinding.bsLay7.setVisibility(View.GONE);
        mBinding.bsLay7.setTitle(2131886623, () -> onShortStoriesMore());
        shortStoryAdapter = new BookstoreAdapter(mContext, 6, 0);
        mBinding.bsLay7.grid(2, 3).setAdapter(shortStoryAdapter);
        shortStoryAdapter.setOnItemClickListener((id) -> onShortStoryClick(id));

        // bsLay8 is hidden and gets no adapter or data in this class.
        mBinding.bsLay8.setVisibility(View.GONE);

        mBinding.bsLay9.setVisibility(View.GONE);
        // The tag section holds a tag flow and a book grid: tapping a tag swaps the grid's books
        // to that tag's book_list.
        mBinding.bsLay9.init(true, true);
        mBinding.bsLay9.setTitle(2131886621, () -> onTagsMore());
        tagAdapter = new TagAdapter(mContext, 0);
        mBinding.bsLay9.flow(1).setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener((position, bean) -> onTagSelected(position, bean));
        tagBookAdapter = new BookGridAdapter2(mContext, 2, 3, false);
        mBinding.bsLay9.grid(2, 3).setAdapter(tagBookAdapter);
        tagBookAdapter.setOnItemClickListener((position, bean) -> onTagBookClick(position, bean));

        mBinding.bsLay10.setVisibility(View.GONE);
        mBinding.bsLay10.setTitle(2131886613, null);
        completedAdapter = new BookListAdapter3(mContext, -1, 1);
        mBinding.bsLay10.list(2).setAdapter(completedAdapter);
        completedAdapter.setOnItemClickListener((position, book) -> onCompletedClick(position, book));

        mBinding.bsFeedLay.setVisibility(View.GONE);
        mBinding.bsFeedLay.setTitle(2131886608, null);
        feedAdapter = new BookListAdapter(mContext, -1, 1, "feed流");
        mBinding.bsFeedLay.list(2).setAdapter(feedAdapter);
        feedAdapter.setOnItemClickListener((position, book) -> onFeedClick(position, book));
        // The scroll listener fires on every scroll change; onScrollLoadFeed decides whether to
        // request another feed page.
        mBinding.scLayout.getViewTreeObserver().addOnScrollChangedListener(this::onScrollLoadFeed);
    }
    /**
     * The ad section's analytics label is "home_free", the same label its "more" action uses.
     */
    private void onAdClick(int position, ListBookBean2 book) {
        PageJumper.getInstance().startBookDetail(mContext, "home", book.id);
        SeraAnalytics.get().推荐位点击("home_free", book.id);
    }

    /**
     * Position is turned into two 1-based numbers by dividing by 4: position 5 gives 5/4+1 = 2 and
     * 5%4+1 = 2, position 0 gives 1 and 1. The DfAnalytics report is sent only when 开关() returns
     * true; the SeraAnalytics click is always sent.
     */
    private void onNewBookClick(int position, ListBookBean2 book) {
        PageJumper.getInstance().startBookDetail(mContext, "home", book.id);
        DfAnalytics analytics = DfAnalytics.INSTANCE;
        if (analytics.开关()) analytics.运营位("home_newbook", position / 4 + 1, position % 4 + 1, book.id);
        SeraAnalytics.get().推荐位点击("home_New book",   book.id );
    }

    /**
     * Each "more" handler opens the list of the matching type number and logs "more" in place of a
     * book id.
     */
    private void onAdMore() {
        PageJumper.getInstance().startBookListByType(mContext, 2);
        SeraAnalytics.get().推荐位点击("home_free",  "more" );
    }

    private void onDiscountClick(int position, ListBookBean2 book) {
        PageJumper.getInstance().startBookDetail(mContext, "home", book.id);
        SeraAnalytics.get().推荐位点击("home_discount",   book.id );
    }

    private void onDiscountMore() {
        PageJumper.getInstance().startBookListByType(mContext, 3);
        SeraAnalytics.get().推荐位点击("home_discount" , "more"  );
    }

    private void onBoutiqueClick(int position, ListBookBean2 book) {
        PageJumper.getInstance().startBookDetail(mContext, "home", book.id);
        SeraAnalytics.get().推荐位点击("home_Boutique Recommendation",     book.id  );
    }

    private void onShortStoriesMore() {
        PageJumper.getInstance().startBookListByType(mContext, 5);
        SeraAnalytics.get().推荐位点击("home_Short stories", "more");
    }

    /**
     * BookstoreAdapter reports only a book id, not a position, so this handler receives just the
     * id.
     */
    private void onShortStoryClick(int id) {
        PageJumper.getInstance().startBookDetail(mContext, "home", id);
        SeraAnalytics.get().推荐位点击("home_Short stories",   id );
    }

    /**
     * Switches the parent to its tab 1 instead of opening a list; with no parent nothing happens,
     * and with a parent that is not a BookstoresFragment the cast throws and is ignored, so no
     * analytics is sent in either case.
     */
    private void onTagsMore() {
        try {
            BookstoresFragment parent = (BookstoresFragment) getParentFragment();
            if (parent != null) {
                parent.selectTab(1);
                SeraAnalytics.get().推荐位点击("home_Popular tage",   "more"  );
            }
        } catch (Exception ignored){}
    }

    /**
     * Highlights the tapped tag and refills the shared tag grid with that tag's books.
     */
    private void onTagSelected(int position, TagBean bean) {
        tagAdapter.setSelect(position);
        tagBookAdapter.setData(bean.book_list);
    }

    private void onTagBookClick(int position, TagBookBean bean) {
        PageJumper.getInstance().startBookDetail(mContext, "home", bean.book_id);
        SeraAnalytics.get().推荐位点击("home_Popular tage",   bean.book_id    );
    }

    private void onCompletedClick(int position, ListBookBean2 book) {
        PageJumper.getInstance().startBookDetail(mContext, "home", book.id);
        SeraAnalytics.get().推荐位点击("home_All Completed",   book.id   );
    }

    private void onFeedClick(int position, ListBookBean2 book) {
        PageJumper.getInstance().startBookDetail(mContext, "home", book.id);
        SeraAnalytics.get().推荐位点击("home_feed", book.id);
    }

    /**
     * Feed paging state: feedLoading blocks a new request while one is in flight, feedExhausted
     * stops requests after an empty or failed page, and page is the last page number requested,
     * reset to 1 by loadHomeData.
     */
    private boolean feedLoading = false;
    private boolean feedExhausted = false;
    private int page = 1;
    /**
     * Callback for pages 2 and up requested by onScrollLoadFeed; only type 105 is handled and
     * every other type is ignored.
     */
    private void onFeedResult(int type, int parameter, HashMap list) {
        if (type != 105) return;
        // Parameter 10 means the request has started; every other parameter ends the request and
        // clears feedLoading at the end of this branch.
        if (parameter == 10) {
            feedLoading = true;
        } else {
            if (parameter == 40) {
                try {
                    Type listType = new TypeToken<ArrayList<ListBookBean2>>() {
                    }.getType();
                    String json = (String) list.get("feed");
                    Gson gson = new Gson();
                    List<ListBookBean2> pages = gson.fromJson(json, listType);
                    // A non-empty page is appended to what is already shown; an empty or null page
                    // marks the feed as exhausted.
                    if (pages != null && pages.size() > 0) {
                        feedBooks.addAll(pages);

                    } else {
                        feedExhausted = true;
                    }
                    // An exhausted feed swaps the bottom animation for a static image; otherwise
                    // the adapter gets the grown list and the GIF keeps playing as a loading hint.
                    if (feedExhausted) {
                        mBinding.bottomIv.setImageResource(2131689662);
                    } else {
                        feedAdapter.setData(feedBooks);
                        Glide.with(mContext)
                                .asGif()
                                .load(2131689901)
                                .into(mBinding.bottomIv);
                    }
                } catch (Exception ignored) {
                    // A malformed "feed" value counts as the end of the feed, so no further pages
                    // are requested.
                    mBinding.bottomIv.setImageResource(2131689662);
                    feedExhausted = true;
                }
            } else if (parameter == 30) {
                // Parameter 30 rolls page back one, so the next bottom-of-scroll request asks for
                // the same page again; the feed is not marked exhausted. For example, if page 3
                // fails, page returns to 2 and the next scroll requests 3 again.
                page--;
                mBinding.bottomIv.setImageResource(2131689662);
                Toast.singleToast(2131886898);
            } else {
                // Any other parameter ends paging for good until loadHomeData resets
                // feedExhausted.
                mBinding.bottomIv.setImageResource(2131689662);
                feedExhausted =true;
            }
            // Runs for every non-10 parameter, including failures, so a later scroll can request
            // again unless the feed is exhausted.
            feedLoading = false;
        }
    }

    private void onScrollLoadFeed() {
        // load the next feed page once the scroll view reaches its bottom
        if ((mBinding.scLayout.getChildAt(0).getBottom() <= (mBinding.scLayout.getHeight() + mBinding.scLayout.getScrollY()))) {
            // The bottom test passes when the content's bottom edge is no lower than the visible
            // bottom: content bottom 3000, view height 1800 and scrollY 1200 give 3000 <= 3000, so
            // a page is requested. Repeated scroll callbacks at the bottom are held off by
            // feedLoading once the request's parameter 10 arrives.
            if (feedLoading) return;
            if (feedExhausted) return;
            // page is raised before the call, so the first scroll after a reload requests page 2.
            page++;
            Hapi.get().feed(page, this::onFeedResult);
        }
    }

    private void onFeaturedMore() {
        PageJumper.getInstance().startBookListByType(mContext, 16);
        SeraAnalytics.get().推荐位点击( "home_Featured book",  "more");
    }

    private void onFeaturedClick(int position, ListBookBean2 book) {
        PageJumper.getInstance().startBookDetail(mContext, "home", book.id);
        SeraAnalytics.get().推荐位点击( "home_Featured book",  book.id  );
    }

    private void onHotMore() {
        PageJumper.getInstance().startBookListByType(mContext, 7);
        SeraAnalytics.get().推荐位点击( "home_Hot book" , "more" );
    }

    private void onHotClick(int position, ListBookBean2 book) {
        PageJumper.getInstance().startBookDetail(mContext, "home", book.id);
        DfAnalytics analytics = DfAnalytics.INSTANCE;
        if (analytics.开关()) analytics.运营位("home_hotbook", position / 3 + 1, position % 3 + 1, book.id);
        SeraAnalytics.get().推荐位点击( "home_Hot book", book.id  );
    }

    private void onNewBooksMore() {
        PageJumper.getInstance().startBookListByType(mContext, 4);
        SeraAnalytics.get().推荐位点击("home_New book", "more");
    }

    /**
     * A gender change reloads every section, as a pull-to-refresh would.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventGender event) {
        loadHomeData();
    }

    /**
     * Acts only on a successful login whose 来源 is exactly "home" and whose 触点 is non-empty and
     * contains "edit_recommend".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin event) {
        if (event.login) {
            if (TextUtils.isEmpty(event.来源)) return;
            if (TextUtils.isEmpty(event.触点)) return;
            if (!TextUtils.equals(event.来源, "home")) return;
            if (event.触点.contains("edit_recommend")) {
                try {
                    // Everything except the marker is taken as the book id: "edit_recommend123"
                    // gives "123" and adds book 123 through 加收藏; "edit_recommendx" gives "x",
                    // parseInt throws, and the trace is printed with nothing added.
                    String v = event.触点.replace("edit_recommend", "");
                    int id = Integer.parseInt(v);
                    Hare.get().加收藏("home", id, 0);
                }catch (Exception e) {
                    e.printStackTrace();
                }   }
        }
    }

    /**
     * Only flag 1 refetches editor picks; every other flag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBook event) {
        if (event.flag == 1) {
            Hapi.get().小编推荐(this::onEditorResult);
        }
    }

    /**
     * Handles only type 102 with parameter 40; other types and parameters do nothing, so
     * bsEditorLay keeps its current state.
     */
    private void onEditorResult(int type, int parameter, HashMap list) {
        if (type != 102) return;
        if (parameter == 40) {
            try {
                Type listType = new TypeToken<ArrayList<ListBookBean>>() {
                }.getType();
                String json = (String) list.get("小编推荐");
                Gson gson = new Gson();
                List<ListBookBean> editorBooks = gson.fromJson(json, listType);
                if (editorBooks != null && editorBooks.size() > 0) {
                    mBinding.bsEditorLay.setData(editorBooks);
                }
                // setData runs only for a non-empty list, but the layout is made visible whenever
                // parsing finishes without throwing.
                mBinding.bsEditorLay.setVisibility(View.VISIBLE);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Retry handler handed to pageStatus.error: it puts the screen back into its loading state and
     * then reloads everything.
     */
    private void onRetry(View v) {
        try {
            mBinding.swipeRefreshLayout.setVisibility(View.INVISIBLE);
            mBinding.pageStatus.loadPage(0);
        } catch (Exception ignored){}
        loadHomeData();
    }

    // type: 101 home sections, 102 editor picks, 103 boutique, 104 featured, 105 feed;
    // parameter: 10 request started, 40 data received, other values are failures
    private void onHomeDataResult(int type, int parameter, HashMap list) {
        // Type 101 drives the whole page state: the refresh spinner, every main section, and the
        // loader, empty, exception or error status.
        if (type == 101) {
            if (parameter == 10) {
                // Parameter 10 only starts the spinner; every other parameter stops it before its
                // own handling.
                mBinding.swipeRefreshLayout.setRefreshing(true);
            } else {
                mBinding.swipeRefreshLayout.setRefreshing(false);
                // Each section is parsed in its own try, so a missing key or bad JSON hides or
                // leaves only that section while the rest still update. A section whose list is
                // null or empty is set to GONE, so a refresh that drops a section hides it again.
                if (parameter == 40) {
                    Gson gson = new Gson();
                    try {
                        Type listType = new TypeToken<ArrayList<FocusBean>>() {
                        }.getType();
                        String json = (String) list.get("轮播图");
                        List<FocusBean> banners = gson.fromJson(json, listType);
                        // The banner gets whatever the parse returns, including null or an empty
                        // list; only a thrown exception skips it.
                        mBinding.bannerLay.setData(banners);
                    } catch (Exception ignored) {
                    }
                    try {
                        Type listType = new TypeToken<ArrayList<ListBookBean2>>() {
                        }.getType();
                        String json = (String) list.get("热门书籍");
                        List<ListBookBean2> hotBooks = gson.fromJson(json, listType);
                        if (hotBooks != null && hotBooks.size() > 0) {
                            hotAdapter.setData(hotBooks);
                            mBinding.bsHotBooksLay.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.bsHotBooksLay.setVisibility(View.GONE);
                        }
                    } catch (Exception ignored) {
                    }
                    try {
                        Type listType = new TypeToken<ArrayList<ListBookBean2>>() {
                        }.getType();
                        String json = (String) list.get("新书上架");
                        List<ListBookBean2> newBooks = gson.fromJson(json, listType);
                        if (newBooks != null && newBooks.size() > 0) {
                            mBinding.bsNewBooksLay.setVisibility(View.VISIBLE);
                            newBooksAdapter.setData(newBooks);
                        } else {
                            mBinding.bsNewBooksLay.setVisibility(View.GONE);
                        }
                    } catch (Exception ignored) {
                    }
                    try {
                        Type listType = new TypeToken<ArrayList<ListBookBean2>>() {
                        }.getType();
                        String json = (String) list.get("广告书籍");
                        List<ListBookBean2> adBooks = gson.fromJson(json, listType);
                        if (adBooks != null && adBooks.size() > 0) {
                            mBinding.bsLay5.setVisibility(View.VISIBLE);
                            adAdapter.setData(adBooks);
                        } else {
                            mBinding.bsLay5.setVisibility(View.GONE);
                        }
                    } catch (Exception ignored) {
                    }
                    try {
                        Type listType = new TypeToken<ArrayList<ListBookBean2>>() {
                        }.getType();
                        String json = (String) list.get("折扣书籍");
                        List<ListBookBean2> discountBooks = gson.fromJson(json, listType);
                        if (discountBooks != null && discountBooks.size() > 0) {
                            mBinding.bsLay6.setVisibility(View.VISIBLE);
                            discountAdapter.setData(discountBooks);
                        } else {
                            mBinding.bsLay6.setVisibility(View.GONE);
                        }
                    } catch (Exception ignored) {
                    }
                    try {
                        Type listType = new TypeToken<ArrayList<ListBookBean2>>() {
                        }.getType();
                        String json = (String) list.get("短篇书籍");
                        List<ListBookBean2> shortStories = gson.fromJson(json, listType);
                        if (shortStories != null && shortStories.size() > 0) {
                            mBinding.bsLay7.setVisibility(View.VISIBLE);
                            shortStoryAdapter.setData(shortStories);
                        } else  {
                            mBinding.bsLay7.setVisibility(View.GONE);
                        }
                    } catch (Exception ignored) {
                    }
                    // The tag section is shown when there is at least one tag, and its grid slot
                    // is filled from the first tag's books, matching what onTagSelected shows when
                    // that tag is tapped.
                    try {
                        Type listType = new TypeToken<ArrayList<TagBean>>() {
                        }.getType();
                        String json = (String) list.get("分类标签");
                        List<TagBean> tags = gson.fromJson(json, listType);
                        if (tags != null && tags.size() > 0) {
                            mBinding.bsLay9.show(1, true);
                            tagAdapter.setData(tags);
                            try {
                                // If the first tag's book_list is null, the size call throws
                                // inside this inner try, show(2, ...) is skipped, and the section
                                // is still made visible below.
                                if (tags.get(0) != null && tags.get(0).book_list.size() > 0) {
                                    mBinding.bsLay9.show(2, true);
                                    tagBookAdapter.setData(tags.get(0).book_list);
                                } else {
                                    mBinding.bsLay9.show(2, false);
                                }
                            } catch (Exception ignored) {
                            }
                            mBinding.bsLay9.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.bsLay9.setVisibility(View.GONE);
                        }
                    } catch (Exception ignored) {
                    }
                    try {
                        Type listType = new TypeToken<ArrayList<ListBookBean2>>() {
                        }.getType();
                        String json = (String) list.get("完结书籍");
                        List<ListBookBean2> completedBooks = gson.fromJson(json, listType);
                        if (completedBooks != null && completedBooks.size() > 0) {
                            mBinding.bsLay10.setVisibility(View.VISIBLE);
                            completedAdapter.setData(completedBooks);
                        } else {
                            mBinding.bsLay10.setVisibility(View.GONE);
                        }
                    } catch (Exception ignored) {
                    }
                    // Reached after all sections are handled, whatever each one parsed, so the
                    // content is revealed even if every section ended up hidden.
                    mBinding.pageStatus.hide();
                    mBinding.swipeRefreshLayout.setVisibility(View.VISIBLE);
               } else if (parameter == 43) {
                    mBinding.pageStatus.empty(0);
               } else if (parameter == 42) {
                    mBinding.pageStatus.exception(0, "exception");
               } else if (parameter == 30) {
                   try {
                       mBinding.pageStatus.error(0, this::onRetry);
                       Toast.singleToast(2131886898);
                   } catch (Exception ignored) {}
               }
            }
        } else if (type == 102) {
            // Types 102, 103 and 104 hide their section first, so a failed request, bad JSON or an
            // empty list all leave it hidden; only a non-empty parsed list shows it again.
            mBinding.bsEditorLay.setVisibility(View.GONE);
            if (parameter == 40) {
                try {
                    Type listType = new TypeToken<ArrayList<ListBookBean>>() {
                    }.getType();
                    String json = (String) list.get("小编推荐");
                    Gson gson = new Gson();
                    List<ListBookBean> editorBooks = gson.fromJson(json, listType);
                    if (editorBooks != null && editorBooks.size() > 0) {
                        // The main load passes placeholderAdapter along with the editor picks,
                        // unlike onEditorResult, which passes only the list.
                        mBinding.bsEditorLay.setData(placeholderAdapter, editorBooks);
                        mBinding.bsEditorLay.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ignored) {
                }
            }
        } else if (type == 104) {
            mBinding.bsFeaturedBooksLay.setVisibility(View.GONE);
            if (parameter == 40) {
                try {
                    Type listType = new TypeToken<ArrayList<ListBookBean2>>() {
                    }.getType();
                    String json = (String) list.get("特供书籍");
                    Gson gson = new Gson();
                    List<ListBookBean2> featuredBooks = gson.fromJson(json, listType);
                    if (featuredBooks != null && featuredBooks.size() > 0) {
                        featuredAdapter.setData(featuredBooks);
                        mBinding.bsFeaturedBooksLay.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.bsFeaturedBooksLay.setVisibility(View.GONE);
                    }
                } catch (Exception ignored) {
                }
            }  }
        else if (type == 103) {
            mBinding.bsBoutiqueRecommendationLay.setVisibility(View.GONE);
            if (parameter == 40) {
                try {
                    Type listType = new TypeToken<ArrayList<ListBookBean2>>() {
                    }.getType();
                    String json = (String) list.get("精品推荐");
                    Gson gson = new Gson();
                    List<ListBookBean2> boutiqueBooks = gson.fromJson(json, listType);
                    if (boutiqueBooks != null && boutiqueBooks.size() > 0) {
                        // At most the first 6 boutique books are shown: 9 books give items 0 to 5,
                        // 4 books give all 4. subList returns a view over the parsed list rather
                        // than a new list.
                        List<ListBookBean2> v=boutiqueBooks.subList(0, Math.min(boutiqueBooks.size(), 6));
                        boutiqueAdapter.setData(v);
                        mBinding.bsBoutiqueRecommendationLay.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ignored) {
                }
            }
        } else if (type == 105) {
            // First feed page: same parameters as onFeedResult, but a non-empty page replaces
            // feedBooks instead of appending, so a reload does not stack a new first page onto old
            // pages.
            if (parameter == 10) {
                feedLoading = true;
            } else {
                if (parameter == 40) {
                    try {
                        Type listType = new TypeToken<ArrayList<ListBookBean2>>() {
                        }.getType();
                        String json = (String) list.get("feed");
                        Gson gson = new Gson();
                        List<ListBookBean2> pages = gson.fromJson(json, listType);
                        if (pages != null && pages.size() > 0) {
                            feedBooks.clear();
                            feedBooks.addAll(pages);

                        } else {
                            // feedExhausted was reset to false by loadHomeData, so only an empty
                            // or null first page sets it here.
                            feedExhausted = true;
                        }
                        if (feedExhausted) {
                            mBinding.bottomIv.setImageResource(2131689662);
                        } else {
                            // feedBooks is non-empty here only because the page that was just
                            // added was non-empty; the else branch hides the feed section if that
                            // ever changes.
                            if (feedBooks.size() > 0) {
                                feedAdapter.setData(feedBooks);
                                mBinding.bsFeedLay.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.bsFeedLay.setVisibility(View.GONE);
                            }
                            Glide.with(mContext)
                                    .asGif()
                                    .load(2131689901)
                                    .into(mBinding.bottomIv);
                        }
                    } catch (Exception ignored) {

                    }
                } else if (parameter == 30) {
                    // Unlike onFeedResult, a failure here leaves page unchanged and does not mark
                    // the feed exhausted.
                    Toast.singleToast(2131886898);
                }
                // Cleared for every non-10 parameter so scrolling can request page 2 afterwards.
                feedLoading = false;
            }
        }
    }

    /**
     * Common reload path for initViews, pull-to-refresh, gender change and retry.
     */
    private void loadHomeData() {
        Glide.with(mContext)
                .asGif()
                .load(2131689901)
                .into(mBinding.bottomIv);
        // Resets paging so the next scroll request asks for page 2 after the first page arrives
        // through type 105; feedBooks is cleared only when a non-empty first page arrives.
        page = 1;
        feedExhausted = false;
        // All results arrive at onHomeDataResult, which dispatches on the type value.
        Hapi.get().getData(this::onHomeDataResult);
    }

    @Override
    public void onResume() {
        super.onResume();
        reportExposureOnResume();
    }

    /**
     * Reports exposure of the banner, new book and hot book layouts at most once per fragment
     * instance, and only on a resume where DeepLinkManager has no info.
     */
    private void reportExposureOnResume() {
        Log.i("discover", "onResume "+ exposureReported);
        if (exposureReported) return;
        DeepLinkManager a1 = DeepLinkManager.INSTANCE;
        Log.e("discover", "onResume "+a1.getInfo());
        // While DeepLinkManager holds info, nothing is reported and exposureReported stays false,
        // so the check is repeated on each later resume.
        if (a1.getInfo() == null) {
            exposureReported = true;
            DfAnalytics analytics = DfAnalytics.INSTANCE;
            analytics.运营位(mBinding.bannerLay, "home_banner");
            analytics.运营位(mBinding.bsNewBooksLay, "home_newbook");
            analytics.运营位(mBinding.bsHotBooksLay, "home_hotbook");
        }
    }

}
