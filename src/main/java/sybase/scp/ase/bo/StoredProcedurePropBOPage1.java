/*
 * The General tab of the stored procedure property dialog shows the procedure's name, owner,
 * creation date and type from its VSO. The name field can be edited, and onOk renames the
 * procedure when that text differs from the display name. A button opens a dependencies dialog
 * built from pages 1 and 2 of the parent dialog.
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
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.StoredProcedureVSO;

class StoredProcedurePropBOPage1 extends ASBOPageBase implements ActionListener
{
  private JTextField jtextConstraintName;
  private JLabel jType;
  private JLabel jCreator;
  private JLabel jCreationDate;
  private StoredProcedureVSO vso;
  private JButton jcbDependencies;
  private BOTabDialogBase _d;

  public StoredProcedurePropBOPage1( BOTabDialogBase d ) throws Exception
  {
    super( d, "prop.StrPocPropGOPage1", MessageText.getString( "MSG_GENERAL" ) );
    _d = d;

    vso =
      ( StoredProcedureVSO )parentDialog.getVSO();

    jtextConstraintName = ( JTextField )( ( BOPageBase )this ).getField( _jlayout, "jtextConstraintName" );
    jCreator = ( JLabel )( ( BOPageBase )this ).getField( _jlayout, "jCreator" );
    jCreationDate = ( JLabel )( ( BOPageBase )this ).getField( _jlayout, "jCreationDate" );
    jType = ( JLabel )( ( BOPageBase )this ).getField( _jlayout, "jType" );
    jcbDependencies = ( JButton )( ( BOPageBase )this ).getField( _jlayout, "jcbDependencies" );

    jtextConstraintName.setText( vso.getName() );
    jCreator.setText( vso.getOwner() );
    jCreationDate.setText( vso.getCreationDate() );
    jType.setText( MessageText.getString( "MSG_PROC_TYPE" ) );


    // Edits to the name field are reported to this page as document events.
    jtextConstraintName.getDocument().addDocumentListener( this );
    jcbDependencies.addActionListener( this );
  }


  public void actionPerformed( ActionEvent e )
  {
    try
    {
      // Any action, including the dependencies button, enables Apply.
      enableApplyButton( true );

      if ( e.getSource() == jcbDependencies )
      {

        PropDependBOPage p = new PropDependBOPage( getFrame() );
        BOPageBase[] pages = new BOPageBase[2];
        // The dependencies dialog reuses the parent dialog's pages at positions 1 and 2 rather
        // than building new ones.
        pages[0] =
          parentDialog.getPage( 1 );
        pages[1] =
          parentDialog.getPage( 2 );
        p.init(
          vso.getName() + " " +
            MessageText.getString( "CONTEXT_MENU_DEPENDENCIES_TEXT" ),
          pages );
        (( Dialog )p.getGO() ).dispose();
      }

    }
    catch ( Exception ex )
    {
      Utils.displayExceptions( ex, getFrame() );
    }
    return;
  }

  private void checkForModified()
  {
    try
    {

      // Modified means the field text differs from the VSO's display name; equal text clears the
      // flag.
      if ( vso.getDisplayName().compareTo( jtextConstraintName.getText() ) == 0 )
        setModified( false );
      else
        setModified( true );

    }
    catch ( Exception ex )
    {
      Utils.displayExceptions( ex, parentDialog.getFrame() );
    }

  }


  /**
   * Returns false to keep the dialog open when the new name is invalid or the rename fails; after
   * an exception it shows the error and returns false.
   */
  public boolean onOk()
  {
    try
    {
      checkForModified();
      if ( isModified() == true )
      {
        if ( vso.isValidName( jtextConstraintName.getText() ) == false )
          return false;
        else
        {
          // reName gets the current stored name as the old name and the field text as the new one.
          if ( vso.reName( vso.getName(), jtextConstraintName.getText() ) == false )
            return false;
          else
            vso.setName( vso.getDatabaseName() + "." + vso.getOwner() + "." + jtextConstraintName.getText() );
        }
      }

    }
    catch ( Exception er )
    {
      Utils.displayExceptions( er, parentDialog.getFrame() );
      return false;
    }

    return true;
  }


  public void textValueChanged()
  {
    enableApplyButton( true );
  }


}
