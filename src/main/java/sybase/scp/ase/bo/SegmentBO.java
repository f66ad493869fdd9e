/*
 * Represents one database segment as an item in the server tree. It supplies the segment's column
 * texts, icons and a three-entry context menu, and routes the chosen command to a properties
 * dialog, deletion, or DDL generation. The constructor registers the item as a listener on its
 * segment VSO. When that VSO raises event 3, onNotifySOEvent refreshes the item through OnNotify.
 * All data comes from the SegmentVSO and its connection, and errors are shown in a dialog rather
 * than thrown.
 */
package sybase.scp.ase.bo;

import java.util.Hashtable;

import sybase.scf.bo.MessageBox;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseMenuItem;
import sybase.scf.bo.sctBaseMenuSeparator;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SOEventListener;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.SegmentVSO;
import sybase.scp.ase.so.Utility;

public class SegmentBO extends sctBaseItem 
implements SOEventListener {
    /**
     * All three icon paths resolve to the same image, so the segment looks the same whether large,
     * small or selected.
     */
    private static String _imagePath = 
            new String(MessageText.getString("IMG_PATH"));
    private static String _largeIcon = new String(_imagePath +
            MessageText.getString("IMG_SEGMENT"));    
    private static String _smallIcon = new String(_imagePath +
            MessageText.getString("IMG_SEGMENT")); 
    private static String _selectedIcon = new String(_imagePath + 
            MessageText.getString("IMG_SEGMENT")); 
    
    /**
     * These IDs are attached to the menu items in GetContextMenu and matched in OnCommand.
     * Changing one requires changing both.
     */
    private final int CMD_GENERATE_DDL = 3000; 
    private final int CMD_DELETE = 1102;  
    private final int CMD_PROPERTIES = 1101;   
	
    public SegmentBO()
    {
    }
    
    public SegmentBO(sctBaseProvider provider, sctBaseContainer cont, 
            VSOBase thisVSO) 
    {
        super(provider, cont, thisVSO);
        // The item takes its name and display name from the VSO.
        setName(_thisVSO.getName());
        setDisplayName(_thisVSO.getDisplayName());
        this.setContextMenuExtRegister(ExtensionInfo.SegmentMR);
        _thisVSO.addSOEventListener(this); 
    }

    /**
     * Gets the object's attribute mask. 
     */
    public void GetAttributes(int[] pdwAttr)  
    {
        // Clears the mask, so no attribute bits are set for segments.
        pdwAttr[0] = 0;  
    }
    
    /**
     * Gets the context menu for the child item. 
     */
    public sctBaseMenu GetContextMenu()
    {
        // A new menu is built on each call: generate DDL, separator, delete, separator,
        // properties.
        _contextMenu = new sctBaseMenu(3003);
        int itemID = CMD_GENERATE_DDL;
        String firstline = MessageText.getString("CONTEXT_MENU_GENERATE_DDL_TEXT");
        String secondline = MessageText.getString("CONTEXT_MENU_GENERATE_DDL_HINT");
        // The item constructor takes the hint before the text.
        sctBaseMenuItem sbminew = new sctBaseMenuItem(itemID, secondline, firstline);
        _contextMenu.addMenuItem(sbminew);
        _contextMenu.addMenuItem(new sctBaseMenuSeparator());
        itemID = CMD_DELETE;
        firstline = MessageText.getString("CONTEXT_MENU_DELETE_TEXT");
        secondline = MessageText.getString("CONTEXT_MENU_DELETE_HINT");
        sbminew = new sctBaseMenuItem(itemID, secondline, firstline);
        _contextMenu.addMenuItem(sbminew);
        _contextMenu.addMenuItem(new sctBaseMenuSeparator());
        itemID = CMD_PROPERTIES;
        firstline = MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT");
        secondline = MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT");
        sbminew = new sctBaseMenuItem(itemID, secondline, firstline);
        _contextMenu.addMenuItem(sbminew);
        return _contextMenu;
    }
    
    /**
     * Gets objects display string for the specified column, which is the
     * visible text. 
     */
    public void GetDisplayName(int iSubItem, String[] pstrDispName, 
    int pdwFlags)
    {  
        try {  
            double Size;
            // Column 0 holds the name and column 1 the last-chance value. Columns 2 to 4 hold
            // size, used and free space. Those arrive as strings, are parsed to double, converted
            // from pages to MB for the connection's page size, and rounded to 3 places. Any other
            // index leaves pstrDispName unchanged. A non-numeric value raises an exception that is
            // shown in a dialog.
            switch(iSubItem) {
                case 0:
                    pstrDispName[0] = 
                            ((SegmentVSO)this._thisVSO).getDisplayName();
                    break;
                    
                case 1:
                    pstrDispName[0] = 
                            ((SegmentVSO)this._thisVSO).getLastChance();
                    break;
                    
                case 2:
                    Size = Double.valueOf(
                            ((SegmentVSO)this._thisVSO).getSegSize()).doubleValue();   
                    pstrDispName[0] = String.valueOf(Utility.get_precision(
                            Utility.getPageSizeToMB((ASConnection)this._thisVSO.getConnection(),
                            Size), 3));
                    break;
                    
                case 3:
                    Size = Double.valueOf(
                            ((SegmentVSO)this._thisVSO).getSegUsed()).doubleValue();  
                    pstrDispName[0] = String.valueOf(Utility.get_precision(
                            Utility.getPageSizeToMB((ASConnection)this._thisVSO.getConnection(),
                            Size), 3));
                    break;
                    
                case 4:
                    Size = Double.valueOf(
                            ((SegmentVSO)this._thisVSO).getSegFree()).doubleValue();
                    pstrDispName[0] = String.valueOf(Utility.get_precision(
                            Utility.getPageSizeToMB((ASConnection)this._thisVSO.getConnection(),
                            Size), 3));
                    break;
            }
        } catch (Exception e) {
            Utils.displayExceptions(e, this.getViewerFrame());
        }
    }
    
    public void GetImageName(String[] pLargeIcon, String[] pSmallIcon, 
    String[] pSelImage)  
    {
        pLargeIcon[0] = _largeIcon;
        pSmallIcon[0] = _smallIcon; 
        pSelImage[0] = _selectedIcon;
    }
    
    public void OnCommand(int iItemID, sctBaseContainer cont)
    {    
        switch (iItemID) 
        {
            case CMD_PROPERTIES:
            {                    
                SegmentProperties segProp = new SegmentProperties(this.getViewerFrame(),false,this,
                        (SegmentVSO)_thisVSO,this.getParentContainer());  
                segProp.init(MessageText.getString("DISP_ADV_SEGMENT_PROP"));   
                break;
            }
            case CMD_DELETE:
            {
                MessageText msgTxt = new MessageText(
                        MessageText.getString("MSG_DELETE_OBJECT_QUESTION"),
                        MessageText.getString("MSG_TABLE_TYPE").toLowerCase());
                int retVal = MessageBox.showQuestion(this.getViewerFrame(), 
                        msgTxt.toString());                                     
                // The segment is removed only when the dialog returns 2. Any other answer returns
                // without changes.
                if (retVal != 2)
                    return;
                // After removal, the parent container is notified with code 0 so its list can be
                // updated.
                try { 
                    ((SegmentVSO)this._thisVSO).remove();
                    ((sctBaseItem)this.getParentContainer()).OnNotify(0,
                    	this.getParentContainer());
                } catch (Exception e) {
                    Utils.displayExceptions(e, this.getViewerFrame());
                }
                break;
            }
            case CMD_GENERATE_DDL:
            {
                try {                     
                    SegmentVSO thisVSO = (SegmentVSO)_thisVSO;
                    ASConnection conn = (ASConnection)thisVSO.getConnection();
                    
                    StringBuffer sCombineName = new StringBuffer();                     
                    // Builds the qualified name as database.segment, where the database name comes
                    // from the grandparent VSO. For example, database sales and segment seg1 give
                    // "sales.seg1".
                    sCombineName.append(thisVSO.getVSOforParent().getVSOforParent().getName())
                    						 .append(".")
                    						 .append(thisVSO.getName());
    
                    // The generator reads options keyed like command-line flags. -J is added only
                    // when the connection reports a character set. -S becomes host:port, for
                    // example "db1:5000". -T gives the object type, SGM.
                    Hashtable ht = new Hashtable();
                    ht.put("-U", conn.getCurrentUser());
                    ht.put("-P", conn.getPassword());
                    String charset=conn.getCharacterSet();
        			if ((charset!=null) )
        				ht.put("-J", charset);   
                    ht.put("-S", (new StringBuffer(String.valueOf(conn.getHostName())).append(":").
                            append(conn.getPortNum()).toString()));
                    ht.put("-D", thisVSO.getVSOforParent().getVSOforParent().getName());
                    ht.put("-T", "SGM");
                    ht.put("-N", sCombineName.toString());
                    SybDDLGenerator.generateDDL(ht);
                }
                catch(Exception e) {
                    Utils.displayExceptions(e, this.getViewerFrame());
                }
                break;                    
            }
        }
    }

    public void onNotifySOEvent(SOEvent se) 
    { 
        // Only event ID 3 causes a refresh. All other events are ignored.
        if (se.getEventID() == 3) {
             try {
             this.OnNotify(0,this);
         } catch (Exception e) {
             Utils.displayExceptions(e, this.getViewerFrame());
         }
        } 
    }
}
