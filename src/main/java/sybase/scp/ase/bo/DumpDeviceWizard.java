/*
 * Runs a three-page wizard that adds a dump device beneath a parent container. init builds a
 * DumpDeviceVSO from a class-wide counter and the parent item's VSO, then creates the three pages
 * with one shared image, initializes the dialog, adds the pages in order and renders it. When the
 * user finishes, onWizardFinish first runs the base class's finish step, then creates the device
 * through the VSO and notifies the parent container. Any exception is logged or displayed, not
 * rethrown.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DumpDeviceVSO;

public class DumpDeviceWizard
    extends ASBOTabDialogBase
{
    private sctBaseContainer _parentCtr;

    /**
     * Shared by every wizard instance and advanced once per init call, even when the wizard is
     * later cancelled or creation fails.
     */
    private static int _numDumpDevicesCreated = 0;

    public DumpDeviceWizard(Frame parentViewFrame, boolean modal, sctBaseContainer parentCtr)
    {
        super(parentViewFrame, modal, 1);

        _parentCtr = parentCtr;
    }

    public void init(String title)
    {
        try
        {
            // Post-increment: the first wizard gets "0" and leaves the counter at 1.
            String devNumber = String.valueOf(_numDumpDevicesCreated ++);

            // Must run before the pages are built, because DumpDeviceWizBOPage3 reads the dialog's
            // VSO in its field initializer; the parent container must also be an sctBaseItem.
            setVSO(new DumpDeviceVSO(devNumber, ((sctBaseItem)_parentCtr).getVSO()));

            Image image = MessageText.getImage( getFrame(), "IMG_DUMP_DEVICE_WIZ" );

            ASBOPageBase mainPage = new DumpDeviceWizBOPage1( this, image );
            DumpDeviceWizBOPage2 bPage2 = new DumpDeviceWizBOPage2(this, image );
            DumpDeviceWizBOPage3 bPage3 = new DumpDeviceWizBOPage3(this, image);

            initialize( title );

            addBOPage( mainPage );
            addBOPage( bPage2 );
            addBOPage( bPage3 );
            // The wizard's buttons take the layout reported by the first page.
            setWizardButtonLayout( mainPage, mainPage.getWizardButtonLayout() );

            render();

        }
        catch( Exception ex )
        {
            LogFile.println( ex.getLocalizedMessage() );

            Utils.displayExceptions( ex, getFrame() );
        }
    }


    /*------------------------------------------------------------------------*
     *  Called when the wizard finishes: creates the dump device through the
     *  VSO and refreshes the parent container.
     *------------------------------------------------------------------------*/
    public boolean onWizardFinish()
    {
        // First do what our base class would do.
        if ( false == super.onWizardFinish() )
            return false;  // we failed

        // Want to call create method in the vso
        try
        {
            // If create throws, the error is shown, false is returned and the parent is not
            // notified.
            getVSO().create();

            ((sctBaseItem)_parentCtr).OnNotify( 0, _parentCtr );

        }
        catch( Exception ex )
        {
            Utils.displayExceptions( ex, getFrame() );

            return false;
        }

        return true;
    }
} // end DumpDeviceWizard
