/*
 * Second page of the add-cache wizard, which collects the cache size. The typed number is kept in
 * actual_space_value in the unit that index 1 of the unit list shows unchanged, labelled KB, and
 * the remaining space is read from the VSO in that same unit. Switching units converts both values
 * for display. keyReleased parses the text and updates the value and the button mask, and
 * onWizardNext rejects sizes below 512 before storing the size text, the unit and the converted
 * value in the CacheVSO.
 */
package sybase.scp.ase.bo;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.CacheVSO;
import sybase.scp.ase.so.Utility;

class CacheWizBOPage2 extends ASBOPageBase implements KeyListener,
				 					  	 		   ActionListener{
	JLabel 		cSpace, cSpaceDi;
	JTextField 	cSize;
	JComboBox	cSizeDi;
	CacheVSO vso ;
	int 	remain_space ;
	/**
	 * Size entered by the user, always held in the index-1 unit so that unit switches and the 512
	 * minimum do not depend on the unit currently shown.
	 */
	double  actual_space_value = 0;
	
	String MSG_PAGES, MSG_KB, MSG_MB, MSG_GB;


	public CacheWizBOPage2(BOTabDialogBase parentDialog, Image imgBanner) throws Exception {

		super(parentDialog, "wiz.CacheWizGOPage2", imgBanner, MessageText.getString("MSG_CACHE_WIZ_PAGE2"));


		//connect vars to components
		vso = (CacheVSO) ((BOPageBase)this).parentDialog.getVSO();
		cSpace = (JLabel) getField(_jlayout, "cSpace");
		cSpaceDi = (JLabel) getField(_jlayout, "cSpaceDi");
		cSize =  (JTextField) getField(_jlayout, "cSize");
		cSizeDi =  (JComboBox) getField(_jlayout, "cSizeDi");
	
		
		MSG_PAGES = MessageText.getString( "MSG_PAGES" ) ;
		MSG_KB = MessageText.getString("MSG_KB");
		MSG_MB = MessageText.getString("MSG_MB");
		MSG_GB = MessageText.getString("MSG_GB");

		vso.FillUnitList( cSizeDi );
		cSize.setDocument( new NumericsOnlyDocument(false) );
		

		cSize.getDocument().addDocumentListener( this );
        _btnLayoutBitMask |= 0x10000; 
         _btnLayoutBitMask |= 0x1000;
        _btnLayoutBitMask |= 0x10;
        
		// Index 2 is selected before the action listener is added, so no unit-change event fires
		// here; the remaining space is set directly in MB, with 2 decimals instead of the 3 that
		// actionPerformed uses.
		cSizeDi.setSelectedIndex( 2 ); 
		remain_space = vso.getRemainingSpace();
		double space = Utility.get_precision(vso.DividedByMB(remain_space), 2);
		cSpace.setText( String.valueOf( space ) );

		cSizeDi.addActionListener( this );		
		cSize.addKeyListener(this);

	}
	
	
	/**
	 * Rewrites both the remaining-space label and the size field in the chosen unit from the
	 * stored values. Text set here does not trigger keyReleased, so actual_space_value stays
	 * unchanged.
	 */
	public void actionPerformed( ActionEvent e ) {
		int tmp = cSizeDi.getSelectedIndex();
		
		if( tmp == 0 )  {	 
			cSpaceDi.setText( MSG_PAGES );
			double space = Utility.get_precision(vso.DividedByPage(remain_space), 2); 
			cSpace.setText( String.valueOf( space ) );
			double tmpC = Utility.get_precision(vso.DividedByPage(actual_space_value), 3);
			cSize.setText( String.valueOf( tmpC ) );
		
		}
		else if( tmp == 1 ) {
			cSpaceDi.setText( MSG_KB );
			double space = Utility.get_precision(remain_space, 3); 
			cSpace.setText( String.valueOf( space ) );
			double tmpC = Utility.get_precision(actual_space_value, 3);
			cSize.setText( String.valueOf( tmpC ) );
		}
		else if( tmp == 2 ) {
			cSpaceDi.setText( MSG_MB );
			double space = Utility.get_precision(vso.DividedByMB(remain_space), 3); 
			cSpace.setText( String.valueOf( space ) );
			double tmpC = Utility.get_precision(vso.DividedByMB(actual_space_value), 3);
			cSize.setText( String.valueOf( tmpC ) );
		}
		else if( tmp == 3 ) {
			cSpaceDi.setText( MSG_GB );
			double space = Utility.get_precision(vso.DividedByGB(remain_space), 4); 
			cSpace.setText( String.valueOf( space ) );
			double tmpC = Utility.get_precision(vso.DividedByGB(actual_space_value), 4);
			cSize.setText( String.valueOf( tmpC ) );
		}
		
	}
	

	public void displayButtonLayout() {
	
		parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
	}


	public void keyPressed(KeyEvent e) { }

	/**
	 * Each key release parses the whole field; text that is not a number resets the stored size to
	 * 0 and clears bit 0x1000 in the button mask.
	 */
	public void keyReleased(KeyEvent e){
		int tmp1 = cSizeDi.getSelectedIndex();
		double tmpc = 0;
	
		try {
			tmpc =  Double.valueOf( cSize.getText() ).doubleValue();
			
			if( tmp1 == 0 ) 
				actual_space_value = vso.MultipleByPage(tmpc);
			else if ( tmp1 == 1)
				actual_space_value = tmpc;
			else if ( tmp1 == 2)
				actual_space_value = vso.MultipleByMB(tmpc);
			else if ( tmp1 == 3)
				actual_space_value = vso.MultipleByGB(tmpc);

			_btnLayoutBitMask |= 0x1000;
			
			
		}catch(Exception ex) {
			actual_space_value = 0;
			_btnLayoutBitMask &= ~0x1000;

		}


		parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
	
		
	}


	public void keyTyped(KeyEvent e)  { }

	public boolean onWizardNext() {
		
		try {
			// The 512 minimum applies to the value in the index-1 unit, whatever unit is currently
			// selected.
			if( actual_space_value < 512 ) {
				String err = MessageText.getString("ERR_CACHE_LEAST_SPACE");
				Utils.displayExceptions(err, this.getFrame());
				return false;
			}

			vso.setCacheDisplaySize( cSize.getText() );
			vso.setCacheDisplayUnit( (String)cSizeDi.getSelectedItem() );
		
			vso.setCacheSize( String.valueOf(actual_space_value) );
		
		} catch (Exception ex) {
			Utils.displayExceptions(ex, getFrame());
			return false;
		}
		return true;
	
	}

}
