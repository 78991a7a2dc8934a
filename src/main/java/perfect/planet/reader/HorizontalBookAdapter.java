/*
 * Binds a horizontal row of book items from SDTQ entries held by BaseAdapter_. Each holder fixes
 * the cover size once when it is created. Each bind sets padding based on the item's position,
 * puts o2() in the name text and passes o3() to Glide as the cover image.
 */
package perfect.planet.reader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.cyririx.lib.base.BaseAdapter_;
import com.cyririx.lib.base.BaseHolder;
import com.cyririx.lib.utils.SDTQ;
import com.cyririx.lib.utils.Screen;

import perfect.planet.R;
import perfect.planet.databinding.ItemBookListHorizontalBinding;

public class HorizontalBookAdapter extends BaseAdapter_<ItemBookListHorizontalBinding, HorizontalBookAdapter.BookViewHolder , SDTQ<Integer,String, String, Integer>> {

    public HorizontalBookAdapter(Context context){
        super(context);
    }

    @Override
    public void onBindViewHolder(BookViewHolder holder, int position, ItemBookListHorizontalBinding binding, SDTQ<Integer, String, String, Integer> bookInfo) {
        // Any exception during binding is printed, and the item keeps whatever was set before the
        // failure.
        try {

            // The first item gets 12dp on its left and the last item 15dp on its right, so the row
            // has wider outer edges. Inner sides get 3dp each, which leaves 6dp between
            // neighbours. With only one item, the position 0 case applies and its right padding
            // stays 3dp.
            if (position == 0) {
                binding.getRoot().setPadding(Screen.get().dpToPxInt(12), 0, Screen.get().dpToPxInt(3), 0);
            } else if (position == getItemCount() - 1) {
                binding.getRoot().setPadding(Screen.get().dpToPxInt(3), 0, Screen.get().dpToPxInt(15), 0);
            } else {
                binding.getRoot().setPadding(Screen.get().dpToPxInt(3), 0, Screen.get().dpToPxInt(3), 0);
            }
            binding.bookNameTv.setText(bookInfo.o2());
            // The default cover is shown while the image loads and again if the load fails.
            com.bumptech.glide.Glide.with(mContext)
                    .load(bookInfo.o3())
                    .placeholder(R.mipmap.default_cover)
                    .error(R.mipmap.default_cover)
                    .into(binding.bookCoverIv);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public BookViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        ItemBookListHorizontalBinding binding = ItemBookListHorizontalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BookViewHolder(binding);
    }

static class BookViewHolder extends BaseHolder<ItemBookListHorizontalBinding> {
    RelativeLayout.LayoutParams layoutParams;
    BookViewHolder(ItemBookListHorizontalBinding binding) {
        super(binding);
        // The cast requires the cover's parent to be a RelativeLayout. The params are changed in
        // place and then set back so the view lays itself out again.
        this.layoutParams = (RelativeLayout.LayoutParams) binding.bookCoverIv.getLayoutParams();

        RelativeLayout.LayoutParams params = layoutParams;
        params.width = Screen.get().dpToPxInt(87);

        // Height is the width times 1.3857. For example, 87dp at 3x density is 261px wide and
        // (int) 361.67 = 361px tall.
        params.height = (int) (params.width * 1.3857f);
        binding.bookCoverIv.setLayoutParams(params);
    }
}
}
