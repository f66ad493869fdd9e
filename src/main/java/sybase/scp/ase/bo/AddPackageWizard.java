/*
 * Wizard that creates a new EJB package under a parent packages container. init builds a fresh
 * EJBIndividualPackagesCtrVSO as the dialog's shared data object and adds an entry page and a
 * summary page. The entry page fills the VSO's name and description, then calls
 * setSummaryPageInfo, which also records the name. onWizardFinish adds the VSO to the parent
 * container's VSO and notifies the container's own parent. It then opens the container again and
 * shows the new package's properties dialog, found by that recorded name.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.config.DuplicateElementException;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.so.VSOBaseContainer;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBIndividualPackagesCtrVSO;
import sybase.scp.ase.so.EJBPackagesCtrVSO;

public class AddPackageWizard extends ASBOTabDialogBase
{
		private sctBaseContainer _parentCtr;
		private String individualpackageName;

        public AddPackageWizard(Frame frame, boolean modal, sctBaseContainer parentCtr)
        {
            super(frame, modal, 1);
            this._parentCtr = parentCtr;
        }

		/**
         * Method to display the properties of the new package
         *
         */
        public void displayProperties()
        {
            // This method opens the parent's packages VSO and a new container business object over
            // it, then looks the package up by the name saved in setSummaryPageInfo. A null result
            // skips the properties dialog, and any failure is only printed.
            ContainerViewBO cvbo = new ContainerViewBO();

            try
            {
                VSOBaseContainer pkgCtrVSO = (EJBPackagesCtrVSO)((sctBaseItem)_parentCtr).getVSO();
                pkgCtrVSO.open(0);
			    EJBPackagesCtrBO ejbPackCtrBO = new EJBPackagesCtrBO(
                                ((sctBaseItem)_parentCtr).getProvider(), _parentCtr, pkgCtrVSO);
  	    		ejbPackCtrBO.Open(0);

                //Retrieving the newly created package(found only the name, so ContainerView should handle this)
                EJBIndividualPackagesCtrBO indPackBO = (EJBIndividualPackagesCtrBO)cvbo.getSelectedItemProperties(ejbPackCtrBO, individualpackageName);

                if (indPackBO != null)
                {
                    //Brings up the Properties dialog
                    indPackBO.OnCommand(1101, ejbPackCtrBO);
                }
            }
    	    catch (Exception e)
        	{
            	e.printStackTrace();
	        }
        }

		public sctBaseContainer getParentCtr() {
			return _parentCtr;
		}

		public void init(String title) {
                try {
					//set the vso                    
                    this.setVSO(new EJBIndividualPackagesCtrVSO(null, ((sctBaseItem)_parentCtr).getVSO()));
	                
                    // The icon uses the login wizard image key. setSummaryPageInfo casts
                    // getPage(2) to SummaryWizBOPage, so changing the pages added here can break
                    // that cast. An exception anywhere in this block is logged and shown, and
                    // render is then skipped.
                    Image iconImage = MessageText.getImage(getFrame(), "IMG_NEW_LOGIN_WIZ");
    	            AddPackageWizBOPage1 newPkgWizGOPage1 = new AddPackageWizBOPage1(this, iconImage);
                    SummaryWizBOPage summaryPage = new SummaryWizBOPage(this, iconImage);
    	            
                    super.initialize(title);
                    super.addBOPage(newPkgWizGOPage1);
                    super.addBOPage(summaryPage);
                    super.setWizardButtonLayout(newPkgWizGOPage1, newPkgWizGOPage1
                            .getWizardButtonLayout());
                    
                    super.render();                    
                }
                catch (Exception e)
                {
                    LogFile.println(e.getLocalizedMessage());
                    Utils.displayExceptions(e, getFrame());
                }
	
		}
		
        public void onHelp() {
		}

	    public boolean onWizardFinish()
    	{
			EJBIndividualPackagesCtrVSO newPackage = null; 

	        // The base finish check runs first; if it refuses, nothing is added to the container.
	        if (!super.onWizardFinish())
    	    {
        	    return false;
	        }

	        try 
    	    {
				//Retrieving the data
    	        newPackage = (EJBIndividualPackagesCtrVSO)getVSO();                
    	        
				//Updating the vso
				EJBPackagesCtrVSO pkgCtrVSO = (EJBPackagesCtrVSO)((sctBaseItem) _parentCtr).getVSO();
    	        // This call can throw DuplicateElementException, which is caught below to report a
    	        // name clash. On success, the grandparent container is notified with the parent
    	        // container, and only then does the properties dialog open.
    	        pkgCtrVSO.addPackageContainerInstance(newPackage);
    				
    	        ((sctBaseItem)((sctBaseItem) _parentCtr).getParentContainer()).OnNotify(0, _parentCtr);
    	        	
	            displayProperties();
    		    return true;
            }    
            catch (DuplicateElementException dee)
            {
	            // A name clash shows the entered name between the duplicate-entry and
	            // already-exists texts. Any other failure shows the exception text. Both paths
	            // return false.
	            String msg = MessageText.getString("ERR_DUPLICATE_ENTRY") + "\n" + newPackage.getNewPackageName() + MessageText.getString("ALREADY_EXIST_IN_REPOSITORY") ; 
	            Utils.displayExceptions(msg, getFrame());
        	   	return false;
            }
            catch (Exception e)
            {
	            String msg = MessageText.getString("ERR_CREATE_PACKAGE") + "\n" + e;
                Utils.displayExceptions(msg, getFrame());
            	return false;
	        }
		}
	
		/**
		 * The summary text has a name line and a description line, each followed by a blank line.
		 * For example, a name of pkgA gives the name label, a colon, two tabs, pkgA, then two
		 * newlines.
		 */
		public void setSummaryPageInfo()
		{
			try 
			{
				EJBIndividualPackagesCtrVSO newPackage =
						(EJBIndividualPackagesCtrVSO)getVSO();
								
				SummaryWizBOPage summaryPage = (SummaryWizBOPage)getPage(2);				

				String msg = MessageText.getString("DISP_NAME_TEXT") + ":\t\t" + newPackage.getNewPackageName() + "\n\n";
				msg += MessageText.getString("DISP_DESC_TEXT") + ":\t\t" + newPackage.getNewDescription() + "\n\n";                	
                 		                	
				// The name is saved here rather than at finish, so displayProperties looks up
				// whatever name was last shown on the summary page.
				individualpackageName = new String(newPackage.getNewPackageName());
				summaryPage.setSummaryInfo(msg);
			}
			catch (Exception e)
            {
				Utils.displayExceptions(e, getFrame());				
			}
		}
}
