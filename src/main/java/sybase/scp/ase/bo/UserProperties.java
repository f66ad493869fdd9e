/*
 * Builds the tabbed user properties dialog from five property pages and notifies the parent
 * container on OK. init builds every page against this dialog, adds the pages in tab order and
 * renders. onOk runs the base class first and then sends OnNotify(0) to the container passed in at
 * construction.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.LogFile;
import sybase.scp.ase.so.UserVSO;

public class UserProperties extends ASPropertiesBase {
        UserVSO _UserVSO;
        /**
         * Container that receives OnNotify(0, itself) after each OK of this dialog.
         */
        private sctBaseContainer _parentCtr;

    public UserProperties(Frame boframe, boolean modal, sctBaseItem thisItem , sctBaseContainer parentCtr ) {
        super(boframe, modal, thisItem);
        _parentCtr = parentCtr;
    }

    public void init(String pTitle ) {
                UserPropBOPage1         prop1;
                UserPropBOPage2         prop2;
                UserPropBOPage3         prop3;
                UserPropBOPage4         prop4;
                UserPropBOPage5         prop5;

                // All pages are built before any is added, so a failing page constructor leaves
                // the dialog empty and unrendered, and the exception is logged and shown. The order of
                // addBOPage calls sets the tab order.
                try {
                        super.initialize(pTitle);
                        prop1 = new UserPropBOPage1(this);
                        prop2 = new UserPropBOPage2(this);
                        prop3 = new UserPropBOPage3(this);
                        prop4 = new UserPropBOPage4(this);
                        prop5 = new UserPropBOPage5(this);
                        ((BOTabDialogBase) this).addBOPage(prop1);
                        ((BOTabDialogBase) this).addBOPage(prop2);
                        ((BOTabDialogBase) this).addBOPage(prop3);
                        ((BOTabDialogBase) this).addBOPage(prop4);
                        ((BOTabDialogBase) this).addBOPage(prop5);
                        render();

                } catch (Exception e) {
                        LogFile.println(e.getLocalizedMessage());
                        Utils.displayExceptions(e, getFrame());
                }
        }
    	public boolean   onOk ( ) {
    		// The base result is kept and the notify runs even when it is false; if the notify
    		// throws, the error is shown and false is returned instead.
    		boolean rc = super.onOk();
    		try {
    			((sctBaseItem) _parentCtr).OnNotify(0,_parentCtr);

    		} catch (Exception ex) {
    	            Utils.displayExceptions(ex, getFrame());
    	            rc=  false;
    		} // end of try-catch
        	return rc;
    	}

}
