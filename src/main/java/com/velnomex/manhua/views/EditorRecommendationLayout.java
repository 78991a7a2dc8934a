/*
 * Shows a pager of recommended books next to a details panel for the book on the selected page:
 * title, first tag, description, a bookshelf button and a read button. setData(adapter, books)
 * installs the list and the tap routing. After that, the page-change callback maps each selected
 * position onto the list and redraws the panel through setBook. The field cur is shared: the
 * callback writes it, while the item tap handler and setData(List) read it. Every method that does
 * work catches and prints its own exceptions instead of throwing.
 */
package com.velnomex.manhua.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.adapter.EditorBookAdapter;

import com.cyririx.lib.Hare;
import com.cyririx.lib.R;
import com.cyririx.lib.Sera;
import com.cyririx.lib.bean.ListBookBean;
import com.cyririx.lib.bean.SeraBookInfo;
import com.cyririx.lib.model.TagBean;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.velnomex.manhua.databinding.LayoutEditorRecommendationBinding;
import com.velnomex.manhua.utils.PageJumper;

import java.util.List;

public class EditorRecommendationLayout extends LinearLayout {
    private final LayoutEditorRecommendationBinding mBinding;
    private Context mContext;

    /**
     * Book list set by either setData(List) overload. It is null until then, so an earlier page
     * selection throws inside the callback and the exception is only printed.
     */
    private List<ListBookBean> books;
    /**
     * Index into books of the book shown in the panel. It stays 0 until a page is selected.
     */
    private int cur = 0;

    public EditorRecommendationLayout(Context context) {
        this(context, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    public EditorRecommendationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutEditorRecommendationBinding.inflate(LayoutInflater.from(context), this);
        mContext = context;

        // Hands the pager view a lambda that looks up the rootLay view inside each view it is
        // given.
        mBinding.vp.setFindCardView(view -> view.findViewById(com.cyririx.lib.R.id.rootLay));

        mBinding.vp.getVp().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                try {
                    // Reduces the pager position modulo the list size, so position 7 with 3 books
                    // selects index 1. An empty list makes this divide by zero, and the
                    // ArithmeticException is caught below.
                    cur = position % books.size();
                    ListBookBean listBookBean = books.get(cur);
                    setBook(listBookBean.book_info, listBookBean.user_book_info);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void setBook(SeraBookInfo bookInfo, ListBookBean.UserBookInfo userBookInfo) {
        try {
            mBinding.bookNameTv.setText(bookInfo.title);
            List<TagBean> tag = bookInfo.tag;
            if (tag != null && tag.size() > 0) {
                mBinding.bookLabelTv.setText(bookInfo.tag.get(0).tag_name);
                mBinding.bookLabelTv.setVisibility(VISIBLE);
            } else {
                mBinding.bookLabelTv.setVisibility(GONE);
            }
            mBinding.bookBriefTv.setText(bookInfo.description);
            // A value of 1 means the book is already on the shelf. A null userBookInfo throws
            // here, after title, tag and description have already been updated.
            if (userBookInfo.is_add_bookshelf == 1) {
                mBinding.addBtn.setImageDrawable(mContext.getDrawable(R.mipmap.icon_added));
                // An empty listener replaces the one set for a previous book, because the same
                // button is reused for every page.
                mBinding.addBtn.setOnClickListener(v -> {
                });
            } else {
                mBinding.addBtn.setImageDrawable(mContext.getDrawable(R.mipmap.icon_add_funread));
                mBinding.addBtn.setOnClickListener(v -> {
                    // A user id of 0 opens the login dialog instead, with a source of
                    // edit_recommend followed by the book id.
                    if (Sera.getUser().id == 0) {
                        PageJumper.getInstance().startLoginDialog(mContext, "home", "edit_recommend" + bookInfo.id);
                    } else {
                        Hare.get().加收藏("home", bookInfo.id, 0);
                    }
                });
            }
            mBinding.toReadBtn.setOnClickListener(v -> {
                PageJumper.getInstance().startReader(mContext, "home", "read", bookInfo.id, 0);
                SeraAnalytics.get().推荐位点击("home_editor", bookInfo.id);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setData(EditorBookAdapter adapter, List<ListBookBean> books) {
        try {
            this.books = books;
            mBinding.vp.getVp().setAdapter(adapter);

            adapter.setData(books);
            // A tap on the page whose position equals cur opens the reader and logs the click, the
            // same as the read button. A tap on any other page opens that book's detail page.
            // Because cur is already reduced modulo the list size, only positions below the list
            // size can match.
            adapter.setOnItemClickListener((position, bookInfo) -> {
                if (position == cur) {
                    PageJumper.getInstance().startReader(mContext, "home", "read", bookInfo.book_info.id, 0);
                    SeraAnalytics.get().推荐位点击("home_editor", bookInfo.book_info.id);
                } else {
                    PageJumper.getInstance().startBookDetail(mContext, "home", bookInfo.book_info.id);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the list without touching the adapter and redraws the panel for index cur. If the
     * new list has no element at cur, the IndexOutOfBoundsException is printed and the panel is
     * left unchanged.
     */
    public void setData(List<ListBookBean> books) {
        try {
            this.books = books;
            setBook(books.get(cur).book_info, books.get(cur).user_book_info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks every entry whose book id equals bookId as on the shelf and redraws the panel with
     * that book, so its button shows the added icon. The entries are changed in place, so anyone
     * holding the same list sees the change.
     */
    public void setData(int bookId) {
        try {
            for (ListBookBean extBean : books) {
                if (extBean.book_info.id == bookId) {
                    extBean.user_book_info.is_add_bookshelf = 1;
                    setBook(extBean.book_info, extBean.user_book_info);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
