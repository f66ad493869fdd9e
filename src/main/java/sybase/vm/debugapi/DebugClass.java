package sybase.vm.debugapi;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Vector;

/**
 * Represents a class in the running application program.
 */
public class DebugClass {
	/**
	 * Name, methods, lines, file and id are fetched lazily and cached for the life of this object.
	 */
	private DebugAPI		_debugger;
	private int			_id;
	private String			_name;
	private DebugMethod[]		_methods;
	private DebugLineNumber[]	_lines;
	private String			_file;
	private int			_index;
	private int			_clsId;

	private Vector			_source;

	DebugClass(DebugAPI debugger, int id) {
		_debugger = debugger;
		_id = id;
		// -1 marks the class id as not yet fetched.
		_clsId = -1;
	}

	protected void finalize() {
		// Only queues the release, because a finalizer must not make a round trip. The free is
		// sent on the debugger's next global allocation.
		_debugger.GlobalFree(_id);
	}

	/**
	 * Gets the classification of the class.
	 * @return the classification
	 * @exception IOException if there is a communications error */
	public int Classify() throws IOException {
		return _debugger.ClassClassify(_id);
	}

	/**
	 * Gets the size of the class.
	 * @return the size of the class
	 * @exception IOException if there is a communications error */
	public int GetSize() throws IOException {
		return _debugger.ClassSize(_id);
	}

	/**
	 * Gets the fields of the class.
	 * @return the fields of the class
	 * @see DebugField
	 * @exception IOException if there is a communications error
	 */
	public DebugField[] GetFields() throws IOException {
		return _debugger.ClassFields(_id);
	}

	/**
	 * Gets the superclass of the class.
	 * @return the superclass
	 * @exception IOException if there is a communications error
	 * @see DebugClass
	 */
	public DebugClass GetSuper() throws IOException {
		return _debugger.ClassSuper(_id);
	}

	/**
	 * Gets the name of the source file for the class
	 * @return the name of the file
	 * @exception IOException if there is a communications error
	 */
	public String GetFileName() throws IOException {
		if (_file == null) {
			_file = _debugger.ClassFile(_id);
		}
		return _file;
	}

	/**
	 * Gets the name of the class
	 * @return the name of the class
	 * @exception IOException if there is a communications error
	 */
	public String GetName() throws IOException {
		if (_name == null) {
			_name = _debugger.ClassName(_id);
		}
		return _name;
	}

	/**
	 * Gets the line numbers for the class.
	 * @return the line numbers for the class
	 * @see DebugLineNumber
	 * @exception IOException if there is a communications error
	 */
	public DebugLineNumber[] GetLines() throws IOException {
		if (_lines != null) {
			return _lines;
		}
		GetMethods();

		// Each method's table holds (pc, line) pairs, so its length is assumed even. For example,
		// tables of 4 and 6 shorts give 2 + 3 = 5 entries.
		int numLines = 0;
		short[][] allLines = new short[_methods.length][];
		for (int i = 0; i < _methods.length; ++i) {
			short[] lines = _debugger.MethodLines(_methods[i].GetId());
			allLines[i] = lines;
			numLines += lines.length / 2;
		}
		_lines = new DebugLineNumber[numLines];

		// each method's table holds (pc, line) pairs
		numLines = 0;
		for (int i = 0; i < allLines.length; ++i) {
			for (int j = 0; j < allLines[i].length; j += 2) {
				short pc = allLines[i][j];
				short line = allLines[i][j + 1];
				// i is the method's position in _methods. FindLineByPC compares against this same
				// index.
				_lines[numLines] = new DebugLineNumber(pc, line, i);
				numLines++;
			}
		}
		return _lines;
	}

	/**
	 * Gets the methods for the class.
	 * @return the methods for the class
	 * @see DebugMethod
	 * @exception IOException if there is a communications error
	 */
	public DebugMethod[] GetMethods() throws IOException {
		if (_methods == null) {
			_methods = _debugger.ClassMethods(_id);
		}
		return _methods;
	}

	/**
	 * Finds a method with the given name.
	 * 
	 * @param name the name of the method 
	 * @return the located method, <code>null</code> if not found
	 * @exception IOException if there is a communications error
	 * @see DebugMethod
	 */
	public DebugMethod FindMethod(String name) throws IOException {
		GetMethods();
		for (int i = 0; i < _methods.length; ++i) {
			if (_methods[i].GetName().equals(name)) {
				return _methods[i];
			}
		}
		return null;
	}

	/**
	 * Locates the line of source with the given line number if it exists.
	 * 
	 * @param lineno the line number
	 * @return the located line, <code>null</code> if not found
	 * @exception IOException if there is a communications error
	 * @see DebugLineNumber
	 */
	public DebugLineNumber FindLine(int lineno) throws IOException {
		GetLines();
		if (_lines == null) {
			return null;
		}
		for (int i = 0; i < _lines.length; ++i) {
			DebugLineNumber line = _lines[i];
			// When a line appears more than once, the first entry in method order is returned.
			if (line.GetLine() == lineno) {
				return line;
			}
		}
		return null;
	}

	/**
	 * Locates the closest preceding (by PC) line of source
	 * with the given method index and PC if it exists.
	 *
	 * @param index the method index
	 * @param pc the PC
	 * @return the located line, <code>null</code> if not found
	 * @exception IOException if there is a communications error
	 * @see DebugLineNumber
	 */
	public DebugLineNumber FindLineByPC(int index, int pc) throws IOException {
		GetLines();
		DebugLineNumber best = null;

		if (_lines == null) {
			return null;
		}
		for (int i = 0; i < _lines.length; ++i) {
			DebugLineNumber line = _lines[i];
			// Picks the entry with the largest pc not above the given pc. For example, with
			// entries at pc 0, 5 and 12, a pc of 9 yields the entry at 5.
			if (line.GetMethodIndex() == index &&
				line.GetPC() <= pc && (best == null ||
				line.GetPC() > best.GetPC())) {
				best = line;
			}
		}
		return best;
	}

	/**
	 * Gets a low-level identifier for the class.
	 * @return the identifier
	 * @exception IOException if there is a communications error
	 */
	public int GetId() throws IOException {
		// If the VM itself returns -1, the value is fetched again on every call.
		if (_clsId == -1) {
			_clsId = _debugger.ClassId(_id);
		}
		return _clsId;
	}

	/**
	 * Checks to see if any source lines have been loaded for this class.
	 * @return <code>true</code> if there are source lines for the class
	 */
	public boolean HaveSourceLines() {
		return _source != null;
	}

	/**
	 * Loads all source lines for the class from the given stream,
	 * expanding tabs to 8-column stops.
	 * @param in the stream from which to load the lines
	 * @exception IOException if it couldn't be done
	 */
	public void LoadSourceLines(java.io.InputStream in) throws IOException {
		// The vector is replaced before reading begins. A failed read therefore leaves the lines
		// read so far, and HaveSourceLines returns true.
		_source = new Vector();
		BufferedReader sourceFile = new BufferedReader(new java.io.InputStreamReader(in));
		for (;;) {
			String sourceLine = sourceFile.readLine();
			if (sourceLine == null) {
				return;
			}
			int i;
			// i indexes the already-expanded text, so stops stay aligned. For example, "ab\tc" has
			// a tab at 2, 8 - 2 % 8 = 6 spaces are inserted, and c lands at column 8.
			while ((i = sourceLine.indexOf('\t')) != -1) {
				sourceLine = sourceLine.substring(0, i) +
					"        ".substring(0, 8 - i % 8) + sourceLine.substring(i + 1);
			}
			_source.addElement(sourceLine);
		}
	}

	/**
	 * Gets the source line of the class at the specified line number
	 * @param lineno the line number
	 * @return the line of source, if it can be found, <code>null</code>
	 * otherwise
	 * @exception IOException if it couldn't be done
	 */
	public String GetSourceLine(int lineno) throws IOException {
		// Source line numbers are 1-based, while the vector is 0-based.
		lineno--;
		try {
			return (String) _source.elementAt(lineno);
		} catch(NullPointerException e) {
			throw new DebugError(DebugString.Subst1(
				DebugMessages.getString("sourceNotFound"), _name));
		} catch(ArrayIndexOutOfBoundsException e) {
			return null;
		}
	}

	/**
	 * Gets the number of loaded source lines
	 * @return the number of source lines, 0 if none are loaded
	 */
	public int GetSourceSize() {
		if (_source == null) {
			return 0;
		} else {
			return _source.size();
		}
	}

}
