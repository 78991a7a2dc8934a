/*
 * Serializable with public fields only, so all three are written.
 */
package com.cyririx.lib.model;

import java.io.Serializable;

/**
 * A book listed under a tag.
 */
public class TagBookBean implements Serializable {
    public int book_id;
    public String book_name;
    public String thumb;
}
