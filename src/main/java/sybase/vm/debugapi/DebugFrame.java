package sybase.vm.debugapi;

import java.io.IOException;

/**
 * Represents a frame of a stopped thread's call stack.
 */
public class DebugFrame {
	private DebugAPI	_debugger;
	private int			_id;

	DebugFrame(DebugAPI debugger, int id) {
		_debugger = debugger;
		_id = id;
	}

	protected void finalize() {
		_debugger.GlobalFree(_id);
	}

	int getID() {
		return _id;
	}

	/**
	 * Gets the call stack from this frame down: this frame first, then its callers.
	 * @exception IOException if there is a communications error
	 */
	public DebugFrame[] GetCallStack() throws IOException {
		DebugFrame[] stack = _debugger.FrameCallStack(_id);
		// the reply leaves slot 0 free for this frame
		stack[0] = this;
		return stack;
	}

	/**
	 * Gets the class whose code runs in this frame.
	 * @exception IOException if there is a communications error
	 */
	public DebugClass GetClass() throws IOException {
		return _debugger.FrameClass(_id);
	}

	/**
	 * Gets the index of the frame's method in its class's method array.
	 * @exception IOException if there is a communications error
	 */
	public int GetMethodIndex() throws IOException {
		return _debugger.FrameMethodIndex(_id);
	}

	/**
	 * Gets the pc of the frame.
	 * @exception IOException if there is a communications error
	 */
	public short GetPC() throws IOException {
		return _debugger.FramePC(_id);
	}
}
