/*
 * Binds browsing-history book rows in two modes. In select mode each row shows a toggle that
 * reflects data.select. Otherwise the row shows an add button styled by whether
 * SeraCollectionBook_ holds the book; tapping it opens the reader at the recorded chapter or asks
 * Hare to collect the book. clearSelection leaves select mode and clears every select flag,
 * removeBooks drops the given books from list, and both rebind all rows.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.cyririx.lib.Hare;
import com.cyririx.lib.R;
import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.db.SeraCollectionBook_;
import com.cyririx.lib.utils.Screen;
import com.velnomex.manhua.bean.ListBookBean2;
import com.velnomex.manhua.databinding.ItemHisBookListBinding;
import com.velnomex.manhua.utils.PageJumper;

import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class HistoryBookAdapter extends BaseAdapter<ItemHisBookListBinding, ListBookBean2> {

    private boolean selectMode = false;
    private OnSeraCallBack<Integer> callback;

    public HistoryBookAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemHisBookListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return ItemHisBookListBinding.inflate(layoutInflater, viewGroup, z);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(int i, ItemHisBookListBinding t, ListBookBean2 data) {
        // Only the first row gets 20dp of top padding; the else branch resets recycled rows to
        // 10dp.
        if (i == 0) {
            t.getRoot().setPadding(Screen.get().dpToPxInt(15), Screen.get().dpToPxInt(20), Screen.get().dpToPxInt(15), Screen.get().dpToPxInt(10));
        } else {
            t.getRoot().setPadding(Screen.get().dpToPxInt(15), Screen.get().dpToPxInt(10), Screen.get().dpToPxInt(15), Screen.get().dpToPxInt(10));
        }
        RelativeLayout.LayoutParams coverLp = (RelativeLayout.LayoutParams) t.bookCoverLay.bookCoverIv.getLayoutParams();
        // Recomputed on every bind. At 3px per dp, the cover is 150px wide and (int)(150 × 1.3857)
        // = 207px tall.
        coverLp.width = Screen.get().dpToPxInt(50);
        coverLp.height = (int) (coverLp.width * 1.3857F);
        t.bookCoverLay.bookCoverIv.setLayoutParams(coverLp);

        Glide.with(mContext).load(data.thumb).placeholder(R.mipmap.book_cover_tip).error(R.mipmap.book_cover_tip).into(t.bookCoverLay.bookCoverIv);
        t.bookCoverLay.bookTagTv.setVisibility(View.GONE);
        t.bookNameTv.setText(data.title);
        t.addDateTv.setText(data.getBrowseTime());
        // data.chapter is read without a check here and in onAddClicked, so every history entry
        // must carry one.
        t.readToTv.setText(mContext.getString(R.string.已阅至) + data.chapter.chapter_title);
        if (data.open_speech == 1) {
            t.bookTagIv.setBackgroundResource(R.mipmap.icon_listen_white);
            t.bookTagIv.setVisibility(View.VISIBLE);
        } else t.bookTagIv.setVisibility(View.GONE);

        // Returning false leaves the long press unconsumed.
        t.getRoot().setOnLongClickListener(HistoryBookAdapter::onLongClick);
        if (selectMode) {
            t.selectBtn.setSelected(data.select);
            t.addBtn.setVisibility(View.GONE);
            t.selectBtn.setVisibility(View.VISIBLE);
        } else {
            // The selected state set here is what onAddClicked reads later, so the click follows
            // the collection state as it was at bind time.
            t.addBtn.setSelected(SeraCollectionBook_.is(data.id));
            if (t.addBtn.isSelected()) {
                t.addBtn.setBorder(1, "#F95738");
                t.addBtn.setColor("#ffffff");
                t.addBtnIv.setVisibility(View.GONE);
                t.addBtnTv.setText(R.string.已加入);
                t.addBtnTv.setTextColor(Color.parseColor("#F95738"));
            } else {
                t.addBtn.setBorder(1, "#F95738");
                t.addBtn.setColor("#F95738");
                t.addBtnIv.setVisibility(View.VISIBLE);
                t.addBtnTv.setText(R.string.添加);
                t.addBtnTv.setTextColor(Color.parseColor("#FFFFFF"));
            }
            t.addBtn.setOnClickListener(view -> onAddClicked(t, data, view));
            t.selectBtn.setVisibility(View.GONE);
            t.addBtn.setVisibility(View.VISIBLE);
        }
    }

    private static boolean onLongClick(View view) {
        return false;
    }

    private void onAddClicked(ItemHisBookListBinding t, ListBookBean2 data, View view) {
        // Selected means the book is already collected, so the reader opens at the saved chapter.
        // Otherwise Hare is asked to add the book.
        if (t.addBtn.isSelected()) {
            PageJumper.getInstance().startReader(mContext, "his", "open", data.id, data.chapter.id);
        } else {
            Hare.get().加收藏("his", data.id, data.chapter.id);
        }
    }

    public void setCallback(OnSeraCallBack<Integer> callback) {
        this.callback = callback;
    }

    public void clearSelection() {
        selectMode = false;
        for (ListBookBean2 data : list) {
            data.select = false;
        }
        notifyDataSetChanged();
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public void removeBooks(List<ListBookBean2> books) {
        // removeAll matches by equals, so each element of list that equals any of the given books
        // is removed.
        list.removeAll(books);
        notifyDataSetChanged();
    }
}
