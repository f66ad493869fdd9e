package sybase.vm.debugapi;

import java.io.IOException;

/**
 * A break or watch that may carry a condition expression and a count. The condition must be
 * true, and the count of hits must be reached, before the program stops.
 */
public abstract class DebugConditional {
	private Debugger	_debugger;
	private String		_condition;
	private int			_count;
	private int			_hits;

	public DebugConditional(Debugger debugger) {
		_debugger = debugger;
	}

	/**
	 * Evaluates the condition at the current stop.
	 * @return <code>true</code> if there is no condition or it holds
	 * @exception IOException if the condition cannot be evaluated
	 */
	public boolean CheckCondition() throws IOException {
		if (_condition == null) {
			return true;
		}
		return new DebugExpression(_debugger, _condition).Eval().GetBoolean();
	}

	/**
	 * Counts a hit.
	 * @return <code>true</code> on every count-th hit; always when the count is 0
	 */
	public boolean CheckCount() {
		if (_count == 0) {
			return true;
		}
		_hits++;
		if (_hits < _count) {
			return false;
		}
		_hits = 0;
		return true;
	}

	public String GetCondition() {
		return _condition;
	}

	public void SetCondition(String condition) {
		_condition = condition;
	}

	public int GetCount() {
		return _count;
	}

	public void SetCount(int count) {
		_count = count;
		_hits = 0;
	}

	public abstract String GetKey() throws IOException;
}
