/*
 * First page of the package wizard. It looks up the name field and comment area from the page
 * layout. When the user moves on, it copies their trimmed text into the dialog's package VSO and
 * asks the wizard to rebuild its summary page.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JTextArea;
import javax.swing.JTextField;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBIndividualPackagesCtrVSO;

class AddPackageWizBOPage1 extends ASBOPageBase
{
	private JTextField textf_PackageName;
	private JTextArea texta_Comment;
	
	public AddPackageWizBOPage1(BOTabDialogBase dialog, Image img)
	throws Exception
	{
		super(dialog, "wiz.EJBPackageWizGOPage1", img, MessageText.getString("MSG_EJB_PACK_WIZ_PAGE1"));		
		
		textf_PackageName = (JTextField)getField(_jlayout, "textf_PackageName");
		textf_PackageName.setEditable(true);
		
		texta_Comment = (JTextArea)getField(_jlayout, "texta_Comment");

	}

	
	
    public void textValueChanged()
    {
    }

    public void onInitDialog()
    {
    }
    
    
    
    /**
     * This method assumes the parent dialog is an AddPackageWizard whose VSO is an
     * EJBIndividualPackagesCtrVSO, as AddPackageWizard.init sets up. It always returns true, so
     * this page never blocks Next.
     */
    public boolean onWizardNext()
    {			
	    EJBIndividualPackagesCtrVSO newPackage = 
			(EJBIndividualPackagesCtrVSO)parentDialog.getVSO();					    		   
	    newPackage.setNewPackageName(textf_PackageName.getText().trim());
	    newPackage.setNewDescription(texta_Comment.getText().trim());
		((AddPackageWizard)parentDialog).setSummaryPageInfo();
			
        return true;
    }    
    
    public boolean onWizardFinish()
    {
    	return true;
    }	
}
