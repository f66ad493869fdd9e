/*
 * Edits a component's persistence settings through a combo box and text fields. The constructor
 * builds two maps between stored persistence codes and their localized combo labels, loads every
 * field through getAllProperties, and only then attaches the listener that calls selectiveEnable.
 * The "storage" property is one string of the form comp(key=value,...). getStorageProps parses it
 * into _storageProps, and on OK getStorage rebuilds it from the fields plus any extra parsed keys.
 * Reads and writes go through getProperty and setProperty, which add a fixed key prefix;
 * setProperty writes only values that differ from what is stored.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JComponent;
import com.sybase.jaguar.management.JEntity;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBIndividualComponentVSO;

class EJBComponentPropBOPage2 extends ASBOPageBase
{
  // begin VCE specific declarations
	private JComboBox 			_jcombo_persistance;
	private JTextField 			_jtextf_PrimaryKey;
	private JTextField 			_jtextf_state;
	private JTextField 			_jtextf_stateMethods;
	private JTextField 			_jtextf_generatedClass;
	private JTextField 			_jtextf_storageComponent;
	private JTextField 			_jtextf_connectionCache;
	private JTextField 			_jtextf_table;
	private JTextField 			_jtextf_timeOut;
	private JTextField 			_jtextf_timeStamp;
	/**
	 * These three labels are enabled and disabled together with the state, state-methods and
	 * generated-class fields.
	 */
	private JLabel     			_jlabel_3;
	private JLabel     			_jlabel_4;
	private JLabel     			_jlabel_5;
   // end   specific declarations

   // begin references to JAMS component
    	private JComponent _jagComponentRef;
   // end   references

  // begin constants
	private static final String CODE_PS_AUTOMATIC = "automatic";
	private static final String CODE_PS_COMPONENT = "component";
	private static final String CODE_PS_GENERATED = "generated";
	private static final String CODE_PS_SERIALIZE = "serialize";
	private static final String CODE_PS_NONE      = "none";

	/**
	 * These maps belong to each page instance, so pages open at once do not share them.
	 */
	private Properties _psCodeToItem;
	/**
	 * Reverse map used by onOk to turn the selected combo label back into its stored code.
	 */
	private Properties _psItemToCode;
	/**
	 * Parsed entries of the storage string plus a "comp" entry; created by getStorageProps and
	 * overwritten field by field in onOk.
	 */
	private Properties _storageProps;

	/**
	 * Localized labels used both as combo items and as the values selectiveEnable compares
	 * against.
	 */
	private String ITEM_PS_AUTOMATIC;
	private String ITEM_PS_COMPONENT;
	private String ITEM_PS_GENERATED;
	private String ITEM_PS_SERIALIZE;
	private String ITEM_PS_NONE;
   // end constants

 public EJBComponentPropBOPage2(BOTabDialogBase tabDlg, EJBIndividualComponentVSO Obj1) throws Exception
 {
  super(tabDlg, "prop.EJBCompPropGOPage2", MessageText.getString("MSG_PERSISTENCE"));

  _jagComponentRef = Obj1.getComponent();

  // initialize VCE specific items
	_jcombo_persistance			= (JComboBox) getField(_jlayout, "jcombo_persistance");
	_jtextf_PrimaryKey 			= (JTextField) getField(_jlayout, "jtextf_javaClasses");
	_jtextf_state          			= (JTextField) getField(_jlayout, "jtextf_state");
	_jtextf_stateMethods			= (JTextField) getField(_jlayout, "jtextf_stateMethods");
	_jtextf_generatedClass 		        = (JTextField) getField(_jlayout, "jtextf_generatedClass");
	_jtextf_storageComponent        	= (JTextField) getField(_jlayout, "jtextf_storageComponent");
	_jtextf_connectionCache 		= (JTextField) getField(_jlayout, "jtextf_connectionCache");
	_jtextf_table          			= (JTextField) getField(_jlayout, "jtextf_table");
	_jtextf_timeOut        			= (JTextField) getField(_jlayout, "jtextf_timeOut");
	_jtextf_timeStamp      			= (JTextField) getField(_jlayout, "jtextf_timeStamp");
	_jlabel_3      			        = (JLabel) getField(_jlayout, "jlabel_3");
	_jlabel_4       			= (JLabel) getField(_jlayout, "jlabel_4");
	_jlabel_5       			= (JLabel) getField(_jlayout, "jlabel_5");
  // end   specific inits

	// initialize text strings
	ITEM_PS_AUTOMATIC = MessageText.getString("MSG_PS_AUTOMATIC");
	ITEM_PS_COMPONENT = MessageText.getString("MSG_PS_COMPONENT");
	ITEM_PS_GENERATED = MessageText.getString("MSG_PS_GENERATED");
	ITEM_PS_SERIALIZE = MessageText.getString("MSG_PS_SERIALIZE");
	ITEM_PS_NONE 	  = MessageText.getString("MSG_PS_NONE");

	// initialize persistence display-to-storage type map
	_psCodeToItem = new Properties();
	_psItemToCode = new Properties();

	_psCodeToItem.put (CODE_PS_AUTOMATIC, ITEM_PS_AUTOMATIC);
	_psCodeToItem.put (CODE_PS_COMPONENT, ITEM_PS_COMPONENT);
	_psCodeToItem.put (CODE_PS_GENERATED, ITEM_PS_GENERATED);
	_psCodeToItem.put (CODE_PS_SERIALIZE, ITEM_PS_SERIALIZE);
	_psCodeToItem.put (CODE_PS_NONE,      ITEM_PS_NONE     );

	_psItemToCode.put (ITEM_PS_AUTOMATIC, CODE_PS_AUTOMATIC);
	_psItemToCode.put (ITEM_PS_COMPONENT, CODE_PS_COMPONENT);
	_psItemToCode.put (ITEM_PS_GENERATED, CODE_PS_GENERATED);
	_psItemToCode.put (ITEM_PS_SERIALIZE, CODE_PS_SERIALIZE);
	_psItemToCode.put (ITEM_PS_NONE,      CODE_PS_NONE     );

	// populate PersistenceCombo display
	_jcombo_persistance.addItem(ITEM_PS_AUTOMATIC);
	_jcombo_persistance.addItem(ITEM_PS_COMPONENT);
	_jcombo_persistance.addItem(ITEM_PS_GENERATED);
	_jcombo_persistance.addItem(ITEM_PS_SERIALIZE);
	_jcombo_persistance.addItem(ITEM_PS_NONE);

	// populate the page from component
	getAllProperties();

	// Attached after loading, so setting the selection during load does not call selectiveEnable
	// through this listener; getAllProperties calls selectiveEnable itself instead.
	_jcombo_persistance.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			selectiveEnable();
		}
	});

 } // constructor

	/**
	 * Joins with a comma and skips empty parts. For example, append("cache=C", "") gives
	 * "cache=C", and append("", "table=T") gives "table=T".
	 */
	private String append(String s, String arg){
		if (s == null || s.equals("")) {
			return arg;
		}
		else {
			if (arg == null || arg.equals("")) {
				return s;
			}
			else {
				return (new StringBuffer(s).append(",").append(arg).toString());
			}
		}
	}

	/**
	 * Returns "k=v", or an empty string when v is empty, so append drops settings that have no
	 * value.
	 */
	private String equals(String k, String v) {
		if (v.equals("")) {
			return ("");
		}
		else {
			return (new StringBuffer(k).append("=").append(v).toString());
		}
	}

	private void getAllProperties ()
	{
		// populate this object

		// Persistence type
		String str = getProperty("ps");
		// An empty or unknown stored code falls back to the "none" label.
		_jcombo_persistance.setSelectedItem(_psCodeToItem.getProperty(str, ITEM_PS_NONE));

		// Primary Key
		str = getProperty("key");

		_jtextf_PrimaryKey.setText(str);

		// state
		str = getProperty("state");
		_jtextf_state.setText(str);

		// state methods
		str = getProperty("state.gs");
		_jtextf_stateMethods.setText(str);

		// generated key class
		str = getProperty("ps.class");
		_jtextf_generatedClass.setText(str);

		// storage:
		// comp, cache, table, timeout, ts

		getStorageProps ();
		// Storage Component
		_jtextf_storageComponent.setText(_storageProps.getProperty("comp",""));

		// Cache
		_jtextf_connectionCache.setText(_storageProps.getProperty("cache",""));

		// Table
		_jtextf_table.setText(_storageProps.getProperty("table",""));

		// TimeOut
		_jtextf_timeOut.setText(_storageProps.getProperty("timeout",""));

		// Time-Stamp
		_jtextf_timeStamp.setText(_storageProps.getProperty("ts",""));

		selectiveEnable ();
	}

	private String getProperty (String key)
	{
		// Adds the fixed prefix; a missing property comes back as an empty string, never null.
		String temp = ((JEntity) _jagComponentRef).getProperty("com.sybase.jaguar.component." + key);
		return (temp == null ? "" : temp);
	}

	/**
	 * Works on a clone so the removes below leave _storageProps intact. The standard keys come
	 * first, then any extra keys. For example, comp X, cache C, table T and empty timeout and ts
	 * produce "X(cache=C,table=T)". An empty comp gives an empty string and drops every other
	 * storage setting.
	 */
	private String getStorage() {
		Properties s = (Properties) _storageProps.clone();
		String r = "";

		String compStr = s.getProperty("comp");
		if (compStr.equals("")) {
			return("");
		}
		else {
			// get standard properties first
			r = equals("cache",	s.getProperty("cache"));
			r = append(r, equals("table",	s.getProperty("table" )));
			r = append(r, equals("timeout",	s.getProperty("timeout")));
			r = append(r, equals("ts",	s.getProperty("ts")));
		}

		// The known keys are removed so the loop below appends only extra keys parsed from the
		// stored string.
		s.remove("comp");
		s.remove("cache");
		s.remove("table");
		s.remove("timeout");
		s.remove("ts");

		// get what is left
		Enumeration e= s.keys();

		while (e.hasMoreElements() ) {
			// enumeration order is unspecified
			String key = (String)e.nextElement();
			r = append(r, equals(key, s.getProperty(key, "")));
		}
		return((compStr) + ("(") + r + (")"));
	}

	/**
	 * Parses "X(cache=C,table=T)": '(' sits at index 1, so comp is "X". Splitting the rest on
	 * commas gives "cache=C" and "table=T)". The trailing ')' is stripped, and each token is split
	 * at its first '=', so a value may itself contain '='. Tokens without '=' are skipped. A
	 * string without '(' is taken whole as the component name.
	 */
	private void getStorageProps () {
		_storageProps = new Properties();
		String componentToSearch = getProperty("storage");
		String tempString;

		int lindx = componentToSearch.indexOf('(');

		if (lindx != -1) {
			tempString = componentToSearch.substring(0, lindx);         // what we want
			componentToSearch = componentToSearch.substring(lindx + 1); // ignore the early part
			StringTokenizer t = new StringTokenizer(componentToSearch, ",");

			while (t.hasMoreTokens()) {
			    String next = t.nextToken().trim();

			    if (next.endsWith(")")) {
				next = next.substring(0, next.length() - 1);
			    }

			    int indx = next.indexOf('=');

			    if (indx != -1)  {
				String first = next.substring(0, indx);
				String last  = next.substring(indx + 1);

				_storageProps.put(first, last);
			    }
			}
		}
		else {
			tempString = componentToSearch;
		}

		// forcibly remember storage component
		_storageProps.put("comp", tempString);
	}

	public boolean onOk ()
	{
	 try {
		// save the display
		setProperty ("ps", 	(String) _psItemToCode.get(_jcombo_persistance.getSelectedItem()));
		setProperty ("key",	_jtextf_PrimaryKey.getText());
		setProperty ("state",	_jtextf_state.getText());
		setProperty ("state.gs",	_jtextf_stateMethods.getText());
		setProperty ("ps.class",	_jtextf_generatedClass.getText());

		// Only the five known keys are overwritten; extra keys parsed at load time stay in
		// _storageProps and are written back.
		_storageProps.put ("comp",	_jtextf_storageComponent.getText());
		_storageProps.put ("cache",	_jtextf_connectionCache.getText());
		_storageProps.put ("table",	_jtextf_table.getText());
		_storageProps.put ("timeout",	_jtextf_timeOut.getText());
		_storageProps.put ("ts",	_jtextf_timeStamp.getText());

		setProperty ("storage",	getStorage());

		return true;
	 }
	 catch (Exception e) {
		Utils.displayExceptions (e, new Frame());
		return false;
	 }
	}

	/**
	 * Automatic enables the state and state-methods fields, and generated enables the
	 * generated-class field. Any other choice disables all three. Disabled fields keep their text,
	 * and onOk still saves it.
	 */
	private void selectiveEnable ()
	{
	  String item = (String) _jcombo_persistance.getSelectedItem();

	  if (item.equals(ITEM_PS_AUTOMATIC)) {
		_jtextf_state.setEnabled(true);
		_jlabel_3.setEnabled(true);
		_jtextf_stateMethods.setEnabled(true);
		_jlabel_4.setEnabled(true);
		_jtextf_generatedClass.setEnabled(false);
		_jlabel_5.setEnabled(false);
	  } else if (item.equals(ITEM_PS_GENERATED)) {
		_jtextf_state.setEnabled(false);
		_jlabel_3.setEnabled(false);
		_jtextf_stateMethods.setEnabled(false);
		_jlabel_4.setEnabled(false);
		_jtextf_generatedClass.setEnabled(true);
		_jlabel_5.setEnabled(true);
	  } else { // component, serialize, none
		_jtextf_state.setEnabled(false);
		_jlabel_3.setEnabled(false);
		_jtextf_stateMethods.setEnabled(false);
		_jlabel_4.setEnabled(false);
		_jtextf_generatedClass.setEnabled(false);
		_jlabel_5.setEnabled(false);
	  }
	}

	private void setProperty (String prop, String value)
	{
		// The comparison uses getProperty, so writing "" to a property that does not exist counts
		// as unchanged and is skipped.
		if (! value.equals(getProperty(prop)) ) {
			((JEntity) _jagComponentRef).setProperty("com.sybase.jaguar.component." + prop, value);
		}
	}

} // end of class
