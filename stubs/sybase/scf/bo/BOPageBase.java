// Stand-in for the host console's dialog page (sybase.scf.bo.BOPageBase): a page of a
// BOTabDialogBase, showing a GO layout (GOPage or GOJPage); the host calls its on* callbacks
// when the user acts.
package sybase.scf.bo;

import java.lang.reflect.Field;

import sybase.scf.go.GOJPage;
import sybase.scf.go.GOPage;
import sybase.scf.util.SCException;

public class BOPageBase {
    public BOTabDialogBase parentDialog;
    public String name;
    public GOJPage _jlayout;
    private GOPage _go;
    private boolean _modified;

    public BOPageBase(BOTabDialogBase parent) {
        parentDialog = parent;
    }

    public BOTabDialogBase getParentDialog() {
        return parentDialog;
    }

    public GOPage getGO() {
        return _go;
    }

    public void setGO(GOPage go) {
        _go = go;
    }

    public GOJPage getGOJPage() {
        return _jlayout;
    }

    public void setGOJPage(GOJPage page) {
        _jlayout = page;
    }

    java.awt.Component component() {
        return _go != null ? (java.awt.Component) _go : _jlayout;
    }

    /** Returns the value of the layout's field with that name. */
    public Object getField(Object layout, String fieldName) throws SCException {
        for (Class c = layout == null ? null : layout.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(fieldName);
                f.setAccessible(true);
                return f.get(layout);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                break;
            }
        }
        throw new SCException("No field " + fieldName + " in " + (layout == null ? null : layout.getClass().getName()));
    }

    public boolean isModified() {
        return _modified;
    }

    public void setModified(boolean modified) {
        _modified = modified;
    }

    /** Host callbacks, overridden by the plug-in's pages. */
    public void onInitDialog() {
    }

    public boolean onSetActive() {
        return true;
    }

    public boolean onOk() {
        return true;
    }

    public boolean onCancel() {
        return true;
    }

    public boolean onWizardNext() {
        return true;
    }

    public boolean onWizardBack() {
        return true;
    }

    public boolean onWizardFinish() {
        return true;
    }

    /** The wizard buttons the page shows when it registered none (0: leave them as they are). */
    public int getWizardButtonLayout() {
        return 0;
    }
}
