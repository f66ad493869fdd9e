/*
 * Second ESP wizard page, holding the DLL file name. The browse button fills the field from a file
 * dialog, and onWizardNext stores the text in the shared ESPVSO, returning false after showing any
 * error.
 */
package sybase.scp.ase.bo;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ESPVSO;

class ESPWizBOPage2 extends ASBOPageBase {

	JTextField 	dllName;
	JButton 	browseButton;
	ESPVSO vso = (ESPVSO)this.parentDialog.getVSO();

	  public 
	   ESPWizBOPage2(
		BOTabDialogBase parent, Image icon
	) 	throws Exception
   {
      super(parent, "wiz.ESPWizGOPage2", icon,  MessageText.getString("MSG_ESP_WIZ_PAGE2"));
      
      dllName  = (JTextField)getField( _jlayout, "dllName" );
	  dllName.getDocument().addDocumentListener(this);
      browseButton = (JButton)getField ( _jlayout, "browseButton");
      
	  _btnLayoutBitMask |= 0x10000 ;
	  _btnLayoutBitMask |= 0x1000 ;
	  _btnLayoutBitMask |= 0x10 ;
	  
	  browseButton.addActionListener(new ActionListener(){
		public   void   actionPerformed(ActionEvent e){
		 String fileName = Utils.displayFileDialog("MSG_GENERIC_FILE_TITLE", getFrame());
		  	// An empty name from the dialog leaves the field untouched; otherwise the whole path
		  	// is selected and focused so that typing replaces it.
		  	if(fileName.length() > 0 ) {
				dllName.setText(fileName);
				dllName.setSelectionStart(0);
				dllName.setSelectionEnd(fileName.length());
				dllName.requestFocus();
			}//if
	  	}
	  });
	  
	  	
    } // Constructor
    
	
	/**
	 * Applies the mask set in the constructor, which this page does not change afterwards.
	 */
	public void
	displayButtonLayout()
	{
		parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
	}


	public void
	onInitDialog(){
		dllName.requestFocus();
		dllName.requestDefaultFocus();
	}

	public
	     boolean
		 onWizardNext()
	{
	try{
		// The text is stored as typed, even when empty; this page makes no check on it.
		this.vso.setDLLName(dllName.getText());
	return true;
	}catch (Exception ex) {Utils.displayExceptions(ex, getFrame());}
	return false;
	}

}//class
