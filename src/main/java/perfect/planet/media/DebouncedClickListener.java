/*
 * Forwards a click to onNoDoubleClick only when more than 1000 ms have passed since the last
 * forwarded click.
 */
package perfect.planet.media;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

    private  long lastClickTime = 0L;

    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // Ignored clicks don't move lastClickTime: clicks at 5000, 5600 and 6200 forward the first
        // and the third.
        if (currentTime - lastClickTime > 1000) {  // 1 second debounce interval
            lastClickTime = currentTime;
            onNoDoubleClick(view);
        }
    }

    // Implement this method in your click handler
    protected abstract void onNoDoubleClick(View view);

}
