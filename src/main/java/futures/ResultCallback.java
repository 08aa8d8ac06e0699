package futures;

/**
 * Told of each value a source produces, and of its failure.
 */
public interface ResultCallback {
    void onNext(Object value);

    void onFailure(Throwable throwable);
}
