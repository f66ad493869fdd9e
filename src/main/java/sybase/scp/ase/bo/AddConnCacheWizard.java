/*
 * Runs a two-page wizard that gathers the settings for a new connection cache, adds the cache
 * under the parent container and then opens the new cache's properties. init must run first,
 * because it sets the dialog's VSO to a fresh EJBCacheVSO tied to the parent container's VSO.
 * onWizardFinish, setSummaryPageInfo and displayProperties all read that VSO back through getVSO.
 * On finish, the VSO goes to the parent's EJBCachesCtrVSO and the grandparent container is
 * notified. displayProperties then looks the cache up by the name held in the VSO.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.config.DuplicateElementException;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBCacheVSO;
import sybase.scp.ase.so.EJBCachesCtrVSO;

/**
 * AddConnectionCacheWizard allows users to add Connection Caches.
 */
public class AddConnCacheWizard extends ASBOTabDialogBase
{
	/**
	 * Container that receives the new cache; every method casts it to sctBaseItem, and its VSO
	 * must be an EJBCachesCtrVSO.
	 */
	private sctBaseContainer                _parentCtr;
    String conncacheName;
	
	/**
	 * Default constructor
	 * @param  parent  parent sctBaseItem.Frame of the wizard
	 */
	public AddConnCacheWizard(Frame parent, boolean      ispage,
							 sctBaseContainer parentCtr)
	{
		super(parent, ispage, 1);
		_parentCtr    = parentCtr;
	}

     /**
      * Reopens the parent's cache container VSO and builds a fresh EJBCachesCtrBO over it, so the
      * lookup sees the cache just added. It then finds the cache by name and sends it command
      * 1101. Any exception is only printed, so onWizardFinish still returns true.
      */
     public void displayProperties() 
        {
		ContainerViewBO obase = new ContainerViewBO();

		try {
                conncacheName = ((EJBCacheVSO)getVSO()).getNewConnCacheName();
                String cname = conncacheName;
                
                EJBCachesCtrVSO ejbcctrvso = (EJBCachesCtrVSO)((sctBaseItem)_parentCtr).getVSO();
                ejbcctrvso.open(0);
                EJBCachesCtrBO ejbcbo = new EJBCachesCtrBO(((sctBaseItem)_parentCtr).getProvider(), _parentCtr, ejbcctrvso);
                ejbcbo.Open(0);
                // A null result, when no item matches the name, skips the command without error.
                EJBCacheBO ejbc = (EJBCacheBO)obase.getSelectedItemProperties(ejbcbo, cname);
			    if ( ejbc != null ) {
				    // show the properties of the new cache
				    ejbc.OnCommand(1101, ejbcbo);
			     }
		}catch (Exception e)
			{e.printStackTrace();}
        }
	/**
	 * return parent sctBaseContainer item
	 * @return  sctBaseItem
	 */
	public sctBaseContainer   getParentCtr()
	{
		return _parentCtr;
	}
	
	public void init(String t)
	{
		try
			{		
				// The VSO gets a null first argument and the parent's VSO; it must exist before
				// the pages are built, since the later steps read it back through getVSO.
				setVSO(new EJBCacheVSO(null, ((sctBaseItem)_parentCtr).getVSO()));

				//create a sample image
				Image				img = MessageText.getImage(getFrame(), "IMG_NEW_LOGIN_WIZ");
				//create a new page instance
				ASBOPageBase			obp1 = new AddConnCacheWizBOPage1(this, img);
				AddConnCacheWizBOPage2	obp2 = new AddConnCacheWizBOPage2(this, img);
				//initalize the page
				initialize(t);
				//add page to the tab dialog;
				addBOPage(obp1);
				addBOPage(obp2);
				//set the wizard button layout.
				setWizardButtonLayout(obp1, obp1.getWizardButtonLayout());
				render();
			} catch (Exception m)
				{
					LogFile.println(m.getLocalizedMessage());
					Utils.displayExceptions(m, getFrame());
				}
	}
	
	public void  onHelp()
	{
	}
	
	public boolean onWizardFinish()
	{
		// If the base check fails, the wizard stays open and nothing is added to the container.
		if ( !super.onWizardFinish()) {
			return false;
		}
        EJBCacheVSO ejbcvso = null;
		try
			{
				//create the connection cache
                 
		             ejbcvso = (EJBCacheVSO)getVSO();
		

				EJBCachesCtrVSO ejbcctrvso = (EJBCachesCtrVSO)((sctBaseItem)_parentCtr).getVSO();
				// Throws DuplicateElementException when a cache of that name exists, which is
				// handled below with the name shown.
				ejbcctrvso.addConnectionCacheItem(ejbcvso);
				
				((sctBaseItem)(((sctBaseItem)_parentCtr).getParentContainer())).OnNotify(0, _parentCtr);
                
				displayProperties();
			return true;
			
			}catch (DuplicateElementException e)
			{
					// ejbcvso is already assigned here, because the duplicate exception can only
					// come from the add call that follows the assignment.
					Utils.displayExceptions ( new StringBuffer(String.valueOf(MessageText.getString("ERR_DUPLICATE_ENTRY"))).append("\n")
								.append(ejbcvso.getNewConnCacheName()).append(MessageText.getString( "ALREADY_EXIST_IN_REPOSITORY")).toString(),
								 getFrame() );                                                               
				return false;
			}
			catch (Exception e)
				{
					Utils.displayExceptions(new StringBuffer(String.valueOf(MessageText.getString("ERR_CREATE_CONNECTION_CACHE")))
									.append("\n")
									.append(e)
									.toString(),
									getFrame());
					return false;
				}
		
	}
	
	/**
	 * Set Summary page info
	 */
	public void setSummaryPageInfo()
	{
		try
			{
				EJBCacheVSO vso = (EJBCacheVSO)getVSO();
				// The page at index 2 must be a SummaryWizBOPage; otherwise the cast throws and
				// the exception is displayed.
				SummaryWizBOPage spg = (SummaryWizBOPage)getPage(2);

				// Builds label-tab-value entries for name, description and driver name, with a
				// blank line between entries and none after the last, e.g. "<name
				// label>:\tc1\n\n<desc label>:\td\n\n<driver label>:\tx".
				String sumInfo = ""; {
					sumInfo += MessageText.getString("DISP_NAME_TEXT") + ":\t"
								+ vso.getNewConnCacheName() + "\n\n";

					sumInfo += MessageText.getString("DISP_DESC_TEXT") + ":\t"
							+ vso.getNewDescription() + "\n\n";

					sumInfo += MessageText.getString("DLL_OR_DRIVER_NAME") + ":\t"
								+ vso.getNewDLLName();
				}

                                conncacheName = vso.getNewConnCacheName() ;
				spg.setSummaryInfo(sumInfo);
				
			}
		catch (Exception e)
			{
				Utils.displayExceptions(e, getFrame());
			}
	}
}
