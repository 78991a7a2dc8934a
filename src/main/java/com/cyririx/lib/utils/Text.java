/*
 * Applies styled text to a TextView. The varargs setText uses the first TextBuilder as the whole
 * text and as the default colour, size and style, then highlights each later builder's text inside
 * it with colour, size and style spans. The class also offers helpers that set underline or
 * strike-through paint flags before setting plain text.
 */
package com.cyririx.lib.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.cyririx.lib.builder.TextBuilder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Text {
    private volatile static Text instance;

    public static Text get() {
        if (instance == null) {
            synchronized (Text.class) {
                if (instance == null) {//双重校验锁定
                    instance = new Text();
                }
            }
        }
        return instance;
    }

    /**
     * Returns without touching the view when str is null or empty. A colour or size of 0 keeps the
     * view's current value, while the typeface style is always applied.
     */
    private void setText(TextView 要更新的文本控件, TextBuilder textBuilder) {
        if (TextUtils.isEmpty(textBuilder.str)) return;
        if (textBuilder.color != 0) {
            要更新的文本控件.setTextColor(textBuilder.color);
        }
        if (textBuilder.size != 0) {
            要更新的文本控件.setTextSize(textBuilder.size);
        }
        Typeface typeface = Typeface.defaultFromStyle(textBuilder.typeface);
        要更新的文本控件.setTypeface(typeface);
        要更新的文本控件.setText(textBuilder.str);
    }
    public void 下划线(TextView textView,String str) {
        textView.getPaint().setAntiAlias(true);//抗锯齿
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textView.setText(str);
    }
    public void 中划线(TextView textView,String str) {
        textView.getPaint().setAntiAlias(true);//抗锯齿
        // setFlags replaces the whole flag set, so ANTI_ALIAS_FLAG is listed next to the
        // strike-through flag to keep anti-aliasing on.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        textView.setText(str);
    }
    public void 滚动(TextView tv, String str) {
        tv.getPaint().setAntiAlias(true);
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tv.setText(str);
    }
    /**
     * With one builder only the plain setText runs. With more, the spanned text replaces that
     * text, and the first builder's colour, size and style remain as view-wide defaults under the
     * spans.
     */
    public void setText(TextView 要更新的文本控件, TextBuilder ... textBuilders) {
        if (textBuilders.length > 0) {
            TextBuilder mTextBuilder = textBuilders[0];
            setText(要更新的文本控件, mTextBuilder);
            if (textBuilders.length > 1) {
                SpannableStringBuilder style = new SpannableStringBuilder(mTextBuilder.str);
                for (int j = 1; j < textBuilders.length; j++) {
                    TextBuilder textBuilder = textBuilders[j];
                    // 按字面文本查找，不作为正则解析
                    Pattern pattern = Pattern.compile(Pattern.quote(textBuilder.str));
                    Matcher matcher = pattern.matcher(mTextBuilder.str);
                    // find only confirms that the text occurs; the position then comes from
                    // indexOf, which returns the same first match.
                    boolean flag = matcher.find();
                    if (flag) {
                        // Only the first occurrence is styled: in "pay 5 get 5", a builder for "5"
                        // marks indices 4 to 5.
                        int from = mTextBuilder.str.indexOf(textBuilder.str);
                        int to = from + textBuilder.str.length();
                        if (textBuilder.color != 0)
                            style.setSpan(new ForegroundColorSpan(textBuilder.color), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//改变颜色
                        // AbsoluteSizeSpan with dip set to true reads size as dp, whereas the
                        // view-wide setTextSize reads it as sp.
                        if (textBuilder.size != 0)
                            style.setSpan(new AbsoluteSizeSpan(textBuilder.size, true), from, to, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//改变大小
                        // Applied even for style 0, which is the normal style.
                        style.setSpan(new StyleSpan(textBuilder.typeface), from, to, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置字体样式
                    }
                }
                要更新的文本控件.setText(style);
            }
        }
    }

}
