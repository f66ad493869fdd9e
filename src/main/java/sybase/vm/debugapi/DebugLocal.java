package sybase.vm.debugapi;

import java.io.IOException;

/**
 * Represents a local variable of a method in the application program.
 */
public class DebugLocal {
	private DebugAPI		_debugger;
	private int				_id;
	private String			_name;
	private DebugLocalScope	_scope;

	DebugLocal(DebugAPI debugger, int id) {
		_debugger = debugger;
		_id = id;
	}

	protected void finalize() {
		_debugger.GlobalFree(_id);
	}

	/**
	 * Gets the name of the local.
	 * @exception IOException if there is a communications error
	 */
	public String GetName() throws IOException {
		if (_name == null) {
			_name = _debugger.FieldName(_id);
		}
		return _name;
	}

	/**
	 * Gets the pc range in which the local is live.
	 * @exception IOException if there is a communications error
	 */
	public DebugLocalScope GetScope() throws IOException {
		if (_scope == null) {
			_scope = _debugger.FieldScope(_id);
		}
		return _scope;
	}

	/**
	 * Gets the address of the local in a frame.
	 * @param frame a frame of the local's method
	 * @exception IOException if there is a communications error
	 */
	public DebugAddress GetAddress(DebugFrame frame) throws IOException {
		return _debugger.FieldLocalAddress(_id, frame);
	}

	/**
	 * Gets the class of the value the local holds in a frame, or its declared class when it holds
	 * no object.
	 * @param frame a frame of the local's method
	 * @exception IOException if there is a communications error
	 */
	public DebugClass GetClass(DebugFrame frame) throws IOException {
		DebugClass cls = _debugger.FieldDynamicClass(GetAddress(frame).GetAddr(), _id);
		if (cls == null) {
			cls = _debugger.FieldClass(_id);
		}
		return cls;
	}
}
