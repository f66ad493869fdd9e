/*
 * Builds the five-tab database property dialog around a given DatabaseVSO and, on OK, lets the
 * base class apply the pages and then notifies the parent container.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.BOException;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scp.ase.so.DatabaseVSO;

public class DatabaseProperties extends ASPropertiesBase
{
    DatabaseVSO         _DatabaseVSO;
    private sctBaseContainer    _parentCtr;

    public DatabaseProperties( Frame frame, boolean modal, 
            sctBaseItem item, DatabaseVSO vso,
            sctBaseContainer parentCtr )
    {
        super( frame, modal, item );
        this._DatabaseVSO = vso;
        this._parentCtr  = parentCtr;
    }

    public void init( String title )
    {
        try
        {
            initialize( title );
            // All five pages are built before any is added, so a failing page constructor leaves
            // the dialog without pages and skips render, with the error shown to the user.
            DatabasePropBOPage1 page1 = new DatabasePropBOPage1( this );
            DatabasePropBOPage2 page2 = new DatabasePropBOPage2( this );
            DatabasePropBOPage3 page3 = new DatabasePropBOPage3( this );
            DatabasePropBOPage4 page4 = new DatabasePropBOPage4( this );
            DatabasePropBOPage5 page5 = new DatabasePropBOPage5( this );
            addBOPage( page1 );
            addBOPage( page2 );
            addBOPage( page3 );
            addBOPage( page4 );
            addBOPage( page5 );
            render();
        }
        catch( Exception e )
        {
            Utils.displayExceptions( e, new Frame( ) );
        }
    }

    public boolean onOk( )
    {
        // The base result is kept but OnNotify runs whatever it is; only a BOException from the
        // notify sets the result to false.
        boolean ret = super.onOk();
        try
        {
            // Notify the parent container, even if nothing was changed
            this._parentCtr.OnNotify( 0, this._parentCtr );
        }
        catch ( BOException e )
        {
            Utils.displayExceptions( e, getFrame() );
            ret = false;
        } // catch ( BOException e )
        return ret;
    }
}
