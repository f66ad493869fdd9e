/*
 * Shows and edits the general settings of one connection cache and lets the user test them with a
 * ping. The constructor binds the layout's widgets, fills them from the cache object supplied by
 * the owning property sheet, and registers the page as the ping button's listener. onOk writes
 * back only the values that changed. ping builds a remote ping component from the provider's host,
 * port and login, then checks the values currently typed in the fields without saving them.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.Admin.ping.CMPing;
import com.sybase.jaguar.Admin.ping.JCMPing;
import com.sybase.jaguar.beans.enterprise.CommunicationManager;
import com.sybase.jaguar.beans.enterprise.EnterpriseBeanException;
import com.sybase.jaguar.management.JConnectionCache;
import com.sybase.jaguar.util.IntegerHolder;
import com.sybase.jaguar.util.JException;
import com.sybase.jaguar.util.StringHolder;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;

/**
  * Property GO Page for Jaguar Connection Cache Jag Repository Item Type
  */

class EJBConnCachePropBOPage1 extends ASBOPageBase implements ActionListener 
{
 
 	private JLabel	    _name;
	private JTextField 	_serverName;
	private JTextField   _userName;
	private JPasswordField	_password;
	private JButton      _pingButton;
	private JTextField 	_dllClassName;
	
	/**
	 * Scroll pane from the layout; the description text area created in the constructor becomes
	 * its view.
	 */
	private JScrollPane 	_description;
	private JTextArea 	_txtDescription;
	
	private EJBConnCacheProperties _parent;

    /**
     * Cache object read by the constructor and written by onOk; ping compares its stored values
     * with the edited fields.
     */
    JConnectionCache jagConnCache;


	public EJBConnCachePropBOPage1(BOTabDialogBase bo) throws SCException
    {
        super(bo, "prop.EJBConnCachePropGOPage1", MessageText.getString("MSG_GENERAL"));
    			
        // The cast fails with ClassCastException unless bo is an EJBConnCacheProperties, whose VSO
        // supplies the cache object below.
        this._parent = (EJBConnCacheProperties)bo;
    		
        _name = (JLabel) getField(_jlayout, "jlabel_name");
		_serverName = (JTextField) getField(_jlayout, "jtextf_serverName");
        _description = (JScrollPane) getField(_jlayout, "jscrollp_description");
		_userName = (JTextField) getField(_jlayout, "jtextf_userName");
		_password = (JPasswordField) getField(_jlayout, "jpwdf_password");
		_pingButton = (JButton) getField(_jlayout, "pingButton");
        _dllClassName = (JTextField) getField(_jlayout, "jtextf_dllClassName");
        // The text area is created in code rather than taken from the layout, then placed in the
        // scroll pane below.
        _txtDescription = new JTextArea();

        jagConnCache = _parent.getConnCacheVSO().getConnectionCache();
       	 
		/////////////////////////////////////////
		_name.setText(jagConnCache.getName());
		_serverName.setText(jagConnCache.getRemoteServerName());
		_description.getViewport().setView(_txtDescription);
        _txtDescription.setLineWrap(true);	// Sets whether wrapping is on
        _txtDescription.setWrapStyleWord(true);
        _txtDescription.setText(jagConnCache.getDescription());

        _dllClassName.setText(jagConnCache.getConlibDLL());

		_userName.setText( jagConnCache.getUserName());
		// The stored password is put in the field, so onOk sees a non-empty value unless the user
		// clears it.
		_password.setText( jagConnCache.getPassword());		

		_pingButton.addActionListener(this);
	}


	/** Handles the ping button. **/
	public 	void 	actionPerformed(ActionEvent ev)
    {
		// Only the ping button registers this listener, and the source check keeps any other event
		// from starting a ping.
		if (ev.getSource() == _pingButton) 
        {
			ping();
		}
	}

	
	/** Saves the edited description, server name, user name, password and DLL name. **/
	public boolean onOk()
    {
		try
		{
			// Each value is compared untrimmed with the stored one and written trimmed, so " srv"
			// against a stored "srv" still triggers a write of "srv".
			if(!jagConnCache.getDescription().equals(_txtDescription.getText()))
			{
				StringBuffer str = new StringBuffer(_txtDescription.getText()); 
				// setLength cuts text longer than 250 characters to 250 and pads shorter text with
				// null characters; trim then strips that padding, because it removes every leading
				// and trailing character at or below the space character.
				str.setLength(250); 
				jagConnCache.setDescription(str.toString().trim());
			}
			if(!jagConnCache.getRemoteServerName().equals(_serverName.getText()))
			 	jagConnCache.setRemoteServerName(_serverName.getText().trim());
			if(!jagConnCache.getUserName().equals( _userName.getText()))
			 	jagConnCache.setUserName(_userName.getText().trim());
			// A blank password field leaves the stored password unchanged; any non-empty value is
			// written as typed, untrimmed, even when it equals the stored one.
			String password = new String(_password.getPassword());  
	     	if(!password.equals(""))
			 	jagConnCache.setPassword(password);
			if(!jagConnCache.getConlibDLL().equals(_dllClassName.getText()))
			 	jagConnCache.setConlibDLL(_dllClassName.getText().trim());
			return true;
		}
		catch(Exception ex)
		{
			// A failing getter or setter is shown to the user and reported as false; writes made
			// before the failure stay on the cache object.
			Utils.displayExceptions(ex, new Frame()) ;
			return false;
		}
    }


	/**
	 * Pings the connection cache with the edited field values rather than the saved ones, and
	 * shows the outcome in a message dialog.
	 */
	private void ping()
    {	
		JCMPing communic=null;
		CMPing	cMPing = null;
		StringHolder errorMsg = new StringHolder("");
		IntegerHolder errorcode = new IntegerHolder(-999);;
		String jaguarTechUserName="";
		String jaguarTechUserPwd= "";
		String jaguarTechHost="";
		String jaguarTechPort="";
		String connectionCachePassword="";
		String connectionCacheServerName="";
		String connectionCacheUserName ="";
		String connectionCacheConlibName = "";

		try
        {	
       		// Host, port and login for the remote call come from the provider, not from this page.
       		jaguarTechUserName = _parent.getProvider().getJaguarUserName();	
			jaguarTechUserPwd  = _parent.getProvider().getJaguarUserPassword();
			jaguarTechHost = _parent.getProvider().getJaguarHost(); 
			jaguarTechPort = _parent.getProvider().getJaguarPort(); 
			// The password starts as the field's raw text; the check below only trims it when it
			// is non-blank and differs from the stored password.
			connectionCachePassword = new String( _password.getPassword());
			connectionCacheServerName = _serverName.getText();	 
			connectionCacheUserName = _userName.getText();
		    // The library name comes from the cache object, not from an edited field, and it picks
		    // the ping component used below.
		    connectionCacheConlibName =  jagConnCache.getConlibName();
			if ( !new String( _password.getPassword()).trim().equals("") &&
			   !new String ( jagConnCache.getPassword()).equals( new String( _password.getPassword()))) 
           	 	connectionCachePassword = new String( _password.getPassword()).trim();
			
		 	// Server and user names use the field text, trimmed only when it differs from the
		 	// stored value.
		 	if(!jagConnCache.getRemoteServerName().equals(_serverName.getText()))
             	connectionCacheServerName = _serverName.getText().trim();
			
			if(!jagConnCache.getUserName().equals( _userName.getText()))
            	connectionCacheUserName = _userName.getText().trim();
			
				// JDBC caches use JCMPing, whose ping takes no library name; every other library
				// goes to CMPing with the name passed along.
				if ( connectionCacheConlibName.equals("JDBC")) 
				{
				 // The component URL joins host, port, user and password with colons, followed by
				 // the component path; the two branches differ only in that path.
				 communic =(JCMPing)CommunicationManager.createInstance("ejb:jdbc//"+jaguarTechHost+":"+jaguarTechPort+":"
			       +jaguarTechUserName+":"+jaguarTechUserPwd+":com.sybase.jaguar.Admin.ping/Jaguar1/JCMPing",null);
						errorcode.value = -999;
				 		errorMsg.value = "xyz";	
				 communic.ping(connectionCacheUserName, connectionCachePassword, connectionCacheServerName, errorcode,errorMsg);
				 

	
				 // Success is recognised only when the ping leaves the code at 0; any other code
				 // shows the failure text with the returned message appended.
				 if (errorcode.value ==0) 
				 {				
					ErrorMessageDialog errorMsgDialog = new ErrorMessageDialog(getFrame());
	           		errorMsgDialog.init(MessageText.getString("PING_OF")
						   +jagConnCache.getName()+MessageText.getString("CONNECTION_CACHE_SUCCEEDED"),MessageText.getString("PING_RESULTS"));
					Dialog dlg = (Dialog)errorMsgDialog.getGO(); 
					dlg.dispose();
				} 
				else				
				{				
					ErrorMessageDialog errorMsgDialog=new ErrorMessageDialog(getFrame());
	           		errorMsgDialog.init(MessageText.getString("PING_OF")
							+jagConnCache.getName()+MessageText.getString("CONNECTION_CACHE_FAILED")+
							errorMsg.value,MessageText.getString("PING_RESULTS"));
					Dialog dlg = (Dialog)errorMsgDialog.getGO(); 
					dlg.dispose();
				}
			 }
			 else	// any non-JDBC connection library
			 {
				cMPing =(CMPing)CommunicationManager.createInstance("ejb:jdbc//"+jaguarTechHost+":"+jaguarTechPort+":"
			       +jaguarTechUserName+":"+jaguarTechUserPwd+":com.sybase.jaguar.Admin.ping/Jaguar1/CMPing",null);
						errorcode.value = -999;
				 		errorMsg.value = "xyz";	
				 // Same reset-and-check flow as the JDBC branch, with the library name added to
				 // the ping arguments.
				 cMPing.ping(connectionCacheUserName, connectionCachePassword, connectionCacheServerName,connectionCacheConlibName,errorcode,errorMsg);
				 if (errorcode.value ==0) 
				 {				
					ErrorMessageDialog errorMsgDialog = new ErrorMessageDialog(getFrame());
	           		errorMsgDialog.init(MessageText.getString("PING_OF")
						   +jagConnCache.getName()+MessageText.getString("CONNECTION_CACHE_SUCCEEDED"),MessageText.getString("PING_RESULTS"));
					Dialog dlg = (Dialog)errorMsgDialog.getGO(); 
					dlg.dispose();
				} 
				else				
				{				
					ErrorMessageDialog errorMsgDialog=new ErrorMessageDialog(getFrame());
	           		errorMsgDialog.init(MessageText.getString("PING_OF")
							+jagConnCache.getName()+MessageText.getString("CONNECTION_CACHE_FAILED")+
							errorMsg.value,MessageText.getString("PING_RESULTS"));
					Dialog dlg = (Dialog)errorMsgDialog.getGO(); 
					dlg.dispose();
				}
			 }
       }
       catch (EnterpriseBeanException e) 
	   {
            	// Failures creating the component or during the call are printed and shown with
            	// the exception's message; other exception types are not caught here.
            	e.printStackTrace();
				ErrorMessageDialog errorMsgDialog=new ErrorMessageDialog(getFrame());
	           	errorMsgDialog.init(MessageText.getString("PING_PROBLEM")+e.getMessage(),MessageText.getString("MSG_SYBASE_CENTRAL_TITLE"));
				Dialog dlg = (Dialog)errorMsgDialog.getGO(); 
				dlg.dispose();
       }
		catch (JException e) 
		{
		  	e.printStackTrace();
			ErrorMessageDialog errorMsgDialog=new ErrorMessageDialog(getFrame());
	        errorMsgDialog.init(MessageText.getString("PING_PROBLEM")+e.getMessage(),MessageText.getString("MSG_SYBASE_CENTRAL_TITLE"));
			Dialog dlg = (Dialog)errorMsgDialog.getGO(); 
			dlg.dispose();
		
		}
      
        
	}
		

}
