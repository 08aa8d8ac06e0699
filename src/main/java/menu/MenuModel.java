package menu;

/**
 * A menu, handed to callbacks when it changes.
 */
public class MenuModel {
}
