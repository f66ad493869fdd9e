/*
 * Property sheet for an existing database device. init builds five property pages, adds them in
 * order and renders the dialog, and shows any failure through Utils.displayExceptions. onOk lets
 * the base class do its OK handling, then calls OnNotify(0, ...) on the parent container given to
 * the constructor.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.SCException;
import sybase.scp.ase.so.DatabaseDeviceVSO;

public class DatabaseDeviceProperties extends ASPropertiesBase {

	/**
	 * Container to notify on OK; onOk casts it to sctBaseItem, so a container that is not also an
	 * item makes the cast throw and onOk return false.
	 */
	private sctBaseContainer	_parentCtr;

	DatabaseDeviceVSO 			_DatabaseDeviceVSO;
	public DatabaseDeviceProperties (Frame parent, boolean modal, sctBaseItem item, sctBaseContainer ctr)
	{
		super(parent, modal, item);
		_parentCtr = ctr;
	}


	public void init(String title )
	{

		try {
			super.initialize( title);

			DatabaseDevicePropBOPage1 page1 =
			new DatabaseDevicePropBOPage1(this);
			DatabaseDevicePropBOPage2 page2 =
			new DatabaseDevicePropBOPage2(this);
			DatabaseDevicePropBOPage3 page3 =
			new DatabaseDevicePropBOPage3(this);
			DatabaseDevicePropBOPage4 page4 =
			new DatabaseDevicePropBOPage4(this);
			DatabaseDevicePropBOPage5 page5 =
			new DatabaseDevicePropBOPage5(this);

			this.addBOPage(page1);
			this.addBOPage(page2);
			this.addBOPage(page3);
			this.addBOPage(page4);
			this.addBOPage(page5);
			this.render();

		} catch (SCException e)
		{
			Utils.displayExceptions(e, this.getFrame());
		} catch (Exception e)
		{
			Utils.displayExceptions(e, getFrame());
		}
	}

	public boolean onOk()
	{
		boolean ok = super.onOk();
			// The notification runs whatever super.onOk returned, and an exception here turns the
			// result to false even when the base OK succeeded.
			try {
					 ((sctBaseItem) _parentCtr).OnNotify(0, _parentCtr);
				}

			catch (Exception e)
			{
						Utils.displayExceptions(e, this.getFrame());
						ok = false;
			}
		return ok;
	}


}
