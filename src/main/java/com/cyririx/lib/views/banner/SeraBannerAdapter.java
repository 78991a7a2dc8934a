package com.cyririx.lib.views.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyririx.lib.base.OnItemClickListener;
import com.cyririx.lib.databinding.ItemSeraBannerBinding;
import com.cyririx.lib.model.FocusBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the home banner for a ViewPager2: the banners repeat without end, so a page's banner
 * is its position modulo the number of banners, and clicks report that index.
 */
public class SeraBannerAdapter extends RecyclerView.Adapter<SeraBannerAdapter.BannerHolder> {
    private final Context mContext;
    private final List<FocusBean> data = new ArrayList<>();
    private OnItemClickListener<FocusBean> listener;

    public SeraBannerAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<FocusBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<FocusBean> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BannerHolder(ItemSeraBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BannerHolder holder, int position) {
        int pos = position % data.size();
        FocusBean item = data.get(pos);
        Glide.with(mContext).load(item.image).into(holder.binding.seraBannerIv);
        holder.itemView.setOnClickListener(v -> listener.onItemClick(pos, item));
    }

    @Override
    public int getItemCount() {
        return data.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    static class BannerHolder extends RecyclerView.ViewHolder {
        final ItemSeraBannerBinding binding;

        BannerHolder(ItemSeraBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
