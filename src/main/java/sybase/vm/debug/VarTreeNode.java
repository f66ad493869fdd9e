/*
 * Holds one row of a variable tree: its depth, its short and full names, and a state that says
 * whether it can be expanded. Rows built from a DebugClass and DebugAddress read their value from
 * the debugger on each call, while evaluated rows return a fixed string. Modify evaluates the
 * row's full name as an expression, asks the user for new text, evaluates that text and assigns
 * the result.
 */
package sybase.vm.debug;

import java.awt.Frame;
import java.io.IOException;

import sybase.vm.debugapi.DebugAddress;
import sybase.vm.debugapi.DebugClass;
import sybase.vm.debugapi.DebugConstants;
import sybase.vm.debugapi.DebugError;
import sybase.vm.debugapi.DebugExpression;
import sybase.vm.debugapi.DebugMessages;
import sybase.vm.debugapi.DebugString;
import sybase.vm.debugapi.DebugValue;

public class VarTreeNode
{
    private String _fullName, _shortName;
    private int _state;
    private DebugClass _cls;
    private DebugAddress _addr;
    private String _value;
    private int _depth;
    
    public String GetFullName() { return _fullName; }

    /**
     * Only Expanded and Collapsed rows count as expandable. These are the rows whose class is an
     * array or class type, or rows given one of these states directly.
     */
    public boolean Expandable() { return (_state == Expanded || _state == Collapsed); }

    /**
     * Returns true only when the assignment is made. It returns false for expandable rows, rows
     * without a full name, a cancelled prompt, or an IOException, which is also reported through
     * debugger.Error.
     */
    public boolean Modify(JavaDebugger debugger, Frame parent)
    {
	//-- only modifiable if not expandable and full name exists
	if (Expandable())
	    return false;
	if (_fullName == null)
	    return false;
	    
	//-- figure out what field is referenced by this node
	try
	    {
		DebugValue lhs;
		DebugExpression x = new DebugExpression(debugger,_fullName);
		lhs = x.Eval();
		if (!lhs.IsAddress()) 
		    throw new DebugError(DebugMessages.getString("notAssignable"));
		// The prompt is pre-filled with the current value, taken from a copy of the left-hand
		// value.
		String value = AskBox.Ask(parent, DebugMessages.getString("titleModify"),
						DebugString.Subst1(DebugMessages.getString("enterNewValue"),_fullName),
						lhs.Dup().toString());
		if (value == null)
		    return false;
		x = new DebugExpression(debugger,value);
		DebugValue rhs = x.Eval();
		lhs.Assign(rhs); 
		return true;
	    }
	 catch (IOException e)
	    {
		debugger.Error(e);
		return false;
	    }
    }

    public String GetValue(JavaDebugger debugger)
    { 
	// Rows with a class, other than Evaluated rows, read the current value from the debugger on
	// every call. The text of an IOException is returned in place of the value.
	if (_state != Evaluated && _cls != null)
	    {
		try
		    {
			return debugger.FieldValue(_cls,_addr,false);
		    }
		catch (IOException e)
		    {
			return e.toString();
		    }
	    }
	else
	    return _value; 
    }

    public int GetState() { return _state; }

    public static final int Simple = 0;
    public static final int Expanded = 1;
    public static final int Collapsed = 2;
    public static final int Evaluated = 3;

    //-- evaluated field
    public VarTreeNode(int depth, String name, String value)
    {
	_depth = depth;
	_state = Evaluated;
	_shortName = name;
	_fullName = name;
	_value = value;
    }
    
    //-- field with given state
    public VarTreeNode(int depth, int state, String shortName, String fullName)
    {
	_depth = depth;
	_state = state;
	_fullName = fullName;
	_shortName = shortName;
	_value = "";
    }

    //-- field with class and address; expandable if its class classifies as TC_ARRAY or TC_CLASS
    public VarTreeNode(int depth, boolean expanded, String shortName, String fullName, DebugClass cls, DebugAddress addr) 
	throws IOException
    {
	_depth = depth;
	_state = Simple;
	switch (cls.Classify())
	    {
	    case DebugConstants.TC_ARRAY:
	    case DebugConstants.TC_CLASS:
		if (expanded) 
		    _state = Expanded;
		else 
		    _state = Collapsed;
		break;
	    }
	_fullName = fullName;
	_shortName = shortName;
	_cls = cls;
	_addr = addr;
	_value = "";
    }

    public String GetShortName() { return _shortName; }

    public int GetDepth() { return _depth; }
}
