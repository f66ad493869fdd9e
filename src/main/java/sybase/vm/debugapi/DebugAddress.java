package sybase.vm.debugapi;

import java.io.IOException;

/**
 * The address of a variable in the application program: a field, an array element or a local.
 * An address that holds a reference is also the way to the object, array or string it refers to.
 * Address 0 is nil, used for the static fields of a class.
 */
public class DebugAddress {
	private DebugAPI	_debugger;
	private long		_addr;
	private boolean		_global;

	DebugAddress(DebugAPI debugger, long addr) {
		_debugger = debugger;
		_addr = addr;
	}

	protected void finalize() {
		// Only global addresses are held by the VM until freed; the release is queued.
		if (_global) {
			_debugger.AddrFreeGlobal(_addr);
		}
	}

	long GetAddr() {
		return _addr;
	}

	/**
	 * Gets the nil address, under which a class's static fields are found.
	 * @param debugger the debugger
	 * @return an address that is nil
	 */
	public static DebugAddress Nil(Debugger debugger) {
		return new DebugAddress(debugger, 0);
	}

	/**
	 * Checks whether this is the nil address.
	 * @return <code>true</code> if nil
	 */
	public boolean IsNil() {
		return _addr == 0;
	}

	/**
	 * Makes the address last beyond the current stop, so it can be watched.
	 * @return <code>true</code> if the VM could make it global
	 * @exception IOException if there is a communications error
	 */
	public boolean MakeGlobal() throws IOException {
		if (_global) {
			return true;
		}
		long addr = _debugger.AddrNewGlobal(_addr);
		if (addr == 0) {
			return false;
		}
		_addr = addr;
		_global = true;
		return true;
	}

	/**
	 * Breaks when the variable is written.
	 * @param size the size of the variable
	 * @exception IOException if there is a communications error
	 */
	public void BreakWrite(int size) throws IOException {
		_debugger.AddressBreakSet(_addr, size);
	}

	/**
	 * Stops breaking when the variable is written.
	 * @exception IOException if there is a communications error
	 */
	public void BreakClear() throws IOException {
		_debugger.AddressBreakClear(_addr);
	}

	public boolean GetBoolean() throws IOException {
		return _debugger.AddressGetBoolean(_addr);
	}

	public byte GetByte() throws IOException {
		return _debugger.AddressGetByte(_addr);
	}

	public char GetChar() throws IOException {
		return _debugger.AddressGetChar(_addr);
	}

	public short GetShort() throws IOException {
		return _debugger.AddressGetShort(_addr);
	}

	public int GetInt() throws IOException {
		return _debugger.AddressGetInt(_addr);
	}

	public long GetLong() throws IOException {
		return _debugger.AddressGetLong(_addr);
	}

	public float GetFloat() throws IOException {
		return _debugger.AddressGetFloat(_addr);
	}

	public double GetDouble() throws IOException {
		return _debugger.AddressGetDouble(_addr);
	}

	public String GetString() throws IOException {
		return _debugger.AddressGetString(_addr);
	}

	public void SetBoolean(boolean value) throws IOException {
		_debugger.AddressSetBoolean(_addr, value);
	}

	public void SetByte(byte value) throws IOException {
		_debugger.AddressSetByte(_addr, value);
	}

	public void SetChar(char value) throws IOException {
		_debugger.AddressSetChar(_addr, value);
	}

	public void SetShort(short value) throws IOException {
		_debugger.AddressSetShort(_addr, value);
	}

	public void SetInt(int value) throws IOException {
		_debugger.AddressSetInt(_addr, value);
	}

	public void SetLong(long value) throws IOException {
		_debugger.AddressSetLong(_addr, value);
	}

	public void SetFloat(float value) throws IOException {
		_debugger.AddressSetFloat(_addr, value);
	}

	public void SetDouble(double value) throws IOException {
		_debugger.AddressSetDouble(_addr, value);
	}

	public void SetString(String value) throws IOException {
		_debugger.AddressSetString(_addr, value);
	}

	/**
	 * Gets the length of the array the address refers to.
	 * @exception IOException if there is a communications error
	 */
	public int GetArraySize() throws IOException {
		return _debugger.AddressGetArraySize(_addr);
	}

	/**
	 * Gets the address of an element of the array the address refers to.
	 * @param index the element index
	 * @exception IOException if there is a communications error
	 */
	public DebugAddress GetArrayElement(int index) throws IOException {
		return _debugger.AddressGetArrayElement(_addr, index);
	}

	/**
	 * Gets the class of the elements of the array the address refers to.
	 * @exception IOException if there is a communications error
	 */
	public DebugClass GetElementClass() throws IOException {
		return _debugger.AddressGetElementClass(_addr);
	}

	/**
	 * Gets an identity code of the object the address refers to; 0 for null.
	 * @exception IOException if there is a communications error
	 */
	public int GetIdentityHashCode() throws IOException {
		return _debugger.AddressGetIdentityHashCode(_addr);
	}
}
