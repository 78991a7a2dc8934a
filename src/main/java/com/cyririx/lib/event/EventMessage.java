/*
 * Carries an int flag, a string tag and a typed payload; the one-argument constructor uses an
 * empty tag and a null payload.
 */
package com.cyririx.lib.event;

import android.text.TextUtils;

public class EventMessage<T> {
    public int flag;

    public String tag;

    public T o;

    public EventMessage(int flag) {
        this.tag = "";
        this.o = null;
        this.flag = flag;
    }

    public EventMessage(int flag, String tag, T o){
        this.flag=flag;
        this.tag=tag;
        this.o=o;
    }

    /**
     * True for the same flag with a different tag; two null tags count as equal.
     */
    public boolean 同步数据(int flag,String tag){
        return this.flag==flag && !TextUtils.equals(this.tag, tag);
    }

}
