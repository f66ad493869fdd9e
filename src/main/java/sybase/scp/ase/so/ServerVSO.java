package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

/**
   The <CODE>ServerVSO</CODE> is the <I>Virtual Service Object</I> for the
   <CODE>ServerRSO</CODE>.  It derives its functionality by extending the
   <CODE>VSOBaseContainer</CODE> class.
*/
public class ServerVSO extends VSOBaseContainer
{

  /**
   * Construct <CODE>ServerVSO</CODE> with HLO addressed by <CODE>name</CODE>.
   * 
   * @param name is used as the VSO name.
   * @exception Exception if creating VSO fails.
   */
  public ServerVSO(String name)
    throws Exception
  {
    super(name);
  }


  /**
     Construct ServerVSO with name and HLO SORef.
     
     @param name is used as the VSO name.
     @param ref the HLO SORef.
  */
  public ServerVSO(String name, SORef ref)
  {
    super(name, ref);
  }

  /**
     Construct ServerVSO with name and HLO VSOBase.
     
     @param name is used as the VSO name.
     @param hlo the HLO VSOBase.
  */
  public ServerVSO(String name, VSOBase hlo)
  {
    super(name, hlo);
  }

  /**
   * The backing RSO must be a ServerRSO, as createInstance makes it, or these casts throw.
   */
  void addConnection(ASConnection conn)
  {
    ((ServerRSO)thisRSO()).addConnection(conn);
  }

  /**
     Creates a new RSO instance whose RSO SORef is <CODE>ref</CODE>.
     
     @return an instance of <CODE>RSOBase</CODE>.
  */
  public RSOBase createInstance(SORef ref)
  {
    // Pairs this VSO with ServerRSO, which owns the connection list that the methods below forward
    // to.
    return new ServerRSO(ref);
  }

  /**
   * Same result as the RSO's method: a closed connection, or null when none is registered.
   */
  public ASConnection getFirstOpenConnection()
  {
    return ((ServerRSO)thisRSO()).getFirstOpenConnection();
  }

  /**
   * Removes the specified connection from this server.
   */
  public void removeConnection(ASConnection connection)
    throws Exception
  {
    ((ServerRSO)thisRSO()).removeConnection(connection);
  }

  /**
   * Resets the VSO's list of connections.
   */
  public void resetConnections()
  {
    ((ServerRSO)thisRSO()).resetConnections();
  }
}
