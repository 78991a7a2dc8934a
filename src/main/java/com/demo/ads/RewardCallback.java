/*
 * Receives an ad outcome as two AdStatus codes: a type code and a status code.
 */
package com.demo.ads;

public interface RewardCallback {
    void status(int AdType, int AdStatus);
}
