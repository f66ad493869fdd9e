package sybase.scp.ase.bo;

import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JComboBox;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.TableVSO;

/**
 * Sets up the RemoteServers and Databases comboboxes for 
 * further Wizard page selections
 */
class ProxyTableWizBOPage3 extends ASBOPageBase
{
    //Local Members
	private JComboBox _jcboProxyDB;
    private JComboBox _jcboProxyServer;    
    /**
     * Lets onSetActive fill the server combo only once, so revisiting the page does not reload it.
     */
    private boolean blnIsLoadingFirstTime = true;
   
    //VSO
   TableVSO vso = (TableVSO)parentDialog.getVSO();         

   public ProxyTableWizBOPage3(BOTabDialogBase parent, // The apps main frame window
                                Image i   
                                ) throws Exception
   {
    	//Construct the top-level container
    	super(parent,
    		  "wiz.ProxyTableWizGOPage3",
    		  i,
    		  MessageText.getString("MSG_PROXYTABLE_WIZ_PAGE3")
    		  );
        //Set button layout flags
        _btnLayoutBitMask |= 0x10;
		_btnLayoutBitMask |= 0x10000;
        _btnLayoutBitMask |= 0x1000;
        _btnLayoutBitMask &= ~0x100;
        
		// get the component for Proxy DB combo box
		_jcboProxyDB = (JComboBox)getField(_jlayout, "jcboProxyDB");
		// A new database selection marks the wizard's filter as changed. Page 5a reads that flag
		// to set its system-table checkbox.
		_jcboProxyDB.addItemListener(
			new ItemListener()
			{
				public void itemStateChanged(ItemEvent ie)
				{     
					if(ie.getStateChange() == ItemEvent.SELECTED)
					{
						changeSelection();
					}
				}
			}
		);
		
		// get the component for Proxy Server combo box
		_jcboProxyServer = (JComboBox)getField(_jlayout, "jcboProxyServer");
		_jcboProxyServer.addItemListener(
			new ItemListener()
			{
				public void itemStateChanged(ItemEvent ie)
				{     
					if(ie.getStateChange() == ItemEvent.SELECTED)
					{
						// The combo index is used as an index into getProxyServersAndDatabases(),
						// which holds because onSetActive adds the servers in that order.
						refreshDBList(_jcboProxyServer.getSelectedIndex());
					}
				}
			}
		);
    }  

	/**
	 * Sets database filter to changed, if the selection changes.
	 */
	private void changeSelection()
	{
		((ProxyTableWizard)parentDialog).setFilterChanged(true);
	}
 
    /**
     * According to whatever condition is met, you can enable / disable the
     * [Next] button. 
     * 
     * If [Next] button is enabled, user can press it and go to the subsequent wizard page;
     * 
     * if it's disabled, user CAN NOT
     */
	public void enableNextBtn(boolean bEnable)
	{
		if(bEnable)
			_btnLayoutBitMask |= 0x1000;
		else
			_btnLayoutBitMask &= ~0x1000;
		
		parentDialog.setWizardButtonLayout(this,_btnLayoutBitMask);
	}
 
	/**
	 * This method is called when user selects this wizard page (tab).
	 * 
	 * Wizard decides according to the only radio button user selects.
	 */
	public boolean onSetActive()
	{
		//if fileOption has been selected, return false; 
		if(((ProxyTableWizard) parentDialog).getWizardSetNo() == 4)
			return false;
		//The server list is loaded only once
		if (blnIsLoadingFirstTime)
		{
			// The flag is cleared before loading; a failed load sets it again so the next
			// visit retries, and Next is disabled.
			blnIsLoadingFirstTime = false;
			try
			{
				Vector proxServersAndDatabases = ((ProxyTableWizard) parentDialog).getProxyServersAndDatabases();												
				// Each inner Vector holds the server name at 0 and its databases after it, e.g.
				// [srv, db1, db2]. Next stays disabled when there are no servers.
				enableNextBtn(proxServersAndDatabases.size() > 0);
				// Adding the first server to the empty combo selects it. That fires the listener
				// and fills the database combo for index 0.
				_jcboProxyServer.removeAllItems();
				
				for (int i=0; i < proxServersAndDatabases.size(); i++)
					_jcboProxyServer.addItem((String)((Vector) proxServersAndDatabases.elementAt(i)).elementAt(0));								
			}
			
			catch(Exception e)
			{
				System.out.println(e.getMessage());
				blnIsLoadingFirstTime = true;
				enableNextBtn(false);
			}
			
		}
		return true;
	}
	
	public boolean onWizardNext()
	{
		// Set 4 never reaches here because onSetActive returns false for it. Any other number
		// stores nothing.
		switch (((ProxyTableWizard) parentDialog).getWizardSetNo())
		{
			case 1:
			//existingTables option			
			((ProxyTableWizard) parentDialog).setRemoteTables((String)_jcboProxyServer.getSelectedItem(), (String)_jcboProxyDB.getSelectedItem());		
			break;
			
			case 2:
			//RPC option
			((ProxyTableWizard) parentDialog).setRPCs((String)_jcboProxyServer.getSelectedItem(), (String)_jcboProxyDB.getSelectedItem());		
			break;
			
			case 3:
			//Local tables
			((ProxyTableWizard) parentDialog).setRemoteServerName((String)_jcboProxyServer.getSelectedItem());
			((ProxyTableWizard) parentDialog).setRemoteDatabaseName(
				(String)_jcboProxyDB.getSelectedItem());				
			break;				  	
		}
		
		return true;
	}
	
	/**
	 * This function loads the proxDB table with only those databases
	 * which belong to the server selected by the user
	 */
	 
	public void refreshDBList(int index)
	{
		try
		{
			// Databases start at position 1, after the server name. Any exception, such as an
			// index out of range, is swallowed and leaves the list as far as it was filled.
			Vector proxServersAndDatabases = ((ProxyTableWizard)parentDialog).getProxyServersAndDatabases();			
			//Empty the db jcombo list 
	 		_jcboProxyDB.removeAllItems();
	 	
			//Add the databases for the server index selected to the database list
			for (int j=1; j < ((Vector) proxServersAndDatabases.elementAt(index)).size(); j++)
				_jcboProxyDB.addItem((String)((Vector) proxServersAndDatabases.elementAt(index)).elementAt(j));
			// enables next button if there are databases for this proxy server
	  		enableNextBtn(_jcboProxyDB.getModel().getSize()>0);
		}
		catch(Exception e)
		{
		}
	}
}
