/*
 * Second wizard page, choosing the device number, size, starting address and sync flag.
 * SetAvailableDevice reads the device limit and fills the number combo with "0" up to limit-1 plus
 * a trailing "N/A". GetDeviceData then lists existing devices, flags their numbers as taken and
 * preselects one past the last listed number. The size lives in actual_page, in pages; the text
 * field shows it in the unit chosen in jcombo_unit, edits re-parse it into pages, and unit changes
 * rewrite the text from it. onWizardNext rejects taken or "N/A" numbers and writes number, whole
 * pages, address and sync into the VSO.
 */
package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.DatabaseDeviceVSO;
import sybase.scp.ase.so.Utility;

class DatabaseDeviceWizBOPage2 extends ASBOPageBase implements
					ActionListener, KeyListener {

	JLabel      deviceNumberD;
	JLabel      deviceSizeD;
	JLabel      deviceStartingaddressD;
	JCheckBox   jcheckb_sync;
	JTextField  deviceSize;
	JTextField  deviceStartingaddress;
	JComboBox   deviceCombo;
	JButton     deviceLookup;
	Vector		dialogVector;
	String		availableString;
	/**
	 * One flag per combo index: 1 means an existing device already uses that number, 0 means free;
	 * sized deviceN+1 so the "N/A" index deviceN exists too.
	 */
	int			deviceA[];
	/**
	 * Device limit from AVAILABLE_DEVICE_QUERY, which is also the combo index of the trailing
	 * "N/A" entry.
	 */
	int			deviceN;
	int			selectedIndex;	
	JComboBox   jcombo_unit;		

    /**
     * Size in pages that the text field is a view of; getDeviceSize truncates it, so 1536.9 pages
     * is stored as "1536".
     */
    double		actual_page = (double)(0);

    /** Size text that actual_page was last derived from, and set while the unit combo rewrites it. */
    String		parsedSizeText = null;
    /**
     * While true, textValueChanged skips re-parsing, so text rounded to 3 or 4 decimals by the
     * unit combo is not converted back into a slightly different page count.
     */
    boolean		updatingSize = false;

	DatabaseDeviceVSO vso = (DatabaseDeviceVSO)parentDialog.getVSO();
	

	public DatabaseDeviceWizBOPage2(BOTabDialogBase sheet, Image image) throws Exception
	{
		super(sheet, "wiz.DatabaseDeviceWizGOPage2", image, 
		      MessageText.getString("MSG_DD_WIZ_PAGE2"));

		/*********************************************************************************************
		 *
		 *	Get items off panel
		 *
		 *********************************************************************************************/
		this.deviceNumberD		= (JLabel)		super.getField(this._jlayout, "deviceNumberD");
		this.deviceSizeD		= (JLabel)		super.getField(this._jlayout, "deviceSizeD");
		this.deviceStartingaddressD	= (JLabel)		super.getField(this._jlayout, 
									     "deviceStartingaddressD");
		this.deviceSize			= (JTextField)	super.getField(this._jlayout, 
									     "deviceSize");
		this.deviceStartingaddress	= (JTextField)  super.getField(this._jlayout, 
									     "deviceStartingaddress");
		this.deviceLookup		= (JButton)     super.getField(this._jlayout,
									     "deviceLookup");  
		this.deviceCombo		= (JComboBox)   super.getField(this._jlayout,"deviceCombo");

		this.jcombo_unit		= (JComboBox)   super.getField(this._jlayout,"jcombo_unit");  

		this.jcheckb_sync		= (JCheckBox)   super.getField(this._jlayout,"jcheckb_sync");  

		 MessageText.setJComponent("DD_NUMBER_PEER", deviceNumberD, deviceCombo);
		 MessageText.setJComponent("DD_SIZE_PEER", deviceSizeD, 
				  deviceSize);
		 MessageText.setJComponent("DD_ADDRESS_PEER", deviceStartingaddressD, 
				  deviceStartingaddress);

		/*********************************************************************************************
		*
		* 	listeners for the lookup button and the text fields
		*
		*********************************************************************************************/
		
		deviceLookup.addActionListener(this);
		deviceSize.getDocument().addDocumentListener(this);
		deviceStartingaddress.getDocument().addDocumentListener(this);

		/* prepare data for the lookup button */
		SetAvailableDevice();
		// Must run after SetAvailableDevice, which creates deviceA and the combo items that
		// GetDeviceData writes to and selects.
		dialogVector = GetDeviceData();
		         

		/* Load units */
		vso.FillUnitList(jcombo_unit);
		// MB is selected before the action listener is added, so this selection does not trigger
		// the unit conversion in actionPerformed.
		jcombo_unit.setSelectedItem(MessageText.getString("MSG_MB"));
		jcombo_unit.addActionListener(this);


		deviceSize.addKeyListener(this);
		// The starting size is 2 MB converted to pages, while the field keeps the text the layout
		// gave it; parsedSizeText records that text so only a real change is re-parsed.
		actual_page = Utility.getMBToPageSize((ASConnection)((VSOBase)vso).getConnection(),
						  2);
		parsedSizeText = deviceSize.getText();


		Utils.setComponentColors( new Object[] {
                      deviceNumberD,deviceSizeD,deviceStartingaddressD,
		      deviceSize,deviceStartingaddress,deviceCombo,deviceLookup});

		
		this._btnLayoutBitMask |= 0x10000;
		this._btnLayoutBitMask |= 0x1000;
		this._btnLayoutBitMask |= 0x10;
		/* by default, leave	"sync" option checked */
		jcheckb_sync.setSelected(true);
	}	


	/**
	 * Each result row is read as {device name, device number}, and each row yields a two-element
	 * vector of an icon label with the name and the number string, for DDialog to list.
	 * selectedIndex becomes one past the number in the last row, or 0 when there are no rows
	 * because num stays -1; for example, rows numbered 0, 1 and 2 give index 3.
	 */
	public Vector GetDeviceData()
	{
		int num = -1;
		String[] tempStr;
		JLabel jlabel;
		ImageIcon icon;
		Vector tempT, tempV = new Vector();
		String query = 
		     (String) SQLResourceBundle.getSQLBundle("").getObject("NUMBER_DEVICE_QUERY");
		Vector queryV = Utility.OpenQuery(query, (ASConnection)((VSOBase)vso).getConnection());

		for (int i = 0; i < queryV.size(); i++)
		{
			tempStr = (String [])queryV.elementAt(i);

			/* construct Vector element */
			tempT = new Vector();
				 
			/* Database Device name	 */
			icon = new ImageIcon(MessageText.getImage(new Frame(),"IMG_DATABASE"));
			jlabel = new JLabel(tempStr[0], icon, SwingConstants.LEFT);
			tempT.addElement(jlabel); 
			
			/* Device number */
			tempT.addElement(new String(tempStr[1]));
			num = Integer.valueOf(tempStr[1]).intValue();			
			deviceA[num] = 1;
			tempV.addElement(tempT);
		}

		selectedIndex = num + 1;
		deviceCombo.setSelectedIndex(selectedIndex);
		return tempV;
	} /* GetDeviceData */



	/* SetAvailableDevice just gets the number of maximun allowed devices */
	public void SetAvailableDevice()
	{
		String query;
		String[] tempStr;
		String temp1, temp2;
		StringBuffer sb;
		Vector queryV;
			
		query = 
		   (String) SQLResourceBundle.getSQLBundle("").getObject("AVAILABLE_DEVICE_QUERY");
		queryV = Utility.OpenQuery(query, (ASConnection)((VSOBase)vso).getConnection());
		// Only the first column of the first row is used as the limit; an empty result makes
		// elementAt(0) throw.
		tempStr = (String[])queryV.elementAt(0);
		deviceN = Integer.valueOf(tempStr[0]).intValue();
		deviceA = new int[deviceN+1];

		/* set the available space status. We assume every device is available */
		for (int i = 0; i < deviceN; i++)
		{
			deviceA[i] = 0;
			deviceCombo.addItem(String.valueOf(i));
		}
		deviceCombo.addItem("N/A");
		temp1 =		MessageText.getString("AVAILABLE_DEVICE_STRING1");
		temp2 =		MessageText.getString("AVAILABLE_DEVICE_STRING2");
		sb = new StringBuffer(temp1);
		sb.append(String.valueOf(deviceN));
		sb.append(temp2);
		availableString = new String(sb);		
			
	} /* SetAvailableDevice */


	/* actionPerformed handles both combo unit selection and pop up dialog for
		selecting device number */
	public void actionPerformed(ActionEvent e)
	{
		// Unit change: index 0 shows actual_page as it is, while 1, 2 and 3 convert it through the
		// KB, MB and GB helpers rounded to 3, 3 and 4 decimals; actual_page itself is left
		// unchanged.
		if (e.getSource() == jcombo_unit)
		{
			int index = getUnitIndex();
			updatingSize = true;

			if (index == 0) {
				deviceSize.setText(String.valueOf(actual_page));		
				}
			else if (index == 1)
			{
			  double value = Utility.get_precision(Utility.getPageSizeToKB((ASConnection)
							    ((VSOBase)vso).getConnection(),		   
							     actual_page), 3); 
			  deviceSize.setText(String.valueOf(value));
			}
			else if (index == 2)
			{
			  double value = Utility.get_precision(Utility.getPageSizeToMB((ASConnection)
							    ((VSOBase)vso).getConnection(),		   
							     actual_page), 3); 
			  deviceSize.setText(String.valueOf(value));
			}
			else if (index == 3)
			{
			  double value = Utility.get_precision(Utility.getPageSizeToGB((ASConnection)
							    ((VSOBase)vso).getConnection(),		   
							     actual_page), 4); 
			  deviceSize.setText(String.valueOf(value));
			}
			updatingSize = false;
			// Recording the rewritten text means the next document event sees no change and keeps
			// actual_page as it is.
			parsedSizeText = deviceSize.getText();
		}
		else /* popup dialog window for selecting device number */
		{
			int index;
			String title;
			DDialog dialog;			

			// Any other action source is handled as the lookup button; the index DDialog returns
			// is copied into the combo only when getCloseState returns 1.
			title = new String(MessageText.getString("MSG_DD_NUMBER_DETAIL"));
			dialog = new DDialog(getFrame());
			dialog.init(title, dialogVector, availableString, deviceN, selectedIndex );
			((Dialog)dialog.getGO()).dispose();

			if (dialog.getCloseState() == 1)
			{
				index = dialog.getSelected();
				deviceCombo.setSelectedIndex(index);
			}
		}			
	}	/* actionPerformed */		


	public void displayButtonLayout() {
		this.parentDialog.setWizardButtonLayout(this, 
			this._btnLayoutBitMask);
						
	}


	/**
	 * Combo indexes equal device numbers because SetAvailableDevice adds "0", "1", ... in order;
	 * the "N/A" index is rejected in onWizardNext before this is stored.
	 */
	String getDeviceNumber() {
		return (String.valueOf(deviceCombo.getSelectedIndex()));
	}

	String getDeviceSize() {
		return(String.valueOf((int)actual_page));
	}

	String getDeviceStartingAddress() {

		return(deviceStartingaddress.getText());
	}

	String getUnit() {
		return ((String)jcombo_unit.getSelectedItem());
	}

	int getUnitIndex() {
		return (jcombo_unit.getSelectedIndex());
	}

	public void keyPressed(KeyEvent e)
	{

	}
	
	/**
	 * Records the text first, then converts it from the selected unit into pages; with unit index
	 * 0, "500" gives actual_page 500.0. Text Double.valueOf cannot parse, empty text included,
	 * resets actual_page to 0 and clears bit 0x1000. The event is never read, so textValueChanged
	 * can pass null.
	 */
	public void keyReleased(KeyEvent e)
	{
		parsedSizeText = deviceSize.getText();
		try {
	       int index = getUnitIndex();
	       double actual_value = Double.valueOf(deviceSize.getText()).doubleValue();
	       
	       if (index == 0) {
		 actual_page = actual_value;
	       }
	       else if (index == 1) {
		 
		 actual_page = Utility.getKBToPageSize((ASConnection)
							    ((VSOBase)vso).getConnection(),		   
						       actual_value);
	       }
	       else if (index == 2)
	       {
		 actual_page = Utility.getMBToPageSize((ASConnection)
							    ((VSOBase)vso).getConnection(),		   
						       actual_value);
	       }
	       else if (index == 3)
	       {
		 actual_page = Utility.getGBToPageSize((ASConnection)
							    ((VSOBase)vso).getConnection(),		   
						       actual_value);
	       }
	       
	       this._btnLayoutBitMask |= 0x1000;
	     }
	     catch (Exception exp) {
	       actual_page = 0;
	       this._btnLayoutBitMask &= (~0x1000);
	     }
	     finally {
	       this.parentDialog.setWizardButtonLayout(this, 
			this._btnLayoutBitMask);
	     } 
		
	}

	public void keyTyped(KeyEvent e) {
	
	}			 

	/**
	 * A number flagged in deviceA is rejected first, with the number in the message, then the
	 * "N/A" index deviceN. deviceA[deviceN] stays 0 unless a listed device has that number, so
	 * "N/A" normally reaches the second check. Any exception, including one from the VSO setters,
	 * is shown and returns false.
	 */
	public boolean onWizardNext()
	{
		try
		{
			int numSelected = deviceCombo.getSelectedIndex();

			if (deviceA[numSelected] == 1)
			{
				String part1 = MessageText.getString("DEVICE_NUMBER_ERR_STRING1");
				String part2 = MessageText.getString("DEVICE_NUMBER_ERR_STRING2"); 
				StringBuffer sb = new StringBuffer(part1);
				sb.append(String.valueOf(numSelected)); 
				sb.append(part2); 

				Utils.displayExceptions(sb.toString(), this.getFrame());
				return false;
			}
			else 
			{
				if (numSelected == deviceN)		/* "N/A" is selected */
				{
					String invalid_dev = MessageText.getString("INVALID_DEVICE_NUMBER");
					Utils.displayExceptions(invalid_dev, this.getFrame());
					return false;
				}
			}

			vso.setDDNumber(this.getDeviceNumber());
			vso.setDDSize(this.getDeviceSize());
			vso.setDDStartingAddress(this.getDeviceStartingAddress());
			vso.setDDSync(jcheckb_sync.isSelected());
		}
		catch (Exception e)
		{
			Utils.displayExceptions(e, this.getFrame());
			return false;
		}

		return (true);
	}	

	public void textValueChanged()
	{
		boolean flag1 = false;
		// Re-parses only when the user has changed the text: not while the unit combo is rewriting
		// it, and not when it equals the text last parsed.
		if (!updatingSize && !deviceSize.getText().equals(parsedSizeText)) {
		  keyReleased(null);
		}
		try {
		  // The final 0x1000 bit depends only on both fields being non-empty, so it replaces
		  // whatever keyReleased just set; the mask is pushed to the parent dialog in every case.
		  if (deviceSize.getText().length() !=0 &&
			deviceStartingaddress.getText().length() !=0)
		  {
			flag1 = true;
		  }

		  if (flag1 == true) {
		    this._btnLayoutBitMask |= 0x1000;		
		  }
		  else {
		    this._btnLayoutBitMask &= (~0x1000);			
		  }
		}
		catch (Exception e) {
		    this._btnLayoutBitMask &= (~0x1000);		
		}
		finally {		
		   this.parentDialog.setWizardButtonLayout(this,this._btnLayoutBitMask);
		}
	}
}
