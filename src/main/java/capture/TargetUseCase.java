package capture;

/**
 * The use case class that camera target configs are made for.
 */
public class TargetUseCase {
}
