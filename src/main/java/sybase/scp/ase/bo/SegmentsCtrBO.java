/*
 * Shows a folder node that lists a server's segments. The constructor copies the name and display
 * name from the wrapped VSO, sets up five list columns and registers the extension registers. Open
 * fills the children lazily: it returns at once if any child exists, otherwise it adds a
 * SegmentTptBO first and then one SegmentBO per element from the VSO's open(1) enumeration.
 * OnCommand forwards only CMD_OPEN, and errors in either path are shown in a dialog rather than
 * thrown.
 */
package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;

/**
 * <p>Title: SEGMENTSCTRBO.JAVA</p>
 * <p>Description: The SegmentsCtr BO class</p>
 */

public class SegmentsCtrBO extends sctBaseContainer {
/*
 * ===============================================================
 * DATA MEMBERS
 * ===============================================================
 */
    private static String _imagePath = new String(MessageText.getString("TOOLKIT_IMG_PATH"));

    /**
     * Each path is built by joining the image path with a resource key. The join happens once,
     * when the class loads, and all instances share the result.
     */
    private static String _largeIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL") );

    private static String _smallIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL") );

    private static String _selectedIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SELECTED") );

    /**
     * These ids are matched against the command passed to OnCommand. Only CMD_OPEN has a case
     * there.
     */
    private final int CMD_OPEN = 1100;

    private final int CMD_PROPERTIES = 1101;

/*===============================================================
 * Registers, constructors and destructors
 *===============================================================
 */

    public SegmentsCtrBO( sctBaseProvider objParent, sctBaseContainer objContainer, VSOBase vso ) {
        super(objParent, objContainer, vso);

        // Reads the inherited _thisVSO right after super, so the name shown in the tree comes from
        // the VSO and not from this object.
        this.setName(_thisVSO.getName());
        this.setDisplayName(_thisVSO.getDisplayName());
        InitializeHeadingInfo();
        setContextMenuExtRegister( ExtensionInfo.SegmentsCtrMR );
        setContainerExtRegister( ExtensionInfo.SegmentsCtrCR );
    }
/*=====================================================================
 * Get Attributes method
 *=====================================================================
 */
    public void GetAttributes(int[] piAttributes) {
        // Writes one value into the caller's array, so the caller must pass an array of length at
        // least 1.
        piAttributes[0] = 0;
    }
/*=====================================================================
 * ContextMenu method
 *===================================================================== */
    public sctBaseMenu GetContextMenu() {
        // The menu is built on the first call and cached. Every later call returns the same
        // instance, which has no items added here.
        if (_contextMenu != null)
            return _contextMenu;

        int id = 3003;

        _contextMenu = new sctBaseMenu (id);

        return _contextMenu;
    }

/*=====================================================================
* Image name method
*===================================================================== */
	public void GetImageName(String[] largeImage, String[] smallImage, String[] selectedImage) {
		largeImage[0] = _largeIcon;
		smallImage[0] = _smallIcon;
		selectedImage[0] = _selectedIcon;

	}
/*====================================================================
 * InitializeHeadingInfo method
 *===================================================================== */
    public void InitializeHeadingInfo() {

        // Column 0 goes through addHeading, while columns 1–4 are appended straight to the
        // inherited _dbxHeadingInfoList. Each heading takes a column index, a width (128 for the
        // name, 180 for the others), 0 and a localized caption.
        sctBaseDbxHeading headingInfo =
        new sctBaseDbxHeading(0, 128, 0, MessageText.getString("DISP_NAME_TEXT"));
        this.addHeading(headingInfo);

        headingInfo =
        new sctBaseDbxHeading(1, 180, 0, MessageText.getString("DISP_LAST_CHANCE_TEXT"));
        _dbxHeadingInfoList.addElement(headingInfo);

        headingInfo =
       new sctBaseDbxHeading(2, 180, 0, MessageText.getString("DISP_SIZE_MB_TEXT"));
        _dbxHeadingInfoList.addElement(headingInfo);

        headingInfo =
        new sctBaseDbxHeading(3, 180, 0, MessageText.getString("DISP_USED_MB_TEXT"));
        _dbxHeadingInfoList.addElement(headingInfo);

        headingInfo =
        new sctBaseDbxHeading(4, 180, 0, MessageText.getString("DISP_FREE_MB_TEXT"));
        _dbxHeadingInfoList.addElement(headingInfo);
    }
/*====================================================================
 * OnCommand method
 *===================================================================== */
    public void OnCommand(int iCommand, sctBaseContainer iContainer) {
        try {
            switch( iCommand ) {
                case CMD_OPEN:
                    // Forwards CMD_OPEN (1100) to OnNotify with code 6 and this node. Every other
                    // id, 1101 included, falls through and does nothing.
                    this.OnNotify(6, this);
                    break;
                default:
                    break;
            }
        }
        catch (Exception e) {
            Utils.displayExceptions(e, getViewerFrame());
        }
    }
/*====================================================================
* Open method
*===================================================================== */
    public void Open(int iLevel) {
        int numItems = this.getNumItems();

        // Children are built only once. Once any child exists, reopening does not query the VSO
        // again.
        if (numItems > 0)
            return;

        Close();

        // The SegmentTptBO goes in first, so it sits ahead of every segment. It stays even when
        // _thisVSO is null or the enumeration is null or empty.
        this.AddItem(new SegmentTptBO(this.getProvider(),this));

        VSOBase vso;

        try {
            if (_thisVSO != null) {
                //get a list of segments.. which is a sequential object.
                Enumeration e_segment = ((sybase.scp.ase.so.SegmentsCtrVSO)_thisVSO).open(1);
                if (e_segment == null)
                    return;

                while (e_segment.hasMoreElements()) {
                    vso = (VSOBase) e_segment.nextElement();
                    this.AddItem(new SegmentBO(this.getProvider(), this, vso));
                }
            }
        }
        catch(Exception e) {
            Utils.displayExceptions(e, getViewerFrame());
        }
    }
}
