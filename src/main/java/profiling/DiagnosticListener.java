package profiling;

/**
 * Told of the diagnostics and the result of a profile install.
 */
public interface DiagnosticListener {
    void logDiagnostic();

    void onResult(int code, Object data);
}
