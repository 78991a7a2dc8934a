package perfect.planet.views;
/* TEMP lead placeholder, not to be committed */
public class SignInLayout extends android.widget.FrameLayout {
  public SignInLayout(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
  public void init(int a, java.util.List<perfect.planet.bean.NewTaskDetail> l){} public void status(int a, perfect.planet.bean.NewTaskDetail d){} public int getDay(){return 0;}
}
