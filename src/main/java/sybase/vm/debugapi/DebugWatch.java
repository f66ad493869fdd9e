package sybase.vm.debugapi;

import java.io.IOException;

/**
 * This class represents an address watch.
 * Whenever the watched members of the watch change,
 * that's a hit for a watch.
 */
public class DebugWatch extends DebugConditional {
	private DebugAddress	_addr;
	private int				_size;
	private DebugClass 		_class;
	private String			_name;
	private String			_value;
	/**
	 * Create a new DebugWatch on the given address.
	 *
	 * @exception java.io.IOException
	 *		if the address cannot be watched.
	 */
	public DebugWatch(Debugger debug, DebugAddress addr, DebugClass cls, String name) throws IOException
	{
		super(debug);
		
		_addr = addr;
		// If the address cannot be made global, no watch is created.
		if(!_addr.MakeGlobal())
			throw new DebugError(DebugMessages.getString("cantBreakOnWrite"));

		_name = name;
		_class = cls;
		// The size is taken once here and is the width Set passes to BreakWrite.
		_size = cls.GetSize();
	}
	
	/**
	 * Set the conditional into the break list. 
	 *
	 * @exception java.io.IOException
	 */
	public void Set() throws IOException {
		_addr.BreakWrite(_size);
	}
	
	/**
	 * Clear the conditional. 
	 *
	 * @exception java.io.IOException
	 */
	public void Clear() throws IOException {
		_addr.BreakClear();
	}
	
	/**
	 * Get the address of the variable being watched.
	 */
	public DebugAddress GetAddress() {
		return _addr;
	}
	
	/**
	 * Get the class of the variable being watched.
	 */
	public DebugClass GetClass() {
		return _class;
	}
	
	/**
	 * Get the key of this watch.
	 */
	public String GetKey() {
		return _name;
	}
	
	/**
	 * Get the string value of the watch.
	 */
	public String GetValue() {
		// Null until SetValue is called; this class never fills it itself.
		return _value;
	}
	
	public void SetValue(String value) {
		_value = value;
	}
}
