package sybase.scp.ase.so;

import java.awt.Frame;
import java.util.Vector;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

/**
 * VSO created locally for each <code>SubscriptionRSO</code>. This VSO
 * provides <b>dispatch</b> methods which are simply delegated to the 
 * associated RSO.<p>
 *
 */
public class SubscriptionVSO extends ReplicationStatusVSO 
{
   /**
    * Wraps an existing remote reference. Every dispatch method below casts thisRSO() to
    * SubscriptionRSO, so a backing RSO of any other type fails with ClassCastException at the
    * first call, not at construction.
    */
   public SubscriptionVSO (String sName, SORef srRemote)
   { super (sName, srRemote); }

   /**
    * Builds the proxy from another VSO instead of a remote reference. The same cast rule applies:
    * the RSO reached through thisRSO() must be a SubscriptionRSO for any dispatch method to work.
    */
   public SubscriptionVSO (String sName, VSOBase vsoUnit)
   { super (sName, vsoUnit); }
   
   /**
    * Must keep returning a SubscriptionRSO, since all the dispatch casts in this class depend on
    * that type. The methods that take a Frame and declare Exception pass any failure from the RSO
    * straight through to the caller unchanged.
    */
   public RSOBase createInstance(SORef sr)
   { return new SubscriptionRSO(sr); }

   /**
    * <b>dispatch</b> method for <code>SubscriptionRSO.getDatabase()</code>
    */
   public String getDatabase()
   { return (((SubscriptionRSO) thisRSO()).getDatabase()); }

   /**
    * <b>dispatch</b> method for <code>SubscriptionRSO.getPublication()</code>
    */
   public String getPublication()
   { return (((SubscriptionRSO) thisRSO()).getPublication()); }

   /**
    * <b>dispatch</b> method for <code>SubscriptionRSO.getReplicateConnection()</code>
    */
   public String getReplicateConnection()
   { return (((SubscriptionRSO) thisRSO()).getReplicateConnection()); }

   /**
    * <b>dispatch</b> method for <code>SubscriptionRSO.getServer()</code>
    */
   public String getServer()
   { return (((SubscriptionRSO) thisRSO()).getServer()); }

   /**
    * <b>dispatch</b> method for <code>SubscriptionRSO.isAllArticles()</code>
    */
   public boolean isAllArticles()
   { return (((SubscriptionRSO) thisRSO()).isAllArticles()); }

   /**
    * <b>dispatch</b> method for <code>SubscriptionRSO.isMaterializeAll()</code>
    */
   public boolean isMaterializeAll()
   { return (((SubscriptionRSO) thisRSO()).isMaterializeAll()); }

   /**
    * <b>dispatch</b> method for <code>SubscriptionRSO.isValidateAll()</code>
    */
   public boolean isValidateAll()
   { return (((SubscriptionRSO) thisRSO()).isValidateAll()); }

   /**
    * <b>dispatch</b> method for <code>SubscriptionRSO.materialize()</code>
    */
   public void materialize(Frame frame)
     throws Exception
   { ((SubscriptionRSO) thisRSO()).materialize(frame); }

   /**
    * <b>dispatch</b> method for <code>SubscriptionRSO.resume()</code>
    */
   public void resume(Frame frame)
     throws Exception
   { ((SubscriptionRSO) thisRSO()).resume(frame); }

   /**
    * <b>dispatch</b> method for <code>SubscriptionRSO.setAllArticles()</code>
    */
   public void setAllArticles(boolean bAllArticles)
   { ((SubscriptionRSO) thisRSO()).setAllArticles(bAllArticles); }

   /**
    * <b>dispatch</b> method for <code>SubscriptionRSO.setMaterializeAll()</code>
    */
   public void setMaterializeAll(boolean bMaterializeAll)
   { ((SubscriptionRSO) thisRSO()).setMaterializeAll(bMaterializeAll); }

   /**
    * <b>dispatch</b> method for <code>SubscriptionRSO.setName()</code>
    */
   public void setName(String sName)
     throws Exception
   { ((SubscriptionRSO) thisRSO()).setName(sName); }

   /**
    * <b>dispatch</b> method for <code>SubscriptionRSO.setPublication()</code>
    */
   public void setPublication(String sPublication)
   { ((SubscriptionRSO) thisRSO()).setPublication(sPublication); }

   /**
    * <b>dispatch</b> method for <code>SubscriptionRSO.setSubName()</code>
    */
   public void setSubName(String sSubName)
   { ((SubscriptionRSO) thisRSO()).setSubName(sSubName); }

   /**
    * <b>dispatch</b> method for <code>SubscriptionRSO.setValidateAll()</code>
    */
   public void setValidateAll(boolean bValidateAll)
   { ((SubscriptionRSO) thisRSO()).setValidateAll(bValidateAll); }

   /**
    * <b>dispatch</b> method for <code>SubscriptionRSO.submitCmds()</code>
    */
   public void submitCmds(Frame frame, Vector vCommandSheets)
   throws Exception
   { ((SubscriptionRSO) thisRSO()).submitCmds(frame, vCommandSheets); }

   /**
    * <b>dispatch</b> method for <code>SubscriptionRSO.suspend()</code>
    */
   public void suspend(Frame frame)
     throws Exception
   { ((SubscriptionRSO) thisRSO()).suspend(frame); }

   /**
    * <b>dispatch</b> method for <code>SubscriptionRSO.validate()</code>
    */
   public void validate(Frame frame)
     throws Exception
   { ((SubscriptionRSO) thisRSO()).validate(frame); }
}
