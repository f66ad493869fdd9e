/*
 * Builds the package property dialog from three tab pages and, on OK, copies the pages' results
 * into the package's VSO and saves it. init creates the three pages, adds them in a fixed order
 * and renders the dialog. onOk first runs the base class's OK handling, then reads the pages back
 * by position, pushes the description and properties that were reported as modified, and, if any
 * page changed, saves the repository and notifies the parent container.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBIndividualPackagesCtrVSO;

public class EJBPackageProperties extends ASPropertiesBase {

   /**
    * The container that is notified after a save.
    */
   private sctBaseContainer _parentCtr;

   public EJBPackageProperties(Frame pParent,
                                 boolean pModal,
                                 sctBaseItem pSo,
                                 sctBaseContainer pParentCtr)
   {
      super(pParent, pModal, pSo);
      _parentCtr = pParentCtr;
   }

   public void init(String pResource)
   {
       try {
         //set up the dialog
         super.initialize(pResource);

         // Pages 2 and 3 read the package from this dialog's VSO in their constructors.
         EJBPackagePropBOPage1 propPage1 =
			new EJBPackagePropBOPage1(this);
         EJBPackagePropBOPage2 propPage2 =
			new EJBPackagePropBOPage2(this);
		 EJBPackagePropBOPage3 propPage3 =
			new EJBPackagePropBOPage3(this);

         // onOk casts getPage(1), getPage(2) and getPage(3) to these three types, so this order of
         // adds must stay in step with those casts.
         addBOPage(propPage1);
		 addBOPage(propPage2);
		 addBOPage(propPage3);

         this.render();
       }
       catch(SCException pe) {
         Utils.displayExceptions(pe, getFrame());
       }
       catch(Exception pe) {
         // Errors other than SCException are logged, at level 2, and also shown to the user.
         LogFile.println(MessageText.toString(pe),
                         2);
         Utils.displayExceptions(pe, getFrame());
       }

   }

   public boolean onOk()
   {
	// A false result from the base class ends onOk with nothing copied or saved.
	boolean retVal = super.onOk();

	if(!retVal)
		return retVal;

	try {
		 EJBPackagePropBOPage1 page1 =
		     (EJBPackagePropBOPage1)((BOTabDialogBase)this).
					getPage(1);
		 EJBPackagePropBOPage2 page2 =
		     (EJBPackagePropBOPage2)((BOTabDialogBase)this).
					getPage(2);
		 EJBPackagePropBOPage3 page3 =
		     (EJBPackagePropBOPage3)((BOTabDialogBase)this).
					getPage(3);

		 if(page1.getModified() == true)
		 {
		     ((EJBIndividualPackagesCtrVSO)((BOTabDialogBase)this).getVSO()).setDescripton(page1.getTextArea());
		 }

		 if(page3.getModified() == true)
		 {
		     ((EJBIndividualPackagesCtrVSO)((BOTabDialogBase)this).getVSO()).setAllProperties(page3.getAllProperties());
		 }

		 // Page 2 has no value to copy here, because its onOk sets the roles on the package
		 // directly; its flag only decides whether to save.
		 if(page1.getModified() ||
		    page2.getModified() ||
                    page3.getModified())
                 {
                         //save the changes then reload the container
                         ((EJBIndividualPackagesCtrVSO)((BOTabDialogBase)this).getVSO()).saveRepository();
                         ((sctBaseItem)_parentCtr).OnNotify(0, _parentCtr);
		}
	 }
	 catch(Exception pe) {
	    // A failure while reading the pages, saving or notifying makes OK return false.
	    Utils.displayExceptions(pe, getFrame());
		retVal = false;
	 }

	 return retVal;
    }
}
