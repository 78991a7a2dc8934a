/*
 * RecyclerView adapter over a list of items of type E, with rows backed by a BaseHolder around a
 * binding the subclass inflates. All binding goes through the payload overload of
 * onBindViewHolder. With no payloads, it does a full bind and attaches a click listener. In every
 * case it then calls refresh. setData swaps the list and redraws every row.
 */
package com.cyririx.lib.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

public abstract class BaseAdapter<T extends ViewBinding, E> extends RecyclerView.Adapter<BaseHolder<T>> {

    /**
     * Null until setData is called; getItemCount reports 0 meanwhile. setData stores the caller's
     * reference, so later edits to that list appear after the next notify.
     */
    protected List<E> list;
    protected Context mContext;
    protected OnItemClickListener<E> listener;

    public BaseAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public abstract T inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot);

    public abstract void onBindViewHolder(int position, T binding, E e);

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
    public void onBindViewHolder(@NonNull BaseHolder<T> holder, int position) {

    }

    /**
     * Hook that runs after every bind, including full binds where payloads is empty. Subclasses
     * override it for partial updates.
     */
    public void refresh(int position, List<Object> payloads, T binding, E e) {

    }

    @NonNull
    @Override
    public BaseHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view to the parent itself.
        T t = inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseHolder<>(t);

    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder<T> holder, int position, @NonNull List<Object> payloads) {
        // The default implementation forwards to the empty two-argument overload, so all real
        // binding happens below.
        super.onBindViewHolder(holder, position, payloads);
        try {
            E e = list.get(position);
            // An empty payload list means a full bind. With payloads, for example from
            // notifyItemChanged(pos, payload), only refresh runs, and the click listener from the
            // earlier full bind stays.
            if (payloads.size() == 0) {
                onBindViewHolder(position, holder.mBinding, e);
                holder.itemView.setOnClickListener(v -> {
                    try {
                        // Position and item are captured at bind time, but the list field is read
                        // at click time. If the list shrinks from 3 to 2, a tap on the row bound
                        // at position 2 is ignored.
                        if (list != null && position < list.size()) {
                            onItemClick(position, e);
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                });
            }
            refresh(position, payloads, holder.mBinding, e);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
