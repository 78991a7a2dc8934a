// Stand-in for the Facebook SDK share kit (not served here): what a share dialog shares.
package com.facebook.share.model;

public abstract class ShareContent {
}
