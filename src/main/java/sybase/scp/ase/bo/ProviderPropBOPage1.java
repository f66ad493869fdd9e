/*
 * The LDAP tab of the provider properties dialog. onInitDialog fills a table of the LDAP servers
 * reported by LibctlDriver, sets the search-timeout slider and the include checkbox from the
 * provider profile's LDAP sub-profile, and from then on keeps the timeout label in step with the
 * slider. onOk writes the label text and the checkbox state back to the profile.
 */
package sybase.scp.ase.bo;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.TableColumn;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.IScjProfile;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.util.LDAPException;
import sybase.scp.ase.util.LibctlDriver;
import sybase.scp.ase.util.SyLDAPServer;

class ProviderPropBOPage1 extends ASBOPageBase 
        implements ChangeListener
{

    public ProviderPropBOPage1(BOTabDialogBase boDialog)
        
    {
        super(boDialog, "prop.ASEPropGOPage1",
                MessageText.getString("MSG_LDAP"));		
        try
        {
            // The widgets are looked up by name in the layout. If any lookup fails, the exception
            // is only logged, and fields not yet assigned stay null.
            _jscroll =      (JScrollPane)getField(_jlayout, "jscrollp_1");
            _searchTimeSlider =     (JSlider)getField(_jlayout, "jslider_1");
            _searchTime =           (JLabel)getField(_jlayout,"jlabel_6");
            _LDAPInclude =          (JCheckBox)getField(_jlayout, "jcheckb_1");
        }
        catch(SCException exception)
        {
        	LogFile.println(sybase.scp.ase.MessageText.toString(exception), 2);
        }
        // The provider is reached through the dialog's BO item, so the dialog must already hold a
        // TopBO when this page is built.
        _provider = (ASEProvider)((TopBO)parentDialog.getBOItem()).getProvider();
    }

    public void initCheck()
    {
    	IScjProfile prof = ((sctBaseProvider)_provider).getProfile();
    	// A missing Include entry means checked. Otherwise Boolean parsing gives true only for
    	// "true" in any letter case, so "yes" leaves the box cleared.
    	String include = prof.openSubProfile("LDAP").readString("Include");
    	if (include == null){
    		_LDAPInclude.setSelected(true);
    	}
    	else{
    		_LDAPInclude.setSelected(new Boolean(include).booleanValue());
    	}
    }
    
    /**
     * The slider covers 30 to 300. With no stored Timeout it starts at 180; a stored value is
     * parsed with Integer.parseInt, which throws NumberFormatException on non-numeric text.
     */
    public void initSlider(){
    	_searchTimeSlider.setMinimum(30);
    	_searchTimeSlider.setMaximum(300);
    	
    	IScjProfile prof = ((sctBaseProvider)_provider).getProfile();
    	String timeout = prof.openSubProfile("LDAP").readString("Timeout");
    	if (timeout == null){
    		_searchTimeSlider.setValue(180);
    	}
    	else{
    		_searchTimeSlider.setValue(Integer.parseInt(timeout));
    		_searchTime.setText(timeout);
    	}
    	// The listener is added after setValue, so setting the initial value does not go through
    	// stateChanged. The label is set directly only when a stored value exists.
    	_searchTimeSlider.addChangeListener(this);
    }
    
    public void initTable(){
    	try{
    		Vector colNames = new Vector();
    		String host = MessageText.getString("MSG_HOST");
    		String port = MessageText.getString("MSG_PORT_NUMBER");
    		String re = MessageText.getString("MSG_ROOT_ENTRY");
    		
    		colNames.addElement(host);
    		colNames.addElement(port);
    		colNames.addElement(re);
    		
    		Vector data = new Vector();
    		
    		LibctlDriver lib=new LibctlDriver();
    		Vector v = lib.getLDAPServers();
    		// There is one row per server, with host, port and the trimmed root entry.
    		for(int i=0; i<lib.getLDAPServers().size(); i++){
    			
    			SyLDAPServer server = (SyLDAPServer)v.elementAt(i);
    			Vector row = new Vector();
    			row.addElement(server.getHost());
    			row.addElement(server.getPort());
    			String temp = server.getHost() + ":";
    			// strip the scheme, host and (if present) port prefix from the root entry
    			if(!(server.getRootEntry().indexOf(temp) == -1)){
    				
    				// When the root entry contains "host:", the skip length covers host, port and
    				// 9 fixed characters. For host "srv" and port "389" the first 9+3+3 = 15
    				// characters are dropped.
    				row.addElement(server.getRootEntry().substring(9+server.getHost().length()+server.getPort().length()));
    			}
    			else{
    				// When the port is absent from the root entry, only host and 8 fixed
    				// characters are skipped; host "srv" drops the first 11 characters.
    				row.addElement(server.getRootEntry().substring(8+server.getHost().length()));
    			}
    			data.addElement(row);
    		}
    			
    		tableModel = new JLabelTableModel(colNames, data);
    		table = new JTable(tableModel);
    		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    		
    		TableColumn col = table.getColumn(re);
    		// The root-entry column takes the viewport width left over after the host and port
    		// columns. For example, a 400-wide viewport with 75-wide host and port columns gives
    		// 250.
    		int diff = _jscroll.getViewport().getViewRect().width - table.getColumn(host).getPreferredWidth() -  table.getColumn(port).getPreferredWidth();
    		col.setPreferredWidth(diff);
    		// The new table replaces whatever view the scroll pane held before.
    		_jscroll.getViewport().setView(table);
    	}
    	catch(LDAPException e){
    		LogFile.println(e.getMessage());
    	}
    	catch(FileNotFoundException e){
    		LogFile.println(e.getMessage());
    	}catch(IOException e){
    		LogFile.println(e.getMessage());
    	}
    }

    public void onInitDialog()
        
    {
        // The table is built first, then the slider, then the checkbox. Each reads its own state
        // on its own, so the order only affects which widgets are ready if an earlier step throws.
        initTable();
        initSlider();
        initCheck();
    }

    /**
     * The saved timeout is the label text, which stateChanged keeps equal to the slider once the
     * slider has moved. onOk always returns true.
     */
    public boolean onOk()
        
    {
    	String key_timeout = new String ("LDAP//Timeout");
    	String key_include = new String ("LDAP//Include");
    	((sctBaseProvider)_provider).getProfile().writeString(key_timeout, _searchTime.getText());
    	((sctBaseProvider)_provider).getProfile().writeString(key_include, String.valueOf(_LDAPInclude.isSelected()));
        return true;
    }

    public void stateChanged(ChangeEvent changeevent)
    {
    	// This page is registered only on the timeout slider, so the event source is always that
    	// slider.
    	JSlider slider = (JSlider)changeevent.getSource();
    	_searchTime.setText(String.valueOf(slider.getValue()));
    }

    JTable table;
    JLabelTableModel tableModel;
    JScrollPane _jscroll;
    JCheckBox _LDAPInclude;
    JSlider _searchTimeSlider;
    JLabel _searchTime;

    ASEProvider _provider;
}
