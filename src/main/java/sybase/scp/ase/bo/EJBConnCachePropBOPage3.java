/*
 * Edits the caching options of a connection cache: two flags stored as the strings "true" and
 * "false", the number of connections, and a service name. The constructor records the starting
 * flag values. onOk writes a flag only when its checkbox changed, and writes a text field only
 * when it differs from the stored string.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JConnectionCache;

import java.awt.Frame;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;

/* 	
 *
 * Class EJBConnCachePropBOPage3 is used as the Advanced Details Page (3rd) 
 * for the Jaguar Connection Cache Properties.
 */

class EJBConnCachePropBOPage3 extends ASBOPageBase	
{

	private JCheckBox 	_jcheckb_cacheByName;
	private JCheckBox 	_jcheckb_sanityCheck;
	private JTextField 	_jtextf_numOfConnection;
	private JTextField 	_jtextf_serviceName;
    	JConnectionCache jagConnCache;
    	/**
    	 * Flag values read at construction; onOk compares the checkboxes with these instead of
    	 * reading the cache again.
    	 */
    	boolean _originalCachebyName,_originalSanityCheck;
	private EJBConnCacheProperties _parent;
	/**
	 * EJBConnCachePropBOPage3 constructor 
	 * @param bo
	 * @exception Exception
	 */
	public EJBConnCachePropBOPage3(BOTabDialogBase bo) throws Exception	
	{
        	super(bo, "prop.EJBConnCachePropGOPage3", MessageText.getString("MSG_ADVANCED"));	
    		this._parent = (EJBConnCacheProperties)bo;
			
		_jcheckb_cacheByName = (JCheckBox) getField(_jlayout, "jcheckb_cacheByName");	
		_jcheckb_sanityCheck = (JCheckBox) getField(_jlayout, "jcheckb_sanityCheck");	
		_jtextf_numOfConnection = (JTextField) getField(_jlayout, "jtextf_numOfConnection");	
		_jtextf_serviceName = (JTextField) getField(_jlayout, "jtextf_serviceName");	
		
		jagConnCache = _parent.getConnCacheVSO().getConnectionCache();
		// Any stored value other than "true" in some letter case, such as "yes", shows as
		// unchecked.
		_originalCachebyName = jagConnCache.getCacheByName().equalsIgnoreCase("true")?true:false;
		_jcheckb_cacheByName.setSelected(_originalCachebyName);
		_originalSanityCheck = jagConnCache.getCheckAllowed().equalsIgnoreCase("true")?true:false;
		_jcheckb_sanityCheck.setSelected(_originalSanityCheck);
        	// The cache size is kept as text, so no numeric check happens here or in onOk.
        	_jtextf_numOfConnection.setText(jagConnCache.getCacheSize());
        	_jtextf_serviceName.setText(jagConnCache.getServiceName());
	   
 }

	public boolean onOk()
	{
		try
		{
		
		// A flag is written only when toggled, so a stored "TRUE" left unchanged is not rewritten
		// as lowercase "true".
		if(_jcheckb_cacheByName.isSelected() != _originalCachebyName)
		{
			if(_jcheckb_cacheByName.isSelected())
				jagConnCache.setCacheByName("true");
			else
				jagConnCache.setCacheByName("false");
		}
		if(_jcheckb_sanityCheck.isSelected() != _originalSanityCheck)
		{
			if(_jcheckb_sanityCheck.isSelected())
				jagConnCache.setCheckAllowed("true");
			else
				jagConnCache.setCheckAllowed("false");
		}
		// Compared untrimmed, written trimmed: " 10" against a stored "10" triggers a write of
		// "10".
		if(!jagConnCache.getCacheSize().equals(_jtextf_numOfConnection.getText()))
			jagConnCache.setCacheSize(_jtextf_numOfConnection.getText().trim());
		if(!jagConnCache.getServiceName().equals(_jtextf_serviceName.getText()))
			jagConnCache.setServiceName(_jtextf_serviceName.getText().trim());
		return true;
		}
		catch(Exception ex)
		{
		// Failures are shown and reported as false; earlier writes stay applied.
		Utils.displayExceptions(ex, new Frame()) ;
		return false;
		}

	}

}
