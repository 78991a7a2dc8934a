/*
 * Holds one inflated reader page binding. The lock panel and both loading indicators start hidden
 * until the adapter binds the item.
 */
package com.velnomex.manhua.reader;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velnomex.manhua.databinding.ReaderPageItemBinding;

class ReaderViewHolder extends RecyclerView.ViewHolder {

    public ReaderPageItemBinding mBinding;

    ReaderViewHolder(ReaderPageItemBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
        mBinding.readerUnlockRootLay.setVisibility(View.GONE);
        mBinding.loadLastPageDataLay.hide();
        mBinding.loadNextPageDataLay.hide();
    }

}
