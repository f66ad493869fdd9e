/*
 * Edits the connection library and DLL name of a connection cache. The constructor reads the
 * stored library name and selects the matching radio button. onOk maps the selected button back to
 * a library name and writes the DLL name and library name only when they differ from the stored
 * values.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JConnectionCache;

import java.awt.Frame;

import javax.swing.JRadioButton;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;

/* 	
 *
 * Class EJBConnCachePropBOPage2 is used as the Advanced Details Page (2nd) 
 * for the Jaguar Connection Cache Properties.
 */

class EJBConnCachePropBOPage2 extends ASBOPageBase	
{

	private JTextField 	_jtextf_dllClassName;
	private JRadioButton 	_jradiob_clientLib;
	private JRadioButton 	_jradiob_odbc;
	private JRadioButton 	_jradiob_jdbc;
	private JRadioButton 	_jradiob_oci7x;
	private JRadioButton 	_jradiob_oci8x;
    	JConnectionCache jagConnCache;
	private EJBConnCacheProperties _parent;
	/**
	 * EJBConnCachePropBOPage2 constructor 
	 * @param bo
	 * @exception Exception
	 */
	public EJBConnCachePropBOPage2(BOTabDialogBase bo) throws Exception	
	{
        	super(bo, "prop.EJBConnCachePropGOPage2", MessageText.getString("MSG_ADVANCED"));	
    		this._parent = (EJBConnCacheProperties)bo;
			
		_jtextf_dllClassName = (JTextField) getField(_jlayout, "jtextf_dllClassName");	
		_jradiob_clientLib = (JRadioButton) getField(_jlayout, "jradiob_clientLib");	
		_jradiob_odbc = (JRadioButton) getField(_jlayout, "jradiob_odbc");	
		_jradiob_jdbc =(JRadioButton) getField(_jlayout, "jradiob_jdbc");	
		_jradiob_oci7x = (JRadioButton) getField(_jlayout, "jradiob_oci7x");	
		_jradiob_oci8x = (JRadioButton) getField(_jlayout, "jradiob_oci8x");
		jagConnCache = _parent.getConnCacheVSO().getConnectionCache();
		// Client library is selected up front, so it is checked even when the stored name matches
		// none of the five names below.
		_jradiob_clientLib.setSelected(true);
        _jtextf_dllClassName.setText(jagConnCache.getConlibDLL());
		String conlibname = jagConnCache.getConlibName();
		// Names are matched case-sensitively, so a stored "jdbc" selects no further button.
		if(conlibname.equals("CTLIB_110"))
			_jradiob_clientLib.setSelected(true);
		else
		    if(conlibname.equals("ODBC"))
					    _jradiob_odbc.setSelected(true);
			else 
			    if(conlibname.equals("JDBC"))
					_jradiob_jdbc.setSelected(true);
			    else 
					if(conlibname.equals("OCI_7"))
						_jradiob_oci7x.setSelected(true);
					else 
						if(conlibname.equals("OCI_8"))
							_jradiob_oci8x.setSelected(true);
		
   }

	public boolean onOk()
	{
		try
		{
		String conlibName="";
		// The DLL name is compared untrimmed and saved trimmed.
		if(!jagConnCache.getConlibDLL().equals(_jtextf_dllClassName.getText()))
			jagConnCache.setConlibDLL(_jtextf_dllClassName.getText().trim());
	    
		// Buttons are checked in a fixed order and the first selected one wins; with none selected
		// conlibName stays empty, and the empty name is written if the stored name is not empty.
		if(_jradiob_clientLib.isSelected())
			conlibName = "CTLIB_110";
		else if(_jradiob_odbc.isSelected())
			conlibName = "ODBC";
		else if(_jradiob_jdbc.isSelected())
			conlibName = "JDBC";
		else if(_jradiob_oci7x.isSelected())
			conlibName = "OCI_7";
		else if(_jradiob_oci8x.isSelected())
			conlibName = "OCI_8";
		if(!jagConnCache.getConlibName().equals(conlibName))
		jagConnCache.setConlibName(conlibName);
		return true;
		}
		catch(Exception ex)
		{
		// Errors are shown and reported as false; a DLL name already written stays set.
		Utils.displayExceptions(ex, new Frame()) ;
		return false;
		}

	}

}
