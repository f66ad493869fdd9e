/*
 * Shows a segment's name, a type label and four space figures (total, free, used, hysteresis), and
 * lets the user switch the unit they are shown in. The constructor reads the figures from the
 * segment VSO as strings and keeps each one both as that string and as a parsed double. It shows
 * the strings first; a combo box listener then rewrites all four labels on each selection,
 * converting the doubles through Utility with the server connection. The vso field's initializer
 * runs right after the super constructor returns, so vso is already set when the constructor body
 * reads it.
 */
package sybase.scp.ase.bo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.SegmentVSO;
import sybase.scp.ase.so.Utility;

class SegmentPropBOPage1 extends ASBOPageBase {
	//Declaring general page components
	private JLabel jlabelrsegmentame;
	private JLabel jType;
	private JLabel jlabeltotalspace;
	private JLabel jlabelfreespace;
	private JLabel jlabelused;
	private JLabel jlabelhysteresis;

	/**
	 * Unit selector: index 0 shows the raw strings, 1 kilobytes, 2 megabytes and any higher index
	 * gigabytes.
	 */
	private JComboBox jcomboshownin;
	private String _segsize;
	private String _segused;
	private String _segfree;
	private String _seghysteresis;
	
	/**
	 * Parsed copies of the strings above, used only as input to the unit converters.
	 */
	private double _segsizenum;
	private double _segusednum;
	private double _segfreenum;
	private double _seghysteresisnum;
	

	//Message text for general page combo box items
	String MSG_PAGES;
	String MSG_KB;
	String MSG_MB;
	String MSG_GB;

	//Constructor
	public SegmentPropBOPage1(BOTabDialogBase parentDialog) throws Exception {
		super(parentDialog,"prop.SegmentPropGOPage1", MessageText.getString("MSG_GENERAL"));
			//Getting the fields for the general page
			jlabelrsegmentame = (JLabel)getField(_jlayout, "jlabelrsegmentame");
			jType = (JLabel)getField(_jlayout, "jType");
			jlabeltotalspace = (JLabel)getField(_jlayout, "jlabeltotalspace");
			jlabelfreespace = (JLabel)getField(_jlayout, "jlabelfreespace");
			jlabelused = (JLabel)getField(_jlayout, "jlabelused");
			jlabelhysteresis = (JLabel)getField(_jlayout, "jlabelhysteresis");
						
			jcomboshownin = (JComboBox)getField(_jlayout, "jcomboshownin");

			
			//Filling the fields for the general page
			jlabelrsegmentame.setText(vso.getSegmentName());

			jType.setText(MessageText.getString("DNAME_DBSPACES"));
		

			_segsize = vso.getSegSize();
			_segused = vso.getSegUsed();
			_segfree = vso.getSegFree();
			_seghysteresis = vso.getSegHysteresis();
			

			setComboBox();
			// setComboBox leaves index 2 selected and this moves it back to 0; the listener is
			// added only later, so neither change converts anything, and the labels set below show
			// the raw strings that index 0 stands for.
			jcomboshownin.setSelectedIndex(0);

			// A VSO value that is not a number makes Double.valueOf throw, and the exception
			// leaves the constructor.
			_segsizenum = Double.valueOf(_segsize).doubleValue();
			_segusednum = Double.valueOf(_segused).doubleValue();
			_segfreenum = Double.valueOf(_segfree).doubleValue();
			_seghysteresisnum = Double.valueOf(_seghysteresis).doubleValue();

			jlabeltotalspace.setText(_segsize);
			jlabelfreespace.setText(_segfree);
			jlabelused.setText(_segused);
			jlabelhysteresis.setText(_seghysteresis);

			jcomboshownin.addActionListener(new ActionListener(){public void actionPerformed(ActionEvent e) 
			{
				int ind = ((JComboBox)e.getSource()).getSelectedIndex();
				// The connection is fetched again on every selection and passed to each converter
				// with the stored figure.
				ASConnection connection =  (ASConnection)((VSOBase)vso).getConnection();

				if(ind == 0)
				{
					jlabeltotalspace.setText(_segsize);
					jlabelfreespace.setText(_segfree);
					jlabelused.setText(_segused);
					jlabelhysteresis.setText(_seghysteresis);
				}
				else if(ind == 1)
				{
					// Kilobyte and megabyte results go through get_precision with 3; the gigabyte
					// branch passes 4.
					jlabeltotalspace.setText(String.valueOf(Utility.get_precision(Utility.getPageSizeToKB(connection,_segsizenum),3)));
					jlabelfreespace.setText(String.valueOf(Utility.get_precision(Utility.getPageSizeToKB(connection,_segfreenum),3)));
					jlabelused.setText(String.valueOf(Utility.get_precision(Utility.getPageSizeToKB(connection,_segusednum),3)));
					jlabelhysteresis.setText(String.valueOf(Utility.get_precision(Utility.getPageSizeToKB(connection,_seghysteresisnum),3)));				
				}
				else if(ind ==2)
				{
					jlabeltotalspace.setText(String.valueOf(Utility.get_precision(Utility.getPageSizeToMB(connection,_segsizenum),3)));
					jlabelfreespace.setText(String.valueOf(Utility.get_precision(Utility.getPageSizeToMB(connection,_segfreenum),3)));
					jlabelused.setText(String.valueOf(Utility.get_precision(Utility.getPageSizeToMB(connection,_segusednum),3)));
					jlabelhysteresis.setText(String.valueOf(Utility.get_precision(Utility.getPageSizeToMB(connection,_seghysteresisnum),3)));				
				}
				else 
				{
					// Any index other than 0, 1 or 2 lands here and is shown in gigabytes.
					jlabeltotalspace.setText(String.valueOf(Utility.get_precision(Utility.getPageSizeToGB(connection,_segsizenum),4)));
					jlabelfreespace.setText(String.valueOf(Utility.get_precision(Utility.getPageSizeToGB(connection,_segfreenum),4)));
					jlabelused.setText(String.valueOf(Utility.get_precision(Utility.getPageSizeToGB(connection,_segusednum),4)));
					jlabelhysteresis.setText(String.valueOf(Utility.get_precision(Utility.getPageSizeToGB(connection,_seghysteresisnum),4)));				
				}
			}}
			);
	}

//The VSO for this dialog
	private SegmentVSO vso = (SegmentVSO)parentDialog.getVSO();

	//Fills the combo box with items
	public void setComboBox()
	{
		// The items come from the VSO, so the index-to-unit mapping in the listener depends on the
		// order in which FillUnitList adds them.
		vso.FillUnitList(jcomboshownin);  
		jcomboshownin.setSelectedIndex(2);  

	}
	
		
}
