package capture;

import processing.ProcessorOutput;

/**
 * A captured frame.
 */
public interface ImageItem extends ProcessorOutput {
}
