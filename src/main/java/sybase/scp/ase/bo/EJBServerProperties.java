/*
 * Builds the EJB server property dialog from six tab pages that share one EJBServerVSO and, when
 * OK succeeds, saves the repository and then redeploys.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.SCException;
import sybase.scp.ase.so.EJBServerVSO;

//==============================================================================
//EJB Container Support Property dialog. 
//==============================================================================

public class EJBServerProperties extends ASPropertiesBase {
   private EJBServerVSO _vso;
 
   public EJBServerProperties( Frame par,
                                 boolean modal,
                                 sctBaseItem item, EJBServerVSO vso)
   {
      super( par, modal, item);
      _vso = vso;
   }

   /**
    * Pages are constructed and added in a fixed order before render; if any page constructor
    * throws, the error is shown and the later pages and render are skipped.
    */
   public void init( String sTitle )
   {
      try
      {
         super.initialize( sTitle );
  
         EJBServerPropBOPage1 bop1 = new EJBServerPropBOPage1( this, _vso);
         EJBServerPropBOPage2 bop2 = new EJBServerPropBOPage2( this, _vso);
         EJBServerPropBOPage3 bop3 = new EJBServerPropBOPage3( this, _vso);
         EJBServerPropBOPage4 bop4 = new EJBServerPropBOPage4( this, _vso);
         EJBServerPropBOPage5 bop5 = new EJBServerPropBOPage5( this, _vso);
         EJBServerPropBOPage6 bop6 = new EJBServerPropBOPage6( this, _vso);
         
         addBOPage( bop1 );
         addBOPage( bop2 );
         addBOPage( bop3 );
         addBOPage( bop4 );
         addBOPage( bop5 );
         addBOPage( bop6 );

         render();

      } catch ( SCException exx) {
          Utils.displayExceptions( exx, getFrame());
      } catch   ( Exception e) {
          // Any other exception is logged and also shown to the user.
          Utils.displayExceptions( e, getFrame());
      }
   }

   public boolean onOk()
   { 
      // If the base class OK returns false, nothing is saved; otherwise saveRepository runs before
      // deploy, and a failure in either is shown and turns the result to false.
      boolean retVal = super.onOk();

      if ( Boolean.valueOf( retVal) == false)  return retVal;

      try{
        ((EJBServerVSO)getVSO()).saveRepository();

        // redeploy
        getVSO().deploy();
      } catch( Exception e) {
          Utils.displayExceptions( e, getFrame());
          retVal = false;
      }
      return retVal;
   }
}
