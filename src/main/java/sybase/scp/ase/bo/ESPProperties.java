/*
 * Property dialog for an ESP item whose init builds two tabs, ESPPropBOPage1 and the permissions
 * page ESPPropBOPage2, then renders them. getPage supplies ESPDependBOPage1 for page style 1 and
 * null for any other style or on error. onOk runs the base dialog's onOk, then notifies the parent
 * container given to the constructor.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.SCException;
import sybase.scp.ase.so.ESPVSO;

public class ESPProperties extends ASPropertiesBase 
{
  	ESPVSO _ESPVSO;	
	private sctBaseContainer _parentCtr;

	public ESPProperties(
		Frame parent, 
		boolean modal, 
		sctBaseItem ESPVSO ,
		sctBaseContainer parentCtr)
	{
		super(parent, modal, ESPVSO);

		_parentCtr = parentCtr;
		
	}
                     
	public 
	   BOPageBase 
	   getPage(
		int pagestyle
	)
	{
		try {
			
			if( pagestyle == 1)
				return new ESPDependBOPage1(this);
			

		} catch ( Exception e) {
			Utils.displayExceptions(e, getFrame());
		}//catch

		return null;
		
	}//getPage
		
	public 
	   void
	   init(
			String title
	   )
	{
		try {
			super.initialize( title); 

			ESPPropBOPage1 page1 = new ESPPropBOPage1(this);
 			ESPPropBOPage2  page2= new ESPPropBOPage2(this);
			super.addBOPage( page1);
  			super.addBOPage( page2);
			super.render(); 
	    

		} catch ( SCException scTe) {
			Utils.displayExceptions(scTe, getFrame());
		} catch ( Exception e) {
			// Errors other than SCException are logged and shown.
			Utils.displayExceptions(e, getFrame());
		}//catch
	}//init
	
	public boolean onOk (){
	  
	 	boolean	r_val = super.onOk();
		
		try{
			_parentCtr.OnNotify(0, _parentCtr);
		} catch (Exception ex){
			Utils.displayExceptions(ex, getFrame());
			// A failed notification makes the result false even when the base onOk succeeded.
			r_val = false;
		}
		
		return r_val;
		}
		
	
}//class
