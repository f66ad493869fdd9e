/*
 * A tab dialog that hosts one ProxyTableEditBOPage for creating or editing proxy tables and RPCs.
 * The constructor stores the parent container, the table VSO, the viewer frame and the provider
 * profile. initProxy builds the page, restores the window size from the profile and renders. On
 * window destroy the parent container is notified with code 6, and refreshTreeView notifies the
 * parent's own parent with code 0.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.util.StringTokenizer;
import java.util.Vector;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.IScjProfile;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scp.ase.so.TableVSO;

/**
 * 
 * @description
 * Init GO Dialog for the Proxy Table Editor
 *
 */
public class ProxyTableEditor extends ASBOTabDialogBase
{
    /**
     * These are editor modes passed to initProxy as its int argument: values 1 to 3 create, 4 to 6
     * edit.
     */
    public static final int NEW_LOCAL_TABLE = 1;
    public static final int NEW_EXISTING_TABLE = 2;
    public static final int NEW_EXISTING_RPC = 3;
    public static final int EDIT_LOCAL_TABLE = 4;
    public static final int EDIT_EXISTING_TABLE = 5;
    public static final int EDIT_EXISTING_RPC = 6;
    /**
     * These are result codes, separate from the mode constants, even though they share the values
     * 4 to 6.
     */
    public static final int TABLE_DELETED = 4;
    public static final int TABLE_SAVED = 5;
    public static final int SAVE_ERROR = 6;
    public static final String BASE_TYPE = "0";
    public static final String USER_TYPE = "1";
    public static final String JAVA_TYPE = "2";
    /**
     * DEFAULT_OPTIONS holds NUM_OPTIONS space-separated flags: four tokens, f t t t.
     */
    public static final int NUM_OPTIONS = 4;
    public static final String DEFAULT_OPTIONS = "f t t t";
    

 
    public ProxyTableEditor(Frame frame, boolean flag, sctBaseContainer basecontainer,TableVSO tablevso)
    {
        super(frame, flag, 2);
        _parentCtr = basecontainer;
        _tableVSO = tablevso;
        setResizable(true);
        // The profile comes from the parent container's provider; it must be available before
        // setWindowPosition reads it.
        _profile = ((sctBaseItem)_parentCtr).getProvider().getProfile();
        _viewerFrame = frame;
    }




    public void closeWindow()
    {
        super.closeDialog();
    }

  
    public sctBaseItem getContainer()
    {
        return _parentCtr;
    }
    
    public sctBaseContainer getParentCtr(){
    	return _parentCtr;
    }

    public TableVSO getTableVSO()
    {
        return _tableVSO;
    }

    public Frame getViewerFrame()
    {
       
      return _viewerFrame;
    }

    public void initProxy(String s, int i, Vector vector, String s1, String s2)
        
    {
        try
        {
            setActionButtons(false);
            // The page is created before initialize and added after it, so render sees the page
            // with its mode, parent container, vector and two strings.
            _dlgPage = new ProxyTableEditBOPage(this, i, _parentCtr, vector, s1, s2);
            initialize(s);
            addBOPage(_dlgPage);
            setWindowPosition();
            
            render();
        }
        catch(Exception exception)
        {
            Utils.displayExceptions(exception, getFrame());
        }
    }

    public boolean onCancel()
    {
        return super.onCancel();
    }
    

    public boolean onWindowDestroy(WindowEvent windowevent)
    {
        try
        {
            // The parent is notified, and true returned, only when the page agrees to close. An
            // exception or a refusal returns false.
            if(_dlgPage.closeWindow())
            {
                ((sctBaseItem)_parentCtr).OnNotify(6, _parentCtr);
                return true;
            }
           
        }
        catch(Exception exception)
        {
            Utils.displayExceptions(exception, getFrame());
        }
        return false;
       
    }

    public void refreshTreeView()
    {
        // Code 0 goes to the grandparent container, the item above _parentCtr, not to _parentCtr
        // itself.
        try
        {
            ((sctBaseItem)((sctBaseItem)_parentCtr).getParentContainer()).OnNotify(0, ((sctBaseItem)_parentCtr).getParentContainer());
        }
        catch(Exception exception)
        {
            Utils.displayExceptions(exception, getFrame());
        }
    }

    private void setWindowPosition()
    {
        // teposition holds four space-separated integers, x y width height, for example "10 20 640
        // 480". Extra tokens are ignored.
        String s = _profile.readString("teposition");
        if(s == null)
            return;
        Rectangle rectangle = new Rectangle();
        StringTokenizer stringtokenizer = new StringTokenizer(s, " ");
        // A missing token or a non-integer throws, and the dialog keeps its default size.
        try
        {
            rectangle.x = Integer.parseInt(stringtokenizer.nextToken());
            rectangle.y = Integer.parseInt(stringtokenizer.nextToken());
            rectangle.width = Integer.parseInt(stringtokenizer.nextToken());
            rectangle.height = Integer.parseInt(stringtokenizer.nextToken());
        }
        catch(Exception _ex)
        {
            return;
        }
        setDialogSize(rectangle);
    }

    private TableVSO _tableVSO;
    private Frame _viewerFrame;
    private ProxyTableEditBOPage _dlgPage;
    private sctBaseContainer _parentCtr;
    private IScjProfile _profile;

}
