/*
 * Provides the "new table" item inside a tables folder. Opening it builds an unnamed TableVSO
 * under the parent container's VSO and opens a TableEditor for it in new-table mode. Events from
 * the underlying objects are ignored.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.SOEvent;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.TableVSO;

class TableTemplateBO extends BaseWizTemplateBO {
    private sctBaseContainer _parentCtr;
    /**
     * Each of the three icon paths joins the image directory to the same IMG_ADD_TABLE key.
     */
    private static String _imagePath = new String( MessageText.getString("IMG_PATH") );
    private static String _largeIcon = new String(_imagePath + MessageText.getString("IMG_ADD_TABLE"));
    private static String _smallIcon = new String(_imagePath + MessageText.getString("IMG_ADD_TABLE"));
    private static String _selectedIcon = new String(_imagePath + MessageText.getString("IMG_ADD_TABLE"));

    public TableTemplateBO(sctBaseProvider provider, sctBaseContainer parentContainer) {
        super(provider, parentContainer, "MSG_ADD_TABLE", "IMG_ADD_TABLE", "IMG_ADD_TABLE");
        // OpenItem casts this parent to sctBaseItem to reach its VSO, so the parent must be an
        // sctBaseItem.
        _parentCtr = parentContainer;
    }

    @Override
    public void OpenItem(sctBaseContainer container) {
        try {
            // If the parent is not an sctBaseItem, the ClassCastException is caught below and
            // shown in the viewer frame.
            VSOBase vso = ((sctBaseItem)_parentCtr).getVSO();
            String name = MessageText.getString("ASE_UNNAMED");
            _thisVSO = new TableVSO(name, vso);

            TableEditor editor = new TableEditor(getViewerFrame(), false, getParentContainer(), (TableVSO)_thisVSO);
            String title1 = new String(MessageText.getString("MSG_TABLE_TYPE"));
            String title2 = MessageText.getString("MSG_SYBASE_CENTRAL_TITLE");
            // Builds a title of the form "<table type> <unnamed> - <central title>".
            title1 = title1 + " " + MessageText.getString("ASE_UNNAMED") + " - " + title2;
            editor.init(title1, TableEditor.NEW_TABLE);
        } catch(Exception e){ Utils.displayExceptions(e, getViewerFrame()); }
    }

    public void onNotifySOEvent(SOEvent event) {
        // Events are deliberately ignored for this placeholder item.
        return;
    }

}
