package com.cyririx.lib.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * Star bar for scores of 0 to 5; scores come as numbers or as the backend's strings.
 */
public class RatingBar extends AppCompatRatingBar {

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStar(float star) {
        setRating(star);
    }

    /**
     * A missing or unparseable score shows no stars.
     */
    public void setStar(String star) {
        try {
            setRating(Float.parseFloat(star));
        } catch (Exception e) {
            setRating(0);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        setOnRatingBarChangeListener((bar, rating, fromUser) -> listener.onRatingChange(rating));
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float rating);
    }
}
