/*
 * Template entry that carries the add-ESP message and image keys; opening it creates an ESPWizard
 * for the parent container and initializes it with the wizard title.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

class ESPTptBO extends BaseWizTemplateBO {

public  ESPTptBO( 	
	sctBaseProvider provider, 
	sctBaseContainer parentCtr )
{
	super(	
		provider, parentCtr, 
		"MSG_ADD_ESP" ,  
		"IMG_ADD_LOGIN",
		"IMG_ADD_LOGIN"
	);
	
}//constructor	

 
  public void  
  OpenItem(
		sctBaseContainer container
  )
  {
	ESPWizard  dlg = new ESPWizard(
									this.getViewerFrame(), 
									false, 
									getParentContainer()
								);

	dlg.init(MessageText.getString("MSG_ADD_ESP_WIZ_TITLE"));
 
   }//OpenItem
   
 
}//class
