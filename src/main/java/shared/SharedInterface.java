package shared;

/**
 * The other parent contract of app.composite.CompositeInterface; it declares nothing of its own.
 */
public interface SharedInterface {
}
