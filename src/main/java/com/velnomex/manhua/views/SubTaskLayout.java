package com.velnomex.manhua.views;
/* TEMP lead placeholder, not to be committed */
public class SubTaskLayout extends android.widget.FrameLayout {
  public SubTaskLayout(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
  public void setCallBack(com.cyririx.lib.callback.OnSeraCallBack<Integer> c){}
}
