/*
 * First page of the index wizard, where the user types the index name. Next and Finish both check
 * the name with the index object and store it there when it passes. The page's button mask keeps
 * bit 0x1000 off until the name field holds non-blank text.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.IndexVSO;

class IndexWizBOPage1 extends ASBOPageBase {

	private JTextArea _lblHelper;
	private JLabel _lblName;
	private JTextField _txtIndexName;
	private JTextArea _lblExplanation;

	public IndexWizBOPage1( BOTabDialogBase parent, Image image)
		throws Exception
	{
		super( parent, "wiz.IndexWizGOPage1", image, MessageText.getString( "MSG_INDEX_WIZ_PAGE1" ));
		_lblHelper = (JTextArea) getField( super._jlayout,   "lblHelper" );
		_lblName = (JLabel) getField( super._jlayout,   "lblName" );
		_txtIndexName = (JTextField) getField( super._jlayout,   "txtName" );
		_lblExplanation = (JTextArea) getField( super._jlayout,   "lblExplanation" );
		
		_txtIndexName.getDocument().addDocumentListener( this );
		
		// Clears bits 0x1000 and 0x100 and sets bit 0x10 in the mask inherited from the base page;
		// textValueChanged later switches 0x1000 on or off.
		super._btnLayoutBitMask &= 0xFFFFEFFF;
		super._btnLayoutBitMask &= 0xFFFFFEFF;

		super._btnLayoutBitMask |= 0x10;

		Utils.setComponentColors( 
			new Object[] { _lblHelper, _lblName, _txtIndexName, _lblExplanation } );
		
	}

	public String getIndexName()
	{
		return _txtIndexName.getText();
	}
	
	public void onInitDialog()
	{
		_txtIndexName.requestFocus();
		_txtIndexName.requestDefaultFocus();
	}

	public boolean onWizardFinish()
	{
		// Finish runs the same check and store as Next, so both fail on an invalid or duplicate
		// name.
		return (onWizardNext() ? true : false );
	}

	public boolean onWizardNext()
	{
		try
		{
			// An invalid name returns false with no message shown here, and the name is not
			// stored.
			if( !((IndexVSO)parentDialog.getVSO()).isValidName( getIndexName() ))
			{
				return( false );
			}
			
	    	((IndexVSO)parentDialog.getVSO()).setIndexName( 
	    		getIndexName() );
	    	
		}catch(Exception e)
		{
			// A duplicate is recognised by the exception's message text; that case gets a message
			// built from the duplicate-create text, the index type and the typed name.
			if("MSG_DUPLICATE_NAME".equals(e.getMessage()))
			{
			Utils.displayExceptions(
                                        new MessageText(
                                            MessageText.getString( "ERR_CREATE_DUPLICATE" ),
                                            MessageText.getString( "MSG_INDEX_TYPE" ),
                                            getIndexName() ).toString(),
                                        getFrame() );
			}
			else
			{
				Utils.displayExceptions(e, getFrame());
			}
			return( false );
		}
		
		return( true );
	}
	
	public void textValueChanged()
	{
		// A name made only of spaces counts as empty and clears bit 0x1000.
		if( _txtIndexName.getText().trim().length() == 0 )
			super._btnLayoutBitMask &= 0xFFFFEFFF;
		else
			super._btnLayoutBitMask |= 0x1000;
			
		// The updated mask is pushed to the dialog on every text change.
		parentDialog.setWizardButtonLayout( this, super._btnLayoutBitMask  );
	}
}
