/*
 * A read-only properties page that shows a subscription's name, publication, server, database and
 * reason code. onInitDialog fills five labels from the subscription VSO held by the parent dialog,
 * and onOk accepts without any check since nothing here can be edited.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JLabel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.SubscriptionVSO;

class SubPropBOGeneral	extends ASBOPageBase
{
	/************************************************************************
	 * LOCAL VARIABLES 								*
	 ************************************************************************/
	private JLabel				_jSubscription;
	private JLabel				_jPublication;
	private JLabel				_jServer;
	private JLabel				_jDatabase;
	private JLabel				_jReason;
	/**
	 * Initialized after the super constructor, from the VSO the parent dialog holds.
	 */
	private SubscriptionVSO 	_vso = 	(SubscriptionVSO) parentDialog.getVSO();

	/************************************************************************
	 * C'TOR 								*
	 ************************************************************************/
	public SubPropBOGeneral(BOTabDialogBase parentBO, Image pageImage) throws Exception 
	{
		// Labels are found by name in the "prop.SubPropGOPage1" layout, so these strings must
		// match it.
		super(parentBO, 
		      "prop.SubPropGOPage1",
		      pageImage,
		      MessageText.getString("MSG_GENERAL"));
			 
		// Get field references
		_jSubscription = (JLabel) getField(_jlayout, "jSubscription");
		_jPublication = (JLabel) getField(_jlayout, "jPublication");
		_jServer = (JLabel) getField(_jlayout, "jServer");
		_jDatabase = (JLabel) getField(_jlayout, "jDatabase");
		_jReason = (JLabel) getField(_jlayout, "jReason");
	}

	public void onInitDialog() {
		_jSubscription.setText(_vso.getDisplayName());
		_jPublication.setText(_vso.getPublication());
		_jServer.setText(_vso.getServer());
		_jDatabase.setText(_vso.getDatabase());
		_jReason.setText(_vso.getReasonCode());
	}

	public boolean onOk() {
		// There is nothing editable to check, so OK is always accepted.
		return true;
	}
}
