/*
 * Database node listed under a login. Column 1 shows the size that the login VSO reports for this
 * database, where the base class shows the creator. setLoginVSO must be called before column 1 is
 * requested; otherwise the resulting NullPointerException is caught and shown.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.LoginVSO;

public class DatabaseBOForLogin extends DatabaseBO{
	
	LoginVSO loginvso;
	
	public DatabaseBOForLogin(sctBaseProvider baseprovider, sctBaseContainer basecontainer, VSOBase vsov ){
		
		super(baseprovider, basecontainer, vsov);
	}		
	
	public DatabaseBOForLogin() {}
	
	public void GetDisplayName(int n, String str[], int i)
	{
		try {
			switch(n) {
				case 0:
					super.GetDisplayName(n, str, i);
				break;
		
				case 1:
					str[0] = loginvso.GetDatabaseSize(((DatabaseVSO)_thisVSO).getName());
						break;
				}
		}	
		catch (Exception exc){
			Utils.displayExceptions(exc,getViewerFrame());
		}
	}
	
	public void setLoginVSO(LoginVSO loginvso1)
	{
		loginvso = loginvso1;
	}
	
	
}
