/*
 * Edits a remote server's CIS login mappings, each a table row of local login (JLabel) and remote
 * login. Rows added here carry a password as a third element beyond the two shown columns.
 * OnInitDialog loads the rows from the shared ReServerVSO via CISTableMapping and snapshots them
 * in beforeset. Add and Remove change only the table model. onOk then diffs table against snapshot
 * on the local and remote login: unmatched old rows are dropped with dropExternalLogin, and
 * unmatched new rows are created with addExternalLogin. The result becomes the new snapshot.
 */
package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ReServerVSO;

/** Property page for the CIS (external) login mappings of a remote server.
 */
@SuppressWarnings("serial")
class ReServerPropBOPage5
    extends ASBOPageBase
    implements ActionListener
{
    private 
    JButton       jcbAdd,
                  jcbRemove;
    private JScrollPane 
                  jscrollp_1;
    private ReServerVSO vso;
    private JLabelTableModel tableModel;
    private JTable table;
    /**
     * JLabels of local logins from vso.getLocalLogin. Add places the chosen JLabel object itself
     * into cell 0 of the new row.
     */
    private Vector  dialogVector;
    /**
     * beforeset holds the rows as last loaded or written. afterset is reassigned on each onOk to a
     * shallow clone of the table data.
     */
    Vector beforeset = new Vector(), afterset = new Vector();

    
    public ReServerPropBOPage5(BOTabDialogBase parentDialog)
    throws Exception
    {
	super( parentDialog,
		   "prop.RemoteSvrPropGOPage5",
		   MessageText.getString("MSG_CIS_LOGIN_MAPPING") );
    
    vso = (ReServerVSO) parentDialog.getVSO();
    jcbAdd = (JButton) getField(super._jlayout,
		      "jcbAdd");
    jcbRemove      = (JButton) getField(super._jlayout,
		      "jcbRemove");
    jscrollp_1 = (JScrollPane) getField(super._jlayout,
	              "jscrollp_1");
    
    enableApplyButton(true);
    // OnInitDialog uses jcbRemove and jscrollp_1, so it has to follow the getField lookups.
    OnInitDialog();
    //hook up buttons
    jcbAdd.addActionListener(this);
    jcbRemove.addActionListener(this);
    enableApplyButton(false);
    
    } //ctor

    
    /**
     * Builds the table, snapshots its rows and wires selection to Remove. Exceptions are shown,
     * not rethrown, so construction still finishes.
     */
    public void OnInitDialog()
    {
        try
        {
            Vector columnNames = new Vector();
            // The column order is local then remote, the reverse of the specific-mapping page.
            // onOk reads cell 0 as a JLabel and cell 1 as a String.
            columnNames.addElement(MessageText.getString("MSG_LOCAL_LOGIN"));
            columnNames.addElement(MessageText.getString("MSG_REMOTE_LOGIN"));
            Vector vector = vso.CISTableMapping();
            tableModel = new JLabelTableModel (columnNames, vector);  
            table = new JTable(tableModel);
            table.setDefaultRenderer(new JLabel().getClass(),  
                  new MyCellRenderer());
            
            jscrollp_1.getViewport().setView(table);
            table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

            dialogVector = vso.getLocalLogin();
            
            // Each row is cloned so the snapshot has its own row Vectors. The cells stay shared
            // because Vector.clone is shallow.
            for (int i = 0; i < tableModel.getData().size(); i++)
            {
                Vector temp = tableModel.getRow(i);
                beforeset.addElement((Vector)temp.clone());
            }
            
            // Remove is enabled only while a row is selected.
            TableSelectionListener listener = new TableSelectionListener()
            {
                public void deSelectAction()
                {
                    jcbRemove.setEnabled(false);
                }

                public void selectAction()
                {
                    jcbRemove.setEnabled(true);
                }
            };
            jcbRemove.setEnabled(false);
            table.getSelectionModel().addListSelectionListener(listener);
        }
        catch(Exception e)
        {
        	Utils.displayExceptions(e, parentDialog.getFrame());
        }
    }

    public void actionPerformed(ActionEvent e)
    {
        try
        {
            if(e.getSource() == jcbAdd)
            {
                CISMappingsDialog dlg = new CISMappingsDialog(getFrame());
                dlg.init(MessageText.getString("MSG_ADD_CIS_MAPPING"), dialogVector);
                ((Dialog) dlg.getGO()).dispose();
                // Any close state other than 1 leaves the table unchanged.
                if (dlg.getCloseState()==1)//IDOK
                {
                    Vector temp = new Vector();
                    // The JLabel from dialogVector is stored as is, because onOk casts cell 0 to
                    // JLabel.
                    temp.addElement((JLabel)(dialogVector.elementAt
                            (dlg.getLocalLogin())));
                    temp.addElement(dlg.getRemoteLogin());
                    // The password is a third cell with no column of its own. onOk passes it to
                    // addExternalLogin.
                    temp.addElement(dlg.getPassword());                    
                    tableModel.addRow(temp);
                    table.tableChanged(new TableModelEvent(tableModel));
                    // Clearing the selection keeps Remove disabled until the user picks a row
                    // again.
                    table.clearSelection();
                    jcbRemove.setEnabled(false);
                    enableApplyButton(true);
                }
            }
            else if (e.getSource()== jcbRemove)
            {
                int[] selindex = table.getSelectedRows();
                int selcount = selindex.length;
                // Apply is enabled only when a row was actually selected. Single selection keeps
                // this to at most one row.
                if (selcount > 0) { enableApplyButton(true); }
                for (int i = 0; i < selcount; i++)
                {
                    tableModel.removeRow(selindex[i]);
                }
                table.tableChanged(new TableModelEvent(tableModel));
                table.clearSelection();
                jcbRemove.setEnabled(false);
            }
        }
        catch (Exception ex)
        {  Utils.displayExceptions(ex, parentDialog.getFrame());
        }
    }
   /**
    * Rows match on local and remote login only. Example: before {(l1,r1)}, table {(l1,r2,p)} gives
    * dropExternalLogin(l1), then addExternalLogin(l1,r2,p). All drops are sent before any add. On
    * failure, calls already made stay done, beforeset is left as it was and false is returned.
    */
   public boolean onOk()
    {
        Vector temp, temp2;
        String myLabel, remoteLogin, localLogin;
        try
        {
            //get the list of login mappings from the dialog
            
            // step 1.  clone the editied stuff
            afterset = (Vector )tableModel.getData().clone();
            
            // step 2, drop stuff in before, not itn the after
            for (int i = 0; i < beforeset.size(); i++)
            {
                temp = (Vector) beforeset.elementAt(i);
                localLogin = ((JLabel)temp.elementAt(0)). getText();
                remoteLogin =(String) (temp.elementAt(1));
                int foundflag  = -1;
                for (int j = 0; j < afterset.size(); j++)
                {
                    temp2 =  (Vector) (afterset.elementAt(j));
                    myLabel = ((JLabel)temp2.elementAt(0)). getText();
                    if (remoteLogin.compareTo((String)(temp2.elementAt(1)))  == 0 &&
                       localLogin.compareTo(myLabel)  == 0) foundflag = j;
                }
                // The drop is keyed on the local login alone.
                if (foundflag ==-1) 
                    vso.dropExternalLogin(localLogin);
            }
            //step 3, add stuff in the after, but not in before
            String s1, s2, s3;
            for (int j = 0; j < afterset.size(); j++)
            {
                temp2 =  (Vector) (afterset.elementAt(j));
                myLabel = ((JLabel)temp2.elementAt(0)). getText();
                s2 =(String) (temp2.elementAt(1));
                // The password cell is read only for rows being created.
                s3 = (String) (temp2.elementAt(2));
                int foundflag = -1;
                for (int i = 0; i < beforeset.size(); i++)
                {
                    temp = (Vector) beforeset.elementAt(i);
                    s1 = ((JLabel)temp.elementAt(0)).getText();
                    if (((String) (temp.elementAt(1))).compareTo(s2)  == 0 &&
                       s1.compareTo(myLabel)  == 0 )
                    foundflag = j;
                }
                if (foundflag ==-1) 
                   vso.addExternalLogin(myLabel, s2, s3);
            }
            // The table's current rows become the baseline, so a repeated OK sends only later
            // changes.
            beforeset.removeAllElements();
            for (int i = 0; i < afterset.size(); i++)
            {
                temp2 =  (Vector) (afterset.elementAt(i));
                beforeset.addElement(temp2);
            }
            enableApplyButton(true);
        }
        catch(Exception e)
        {
            Utils.displayExceptions(e, new Frame());
            return false;
        }
        return true;
    }

}
