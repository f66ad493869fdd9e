package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.TableVSO;

/**
    Template item for adding a column to a table.
 */
class ColumnTemplateBO extends BaseWizTemplateBO
{
    /**
	Constructor
	
	@param pr a pointer to the provider to which the container belongs.
	@param parentCtr the container holding this template.
	*/
    public ColumnTemplateBO(sctBaseProvider pr, sctBaseContainer parentCtr)
    {
        super(pr, parentCtr, "MSG_ADD_COLUMN", "IMG_ADD_COLUMN", "IMG_ADD_COLUMN"
              );
    }
    
    /**
		Opens the table editor for the parent table.
    */
    public void OpenItem(sctBaseContainer ctr)
    {
        VSOBase        newVSO;
        TableEditor	myTable;
        String msg;

		// A new table VSO for the parent table; the column is then added through the table editor.
		newVSO = (TableVSO)((sctBaseItem)getParentContainer()).getVSO().getNewVSOforParent();
        String name = new String(newVSO.getName());
        myTable = new TableEditor(getViewerFrame(), false, getParentContainer(), (TableVSO)newVSO);

		msg= new String(MessageText.getString("MSG_TABLE_TYPE"));
		String string = MessageText.getString("MSG_SYBASE_CENTRAL_TITLE");
		// Title reads "<type text> <table name> - <title text>".
		myTable.init(new String(msg + " " + name + " - " + string), 
						TableEditor.EXISTING_TABLE);


    }

}
