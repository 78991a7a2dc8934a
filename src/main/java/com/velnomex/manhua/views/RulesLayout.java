package com.velnomex.manhua.views;
/* TEMP lead placeholder, not to be committed */
public class RulesLayout extends android.widget.FrameLayout {
  public RulesLayout(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
  public String 签到规则(){return "";} public String 阅读规则(){return "";}
}
