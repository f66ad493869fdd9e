/*
 * Shows and edits the general properties of an existing check constraint. The constructor binds
 * the layout's controls, fills them from the dialog's CheckConstraintVSO, shows the constraint's
 * expression read-only, and then listens for edits to the name field. Edits only enable the Apply
 * button. onOk works out again whether the name really differs from the VSO. If it does, it
 * validates the new name, renames the constraint through the VSO, and only after that stores the
 * new name back into the VSO.
 */
package sybase.scp.ase.bo;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.CheckConstraintVSO;

class CheckConstraintPropBOPage1 extends ASBOPageBase {

    // page layout is "prop.ConstraintPropGOPage1"
    public CheckConstraintPropBOPage1(BOTabDialogBase parentDialog) throws SCException
    {
        super(parentDialog, "prop.ConstraintPropGOPage1",
              MessageText.getString("MSG_GENERAL"));

        // get controls needed
        jType = (JLabel)getField(_jlayout,
                                 "jType");      
        jCreator = (JLabel)getField(_jlayout,
                                    "jCreator");      
        jCreationDate = (JLabel)getField(_jlayout,
                                         "jCreationDate");      
        jtextConstraintName = (JTextField)getField(_jlayout,
                                                   "jtextConstraintName"); 
        jscrollp_2 = (JScrollPane)getField(_jlayout,
                                           "jscrollp_2");

        // use vso to set into controls
        jtextConstraintName.setText (vso.getCheckConstraintName());
        jCreator.setText(vso.getCreator());
        jCreationDate.setText(vso.getCreationDate());
        jType.setText(MessageText.getString("DNAME_CHECKCONSTRAINTS"));
        // to turn on watching for modification
        jtextConstraintName.getDocument().addDocumentListener(this);
        setExpression();
    }

    private void checkForModified()
    {
        try {
            // The comparison is exact and case-sensitive: changing "Chk1" to "chk1" counts as
            // modified, while retyping the original name counts as unmodified.
            if (vso.getCheckConstraintName().compareTo(jtextConstraintName.getText()) == 0)
                setModified (false);
            else
                setModified (true);
        } catch (Exception e)
        {
            Utils.displayExceptions(e, parentDialog.getFrame());
        }
    }
    
    public boolean onOk()
    {
        try {
            checkForModified();
            if (isModified())
            { 
                // check if the constraint name is invalid
                if (!vso.isValidName(jtextConstraintName.getText()))
                    return false;

                // rename the constraint here
                if (!vso.reName(((VSOBase)vso).getDisplayName(),
                                jtextConstraintName.getText()))
                    return false; 
                // rename is succeeded, set info into vso
                ((VSOBase)vso).setName (jtextConstraintName.getText());
                vso.setCheckConstraintName(jtextConstraintName.getText());
            }
        } catch (Exception e) {
            Utils.displayExceptions(e, parentDialog.getFrame());
            return false;
        }
        return true;
    }

    public void setExpression() {
        // Each call puts a fresh non-editable text area into the scroll pane's view, so the
        // expression cannot be changed on this page.
        JTextArea textArea = new JTextArea(vso.getExpression());       
        textArea.setEditable(false);       
        jscrollp_2.getViewport().setView(textArea);      
    }
    
    public void textValueChanged()
    {
        // Any keystroke enables Apply, even one that restores the original name; onOk decides
        // whether anything actually changed.
        enableApplyButton(true);
    }
    
    // -----------GUI fields------------------------
    private JTextField jtextConstraintName; 
    private JLabel jType;      
    private JLabel jCreator;      
    private JLabel jCreationDate;
    private JScrollPane jscrollp_2;   

    // -------businessobject specific---------------
    private CheckConstraintVSO vso = (CheckConstraintVSO)parentDialog.getVSO();
}
