/*
 * Turns a full string into TextView text where two substrings become tappable, colored,
 * non-underlined links. A tap reports back through the callback with 1 for the first substring and
 * 2 for the second. Only the first occurrence of each substring is linked, and any failure is
 * printed and leaves the TextView as it was.
 */
package com.cyririx.lib.login;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.cyririx.lib.callback.OnSeraCallBack;

import org.jetbrains.annotations.NotNull;

/**
 * Description:让文字当中的两部分添加点击事件
 */
public class 政策协议 {

    public void set(final TextView tv, final int color, String allText, String firstLink, String secondLink,final OnSeraCallBack<Integer> callBack){
        try{

            // indexOf finds only the first match. If a link text is absent it returns -1, setSpan
            // then throws on the negative start, and the catch below ends the method before the
            // text is set. Example: allText "Agree to Terms and Privacy" with firstLink "Terms"
            // gives index 9, so the span covers 9 to 14.
            int firstIndex = allText.indexOf(firstLink);
            int secondIndex = allText.indexOf(secondLink);

            int firstLen = firstLink.length();
            int secondLen = secondLink.length();

            SpannableStringBuilder style = new SpannableStringBuilder(allText);

            ClickableSpan click1 = new ClickableSpan() {
                @Override
                public void onClick(@NotNull View view) {
                    callBack.onResult(0, 1);
                }

                @Override
                public void updateDrawState(@NotNull TextPaint ds) {
                    ds.setColor(ds.linkColor);
                    ds.setTextSize(tv.getTextSize());
                    ds.setUnderlineText(false);
                }
            };
            style.setSpan(click1, firstIndex, firstIndex+firstLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(color), firstIndex, firstIndex+firstLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ClickableSpan click2 = new ClickableSpan() {
                @Override
                public void onClick(@NotNull View view) {
                    callBack.onResult(0,2);
                }

                @Override
                public void updateDrawState(@NotNull TextPaint ds) {
                    ds.setColor(ds.linkColor);
                    ds.setTextSize(tv.getTextSize());
                    ds.setUnderlineText(false);
                }

            };
            style.setSpan(click2, secondIndex, secondIndex+secondLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(color), secondIndex, secondIndex+secondLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            tv.setText(style);
            // Without LinkMovementMethod the ClickableSpans receive no taps.
            tv.setMovementMethod(LinkMovementMethod.getInstance());

        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
