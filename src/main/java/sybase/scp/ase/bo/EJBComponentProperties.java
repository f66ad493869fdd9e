/*
 * Builds the tabbed property dialog for a single EJB component and saves it. init creates the page
 * objects from the same VSO, adds them in order, and enables or disables the reference and
 * environment tabs by whether the component is an EJB 1.1 bean. It then renders the dialog. onOk
 * lets the base class run first and only then saves the VSO's repository and tells the parent
 * container.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JComponent;

import java.awt.Frame;

import sybase.scf.bo.BOTabDialogController;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scp.ase.so.EJBIndividualComponentVSO;

public class EJBComponentProperties extends ASPropertiesBase {
	private EJBIndividualComponentVSO _vso;

	private JComponent jagComponentRef;

	private sctBaseContainer _parentCtr;

	// page index
	public static final int GENERAL_PAGE = 0;
	/**
	 * Tab positions passed to setEnabledAt; they follow the order in which init adds the pages.
	 */
	public static final int PRESISTANCE_PAGE = 1;
	public static final int TRANSACTION_PAGE = 2;
	public static final int RESOURCEREFS_PAGE = 3;
	public static final int ROLEREFS_PAGE = 4;
	public static final int EJBREFS_PAGE = 5;
	public static final int ENVIRONMENT_PAGE = 6;
	public static final int ALLPROPS_PAGE = 7;

	public EJBComponentProperties(Frame frame, boolean model,
			sctBaseItem baseItem, EJBIndividualComponentVSO vso,
			sctBaseContainer ctr) {
		super(frame, model, baseItem);

		_vso = vso;
		jagComponentRef = _vso.getComponent();

		_parentCtr = ctr;
	}

	/**
	 * The four tabs are switched together. For example, an "ejb" component with version "2.0" gets
	 * isEJB11 false, so all four are disabled.
	 */
	protected void enableEJBPages(boolean enable) {
		String componentType;

		componentType = jagComponentRef.getComponentType();

		boolean ejbBeforeVersion11 = componentType != null
				&& componentType.equals("ejb") && !enable;

		enablePage(EJBREFS_PAGE, enable);
		enablePage(ENVIRONMENT_PAGE, enable);
		enablePage(RESOURCEREFS_PAGE, enable);
		enablePage(ROLEREFS_PAGE, enable);
	}

	public void enablePage(int pageIndex, boolean b) {
		// Acts on the tab at pageIndex in the dialog's display parent.
		BOTabDialogController dbController = getController();
		dbController.getPageDisplayParent().getGO().setEnabledAt(pageIndex, b);
	}

	public void init(String caption) {
		try {
			super.initialize(caption);

			EJBComponentPropBOPage1 page1 = new EJBComponentPropBOPage1(this,
					_vso);
			EJBComponentPropBOPage2 page2 = new EJBComponentPropBOPage2(this,
					_vso);
			EJBComponentPropBOPage4 page4 = new EJBComponentPropBOPage4(this,
					_vso);
			EJBComponentPropBOPage5 page5 = new EJBComponentPropBOPage5(this,
					_vso);
			EJBComponentPropBOPage6 page6 = new EJBComponentPropBOPage6(this,
					_vso);
			EJBComponentPropBOPage7 page7 = new EJBComponentPropBOPage7(this,
					_vso);
			EJBComponentPropBOPage8 page8 = new EJBComponentPropBOPage8(this,
					_vso);
			EJBComponentPropBOPage9 page9 = new EJBComponentPropBOPage9(this,
					_vso);
			EJBComponentPropBOPage10 page10 = new EJBComponentPropBOPage10(this,
					_vso);

			EJBComponentPropBOPage11 page11 = new EJBComponentPropBOPage11(
					this, _vso);

			addBOPage(page1);
			addBOPage(page2);
			addBOPage(page4);
			addBOPage(page5);
			addBOPage(page6);
			addBOPage(page7);
			addBOPage(page8);
			addBOPage(page9);
			addBOPage(page10);
			addBOPage(page11);

			// Called after all pages are added, so the tabs exist, and before render.
			enableEJBPages(isEJB11());

			render();

		} catch (Exception exception) {
			Utils.displayExceptions(exception, getFrame());
		}
	}

	protected boolean isEJB11() {
		boolean ret = false;
		// The constant-first equals handles a null type or version. Any type other than "ejb", or
		// any version other than "1.1", gives false.
		if ("ejb".equals(jagComponentRef.getComponentType())
				&& "1.1".equals(jagComponentRef.getEjbVersion()))
			ret = true;

		return ret;
	}

	public boolean onOk() {
		// If the base class returns false, the repository is not saved and the parent is not
		// notified.
		boolean ret = super.onOk();
		if (!ret)
			return ret;

		try {
			_vso.saveRepository();

			// Notifies the parent only after a successful save. A failure in either step displays
			// the error and makes onOk return false.
			_parentCtr.OnNotify(0, _parentCtr);
		} catch (Exception exception) {
			Utils.displayExceptions(exception, getFrame());
			ret = false;
		}

		return ret;
	}
}
