/*
 * RecyclerView adapter variant where the subclass creates its own holder type TH and receives the
 * holder itself at bind time. Binding runs in the two-argument onBindViewHolder. It sets the row
 * click listener first and then calls the subclass bind with the holder, its binding and the item.
 * There is no payload handling, and the list and listener work as in BaseAdapter.
 */
package com.cyririx.lib.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

public abstract class BaseAdapter_<TVB extends ViewBinding, TH extends BaseHolder<TVB>, E> extends RecyclerView.Adapter<TH> {

    protected List<E> list;
    protected Context mContext;
    protected OnItemClickListener<E> listener;

    public BaseAdapter_(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * viewType is dropped before this call, so every row is built the same way.
     */
    public abstract TH onCreateViewHolder(@NonNull ViewGroup parent);

    public abstract void onBindViewHolder(TH holder, int position, TVB binding, E e);

    private void onItemClick(int position, E e) {
        try {
            if (listener != null) {
                listener.onItemClick(position, e);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<E> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<E> listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(@NonNull TH holder, int position) {
        try {
            E e = list.get(position);
            // The listener is set before the subclass bind, so a subclass can replace it by
            // setting its own listener on itemView.
            holder.itemView.setOnClickListener(v -> {
                try {
                    // The list field is read at click time, so a tap on a row whose position no
                    // longer exists in a shrunk list is ignored.
                    if (list != null && position < list.size()) {
                        onItemClick(position, e);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            });
            onBindViewHolder(holder, position, holder.mBinding, e);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public TH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TH t = onCreateViewHolder(parent);
        return t;
    }
}
