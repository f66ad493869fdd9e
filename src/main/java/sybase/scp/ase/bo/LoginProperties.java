/*
 * Builds the login properties dialog from five tab pages and notifies the parent container when OK
 * completes.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.LoginVSO;

public class LoginProperties extends ASPropertiesBase
{
	LoginVSO  _LoginVSO;
	private sctBaseContainer _parentCtr;

	public LoginProperties(Frame parent, boolean modal, sctBaseItem boItem, LoginVSO  LoginVSO, sctBaseContainer parentCtr)
	{
		super(parent,modal,boItem);
	_LoginVSO = LoginVSO;
		_parentCtr = parentCtr;
	}

	public void init(String title)
	{
		try
		{
			// Pages are created only after the base is initialized and are added in display order;
			// if a page constructor throws, the error is logged and the dialog is not rendered.
			super.initialize(title);
			LoginPropBOPage1 page1 = new LoginPropBOPage1(this);
			LoginPropBOPage2 page2 = new LoginPropBOPage2(this);
			LoginPropBOPage3 page3 = new LoginPropBOPage3(this);
			LoginPropBOPage4 page4 = new LoginPropBOPage4(this);
			LoginPropBOPage5 page5 = new LoginPropBOPage5(this);

			addBOPage(page1);
			addBOPage(page2);
			addBOPage(page3);
			addBOPage(page4);
			addBOPage(page5);

			render();

		}
		catch(SCException e)
		{
			LogFile.println(MessageText.toString(e),2);
		}
	}

		public boolean onOk()
	{
		// The parent container is notified even when the pages' OK returned false; an exception
		// from the notify also makes the result false.
		boolean ok = super.onOk();
		try
		{
			((sctBaseItem)_parentCtr).OnNotify(0, _parentCtr);
		}
		catch(Exception ignore)
		{
			Utils.displayExceptions(ignore,this.getFrame());
			ok = false;
		}

		return ok;
	}

}
