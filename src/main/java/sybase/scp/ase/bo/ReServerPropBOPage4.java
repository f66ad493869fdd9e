/*
 * Edits a remote server's specific login mappings, held as table rows of remote login (JLabel),
 * local login text and a trusted or untrusted marker. OnInitDialog loads the rows from the shared
 * ReServerVSO and keeps a cloned snapshot in beforeset. Add and Remove change only the table
 * model. onOk diffs the table against the snapshot: rows missing from the table are dropped with
 * dropRemoteLogin, and new rows are created with addRemoteLogin. The result then becomes the new
 * snapshot, so a repeated OK sends only later changes. The Remove button is enabled only while a
 * row is selected.
 */
package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ReServerVSO;

/** Property page for the specific login mappings of a remote server.
 */
@SuppressWarnings("serial")
class ReServerPropBOPage4
    extends ASBOPageBase
    implements ActionListener
{
    private 
    JButton       jcbAdd,
                  jcbRemove ;
    private JScrollPane 
                  jscrollp_1;
    
    private ReServerVSO vso;
    /**
     * The working copy of the mappings. Each row is a Vector whose cell positions onOk depends on:
     * 0 is a JLabel, 1 and 2 are Strings.
     */
    private JLabelTableModel tableModel;
    private JTable table;
    /**
     * Local logins from vso.getLocalLogin, offered by the Add dialog. The dialog's getLocalLogin
     * result is an index into this Vector.
     */
    private Vector  dialogVector;
    /**
     * Rows as last loaded or written. onOk treats any row here that is absent from the table as
     * one to drop.
     */
    Vector beforeset = new Vector(); 
    /**
     * Assigned on each onOk as a shallow clone of the table data: a new Vector that shares the row
     * objects.
     */
    Vector afterset = new Vector();
    
    public ReServerPropBOPage4(BOTabDialogBase parentDialog)
    throws Exception
    {
	super( parentDialog,
		   "prop.RemoteSvrPropGOPage4",
		   MessageText.getString("MSG_SPECIFIC_LOGIN_MAPPING") );
    vso = (ReServerVSO) parentDialog.getVSO();
    jcbAdd      = (JButton) getField(super._jlayout,
		      "jcbAdd");
    jcbRemove      = (JButton) getField(super._jlayout,
		      "jcbRemove");
    jscrollp_1      = (JScrollPane) getField(super._jlayout,
	              "jscrollp_1");  
    enableApplyButton(true);
    // OnInitDialog uses jcbRemove and jscrollp_1, so it has to run after the getField lookups.
    OnInitDialog();
    
    jcbAdd.addActionListener(this);
    jcbRemove.addActionListener(this);
    // The page opens with Apply disabled, and Add or Remove enables it again.
    enableApplyButton(false);

    } //ctor

    /**
     * Builds the three-column table from vso.SpecificTableMapping, snapshots its rows and wires
     * selection to the Remove button. Any exception is shown to the user and not rethrown, so the
     * constructor still completes.
     */
    public void OnInitDialog()
    {
        try
        {
            Vector columnNames = new Vector();
            columnNames.addElement(MessageText.getString("MSG_REMOTE_LOGIN"));
            columnNames.addElement(MessageText.getString("MSG_LOCAL_LOGIN"));
            columnNames.addElement(MessageText.getString("DISP_PASSWORD_TEXT"));

            Vector vector = vso.SpecificTableMapping();
            tableModel = new JLabelTableModel (columnNames, vector);  
            table = new JTable(tableModel);
            // Cells whose column class is JLabel, the remote-login column, are drawn by
            // MyCellRenderer.
            table.setDefaultRenderer(new JLabel().getClass(),  
                  new MyCellRenderer());
            
            jscrollp_1.getViewport().setView(table);
            // Single selection means Remove deletes at most one row at a time.
            table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

            dialogVector = vso.getLocalLogin();

//          we need a local copy of the display table
            Vector temp;
            // Each row is cloned so the snapshot keeps its own row Vectors. The cells inside are
            // still shared, since Vector.clone is shallow.
            for (int i = 0; i < tableModel.getData().size(); i++)
            {
                temp = (Vector) tableModel.getRow(i).clone();
                beforeset.addElement(temp);
            }
            // Remove is enabled only while the table has a selected row.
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
              // The dialog's result fields are read after init returns and its window has been
              // disposed.
              SpecificMappingsDialog dlg = new SpecificMappingsDialog(getFrame());
              dlg.init(MessageText.getString("MSG_ADD_SPECIFIC_MAPPING"), dialogVector);
              ((Dialog) dlg.getGO()).dispose();
              // Any other close state leaves the table and Apply unchanged.
              if (dlg.getCloseState()==1)//IDOK
              {
                  enableApplyButton(true);
                  ImageIcon  loginIcon;
                  loginIcon = new ImageIcon(MessageText.getImage
                                 (new Frame(),"IMG_LOGIN"));
                  Vector temp = new Vector();
                  // Cells must be added in the order onOk reads them: remote login JLabel, local
                  // login String, then password marker String.
                  temp.addElement(new JLabel(dlg.getRemoteLogin(), loginIcon, JLabel.CENTER));
                  // Turns the chosen index into the local login's text, stored as a String because
                  // onOk casts cell 1 to String.
                  temp.addElement((((JLabel)(dialogVector.elementAt(dlg.getLocalLogin()))).getText()));
                  // The third cell holds the MSG_TRUSTED or MSG_UNTRUSTED text, and onOk passes
                  // that text to addRemoteLogin as the password argument.
                  if (dlg.getTrustedPassword())
                      temp.addElement(MessageText.getString("MSG_TRUSTED"));
                  else
                      temp.addElement(MessageText.getString("MSG_UNTRUSTED"));
                  tableModel.addRow(temp);
                  table.tableChanged(new TableModelEvent(tableModel));
              }
            }
            else if (e.getSource()== jcbRemove)
            {
                int[] lindex = table.getSelectedRows();
                int dialogcount = lindex.length;
                // Apply is enabled only when a row was actually selected.
                if (dialogcount > 0) { enableApplyButton(true); }
                for (int i = 0; i < dialogcount; i++)
                    tableModel.removeRow(lindex[i]);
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
     * Example: before {(r1,l1,T),(r2,l2,U)}, table {(r1,l1,T),(r3,l1,U)} gives
     * dropRemoteLogin(r2,l2), then addRemoteLogin(r3,l1,U). Every drop is sent before any add. On
     * failure, calls already made stay done, beforeset keeps the old rows and false is returned.
     */
    public boolean onOk()
    {
        String oldRemoteLogin, oldLocalLogin, oldPassword, 
               newRemoteLogin, newLocalLogin, newPassword;
        Vector oldVect, newVect;
        try
        {
            //get the list of login mappings from the dialog
            
            // step 1.  clone the editied stuff
            afterset = (Vector )tableModel.getData().clone();
            int foundflag;
            // step 2, drop stuff in before, not itn the after
            for (int i = 0; i < beforeset.size(); i++)
            {
                oldVect = (Vector) beforeset.elementAt(i);
                oldRemoteLogin = ((JLabel)oldVect.elementAt(0)). getText();
                oldLocalLogin =(String) (oldVect.elementAt(1));
                oldPassword = (String)(oldVect.elementAt(2));
                foundflag  = -1;
                for (int j = 0; j < afterset.size(); j++)
                {
                    newVect =  (Vector) (afterset.elementAt(j));
                    newRemoteLogin = ((JLabel)newVect.elementAt(0)).getText();
                    newLocalLogin = (String) (newVect.elementAt(1));
                    newPassword = (String) (newVect.elementAt(2));
                    // Rows match only when all three cells are equal as exact strings, so a row
                    // differing in its marker counts as both dropped and added.
                    if (oldRemoteLogin.compareTo(newRemoteLogin)  == 0 &&
                       oldLocalLogin.compareTo(newLocalLogin)  == 0 &&
                       oldPassword.compareTo(newPassword) == 0)
                       foundflag = j;
                }
                // Drops by remote and local login only. The marker isn't passed.
                if (foundflag ==-1) 
                   vso.dropRemoteLogin(oldRemoteLogin, oldLocalLogin);
            }
            //step 3, add stuff in the after, but not in before
            for (int j = 0; j < afterset.size(); j++)
            {
                newVect =  (Vector) (afterset.elementAt(j));
                newRemoteLogin = ((JLabel)newVect.elementAt(0)).getText();
                newLocalLogin = (String) (newVect.elementAt(1));
                newPassword = (String) (newVect.elementAt(2));
                foundflag = -1;
                for (int i = 0; i < beforeset.size(); i++)
                {
                    oldVect = (Vector) beforeset.elementAt(i);
                    oldRemoteLogin = ((JLabel)oldVect.elementAt(0)).getText();
                    oldLocalLogin =(String) (oldVect.elementAt(1));
                    oldPassword = (String)(oldVect.elementAt(2));
                    if (oldRemoteLogin.compareTo(newRemoteLogin)  == 0 &&
                       oldLocalLogin.compareTo(newLocalLogin)  == 0 &&
                       oldPassword.compareTo(newPassword) == 0)
                       foundflag = j;
                }
                // Only rows with no exact three-cell match in the snapshot are created.
                if (foundflag ==-1) 
                   vso.addRemoteLogin(newRemoteLogin, newLocalLogin,newPassword);
            }
            // The table's current rows become the baseline for the next onOk.
            beforeset.removeAllElements();
            for (int i = 0; i < afterset.size(); i++)
            {
                newVect =  (Vector) (afterset.elementAt(i));
                beforeset.addElement(newVect);
            }
            enableApplyButton(true);
        }
        catch(Exception e)
        {//full-tilt abort
            Utils.displayExceptions(e, new Frame());
            return false;
        }
        return true;
    }
}
