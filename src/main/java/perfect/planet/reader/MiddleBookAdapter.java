/*
 * Binds each SeraBookInfo to a book row: cover image, title, description and at most one tag
 * label. Text colours come from a shared night-mode flag and label colours from the brand.
 * setNightMode flips that flag and rebinds every row, so a change of mode reaches rows already on
 * screen only through it.
 */
package perfect.planet.reader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.cyririx.lib.base.BaseAdapter_;
import com.cyririx.lib.base.BaseHolder;
import com.cyririx.lib.bean.SeraBookInfo;

import app.nav.BrandConfig;

import perfect.planet.R;
import perfect.planet.databinding.ItemMiddleBookBinding;

public class MiddleBookAdapter extends BaseAdapter_<ItemMiddleBookBinding, MiddleBookAdapter.MiddleBookHolder, SeraBookInfo> {

    public MiddleBookAdapter(Context context) {
        super(context);
    }

    /**
     * Read on every bind; false, which gives the day colours, until setNightMode is called.
     */
    private boolean nightMode;

    @SuppressLint("NotifyDataSetChanged")
    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        // Without a full rebind, rows already on screen would keep the colours of the old mode.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MiddleBookHolder holder, int position, @NonNull ItemMiddleBookBinding binding, SeraBookInfo item) {
        //这个adapter不可以重用复用
        try {
            // Marks the holder as not recyclable so the list builds fresh rows instead of reusing
            // bound ones; any exception from this call is ignored and binding continues.
            holder.setIsRecyclable(false);
        } catch (Exception ignored) {
        }
        if (nightMode) {
            binding.bookNameTv.setTextColor(Color.parseColor("#333333"));
            binding.bookContentTv.setTextColor(Color.parseColor("#666666"));
        } else {
            binding.bookNameTv.setTextColor(Color.parseColor("#CBCBCB"));
            binding.bookContentTv.setTextColor(Color.parseColor("#888888"));
        }
        try {
            // The default cover shows while loading and replaces the cover when the load fails, so
            // a missing thumb never leaves the image empty.
            Glide.with(mContext).load(item.thumb).placeholder(R.mipmap.default_cover).error(R.mipmap.default_cover).into(binding.bookCoverIv);
            binding.bookNameTv.setText(item.title);
            binding.bookContentTv.setText(item.description);
            // Only the first tag is shown; a null or empty tag list hides the label.
            if (item.tag != null && item.tag.size() > 0) {
                binding.bookLabel1Tv.setText(item.tag.get(0).tag_name);
                binding.bookLabel1Tv.setVisibility(View.VISIBLE);
            } else {
                binding.bookLabel1Tv.setVisibility(View.GONE);
            }
            // The second label stays hidden on every bind but still gets the same colours below.
            binding.bookLabel2Tv.setVisibility(View.GONE);
            String text = "#F84FA9";
            String bgColor = "#FFF3F9";
            // Pink defaults apply to every brand except a Velnomex build that is not Bagus, which
            // gets the red text and its own backgrounds.
            if (!BrandConfig.instance.isBagus() && BrandConfig.instance.isVelnomex()) {
                if (nightMode) {
                    text = "#EF563F";
                    bgColor = "#F5F4FA";
                } else {
                    text = "#E04224";
                    bgColor = "#474747";
                }
            }
            binding.bookLabel1Tv.setTextColor(Color.parseColor(text));
            binding.bookLabel1Tv.setColor(bgColor);
            binding.bookLabel2Tv.setTextColor(Color.parseColor(text));
            binding.bookLabel2Tv.setColor(bgColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @NonNull
    @Override
    public MiddleBookHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        ItemMiddleBookBinding binding = ItemMiddleBookBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MiddleBookHolder(binding);
    }

    static class MiddleBookHolder extends BaseHolder<ItemMiddleBookBinding> {
        public MiddleBookHolder(@NonNull ItemMiddleBookBinding binding) {
            super(binding);
        }
    }
}
