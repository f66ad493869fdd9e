/*
 * Lists the databases under a container node for one login. The inherited constructor builds the
 * node, the overridden headings give it user-ID and size columns, and the two-argument Open loads
 * one DatabaseBOForLogin per VSO returned by open(1), handing each the same LoginVSO.
 */
package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabasesCtrVSO;
import sybase.scp.ase.so.LoginVSO;

public class DatabasesCtrBOForLogin extends DatabasesCtrBO 
{


   public DatabasesCtrBOForLogin( sctBaseProvider prov,
             sctBaseContainer par,
                                        VSOBase vso
                                      )
   {
    super (prov, par,vso);
   }

   /**
   * Initialize object heading info for dbx view
   */
   public void InitializeHeadingInfo()
   {
    // The base constructor calls InitializeHeadingInfo, so this override replaces the three
    // inherited columns with these two.
    addHeading( new sctBaseDbxHeading(0, 128, 0,
     MessageText.getString("DISP_USERID_TEXT")) );
    addHeading( new sctBaseDbxHeading(1, 180, 0,
     MessageText.getString("DISP_SIZE_MB_TEXT")) );
   }

      /**
      * Open (expand tree node) this object
      * @param int: openMode; // reserved
   * @param LoginVSO: vso; // login set on each database item
      */
      public void  Open(int openMode, LoginVSO vso)
      {
      // If children are already loaded there is nothing to do, so expanding again adds no
      // duplicates; unlike Open(int), no template item is added.
      if (getNumItems() > 0)
       return;
    Close();

    try
  {
   if (_thisVSO == null)
    return;
   Enumeration vsos = ((DatabasesCtrVSO)_thisVSO).open(1);
   if (vsos == null)
    return;
   VSOBase vsoQ;
   DatabaseBOForLogin dbBo;
      while (vsos.hasMoreElements())
      {
    vsoQ = (VSOBase)vsos.nextElement();
                dbBo = new DatabaseBOForLogin(getProvider(), this, vsoQ);
          dbBo.setLoginVSO(vso);
    AddItem( (sctBaseItem)dbBo);
      }//while
  }
    catch (Exception e) {
   Utils.displayExceptions(e,getViewerFrame());
  }

   }  //Open

}
