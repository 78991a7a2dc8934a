/*
 * Holds a row's view binding and passes its root as itemView, so adapters reach the row's views
 * through mBinding.
 */
package com.cyririx.lib.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class BaseHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {
    public T mBinding;

    public BaseHolder(@NonNull T binding) {
        super(binding.getRoot());
        this.mBinding = binding;
    }
}
