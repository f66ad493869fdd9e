package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseDeviceVSO;

/**
 * UI wizard for creating a new database device.
 * It provides 4 individual wizard steps in 4 separate 'BOPage' objects.
 * <p>
 * implements: 
 * <ul>
 * <li>4-step wizard for creating a new database device.
 * </ul>
 *<p>
 * requires:
 * <p>
 * sybase.scf.bo.BOTabDialogBase
 * <br>
 * sybase.scp.ase.so.DatabaseDeviceVSO
 * <p>
 *
 * @see sybase.scp.ase.so.DatabaseDeviceVSO
 * @see sybase.scf.bo.BOTabDialogBase
 */

public class DatabaseDeviceWizard extends ASBOTabDialogBase 
{

     private sctBaseContainer _parentCtr;
     /**
      * Shared by every wizard instance, so each init() names its new device VSO from a running
      * count: the first wizard opened gets "0", the next "1", and so on.
      */
     private static int _numDatabaseDevicesCreated = 0;

    /**
     * Constructor for DatabaseDeviceWizard
     */
    public DatabaseDeviceWizard( java.awt.Frame frame, boolean bModelessMode, sctBaseContainer p ) 
	{
        super(frame, bModelessMode, 1);
        _parentCtr = p;
    }

    /**
     * Builds the wizard and shows it. The VSO is created before the pages, and the pages are added
     * in step order. Any failure is logged and shown rather than thrown. The name counter has
     * already advanced even when a later step fails.
     */
    public void init(String wizTitle)
	{
		try
		{
			// create and set the vso
			String dbdName = String.valueOf(_numDatabaseDevicesCreated++);
			// The parent container must also be a sctBaseItem. Otherwise the cast throws, and the
			// exception is reported by the catch below.
			setVSO(new DatabaseDeviceVSO( dbdName, 
							((sctBaseItem)_parentCtr).getVSO()));

			// Load the wizard image from the resource file ( image properties )
        	Image image = MessageText.getImage(getFrame(), "IMG_DD_WIZ");

			// create the wizard pages
            	DatabaseDeviceWizBOPage1 ts1 = new DatabaseDeviceWizBOPage1(this, image);
            	DatabaseDeviceWizBOPage2 ts2 = new DatabaseDeviceWizBOPage2(this, image);
            	DatabaseDeviceWizBOPage3 ts3 = new DatabaseDeviceWizBOPage3(this, image);
            	DatabaseDeviceWizBOPage4 ts4 = new DatabaseDeviceWizBOPage4(this, image);
        
			// initialize the dialog base 
            initialize( wizTitle );
        
			// add each page, in order, to the dialog
            	addBOPage(ts1); 
            	addBOPage(ts2);
            	addBOPage(ts3);
            	addBOPage(ts4);

		// tab & button descriptions
            	setWizardButtonLayout(ts1, ts1.getWizardButtonLayout());

			// render 
            	render();

		}
		catch (Exception ex)
		{
			LogFile.println(ex.getLocalizedMessage());
			Utils.displayExceptions( ex, getFrame() );
		}
	}

    public boolean onWizardFinish() 
	{
        // Nothing is created unless the base wizard accepts the finish.
        if ( !super.onWizardFinish() )
		return false;

		// The parent is notified only after create() succeeds. On failure the error is shown and
		// false is returned.
		try
		{
			// create the new database device
        	getVSO().create();

			// notify parent that data has changed
        	_parentCtr.OnNotify(0, _parentCtr);
			return true;
		}
		catch (Exception ex)
		{
			Utils.displayExceptions( ex, getFrame() );
			return false;
		}
    } 

}
