/*
 * Lists the execution classes under this container. open returns three built-in classes (HIGH,
 * MEDIUM and LOW priority), followed by one class per row of the EXECUTIONCLASS_QUERY result. Each
 * child is an ExecutionClassVSO loaded from a three-slot array indexed by the
 * ExecutionClassesCtrVSO column constants. The query and display strings live in static fields
 * that sqlInit fills from the constructor, so every new instance rewrites them for all instances.
 */
package sybase.scp.ase.so;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

class ExecutionClassesCtrRSO extends RSOBaseContainer {
	private static String EXECUTIONCLASS_QUERY;
	private static String MSG_PRIORITY1;
	private static String MSG_PRIORITY2;
	private static String MSG_PRIORITY3;
	private static String MSG_EC1;
	private static String MSG_EC2;
	private static String MSG_EC3;
	private static String MSG_ANYENGINE;
	private static String MSG_LASTONLINE;

	public ExecutionClassesCtrRSO(SORef sor) {
		super(sor);
		sqlInit();
	}

	/**
	 * Splits str on ':' and writes the first token into args[1] (PRIORITY) and the last token into
	 * args[2] (ENGINEGROUP); args[0] is not touched. For example, "HIGH:ANYENGINE" gives "HIGH"
	 * and "ANYENGINE", and a single token "X" fills both slots with "X". A string with no tokens
	 * makes temp empty, so temp[0] throws ArrayIndexOutOfBoundsException.
	 */
	public void ObtainArg(String args[], String str) {
		int l = 0;
		StringTokenizer st;
		st = new StringTokenizer(str, ":");
		int tokens = st.countTokens();
		String temp[] = new String[tokens];
		while (st.hasMoreTokens()) {
			String nexttoken = st.nextToken();
			temp[l++] = new String(nexttoken);
		}
		args[1] = temp[0];
		args[2] = temp[tokens - 1];
	}

	public void doCreate() {}

	public void doDeploy() {}

	/**
	 * Always returns null, whatever name is given.
	 */
	public VSOBase doGetItem(String name) throws NoSuchObjectException {
		VSOBase memObj = null;
		return (memObj);
	}

	public void doLoad() throws NoSuchObjectException {}

	public void doLoad(Object attrArray) {}

	public void doRemove() {}

	protected String getDisplayName() {
		return MessageText.getString("DNAME_EXECUTIONCLASSES");
	}

	protected VSOBase getNewVSO() {
		return (new ExecutionClassesCtrVSO(getName(), getParentRef()));
	}

	public Enumeration open(int mode) throws Exception {
		Vector children = new Vector();
		// One array is reused for every child, and each child's load is called right after its
		// slots are filled.
		String[] attrArray = new String[3];

		try {
			attrArray[ExecutionClassesCtrVSO.NAME] = MSG_EC1;
			attrArray[ExecutionClassesCtrVSO.PRIORITY] = MSG_PRIORITY1;
			attrArray[ExecutionClassesCtrVSO.ENGINEGROUP] = MSG_ANYENGINE;
			VSOBase vso = new ExecutionClassVSO(attrArray[ExecutionClassesCtrVSO.NAME], getSORef());
			vso.load(attrArray);
			children.addElement(vso);

			attrArray[ExecutionClassesCtrVSO.NAME] = MSG_EC2;
			attrArray[ExecutionClassesCtrVSO.PRIORITY] = MSG_PRIORITY2;
			attrArray[ExecutionClassesCtrVSO.ENGINEGROUP] = MSG_ANYENGINE;
			vso = new ExecutionClassVSO(attrArray[ExecutionClassesCtrVSO.NAME], getSORef());
			vso.load(attrArray);
			children.addElement(vso);

			attrArray[ExecutionClassesCtrVSO.NAME] = MSG_EC3;
			attrArray[ExecutionClassesCtrVSO.PRIORITY] = MSG_PRIORITY3;
			// The third built-in class differs from the first two in its engine group as well as
			// its priority.
			attrArray[ExecutionClassesCtrVSO.ENGINEGROUP] = MSG_LASTONLINE;
			vso = new ExecutionClassVSO(attrArray[ExecutionClassesCtrVSO.NAME], getSORef());
			vso.load(attrArray);
			children.addElement(vso);

			// Rows from the server are appended after the three built-in entries.
			ASResultSet resultSet = new ASResultSet((ASConnection) getConnection());
			try {
			resultSet.open(EXECUTIONCLASS_QUERY);

			while (resultSet.getNextRow()) {
				String[] columnArray = resultSet.getColumnsAsArray();
				attrArray[ExecutionClassesCtrVSO.NAME] = columnArray[0];
				// Column 1 holds "priority:enginegroup" text, which ObtainArg splits into the
				// PRIORITY and ENGINEGROUP slots.
				ObtainArg(attrArray, columnArray[1]);
				vso = new ExecutionClassVSO(attrArray[ExecutionClassesCtrVSO.NAME], getSORef());
				vso.load(attrArray);
				children.addElement(vso);
			}
			} finally {
				resultSet.close();
			}

		} catch (Exception siex) {
			// The result set is already closed by the inner finally, and any failure, including
			// one from ObtainArg, reaches the caller as this SOException with the original
			// exception chained.
			SCException scex = new SOException("MSG_OPEN_ERROR");
			scex.setArguments(getName());
			scex.chainException(siex);
			throw scex;
		}

		return children.elements();
	}

	protected void sqlInit() {
		EXECUTIONCLASS_QUERY =
			(String) SQLResourceBundle.getSQLBundle("").getObject("EXECUTIONCLASS_QUERY");

		MSG_PRIORITY1 = "HIGH";
		MSG_PRIORITY2 = "MEDIUM";
		MSG_PRIORITY3 = "LOW";

		MSG_EC1 = MessageText.getString("MSG_EC1");
		MSG_EC2 = MessageText.getString("MSG_EC2");
		MSG_EC3 = MessageText.getString("MSG_EC3");

		MSG_ANYENGINE = "ANYENGINE";
		MSG_LASTONLINE = "LASTONLINE";
	}
}
