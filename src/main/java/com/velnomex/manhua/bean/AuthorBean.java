/*
 * Serializable holder of an author's nickname and avatar.
 */
package com.velnomex.manhua.bean;

import java.io.Serializable;

public class AuthorBean implements Serializable {

    public String nickname;
    public String avatar;

}
