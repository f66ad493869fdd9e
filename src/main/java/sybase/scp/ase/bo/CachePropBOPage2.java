/*
 * Edits a cache's configuration. This covers its mode, set by two radio buttons that apply only to
 * non-default caches not pending deletion, and its configured size. The size is shown beside the
 * available space and the running size, in a unit picked from a combo box. remain_space and
 * _newConfigSize hold KB values: textValueChanged turns each edit into KB, and actionPerformed
 * converts the KB values back when the unit changes. onInitDialog loads values from the dialog's
 * CacheVSO, OnKillActive enforces a 512 KB floor for non-default caches, and onOk writes the mode
 * and size back.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.CacheVSO;
import sybase.scp.ase.so.Utility;

class CachePropBOPage2 extends ASBOPageBase implements ActionListener, DocumentListener
{
    private JRadioButton jradiob_1;
    private JRadioButton jradiob_2;
    private JTextField jtextfavailablespace;
    private JTextField jtextfcurrentsize;
    private JTextField jtextfcurrentlycon;
    private JScrollBar jscrollb_1;
    private JComboBox jcombo_1;
    private SpinControlSupport _spincontrol;
    private JLabel jlabel_availableSpaceUnit;
    private JLabel jlabel_currentSizeUnit;

    String MSG_PAGES;
    String MSG_KB;
    String MSG_MB;
    String MSG_GB;
	
	private CacheVSO vso = (CacheVSO)parentDialog.getVSO();	
	/**
	 * Available space in KB from getRemainingSpace, kept so actionPerformed can show it in any
	 * unit.
	 */
	private double remain_space;
	/**
	 * Requested configured size in KB; only textValueChanged assigns it, so it stays 0 until a
	 * parse succeeds.
	 */
	private double _newConfigSize;


    public CachePropBOPage2(BOTabDialogBase parent) throws SCException
    {
        super(parent, "prop.CachePropGOPage2", MessageText.getString("MSG_CONFIGURATION"));

        jradiob_1 = (JRadioButton)getField(this._jlayout,"jradiob_1");
        jradiob_2 =(JRadioButton) getField(this._jlayout,"jradiob_2");
        jtextfavailablespace = (JTextField)getField(this._jlayout,"jtextfavailablespace");
        jtextfcurrentsize =(JTextField) getField(this._jlayout,"jtextfcurrentsize");
        jtextfcurrentlycon = (JTextField)getField(this._jlayout,"jtextfcurrentlycon");
        jscrollb_1 = (JScrollBar)getField(this._jlayout,"jscrollb_1");
        jcombo_1 = (JComboBox)getField(this._jlayout,"jcombo_1");
        jlabel_availableSpaceUnit = (JLabel)getField(this._jlayout,"jlabel_availableSpaceUnit");
        jlabel_currentSizeUnit =(JLabel) getField(this._jlayout,"jlabel_currentSizeUnit");

		MSG_PAGES = MessageText.getString("MSG_PAGES");
    	MSG_KB = MessageText.getString("MSG_KB");
    	MSG_MB = MessageText.getString("MSG_MB");
    	MSG_GB = MessageText.getString("MSG_GB");

        // The listener is attached before FillUnitList and setSelectedIndex(2). Selecting MB
        // therefore calls actionPerformed while remain_space and _newConfigSize are still 0, and
        // onInitDialog later replaces those texts.
        jcombo_1.addActionListener(this);
		_spincontrol = new SpinControlSupport(jtextfcurrentlycon, jscrollb_1, Integer.MAX_VALUE, 0, false);
		jtextfcurrentlycon.getDocument().addDocumentListener(this);
    	jtextfcurrentlycon.setHorizontalAlignment(JTextField.LEFT);
    	vso.FillUnitList(jcombo_1);
    	jcombo_1.setSelectedIndex(2); //mb

		jlabel_availableSpaceUnit.setText(MSG_MB);
		jlabel_currentSizeUnit.setText(MSG_MB);
    }

	/**
	 * Blocks leaving the page when a non-default cache would be configured below 512 KB; the
	 * default cache has no floor here. onOk calls this check before saving.
	 */
	public boolean OnKillActive(){
		if(!vso.IsDefault() && 512 > _newConfigSize){
     		Utils.displayExceptions(MessageText.getString("ERR_CACHE_LEAST_SPACE"),getFrame());
     		return false;
		}
		return true;
	}
	
	public void actionPerformed(ActionEvent ae){
		int unit;
		unit = jcombo_1.getSelectedIndex();  //0=Pages, 1=KB, 2=MB, 3=GB
		// Each branch converts the three KB values into the chosen unit with the CacheVSO helpers
		// and keeps the spin control in step with the size field. GB keeps 4 decimals, KB and MB
		// keep 3, and pages keep 2.
		if(unit ==0){
			//Pages
			double newsize;
			newsize =	Utility.get_precision(vso.DividedByPage(remain_space),2);
			jtextfavailablespace.setText(String.valueOf(newsize));
			newsize =	Utility.get_precision(vso.DividedByPage(vso.getKBRunningSize()),2);
			jtextfcurrentsize.setText(String.valueOf(newsize));
			newsize =	Utility.get_precision(vso.DividedByPage(_newConfigSize),2);
			jtextfcurrentlycon.setText(String.valueOf(newsize));
			_spincontrol.setValue(String.valueOf(newsize));
			jlabel_availableSpaceUnit.setText(MSG_PAGES);
			jlabel_currentSizeUnit.setText(MSG_PAGES);
		}else if(unit ==1){
			//KB
			double newsize;
			newsize = Utility.get_precision(remain_space,3);
			jtextfavailablespace.setText(String.valueOf(newsize));
			newsize =	Utility.get_precision(vso.getKBRunningSize(),3);
			jtextfcurrentsize.setText(String.valueOf(newsize));
			newsize =	Utility.get_precision(_newConfigSize,3);
			jtextfcurrentlycon.setText(String.valueOf(newsize));
			_spincontrol.setValue(String.valueOf(newsize));
			jlabel_availableSpaceUnit.setText(MSG_KB);
			jlabel_currentSizeUnit.setText(MSG_KB);
		}else if(unit ==2){
			//MB
			double newsize;
			newsize = Utility.get_precision(vso.DividedByMB(remain_space),3);
			jtextfavailablespace.setText(String.valueOf(newsize));
			newsize = Utility.get_precision(vso.DividedByMB(vso.getKBRunningSize()),3);
			jtextfcurrentsize.setText(String.valueOf(newsize));
			newsize = Utility.get_precision(vso.DividedByMB(_newConfigSize),3);
			jtextfcurrentlycon.setText(String.valueOf(newsize));
			_spincontrol.setValue(String.valueOf(newsize));
			jlabel_availableSpaceUnit.setText(MSG_MB);
			jlabel_currentSizeUnit.setText(MSG_MB);
		}else if(unit ==3){
			//GB
			double newsize;
			newsize =	Utility.get_precision(vso.DividedByGB(remain_space),4);
			jtextfavailablespace.setText(String.valueOf(newsize));
			newsize =	Utility.get_precision(vso.DividedByGB(vso.getKBRunningSize()),4);
			jtextfcurrentsize.setText(String.valueOf(newsize));
			newsize =	Utility.get_precision(vso.DividedByGB(_newConfigSize),4);
			jtextfcurrentlycon.setText(String.valueOf(newsize));
			_spincontrol.setValue(String.valueOf(newsize));
			jlabel_availableSpaceUnit.setText(MSG_GB);
			jlabel_currentSizeUnit.setText(MSG_GB);
		}
	}

    public void onInitDialog()
    {
    	// The mode cannot change for the default cache or one pending deletion, so both buttons
    	// are cleared and disabled, and onOk skips the mode update.
    	if(vso.IsDefault() || vso.IsDeletePending()){
    		jradiob_1.setEnabled(false);
    		jradiob_2.setEnabled(false);
    		jradiob_1.setSelected(false);
    		jradiob_2.setSelected(false);
    	}else{
    		// When neither IsMixed nor IsLogOnly holds, no button is selected.
    		if(vso.IsMixed())   jradiob_1.setSelected(true);
    		else if(vso.IsLogOnly()) jradiob_2.setSelected(true);
    	}
		jtextfavailablespace.setEditable(false);
		jtextfcurrentsize.setEditable(false);

		jtextfcurrentsize.setText(vso.getRunningSize());

		remain_space =	vso.getRemainingSpace();
		// Shown in MB to match the unit the constructor selected.
		double newsize = Utility.get_precision(vso.DividedByMB(remain_space),3);
		jtextfavailablespace.setText(String.valueOf(newsize));

		jtextfcurrentlycon.setText(vso.getConfiguratedSize());
		_spincontrol.setValue(vso.getConfiguratedSize());

		// A non-default cache whose running size differs from its configured size gets a read-only
		// size field.
		if(vso.getKBRunningSize() != vso.getKBConfiguredSize() && !(vso.IsDefault()))
			jtextfcurrentlycon.setEditable(false);

		this.setInitOK(true);
    }


    public boolean onOk()
    {
		// Returning true without saving when onInitDialog never finished stops an unloaded page
		// from writing its zero defaults.
		if(!getInitOK()) return true;
	   	try{
			if(OnKillActive()){


		     	// SetMixed or SetLogOnly runs only when the radio state differs from the cache's
		     	// current mode.
		     	if(!vso.IsDefault() && !vso.IsDeletePending() && jradiob_1.isSelected()!=vso.IsMixed()){
			 		if(jradiob_1.isSelected()) vso.SetMixed(); else vso.SetLogOnly();
		     	}

				// For the default data cache a size of 0 skips SetConfigSize and still reports
				// success.
				if(vso.isDefaultDataCache() && _newConfigSize==0) return true;
		     	vso.SetConfigSize(_newConfigSize);
		     	return true;
			}

		}catch (SQLException e){
			Utils.displayExceptions(e,new Frame());
		}catch (Exception e){
			LogFile.println(MessageText.toString(e), 2);
		}
		return false;
    }

    public void textValueChanged()
    {
		double dblnewsize;

		// Every edit enables Apply, even one that does not parse.
		enableApplyButton(true);
		try{
            int unit = jcombo_1.getSelectedIndex();  //0=Pages, 1=KB, 2=MB, 3=GB
		    // Empty or non-numeric text throws NumberFormatException, which is swallowed, leaving
		    // _newConfigSize at its last parsed value. For example, typing 2 with KB selected
		    // stores 2, while with MB selected it stores vso.MultipleByMB(2).
		    dblnewsize= Double.valueOf(jtextfcurrentlycon.getText()).doubleValue();
			if(unit ==0) {
		    	_newConfigSize = vso.MultipleByPage(dblnewsize);
		    }
		    else if(unit ==1) {
		    	_newConfigSize = dblnewsize;
		    }
		    else if(unit ==2) {
		    	_newConfigSize = vso.MultipleByMB(dblnewsize);
		    }
		    else if(unit ==3){
		 		_newConfigSize = vso.MultipleByGB(dblnewsize) ;
		    }
		}catch (NumberFormatException nfe){
	   	}
    }
}
