/*
 * Shows an article's general properties as read-only labels on a properties page: name, server,
 * database, subscription, owner, type, distribution procedure, proxy table and state. The
 * constructor binds each label from the layout, and onInitDialog then copies the values from the
 * parent dialog's article VSO.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JLabel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.RepArticleVSO;

class RepArtPropBOPageGeneral extends ASBOPageBase
{

	private JLabel _jRepArticle;
	private JLabel _jServer;
	private JLabel _jDatabase;
	private JLabel _jSubscription;
	private JLabel _jOwner;
	private JLabel _jType;
	private JLabel _jProc;
	private JLabel _jProxy;
	private JLabel _jState;


	public RepArtPropBOPageGeneral( BOTabDialogBase tabDlg, Image img )
		throws Exception
	{

		super( tabDlg, "prop.RepArtPropGOPage1", img,
		MessageText.getString( "MSG_GENERAL" ) );

		// Java runs the _vso field initializer right after super returns, before these lookups, so
		// the VSO is read from parentDialog as the superclass constructor left it.
		_jRepArticle = (JLabel)getField( _jlayout, "jRepArticle" );
		_jServer = (JLabel)getField( _jlayout, "jServer" );
		_jDatabase = (JLabel)getField( _jlayout,"jDatabase");
		_jSubscription = (JLabel)getField( _jlayout, "jSubscription" );
		_jOwner = (JLabel)getField( _jlayout, "jOwner");

		_jType= (JLabel)getField( _jlayout,
			"jType" );
		_jProc = (JLabel)getField( _jlayout,
			"jProc" );
		_jProxy = (JLabel)getField( _jlayout,
			"jProxy" );
		_jState= (JLabel)getField( _jlayout,
			"jState" );
	}

	// the article VSO of the parent dialog
	private RepArticleVSO _vso =
		(RepArticleVSO)parentDialog.getVSO();

	/**
	 * Labels are filled only here, so later VSO changes show only if this runs again.
	 */
	public void onInitDialog() {

		_jRepArticle.setText(_vso.getDisplayName());
		_jServer.setText(_vso.getServer());
		_jDatabase.setText(_vso.getDatabase());
		_jSubscription.setText(_vso.getSubscription());
		_jOwner.setText(_vso.getOwner());
		_jType.setText(_vso.getTypeString());
		_jProc.setText(_vso.getDistProc());
		_jProxy.setText(_vso.getProxyTable());
		_jState.setText(_vso.getState());
	}

	/**
	 * Accepts without checks, since nothing is edited.
	 */
	public boolean onOk()
	{
		return true;
	}

}
