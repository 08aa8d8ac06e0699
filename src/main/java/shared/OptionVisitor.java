package shared;

import androidx.camera.core.impl.c;

/**
 * Visits each option of a config.
 */
public interface OptionVisitor {
    void visit(c option);
}
