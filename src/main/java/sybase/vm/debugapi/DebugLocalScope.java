package sybase.vm.debugapi;

/**
 * The pc range in which a local variable is live, both ends included.
 */
public class DebugLocalScope {
	private short	_start;
	private short	_end;

	DebugLocalScope(short start, short end) {
		_start = start;
		_end = end;
	}

	/**
	 * Checks whether a pc lies in the scope.
	 * @param pc the pc
	 * @return <code>true</code> if the local is live at pc
	 */
	public boolean Contains(int pc) {
		return pc >= _start && pc <= _end;
	}
}
