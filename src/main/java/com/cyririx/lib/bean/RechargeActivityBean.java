/*
 * Plain data for one campaign, read and written through public fields.
 */
package com.cyririx.lib.bean;

import com.cyririx.lib.utils.Timer;

/**
 * A cumulative top-up campaign: progress indexMoney of maxMoney, reward rewardValue, endTime in
 * seconds; timer is the view's countdown, not data.
 */
public class RechargeActivityBean {
    public int planId;
    public String title;
    public float indexMoney;
    public float maxMoney;
    public int rewardType;
    public String rewardValue;
    public int status;
    public int completionCount;
    public long endTime;
    /**
     * transient keeps the Timer out of Java serialisation, and Gson also skips transient fields by
     * default, so only the data fields round-trip.
     */
    public transient Timer timer;
}
