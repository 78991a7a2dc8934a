/*
 * Binds tags into a grid of image cells, each with an icon loaded by Glide and the tag name
 * underneath. Cell width is half the screen width minus a fixed gutter, and the height keeps a
 * 165.5:93 ratio. Left or right padding is chosen from the column parity of the position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.model.TagBean;
import com.cyririx.lib.utils.Screen;
import com.velnomex.manhua.R;
import com.velnomex.manhua.databinding.ItemLabelBooktype2Binding;

public class TagGridAdapter extends BaseAdapter<ItemLabelBooktype2Binding, TagBean> {

    public TagGridAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemLabelBooktype2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ItemLabelBooktype2Binding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public void onBindViewHolder(int position, ItemLabelBooktype2Binding binding, TagBean item) {
        try {
            Glide.with(mContext)
                    .load(item.icon)
                    .placeholder(R.mipmap.icon_sample_cover)
                    .error(R.mipmap.icon_sample_cover)
                    .into(binding.sortIv);

            FrameLayout.LayoutParams sortIvLp = (FrameLayout.LayoutParams) binding.sortIv.getLayoutParams();
            // Example: with a 1080px screen and 38dp converting to 114px, the width is 966 / 2 =
            // 483.
            sortIvLp.width = (Screen.get().getWidth() - Screen.get().dpToPxInt(38.0f)) / 2;
            // `width * 93` is integer math before the float division. For 483 that gives 44919 /
            // 165.5 = 271.4, stored as 271.
            sortIvLp.height = (int) (sortIvLp.width * 93 / 165.5f);
            binding.sortIv.setLayoutParams(sortIvLp);

            binding.sortTv.setText(item.tag_name);

            // Even positions get 4dp on the right and odd positions 4dp on the left, which puts
            // 8dp between the two cells of a pair.
            if (position % 2 == 0) {
                binding.getRoot().setPadding(0, 0, Screen.get().dpToPxInt(4.0f), 0);
            } else {
                binding.getRoot().setPadding(Screen.get().dpToPxInt(4.0f), 0, 0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
