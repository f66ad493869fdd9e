package sybase.vm.debugapi;

import java.io.IOException;

/**
 * A breakpoint at the start of a source line of a class.
 */
public class DebugBreak extends DebugConditional {
	private Debugger		_debugger;
	private DebugClass		_class;
	private DebugLineNumber	_line;

	DebugBreak(Debugger debugger, DebugClass cls, DebugLineNumber line) {
		super(debugger);
		_debugger = debugger;
		_class = cls;
		_line = line;
	}

	/**
	 * Gets the key of the break, "ClassName:line", which GetDebugBreak accepts again.
	 * @exception IOException if there is a communications error
	 */
	public String GetKey() throws IOException {
		return _class.GetName() + ":" + _line.GetLine();
	}

	private int MethodId() throws IOException {
		return _class.GetMethods()[_line.GetMethodIndex()].GetId();
	}

	/**
	 * Sets the break in the VM.
	 * @exception IOException if there is a communications error
	 */
	public void Set() throws IOException {
		_debugger.MethodBreakSet(MethodId(), _line.GetPC());
	}

	/**
	 * Clears the break in the VM.
	 * @exception IOException if there is a communications error
	 */
	public void Clear() throws IOException {
		_debugger.MethodBreakClear(MethodId(), _line.GetPC());
	}

	public DebugClass GetClass() {
		return _class;
	}

	public int GetLine() {
		return _line.GetLine();
	}
}
