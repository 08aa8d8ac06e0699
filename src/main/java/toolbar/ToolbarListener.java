package toolbar;

import app.platform.ItemClickListener;

/**
 * The item click listener a toolbar sets on its menu view; toolbar is that Toolbar.
 */
public class ToolbarListener implements ItemClickListener {
    public final Object toolbar;

    public ToolbarListener(Object toolbar) {
        this.toolbar = toolbar;
    }
}
