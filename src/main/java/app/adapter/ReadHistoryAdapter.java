/*
 * Binds stored reading-history records, each with a cover, name, last-read date and chapter. Books
 * already in the collection hide their continue button and its frame. For the rest, a tap passes
 * the book and chapter ids to the listener given to setListener, which must be set before any tap.
 * A footer view appears only on the last row.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.db.SeraBookReadHistory;
import com.cyririx.lib.db.SeraCollectionBook_;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.R;
import com.velnomex.manhua.databinding.ItemHisBookBinding;

@SuppressLint("NotifyDataSetChanged")
public class ReadHistoryAdapter extends BaseAdapter<ItemHisBookBinding, SeraBookReadHistory> {

    private OnContinueListener listener;

    public ReadHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemHisBookBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return ItemHisBookBinding.inflate(layoutInflater, viewGroup, z);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(int i, ItemHisBookBinding t, SeraBookReadHistory data) {
        try {
            Glide.with(mContext).load(data.getBookThumb()).placeholder(R.mipmap.book_cover_tip).error(R.mipmap.book_cover_tip).into(t.bookCoverIv);
            t.bookTagTv.setVisibility(View.GONE);
            t.bookNameTv.setText(data.getBookName());
            t.addDateTv.setText(Format.formatDate(data.getTimeMillis(), "yyyy-MM-dd"));
            t.readToTv.setText(mContext.getString(R.string.已阅至) + data.getChapterName());
            t.addBtn.setSelected(SeraCollectionBook_.is(data.getBookId()));
            t.addBtn.setOnClickListener(view -> onContinueClick(t, data, view));
            if (t.addBtn.isSelected()) {
                // INVISIBLE, which the frame copies below, keeps the space the button took instead
                // of reflowing the row.
                t.addBtn.setVisibility(View.INVISIBLE);
            } else {
                t.addBtn.setVisibility(View.VISIBLE);
            }
            // the button's frame holds its word, which goes with it
            ((View) t.addBtn.getParent()).setVisibility(t.addBtn.getVisibility());
            t.videoImage.setVisibility(data.getOpen_speech() == 1 ? View.VISIBLE : View.GONE);
            // Rows are recycled, so every other row hides the footer explicitly.
            if (i == getItemCount() - 1) {
                t.view.setVisibility(View.VISIBLE);
                t.view.setOnClickListener(ReadHistoryAdapter::onFooterClick);
            } else {
                t.view.setVisibility(View.GONE);
            }
            t.getRoot().setPadding(Screen.get().dpToPxInt(19), Screen.get().dpToPxInt(19), Screen.get().dpToPxInt(14), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onContinueClick(ItemHisBookBinding t, SeraBookReadHistory data, View view) {
        // Re-checks the selected state so that a collected book never triggers a continue.
        if (!t.addBtn.isSelected()) {
            listener.onContinue(data.getBookId(), data.getChapterId());
        }
    }

    private static void onFooterClick(View v) {
    }

    public interface OnContinueListener {
        void onContinue(int book_id, int chapter_id);
    }

    public void setListener(OnContinueListener listener) {
        this.listener = listener;
    }
}
