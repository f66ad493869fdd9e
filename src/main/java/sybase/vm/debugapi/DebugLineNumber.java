package sybase.vm.debugapi;

/**
 * One entry of a method's line table: the pc where a source line starts, the line and the
 * position of the method in its class's method array.
 */
public class DebugLineNumber {
	private short	_pc;
	private short	_line;
	private int		_methodIndex;

	DebugLineNumber(short pc, short line, int methodIndex) {
		_pc = pc;
		_line = line;
		_methodIndex = methodIndex;
	}

	/**
	 * Gets the source line.
	 * @return the line number
	 */
	public int GetLine() {
		return _line;
	}

	/**
	 * Gets the index of the method in DebugClass.GetMethods.
	 * @return the method index
	 */
	public int GetMethodIndex() {
		return _methodIndex;
	}

	/**
	 * Gets the pc at which the line starts.
	 * @return the pc
	 */
	public short GetPC() {
		return _pc;
	}
}
