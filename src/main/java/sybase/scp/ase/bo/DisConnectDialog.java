/*
 * Lets the user pick which of the given connections to disconnect. init lists their server names
 * in a one-column table inside an AddPageDialog, then copies the picker's close state. When that
 * state is 1, it also copies the chosen ASConnection objects into _selectedServers, which the
 * caller reads back through the getters.
 */
package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.Frame;
import java.util.Vector;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;

/**
 * The dialog used to disconnect one or more connection/servers
 * 
 *
 */
public class DisConnectDialog extends ASBOTabDialogBase
{ 
	public static final int DLG_DISCONNECT = 1;
	private int _closeState;
	private sctBaseProvider _provider = null;
	private Vector _selectedServers = null;
	
	public DisConnectDialog(Frame parent,boolean modal,sctBaseProvider provider)
	{
		super(parent,modal,2);
		// Stays 0 until init runs.
		_closeState = 0;
		_provider = provider;
		_selectedServers = new Vector();
	}
	
	public int getCloseState() { return _closeState; }
	public Vector getSelectedServers() { return _selectedServers; }
	
	
	public void init(Vector connections)
	{
		Vector headings = new Vector();
		headings.addElement(MessageText.getString("MSG_SERVER_NAME"));
		
		Vector rows = new Vector();
		// Row i of the table is built from connection i, so the indexes returned by getSelected
		// map straight back into connections.
		for(int i=0;i<connections.size();i++)
		{
			ASConnection conn = (ASConnection) connections.elementAt(i);
			Vector row = new Vector();
			row.addElement(conn.getServerName());
			// Added serverName to display in server selection dialog. 

			rows.addElement(row);
			
		}
		//
		// Let the user pick the connections to disconnect
		//
		AddPageDialog dlg = new AddPageDialog(getFrame());
		dlg.enableButton(false,1);
		dlg.enableDefaultTableListener(1);
		dlg.setLabel(MessageText.getString("CONTEXT_MENU_DISCONNECT_TEXT"), 1);
		dlg.init(
			MessageText.getString("CONTEXT_MENU_DISCONNECT_TEXT"),
			MessageText.getString("DISP_CONNECTIONS_TEXT"),
			headings,
			rows
			);
			
		((Dialog) dlg.getGO()).dispose(); // closing dialog without nonmodal flag doesn't destroy the dialog
		// _selectedServers is never cleared, so calling init again appends to the earlier picks.
		_closeState = dlg.getCloseState();
		if (dlg.getCloseState() == 1)
		{
			int s[] = dlg.getSelected();
			for(int i=0;i<s.length;i++)
			{
				_selectedServers.addElement(connections.elementAt(s[i]));
			}
		}
	}
	
	
}
