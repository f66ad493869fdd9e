/*
 * Shows the publication, the primary article and its owner as read-only labels. They are filled
 * from the parent dialog's article VSO when the page initializes.
 */
package sybase.scp.ase.bo;

import javax.swing.JLabel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.RepArticleVSO;

class RepArtPropBOPagePub extends ASBOPageBase
{

	private JLabel _jPublication;
	private JLabel _jArticle;
	private JLabel _jOwner;


	public RepArtPropBOPagePub( BOTabDialogBase tabDlg )
		throws Exception
	{

		super( tabDlg, "prop.RepArtPropGOPage2",
		MessageText.getString( "DISP_PUB_HDR" ) );

		_jPublication = (JLabel)getField( _jlayout, "jPublication");
		_jArticle = (JLabel)getField( _jlayout, "jArticle" );
		_jOwner = (JLabel)getField( _jlayout, "jOwner" );

	}

	// the article VSO of the parent dialog
	private RepArticleVSO _vso =
		(RepArticleVSO)parentDialog.getVSO();

	public void onInitDialog() {

		_jPublication.setText(_vso.getPublication());
		_jArticle.setText(_vso.getPrimaryArticle());
		_jOwner.setText(_vso.getPrimaryArticleOwner());
	}

	/**
	 * Always accepts, because the page edits nothing and has nothing to check or store.
	 */
	public boolean onOk()
	{
		return true;
	}

}
