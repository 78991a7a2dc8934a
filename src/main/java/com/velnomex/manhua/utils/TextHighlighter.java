/*
 * Static helpers that color parts of a TextView's text, plus one that measures line breaks. Each
 * highlighter builds a SpannableStringBuilder from the string and locates the first occurrence of
 * its target by a literal pattern or a digit search. It then sets one ForegroundColorSpan with
 * exclusive bounds, so text inserted at either edge stays uncolored, and replaces the view's text.
 * getLineEndOffset is independent and lays the text out at the view's current width.
 */
package com.velnomex.manhua.utils;

import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.cyririx.lib.utils.App;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHighlighter {
    public static int getLineEndOffset(String text, TextView textView, int line) {
        if (text == null || "".equals(text)) {
            return 0;
        }
        // 按 TextView 的宽度排版，取第 line 行的结束位置
        Layout layout = new StaticLayout(
                text,
                textView.getPaint(),
                textView.getWidth(),
                Layout.Alignment.ALIGN_NORMAL,
                1.0f, 0.0f, false);

        int lineStart = layout.getLineEnd(line - 1);
        return lineStart;
    }

    /**
     * find() only tests presence, and because the quoted pattern matches literally, indexOf
     * returns the same first position. Example: "abc def abc" with keyword1 "abc" colors 0..3
     * only. Without a match the plain text is still set.
     */
    public static void highlightTwoKeywords(TextView textView, String text, String keyword1, String keyword2) {
        Pattern pattern1 = Pattern.compile(Pattern.quote(keyword1));
        Pattern pattern2 = Pattern.compile(Pattern.quote(keyword2));
        Matcher matcher1 = pattern1.matcher(text);
        Matcher matcher2 = pattern2.matcher(text);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);

        if (matcher1.find()) {
            int start = text.indexOf(keyword1);
            int end = start + keyword1.length();
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#EF563F")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (matcher2.find()) {
            int start = text.indexOf(keyword2);
            int end = start + keyword2.length();
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#EF563F")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(spannableStringBuilder);
    }

    /**
     * Example: text "Total " (6 chars) with suffix "12" colors range 6..8, which is the suffix
     * only.
     */
    public static void appendColoredSuffix(TextView textView, String text, String suffix, int color) {
        int startPos = text.length();
        int endPos = suffix.length() + startPos;
        SpannableStringBuilder con = new SpannableStringBuilder(text + suffix);
        con.setSpan(new ForegroundColorSpan(color), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(con);
    }

    public static void highlightPrefixLabel(TextView textView, String prefix, String text, int color) {
        // An empty or null prefix falls back to the app name.
        if (TextUtils.isEmpty(prefix)) {
            prefix = App.get().getName();
        }

        String content = prefix + "：" + text;

        // content always begins with the prefix plus the full-width colon, so find succeeds at 0
        // and the span covers prefix and colon. Example: prefix "Tip" colors 0..4.
        Pattern pattern = Pattern.compile(Pattern.quote(prefix + "："));
        Matcher matcher = pattern.matcher(content);
        // 使用find()方法来检查文本中是否含有匹配的样式
        if (matcher.find()) {
            String keyword = matcher.group();

            int start = content.indexOf(keyword);
            int end = start + keyword.length();

            SpannableStringBuilder con = new SpannableStringBuilder(content);

            con.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(con);
        }
    }

    /**
     * Example: "Day 3 left" finds '3' at 4 and colors 4..6, the digit and the space after it. With
     * no digit the view's text is left unchanged.
     */
    public static void highlightFirstDigit(TextView textView, String text, int color) {
        Pattern pattern = Pattern.compile("\\d");
        Matcher matcher = pattern.matcher(text);

        if (matcher.find()) {
            String keyword = matcher.group();
            int start = text.indexOf(keyword);
            // 高亮第一个数字及其后一个字符
            int end = Math.min(start + keyword.length() + 1, text.length());

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(spannableStringBuilder);
        }
    }

    public static void highlightKeyword(TextView textView, String text, String keyword1, int color) {
        Pattern pattern1 = Pattern.compile(Pattern.quote(keyword1));
        Matcher matcher1 = pattern1.matcher(text);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);

        if (matcher1.find()) {
            int start = text.indexOf(keyword1);
            int end = start + keyword1.length();
            spannableStringBuilder.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(spannableStringBuilder);
    }
}
