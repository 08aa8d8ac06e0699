package app.composite;

/**
 * One of the two parent contracts of CompositeInterface; it declares nothing of its own.
 */
public interface BaseInterface {
}
