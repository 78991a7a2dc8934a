/*
 * Shows up to six tagged books as a grid of cover thumbnails with names, each cover sized so that
 * a chosen number of columns fills the screen width. The holder computes the cover size once, when
 * it is created, from the adapter's columnCount, and sets the label's visibility from showLabel.
 * Binding then only loads the cover through Glide and sets the name and an empty label text.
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
import com.cyririx.lib.base.BaseAdapter_;
import com.cyririx.lib.base.BaseHolder;
import com.cyririx.lib.model.TagBookBean;
import com.cyririx.lib.utils.Screen;
import com.velnomex.manhua.R;
import com.velnomex.manhua.databinding.ItemBookGridBinding;

public class BookGridAdapter2 extends BaseAdapter_<ItemBookGridBinding, BookGridAdapter2.GridHolder, TagBookBean> {
    private boolean showLabel;
    private int columnCount, spanCount;

    public BookGridAdapter2(Context context, int spanCount,int columnCount, boolean showLabel) {
        super(context);
        this.showLabel = showLabel;
        this.spanCount=spanCount;
        this.columnCount=columnCount;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(GridHolder holder, int position, ItemBookGridBinding binding, TagBookBean entity) {
        if (null != entity) {
            Glide.with(mContext)
                    .load(entity.thumb)
                    .placeholder(R.mipmap.book_list_placeholder)
                    .error(R.mipmap.book_list_placeholder)
                    .into(binding.bookCoverLay.bookCoverIv);
            binding.bookNameTv.setText(entity.book_name);
            String strLabel = "";
            binding.bookLabelTv.setText(strLabel);
        }
    }

    @Override
    public GridHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new GridHolder(
                ItemBookGridBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent, false
                )
        );
    }

    // 最多显示6个
    @Override
    public int getItemCount() {
        // Caps the count at six: a list of 10 yields 6, a list of 4 yields 4, and a null list
        // yields 0.
        return null == list?0:(list.size()>6?6:list.size());
    }

    class GridHolder extends BaseHolder<ItemBookGridBinding> {
        RelativeLayout.LayoutParams layoutParams;

        public GridHolder(ItemBookGridBinding binding) {
            super(binding);
            layoutParams=(RelativeLayout.LayoutParams) binding.bookCoverLay.bookCoverIv.getLayoutParams();
            // Subtracts 30 dp plus 15 dp for each gap between columns, then splits the rest
            // evenly; with 3 columns on a 1080 px screen where 60 dp is 180 px, each cover is
            // (1080 - 180) / 3 = 300 px wide.
            layoutParams.width=(Screen.get().getWidth()-Screen.get().dpToPxInt(30+15*(columnCount-1)))/columnCount;
            // Keeps a fixed aspect ratio: a width of 300 px gives a height of (int) 415.71 = 415
            // px.
            layoutParams.height=(int) (1.3857f*layoutParams.width);
            binding.bookCoverLay.bookCoverIv.setLayoutParams(layoutParams);
            if (showLabel) {
                binding.bookLabelTv.setVisibility(View.VISIBLE);
            } else {
                binding.bookLabelTv.setVisibility(View.GONE);
            }
        }
    }
}
