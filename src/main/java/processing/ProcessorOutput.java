package processing;

/**
 * Something a processor is handed that must be closed when it is not used.
 */
public interface ProcessorOutput {
    void close();
}
