/*
 * Builds the foreign-key properties dialog from a General page and a Columns page. When OK
 * succeeds it also refreshes the container the key is listed in.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.sql.SQLException;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.SCException;
import sybase.scp.ase.so.ForeignKeyVSO;

public class ForeignKeyProperties extends ASPropertiesBase 
{
    ForeignKeyVSO	_ForeignKeyVSO;
    private sctBaseContainer _parentCtr;

    public ForeignKeyProperties(Frame parent,boolean modal,sctBaseItem backitem, sctBaseContainer parentCtr) 
    {
        super(parent,modal,backitem);
        _parentCtr = parentCtr;
    }

    public void init(String pageTitle) {
        try 
        {
            // initialize must run before the pages are built, because each page reads
            // parentDialog.getVSO() while it is constructed.
            initialize(pageTitle);

            ForeignKeyPropBOPage1 p1 = null;
            ForeignKeyPropBOPage2 p2 = null;

            p1 = new ForeignKeyPropBOPage1(this);  
            p2 = new ForeignKeyPropBOPage2(this);  

            // Pages are added in tab order: General first, then Columns.
            addBOPage(p1);   // general
            addBOPage(p2);   // Columns

            render();
        } 
        catch (SCException ex1) 
        {
            Utils.displayExceptions(ex1,getFrame());
        } catch (SQLException sql) 
        {
            Utils.displayExceptions(sql,getFrame());
         
        } catch (Exception ex1) 
        {
            Utils.displayExceptions(ex1, getFrame());
        }
    }
    
    public boolean onOk()
    {
	// The parent container is refreshed only after the superclass OK succeeds. A failed refresh is
	// shown and still makes OK return false.
	boolean success = super.onOk();
	if (!success)
		return success;

       	try
       	{
           	((sctBaseItem)_parentCtr).OnNotify(0,_parentCtr);
       	}
       	catch (Exception exp)
       	{
           	Utils.displayExceptions(exp, getFrame());
		success = false;
       	}

	return success;
    }
}
