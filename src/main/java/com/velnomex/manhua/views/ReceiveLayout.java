package com.velnomex.manhua.views;
/* TEMP lead placeholder, not to be committed */
public class ReceiveLayout extends android.widget.FrameLayout {
  public ReceiveLayout(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
  public void show(int a, Integer b){} public boolean isShow(){return false;} public void hide(){}
}
