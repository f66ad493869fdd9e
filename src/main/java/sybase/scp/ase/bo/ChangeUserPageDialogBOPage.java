/*
 * Shows a list of users in a one-column table and lets the user pick one, with OK, Cancel and
 * Properties buttons. OK and Cancel go straight to the parent dialog. Properties looks up the
 * selected name in a freshly opened container and opens its properties. The lookup goes through
 * logins under a server when status is true, or through users under a database when it is false. A
 * selection listener enables OK and Properties only while a row is selected. getSelectedRow and
 * needTransfer report the choice.
 */
package sybase.scp.ase.bo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellRenderer;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.LoginsCtrVSO;
import sybase.scp.ase.so.ServerVSO;
import sybase.scp.ase.so.UsersCtrVSO;

class ChangeUserPageDialogBOPage extends ASBOPageBase implements ActionListener
{
    
    JButton okButton;
    
    JButton cancelButton;
    
    JButton _properties;
    
    private JLabel jlabel_1;
    
    private JCheckBox checkboxTransfer;
    
    private JScrollPane jscrollpane;
    
    JTable table;
    
    private ContainerViewBO CV;
    
    VSOBase vso;
    
    sctBaseProvider sctProvider;
    
    sctBaseContainer parentContainer;
    
    boolean status;
    
    /**
     * The status flag does two jobs: it shows or hides the transfer checkbox, and it picks which
     * branch the Properties button takes.
     */
    public ChangeUserPageDialogBOPage(String title, BOTabDialogBase parentDialog, Vector userlist, boolean status, VSOBase vso, sctBaseProvider sctProvider, sctBaseContainer parentContainer) throws Exception
    {
        super(parentDialog, "dlg.ChangeUserDialog", title);
        this.vso = vso;
        this.sctProvider = sctProvider;
        this.parentContainer = parentContainer;
        this.status = status;
        // Widgets are found by name in the layout that the super constructor loads from
        // "dlg.ChangeUserDialog", so these lookups depend on that call having run first.
        jlabel_1 = (JLabel) getField(super._jlayout, "jlabel_1") ;
        checkboxTransfer = (JCheckBox) getField(super._jlayout, "checkboxTransfer") ;
        jscrollpane = (JScrollPane) getField(super._jlayout, "jscrollpane") ;
        _properties = (JButton) getField(super._jlayout, "jcb_properties") ;
        checkboxTransfer.setVisible(status);
        MessageText.getString("MSG_CHOOSE_USER_FOR_CREATOR");
        okButton = (JButton) getField(super._jlayout, "okButton") ;
        okButton.addActionListener(this);
        cancelButton = (JButton) getField(super._jlayout, "cancelButton") ;
        cancelButton.addActionListener(this);
        _properties.addActionListener(this);
        Vector vector1 = new Vector();
        vector1.addElement(MessageText.getString("DISP_NAME_TEXT"));
        // The model takes the single heading and the caller's user list as its rows, so row
        // indexes in the table match positions in userlist.
        JLabelTableModel tableModel1 = new JLabelTableModel(vector1, userlist);
        table = new JTable(tableModel1);
        TableCellRenderer tableCellRenderer = new MyCellRenderer();
        // The renderer is registered for the JLabel class, so it applies to any column whose model
        // reports JLabel as its class.
        table.setDefaultRenderer(new JLabel().getClass(), tableCellRenderer);
        jscrollpane.getViewport().add(table);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Nothing is selected yet, so Properties starts disabled here and OK is disabled at the
        // end of the constructor; the listener below toggles both together from then on.
        _properties.setEnabled(false);
        TableSelectionListener listSelectionListener = new TableSelectionListener()
        {
            public void deSelectAction()
            {
                okButton.setEnabled(false);
                _properties.setEnabled(false);
            }
            
            public void selectAction()
            {
                okButton.setEnabled(true);
                _properties.setEnabled(true);
            }
        };
        table.getSelectionModel().addListSelectionListener( listSelectionListener);
        okButton.setEnabled(false);
    }
    
    public void actionPerformed(ActionEvent actionEvent)
    {
        actionEvent.getSource();
        if( actionEvent.getSource() == okButton )
        {
            super.parentDialog.onOk();
        }
        else if( actionEvent.getSource() == cancelButton )
        {
            super.parentDialog.onCancel();
        }
        else if( actionEvent.getSource() == _properties  )
        {
            try
            {
                CV = new ContainerViewBO();
                ServerVSO serverVSO;
                // Single selection mode means this array holds at most one index; when it is empty
                // the loop does nothing.
                int arr[] = table.getSelectedRows();
                UserBO userBO;
                LoginBO loginBO;
                for(int i=0; i<arr.length; i++)
                {
                    JTable jTable1 = table;
                    // Column 0 holds the name that is passed to getSelectedItemProperties for the
                    // lookup.
                    String obj1 =  (String) jTable1.getModel().getValueAt(arr[i],0);
                    if(status)
                    {
                        // The server is taken as the grandparent of vso; if it is some other type,
                        // the ClassCastException goes to the catch below and is shown to the user.
                        serverVSO = (ServerVSO)vso.getVSOforParent().getVSOforParent();
                        // A new logins container is opened, then wrapped in a LoginsCtrBO and
                        // opened too, so the name is looked up against a freshly loaded list.
                        VSOBaseContainer ocr = new LoginsCtrVSO(MessageText.getString("DNAME_LOGINS"),serverVSO);
                        ocr.open(0);
                        LoginsCtrBO lcr = new LoginsCtrBO(sctProvider, parentContainer,ocr);
                        lcr.Open(0);
                        // A null result means no entry matched the name, and nothing is shown;
                        // 1101 is the same command number that CheckConstraintBO treats as
                        // Properties.
                        loginBO = (LoginBO)CV.getSelectedItemProperties(lcr, obj1);
                        if(loginBO!=null)
                            loginBO.OnCommand(1101, lcr);
                    }
                    else
                    {
                        // In the user branch the grandparent of vso must be a DatabaseVSO, and a
                        // users container is built under it.
                        DatabaseVSO dbVSO =(DatabaseVSO)vso.getVSOforParent().getVSOforParent();
                        VSOBaseContainer ocr = new UsersCtrVSO(MessageText.getString("DNAME_LOGINS"),dbVSO);
                        ocr.open(0);
                        UsersCtrBO lcr = new UsersCtrBO(sctProvider, parentContainer,ocr);
                        lcr.Open(0);
                        userBO = (UserBO)CV.getSelectedItemProperties(lcr,obj1);
                        if(userBO!=null)   
                            userBO.OnCommand(1101, lcr);
                    }
                }
            }
            catch(Exception exception)
            {
                // Any failure in the lookup or in opening properties is reported against the
                // parent dialog's frame instead of being thrown.
                Utils.displayExceptions(exception, super.parentDialog.getFrame());
            }
        }
    }
    
    /**
     * Returns -1 when no row is selected, which JTable reports as its value for no selection.
     */
    public int getSelectedRow()
    {
        return table.getSelectedRow();
    }
    
    public boolean needTransfer()
    {
        return checkboxTransfer.isSelected();
    }
}
