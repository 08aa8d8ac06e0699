package shared;

import androidx.camera.core.impl.Config.Option;

/**
 * Visits each option of a config.
 */
public interface OptionVisitor {
    void visit(Option option);
}
