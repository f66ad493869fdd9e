/*
 * Shows a wizard page where the user picks a segment from a combo box filled from the IndexVSO's
 * available segments, and on Next or Finish writes the chosen segment name back to that IndexVSO.
 * The Properties button climbs four getVSOforParent steps from the index VSO to a DatabaseVSO and
 * opens a segments container for it. It then asks ContainerViewBO for the item with the selected
 * name and runs command 1101 on it when one is found. Failures while loading, looking up or saving
 * are shown through Utils.displayExceptions instead of being thrown.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.IndexVSO;
import sybase.scp.ase.so.SegmentsCtrVSO;

class IndexWizBOPage3 extends ASBOPageBase implements ActionListener
{
	private JTextArea _lblHelper;
	private JLabel _lblSegment;
	private JComboBox _cmbSegment;
	private JButton _btnProperties;


	public IndexWizBOPage3( BOTabDialogBase parentDialog, Image icon ) throws Exception
	{
		super(parentDialog, "wiz.IndexWizGOPage3", icon, MessageText.getString( "MSG_INDEX_WIZ_PAGE3" ));

		// get the components - they have been instantiated and added to the global layout manager
		_lblHelper		= ( JTextArea )getField( _jlayout, "lblHelper" );
		_lblSegment     = ( JLabel )getField( _jlayout, "lblSegment" );
		_cmbSegment     = ( JComboBox )getField( _jlayout, "cmbSegment" );
		_btnProperties	= (JButton)getField( _jlayout, "btnProperties" );

		// add listeners
		_btnProperties.addActionListener( this );

		// Combo items are JLabels built in setAvailableSegments, and both getSegment and
		// actionPerformed cast them back to JLabel to read the name.
		_cmbSegment.setRenderer(new MyCellRenderer () );
		// set the wizard button layout for this page
		_btnLayoutBitMask |=  0x10000;
		// This page's mask does not depend on the user's choice and is never changed after
		// construction.
		_btnLayoutBitMask |=  0x1000;
		_btnLayoutBitMask &=  ~0x100;
		_btnLayoutBitMask |= 0x10;
		// Runs only after the combo and its renderer are set up, because it appends items straight
		// into the combo.
		setAvailableSegments();
		Utils.setComponentColors( new Object[] { _lblHelper, _lblSegment, _cmbSegment, _btnProperties } );
	}

	public void actionPerformed( ActionEvent e )
	{
		try
		{
			ContainerViewBO cv = new ContainerViewBO();
			DatabaseVSO dvso = null;
			// get selected segment from the segments combo box
			String segName = ((JLabel)_cmbSegment.getSelectedItem()).getText();
			// open the segments container of the database the index belongs to
			dvso = (DatabaseVSO)(((IndexVSO)parentDialog.getVSO()).getVSOforParent().getVSOforParent().getVSOforParent().getVSOforParent());

			// The container VSO is opened, then wrapped in a SegmentsCtrBO that is opened too,
			// before the name lookup searches it.
			VSOBaseContainer _ctrVSO = new SegmentsCtrVSO ( MessageText.getString( "DNAME_SEGMENTS"),  dvso );
			_ctrVSO.open(0);
			SegmentsCtrBO segCtrBO = new SegmentsCtrBO(getParentDialog().getBOItem().getProvider(), getParentDialog().getBOItem().getParentContainer(), _ctrVSO);
			segCtrBO.Open(0);

			// The lookup matches by the displayed segment text; a null result means no match and
			// nothing is opened.
			SegmentBO segBO = (SegmentBO)cv.getSelectedItemProperties(segCtrBO, segName);

			if ( segBO != null ) segBO.OnCommand(1101, segCtrBO);

		}
		catch ( Exception exception )
		{
			Utils.displayExceptions(exception, parentDialog.getFrame());
		}
	}

	/**
	 * get selected Segment
	 */
	public String getSegment(){
		// With an empty combo the index is -1, getItemAt returns null and getText throws;
		// onWizardNext catches this and returns false.
		return ((JLabel)_cmbSegment.getItemAt(_cmbSegment.getSelectedIndex())).getText();
	}


	public void onInitDialog() {
		_cmbSegment.requestFocus();
		_cmbSegment.requestDefaultFocus();
	}


	/**
	 * Finish stores the segment the same way Next does, so its result is that call's result.
	 */
	public boolean onWizardFinish() {
		if ( onWizardNext() )
		return true;
		else
		return false;
	}

	public boolean onWizardNext() {
		try {
			// get chosen segment and set to VSO
			((IndexVSO)parentDialog.getVSO()).setSegment (getSegment ());

			return true;
		}catch ( Exception e){
			Utils.displayExceptions(e, getFrame());
			return false;
		}
	}

	public void setAvailableSegments()
	{
		try
		{
			// get available segments and load to combo box
			String[] Caches = ((IndexVSO)parentDialog.getVSO()).getAvailableSegments ();
			ImageIcon image = new ImageIcon(
			MessageText.getImage(new Frame (), "IMG_SEGMENT" ));
			JLabel cacheToInsert = null;

			// Each name gets its own JLabel sharing one icon, added after any items already in the
			// combo.
			for (int i=0; i<Caches.length; ++i ){
				cacheToInsert = new JLabel(Caches[i], image, JLabel.CENTER);
				_cmbSegment.addItem (cacheToInsert);
			}
		}catch ( Exception e) {
			Utils.displayExceptions(e, getFrame());
		}
}
}
