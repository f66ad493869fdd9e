package sybase.vm.debugapi;

import java.io.IOException;

/**
 * Represents a thread of the application program.
 */
public class DebugThread {
	private DebugAPI	_debugger;
	private int			_id;

	DebugThread(DebugAPI debugger, int id) {
		_debugger = debugger;
		_id = id;
	}

	protected void finalize() {
		_debugger.GlobalFree(_id);
	}

	/**
	 * Gets the top frame of the thread.
	 * @exception IOException if there is a communications error
	 */
	public DebugFrame GetFrame() throws IOException {
		return _debugger.ThreadFrame(_id);
	}

	/**
	 * Turns single stepping of the thread on or off.
	 * @param on <code>true</code> to step at the next resume
	 * @param what TT_INTO, TT_OVER or TT_RETURN
	 * @exception IOException if there is a communications error
	 */
	public void SetTraceMode(boolean on, byte what) throws IOException {
		_debugger.ThreadTrace(_id, on, what);
	}
}
