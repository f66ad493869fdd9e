/*
 * Shows the General tab of the foreign-key properties dialog: the constructor fills the fields
 * from the dialog's ForeignKeyVSO, and onOk renames the key when the name field differs from the
 * stored name. checkForModified sets the page's modified flag, which onOk reads before it
 * validates and renames.
 */
package sybase.scp.ase.bo;

import javax.swing.JLabel;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ForeignKeyVSO;

/***************************************************************************
 * Adv. Properties dialog for Foreign-Keys, page 1 (General)
 ***************************************************************************/
class ForeignKeyPropBOPage1 extends ASBOPageBase 
{
    private JTextField jtextforeignkeyname;
    private JLabel jType;
    private JLabel jlabelcreator;
    private JLabel jlabelcreationdate;
    private JLabel jlabeltable;

    /**
     * Field initializers run after the superclass constructor returns, so parentDialog must
     * already hold this dialog's VSO at that point.
     */
    private ForeignKeyVSO   vso = (ForeignKeyVSO)parentDialog.getVSO();
    
    public ForeignKeyPropBOPage1(BOTabDialogBase parent)
                throws SCException {
        super(parent,"prop.ForeignKeyPropGOPage1",
            MessageText.getString("MSG_GENERAL"));

	jtextforeignkeyname = (JTextField) getField(_jlayout,
                                        "jtextforeignkeyname");

	jType = (JLabel)getField(_jlayout,"jType");
	jlabelcreator = (JLabel)getField(_jlayout,"jlabelcreator");
        jlabelcreationdate = (JLabel)getField(_jlayout,"jlabelcreationdate");
        // The layout names the table label "jlabel_3", not a table-specific name, so the lookup
        // must use that exact key.
        jlabeltable = (JLabel)getField(_jlayout,"jlabel_3");

	jType.setText(MessageText.getString("MSG_FKEY_TYPE"));
       jtextforeignkeyname.setText(vso.getName());
       jtextforeignkeyname.setEditable(false);
       jlabelcreator.setText(vso.getCreator());
       jlabelcreationdate.setText(vso.getCreationDate()); 
       jlabeltable.setText(((VSOBase)vso.getParent()).getName());

       // The listener is added after the fields are filled, so the setText calls above do not fire
       // document events or enable Apply.
       jtextforeignkeyname.getDocument().addDocumentListener(this);
    }

     private void checkForModified() 
     {
            try 
            {
                // compareTo is exact and case-sensitive: a stored name "fk1" and a typed "FK1"
                // give a nonzero result, so the page counts as modified.
                if(vso.getName().compareTo(jtextforeignkeyname.getText()) == 0 
                        
                        )
                {
                    setModified(false);
                }
                else 
                    setModified(true);
            }
            catch (Exception exp) 
            {
                // If comparing throws, the exception is shown and the modified flag keeps its
                // previous value.
                Utils.displayExceptions(exp, parentDialog.getFrame());
            }
  
     }  // checkForModified


    /**
     * Order matters: validate, rename on the server, then update the cached VSO name, so the cache
     * changes only after the rename succeeds. An invalid name, a refused rename or an exception
     * returns false; exceptions are shown.
     */
    public boolean onOk()
    {
        try 
        {
            checkForModified();
            if (isModified() == true) 
            {
                if (!vso.isValidName(jtextforeignkeyname.getText())) 
                {
                    return false;
                }         
                if (!vso.reName(vso.getName(), jtextforeignkeyname.getText())) 
                {
                    return false;
                }
                vso.setName(jtextforeignkeyname.getText());
            }
        }
        catch (Exception exp) 
         {
            Utils.displayExceptions(exp, parentDialog.getFrame());
            return false;
        }
        return true;
    }

    public void textValueChanged() 
    {
        // Any text change enables Apply; whether anything changed is decided later in onOk.
        enableApplyButton(true);
    }
}
