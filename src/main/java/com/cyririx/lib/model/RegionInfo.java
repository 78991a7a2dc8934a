/*
 * One public field holding the country from a lookup reply.
 */
package com.cyririx.lib.model;

/**
 * The region an IP address belongs to.
 */
public class RegionInfo {
    public String country;
}
