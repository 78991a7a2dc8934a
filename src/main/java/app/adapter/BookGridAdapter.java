/*
 * Binds book covers into a grid whose cover size each holder computes once from the screen width.
 * When showLike is true, each row shows a fixed-size like badge on the cover. Otherwise the cover
 * tag is hidden, and the book's first tag name appears when showLabel is true and the book has
 * tags. The four-argument constructor delegates with showLike false.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.cyririx.lib.R;
import com.cyririx.lib.base.BaseAdapter_;
import com.cyririx.lib.base.BaseHolder;
import com.cyririx.lib.utils.Screen;
import com.velnomex.manhua.bean.ListBookBean2;
import com.velnomex.manhua.databinding.ItemBookGridBinding;

public class BookGridAdapter extends BaseAdapter_<ItemBookGridBinding, BookGridAdapter.GridHolder, ListBookBean2> {

    private boolean showLabel;
    /**
     * Set from paddingsAndSpaceCount. This value, not columns, divides the screen width in
     * GridHolder.
     */
    private int spanCount;
    private int columns;
    boolean showLike;

    public BookGridAdapter(Context context, int columns, int paddingsAndSpaceCount, boolean showLabel) {
        this(context, columns, paddingsAndSpaceCount, showLabel, false);
    }

    public BookGridAdapter(Context context, int columns, int paddingsAndSpaceCount, boolean showLabel, boolean showLike) {
        super(context);
        this.showLabel = showLabel;
        this.columns = columns;
        this.spanCount = paddingsAndSpaceCount;
        this.showLike = showLike;
    }

    @Override
    public GridHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        ItemBookGridBinding binding = ItemBookGridBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GridHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(GridHolder holder, int i, ItemBookGridBinding t, ListBookBean2 data) {
        // A null entry leaves the recycled row with its previous content.
        if (data != null) {
            Glide.with(mContext)
                    .load(data.thumb)
                    .placeholder(R.mipmap.book_cover_tip).error(R.mipmap.book_cover_tip)
                    .into(t.bookCoverLay.bookCoverIv);
            t.bookNameTv.setText(data.title);
            if (showLike) {
                // These params are changed in place on the tag view. showLike never changes after
                // construction, so the size never has to be restored on a recycled row.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) t.bookCoverLay.bookTagTv.getLayoutParams();
                layoutParams.width = Screen.get().dpToPxInt(23);
                layoutParams.height = Screen.get().dpToPxInt(23);
                t.bookCoverLay.bookTagTv.setLayoutParams(layoutParams);
                t.bookCoverLay.bookTagTv.setBackgroundResource(R.mipmap.icon_zan);
                t.bookCoverLay.bookTagTv.setVisibility(View.VISIBLE);
                t.bookLabelTv.setVisibility(View.GONE);
            } else {
                // INVISIBLE rather than GONE keeps the tag's space in the cover layout.
                t.bookCoverLay.bookTagTv.setVisibility(View.INVISIBLE);
                // data.tag must be non-null here, and only its first entry is shown.
                if (showLabel && data.tag.size() > 0) {
                    t.bookLabelTv.setText(data.tag.get(0).tag_name);
                    t.bookLabelTv.setVisibility(View.VISIBLE);
                } else {
                    t.bookLabelTv.setVisibility(View.GONE);
                }
            }
        }
    }

    class GridHolder extends BaseHolder<ItemBookGridBinding> {
        RelativeLayout.LayoutParams layoutParams;

        public GridHolder(ItemBookGridBinding binding) {
            super(binding);
            // screen width minus 15dp between covers and 30dp outer padding, shared by spanCount covers
            layoutParams = (RelativeLayout.LayoutParams) binding.bookCoverLay.bookCoverIv.getLayoutParams();
            // With spanCount 3 on a 1080px screen where 60dp is 180px, the width is (1080 - 180) /
            // 3 = 300px and the height is (int)(300 × 1.3857) = 415px.
            layoutParams.width = (Screen.get().getWidth() - Screen.get().dpToPxInt(15 * (spanCount - 1) + 30)) / spanCount;
            layoutParams.height = (int) (layoutParams.width * 1.3857F);
            binding.bookCoverLay.bookCoverIv.setLayoutParams(layoutParams);
        }
    }
}
