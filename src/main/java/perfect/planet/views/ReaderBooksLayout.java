/*
 * Shows a panel, hidden by default, with a horizontal list of recommended books, and reports
 * whichever action the user takes through one callback before hiding itself. The constructor
 * applies brand-dependent button visibility and icon color, init wires the listeners, and show
 * fills the list, logs view events and makes the panel visible. The third value passed to the
 * callback tells the actions apart: -2 for a tap on the root, -1 for the add button, 0 for close,
 * and the item's o1() for a book tap.
 */
package perfect.planet.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyririx.lib.Sera;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.utils.SDTQ;

import java.util.List;

import app.nav.BrandConfig;

import perfect.planet.databinding.LayoutReaderBooksBinding;
import perfect.planet.reader.HorizontalBookAdapter;

public class ReaderBooksLayout extends FrameLayout {
    private final LayoutReaderBooksBinding mBinding;
    private final Context mContext;
    private final HorizontalBookAdapter adapter;
    /**
     * Set by show and read inside the listeners at tap time, so each callback reports the type of
     * the most recent show.
     */
    private int type;
    private int bookId;

    public ReaderBooksLayout(@NonNull Context context) {
        this(context, null);
    }

    public ReaderBooksLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutReaderBooksBinding.inflate(LayoutInflater.from(context), this);
        mContext = context;
        // Starts gone; only show with a non-empty list makes it visible.
        setVisibility(View.GONE);

        BrandConfig instance = BrandConfig.INSTANCE;
        if (instance.isVelnomex()) mBinding.addBtn.setVisibility(VISIBLE);
        else mBinding.addBtn.setVisibility(GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rv.setLayoutManager(layoutManager);
        adapter = new HorizontalBookAdapter(context);
        mBinding.rv.setAdapter(adapter);

        // Brands outside these three leave the icon at its layout color.
        if (instance.isBeststory()) {
            mBinding.iconIv.setColor("#F7A428");
        } else if (instance.isVelnomex()) {
            mBinding.iconIv.setColor("#F95738");
        } else if (instance.isTopNovel()) {
            mBinding.iconIv.setColor("#8959FF");
        }
    }

    /**
     * Must be called before user taps can reach callBack. Every callback passes 1 first and the
     * type from the last show call second.
     */
    public void init(OnSeraCallBack<Integer> callBack) {
        try {
            mBinding.rootLay.setOnClickListener(v -> {
                callBack.onResult(1, type, -2);
                setVisibility(View.GONE);
            });

            // 加入书架
            mBinding.addBtn.onClick(new OnSeraCallBack<Integer>() {
                @Override
                public void onResult(int status, Integer data) {
                    callBack.onResult(1, type, -1);
                    setVisibility(View.GONE);
                }
            });

            // 关闭
            mBinding.closeBtn.setOnClickListener(v -> {
                callBack.onResult(1, type, 0);
                setVisibility(View.GONE);
            });

            // 点击推荐书籍
            adapter.setOnItemClickListener((position, sdtq) -> {
                callBack.onResult(1, type, sdtq.o1());
                setVisibility(View.GONE);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isShow() {
        return getVisibility() == View.VISIBLE;
    }

    public void setTitle(int bookId, String title) {
        this.bookId = bookId;
        mBinding.titleTv.setText(title);
    }

    public boolean show(int type, boolean status, List<SDTQ<Integer, String, String, Integer>> list) {
        this.type = type;

        BrandConfig instance = BrandConfig.INSTANCE;
        // This overrides the constructor's visibility choice on every show, so the add button also
        // depends on the A/B method's result, and setBtn receives the caller's status.
        if (instance.isVelnomex() && Sera.AB测试_阅读器收藏分流()) {
            mBinding.addBtn.setBtn(status);
            mBinding.addBtn.setVisibility(VISIBLE);
        } else mBinding.addBtn.setVisibility(GONE);

        // A null or empty list returns false without updating the adapter or the visibility, so a
        // panel already shown stays as it was.
        if (list != null && list.size() > 0) {
            adapter.setData(list);
            // For type 1, one view event is logged per book with its o1(); types 2 and 3 log a
            // single event for the whole list, and other types log none.
            for (SDTQ<Integer, String, String, Integer> sdtq : list) {
                if (type == 1) SeraAnalytics.get().view状态(type, sdtq.o1());
            }

            if (type == 2) SeraAnalytics.get().view状态(type);
            else if (type == 3) SeraAnalytics.get().view状态(type);

            setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }
}
