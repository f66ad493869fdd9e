package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ArticleVSO;
import sybase.scp.ase.so.ConnectionVSO;
import sybase.scp.ase.so.PublicationVSO;
import sybase.scp.ase.util.RLDebug;

/**
 * ArtPropBOPagePubs - Lists the publications with which the article is associated
 *
 */
class ArtPropBOPagePubs extends ASBOPageBase
	implements ActionListener {

	/**
	 * Set from parentDialog once the superclass constructor returns. The dialog's VSO must be an
	 * ArticleVSO.
	 */
	private ArticleVSO _vso = (ArticleVSO) parentDialog.getVSO();

	// ---- For display the publication names
	private JScrollPane _jspPubs;
	private JList _lstPubs;

	// ---- Button
	private JButton _jbProperties;

	/** Constructor */
	public ArtPropBOPagePubs(BOTabDialogBase parentDialog)
		throws Exception {
		super(parentDialog, "prop.ArticlePropGOPage3", MessageText.getString("DISP_ARTICLE_PUBS"));

		//  Extract the handles to the data sub panels.
		_jspPubs   = (JScrollPane) getField(_jlayout, "jscrollpPubs");

		// ---- Extract the Button handle.
		_jbProperties = (JButton) getField(_jlayout, "jbuttonProp");
	}

	/**
	 * Each row Vector is replaced by a JLabel that holds the row's first element, the publication
	 * name, together with the icon. getPub later reads that name back from the label. Removing and
	 * then inserting at the same index keeps the size and order, so every row is visited.
	 */
	protected void AddPubImage( Vector vData )
	{
		// ---- Add the Pub Icon to the display
		try
		{
			Image imgPub = MessageText.getImage( new Frame(), "IMG_PUB_SML" );
			ImageIcon iiPub = new ImageIcon( imgPub );
			for( int cnt = 0; cnt < vData.size(); cnt++ )
			{
				Vector vTemp = (Vector)vData.elementAt( cnt );
				String sPub = (String)vTemp.elementAt( 0 );
				JLabel label = new JLabel( sPub, iiPub, SwingConstants.CENTER );
				vData.removeElementAt( cnt );
				vData.insertElementAt( label, cnt );
			}
		}
		catch( Exception e )
		{
			RLUtils.displayExceptions( e, parentDialog.getFrame());
		}
	}

	/**
	 * Handle any events on the Tab Page - usually buttons.
	 */
	public void actionPerformed( ActionEvent e ) {
		// ---- Establish an exception catching context.
		try {
			// ---- If it's the properties button, do this.
			if( e.getSource() == _jbProperties ) {
				// The button listener is added in onInitDialog only after _lstPubs exists, so the
				// list is always there. An empty selection does nothing.
				String sPublication = getPub();
				if( (sPublication != null) && (sPublication.length() > 0) ) {

					// The article's parent must be a PublicationVSO. Otherwise a
					// ClassCastException is caught below and displayed.
					VSOBase pubVSO = (PublicationVSO)(_vso.getVSOforParent());
					RLDebug.assert__2( pubVSO != null, "Invalid Publication VSO" );

					// ---- See whether the publication we want to get info for is the
					//		  one containing the article. If it is, use it.
					if ( sPublication.equals( pubVSO.getName())) {
						// we are good to go.
					}


					// ---- Otheriwse, the desired publation is different (yechhhh)
					else {


						// A different publication is built by name under the same connection, and
						// that connection is opened first.
						VSOBaseContainer connVSO = (ConnectionVSO)pubVSO.getVSOforParent();
						RLDebug.assert__2( connVSO != null, "Invalid Connection VSO" );
						connVSO.open( 0 );

						pubVSO = new PublicationVSO( sPublication, connVSO );
						RLDebug.assert__2( pubVSO != null, "Invalid Publication VSO" );
					}

					// ---- Display the dialog
					PublicationBO pbo = new PublicationBO(getParentDialog().getBOItem().getProvider(),
														  getParentDialog().getBOItem().getParentContainer(),
														  pubVSO );

					if ( pbo != null ) {
						// 1101 is the same number ArticleBO uses for its Properties command.
						pbo.OnCommand( 1101, pbo );
					}
				}
			}
		}

		// ---- Catch any exception here.
		catch( Exception ex ) {
			RLUtils.displayExceptions( ex, parentDialog.getFrame());
		}
	}

	/**
	 * Return the publication for which we are going to stuff up a
	 * properties dialog.
	 */
	protected String getPub() {

	    String sPublication = null;
	    // Returns null when nothing is selected.
	    Object obj = _lstPubs.getSelectedValue();
	    if( obj != null ) {
	        JLabel lblPub = (JLabel)obj;
	        sPublication = lblPub.getText();
	    }
	    return sPublication;
	}

	/**
	 * Load and fill the tables with the container information on the panel.
	 */
	public void onInitDialog() {

		try {
			// ---- update the display
			Vector vcData = PublicationVSO.getPublications((ASConnection) _vso.getConnection(),
														   _vso.getDDB(),
														   _vso.getServer(),
														   _vso.getDatabase(),
														   _vso.getOwner(),
														   _vso.getDisplayName());
			// ---- Place the bitmap on each column so it can be displayed in the table.
			AddPubImage( vcData );
			// By this point the list holds the JLabels built by AddPubImage.
			_lstPubs = new JList( vcData );
			_jspPubs.getViewport().setView( _lstPubs );
			_lstPubs.addListSelectionListener( this );
			_lstPubs.setCellRenderer( new MyCellRenderer());

            // ---- Single selection
            _lstPubs.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );

			// ---- Add the Properties button listener
			_jbProperties.addActionListener( this );
		}
		catch( Exception e ) {
			RLUtils.displayExceptions( e, parentDialog.getFrame());
		}
	}

	/**
	 * Common method to handle Ok click.
	 * @return true if successful save, and otherwise false.
	 */
	public boolean onOk() {
	    // Read-only page, so there is nothing to save.
	    return true;
	}

}
