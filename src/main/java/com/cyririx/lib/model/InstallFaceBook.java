/*
 * Plain string fields filled from the backend's reply.
 */
package com.cyririx.lib.model;

/**
 * The ad an install came from, as the backend resolves the referrer.
 */
public class InstallFaceBook {
    public String account_id;
    public String ad_id;
    public String ad_objective_name;
    public String adgroup_id;
    public String adgroup_name;
    public String campaign_group_id;
    public String campaign_group_name;
    public String campaign_id;
    public String campaign_name;

    @Override
    public String toString() {
        // Prints only some of the fields, leaving out the objective, adgroup and campaign group
        // names; null fields print as "null".
        return "InstallFaceBook{account_id=" + account_id + ", ad_id=" + ad_id + ", adgroup_id=" + adgroup_id
                + ", campaign_id=" + campaign_id + ", campaign_name=" + campaign_name + "}";
    }
}
