/*
 * Shows a cover loaded by Glide, with book_cover_tip as placeholder and error image, and lets
 * callers show or hide each tag view independently. A hide call changes only visibility, so a
 * hidden tag keeps its last content and layout. Each tag keeps the layout's initial visibility
 * until one of its init methods runs. dp values become pixels through Screen.dpToPxInt.
 */
package com.cyririx.lib.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.cyririx.lib.R;
import com.cyririx.lib.databinding.BookCoverBinding;
import com.cyririx.lib.utils.Screen;

/**
 * A book's cover with two optional tags over it: tag 1 (image or text) at the top left, tag 2
 * (text at the top right, image at the bottom right). An init call without arguments hides that
 * tag; sizes passed in are dp, text sizes sp.
 */
public class BookCover extends FrameLayout {
    private final BookCoverBinding mBinding;

    public BookCover(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = BookCoverBinding.inflate(LayoutInflater.from(context), this);
    }

    public void setBook(String thumb) {
        Glide.with(this).load(thumb)
                .placeholder(R.mipmap.book_cover_tip)
                .error(R.mipmap.book_cover_tip)
                .into(mBinding.coverIv);
    }

    public void initTag1Iv() {
        mBinding.tag1Iv.setVisibility(GONE);
    }

    public void initTag1Iv(int resId) {
        mBinding.tag1Iv.setImageResource(resId);
        mBinding.tag1Iv.setVisibility(VISIBLE);
    }

    public void initTag1Tv() {
        mBinding.tag1Tv.setVisibility(GONE);
    }

    public void initTag2Tv() {
        mBinding.tag2Tv.setVisibility(GONE);
    }

    public void initTag2Tv(String bgColor, int corner, String text, int textSize, String textColor) {
        // setColor returns the tag view, which lets setCorner chain onto it. Only the corner
        // radius is converted from dp here.
        mBinding.tag2Tv.setColor(bgColor).setCorner(Screen.get().dpToPxInt(corner));
        mBinding.tag2Tv.setText(text);
        mBinding.tag2Tv.setTextSize(textSize);
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, so textColor
        // must be a form it accepts, such as "#FF0000".
        mBinding.tag2Tv.setTextColor(Color.parseColor(textColor));
        mBinding.tag2Tv.setVisibility(VISIBLE);
    }

    public void initTag2Iv() {
        mBinding.tag2Iv.setVisibility(GONE);
    }

    /**
     * padding is left, top, right, bottom; size is width, height.
     */
    public void initTag2Iv(int margin, int[] padding, int[] size, int resId) {
        Screen screen = Screen.get();
        // The cast requires tag2Iv's layout params to be FrameLayout.LayoutParams.
        LayoutParams params = (LayoutParams) mBinding.tag2Iv.getLayoutParams();
        // size needs at least two entries and padding at least four, or an
        // ArrayIndexOutOfBoundsException is thrown.
        params.width = screen.dpToPxInt(size[0]);
        params.height = screen.dpToPxInt(size[1]);
        // Only the right and bottom margins take margin; left and top are reset to 0.
        params.setMargins(0, 0, screen.dpToPxInt(margin), screen.dpToPxInt(margin));
        mBinding.tag2Iv.setLayoutParams(params);
        mBinding.tag2Iv.setPadding(screen.dpToPxInt(padding[0]), screen.dpToPxInt(padding[1]),
                screen.dpToPxInt(padding[2]), screen.dpToPxInt(padding[3]));
        mBinding.tag2Iv.setImageResource(resId);
        mBinding.tag2Iv.setVisibility(VISIBLE);
    }
}
