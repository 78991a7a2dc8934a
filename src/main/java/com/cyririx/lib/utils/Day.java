/*
 * Computes local-midnight timestamps and compares times against them. A time is formatted to a
 * "yyyy-MM-dd" day string, " 00:00:00" is appended, and the result is parsed back in the default
 * time zone. isToday and 几天前 compare against such a midnight, and 今天 formats the current time
 * through Format.formatDate. A failed parse is printed and leaves the boundary at 0.
 */
package com.cyririx.lib.utils;

import android.annotation.SuppressLint;

import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Objects;

@SuppressLint("SimpleDateFormat")
public class Day {

    @SuppressLint("StaticFieldLeak")
    private static volatile Day instance = null;

    public static Day get() {
        if (instance == null) {
            synchronized (Day.class) {
                if (instance == null) {
                    instance = new Day();
                }
            }
        }
        return instance;
    }

    //判断给定的时间戳是不是今天
    public boolean isToday(long longTimeStamp) {
        long longTodayStartTimeStamp = 今天凌晨();
        // Any time at or after today's midnight counts as today, including times later than now.
        return longTimeStamp >= longTodayStartTimeStamp;
    }

    public String 今天(String pattern) {
        String result;

        // An empty pattern falls back to "yyyy-MM-dd". A null pattern throws here.
        if (pattern.isEmpty()) {
            result = Format.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
        } else {
            result = Format.formatDate(System.currentTimeMillis(), pattern);
        }

        return result;
    }

    //获取当天时间戳开始点
    public long 今天凌晨() {
        long longTodayStartTimeStamp = 0;
        //当前时间戳转环为日期Date
        Date todayStartDate = new Date(System.currentTimeMillis());
        String todayStartDateString = new SimpleDateFormat("yyyy-MM-dd").format(todayStartDate);
        todayStartDateString += " 00:00:00";
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //Date->TimeStamp
        try {
            longTodayStartTimeStamp = Objects.requireNonNull(dateFormat.parse(todayStartDateString)).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return longTodayStartTimeStamp;
    }


    @SuppressLint("SimpleDateFormat")
    public boolean 几天前(long longTimestamp, int daysAgo) {
        long currentTime = System.currentTimeMillis();
        // The 24L makes the multiplication run in long and not overflow int. For example, 30 days
        // is 2,592,000,000 ms, which is past the int maximum.
        long calculatedTime = currentTime - (daysAgo * 24L * 60 * 60 * 1000);
        Date date = new Date(calculatedTime);
        String todayStartDateString = new SimpleDateFormat("yyyy-MM-dd").format(date);
        todayStartDateString += " 00:00:00";
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // 将日期字符串转换为时间戳
        long dateStartTime = 0;
        try {
            java.util.Date parsedDate = dateFormat.parse(todayStartDateString);
            Objects.requireNonNull(parsedDate);
            dateStartTime = parsedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // True when the timestamp is before midnight of the day daysAgo days back. With daysAgo 0
        // this means before today's midnight.
        return longTimestamp < dateStartTime;
    }

    public long 当天凌晨(String dayStartDateString) {
        long longTargetDayStartTimeStamp = 0;

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The input must be in yyyy-MM-dd form, so that with the time appended it matches the
        // pattern parsed below. Any other form returns 0.
        dayStartDateString += " 00:00:00";
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //Date->TimeStamp
        try {
            longTargetDayStartTimeStamp = Objects.requireNonNull(dateFormat.parse(dayStartDateString)).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return longTargetDayStartTimeStamp;
    }
}
