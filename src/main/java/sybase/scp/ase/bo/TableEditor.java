package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.util.StringTokenizer;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.IScjProfile;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scp.ase.so.TableVSO;

/**
 * Tab dialog for creating or editing one table; keeps the parent container, the table VSO and the
 * profile used to restore the dialog's saved position.
 */
public class TableEditor extends ASBOTabDialogBase
{
    //Database editor window types
    public static final int NEW_TABLE = 1;
    public static final int EXISTING_TABLE = 2;
    public static final int EXISTING_TABLE_NEW_COLUMN = 3;
    public static final int TABLE_DELETED = 4;
    public static final int TABLE_SAVED = 5;
    public static final int SAVE_ERROR = 6;
    //Type constants that match combo box entries
    public static final String BASE_TYPE = "0";
    public static final String USER_TYPE = "1";
    public static final String JAVA_TYPE = "2";
    
    //Options constants
    public static final int NUM_OPTIONS = 4;
    public static final String DEFAULT_OPTIONS = "f t t t";

    //Dialog page classes
    private TableEditBOPage _dlgPage;

    //Members
    private sctBaseContainer _parentCtr;
    private TableVSO _tableVSO;
    private IScjProfile _profile;
    private Frame _viewerFrame;



    public TableEditor(Frame parent,
                        boolean modal,
                        sctBaseContainer parentCtr,
                        TableVSO vso)
    {
        super(parent, modal, 2);

        _parentCtr = parentCtr;
        _tableVSO = vso;
        setResizable(true);
        // parentCtr must also be an sctBaseItem, or this cast throws ClassCastException; the
        // profile is read once here and reused by setWindowPosition.
        _profile = ((sctBaseItem)parentCtr).getProvider().getProfile();
        _viewerFrame = parent;
    }

    public void closeWindow()
    {
        closeDialog();
    }


    public sctBaseItem getContainer()
    {
        return _parentCtr;
    }

    public sctBaseContainer getParentCtr()
    {
        return _parentCtr;
    }

    public TableVSO getTableVSO()
    {
        return _tableVSO;
    }


    /**
     * The frame of the database viewing window.
     *
     * @return
     * frame - Frame of the database viewing window
     */
    public Frame getViewerFrame()
    {
        return _viewerFrame;
    }

    
    /**
     * The page is built before initialize and addBOPage, and the saved position is applied before
     * render. Any exception is only displayed, so the caller cannot tell that init failed.
     */
    public void init(String title, int type)
    {
        try
        {
            setActionButtons(false);
            //Create Pages
            _dlgPage = new TableEditBOPage(this, type, _parentCtr);
            
            initialize(title);
            addBOPage(_dlgPage);
            setWindowPosition();
            render();
        }
        catch(Exception e)
        {
            Utils.displayExceptions(e, getFrame());
        }
    }

    public boolean onCancel()
    {
        // The VSOs on the page are released whatever the base class returns.
        boolean b = super.onCancel();
        _dlgPage.releaseVSOs();
        return b;
    }
    /**
     * Called when close button is pushed.
     *
     *
     * @return      Returns true if the dialog is closed
     */
    public boolean onWindowDestroy(WindowEvent event)
    {
        try
        {
            // The window closes only if the page agrees; on refusal or on a displayed exception
            // this returns false and the dialog stays open.
            if(_dlgPage.closeWindow())
            {    //notify the parent window of the close
                ((sctBaseItem)_parentCtr).OnNotify(6, _parentCtr);
                return true;
            }
        }
        catch(Exception e)
        {
            Utils.displayExceptions(e, getFrame());
        }

        return false;
    }

    /**
     * Notifies the container above the parent container to refresh.
     */

    public void refreshTreeView()
    {
        try
        {
            ((sctBaseItem)((sctBaseItem)_parentCtr).getParentContainer()).OnNotify(0, ((sctBaseItem)_parentCtr).getParentContainer());
        }
        catch(Exception e)
        {
            Utils.displayExceptions(e, getFrame());
        }
    }

    private void setWindowPosition()
    {
        String str;
        Rectangle rc = new Rectangle();

        //Read the last position of the dialog
        str = _profile.readString("teposition");
        //If no position is found, return, without setting the position
        if(str == null)
            return;

        // "teposition" holds four space-separated integers x y width height, e.g. "100 50 640
        // 480". Fewer tokens or a non-number leave the default size; extra tokens are ignored.
        StringTokenizer st = new StringTokenizer(str, " ");
        try {
            rc.x = Integer.parseInt(st.nextToken());
            rc.y = Integer.parseInt(st.nextToken());
            rc.width = Integer.parseInt(st.nextToken());
            rc.height = Integer.parseInt(st.nextToken());
        } catch(Exception e) {
            return;
        }

        setDialogSize(rc);
    }

}
