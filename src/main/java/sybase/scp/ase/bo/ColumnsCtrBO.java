package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ColumnsCtrVSO;
import sybase.scp.ase.so.TableVSO;

/**
	Provides access to the columns of a table in Adaptive Server. 
	    
	This class adds a container and its children to a provider.

 */
public class ColumnsCtrBO extends sctBaseContainer
{
	////////////////////////////////////////////////////////////////////////////
	// 															Data member section

	//! -----------------------------------
	//! \name Images needed by the bo.
	//@{
	private static String	_imagePath = 
		new String( MessageText.getString("TOOLKIT_IMG_PATH") );
	private static String	_largeIcon = 
		new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL") );
	private static String	_smallIcon = 
		new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
	private static String	_selectedIcon = 
		new String(_imagePath + MessageText.getString("IMG_FOLDER_SELECTED"));
	//@}
	
	//! -----------------------------------
	//! \name	Command assignments.
	//@{
	private static final int CMD_OPEN				= 1100;
	private static final int CMD_PROPERTIES			= 1101;
	//@}


	////////////////////////////////////////////////////////////////////////////
	//														Constructor section
    
	/**
	    	Constructor.
	
		@param provider the provider this container belongs to
		@param ctr any container, but most likely the table
		@param thisVSO  	a VSO reference
    */
    public  ColumnsCtrBO(sctBaseProvider provider, sctBaseContainer ctr, VSOBase thisVSO)
    {
        super(provider, ctr, thisVSO);

        
		// Set the name of the bo
        setName(_thisVSO.getName());
        setDisplayName(_thisVSO.getDisplayName());
		
		//! set this bo's heading info
		InitializeHeadingInfo();
		
		//! Set context menu and container extension assignment.
		setContextMenuExtRegister(ExtensionInfo.ColumnsCtrMR);
		// Extension registers decide the context menu and container extensions for the columns
		// folder.
		setContainerExtRegister(ExtensionInfo.ColumnsCtrCR);
    }

	////////////////////////////////////////////////////////////////////////////
	//													Member function section
	
	/**
	    	Return methods attributes.

		@param attrib   frame with relevant attributes
    */
    public void GetAttributes(int attrib[])
    {
        // Out parameter: the caller passes an array and reads element 0.
        attrib[0] = 0;
    }
    
	/**
	   	Override of getting the context menu.	
	*/  	
    public sctBaseMenu GetContextMenu()
    {
        // The menu is built once and cached for later calls.
        if (_contextMenu != null)
        return _contextMenu;
        else
        {
        	//! Create the folder context menu.
            _contextMenu = new sctBaseMenu(3003);
        }
        return _contextMenu;
    }
    
	/**
	   	Override of getting the image name.
        
		@param largeIcon  icon parameter
		@param smallIcon  '   '   	'
		@param selectedIcon  '   '   	'
	*/
    public void  GetImageName(String largeIcon[], String smallIcon[],
        String selectedIcon[])
    {
        // Out parameters: each caller array receives its path in element 0.
        largeIcon[0] = _largeIcon;
        smallIcon[0] = _smallIcon;
        selectedIcon[0] = _selectedIcon;
    }
    
	/**
	   	Sets up the column headings of the container.
	*/  	
    public void  InitializeHeadingInfo()
    {
        //! set the correct headings
	    addHeading(
	    	new sctBaseDbxHeading(0, 
								 128,
	                             0,
	                             MessageText.getString("DISP_NAME_TEXT")));
	    // Heading index, width, then caption: name 128 wide, type and allow-nulls 80 each.
	    addHeading(
	    	new sctBaseDbxHeading(1, 
								 80,
	                             0,
	                             MessageText.getString("MSG_TYPE")));
	    addHeading(
	    	new sctBaseDbxHeading(2, 
								 80,
	                             0,
	                             MessageText.getString("DISP_ALLOW_NULLS_TEXT")));
    }
    
	/**
	   	Override of command execution.
		@param cmd for execution
		@param ctr the container joined to the command
	*/  	
    public void OnCommand(int cmd, sctBaseContainer ctr)
    {
        switch(cmd)
        {
            case CMD_OPEN:
                try
                {
                    // Code 6 is sent to this container itself on the Open command.
                    OnNotify(6, this);
                }
                catch(Exception e)
                {
                    Utils.displayExceptions(e, getViewerFrame());
                }
                break;
                        
            default:
                break;
        }
    }
    
	/**
	   	Override for open. The VSO is loaded here first.
	*/      
    public void Open(int flag)
    {
        //! check if already open
        if(getNumItems() > 0)
			return;
        
        //! close and create new bos
        Close();
        
        try
        {
            //! create template first
	    if( !((TableVSO)((sctBaseItem)this)._thisVSO.getVSOforParent()).isSystemTable() )
	    {
	      // The add-column template is added before the columns so it appears first; system tables
	      // get none.
	      AddItem(new ColumnTemplateBO(getProvider(), this));
	    }
            
	    if (_thisVSO == null)
	    {
		    // Leaving early here skips setOpened(true).
		    return;
            }
            
            //! add the children
            Enumeration e = ((ColumnsCtrVSO) ((sctBaseItem)this)._thisVSO).open(2);
            
            if(e == null)
               {
                   return;
               }
            
            while(e.hasMoreElements() == true)
            {
                VSOBase vso= (VSOBase)e.nextElement();
                // Each column VSO becomes one ColumnBO child.
                AddItem(new ColumnBO(getProvider(), this, vso));
            }
        }
        catch(Exception e)
        {
            Utils.displayExceptions(e, getViewerFrame());
        }

        // Reached after an exception too, so a failed load is still marked opened.
        setOpened(true);
    }
}
