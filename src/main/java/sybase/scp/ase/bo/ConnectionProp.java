/*
 * Builds a properties dialog for a connection item with two pages, a general page and an articles
 * page, chosen from the dialog's ConnectionVSO. The caller constructs it and then calls init,
 * which sets up the base dialog, adds both pages and renders it. Any exception during setup is
 * shown to the user against the dialog's frame, not rethrown.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ConnectionVSO;
import sybase.scp.ase.util.RLDebug;

public class ConnectionProp extends ASPropertiesBase {
  private sctBaseContainer _parentCtr;

  public ConnectionProp(Frame frame, boolean modal, sctBaseItem target, sctBaseContainer ctr) {
    super(frame, modal, target);
    _parentCtr = ctr;
  }

  public void init(String title) {
    // An empty or null title fails this debug assertion before any setup runs.
    RLDebug.assert__2(title != null && title.length() > 0, "Invalid Title");

    try {
      super.initialize(title);

      ConnPropBOGeneral general;
      ConnPropBOArticles articles;

      Image img;
      String msgArticlePage;

      // The cast assumes the dialog's VSO is a ConnectionVSO; otherwise the exception is caught
      // below and displayed.
      ConnectionVSO vso = (ConnectionVSO)getVSO();

      // Any connection that does not report primary, replicate or unset, gets the replicate image
      // and article page text.
      if (vso.isPrimary()) {
        img = MessageText.getImage(getFrame(), "IMG_PCONN_LRG_UP");
        msgArticlePage = MessageText.getString("DISP_CONN_PARTS");
      }
      else {
        img = MessageText.getImage(getFrame(), "IMG_RCONN_LRG_UP");
        msgArticlePage = MessageText.getString("DISP_CONN_RARTS");
      }

      general = new ConnPropBOGeneral(this, img);
      articles = new ConnPropBOArticles(this, msgArticlePage);
      
      addBOPage(general);
      addBOPage(articles);

      // Render runs only after both pages are added.
      render();
    }
    catch(Exception e) {
      RLUtils.displayExceptions(e, getFrame());
    }
  }

  /**
   * Returns exactly what the base onOk returns.
   */
  public boolean onOk() {
    if (super.onOk()) {
      return true;
    }
    else return false;
  }
}
