/*
 * Holds one configuration row as strings, as built by ServerCfgDataCtrRSO.getConfigData, and
 * returns each column through a getter. createInstance pairs it with ServerCfgDataRSO.
 */
package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

public class ServerCfgDataVSO extends VSOBase {

    /**
     * Fields start as empty strings; only the full constructor sets them from row values.
     */
    private String _id           = new String("");
    private String _parentid     = new String("");
    private String _name         = new String("");
    private String _value        = new String("");
    private String _pending      = new String("");
	private String _dflt         = new String("");
    private String _min          = new String("");
    private String _max          = new String("");
    private String _restart      = new String("");
    private String _level        = new String("");
	private String _dtype        = new String("");
	private String _valchar      = new String("");
	private String _charPending  = new String("");
	private String _readonly     = new String("");
	private String _message     = new String("");
	private String _headerId     = new String("");

    /**
     * Sets only _name, so every other getter returns the empty string.
     */
    public ServerCfgDataVSO(String Name, SORef aSORef) {
	super(Name, aSORef);
	_name = Name;
    }

    /**
     * Leaves _name empty, so this class's getName returns the empty string rather than Name.
     */
    public ServerCfgDataVSO(String Name, VSOBase aParentVSO) {
	super(Name, aParentVSO);
    }

    /**
     * Copies each argument unchanged. headerID is the caller's group key: the row's own ID for
     * header rows and its parent ID otherwise. Default, minimum and maximum may be null for
     * character-typed rows.
     */
    public ServerCfgDataVSO(SORef sorefVal, String IDa, String parentidsVal,String nameVal,
					String valueVal, String pendingVal, String defaultVal, String minVal, 
					String maxVal, String restartVal, String levelVal, String dtypeVal, 
					String headerID, String valCharVal, String charPendingVal, String readonlyVal, String messageVal) {
	super(nameVal, sorefVal);
	_id        =	 IDa;
	_parentid  =	 parentidsVal;
	_name      =	 nameVal;
	_value     =	 valueVal;
	_pending   =	 pendingVal;
	_dflt      =	 defaultVal;
	_min       =	 minVal;
	_max       =	 maxVal;
	_restart   =	 restartVal;
    _level     =	 levelVal;
	_dtype     =	 dtypeVal;
	_headerId  =	 headerID;
	_valchar   =     valCharVal;
	_charPending  =  charPendingVal;
	_readonly  =     readonlyVal;
	_message   =     messageVal;
    }

    public RSOBase createInstance(SORef aSORef) {
	return new ServerCfgDataRSO (aSORef);
    }

    public String getCharPending() {
	   return _charPending;
	}

	public String getDataType() {
	   return _dtype;
	}

	/**
	 * Null for character-typed rows (datatype 5) built by ServerCfgDataCtrRSO; otherwise the raw
	 * column text.
	 */
	public String getDefault() {
	   return _dflt;
	}

	/**
	 * Key for grouping a row under its header. Header rows return their own ID here.
	 */
	public String getHeaderID() {
	   return _headerId;
	}

	public String getID() {
	   return _id;
	}

    public String getLevel() {
	   return _level;
	};

	public String getMaximum() {
	   return _max;
	};

	public String getMessage() {
	   return _message;
	};

	public String getMinimum() {
	   return _min;
	};

    /**
     * Returns the field set by the constructors, not the name held by the superclass.
     */
    public String getName() {
	return _name;
    }
	public String getPending() {
        return _pending;
	}

	public String getReadOnly() {
        return _readonly;
	}

	public String getRestart() {
        return _restart;
	}


	public String getValue() {
        return _value;
	}

	public String getValueChar() {
        return _valchar;
	}


}
