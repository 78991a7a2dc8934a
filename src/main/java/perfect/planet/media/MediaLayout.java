package perfect.planet.media;
/* TEMP lead placeholder, not to be committed */
public class MediaLayout extends android.widget.FrameLayout {
  public MediaLayout(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
