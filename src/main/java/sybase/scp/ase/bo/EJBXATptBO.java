/*
 * A tree template item that, when opened, starts the wizard for adding an EJB XA resource.
 * OpenItem gets the repository and server references from the provider and passes them, with the
 * parent container, to the wizard.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JRepository;
import com.sybase.jaguar.management.JServer;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

/*************************************************************
EJBXATptBO is of type <sybase.scf.bo.sctBaseItem>
Opening it launches the wizard that adds an EJB XA resource
*************************************************************/
class EJBXATptBO extends  BaseWizTemplateBO
{
	/*
	 *** Constructors
	 */
	public EJBXATptBO(
		sctBaseProvider provider,
		sctBaseContainer parentCtr)
	{
		
		super(provider, 
				parentCtr, 
				"MSG_ADD_EJB_XA_RESOURCE",
				"IMG_ADD_LOGIN",
				"IMG_ADD_LOGIN");
	}
	
	public void OpenItem(sctBaseContainer parentCtr)
	{	
		try {
					
            int logDiagSiteId = 0;
				
			// The provider must be an ASEProvider. Any exception from these lookups, from building
			// the wizard or from init goes to the catch, and then no wizard opens.
			JRepository jr = ((ASEProvider)getProvider()).getJaguarRepository();
			JServer js = ((ASEProvider)getProvider()).getEJBServerReference();
						
			//now invoke the Wizard	
			AddXAWizard wiz =
				new AddXAWizard(
					getViewerFrame(),
					false, 
					getParentContainer(),
					jr,
					js);
					
			// The wizard is built non-modal (false), so this call does not wait for the user to
			// finish.
			wiz.init(MessageText.getString("MSG_ADD_EJB_XA_RESOURCE"));
			
		} catch (Exception e) {
			Utils.displayExceptions(e, getViewerFrame());
		}
	}
	
} /* class EJBXATptBO */
