package sybase.vm.debugapi;

import java.io.IOException;

/**
 * Represents a field of a class in the application program.
 */
public class DebugField {
	private DebugAPI	_debugger;
	private int			_id;
	private String		_name;

	DebugField(DebugAPI debugger, int id) {
		_debugger = debugger;
		_id = id;
	}

	protected void finalize() {
		_debugger.GlobalFree(_id);
	}

	/**
	 * Gets the name of the field.
	 * @exception IOException if there is a communications error
	 */
	public String GetName() throws IOException {
		if (_name == null) {
			_name = _debugger.FieldName(_id);
		}
		return _name;
	}

	/**
	 * Checks whether the field is static.
	 * @exception IOException if there is a communications error
	 */
	public boolean GetIsStatic() throws IOException {
		return (_debugger.FieldAttributes(_id) & DebugConstants.FT_STATIC) != 0;
	}

	/**
	 * Gets the address of the field in an object.
	 * @param obj the address of the object; nil for a static field
	 * @exception IOException if there is a communications error
	 */
	public DebugAddress GetAddress(DebugAddress obj) throws IOException {
		return _debugger.FieldFieldAddress(_id, obj.GetAddr());
	}

	/**
	 * Gets the class of the value held at the field's address, or the declared class when the
	 * address is nil or holds no object.
	 * @param fieldAddr the address of the field
	 * @exception IOException if there is a communications error
	 */
	public DebugClass GetClass(DebugAddress fieldAddr) throws IOException {
		DebugClass cls = null;
		if (!fieldAddr.IsNil()) {
			cls = _debugger.FieldDynamicClass(fieldAddr.GetAddr(), _id);
		}
		if (cls == null) {
			cls = _debugger.FieldClass(_id);
		}
		return cls;
	}
}
