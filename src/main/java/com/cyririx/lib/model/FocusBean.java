/*
 * The type field decides whether relation_id or url applies.
 */
package com.cyririx.lib.model;

import java.io.Serializable;

/**
 * A bookstore banner: type 1 opens the book relation_id, type 2 the web page url titled name.
 */
public class FocusBean implements Serializable {
    public int type;
    public int relation_id;
    public String url;
    public String name;
    public String image;
}
