package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JLabel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ArticleVSO;

/**
 * ArtPropBOPageGeneral - Display basic article information.
 *
 */
class ArtPropBOPageGeneral extends ASBOPageBase
{
	/**
	 * Set from parentDialog once the superclass constructor returns. The dialog's VSO must be an
	 * ArticleVSO.
	 */
	private ArticleVSO _vso = (ArticleVSO) parentDialog.getVSO();

	// ---- Fields (for display) of the tab page
	private JLabel _jArticle;
	private JLabel _jDatabase;
	private JLabel _jOwner;
	private JLabel _jType;
	private JLabel _jShadow;

	/** Constructor */
	public ArtPropBOPageGeneral(BOTabDialogBase parentDialog, Image propImage) throws Exception
	{
		super(parentDialog, "prop.ArticlePropGOPage1", propImage, MessageText.getString("MSG_GENERAL"));

		//  Extract the handles to the display fields.
		_jArticle   	= (JLabel) getField(_jlayout, "jArticle");
		_jDatabase 		= (JLabel) getField(_jlayout, "jDatabase");
		_jOwner  		= (JLabel) getField(_jlayout, "jOwner");
		_jType			= (JLabel) getField(_jlayout, "jType");
		_jShadow   		= (JLabel) getField(_jlayout, "jShadow");;
	}

	/**
	 * Load the values of the data displayed in the tab.
	 */
	public void onInitDialog()
	{
		// ---- Load the data to be displayed in the tab panel.
		_jArticle.setText(_vso.getDisplayName());
		// Nothing here is caught, so a failing getter propagates to the caller.
		_jDatabase.setText(_vso.getDatabase());
		_jOwner.setText(_vso.getOwner());
		_jType.setText(_vso.getTypeString());
		_jShadow.setText(_vso.getShadowTable());
	}

	/**
	 * Common method to handle Ok click.
	 * @return true if successful save, and otherwise false.
	 */
	public boolean onOk() {
	    // Display-only page, so OK always succeeds.
	    return true;
	}

}
