/*
 * Shows a bar for the signed-in user's most recently read book and chapter, and a tap on it
 * reopens the reader there. The bar starts hidden. refresh() hides it, reads the user and the
 * book/chapter pair from Sera.getBook(), fills in the cover, title and chapter text, and then
 * calls show() to animate it in. hide() plays the exit animation and sets the view gone only when
 * that animation ends.
 */
package com.velnomex.manhua.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.cyririx.lib.Sera;
import com.cyririx.lib.bean.SeraBookInfo;
import com.cyririx.lib.bean.SeraChapterInfo;
import com.velnomex.manhua.R;
import com.velnomex.manhua.databinding.LayoutLastReadBookBinding;
import com.velnomex.manhua.utils.PageJumper;

import kotlin.Pair;

public class LastReadBook extends FrameLayout {
    private final LayoutLastReadBookBinding mBinding;
    private final Context mContext;

    public LastReadBook(Context context) {
        this(context, null);
    }

    public LastReadBook(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutLastReadBookBinding.inflate(LayoutInflater.from(context), this);
        mContext = context;
        // Both the inner root and this view start gone, so nothing shows until refresh finds a
        // book.
        mBinding.rootLay.setVisibility(GONE);
        setVisibility(GONE);
    }

    public void hide() {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.bottom_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mBinding.getRoot().startAnimation(animation);
    }

    @SuppressLint("SetTextI18n")
    public void refresh() {
        // The bar is hidden first, so a logged-out user or a missing book leaves it gone rather
        // than showing what an earlier refresh filled in.
        mBinding.rootLay.setVisibility(GONE);
        setVisibility(GONE);
        if (Sera.getUser().id == 0) return;
        Pair<SeraBookInfo, SeraChapterInfo> bb = Sera.getBook();
        // The bar is shown only when both parts are present with nonzero ids; a book whose chapter
        // id is 0 stays hidden.
        if (bb.getFirst() != null && bb.getSecond() != null && bb.getFirst().id != 0 && bb.getSecond().id != 0) {
            Glide.with(this).load(bb.getFirst().thumb).into(mBinding.bookCoverIv);
            mBinding.bookNameTv.setText(bb.getFirst().title);
            mBinding.bookChapterTv.setText(mContext.getString(R.string.recent_read) + bb.getSecond().chapter_title);
            // The listener captures this refresh's pair, and the visibility test stops a tap from
            // opening the reader once the bar is gone.
            mBinding.rootLay.setOnClickListener(v -> {
                if (getVisibility() == VISIBLE) {
                    PageJumper.getInstance().startReader(mContext, "home", "book", bb.getFirst().id, bb.getSecond().id);
                }
            });
            show();
        }
    }

    public void show() {
        mBinding.rootLay.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.bottom_in);
        mBinding.getRoot().startAnimation(animation);
    }
}
