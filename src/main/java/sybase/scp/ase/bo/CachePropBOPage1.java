/*
 * Shows a cache's general properties: its name, status, whether it is the default or a named
 * cache, and its running size. A combo box sets the unit the size is shown in. onInitDialog fills
 * the labels and the unit list from the dialog's CacheVSO and selects MB. Later selections call
 * actionPerformed, which converts the running size in KB into the chosen unit.
 */
package sybase.scp.ase.bo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.CacheVSO;
import sybase.scp.ase.so.Utility;

class CachePropBOPage1 extends ASBOPageBase implements ActionListener
{
    private JLabel jType;
    private JLabel jlabelcacheame;
    private JLabel jlabelstatus;
    private JTextField jtextfcurrentsize;
    private JComboBox jcombo_1;
    /**
     * Field initializers run after the super constructor returns, so parentDialog is already set
     * when this cast runs.
     */
    private CacheVSO vso = (CacheVSO)parentDialog.getVSO();

    public CachePropBOPage1(BOTabDialogBase parent) throws SCException
    {
        super(parent, "prop.CachePropGOPage1", MessageText.getString("MSG_GENERAL"));

        jType = (JLabel)getField(this._jlayout,"jType");
        jlabelcacheame = (JLabel)getField(this._jlayout,"jlabelcacheame");
        jlabelstatus =(JLabel) getField(this._jlayout,"jlabelstatus");
        jtextfcurrentsize =(JTextField) getField(this._jlayout,"jtextfcurrentsize");
        jcombo_1 = (JComboBox)getField(this._jlayout,"jcombo_1");
        jtextfcurrentsize.setEditable(false);

    }
	
	public void actionPerformed(ActionEvent ae){
		int unit;
		double kbsize,currentsize;
		unit = jcombo_1.getSelectedIndex();  //0=Pages, 1=KB, 2=MB, 3=GB
		
		kbsize =	vso.getKBRunningSize();
	
		// The precision passed to get_precision is 2 for pages, 3 for KB and MB, and 4 for GB. An
		// index outside 0 to 3 leaves the text unchanged.
		if(unit ==0){
			//Pages
			currentsize =	Utility.get_precision(Utility.getKBToPageSize(((ASConnection)((VSOBase)vso).getConnection()),kbsize),2);
			jtextfcurrentsize.setText(String.valueOf(currentsize));
		}else if(unit ==1){
			//KB
			currentsize =	Utility.get_precision(kbsize,3);
			jtextfcurrentsize.setText(String.valueOf(currentsize));
		}else if(unit ==2){
			//MB
			currentsize =	Utility.get_precision(Utility.getKBToMB(kbsize),3);
			jtextfcurrentsize.setText(String.valueOf(currentsize));
		}else if(unit ==3){
			//GB
			currentsize =	Utility.get_precision(Utility.getKBToGB(kbsize),4);
			jtextfcurrentsize.setText(String.valueOf(currentsize));
		}
	}
    public void onInitDialog()
    {
  		jlabelcacheame.setText(vso.getDisplayName());
		jlabelstatus.setText(vso.getStatus());
		vso.FillUnitList(jcombo_1);
		jtextfcurrentsize.setText(vso.getRunningSize());
		// The listener is added only after this selection, so picking MB here does not call
		// actionPerformed, and the text from getRunningSize stays as shown.
		jcombo_1.setSelectedIndex(2);
		if(vso.IsDefault())  jType.setText(MessageText.getString("MSG_DEFAULT_CACHE"));
		else             	 jType.setText(MessageText.getString("MSG_NAMED_CACHE"));
		jcombo_1.addActionListener(this);
		this.setInitOK(true);
    }
}
