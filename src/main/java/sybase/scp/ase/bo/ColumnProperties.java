package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scp.ase.so.ColumnVSO;

/**
    Respond to Properties command for column.
    
 */
public class ColumnProperties extends ASPropertiesBase
{

	ColumnVSO 				_ColumnVSO;
	private sctBaseContainer  _parentCtr;
    /**
		Constructor

		@param parentFrame     top level container of panel instances
		@param isModal         user's dialog behavior
		@param bo         	   BO for which properties were requested
		@param iso             column VSO corresponding to item
		@param parentCtr       container containing DbxItem
	*/
    public ColumnProperties(Frame parentFrame, boolean isModal,
        sctBaseItem bo, ColumnVSO iso, sctBaseContainer parentCtr)
    {
        super(parentFrame, isModal, bo);
		_ColumnVSO = iso;
		_parentCtr = parentCtr;
    }

    /**
	 	Add panels to properties sheet and display.

		@param caption    text to label the tabbed dialog
     */
    public void init(String caption)
    {
    	try
    	{	
    		
			initialize(caption);
			
	        // All three pages share one ColumnVSO, so changes one page applies are visible to the
	        // others.
	        ColumnPropBOPage1   page1 = new ColumnPropBOPage1(this, _ColumnVSO);
	        ColumnPropBOPage2   page2 = new ColumnPropBOPage2(this, _ColumnVSO);
	        ColumnPropBOPage3   page3 = new ColumnPropBOPage3(this, _ColumnVSO);
	
	        // Pages are added in tab order.
	        this.addBOPage( page1 );
	        this.addBOPage( page2 );
	        this.addBOPage( page3 );
			
	        render();
			
	
	   	}
		catch (Exception e)
		{
           		Utils.displayExceptions(e, new Frame());
		}
		
    }

    /**
      	Finish dialog with user approval.
     */
    public boolean onOk()
    {
        // The parent is notified even when a page reports failure.
        boolean result = super.onOk();
        
        try
        {
            ((sctBaseItem)_parentCtr).OnNotify(0, _parentCtr);
        }
        catch (Exception e)
        {
            Utils.displayExceptions(e, getFrame());
            // A failed refresh also reports the dialog as not finished.
            result = false;
        }
	
        return result;
    }

}
