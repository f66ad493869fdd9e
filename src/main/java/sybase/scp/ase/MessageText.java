package sybase.scp.ase;

import com.sybase.jdbcx.EedInfo;

import java.awt.Frame;
import java.awt.Image;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.StringTokenizer;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

import sybase.scf.util.LogFile;
import sybase.scf.util.SCBundleMgr;
import sybase.scf.util.SCException;
import sybase.scf.util.SCRuntimeException;
import sybase.scf.util.SCToolkit;

/**
 *  A <code>MessageText</code> models a pattern-based text message.
 */
public class MessageText extends MessageFormat {

	/**
	 * DB_BASE_ERR is the lowest severity that gets the verbose "Msg, Level, State" header.
	 */
	public static final int MAX_LINE_LENGTH = 100, DB_BASE_ERR = 11;

	private static SCBundleMgr _bundleMgr;

	static {
		String bundleName = "RLResourceBundle";
		String packageName = "sybase.scp.ase";

		try {
			// If this throws, _bundleMgr stays null. Every later getString, getImage or
			// setJComponent call then throws NullPointerException.
			_bundleMgr = new SCBundleMgr(packageName, bundleName);
		} catch (SCException e) {
			LogFile.println("Cannot find the resource bundle.", 2);
			// This calls the static Throwable overload, not the instance toString.
			LogFile.println(toString(e), 2);
		}
	}

	private Object[] _arguments;
	private String _formatPattern;

	/**
	 *  Constructor.
	 * @param formatPattern String
	 */
	public MessageText(String formatPattern) {
		super(formatPattern);
		_formatPattern = formatPattern;
		_arguments = null;
	}

	/**
	 *  Constructor.
	 * @param formatPattern String
	 * @param arg1 Object
	 */
	public MessageText(String formatPattern, Object arg1) {
		super(formatPattern);
		_formatPattern = formatPattern;
		setArguments(new Object[]{arg1});
	}

	/**
	 *  Constructor.
	 * @param formatPattern String
	 * @param arg1 Object
	 * @param arg2 Object
	 */
	public MessageText(String formatPattern, Object arg1, Object arg2) {
		super(formatPattern);
		_formatPattern = formatPattern;
		setArguments(new Object[]{arg1, arg2});
	}

	/**
	 *  Constructor.
	 * @param formatPattern String
	 * @param arg1 Object
	 * @param arg2 Object
	 * @param arg3 Object
	 */
	public MessageText(String formatPattern, Object arg1, Object arg2, Object arg3) {
		super(formatPattern);
		_formatPattern = formatPattern;
		setArguments(new Object[]{arg1, arg2, arg3});
	}

	/**
	 *  Sets the pattern used by this <code>MessageText</code>.
	 * @param formatPattern String
	 */
	public void applyPattern(String formatPattern) {
		// Keeping the copy in step lets toString return the current pattern when no arguments are
		// set.
		_formatPattern = formatPattern;
		super.applyPattern(formatPattern);
	}

	/**
	 *  Returns "owner"."table", with each part trimmed and put in quotes.
	 * @param owner String
	 * @param table String
	 * @return String
	 */
	public static String buildOwnerDotName(String owner, String table) {
		// Example: owner " dbo " and table "t1" give "dbo"."t1", with the quotes included. A null
		// owner or table throws NullPointerException.
		StringBuffer fName = new StringBuffer("\"").append(owner.trim()).append("\".\"").append(table.trim()).append("\"");
		return fName.toString();
	}

	/**
	 *  Returns an <code>SCBundleMgr</code> for this plug-in.
	 * @return SCBundleMgr
	 */
	public static SCBundleMgr getBundleMgr() {
		return _bundleMgr;
	}

	/**
	 *  Returns text for display that is wrapped at 100 characters by default.
	 * @param text String
	 * @return String
	 */
	public static String getDisplayString(String text) {
		return getDisplayString(text, MAX_LINE_LENGTH);
	}

	/**
	 *  Returns text for display that is wrapped at maxLineLength.  But first it breaks the text into
	 * lines.  It then does not wrap these lines if they are shorter than maxLineLength. It does not
	 * wrap words that are longer than maxLineLength.
	 *
	 * @param text String
	 * @param maxLineLength The length of the string at which to wrap.
	 * @return String
	 */
	public static String getDisplayString(String text, int maxLineLength) {
		String returnVal = "";
		String endlStr = "\n";
		// StringTokenizer skips empty tokens, so blank lines are dropped. Every kept line gains a
		// trailing "\n". Example: "a\n\nb" gives "a\nb\n", and empty text gives "".
		StringTokenizer lines = new StringTokenizer(text, endlStr);

		while (lines.hasMoreElements()) {
			String curLine = lines.nextToken();

			if (curLine.length() > maxLineLength) {
				returnVal = returnVal + wrapString(curLine, maxLineLength) + endlStr;
			} else {
				returnVal = returnVal + curLine + endlStr;
			}
		}
		return returnVal;
	}

	/**
	 *  Loads the image whose file name is stored in the bundle under imageKey, from the path
	 *  stored in the bundle under IMG_PATH_LOADING.
	 * @param fromFrame Frame
	 * @param imageKey String
	 * @return Image
	 */
	public static Image getImage(Frame fromFrame, String imageKey) {
		Image image = null;
		// The path entry is joined directly to the file name, so it must end with its own
		// separator.
		String fullPath = getString("IMG_PATH_LOADING") + getString(imageKey);

		try {
			// MessageText is the class the image is loaded relative to. If the lookup fails, null
			// is returned.
			image = SCToolkit.loadImage(fromFrame, Class.forName("sybase.scp.ase.MessageText"), fullPath);
		} catch (ClassNotFoundException e) {
			LogFile.println(toString(e), 2);
		}
		return image;
	}

	/**
	 *  Loads the image whose file name is stored in the bundle under imageKey, from the path
	 *  stored in the bundle under pathKey.
	 * @param fromFrame Frame
	 * @param imageKey String
	 * @param pathKey String
	 * @return Image
	 */
	public static Image getImage(Frame fromFrame, String imageKey, String pathKey) {
		Image image = null;
		String fullPath = getString(pathKey) + getString(imageKey);

		try {
			image = SCToolkit.loadImage(fromFrame, Class.forName("sybase.scp.ase.MessageText"), fullPath);
		} catch (ClassNotFoundException e) {
			LogFile.println(toString(e), 2);
		}
		return image;
	}

	/**
	 *  Gets a error message from an SQLException using default value of False
	 *  for the `verbose' argument.
	 * @param e SQLException
	 * @return String
	 */
	public static String getSQLExceptionMessage(SQLException e) {
		return getSQLExceptionMessage(e, false);
	}

	/**
	 *  Gets a error message from an SQLException.
	 * @param e SQLException
	 * @param verbose If true, ASE level ("state") and status info will be included.
	 * @return String
	 */
	public static String getSQLExceptionMessage(SQLException e, boolean verbose) {
		String prefix = "";
		String sqlExceptionMessage = "";

		// This walks the whole getNextException chain and appends one entry per exception.
		while (e != null) {
			if (e instanceof EedInfo) {
				EedInfo einfo = (EedInfo) e;
				// noPrefix records whether a ", " is needed before the next header field.
				boolean noPrefix = true;

				// Exceptions below severity 11, or any exception when not verbose, show only the
				// message text.
				if (verbose && einfo.getSeverity() >= DB_BASE_ERR) {

					sqlExceptionMessage = sqlExceptionMessage + "Msg " + e.getErrorCode() + ", Level " + einfo.getSeverity()
					+ ", State " + einfo.getState() + ":\n";

					if (einfo.getServerName() != null) {
						sqlExceptionMessage += ((noPrefix ? "" : ", ") + "Server " + einfo.getServerName());
						noPrefix = false;
					}
					if (einfo.getProcedureName() != null) {
						sqlExceptionMessage += ((noPrefix ? "" : ", ") + "Procedure " + einfo.getProcedureName());
						noPrefix = false;
					}

					// Line, Status and TranState are always printed in the header, even when
					// server and procedure are null.
					sqlExceptionMessage = sqlExceptionMessage + (noPrefix ? "" : ", ") + "Line " + einfo.getLineNumber()
							+ ", Status " + einfo.getStatus() + ", TranState " + einfo.getTranState() + ":\n";
				}
				sqlExceptionMessage = sqlExceptionMessage + prefix + getDisplayString(e.getMessage());
			} else {
				if (verbose) {
					sqlExceptionMessage = sqlExceptionMessage + "Unexpected exception: SqlState: " + e.getSQLState()
						+ ", ErrorCode: " + e.getErrorCode();
				}
				sqlExceptionMessage += prefix + getDisplayString(e.getMessage());
			}
			e = e.getNextException();

			// The prefix separates an entry from one that did not end in a newline. Once set, it
			// is never reset to "".
			if (e != null && !sqlExceptionMessage.endsWith("\n")) {
				prefix = "\n";
			}
		}
		return sqlExceptionMessage;
	}

	/**
	 *  Gets a String from the properties file using the given key String.
	 * @param key String
	 * @return String
	 */
	public static String getString(String key) {
		return _bundleMgr.getString(key);
	}

	/**
	 *  Returns true if there's a line in the parameter text that is longer than lineLenCutoff
	 * @param text String
	 * @param lineLenCutoff the maximum line length allowed
	 * @return boolean
	 */
	private static boolean hasLineLongerThan(String text, int lineLenCutoff) {
		String endlStr = "\n";
		java.util.StringTokenizer lines = new java.util.StringTokenizer(text, endlStr);

		while (lines.hasMoreElements()) {
			String curLine = lines.nextToken();

			if (curLine.length() > lineLenCutoff) {
				return true;
			}
		}
		return false;
	}

	/**
	 *  Sets the arguments in the pattern.
	 * @param arguments Object[]
	 */
	private void setArguments(Object[] arguments) {
		_arguments = arguments;
	}

	/**
	 *  Sets the JPeer attribute of the JLabel or JButton with the name defined by this property
	 * @param jpeerName String
	 * @param button AbstractButton
	 */
	public static void setJComponent(String jpeerName, AbstractButton button) {
		// The bundle entry must be a JPeer, or the cast throws ClassCastException. A missing entry
		// leads to NullPointerException.
		JPeer jpeer = (JPeer) _bundleMgr.getObject(jpeerName);
		jpeer.setJComponentAttributes(button);
	}

	/**
	 *  Sets the JPeer attribute of the JLabel or JButton with the name defined by this property
	 * @param jpeerName String
	 * @param jlabel JLabel
	 */
	public static void setJComponent(String jpeerName, JLabel jlabel) {
		JPeer jpeer = (JPeer) _bundleMgr.getObject(jpeerName);
		jpeer.setJComponentAttributes(jlabel);
	}

	/**
	 *  Sets the JPeer and the JComponent.  For example, the label defined by jpeerName will set the
	 *  setLabelFor(component, ...).
	 * @param jpeerName String
	 * @param jlabel JLabel
	 * @param comp JComponent
	 * @throws Exception
	 */
	public static void setJComponent(String jpeerName, JLabel jlabel, JComponent comp) throws Exception {
		JPeer jpeer = (JPeer) _bundleMgr.getObject(jpeerName);
		jpeer.setJComponentAttributes(jlabel);
		// Pairing the label with comp makes the label's mnemonic move focus to comp.
		jlabel.setLabelFor(comp);
	}

	/**
	 *  Returns the pattern formatted with the arguments, or the bare pattern if there are none.
	 * @return String
	 */
	public String toString() {
		// With no arguments the pattern is returned as written. "{0}" stays literal and "It''s"
		// keeps both quotes.
		if (_arguments == null) {
			return _formatPattern;
		}
		return format(_arguments);
	}

	/**
	 *  Returns a printable string for the supplied exception and all of its causes.
	 * @param e Throwable
	 * @return String
	 */
	public static String toString(Throwable e) {
		String printString = "";

		// SC exceptions are followed through their chained exception. An SQLException or any other
		// Throwable ends the walk, because getSQLExceptionMessage already covers the SQL chain.
		while (e != null) {
			if (e instanceof SCException) {
				printString = printString + e.getLocalizedMessage() + '\n';
				e = ((SCException) e).getChainedException();
			} else if (e instanceof SQLException) {
				printString += getSQLExceptionMessage((SQLException) e);
				break;
			} else if (e instanceof SCRuntimeException) {
				printString = printString + e.getLocalizedMessage() + '\n';
				e.printStackTrace();
				e = ((SCRuntimeException) e).getChainedException();
			} else {
				printString = printString + e.getMessage() + '\n';
				e.printStackTrace();
				break;
			}
		}
		return printString;
	}

	/**
	 *  Wraps a string
	 * @param largeString String
	 * @param maxLineLength int
	 * @return String
	 */
	public static String wrapString(String largeString, int maxLineLength) {
		int currLineLength = 0;
		String tokenStr = " ";
		String returnVal = "";

		// Breaks happen only at a space reached after the line passes maxLineLength, so lines can
		// exceed it. Words are never split. Example with max 5: "abcd efgh ij" gives "abcd efgh
		// \nij".
		java.util.StringTokenizer words = new java.util.StringTokenizer(largeString, tokenStr, true); // include delimiters in returned tokens.

		while (words.hasMoreTokens()) {
			String word = words.nextToken();
			currLineLength += word.length();
			returnVal += word;

			if ((currLineLength > maxLineLength) && word.equals(tokenStr)) {
				returnVal += "\n";
				currLineLength = 0;
			}
		}
		return returnVal;
	}

} // End of MessageText class.
