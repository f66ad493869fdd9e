/*
 * Runs a three-page wizard that collects restore settings, builds a load database or load
 * transaction statement from SQL resource-bundle fragments, executes it and opens the text
 * returned by that execution in an SQL editor window. On finish, GetBackupRestoreCommand asks page
 * 2 which kind of load to build; the statement starts with the database name, then
 * CreateStripeCommand adds one device clause per row of page 3's table and CreateWithCommand adds
 * the rewind and file options from page 4. Execution is skipped, with a warning, while a dump or
 * load is in progress.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.editor.EditorComponent;
import sybase.scf.editor.EditorListener;
import sybase.scf.editor.EditorViewer;
import sybase.scf.so.VSOBase;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLLanguage;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ASResultSet;
import sybase.scp.ase.so.DatabaseVSO;

/**
 * The class provides the DataBase restore wizard definition.
 */

public class DatabaseRestoreWizard extends ASBOTabDialogBase implements EditorListener
{
    private sctBaseContainer _parentCtr;
    private DatabaseVSO      _dbvso;
    private SQLResourceBundle _res = 
        SQLResourceBundle.getSQLBundle( "" );

    public DatabaseRestoreWizard( Frame frame, boolean modal, 
            sctBaseContainer provider, DatabaseVSO  dbvso )
    {
        super( frame, modal, 1 );
        _parentCtr = provider;
        _dbvso = dbvso;
    }

    private String CreateRestoreCommand() throws Exception
    {
        String command = "";

        //get the base part like load database <dbname>
        command += GetBackupRestoreCommand();

        return command;
    }

    private String CreateStripeCommand()
    {
        int i = 0;
        String command = "";

        //get the table model of the dump devices
        JLabelTableModel     dm = 
            ( ( DBRestoreWizGOPage3 )getPage( 2 ) ).getTableModel();

        boolean first = true;
        for( i = 0 ; i < dm.getRowCount() ; i++ )
        {
            Vector val = dm.getRow( i );
            String dD = ( String )val.elementAt( 4 );
            String dumpdevice = _res.getString( 
                    "DD_BACKUP_DUMPSTR", dD );
            // The first device has no prefix and every later one is preceded by the
            // DD_BACKUP_STRIPON fragment, so rows dev1 and dev2 give DUMPSTR(dev1) followed by
            // STRIPON and DUMPSTR(dev2).
            if( first )
            {
                command += dumpdevice;
                first = false;
            }
            else
            {
                command += _res.getString( "DD_BACKUP_STRIPON" ) + 
                        dumpdevice;
            }

            //append the "at server"
            if( !( ( Boolean )val.elementAt( 2 ) ).booleanValue() 
                && ( ( Boolean )val.elementAt( 3 ) ).booleanValue() )
            {
                //add the Server Name 
                String serverName = ( ( JLabel )val.elementAt( 0 ) ).getText();
                command += _res.getString( "DD_BACKUP_ATSERVER" ) +serverName;
            }

            String condition = "";
            boolean needSplit = false;
            String volume = ( String )val.elementAt( 5 );
            // An empty volume or block size adds nothing; when both are set they are joined by a
            // comma, e.g. volume v1 and block size 2048 give the VOLUMN fragment plus v1, a comma,
            // then the BLOCKSIZE fragment plus 2048.
            if( volume.length() > 0 )
            {
                condition +=_res.getString( "DD_BACKUP_VOLUMN" )+ volume;
                needSplit = true;
            }
            String blockSize = ( String )val.elementAt( 6 );
            if( blockSize.length() > 0 )
            {
                if( needSplit )
                    condition += ", ";
                condition += _res.getString( "DD_BACKUP_BLOCKSIZE" ) + blockSize;
                needSplit = true;
            }
            if( (condition != null) && (condition.length() > 0) )
                command += condition;
        }

        return( command );
    }

    private String CreateWithCommand( boolean noUseOption )
    {
        String command = "";
        DBRestoreWizGOPage4 page4 = 
            ( DBRestoreWizGOPage4 )getPage( 3 );

        // True starts a new option list with the DD_BACKUP_WITH fragment, false continues one with
        // a comma; both callers pass true.
        if( noUseOption )
            command += _res.getString( "DD_BACKUP_WITH" );
        else
            command += ", ";

        // Exactly one of the rewind or norewind fragments is always added, while the file option
        // follows only for a non-empty dump name.
        if( page4.PerformRewind() )
            command += _res.getString( "DD_BACKUP_REWIND" );
        else
            command +=  _res.getString( "DD_BACKUP_NOREWIND" );

        String dumpname = page4.getDumpName();
        if( dumpname.length() > 0 )
            command +=  ", " + _res.getString( 
                    "DD_BACKUP_FILE" ) +dumpname;
        
        return( command );
    }

    private String GetBackupRestoreCommand() throws Exception
    {
        String command = "";
        String sp = "";

        DBRestoreWizGOPage2 page2 = 
             ( DBRestoreWizGOPage2 )getPage( 1 );

        _dbvso. useMASTER();

        //if act on database
        if( page2.ActOnDatabase() )
        {
            sp += GetDbRestoreCommand();
        }
        else
        {
            sp += GetTlogRestoreCommand();
        }

        boolean needExecute = false;

        //tempdb is not checked for a dump or load in progress
        if(!((VSOBase)_dbvso).getName().equals( "tempdb" ) && 
            _dbvso.IsDumpOrLoadInProgress() )
        {
            // inform user that load in progress, so stop here
            JOptionPane.showMessageDialog(new Frame(), 
                    ( ( VSOBase )_dbvso ).getName() +
                    MessageText.getString( "MSG_SYB_DUMPLOAD_IN_PROGRESS" ),
                    MessageText.getString( "MSG_WARNING" ),
                    JOptionPane. WARNING_MESSAGE);
        }
        else
        {
            needExecute = true;
        }

        if( needExecute )
        {
            ASConnection conn  = ( ASConnection )( ( VSOBase )_dbvso ).
                getConnection();
            ASResultSet rs = new ASResultSet( conn );
            // The SQL built in sp is run on the VSO's connection, and it is the value returned by
            // executeSPWithoutResultSet, not sp itself, that becomes the text shown in the editor.
            command += rs.executeSPWithoutResultSet( sp );
        }

        return command;
    }

    private String GetDbRestoreCommand()
    {
        String command = _res.getString( 
                "DD_LOAD_DATABASE", ( ( VSOBase )_dbvso ).getName() );

        command += CreateStripeCommand();

        command += CreateWithCommand( true );

        return command;
    }

    private String GetTlogRestoreCommand()
    {
        String command = "";

        command = _res.getString( "DD_LOAD_TRANSACTION", ( ( VSOBase )_dbvso ).getName() );

        command += CreateStripeCommand();

        command += CreateWithCommand( true );

        return( command );
    }

    public void executeScript( EventObject evt ) throws Exception
    {
    }

    public sctBaseContainer getParentCtr()
    {
        return( _parentCtr );
    }

    public void init( String title )
    {
        try
        {
            this.setVSO( this._dbvso );

            //all pages use this image
            Image image = 
                MessageText.getImage( getFrame(), "IMG_NEW_LOGIN_WIZ" );

            DBRestoreWizGOPage2 page2 = new DBRestoreWizGOPage2( this, image );
            DBRestoreWizGOPage3 page3 = new DBRestoreWizGOPage3( this, image );
            DBRestoreWizGOPage4 page4 = new DBRestoreWizGOPage4( this, image );

            initialize( title );
            addBOPage( page2 );
            addBOPage( page3 );
            addBOPage( page4 );
            render();
        }
        catch( Exception e )
        {
            LogFile.println( e.getLocalizedMessage() );
            Utils.displayExceptions( e, this.getFrame() );
        }
    }

    public void onHelp()
    {
    }

    public boolean onWizardFinish()
    {
        // The base class check runs first; if it rejects the finish, nothing is built or executed.
        if( !super.onWizardFinish() )
            return( false );

        try
        {
            // Building the command also executes it, so by the time the viewer opens the load has
            // already been sent unless a dump or load was in progress.
            String command = "";

            // build the restore command
            command += CreateRestoreCommand();

            //Show the Restore query on the Query window
            String title = MessageText.getString( 
                    "CONTEXT_MENU_BACKUP_TEXT" );

            Image image = 
                MessageText.getImage( getFrame(), 
                        "CONTEXT_MENU_BACKUP_TEXT" );

            EditorViewer jobDialog = new EditorViewer( 
                    null,
                    title,
                    image, 
                    command,
                    new EditorComponent( SQLLanguage.getName() ), 
                    true);

            // The viewer is created with no parent and the command text, and this wizard registers
            // as its editor listener; an exception from building, executing or opening is shown
            // and the method returns false.
            jobDialog.addEditorListener( this );

            return( true );
        }
        catch( Exception e )
        {
            Utils.displayExceptions( e, getFrame() );
        }

        return( false );
    }

} // end DatabaseRestoreWizard
