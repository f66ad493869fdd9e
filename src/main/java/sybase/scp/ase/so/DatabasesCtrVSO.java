/*
 * View object for the database container: createInstance binds it to DatabasesCtrRSO, and
 * setConnection forwards a connection that the RSO gives to each DatabaseVSO it creates
 * afterwards.
 */
package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

public class DatabasesCtrVSO extends VSOBaseContainer
{

public static final int SORT_BY_COLUMN_ID = 0;

//  Constructors

public DatabasesCtrVSO(String _sn) throws java.lang.Exception
{
    super(_sn);
}

public DatabasesCtrVSO(String _sn, SORef _ref)
{
    super(_sn, _ref);
}

public DatabasesCtrVSO(String _sn, VSOBase _obj)
{
    super(_sn, _obj);
}


public RSOBase createInstance(SORef _obj)
{
    return new DatabasesCtrRSO(_obj);
}


public void setConnection(ASConnection con) throws Exception
{
	((DatabasesCtrRSO)thisRSO()).setConnection(con);
}

}
