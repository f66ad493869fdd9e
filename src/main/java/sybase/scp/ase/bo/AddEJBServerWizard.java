/*
 * Runs a one-page wizard that adds an EJB server. init installs an EJBServerVSO tied to the
 * parent's VSO and adds the name-and-port page. onWizardFinish passes the page's name and port to
 * the parent's EJBsCtrVSO through addServer and records the name in serverName. It then notifies
 * the parent container and calls displayProperties, which opens the new server's properties by
 * that name. A busy cursor is shown during finish and reset in each shown return path.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.config.DuplicateElementException;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCSettings;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBServerVSO;
import sybase.scp.ase.so.EJBsCtrVSO;

/**
 * AddEJBServerWizard allows users to add an EJB server
 * given a server name and a port number.
 */
public class AddEJBServerWizard extends ASBOTabDialogBase
{
	private sctBaseContainer                _parentCtr;
    /**
     * Set only after addServer returns, and read by displayProperties.
     */
    String serverName; 
	/**
	 * Default constructor
	 * @param  parent  parent sctBaseItem.Frame of the wizard
	 */
	public AddEJBServerWizard(Frame parent, boolean      ispage,
							 sctBaseContainer parentCtr)
	{
		super(parent, ispage, 1);
		_parentCtr    = parentCtr;
	}

     /**
      * Reopens the container VSO and builds a fresh EJBsCtrBO so the new server can be found by
      * name. Command 1101 is then sent to it, and any exception is only printed.
      */
     public void displayProperties() 
        {
		ContainerViewBO obase = new ContainerViewBO();

		try {
                String sname = serverName;
                EJBsCtrVSO ejbsctrvso = (EJBsCtrVSO)((sctBaseItem)_parentCtr).getVSO();
                ejbsctrvso.open(0);

                EJBsCtrBO ejbsbo = new EJBsCtrBO(((sctBaseItem)_parentCtr).getProvider(), _parentCtr, ejbsctrvso);
                ejbsbo.Open(0);
                EJBServerBO ejbs = (EJBServerBO)obase.getSelectedItemProperties(ejbsbo, sname);
			    if ( ejbs != null ) {
				    // show the properties of the new server
				    ejbs.OnCommand(1101, ejbsbo);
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
				setVSO(new EJBServerVSO(null, ((sctBaseItem)_parentCtr).getVSO()));
									
				//create a sample image
				Image img = MessageText.getImage(getFrame(), "IMG_NEW_LOGIN_WIZ");
				//create a new page instance
				ASBOPageBase obp1       = new AddEJBServerWizBOPage1(this, img);
				//initalize the page
				initialize(t);
				//add page to the tab dialog;
				addBOPage(obp1);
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
		if ( !super.onWizardFinish()) {
			return false;
		}
		AddEJBServerWizBOPage1 aspg1 = null;
		try
			{
				SCSettings.setCursorBusy(true,getFrame());
				// Index 1 is the single page added in init.
				aspg1 = (AddEJBServerWizBOPage1)getPage(1);

				EJBsCtrVSO ejbctrvso = (EJBsCtrVSO)((sctBaseItem)_parentCtr).getVSO();
				ejbctrvso.addServer(aspg1.getServerName(), aspg1.getServerPortNumber(),_parentCtr);
                serverName = aspg1.getServerName();
				((sctBaseItem)_parentCtr).OnNotify(0, _parentCtr);
				displayProperties();
				SCSettings.setCursorBusy(false,getFrame());

			return true;
			
			}catch (DuplicateElementException e)
			{
					// aspg1 was assigned before addServer ran, so it is non-null when the
					// duplicate exception reaches here.
					Utils.displayExceptions ( new StringBuffer(String.valueOf(MessageText.getString("ERR_DUPLICATE_ENTRY"))).append("\n")
								.append(aspg1.getServerName()).append(MessageText.getString( "ALREADY_EXIST_IN_REPOSITORY")).toString(),
								 getFrame() );                                                               
				SCSettings.setCursorBusy(false,getFrame());
				return false;
			}
           catch (Exception e)
				{
					Utils.displayExceptions(new StringBuffer(String.valueOf(MessageText.getString("ERR_CREATE_CONNECTION_CACHE")))
									.append("\n")
									.append(e)
									.toString(),
									getFrame());
					SCSettings.setCursorBusy(false,getFrame());
					return false;
				}
		
	}

	/**
	 * Set Summary page info
	 */
	public void setSummaryPageInfo()
	{
			String sumInfo =" Oh ! So you are going to create an EJB Server eh?";
	}

	

}
