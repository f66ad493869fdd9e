package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ArticleVSO;
import sybase.scp.ase.util.RLDebug;

/**
 * The Article Properties business objects
 *
 */
public class ArticleProp extends ASPropertiesBase 
{
  private sctBaseContainer _parentCtr;
  
  /**
   * Constructor
   * @param parent parent frame
   * @param modal whether dialog is modal
   * @param item ArticleBO whose VSO wraps the backend data
   * @param parentCtr parent container
   */
  public ArticleProp(Frame parent, boolean modal, sctBaseItem item, sctBaseContainer parentCtr)
  {
    super(parent, modal, item);
    _parentCtr = parentCtr;
  }
  
  /**
   * Initializes the business objects by showing tab dialog, which ultimately
   * call each business object's onInitDialog() method to actually display
   * the data.
   * @param title String containing Window Title
   */
  public void init(String title)
  {
    RLDebug.assert__2(title != null && title.length() > 0, "Invalid Title");

    try
    {
      super.initialize(title);

      Image image = null;
      // Only a table article gets the table image; every other article type gets the procedure
      // image.
      if(((ArticleVSO)getVSO()).isTable())
	  image = MessageText.getImage(getFrame(), "IMG_PART_TABLE_LRG");
      else
	  image = MessageText.getImage(getFrame(), "IMG_PART_PROC_LRG");

      ArtPropBOPageGeneral generalPg = new ArtPropBOPageGeneral(this, image);
      ArtPropBOPageFields fieldsPg = new ArtPropBOPageFields(this);
      ArtPropBOPagePubs pubsPg = new ArtPropBOPagePubs(this);
      
      // All three pages are added before render(), and the tabs follow this add order.
      addBOPage(generalPg);
      addBOPage(fieldsPg);
      addBOPage(pubsPg);

      render();
    }
    catch(Exception e)
    {
      // Any failure while building the pages is shown in the frame, and the dialog is not
      // rendered.
      RLUtils.displayExceptions(e, getFrame());
    }
  }
  
/**
 * onOK method
 */  
  public  boolean onOk () 
  {
      return super.onOk();
  }

}
