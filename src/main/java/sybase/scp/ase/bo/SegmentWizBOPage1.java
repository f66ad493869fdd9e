package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.SegmentVSO;

// GOPage1
class SegmentWizBOPage1 extends ASBOPageBase {
	private JTextArea	_lblHelper;
	private JLabel		_lblName;
	private JTextField	_txtSegmentName;

	public SegmentWizBOPage1( BOTabDialogBase parent, Image ptrImage ) throws Exception {
 	    super( parent, "wiz.SegmentWizGOPage1", ptrImage, MessageText.getString("MSG_SEGMENT_WIZ_PAGE1") );

		_lblHelper 		= (JTextArea)getField( _jlayout, "lblHelper" );
		_lblName = (JLabel)getField( _jlayout, "lblName" );
		_txtSegmentName	= (JTextField)getField( _jlayout, "txtName" );

		_txtSegmentName.getDocument().addDocumentListener( this );
		// The 0x1000 bit starts cleared. textValueChanged sets it once the name field holds
		// non-blank text.
		this._btnLayoutBitMask &= ~0x1000;
		this._btnLayoutBitMask &= ~0x100;
		this._btnLayoutBitMask |= 0x10;

		Utils.setComponentColors( new Object [] { 
			_lblHelper, _lblName, _txtSegmentName });
	}

	public String getSegmentName() 	{ return _txtSegmentName.getText(); }

	/**
	 * Puts the focus on the segment name field.
	 */
	public void onInitDialog() {
		this._txtSegmentName.requestFocus();
		this._txtSegmentName.requestDefaultFocus();
	}


	/**
	 * Routine called when the user hits the Finish button.  We only need 
	 * to call the page' onWizardNext() method.
	 *
	 * @see		onWizardNext
	 * @return  true if the segment name was accepted
	 */
	public boolean onWizardFinish() {
		if ( this.onWizardNext() )   return true ;
		return false ;
	}

	/**
	 * Validates the segment name and stores it in the segment VSO.
	 *
	 * @return  true if the name is valid, else false
	 */
	public boolean onWizardNext() {
	    try {
			// An invalid name returns false and is not stored in the VSO.
			if ( !((SegmentVSO)parentDialog.getVSO()).isValidName(this.getSegmentName()) )
				return false;
			((SegmentVSO)parentDialog.getVSO()).setSegmentName(this.getSegmentName());
			return true;
		}
		catch ( Exception e ) {
			// A duplicate name is recognised by the exception message being exactly that key, and
			// gets its own message. Any other exception is shown as it is.
			if("MSG_DUPLICATE_NAME".equals( e.getMessage() ))
				Utils.displayExceptions( new MessageText (MessageText.getString ("ERR_CREATE_DUPLICATE" ), MessageText.getString ("MSG_SEGMENT_TYPE"), this.getSegmentName() ).toString(), this.getFrame() );
			else
				Utils.displayExceptions( e, this.getFrame() );
			return false;
		}
	}

	/**
	 * Enables the next button only while a segment name is entered.
	 */
	public void textValueChanged() {
		// A name of only whitespace counts as empty.
		boolean bEmpty = this._txtSegmentName.getText().trim().length() == 0;
		if ( bEmpty )
			this._btnLayoutBitMask &= ~0x1000;
		else
			this._btnLayoutBitMask |= 0x1000;
		parentDialog.setWizardButtonLayout( this, this._btnLayoutBitMask );
   }
}
