package perfect.planet.media;
/* TEMP */
public class MediaActivity extends android.app.Activity {}
