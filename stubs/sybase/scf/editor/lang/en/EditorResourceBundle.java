// Stand-in for the host console editor's string table (component sybase.scf.editor).
package sybase.scf.editor.lang.en;

import java.util.ListResourceBundle;

public class EditorResourceBundle extends ListResourceBundle {
    public Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = {
        { "STR_FIND_TITLE", "Find" },
        { "TOOLTIP_FIND", "Find" },
        { "SYBASE_CENTRAL_TIP", "Console" },
        { "SAVE_AS", "Save As" },
        { "READ_ONLY_FILE", "Read-only file" },
        { "IS_READ_ONLY_FILE", " is a read-only file." },
        { "IMAGE_COPY", "copy.gif" },
        { "IMAGE_FIND", "find.gif" },
        { "IMAGE_FIND_NEXT", "findnext.gif" },
        { "IMAGE_FIND_PREV", "findprev.gif" },
        { "MENU_EDIT", "Edit" },
        { "MENU_FILE", "File" },
        { "MENU_HELP", "Help" },
        { "MENU_SEARCH", "Search" },
        { "MENU_VIEW", "View" },
        { "MENU_ITEM_ABOUT", "About" },
        { "MENU_ITEM_CLOSE", "Close" },
        { "MENU_ITEM_COPY", "Copy" },
        { "MENU_ITEM_FIND", "Find..." },
        { "MENU_ITEM_FIND_NEXT", "Find Next" },
        { "MENU_ITEM_FIND_PREVIOUS", "Find Previous" },
        { "MENU_ITEM_SAVE", "Save" },
        { "MENU_ITEM_SELECT_ALL", "Select All" },
        { "MENU_ITEM_STATUSBAR", "Status Bar" },
        { "MENU_ITEM_TOOLBAR", "Toolbar" },
    };
}
