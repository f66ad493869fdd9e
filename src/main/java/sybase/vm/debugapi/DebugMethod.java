package sybase.vm.debugapi;

import java.io.IOException;

/**
 * Represents a method of a class in the application program.
 */
public class DebugMethod {
	private DebugAPI		_debugger;
	private int				_id;
	private String			_name;
	private DebugLocal[]	_locals;

	DebugMethod(DebugAPI debugger, int id) {
		_debugger = debugger;
		_id = id;
	}

	protected void finalize() {
		_debugger.GlobalFree(_id);
	}

	int GetId() {
		return _id;
	}

	/**
	 * Gets the name of the method.
	 * @exception IOException if there is a communications error
	 */
	public String GetName() throws IOException {
		if (_name == null) {
			_name = _debugger.MethodName(_id);
		}
		return _name;
	}

	/**
	 * Gets the first source line of the method.
	 * @exception IOException if there is a communications error
	 */
	public int GetLineNumber() throws IOException {
		return _debugger.MethodLineNumber(_id);
	}

	/**
	 * Gets the local variables of the method.
	 * @see DebugLocal
	 * @exception IOException if there is a communications error
	 */
	public DebugLocal[] GetLocals() throws IOException {
		if (_locals == null) {
			_locals = _debugger.MethodLocals(_id);
		}
		return _locals;
	}
}
