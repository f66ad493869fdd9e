/*
 * Static front end to a DDLGenerator. generateDDL turns a hashtable of option flags into an
 * argument array, creates the generator on first use or resets its parameters later, runs it and
 * writes the result to the DDL editor. State lives in static fields shared across calls, and
 * synchronization keeps one call's parameters and flags apart from another's. With an output file,
 * the editor gets at most a note naming the database and file. Exceptions become a comment line in
 * the editor.
 */
package sybase.scp.ase.bo;

import com.sybase.ddlgen.DDLGenerator;

import java.util.Hashtable;
import java.util.Vector;

import sybase.scp.ase.MessageText;

public class SybDDLGenerator {

	private SybDDLGenerator() {

	}

	/**
	 * Each flag is joined directly to its value with no space, so "-U" with "admin" becomes
	 * "-Uadmin".
	 */
	public static final String USER_NAME = "-U";
	public static final String PASSWORD	= "-P";
	public static final String	HOST_NAME = "-S";
	public static final String	DB_NAME = "-D";
	public static final String	OUTPUT_FILE_NAME = "-O";
	public static final String	OBJECT_NAME = "-N";
	public static final String	OBJECT_TYPE = "-T";
	public static final String	SHOW_COMMENTS = "-C";
	public static final String	SHOW_ERRORS = "-E";
	public static final String	DDL_VERSION = "-V";
	public static final String CHARSET = "-J";
	public static final String	INTERFACE_FILE_LOCATION = "-I";

	//	OBJECT TYPES
	public static final String	CACHE = "C";
	public static final String	DEFAULT = "D";
	public static final String	INDEX = "I";
	public static final String	LOGIN = "L";
	public static final String	USER_TABLE = "U";
	public static final String	VIEW = "V";
	public static final String	PROCEDURE = "P";
	public static final String	RULE = "R";
	public static final String	DATABASE = "DB";
	public static final String	EXECUTION_CLASS = "EC";
	public static final String	ENGINE_GROUP = "EG";
	public static final String	ROLE = "RO";
	public static final String	REMOTE_SERVER = "RS";
	public static final String	TRIGGER = "TR";
	public static final String	DATABASE_USER = "USR";
	public static final String GROUP = "GRP";
	public static final String	SEGMENT = "SGM";
	public static final String	DUMP_DEVICE = "DPD";
	public static final String	EXTENDED_PROCEDURE = "XP";
	public static final String	USER_DEFINED_DATA_TYPE = "UDD";
	public static final String	DATABASE_DEVICE = "DBD";
	public static final String	FOREIGN_KEY = "RI";
	public static final String	UNIQUE_CONSTRAINTS = "KC";


	private static DDLGenerator _generator = null;
	/**
	 * Set when -O is present and cleared after a file run, so the next call defaults to editor
	 * output.
	 */
	private static boolean bStoreInAFile = false;
	private static String strFileName = null;
	private static String strDBName = null;

	public static synchronized void generateDDL(Hashtable ht) {
		try {
			setParameters(ht);

			if(bStoreInAFile == false) {
				writeToEditor(_generator.generateDDL());
			}
			else {
				// Output goes to the file; only report where it was written
				_generator.generateDDL();
				// strFileName keeps its value from earlier calls, but strDBName is reset on every
				// call, so this note appears only when -D was given this time.
				if( (strFileName != null) && (strDBName != null ) )
				{
					writeToEditor("-- " + strDBName + " " + MessageText.getString("CONTEXT_MENU_DATABASE_OBJECTS_DDL_TEXT") + "  " + strFileName);
				}
				bStoreInAFile = false;
			}
		}catch(Exception e) {
			// The "-- " prefix shows the error as a SQL comment; a null message prints as "--
			// null".
			writeToEditor("-- " + e.getMessage());
		}
	}

	private static void setParameters(Hashtable properties) throws Exception {
		if(properties == null)
			throw new Exception("No parameters supplied");

		// Reset first so a previous call's file or database setting does not carry over when -O or
		// -D is missing.
		bStoreInAFile = false;
		strDBName = null;

		String[] parameters = null;
        Vector stringVector = new Vector();

		// Build the command-line arguments for the generator
        stringVector.addElement("" + USER_NAME + properties.get("-U"));
		stringVector.addElement("" + PASSWORD + properties.get("-P"));
		stringVector.addElement("" + HOST_NAME + properties.get("-S"));
        stringVector.addElement("" + OBJECT_TYPE + properties.get("-T"));
		stringVector.addElement("" + OBJECT_NAME + properties.get("-N"));

		// Optional options are added only when their key is present, in this fixed order.
		if(properties.containsKey("-D")) {
			stringVector.addElement("" + DB_NAME + properties.get("-D"));
			strDBName = (String)properties.get("-D");
		}
		if(properties.containsKey("-I"))
			stringVector.addElement("" + INTERFACE_FILE_LOCATION + properties.get("-I"));

		if(properties.containsKey("-O")) {
			stringVector.addElement("" + OUTPUT_FILE_NAME + properties.get("-O"));
			strFileName = (String)properties.get("-O");
			bStoreInAFile = true;
		}

		if(properties.containsKey("-C"))
			stringVector.addElement("" + SHOW_COMMENTS + properties.get("-C"));

		if(properties.containsKey("-E"))
			stringVector.addElement("" + SHOW_ERRORS + properties.get("-E"));

		if(properties.containsKey("-V"))
			stringVector.addElement("" + DDL_VERSION + properties.get("-V"));

			if(properties.containsKey("-J"))
				stringVector.addElement("" + CHARSET + properties.get("-J"));

        parameters = new String[stringVector.size()];
        stringVector.copyInto(parameters);

		if(_generator == null)
			_generator = new DDLGenerator(parameters);
		else
			_generator.setParams(parameters);
	}


	private static void writeToEditor(String textToSet)
	{
		DDLWriter.writeToEditor(textToSet,true);
	}


}
