package processing;

/**
 * Takes the frames a handler hands on.
 */
public interface Processor {
}
