package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.SegmentVSO;

// GOPage2
class SegmentWizBOPage2 extends ASBOPageBase {
	private JTextArea	_lblHelper;
	private JLabel		_lblDeviceName;
	private JComboBox		_cmbDBDeviceName;

	public SegmentWizBOPage2( BOTabDialogBase parent, Image ptrImage ) throws Exception {
		super( parent, "wiz.SegmentWizGOPage2", ptrImage, MessageText.getString("MSG_SEGMENT_WIZ_PAGE2") );

		_lblHelper 		= (JTextArea)getField( _jlayout, "lblHelper" );
		_lblDeviceName = (JLabel)getField( _jlayout, "lblDeviceName" );
		_cmbDBDeviceName	= (JComboBox)getField( _jlayout, "cmbDBDeviceName" );

		_cmbDBDeviceName.setRenderer(new MyCellRenderer());

		// Unlike page 1, the 0x1000 bit is set from the start, and nothing on this page clears it.
		this._btnLayoutBitMask |= 0x10000;
		this._btnLayoutBitMask |= 0x1000;
		this._btnLayoutBitMask &= ~0x100;
		this._btnLayoutBitMask |= 0x10;

		// The combo box is filled once, when the page is built, from the devices the segment VSO
		// reports.
		setDBDevices( ( (SegmentVSO)parentDialog.getVSO() ).getDBDevices() );

		Utils.setComponentColors( new Object [] { 
			_lblHelper, _lblDeviceName, _cmbDBDeviceName });
	}

	public String getDBDeviceName() 					{ 
		// Items are the JLabels added by setDBDevices, and the device name is the label text.
		return ((JLabel)_cmbDBDeviceName.getItemAt(_cmbDBDeviceName.getSelectedIndex())).getText();
	}

	/**
	 * Puts the focus on the device combo box.
	 */
	public void onInitDialog() {
		this._cmbDBDeviceName.requestFocus();
		this._cmbDBDeviceName.requestDefaultFocus();
	}


	/**
	 * Routine called when the user hits the Finish button.  We only need 
	 * to call the page' onWizardNext() method.
	 *
	 * @see		onWizardNext
	 * @return  true if the device was accepted
	 */
	public boolean onWizardFinish() {
		if ( this.onWizardNext() )   return true ;
		return false ;
	}

	/**
	 * Stores the selected device in the segment VSO and updates the summary page.
	 *
	 * @return  true on success, else false
	 */
	public boolean onWizardNext() {
	    try {

			((SegmentVSO)parentDialog.getVSO()).setDBDevice(this.getDBDeviceName());

			((SegmentWizard)parentDialog).setSummaryPageInfo();

			return true;
		}
		catch ( Exception e ) {
				Utils.displayExceptions( e, this.getFrame() );
			return false;
		}
	}

	public void setDBDevices( String[] DBDevices ) {
		JLabel  label;
		Image	image;

		Frame myframe;
		myframe = new Frame();
		image	= MessageText.getImage( myframe, "IMG_DEVICE" );
		ImageIcon	icon	= new ImageIcon(image);

		// Devices keep the order they had in the array, and all of them share one icon.
		for(int i=0; i < DBDevices.length; i++) {
			label	= new JLabel( DBDevices[i], icon, SwingConstants.CENTER  );
			this._cmbDBDeviceName.addItem(label);
		}
	}
	
}
