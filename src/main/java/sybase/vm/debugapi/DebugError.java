package sybase.vm.debugapi;

import java.io.IOException;

/**
 * An error found by the debugger itself (bad expression, unknown class, no code at a line ...).
 * It is an IOException, so the callers' handlers for communication errors catch it too.
 */
public class DebugError extends IOException {
	public DebugError(String msg) {
		super(msg);
	}
}
