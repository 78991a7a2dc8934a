/*
 * Formats numbers and times as strings. Decimal output goes through 千分位, which fixes '.' as the
 * decimal mark and ',' as the grouping mark whatever the device locale. formatCount scales values
 * into K, M and B ranges using formatDouble. formatDate formats epoch milliseconds in the system
 * zone, using java.time on API 26+ and SimpleDateFormat below. It defaults to Locale.UK and
 * "yyyy-MM-dd HH:mm:ss".
 */
package com.cyririx.lib.utils;

import android.annotation.SuppressLint;
import android.os.Build;

import java.sql.Date;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public class Format {

    public static String formatDouble(double d) {
        // Always two decimals with grouping, so 1234.5 gives "1,234.50".
        return 千分位(d, "#,##0.00");
    }

    public static String setKMB(float count, String spe_str) {
        // Uses the default locale's symbols and rounds to a whole number. Every "," is then
        // replaced with "." unless spe_str is exactly ",". For example, 1234567.8 gives
        // "1,234,568", or "1.234.568" when spe_str is ".".
        DecimalFormat df = new DecimalFormat("#,##0");
        String v = df.format(count);
        if (!spe_str.equals(",")) {
            v = v.replace(",", ".");
        }
        return v;
    }


    public static String 千分位(double value, String pattern) { // US
        try {
            DecimalFormat decimalFormat = new DecimalFormat(pattern);
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setDecimalSeparator('.');
            symbols.setGroupingSeparator(',');
            decimalFormat.setDecimalFormatSymbols(symbols);
            return decimalFormat.format(value);
        } catch (Exception e) {
            return String.valueOf(value);
        }
    }

    public static String formatCount(int v) {
        String result = "";
        // Values below 1, including 0 and negatives, return "". Above that, 999 stays "999", 1500
        // gives "1.50K" and 2,500,000 gives "2.50M".
        if (v >= 1) {
            if (v < 1000) {
                result = String.valueOf(v);
            } else {
                if (v < 1000000) {
                    result = formatDouble(v / 1000.0);
                    result = result + "K";
                } else {
                    if (v < 1000000000) {
                        result = formatDouble(v / 1000000.0);
                        result = result + "M";
                    } else {
                        result = formatDouble(v / 1000000000.0);
                        result = result + "B";
                    }
                }
            }
        }
        return result;
    }

    public static String formatCount(float v) {
        String result = "";
        // Unlike the int and long versions there is no lower bound here, so 0 gives "0.0" and
        // negatives print unscaled.
        if (v < 1000) {
            result = String.valueOf(v);
        } else {
            if (v < 1000000) {
                result = formatDouble(v / 1000.0);
                result = result + "K";
            } else {
                if (v < 1000000000) {
                    result = formatDouble(v / 1000000.0);
                    result = result + "M";
                } else {
                    result = formatDouble(v / 1000000000.0);
                    result = result + "B";
                }
            }
        }
        return result;
    }

    public static String formatCount(double v) {
        String result = "";
        if (v < 1000) {
            result = String.valueOf(v);
        } else {
            if (v < 1000000) {
                result = formatDouble(v / 1000.0);
                result = result + "K";
            } else {
                if (v < 1000000000) {
                    result = formatDouble(v / 1000000.0);
                    result = result + "M";
                } else {
                    result = formatDouble(v / 1000000000.0);
                    result = result + "B";
                }
            }
        }
        return result;
    }

    public static String formatCount(long v) {
        String result = "";
        if (v >= 1) {
            if (v < 1000) {
                result = String.valueOf(v);
            } else {
                if (v < 1000000) {
                    // Dividing by 1000.0 promotes the value to double, so fractions survive. Every
                    // long at or above a billion falls in the B range, so 10^12 gives "1,000.00B".
                    result = formatDouble(v / 1000.0);
                    result = result + "K";
                } else {
                    if (v < 1000000000) {
                        result = formatDouble(v / 1000000.0);
                        result = result + "M";
                    } else {
                        result = formatDouble(v / 1000000000.0);
                        result = result + "B";
                    }
                }
            }
        }
        return result;
    }

    @SuppressLint("DefaultLocale")
    public static String formatDouble(int pattern, double d) {
        // pattern is the number of decimals, so (3, 2.5) builds "%.3f" and gives "2.500". The
        // default locale decides the decimal mark.
        return String.format("%." + pattern + "f", d);
    }

    public static String formatDate(long millis, String pattern, Locale locale) {
        String result;
        // Below API 26 java.time is missing, so SimpleDateFormat is used, with the same fallback
        // for a null or blank pattern.
        if (Build.VERSION.SDK_INT < 26) {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern == null || pattern.trim().equals("") ? "yyyy-MM-dd HH:mm:ss" : pattern, locale);
            result = sdf.format(new Date(millis));
        } else {
            // Converts the instant to a local date-time in the system default zone, so the same
            // millis print differently on devices in different zones.
            LocalDateTime pformat = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault());
            DateTimeFormatter formatter;
            if (pattern == null || pattern.trim().equals("")) {
                formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", locale);
            } else {
                formatter = DateTimeFormatter.ofPattern(pattern, locale);
            }
            result = pformat.format(formatter);
        }
        return result;
    }

    public static String formatDate(long millis, String pattern) {
        // Locale.UK decides month and day names for text patterns such as "MMM".
        return formatDate(millis, pattern, Locale.UK);
    }

    public static String formatDate(long millis) {
        return formatDate(millis, "");
    }

}
