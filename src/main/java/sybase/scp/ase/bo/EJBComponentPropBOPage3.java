/*
 * Creates the advanced property page by passing the base page class its layout name and a
 * localized title; the constructor does nothing beyond that call.
 */
package sybase.scp.ase.bo;

import javax.swing.JLabel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBIndividualComponentVSO;
import sybase.scp.ase.so.LockVSO;

class EJBComponentPropBOPage3 extends ASBOPageBase{
	private JLabel jlabeltableid; 
   	private JLabel jlabelrow;
   	private JLabel jlabelspid;
   	private JLabel jlabelfid;
   	private JLabel jlabelpage;
   
   	private LockVSO vso;
   
  public EJBComponentPropBOPage3(BOTabDialogBase tabDlg, EJBIndividualComponentVSO Obj2 ) throws Exception{
     	
	super(tabDlg, "prop.EJBCompPropGOPage3", MessageText.getString("MSG_ADVANCED"));
  }
}
