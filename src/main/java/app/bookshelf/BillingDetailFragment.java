/*
 * Shows a paged billing list for one record type, set through setType before initViews runs, in a
 * RecyclerView with pull-to-refresh. Type 3 goes through loadConsume, which sends the page number
 * plus a last_time cursor taken from the last record of the previous response, and fills items
 * from the consume list; every other type goes through loadTasks and fills items from the task
 * list. Both paths append to the shared items list and hand it to the adapter. For that reason,
 * refresh and the first load clear items and reset page to 1 (and lastTime for type 3) before
 * calling loadCurrent. Scrolling to the end of a full page bumps page and loads the next one.
 */
package app.bookshelf;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BillingAdapter;

import com.google.gson.Gson;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseFragment;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.Toast;
import com.velnomex.manhua.R;
import com.velnomex.manhua.User;
import com.velnomex.manhua.bean.BillingListBean;
import com.velnomex.manhua.databinding.FragmentBillingdetailBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BillingDetailFragment extends BaseFragment<FragmentBillingdetailBinding> {

    /**
     * Record type sent as the type request parameter; 3 selects the consume path and any other
     * value the task path. It is also passed to the adapter in initViews, so it must be set before
     * then.
     */
    private int type;
    /**
     * Rows of every page loaded so far, in order; the adapter is given this same list after each
     * append.
     */
    private List<BillingListBean.DataBean.BillingBean> items = new ArrayList<>();
    /**
     * 1-based number of the latest page requested; the scroll listener compares it with the item
     * count to decide when to fetch more.
     */
    private int page = 1;
    private int pageSize = 20;
    boolean hasLoaded = false;
    private BillingAdapter adapter;
    /**
     * Cursor for the consume path: 0 on the first request, otherwise the last_time of the last
     * record received.
     */
    private long lastTime = 0;

    /**
     * Pull-to-refresh handler: drops the loaded rows and restarts from page 1, also zeroing the
     * consume cursor so the first request carries last_time 0.
     */
    private void refresh() {
        items.clear();
        page = 1;
        if (type == 3) {
            lastTime = 0;
        }
        loadCurrent();
    }

    /**
     * Requests page p of consume records with the current lastTime and appends them, showing the
     * refresh spinner until a response or error arrives.
     */
    private void loadConsume(int p) {
        mBinding.refreshLay.setRefreshing(true);
        HashMap<String, Object> params = User.params();
        params.put("type", type);
        params.put("page", p);
        params.put("last_time", lastTime);
        new Http().get(Api.BILLING_DETAILS(), params, new HttpCallBack() {
            @Override
            public void onError(Throwable e) {
                try {
                    mBinding.refreshLay.setRefreshing(false);
                    Toast.singleToast(getString(R.string.net_err));
                    // Only a failed first page replaces the list with a retry error. For a later
                    // page, page is stepped back to p - 1 so the next scroll to the end asks for p
                    // again; for example, a failed page 3 leaves page at 2.
                    if (p == 1) {
                        mBinding.pageStatus.error(v -> retry(p, v));
                    } else {
                        page = p - 1;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            private void retry(int p, View v) {
                try {
                    loadConsume(p);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResult(String response) {
                try {

                    mBinding.refreshLay.setRefreshing(false);
                    BillingListBean data = new Gson().fromJson(response, BillingListBean.class);
                    // A non-zero error leaves items untouched, so the status set below reflects
                    // only rows from earlier pages.
                    if (data.error == 0) {
                        // The next consume page is requested from the last record's time
                        lastTime = data.data.consume.get(data.data.consume.size() - 1).last_time;

                        items.addAll(data.data.consume);
                        adapter.setData(items);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Runs outside the try so the hidden or empty status is set even when parsing or
                // the cursor lookup throws.
                if (items.size() > 0) {
                    mBinding.pageStatus.hide();
                } else {
                    mBinding.pageStatus.empty();
                }
            }
        });
    }

    /**
     * Type 3 is forwarded to loadConsume, with the cursor reset when p is 1; other types request
     * page p of tasks without any cursor.
     */
    private void loadTasks(int type, int p) {
        if (type == 3) {
            if (p == 1) {
                lastTime = 0;
            }
            loadConsume(p);
            return;
        }
        mBinding.refreshLay.setRefreshing(true);
        HashMap<String, Object> params = User.params();
        params.put("type", type);
        params.put("page", p);
        new Http().get(Api.BILLING_DETAILS(), params, new HttpCallBack() {
            @Override
            public void onError(Throwable e) {
                try {
                    mBinding.refreshLay.setRefreshing(false);
                    Toast.singleToast(getString(R.string.net_err));

                    // Unlike the consume path, every failed page shows the retry error view, and
                    // page is not stepped back.
                    mBinding.pageStatus.error(v -> retrytasks(type, p, v));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            private void retrytasks(int type, int p, View v) {
                try {
                    loadTasks(type, p);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResult(String response) {
                try {
                    mBinding.refreshLay.setRefreshing(false);
                    BillingListBean data = new Gson().fromJson(response, BillingListBean.class);
                    // An error response shows the empty state even when earlier pages already
                    // filled the list.
                    if (data.error == 0) {
                        items.addAll(data.data.task);
                        adapter.setData(items);
                        if (items.size() > 0) {
                            mBinding.pageStatus.hide();
                        } else {
                            mBinding.pageStatus.empty();
                        }
                    } else {
                        mBinding.pageStatus.empty();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse failure or missing data shows the exception text in the status view.
                    mBinding.pageStatus.exception(e.toString());
                }

            }
        });
    }

    /**
     * Loads whatever page currently holds, routed by type.
     */
    private void loadCurrent() {
        if (type == 3) {
            loadConsume(page);
        } else {
            loadTasks(type, page);

        }
    }

    @Override
    public FragmentBillingdetailBinding inflate(LayoutInflater inflater) {
        return FragmentBillingdetailBinding.inflate(inflater);
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * Wires the swipe layout and the list, then starts the first load; type must already be set
     * because the adapter is built with it.
     */
    @Override
    public void initViews() {
        mBinding.pageStatus.hide();

        items.clear();
        int color = getResources().getColor(2131099693);
        mBinding.refreshLay.setColorSchemeColors(color);
        mBinding.refreshLay.setOnRefreshListener(() -> refresh());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerview.setLayoutManager(layoutManager);
        adapter = new BillingAdapter(getContext(), type);
        mBinding.recyclerview.setAdapter(adapter);
        mBinding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {

                // Pull-to-refresh only while the list is scrolled to the top
                int top = recyclerView.getChildCount() == 0 ? 0 : recyclerView.getChildAt(0).getTop();
                mBinding.refreshLay.setEnabled(top >= 0);
                super.onScrolled(recyclerView, dx, dy);
                // More rows are fetched only once the list holds at least page * pageSize rows,
                // that is, once the last request filled a whole page. For example, with page 1 and
                // 20 rows, reaching the last row loads page 2; if page 2 brings 15 rows, the 35
                // rows stay below 40 and no further request is made.
                if (layoutManager.getItemCount() >= (page * pageSize)) {
                    boolean endHasBeenReached = layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
                    if (endHasBeenReached) {
                        page += 1;
                        if (type == 3) {
                            loadConsume(page);
                        } else {
                            loadTasks(type, page);
                        }
                    }
                }
            }
        });

        // Same reset as refresh, applied before the first load.
        items.clear();
        page = 1;
        if (type == 3) {
            lastTime = 0;
        }
        loadCurrent();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
