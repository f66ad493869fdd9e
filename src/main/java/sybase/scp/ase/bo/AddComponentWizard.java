/*
 * Runs a wizard that creates a component in a package and then opens the new component's
 * properties. init builds four pages that share the package container's service object, the
 * package and the repository, adds them as p0, p5, p2, p4, renders the dialog and transfers data
 * between service and display objects. On finish, once the base class accepts, the parent's
 * container is notified, the component name is read from page four, and displayProperties reopens
 * the package container to find that component and send command 1101 to it. Each page added has
 * its colors reset to the panel defaults.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JPackage;
import com.sybase.jaguar.management.JRepository;

import java.awt.Frame;

import javax.swing.JComponent;
import javax.swing.UIManager;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.go.GOJPage;
import sybase.scf.go.GOPage;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBIndividualPackagesCtrVSO;

/**
 * <code>AddComponentWizard<code> class:
 * Contains the BO pages for the wizard.
 */
public class AddComponentWizard extends ASBOTabDialogBase
{

   private sctBaseContainer		_parentCtr;
   private JPackage				_package;
   private JRepository			_theRepository;
   private EJBIndividualPackagesCtrVSO	_pkVSO;
   /**
    * Kept as a field because onWizardFinish reads the component name from it; it is set only once
    * init has run.
    */
   ComponentWizardPage4	 p4;
   /**
    * Set in onWizardFinish just before displayProperties uses it to find the component.
    */
   private String	compName;

   /**
     * constructor
     *
     * @param frame a Frame Object
     * @param jPackage a JPackage object
     * @param jrepository a jRepoistory object
    */
   public AddComponentWizard (Frame frame, boolean isGOwiz,sctBaseContainer parentCtr,
                                EJBIndividualPackagesCtrVSO pkgCtrVSO,JPackage jPackage,
                                JRepository jrepository)
   {
        super(frame, isGOwiz, 1);
        _parentCtr = parentCtr;
        _package = jPackage;
        _theRepository = jrepository;
        _pkVSO = pkgCtrVSO;
        setResizable(true);
   }
    /**
     * Resets each page's colors to the look and feel's panel colors so the wizard shows one color
     * scheme; a page with neither display form is left unchanged.
     */
    protected void addBOItem (BOPageBase bo)
    {
        super.addBOItem(bo);
        GOPage go = bo.getGO();
        if (go != null)
        {
      GOPage goX = go;

            // clear the color from alternate color scheme so that we have one color for the dialog
            goX.setForeground 		(UIManager.getColor ("Panel.foreground"));
            goX.setBackground 		(UIManager.getColor ("Panel.background"));
        }
        else
        {
            GOJPage gojp = bo.getGOJPage();
            if (gojp != null)
            {
                JComponent jc = gojp;
                // clear the color from alternate color scheme so that we have one color for the dialog
                jc.setForeground (UIManager.getColor ("Panel.foreground"));
                jc.setBackground (UIManager.getColor ("Panel.background"));
            }
        }
    }

    public void displayProperties()
    {
       ContainerViewBO ctrViewBO = new 	ContainerViewBO();
       try
       {
			// Opens the parent container's service object and builds a fresh business object over
			// it, opened before the component is looked up by compName.
			EJBIndividualPackagesCtrVSO _pVSO = (EJBIndividualPackagesCtrVSO)((sctBaseItem)_parentCtr).getVSO();
			_pVSO.open(0);
			EJBIndividualPackagesCtrBO   _pBO = new EJBIndividualPackagesCtrBO (((sctBaseItem)_parentCtr).getProvider(),_parentCtr, _pVSO);
			_pBO.Open(0);
			EJBIndividualComponentBO compBO =(EJBIndividualComponentBO)	
						ctrViewBO.getSelectedItemProperties(_pBO ,compName);
			// Command 1101 is sent only when a component with that name was found; any failure
			// here is printed, not shown to the user.
			if(compBO != null)
				compBO.OnCommand(1101,_pBO);
       }
       catch (Exception e)
       {
         e.printStackTrace();
       }
    }


    public void init(String strTitle)
    {
       try
       {
         ComponentWizardPage0 p0;
         ComponentWizardPage2 p2;
         ComponentWizardPage5 p5;

         p0 = new ComponentWizardPage0(this, _pkVSO,_theRepository);	  
         p2 = new ComponentWizardPage2(this, _pkVSO, _package,_parentCtr);
	 p5 = new ComponentWizardPage5(this, _pkVSO, _package,_parentCtr,_theRepository);
         // Page four is created last because it is given the page-five and page-two objects.
         p4 = new ComponentWizardPage4(this, _pkVSO, _package,_parentCtr,p5,p2);
            
         // call parent initialization
         initialize(strTitle, 50, 50,580, 460);

         // Pages are added only after initialize has set the dialog's title, position and size.
         addBOItem( p0 );
	 addBOItem( p5 );
         addBOItem( p2 );
	 addBOItem( p4 );

         //Show dialog
         render();
         
         doSOGOddx();
        }
        catch (SCException theEx)
        {
	    LogFile.println(theEx.getLocalizedMessage());
        }
    }

    // help for the wizard
    public void onHelp()
    {
        // Toggle states 0 to 4 do nothing; any other state prints a message.
        switch (WizGlobals.getToggleState()) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            default:
                System.out.println(MessageText.getString("SJP0354"));
        }
    }
   
   public boolean  onWizardBack()
   {
       // Going back resets the shared toggle state to 0 and always allows the move.
       WizGlobals.setToggleState(0);
       return true;
   }

   public boolean onWizardFinish()
   {
       // Nothing more happens when the base class refuses to finish.
       if(!super.onWizardFinish())
		return false;
       try
       {
		 ((sctBaseItem)((sctBaseItem)_parentCtr).getParentContainer()).OnNotify(0,_parentCtr);
		 compName = p4.getComponentName();
		 displayProperties(); 
		 return true;
       }
       catch (Exception e)
       {
         Utils.displayExceptions(MessageText.getString("ERR_CREATE_PACKAGE") + "\n" + e,getFrame());
         return false;
       }
   }
}
