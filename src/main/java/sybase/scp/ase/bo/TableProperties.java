/*
 * Assembles a table's properties dialog. init picks the first page by whether the table has both a
 * remote object type and name, adds TablePropBOPage2 to 4 in fixed order, and renders. getPage
 * returns the dependency pages for ids 1 and 2, and null for any other id. onOk notifies the
 * parent container after the pages are processed.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.BOException;
import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.TableVSO;

/**
 * Properties dialog box for a table.
 */
public class TableProperties extends ASPropertiesBase
{
    TableVSO _TableVSO;
    private sctBaseContainer _parentCtr;

    public TableProperties(Frame pFrame, boolean modal, sctBaseItem cItem, TableVSO pTableVSO, sctBaseContainer pContainer)
    {
       super(pFrame, modal, cItem);
       _TableVSO = pTableVSO;
       _parentCtr = pContainer;
    }

    // Template Pattern Implementation
    public BOPageBase getPage(int id)
    {
        // Only ids 1 and 2 produce a page. Any other id, including 0, yields null.
        if (id == 1)
           return new TableDependBOPage1(this);
        else if (id == 2)
           return new TableDependBOPage2(this);

        return null;
    }

    // Template Patern Implementaion
    public void init(String baseTitle)
    {   
       super.initialize(baseTitle);
       ASBOPageBase pg1;
        // Both the remote type and the remote name must be non-empty to get the proxy page. If
        // either is empty, the regular first page is used.
        if (!_TableVSO.getRemoteObjectType().equals("") && !_TableVSO.getRemoteObjectName().equals("")){
            pg1 = new ProxyTablePropBOPage1(this);
        }else{
            pg1 = new TablePropBOPage1(this);
        }
       TablePropBOPage2 pg2 = new TablePropBOPage2(this);
       TablePropBOPage3 pg3 = new TablePropBOPage3(this);
       TablePropBOPage4 pg4 = new TablePropBOPage4(this);
       addBOPage(pg1);   // add pages to collection, ready to be used
       addBOPage(pg2);
       addBOPage(pg3);
       addBOPage(pg4);
       // render runs only after all four pages are added.
       render();
    }

    // Template Pattern Implementation
    public boolean onOk()
    {
        // Keeps the base result. A failed notification overrides it to false and is logged, even
        // if every page succeeded.
        boolean doClose = super.onOk();
        try
        {
           _parentCtr.OnNotify(0, _parentCtr);    // tell screen this guy's properties changed
        }
        catch(BOException x)
        {
           doClose = false;
           LogFile.println(MessageText.toString(x), 2);
        }
        return doClose;
    }
}
