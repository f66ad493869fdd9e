/*
 * General tab of the user-defined datatype property dialog. It shows the datatype's editable name,
 * a fixed type label and the creator, all taken from the dialog's UserTypeVSO. A button opens a
 * dependencies dialog made from the parent dialog's pages 1 and 2. onOk compares the edited name
 * with the current display name, and only when they differ validates it and renames the datatype
 * through the VSO.
 */
package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.UserTypeVSO;

/**
*
* <p/>
* General Property
*/

class UserTypePropBOPage1 extends ASBOPageBase implements ActionListener
{

    /**
     * Holds the editable name; checkForModified compares it against vso.getDisplayName.
     */
    private JTextField jtextUserDefDataType;
    private JLabel jType;
    private JLabel jCreator;
    private UserTypeVSO vso;
    private JButton jcbDependencies;

    public UserTypePropBOPage1(BOTabDialogBase dlg) throws Exception
    {
        super(dlg, "prop.UserDefDataTypePropGOPage1", MessageText.getString("MSG_GENERAL")); //$NON-NLS-1$ //$NON-NLS-2$
        vso = (UserTypeVSO) parentDialog.getVSO();

		jtextUserDefDataType = (JTextField) getField(_jlayout, "jtextUserDefDataType"); //$NON-NLS-1$
		jType = (JLabel) getField(_jlayout, "jType"); //$NON-NLS-1$
		jCreator = (JLabel) getField(_jlayout, "jCreator"); //$NON-NLS-1$
		jcbDependencies = (JButton) getField(_jlayout, "jcbDependencies"); //$NON-NLS-1$

        jcbDependencies.addActionListener(this);

        // The field is seeded with the current display name, so an untouched field counts as
        // unmodified in onOk.
        jtextUserDefDataType.setText(vso.getDisplayName());
        jCreator.setText(vso.getCreator());
        jType.setText(MessageText.getString("DNAME_USERTYPES"));
    }


    /**
     * Any action enables the apply button. For the dependencies button, a PropDependBOPage is
     * filled with parentDialog.getPage(1) and getPage(2), which UserTypeProperties builds as the
     * two dependency pages, and is titled with the datatype name plus the dependencies text.
     */
    public void actionPerformed(ActionEvent e)
    {
        try
        {
        	enableApplyButton(true);

            if (e.getSource() == jcbDependencies)
            {
                PropDependBOPage ds = new PropDependBOPage(getFrame());
                BOPageBase[] bboArray = new BOPageBase[2];
                bboArray[0] = parentDialog.getPage(1);
                bboArray[1] = parentDialog.getPage(2);
                ds.init(((VSOBase) vso).getName() + " " + MessageText.getString("CONTEXT_MENU_DEPENDENCIES_TEXT"), bboArray);
                // The dialog's window is disposed once init returns.
                BOTabDialogBase show = (BOTabDialogBase) ds;
                ((Dialog) show.getGO()).dispose();
            }

        }
        catch (Exception ex)
        {
            Utils.displayExceptions(ex, getFrame());
        }
    }

    /**
     * Sets the modified flag only when the text differs from the display name, using an exact,
     * case-sensitive compareTo; for example "Udt1" against "udt1" counts as modified.
     */
    private void checkForModified()
    {
        try
        {
            if (vso.getDisplayName().compareTo(jtextUserDefDataType.getText()) == 0)
            {
                setModified(false);
            }
            else
            {
                setModified(true);
            }
        }
        catch (Exception ex)
        {
            Utils.displayExceptions(ex, parentDialog.getFrame());
        }
    }


    /**
     * Returns false when the new name fails isValidName or reName fails. Exceptions are
     * displayed and give false.
     */
    public boolean onOk()
    {
        try
        {
            // Runs first so that isModified reflects the current text. An unchanged name leaves
            // the VSO untouched and falls through to return true.
            checkForModified();
            if (isModified())
            {
                if (vso.isValidName(jtextUserDefDataType.getText()))
                {
                    // reName receives the old and new names; the VSO's own name is updated only
                    // when it reports success, otherwise onOk returns false.
                    if (vso.reName(vso.getDisplayName(), jtextUserDefDataType.getText()))
                    {
                        ((VSOBase) vso).setName(jtextUserDefDataType.getText());
                    }
                    else
                    {
                        return false;

                    }
                }
                else
                {
                    return false;

                }
            }
        }
        catch (Exception e)
        {
            Utils.displayExceptions(e, parentDialog.getFrame());
            return false;
        }
        return true;
    }


    /**
     * Any text change enables the apply button, whether or not the name really differs.
     */
    public void textValueChanged()
    {
        enableApplyButton(true);
    }


}
