/*
 * Shows and edits the general properties of a view inside its properties dialog. The constructor
 * copies the view's display name, owner and creation date from the dialog's ViewVSO into widgets
 * that it looks up by name in the page layout. On OK, the edited name is compared with the stored
 * display name and, if it differs, validated and renamed through the same ViewVSO. The
 * dependencies button opens a separate dialog built from the owning dialog's pages 1 and 2.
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
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ViewVSO;

/**
 * Class View Propertie General Page.
 */

class ViewPropBOPage1 extends ASBOPageBase
   implements ActionListener
{
    //Textfield for accepting view name
    private JTextField  jtextfviewname;

    //Label to display type
    private JLabel      jType;

    //Label to display creator of view
    private JLabel      jlabelcreator;

    //Label to display creation date of view
    private JLabel      jlabelcreationdate;

    //VSOObject of View Page
    private ViewVSO    vso;

    //Button of dependencies
    private JButton jcb_1;

    /**
     * ViewPropBOPage1. Constructor.
     *
     * @param   parentDialog
     *            Parent Dialog of View Propertie General Page
     *
     * @exception   SCException
     *
     * @see sybase.scp.ase.so.ViewVSO
     */

    public ViewPropBOPage1(BOTabDialogBase parentDialog)
        throws SCException
    {
        super(parentDialog,
              "prop.ViewPropGOPage1",
              MessageText.getString("MSG_GENERAL"));

        // The VSO must be fetched before the fields are filled below, because every value shown
        // comes from it and onOk later renames through it.
        vso = (ViewVSO)this.parentDialog.getVSO();

        jtextfviewname =
           (JTextField)getField(super._jlayout, "jtextfviewname");
        jType =
           (JLabel)getField(super._jlayout, "jType");
        jlabelcreator =
           (JLabel)getField(super._jlayout, "jlabelcreator");
        jlabelcreationdate =
           (JLabel)getField(super._jlayout, "jlabelcreationdate");

        jcb_1 = (JButton)getField(super._jlayout, "jcb_1");

        jtextfviewname.setText(vso.getDisplayName());
        jlabelcreator.setText(vso.getOwner());
        jlabelcreationdate.setText(vso.getCreationDate());
        jType.setText(MessageText.getString("DNAME_VIEWS"));

        // Registers this page for edits to the name field, so typing in it can enable Apply.
        jtextfviewname.getDocument().addDocumentListener(this);
        jcb_1.addActionListener(this);

    }


    /**
     * Button listener method to process dependencies,
     *
     * <p>When the user presses the dependencies button, following action takes place:
     *
     * <ul>
     *     <li> Display View Dependencies Dialog
     * </ul>
     *
     * @param   e
     *              ActionEvent
     */
    public void actionPerformed(ActionEvent e)
    {
        try
        {
            // Apply is enabled for every action event, before the source is checked.
            enableApplyButton(true);
            PropDependBOPage PO1;

            if(e.getSource() == jcb_1)
            {
                /** Display View Dependencies Dialog */
                PO1 = new PropDependBOPage(getFrame());
                // The dependency dialog reuses pages 1 and 2 of the owning dialog. In
                // ViewProperties these are new ViewDependBOPage1 and ViewDependBOPage2 instances,
                // and getPage returns null when building one fails.
                BOPageBase pages[] =new BOPageBase[2];
                pages[0] = parentDialog.getPage(1);
                pages[1] = parentDialog.getPage(2);

                PO1.init(vso.getName() + " " +
                         MessageText.getString("CONTEXT_MENU_DEPENDENCIES_TEXT"),
                         pages );

                ((Dialog)PO1.getGO()).dispose();

            }

        }
        catch(Exception ex)
        {
            Utils.displayExceptions(ex, getFrame());
        }


    }

   private void checkForModified()
   {
      try
      {
         // The comparison is exact and case-sensitive, so renaming "Sales" to "sales" counts as a
         // change.
         if(vso.getDisplayName().compareTo(jtextfviewname.getText()) == 0)
            setModified(false);
         else
            setModified(true);
      }
      catch(Exception e)
      {
         Utils.displayExceptions(e, parentDialog.getFrame());
      }
   }

    public boolean onOk()
    {
        try
        {
            // The modified flag is recomputed here rather than trusted. If the user types the
            // original name back, OK does nothing and returns true.
            checkForModified();
            if(!isModified())
            {
               return true;
            }
            else
            {
                // An invalid name or a failed rename returns false before setName runs, so the
                // VSO's name stays as it was.
                if(!vso.isValidName(jtextfviewname.getText()))
                {
                    return false;
                }

                if( !vso.reName(vso.getDisplayName(), jtextfviewname.getText()) )
                {
                    return false;
                }
               // After a successful rename, the qualified name is rebuilt as owner, dot, new name;
               // owner "dbo" and text "v2" give "dbo.v2".
               vso.setName(vso.getOwner() + "." + jtextfviewname.getText());
            }

        }
        catch(Exception e)
        {
           Utils.displayExceptions(e, parentDialog.getFrame());
           return false;
        }

        return true;

    }


  public void textValueChanged()
   {
      enableApplyButton(true);
   }
}
