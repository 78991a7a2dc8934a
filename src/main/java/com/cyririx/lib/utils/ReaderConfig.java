/*
 * Reads and writes each reader setting straight from SP under a fixed key, so a value set here is
 * returned by the next get and kept across restarts. The defaults apply until a setter runs:
 * background 1, font size 36, brightness 50, night off. The setters store any value without
 * checking ranges.
 */
package com.cyririx.lib.utils;

/**
 * The reader's settings, kept in SP: background mode 1..5, font size, brightness 0..100 and night
 * mode.
 */
public class ReaderConfig {
    private static final ReaderConfig instance = new ReaderConfig();

    public static ReaderConfig get() {
        return instance;
    }

    public int getBg() {
        return SP.get().getInt("阅读器-背景", 1);
    }

    public void setBg(int bg) {
        SP.get().putInt("阅读器-背景", bg);
    }

    public float getFontSize() {
        return SP.get().getFloat("阅读器-字号", 36f);
    }

    public void setFontSize(float size) {
        SP.get().putFloat("阅读器-字号", size);
    }

    public float getLight() {
        return SP.get().getFloat("阅读器-亮度", 50f);
    }

    public void setLight(float light) {
        SP.get().putFloat("阅读器-亮度", light);
    }

    public boolean isNight() {
        return SP.get().getBoolean("阅读器-夜间", false);
    }

    public void setNight(boolean night) {
        SP.get().putBoolean("阅读器-夜间", night);
    }
}
