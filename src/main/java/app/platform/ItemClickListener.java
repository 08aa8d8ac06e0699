package app.platform;

/**
 * Listens for clicks on the items of a menu view.
 */
public interface ItemClickListener {
}
