/*
 * Client-side view of the configuration container. It forwards ConfigureServer, getConfigData and
 * getConfigDataVector to the ServerCfgDataCtrRSO made by createInstance, and each call casts
 * thisRSO() to that type.
 */
package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

public class ServerCfgDataCtrVSO extends VSOBaseContainer {

    public ServerCfgDataCtrVSO(String Name, SORef aSORef) {
	super(Name, aSORef);
    }

    public ServerCfgDataCtrVSO(String Name, VSOBase aParentVSO) {
		super(Name, aParentVSO);
    }

	public String ConfigureServer(String CfgParamName, String CfgParamValue) throws Exception
    {
	return ((ServerCfgDataCtrRSO)thisRSO()).ConfigureServer(CfgParamName, CfgParamValue);
    }

  public RSOBase createInstance(SORef Ref) {
    return new ServerCfgDataCtrRSO(Ref);
  }

    public  java.util.Enumeration getConfigData() throws Exception{
	return ((ServerCfgDataCtrRSO)thisRSO()).getConfigData();
    };

    public java.util.Vector getConfigDataVector() {
	   return ((ServerCfgDataCtrRSO)thisRSO()).getConfigDataVector();
    };

}
