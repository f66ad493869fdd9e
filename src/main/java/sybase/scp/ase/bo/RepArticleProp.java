/*
 * Opens the property sheet for an existing replication article as five tabbed pages: general,
 * publication, transaction, fields and where clause. init must be called after construction to
 * build and show the pages, with a large table or procedure image on the general page.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.RepArticleVSO;
import sybase.scp.ase.util.RLDebug;

public class RepArticleProp extends ASPropertiesBase{

   private sctBaseContainer _parentCtr = null;


   public RepArticleProp(Frame owner, boolean modal, sctBaseItem baseItem, sctBaseContainer parentCtr) {
      
       super (owner, modal, baseItem);
       _parentCtr = parentCtr;
   }

    public void init(String title){

       RLDebug.assert__2(title!= null && title.length()>0, "Invalid Title");
       
       try {
           
           super.initialize(title);
           Image image = null;
           // The large image follows the article type: tables get the table image, and every other
           // type gets the procedure image.
           if ( ((RepArticleVSO) getVSO()).isTable() )
             image = MessageText.getImage(getFrame(), "IMG_RART_TABLE_LRG");
           else
            image = MessageText.getImage(getFrame(), "IMG_RART_PROC_LRG");

           RepArtPropBOPageGeneral general = new RepArtPropBOPageGeneral(this,
               image);

           RepArtPropBOPagePub pub =  new RepArtPropBOPagePub(this);

           RepArtPropBOPageTran tran =  new RepArtPropBOPageTran(this);

           RepArtPropBOPageFields fields =  new RepArtPropBOPageFields(this);

           RepArtPropBOPageWhere where =  new RepArtPropBOPageWhere(this);

           addBOPage(general);
           addBOPage(pub);
           addBOPage(tran);
           addBOPage(fields);
           addBOPage(where);
           // Any failure while building the pages is shown in a message rather than thrown to the
           // caller.
           render();
           
       } catch (Exception ex) {
          RLUtils.displayExceptions(ex, getFrame());
      }
    }

    public boolean onOk(){
        boolean ret = super.onOk();

       return ret;
   }

}
