/*
 * Shows a wizard page where the user picks a cache from a combo box filled from the IndexVSO's
 * available caches, and on Next or Finish writes the chosen cache name back to that IndexVSO. The
 * Properties button climbs six getVSOforParent steps from the index VSO to a ServerVSO and opens a
 * caches container for it. It then asks ContainerViewBO for the item with the selected name and
 * runs command 1101 on it when one is found. Failures while loading, looking up or saving are
 * reported through Utils.displayExceptions instead of being thrown.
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

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.CachesCtrVSO;
import sybase.scp.ase.so.IndexVSO;
import sybase.scp.ase.so.ServerVSO;

class IndexWizBOPage4 extends ASBOPageBase implements ActionListener
{
	private JLabel _lblHelper;
	private JLabel _lblCache;
	private JComboBox _cmbCache;
	private JButton _btnProperties;


	public IndexWizBOPage4( BOTabDialogBase parentDialog, Image icon ) throws Exception
	{
		super(parentDialog, "wiz.IndexWizGOPage4", icon, MessageText.getString( "MSG_INDEX_WIZ_PAGE4" ));

		// get the components - they have been instantiated and added to the global layout manager
		_lblHelper		= ( JLabel )getField( _jlayout, "lblHelper" );
		_lblCache		= ( JLabel )getField( _jlayout, "lblCache" );
		_cmbCache		= ( JComboBox )getField( _jlayout, "cmbCache" );
		_btnProperties	= (JButton)getField( _jlayout, "btnProperties" );

		// add listeners
		_btnProperties.addActionListener( this );

		// Combo items are JLabels built in getAvailableCaches, and both getCache and
		// actionPerformed cast them back to JLabel to read the name.
		_cmbCache.setRenderer(new MyCellRenderer () );
		// set the wizard button layout for this page
		_btnLayoutBitMask |=  0x10000;
		_btnLayoutBitMask |=  0x1000;
		_btnLayoutBitMask &=  ~0x100;
		_btnLayoutBitMask |= 0x10;
		// Fills the combo only after its renderer is set, since items are appended straight into
		// the combo.
		getAvailableCaches();
		Utils.setComponentColors( new Object[] { _lblHelper, _lblCache, _cmbCache, _btnProperties } );
	}

	public void actionPerformed( ActionEvent e )
	{
		try
		{
			ContainerViewBO cv = new ContainerViewBO();
			ServerVSO svso = null;
			// get selected cache from the caches combo box
			String cacheName = ((JLabel)_cmbCache.getSelectedItem()).getText();
			// open the caches container of the server the index belongs to
			svso = (ServerVSO)(((IndexVSO)parentDialog.getVSO()).getVSOforParent().getVSOforParent().getVSOforParent().getVSOforParent().getVSOforParent().getVSOforParent());

			// The container VSO is opened, then wrapped in a CachesCtrBO that is opened too,
			// before the name lookup searches it.
			VSOBaseContainer _ctrVSO = new CachesCtrVSO ( MessageText.getString( "DNAME_SEGMENTS"),  svso );
			_ctrVSO.open(0);
			CachesCtrBO segCtrBO = new CachesCtrBO(getParentDialog().getBOItem().getProvider(), getParentDialog().getBOItem().getParentContainer(), _ctrVSO);
			segCtrBO.Open(0);

			CacheBO cacheBO = (CacheBO)cv.getSelectedItemProperties(segCtrBO, cacheName);

			// A null result means no cache matched the selected name, so no properties are shown.
			if ( cacheBO != null ) cacheBO.OnCommand(1101, segCtrBO);

		}
		catch ( Exception exception )
		{
			Utils.displayExceptions(exception, parentDialog.getFrame());
		}
	}

	/**
	 * Loads each cache name as its own JLabel sharing one icon; a failing VSO call shows the error
	 * and leaves the combo as it was.
	 */
	public void getAvailableCaches()
	{
		try
		{
			// get available caches and load to combo box
			String[] Caches = ((IndexVSO)parentDialog.getVSO()).getAvailableCaches ();
			ImageIcon image = new ImageIcon(
			MessageText.getImage(new Frame (), "IMG_CACHE" ));
			JLabel cacheToInsert = null;

			for (int i=0; i<Caches.length; ++i ){
				cacheToInsert = new JLabel(Caches[i], image, JLabel.CENTER);
				_cmbCache.addItem (cacheToInsert);
			}
		}catch ( Exception e) {
			Utils.displayExceptions(e, getFrame());
		}
	}

	/**
	 * get selected cache
	 */
	public String getCache(){
			// An empty combo gives index -1, so getItemAt returns null and getText throws;
			// onWizardNext then reports it and returns false.
			return ((JLabel)_cmbCache.getItemAt(_cmbCache.getSelectedIndex())).getText();
	}


	public void onInitDialog() {
		_cmbCache.requestFocus();
		_cmbCache.requestDefaultFocus();
	}


	public boolean onWizardFinish() {
		if ( onWizardNext() )
		return true;
		else
		return false;
	}

	public boolean onWizardNext() {
		try {
			// get chosen cache and set to VSO
			((IndexVSO)parentDialog.getVSO()).setCacheName (getCache ());

			return true;
		}catch ( Exception e){
			Utils.displayExceptions(e, getFrame());
			return false;
		}
	}
}
