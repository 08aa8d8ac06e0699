package common;

import android.util.Log;

import profiling.DiagnosticListener;

/**
 * Where profile install diagnostics and results are reported: callback logs them.
 */
public final class Diagnostics {
    public static final DiagnosticListener callback = new DiagnosticListener() {
        @Override
        public void logDiagnostic() {
            Log.d("ProfileInstaller", "diagnostic");
        }

        @Override
        public void onResult(int code, Object data) {
            Log.d("ProfileInstaller", "result " + code + ": " + data);
        }
    };

    private Diagnostics() {
    }
}
