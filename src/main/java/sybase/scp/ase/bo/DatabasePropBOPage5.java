/*
 * Shows twelve database option checkboxes on one tab of a property dialog, fills them from the
 * dialog's DatabaseVSO and writes back only the options the user changed. The constructor finds
 * each box by name in the page layout and listens to all of them, so any click enables the apply
 * button. onInitDialog must run first: it stores each option in an orig field, selects the box to
 * match, locks every box for the master database and marks the page initialized. onOk then
 * compares each box with its orig field, calls SetOption for each difference and moves the orig
 * field to the new state, returning false when a write fails.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;

import javax.swing.JCheckBox;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;

class DatabasePropBOPage5 extends ASBOPageBase implements ActionListener
{
    // UI elements of page 5 options
    private JCheckBox          jcheckAllowBulkCopy;
    private JCheckBox          jcheckTruncLogOnChkPnt;
    private JCheckBox          jcheckChkPtOnRecv;
    private JCheckBox          jcheckAbortTrans;
    private JCheckBox          jcheckFreeSpaceAccounting;
    private JCheckBox          jcheckAllowNulls;
    private JCheckBox          jcheckReadOnly;
    private JCheckBox          jcheckOnlyUsebyOwner;
    private JCheckBox          jcheckSingUserMode;
    private JCheckBox          jcheckDDLInTran;
    private JCheckBox          jcheckAutoIdentity;
    private JCheckBox          jcheckbAllowIdentity;

    // member variables to store the original values of the changable fields
    private boolean origAllowBulkCopy;
    private boolean origTruncLogOnChkPnt;
    private boolean origChkPtOnRecv;
    private boolean origAbortTrans;
    private boolean origFreeSpaceAccounting;
    private boolean origAllowNulls;
    private boolean origReadOnly;
    private boolean origOnlyUsebyOwner;
    private boolean origSingUserMode;
    private boolean origDDLInTran;
    private boolean origAutoIdentity;
    private boolean origbAllowIdentity;

    /*
      * Construct page 5 of the database property dialog and
      * parses the XML for the GUI layout from the resource.
      */
    public DatabasePropBOPage5
    (
            BOTabDialogBase d
    )
            throws SCException
    {
        // The base constructor receives the layout resource name and the localized tab title; the
        // getField lookups below read _jlayout from the base class and cast each named component
        // to JCheckBox, so each name here must match a checkbox in that layout.
        super( d, "prop.DBPropGOPage5" , MessageText.getString("MSG_OPTIONS"));

        //options check box
        this.jcheckAllowBulkCopy = 
                (JCheckBox)getField( _jlayout, "jcheckAllowBulkCopy" );
        this.jcheckTruncLogOnChkPnt = 
            (JCheckBox)getField( _jlayout, "jcheckTruncLogOnChkPnt" );
        this.jcheckChkPtOnRecv = 
            (JCheckBox)getField( _jlayout, "jcheckChkPtOnRecv" );
        this.jcheckAbortTrans = 
            (JCheckBox)getField( _jlayout, "jcheckAbortTrans" );
        this.jcheckFreeSpaceAccounting = 
            (JCheckBox)getField( _jlayout, "jcheckFreeSpaceAccounting" );
        this.jcheckAllowNulls = 
            (JCheckBox)getField( _jlayout, "jcheckAllowNulls" );
        this.jcheckReadOnly = 
            (JCheckBox)getField( _jlayout, "jcheckReadOnly" );
        this.jcheckOnlyUsebyOwner = 
            (JCheckBox)getField( _jlayout, "jcheckOnlyUsebyOwner" );
        this.jcheckSingUserMode = 
            (JCheckBox)getField( _jlayout, "jcheckSingUserMode" );
        this.jcheckDDLInTran= 
            (JCheckBox)getField( _jlayout, "jcheckDDLInTran" );
        this.jcheckAutoIdentity= 
            (JCheckBox)getField( _jlayout, "jcheckAutoIdentity" );
        this.jcheckbAllowIdentity= 
            (JCheckBox)getField( _jlayout, "jcheckbAllowIdentity" );

        // add the component listeners.
        this.jcheckAllowBulkCopy.addActionListener( this );
        // All twelve boxes share this page as listener, so actionPerformed cannot tell which box
        // fired and treats every click alike.
        this.jcheckTruncLogOnChkPnt.addActionListener( this );
        this.jcheckChkPtOnRecv.addActionListener( this );
        this.jcheckAbortTrans.addActionListener( this );
        this.jcheckFreeSpaceAccounting.addActionListener( this );
        this.jcheckAllowNulls.addActionListener( this );
        this.jcheckReadOnly.addActionListener( this );
        this.jcheckOnlyUsebyOwner.addActionListener( this );
        this.jcheckSingUserMode.addActionListener( this );
        this.jcheckDDLInTran.addActionListener( this );
        this.jcheckAutoIdentity.addActionListener( this );
        this.jcheckbAllowIdentity.addActionListener( this );
    }

    /**
     * Java runs field initializers right after the super constructor returns and before the
     * lookups above, so parentDialog must already be set by the base class; the cast ties this
     * page to dialogs whose VSO is a DatabaseVSO.
     */
    private DatabaseVSO vso = ( DatabaseVSO )this.parentDialog.getVSO();

    /**
     * Enable the apply button when an option is changed.
     **/
    public void actionPerformed( ActionEvent evt )
    {
        // A click that puts a box back to its loaded state still enables apply; onOk then finds no
        // difference and writes nothing for that option.
        enableApplyButton( true );
    }
    /**
     * Initialize the UI components.
     **/
    public void onInitDialog()
    {
        // Set the values for the CheckBoxes
        origAllowBulkCopy = vso.GetOption( new String( "DB_OP_ALLOW_BULK" ) );
        // The orig value is taken before the box is set, so it records the database state that
        // onOk later compares against; each following pair repeats this for one option key.
        jcheckAllowBulkCopy.setSelected( origAllowBulkCopy );

        origTruncLogOnChkPnt = vso.GetOption( 
                new String( "DB_OP_TRUNCATE_LOG" ) );
        jcheckTruncLogOnChkPnt.setSelected( origTruncLogOnChkPnt );

        origChkPtOnRecv = vso.GetOption( new String( "DB_OP_NO_CHECKPOINT" ) );
        jcheckChkPtOnRecv.setSelected( origChkPtOnRecv );

        origAbortTrans = vso.GetOption( new String( "DB_OP_ABORT_ON_FULL" ) );
        jcheckAbortTrans.setSelected( origAbortTrans );

        origFreeSpaceAccounting = vso.GetOption( new String( "DB_OP_FREE_SPACE" ) );
        jcheckFreeSpaceAccounting.setSelected( origFreeSpaceAccounting );

        origAllowNulls = vso.GetOption( new String( "DB_OP_ALLOW_NULLS" ) );
        jcheckAllowNulls.setSelected( origAllowNulls );

        origReadOnly = vso.GetOption( new String( "DB_OP_READ_ONLY" ) );
        jcheckReadOnly.setSelected( origReadOnly );

        origOnlyUsebyOwner = vso.GetOption( new String( "DB_OP_DBO_ONLY" ) );
        jcheckOnlyUsebyOwner.setSelected( origOnlyUsebyOwner );

        origSingUserMode = vso.GetOption( new String( "DB_OP_SINGLE_USER" ) );
        jcheckSingUserMode.setSelected( origSingUserMode );

        origDDLInTran = vso.GetOption( new String( "DB_OP_DDL_IN_TRAN" ) );
        jcheckDDLInTran.setSelected( origDDLInTran );

        origAutoIdentity = vso.GetOption( new String( "DB_OP_AUTO_IDENTITY" ) );
        jcheckAutoIdentity.setSelected( origAutoIdentity );

        origbAllowIdentity = vso.GetOption( new String( "DB_OP_ADD_IDENTITY" ) );
        jcheckbAllowIdentity.setSelected( origbAllowIdentity );

        // For master the boxes still show the loaded values but cannot be clicked, and onOk
        // returns before any write, so master options are read-only on this page.
        if( vso.isMaster() )
        {
            jcheckAllowBulkCopy.setEnabled( false );
            jcheckTruncLogOnChkPnt.setEnabled( false );
            jcheckChkPtOnRecv.setEnabled( false );
            jcheckAbortTrans.setEnabled( false );
            jcheckFreeSpaceAccounting.setEnabled( false );
            jcheckAllowNulls.setEnabled( false );
            jcheckReadOnly.setEnabled( false );
            jcheckOnlyUsebyOwner.setEnabled( false );
            jcheckSingUserMode.setEnabled( false );
            jcheckDDLInTran.setEnabled( false );
            jcheckAutoIdentity.setEnabled( false );
            jcheckbAllowIdentity.setEnabled( false );
        } // end if( vso.isMaster() )

        // Reached only after all twelve GetOption calls return; if one of them throws, this line
        // is skipped and onOk returns without writing.
        setInitOK( true );
    } // end onInitDialog

    /**
     * Apply the changed options to the database.
     **/
    public boolean onOk()
    {
        // Without a completed onInitDialog the orig fields still hold their default false, so
        // comparing them with the boxes could send options the user never touched; returning true
        // lets the dialog close without writing.
        if ( !getInitOK())
            return( true );

        try
        {
            // the options of master can't be changed
            if( vso.isMaster() )
                return( true );

            // Each block writes only a changed option and then moves its baseline. Example: orig
            // false, box now checked, so SetOption is called with true and orig becomes true; a
            // second OK with no further click finds them equal and sends nothing.
            if( origAllowBulkCopy != jcheckAllowBulkCopy.isSelected() )
            {
                vso.SetOption( new String( "DB_OP_ALLOW_BULK" ), jcheckAllowBulkCopy.isSelected());
                origAllowBulkCopy = jcheckAllowBulkCopy.isSelected();
            }

            // Writes happen one option at a time in this order; if a SetOption call throws, the
            // options already written stay applied with their baselines updated, while the failing
            // one and those after it keep their old baselines and are sent again on the next OK.
            if( origTruncLogOnChkPnt != jcheckTruncLogOnChkPnt.isSelected() )
            {
                vso.SetOption( new String( "DB_OP_TRUNCATE_LOG" ), jcheckTruncLogOnChkPnt.isSelected());
                origTruncLogOnChkPnt = jcheckTruncLogOnChkPnt.isSelected();
            }

            if( origChkPtOnRecv != jcheckChkPtOnRecv.isSelected() )
            {
                // the option is set to the inverse of the checkbox
                vso.SetOption( new String( "DB_OP_NO_CHECKPOINT" ), !jcheckChkPtOnRecv.isSelected());
                origChkPtOnRecv = jcheckChkPtOnRecv.isSelected();
            }

            if( origAbortTrans != jcheckAbortTrans.isSelected() )
            {
                vso.SetOption( new String( "DB_OP_ABORT_ON_FULL" ), jcheckAbortTrans.isSelected());
                origAbortTrans = jcheckAbortTrans.isSelected();
            }

            if( origFreeSpaceAccounting != jcheckFreeSpaceAccounting.isSelected())
            {
                // the option is set to the inverse of the checkbox
                vso.SetOption( new String( "DB_OP_FREE_SPACE" ), !jcheckFreeSpaceAccounting.isSelected());
                origFreeSpaceAccounting = jcheckFreeSpaceAccounting.isSelected();
            }

            if( origAllowNulls != jcheckAllowNulls.isSelected() )
            {
                vso.SetOption( new String( "DB_OP_ALLOW_NULLS" ), jcheckAllowNulls.isSelected());
                origAllowNulls = jcheckAllowNulls.isSelected();
            }

            if( origReadOnly != jcheckReadOnly.isSelected())
            {
                vso.SetOption( new String( "DB_OP_READ_ONLY" ), jcheckReadOnly.isSelected());
                origReadOnly = jcheckReadOnly.isSelected();
            }

            if( origOnlyUsebyOwner != jcheckOnlyUsebyOwner.isSelected() )
            {
                vso.SetOption( new String( "DB_OP_DBO_ONLY" ), jcheckOnlyUsebyOwner.isSelected());
                origOnlyUsebyOwner = jcheckOnlyUsebyOwner.isSelected();
            }

            if( origSingUserMode != jcheckSingUserMode.isSelected() )
            {
                vso.SetOption( new String( "DB_OP_SINGLE_USER" ), jcheckSingUserMode.isSelected());
                origSingUserMode = jcheckSingUserMode.isSelected();
            }

            if( origDDLInTran != jcheckDDLInTran.isSelected() )
            {
                vso.SetOption( new String( "DB_OP_DDL_IN_TRAN" ), jcheckDDLInTran.isSelected());
                origDDLInTran = jcheckDDLInTran.isSelected();
            }

            if( origAutoIdentity != jcheckAutoIdentity.isSelected() )
            {
                vso.SetOption( new String( "DB_OP_AUTO_IDENTITY" ), jcheckAutoIdentity.isSelected());
                origAutoIdentity = jcheckAutoIdentity.isSelected();
            }

            if( origbAllowIdentity != jcheckbAllowIdentity.isSelected() )
            {
                vso.SetOption( new String( "DB_OP_ADD_IDENTITY" ), jcheckbAllowIdentity.isSelected());
                origbAllowIdentity = jcheckbAllowIdentity.isSelected();
            }	
            return( true );
        }
        catch( SQLException e )
        {
            // A SQLException from a write is shown to the user in a dialog over a new Frame, while
            // any other exception is only logged at level 2; both fall through to return false.
            Utils.displayExceptions( e, new Frame() );
        } // catch( SQLException e )
        catch( Exception e )
        {
            LogFile.println( MessageText.toString( e ), 2 );
        } // catch( Exception e )

        // False is returned only after a caught exception; every path through the try that does
        // not throw returns true.
        return( false );
    } // end onOk

} // end class DatabasePropBOPage5
