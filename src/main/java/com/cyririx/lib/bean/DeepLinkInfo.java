/*
 * Parses a deep link in the constructor. It reads book_id and gender from the map that Sera.getC
 * builds from the url, then picks the target page by substring. Chapter fields are read only for
 * reader links. end becomes false when neither page matches. The gender is then pushed through
 * Sera.setGender, and all results are logged.
 */
package com.cyririx.lib.bean;

import com.cyririx.lib.Sera;
import com.cyririx.lib.utils.Log;

import java.util.HashMap;
import java.util.Objects;

public class DeepLinkInfo {

    public static final String 详情页 = "bookdetail";
    public static final String 阅读器 = "reader";
    public String url;
    public String scheme = "app";
    public String host;
    public String pathPrefix;
    public int book_id;
    public int chapter_id;
    public int chapter_order;
    public int gender;
    public String 来源;
    public String 目标页;
    public boolean end = true;

    public DeepLinkInfo(String url, String host, String 来源) {
        this.url = url;
        this.host = host;
        this.来源 = 来源;

        HashMap<String, String> map = Sera.getC(url);
        book_id = getValue(map, "book_id");
        gender = getValue(map, "gender");

        // The detail check runs first, so a url containing both strings targets 详情页 and its
        // chapter fields stay 0.
        if (url.contains(详情页)) {
            目标页 = 详情页;
        } else if (url.contains(阅读器)) {
            chapter_id = getValue(map, "chapter_id");
            chapter_order = getValue(map, "chapter_order");
            目标页 = 阅读器;
        } else {
            end = false;
        }

        // A gender of 1 passes 1, and 2 passes 0. Any other value, including the 0 from a missing
        // key, leaves the setting untouched.
        if (gender == 1) {
            Sera.setGender(1);
        } else if (gender == 2) {
            Sera.setGender(0);
        }

        String tag = "hare-deeplink";
        Log.e(tag, "<<<<=========== 深链解析信息 ===========>>>>");
        Log.d(tag, "url ==> " + url);
        Log.d(tag, "host ==> " + host);
        Log.d(tag, "来源 ==> " + 来源);
        Log.d(tag, "目标页 ==> " + 目标页);
        Log.d(tag, "book_id ==> " + book_id);
        Log.d(tag, "chapter_id ==> " + chapter_id);
        Log.d(tag, "chapter_order ==> " + chapter_order);
        Log.d(tag, "gender ==> " + gender);
        Log.d(tag, "end ==> " + end);
        Log.e(tag, "<<<<=========== 深链解析信息 ===========>>>>");
    }

    /**
     * Returns 0 on any failure. A missing key makes requireNonNull throw, a value like "abc" fails
     * parseInt, and a null map fails the lookup; each is caught.
     */
    private int getValue(HashMap<String, String> map, String key) {
        try {
            String value = map.get(key);
            return Integer.parseInt(Objects.requireNonNull(value));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }


}
